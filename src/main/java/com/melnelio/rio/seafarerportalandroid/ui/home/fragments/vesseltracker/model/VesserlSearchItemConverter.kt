/*
 * Lets ObjectBox keep a VesselSearchListItem in one entity property as a JSON string, with Gson
 * converting on each read and write and null mapping to null both ways.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.objectbox.converter.PropertyConverter
import java.lang.reflect.Type

class VesserlSearchItemConverter : PropertyConverter<VesselSearchListItem?, String?> {
    override fun convertToEntityProperty(jsonString: String?): VesselSearchListItem? {
        return if (jsonString == null) {
            null
        } else {
            val gson = Gson()
            val listType: Type = object : TypeToken<VesselSearchListItem?>() {}.type
            gson.fromJson(jsonString, listType)
        }
    }

    override fun convertToDatabaseValue(creatureList: VesselSearchListItem?): String? {
        // Gson writes every non-transient field, so a non-null uid is stored in the string too and
        // restored on read, unlike with parcelling.
        return if (creatureList == null) null else Gson().toJson(creatureList)
    }

}

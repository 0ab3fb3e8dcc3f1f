/*
 * Lets ObjectBox store a PortListItem in one string column by turning it into JSON with Gson and
 * parsing it back. A null value passes through unchanged in both directions.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.objectbox.converter.PropertyConverter

class PortSearchItemConverter: PropertyConverter<PortListItem, String> {
    override fun convertToEntityProperty(jsonString: String?): PortListItem? {
        return if (jsonString == null) null else Gson().fromJson(jsonString, object : TypeToken<PortListItem>() {}.type)
    }

    override fun convertToDatabaseValue(creatureList: PortListItem?): String? {
        return if (creatureList == null) null else Gson().toJson(creatureList)
    }
}

/*
 * Holds one MDM record that Gson fills from the capitalized JSON keys, and can be written with
 * Java serialization.
 */
package com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MDMDetails(@SerializedName("Id") val id: String
            ,@SerializedName("Name") val name: String
            ,@SerializedName("RecordType") val recordType: String
            ,@SerializedName("IsDefault") val isDefault: String = "N"
            ,var isSelected:Boolean = false
):Serializable

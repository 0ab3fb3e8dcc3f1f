/*
 * Gson-mapped description of one attached file, giving its content type, name, URL, id and
 * modification time; each field defaults to an empty string when absent.
 */
package com.melnelio.rio.seafarerportalandroid.ui.employmentcontract.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable so a response holding a list of these can be Java-serialized.
 */
data class Attachment(
    @SerializedName("ContentType") val contentType : String = "",
    @SerializedName("FileName") val fileName : String = "",
    @SerializedName("FileURL") val fileURL : String = "",
    @SerializedName("Id") val id : String = "",
    @SerializedName("ModifiedOn") val modifiedOn : String = ""
):Serializable

/*
 * Room row for an e-ticket that Gson can also fill from JSON keys, optionally holding the file
 * bytes and a saved flag; it implements Serializable.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Entity(tableName = "E_ticket_table")
data class EticketEntity(
    @SerializedName("ticketid")
    val docid: String = "",
    @SerializedName("name")
    val name: String = "" ,
    @SerializedName("date")
    val date: String = "",
    @SerializedName("url")
    val url: String = "" ,
    @SerializedName("filebyte")
    var file: ByteArray? = null,
    @SerializedName("isStored")
    val issaved: Boolean = false
) : Serializable {

    /**
     * id is declared in the class body, so it is left out of the data-class equals, hashCode and
     * copy; null on insert lets Room assign the key.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null
}

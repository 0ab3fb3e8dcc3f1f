/*
 * Room row for one nationality, also read from JSON by Gson, keyed by Id.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "nationality_entity")
data class NationalityEntity(@SerializedName(value = "IsRenewReq") var IsRenewReq: String = "",
                             val Code: String = "",
                             @PrimaryKey
                             val Id: String = "",
                             val Name: String = "") {
    /**
     * Body property: stored by Room but outside equals, hashCode and copy.
     */
    var uid: Long? = null
}

/*
 * Maps one log time entry from JSON through Gson and stores it as an ObjectBox entity.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model

import com.google.gson.annotations.SerializedName
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class LogTime(
    @SerializedName("HdId") var hdId: String = "",
    @SerializedName("Id") val id: String = "",
    @SerializedName("LogTime") var logTime: String = ""
) {
    /**
     * ObjectBox primary key, separate from the server-supplied id and left null until a local id
     * exists.
     */
    @Id
    var uid: Long? = null
}

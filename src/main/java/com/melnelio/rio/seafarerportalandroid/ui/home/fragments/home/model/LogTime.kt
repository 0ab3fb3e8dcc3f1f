package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class LogTime(
    var HdId: String = "",
    val Id: String = "",
    var LogTime: String = ""
) {
    /**
     * Null until ObjectBox stores the object; putting it assigns the id.
     */
    @Id
    var uid: Long? = null
}

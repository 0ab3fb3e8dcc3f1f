package com.melnelio.rio.seafarerportalandroid.ui.chat.model

import com.google.gson.annotations.SerializedName
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

/**
 * Only contactList is typed here; chatEntity and SeafarerChatNotificationDetails stay Any, so
 * reading them needs a cast.
 */
data class ContactListResponse(
    @SerializedName("CommonEntity") val commonEntity: CommonEntity,
    @SerializedName("ContactList") val contactList: List<Contact>,
    val chatEntity: Any,
    val SeafarerChatNotificationDetails: Any,

    ) {
    data class Contact(
        val ID: String,
        val NAME: String,
        val LOGIN_NAME: String,
        val JOB_TITLE: String,
        val IS_FPO: String,
        val MESSAGE: String,
        var UNREAD: String,
        var MODIFIED_ON: String,

        )
}

package com.melnelio.rio.seafarerportalandroid.ui.chat.model

import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

/**
 * Only ContactList is typed here; chatEntity and SeafarerChatNotificationDetails stay Any, so
 * reading them needs a cast.
 */
data class ContactListResponse(
    val CommonEntity: CommonEntity,
    val ContactList: List<Contact>,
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

package com.melnelio.rio.seafarerportalandroid.ui.chat.model

import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

/**
 * ContactList and SeafarerChatNotificationDetails are Any, so readers must cast or type-check
 * them.
 */
data class ChatDetailsResponse(
    val CommonEntity: CommonEntity,
    val ContactList: Any,
    val chatEntity: List<ChatEntity>,
    val SeafarerChatNotificationDetails: Any,
    val ChatUserDetails: List<chatUserDetails>
) {
    data class chatUserDetails(
        val To_User_Id: String,
        val Username: String
    )

    /**
     * Only Chat_Created_On is var, so it can be rewritten after construction.
     */
    data class ChatEntity(
        val Chat_Id: String,
        val Parent_Id: String,
        var Chat_Created_On: String,
        val Message: String,
        val From_User_Id: String,
        val To_User_Id: String,
        val Username: String,
        val Is_Read: String,
        val Is_Mobile: String
    )
}

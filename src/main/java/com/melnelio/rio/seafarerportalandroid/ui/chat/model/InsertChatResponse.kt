/*
 * Mirrors ContactListResponse's four fields, but here only chatEntity is typed, while ContactList
 * and SeafarerChatNotificationDetails stay Any.
 */
package com.melnelio.rio.seafarerportalandroid.ui.chat.model

import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

data class InsertChatResponse(
    val CommonEntity: CommonEntity,
    val ContactList: Any,
    val chatEntity: List<ChatEntity>,
    val SeafarerChatNotificationDetails: Any
){
    /**
     * Every field, including flags such as Is_Read, is kept as a String.
     */
    data class ChatEntity(
        val Chat_Id: String,
        val Parent_Id: String,
        val Chat_Created_On: String,
        val Message: String,
        val From_User_Id: String,
        val To_User_Id: String,
        val Username: String,
        val Is_Read: String,
        val Is_Mobile: String

        )
}

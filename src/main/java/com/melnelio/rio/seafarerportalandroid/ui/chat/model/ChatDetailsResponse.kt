/*
 * Holds the Gson-parsed chat details reply: a CommonEntity status block, the chat messages and
 * user id/name pairs, with string fields throughout. Properties without @SerializedName are read
 * from JSON keys spelled exactly like the property, such as Parent_Id or Is_Read.
 */
package com.melnelio.rio.seafarerportalandroid.ui.chat.model

import com.google.gson.annotations.SerializedName
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

/**
 * ContactList and SeafarerChatNotificationDetails are typed Any, so Gson fills them with its
 * generic maps, lists, strings or numbers.
 */
data class ChatDetailsResponse(
    @SerializedName("CommonEntity") val commonEntity: CommonEntity,
    val ContactList: Any,
    val chatEntity: List<ChatEntity>,
    val SeafarerChatNotificationDetails: Any,
    val ChatUserDetails: List<chatUserDetails>
) {
    data class chatUserDetails(
        @SerializedName("To_User_Id") val to_User_Id: String,
        @SerializedName("Username") val username: String
    )

    /**
     * Only chat_Created_On is var, so it can be rewritten after construction.
     */
    data class ChatEntity(
        @SerializedName("Chat_Id") val chat_Id: String,
        val Parent_Id: String,
        @SerializedName("Chat_Created_On") var chat_Created_On: String,
        val Message: String,
        val From_User_Id: String,
        val To_User_Id: String,
        val Username: String,
        val Is_Read: String,
        @SerializedName("Is_Mobile") val is_Mobile: String
    )
}

/*
 * Holds four string fields describing one chat message to send.
 */
package com.melnelio.rio.seafarerportalandroid.ui.chat.model

data class InsertChatModel (

    val EmpId : String,
    val Message : String,
    val DeviceId : String,
    val ToUserId : String

    )

/*
 * Carries the parameters of a chat details request, including paging offset and rows.
 */
package com.melnelio.rio.seafarerportalandroid.ui.chat.model

data class ChatDetailsReqModel (

	val EmpId : String,
	val Offset : String,
	val Rows : String,
	val DeviceId : String,
	val OPR_TYPE : String,
	val Id : String

)

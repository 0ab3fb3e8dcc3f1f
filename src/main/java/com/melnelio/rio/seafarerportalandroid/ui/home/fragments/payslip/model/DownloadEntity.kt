/*
 * Holds one document record whose string fields default to empty and whose flags default to false;
 * it implements Serializable so Java serialization can write it.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.model

import java.io.Serializable

data class DownloadEntity(
    var Attachment_Modified_On:String="",
    val DocCode:String="",
    val Doctype:String="",
    val FileName:String="",
    val Flag:String="",
    val FileUrl:String="",
    val From_Date:String="",
    val ID:String="",
    val IsDirect:String="",
    val Is_Reviewed:String="",
    val Month:String="",
    val Name:String="",
    val RefId:String="",
    val Remarks:String="",
    val Year:String="",
    val isheading:Boolean=false,
    var isdownloaded:Boolean=false
):Serializable {
    /**
     * Declared in the body, so uid is left out of the data class's generated equals, hashCode,
     * copy and toString, and it starts as null.
     */
    var uid: Long? = null
}

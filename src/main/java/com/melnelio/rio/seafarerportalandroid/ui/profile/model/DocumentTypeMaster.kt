/*
 * Holds one document-type entry, with each field defaulting to an empty string.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.model

data class DocumentTypeMaster(
    val Code: String ="",
    val Id: String ="",
    val IsRenewReq: String="",
    val Name: String=""
){
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore uid.
     */
    @get:JvmName("getUid")
    @set:JvmName("setUid")
    var uid:Long?=null
}

package com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model

/**
 * Same fields as CoverallSize, but without the mutable Background field.
 */
data class FootLength(
    val Id: String,
    val ParentId: String,
    val SizeName: String
)

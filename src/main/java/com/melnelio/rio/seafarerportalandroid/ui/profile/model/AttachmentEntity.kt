/*
 * Holds an attachment's id, name, date and title as mutable strings and implements Serializable.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.model

import java.io.Serializable

data class AttachmentEntity(
    var attachmentId: String = "",
    var name: String = "",
    var date: String = "",
    var title: String = "",
    ) : Serializable {
    /**
     * Declared outside the constructor, so data-class equality and copy ignore it; it stays 0
     * until assigned.
     */
    var id: Long = 0
}

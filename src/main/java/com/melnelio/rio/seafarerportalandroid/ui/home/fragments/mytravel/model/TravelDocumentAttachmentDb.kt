/*
 * Room row holding an attachment's id, modification time, name and file bytes, with Gson keys
 * naming those fields.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "documentAttachmentDetailsAndroidDb")
class TravelDocumentAttachmentDb(
    @SerializedName("Id")
    var attachmentId: String = "",
    @SerializedName("ModifiedOn")
    var modifiedOn: String = "",
    @SerializedName("FileName")
    var attachmentName: String = "",
    @SerializedName("File")
    var file: ByteArray? = null,
) {
    /**
     * uid starts null so Room autogenerates it on insert; it is separate from attachmentId.
     */
    @PrimaryKey(autoGenerate = true)
    var uid: Long? = null
}

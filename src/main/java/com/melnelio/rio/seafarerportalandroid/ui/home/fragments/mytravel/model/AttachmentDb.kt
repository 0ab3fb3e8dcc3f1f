/*
 * Stores an attachment's raw file bytes in the Room table attachment_db, alongside its id, name
 * and modified-on string.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "attachment_db")
data class AttachmentDb(
    @SerializedName("attachmentId") @ColumnInfo(name = "attachmentId") var attachmentId: String = "",
    @SerializedName("modifiedOn") @ColumnInfo(name = "modified_on") var modifiedOn: String = "",
    @SerializedName("attachmentName") @ColumnInfo(name = "attachmentName") var attachmentName: String = "",
    @SerializedName("file")
    @ColumnInfo(name="file")
    var file: ByteArray? = null,
) {
    /**
     * Left null before insert so Room generates it. Data-class equals compares the file ByteArray
     * by reference, not by content.
     */
    @PrimaryKey(autoGenerate = true)
    var uid: Long? = null
}

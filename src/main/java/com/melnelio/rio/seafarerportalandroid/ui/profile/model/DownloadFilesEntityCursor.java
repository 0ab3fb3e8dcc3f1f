/*
 * Writes DownloadFilesEntity objects, each with nineteen string properties, into an ObjectBox
 * store. The nested Factory supplies a cursor for each transaction, and getId reads the key
 * through ID_GETTER. One collect call carries at most four strings, so put streams the properties
 * in batches: an opening call with PUT_FLAG_FIRST, three middle calls with flags 0, then a closing
 * call with PUT_FLAG_COMPLETE. The closing call carries the last three strings and the key, and
 * returns the final id; four times four plus three makes the nineteen. The calls must stay in this
 * order on the same cursor.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for DownloadFilesEntity.
 */
@SuppressWarnings("unused")
public final class DownloadFilesEntityCursor extends Cursor<DownloadFilesEntity> {
    static final class Factory implements CursorFactory<DownloadFilesEntity> {
        @Override
        public Cursor<DownloadFilesEntity> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new DownloadFilesEntityCursor(tx, cursor, boxStoreForEntities);
        }
    }

    private static final DownloadFilesEntity_.DownloadFilesEntityIdGetter ID_GETTER = DownloadFilesEntity_.__ID_GETTER;

    private static final int __ID_Attachment_Modified_On = DownloadFilesEntity_.Attachment_Modified_On.id;
    private static final int __ID_Content_Type = DownloadFilesEntity_.Content_Type.id;
    private static final int __ID_Country = DownloadFilesEntity_.Country.id;
    private static final int __ID_DocCode = DownloadFilesEntity_.DocCode.id;
    private static final int __ID_Doctype = DownloadFilesEntity_.Doctype.id;
    private static final int __ID_DocumentNo = DownloadFilesEntity_.DocumentNo.id;
    private static final int __ID_ExpiryDate = DownloadFilesEntity_.ExpiryDate.id;
    private static final int __ID_FileName = DownloadFilesEntity_.FileName.id;
    private static final int __ID_FileStreamId = DownloadFilesEntity_.FileStreamId.id;
    private static final int __ID_FileUrl = DownloadFilesEntity_.FileUrl.id;
    private static final int __ID_Flag = DownloadFilesEntity_.Flag.id;
    /**
     * ID is a stored string property; the box key is Uid.
     */
    private static final int __ID_ID = DownloadFilesEntity_.ID.id;
    private static final int __ID_IssueDate = DownloadFilesEntity_.IssueDate.id;
    private static final int __ID_Month = DownloadFilesEntity_.Month.id;
    private static final int __ID_Name = DownloadFilesEntity_.Name.id;
    private static final int __ID_SortOrder = DownloadFilesEntity_.SortOrder.id;
    private static final int __ID_TableType = DownloadFilesEntity_.TableType.id;
    private static final int __ID_Year = DownloadFilesEntity_.Year.id;
    /**
     * DocumentId is the nineteenth property; with TableType and Year it goes into the closing
     * call, after the sixteen sent in the four-string batches.
     */
    private static final int __ID_DocumentId = DownloadFilesEntity_.DocumentId.id;

    public DownloadFilesEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DownloadFilesEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(DownloadFilesEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(DownloadFilesEntity entity) {
        String Attachment_Modified_On = entity.getAttachment_Modified_On();
        // A null string is sent with property id 0, so it is left out rather than stored.
        int __id2 = Attachment_Modified_On != null ? __ID_Attachment_Modified_On : 0;
        String Content_Type = entity.getContent_Type();
        int __id3 = Content_Type != null ? __ID_Content_Type : 0;
        String Country = entity.getCountry();
        int __id4 = Country != null ? __ID_Country : 0;
        String DocCode = entity.getDocCode();
        int __id5 = DocCode != null ? __ID_DocCode : 0;

        // PUT_FLAG_FIRST opens the write for this object; the batches that follow add to the same
        // pending record.
        collect400000(cursor, 0, Cursor.PUT_FLAG_FIRST,
                __id2, Attachment_Modified_On, __id3, Content_Type, __id4, Country, __id5, DocCode);

        String Doctype = entity.getDoctype();
        int __id6 = Doctype != null ? __ID_Doctype : 0;
        String DocumentNo = entity.getDocumentNo();
        int __id7 = DocumentNo != null ? __ID_DocumentNo : 0;
        String ExpiryDate = entity.getExpiryDate();
        int __id8 = ExpiryDate != null ? __ID_ExpiryDate : 0;
        String FileName = entity.getFileName();
        int __id9 = FileName != null ? __ID_FileName : 0;

        // Flags 0 mark a middle batch: it neither starts nor finishes the put.
        collect400000(cursor, 0, 0,
                __id6, Doctype, __id7, DocumentNo, __id8, ExpiryDate, __id9, FileName);

        String FileStreamId = entity.getFileStreamId();
        int __id10 = FileStreamId != null ? __ID_FileStreamId : 0;
        String FileUrl = entity.getFileUrl();
        int __id11 = FileUrl != null ? __ID_FileUrl : 0;
        String Flag = entity.getFlag();
        int __id12 = Flag != null ? __ID_Flag : 0;
        String ID = entity.getID();
        int __id13 = ID != null ? __ID_ID : 0;

        collect400000(cursor, 0, 0,
                __id10, FileStreamId, __id11, FileUrl, __id12, Flag, __id13, ID);

        String IssueDate = entity.getIssueDate();
        int __id14 = IssueDate != null ? __ID_IssueDate : 0;
        String Month = entity.getMonth();
        int __id15 = Month != null ? __ID_Month : 0;
        String Name = entity.getName();
        int __id16 = Name != null ? __ID_Name : 0;
        String SortOrder = entity.getSortOrder();
        int __id17 = SortOrder != null ? __ID_SortOrder : 0;

        collect400000(cursor, 0, 0,
                __id14, IssueDate, __id15, Month, __id16, Name, __id17, SortOrder);

        String TableType = entity.getTableType();
        int __id18 = TableType != null ? __ID_TableType : 0;
        String Year = entity.getYear();
        int __id19 = Year != null ? __ID_Year : 0;
        String DocumentId = entity.getDocumentId();
        int __id20 = DocumentId != null ? __ID_DocumentId : 0;

        Long __assignedId = entity.getUid();
        // This closing call takes TableType, Year and DocumentId in its three string slots; every
        // remaining pair and number is zero, so they write nothing.
        long __key = collect313311(cursor, __assignedId != null ? __assignedId : 0, Cursor.PUT_FLAG_COMPLETE,
                __id18, TableType, __id19, Year,
                __id20, DocumentId, 0, null,
                0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // A null Uid went in as key 0, so the store picked a new id, say 42. Recording it here
        // makes the next put of this object overwrite 42 instead of adding a second row.
        entity.setUid(__key);
        return __key;
    }
}

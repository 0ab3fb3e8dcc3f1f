/*
 * Writes a DocumentEntity into ObjectBox through one native cursor per transaction. Factory builds
 * the cursor, and getId defers to the id getter from DocumentEntity_. put reads each getter and
 * sends the values in a fixed chain of native collect calls. The first call is flagged as the
 * start, the middle ones carry no flag, and the last is flagged complete and returns the stored
 * key, which is written back into the entity.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for DocumentEntity.
 */
@SuppressWarnings("unused")
public final class DocumentEntityCursor extends Cursor<DocumentEntity> {
    /**
     * ObjectBox calls this to wrap a native cursor handle for a transaction. It is reached through
     * the __CURSOR_FACTORY of the entity info class.
     */
    static final class Factory implements CursorFactory<DocumentEntity> {
        @Override
        public Cursor<DocumentEntity> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new DocumentEntityCursor(tx, cursor, boxStoreForEntities);
        }
    }

    /**
     * Shared with DocumentEntity_ so this class and the entity info agree on how the key is read.
     */
    private static final DocumentEntity_.DocumentEntityIdGetter ID_GETTER = DocumentEntity_.__ID_GETTER;

    /**
     * Property ids are copied from DocumentEntity_ once at class load. put sends them with each
     * value so the store knows which property a value belongs to.
     */
    private static final int __ID_Attachment = DocumentEntity_.Attachment.id;
    private static final int __ID_Attachment_Modified_On = DocumentEntity_.Attachment_Modified_On.id;
    private static final int __ID_Country = DocumentEntity_.Country.id;
    private static final int __ID_CountryId = DocumentEntity_.CountryId.id;
    private static final int __ID_DocId = DocumentEntity_.DocId.id;
    private static final int __ID_DocTypeId = DocumentEntity_.DocTypeId.id;
    private static final int __ID_Doctype = DocumentEntity_.Doctype.id;
    private static final int __ID_DocumentNo = DocumentEntity_.DocumentNo.id;
    private static final int __ID_ExpiryDate = DocumentEntity_.ExpiryDate.id;
    private static final int __ID_FileName = DocumentEntity_.FileName.id;
    private static final int __ID_FileUrl = DocumentEntity_.FileUrl.id;
    private static final int __ID_Flag = DocumentEntity_.Flag.id;
    private static final int __ID_ID = DocumentEntity_.ID.id;
    private static final int __ID_IsDirect = DocumentEntity_.IsDirect.id;
    private static final int __ID_IsExpired = DocumentEntity_.IsExpired.id;
    private static final int __ID_Is_OnBoard = DocumentEntity_.Is_OnBoard.id;
    private static final int __ID_IssueDate = DocumentEntity_.IssueDate.id;
    private static final int __ID_IssuePlace = DocumentEntity_.IssuePlace.id;
    private static final int __ID_Name = DocumentEntity_.Name.id;
    private static final int __ID_National_Doc = DocumentEntity_.National_Doc.id;
    private static final int __ID_Remarks = DocumentEntity_.Remarks.id;
    private static final int __ID_SortOrder = DocumentEntity_.SortOrder.id;
    private static final int __ID_Verified_By = DocumentEntity_.Verified_By.id;
    private static final int __ID_Verified_By_Date = DocumentEntity_.Verified_By_Date.id;
    private static final int __ID_isHeader = DocumentEntity_.isHeader.id;
    private static final int __ID_Heading = DocumentEntity_.Heading.id;
    private static final int __ID_ColorCode = DocumentEntity_.ColorCode.id;
    private static final int __ID_Position = DocumentEntity_.Position.id;
    private static final int __ID_isFade = DocumentEntity_.isFade.id;

    public DocumentEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        // DocumentEntity_.__INSTANCE supplies the entity description the base cursor works
        // against.
        super(tx, cursor, DocumentEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(DocumentEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(DocumentEntity entity) {
        // A null string is given property id 0 instead of its real id. For example, a null Country
        // makes __id3 0, so that slot is skipped and nothing is written for the field.
        String Attachment = entity.getAttachment();
        int __id1 = Attachment != null ? __ID_Attachment : 0;
        String Attachment_Modified_On = entity.getAttachment_Modified_On();
        int __id2 = Attachment_Modified_On != null ? __ID_Attachment_Modified_On : 0;
        String Country = entity.getCountry();
        int __id3 = Country != null ? __ID_Country : 0;
        String CountryId = entity.getCountryId();
        int __id4 = CountryId != null ? __ID_CountryId : 0;

        // Only this first call carries PUT_FLAG_FIRST and opens the record. It passes key 0
        // because the key goes in the final call. The calls after it must keep this order.
        collect400000(cursor, 0, Cursor.PUT_FLAG_FIRST,
                __id1, Attachment, __id2, Attachment_Modified_On, __id3, Country, __id4, CountryId);

        String DocId = entity.getDocId();
        int __id6 = DocId != null ? __ID_DocId : 0;
        String DocTypeId = entity.getDocTypeId();
        int __id7 = DocTypeId != null ? __ID_DocTypeId : 0;
        String Doctype = entity.getDoctype();
        int __id8 = Doctype != null ? __ID_Doctype : 0;
        String DocumentNo = entity.getDocumentNo();
        int __id5 = DocumentNo != null ? __ID_DocumentNo : 0;

        // Each middle call takes up to four string id and value pairs and uses flag 0, which
        // continues the record opened above.
        collect400000(cursor, 0, 0,
                __id6, DocId, __id7, DocTypeId, __id8, Doctype, __id5, DocumentNo);

        String ExpiryDate = entity.getExpiryDate();
        int __id10 = ExpiryDate != null ? __ID_ExpiryDate : 0;
        String FileName = entity.getFileName();
        int __id11 = FileName != null ? __ID_FileName : 0;
        String FileUrl = entity.getFileUrl();
        int __id12 = FileUrl != null ? __ID_FileUrl : 0;
        String Flag = entity.getFlag();
        int __id13 = Flag != null ? __ID_Flag : 0;

        collect400000(cursor, 0, 0,
                __id10, ExpiryDate, __id11, FileName, __id12, FileUrl, __id13, Flag);

        String ID = entity.getID();
        int __id14 = ID != null ? __ID_ID : 0;
        String IsDirect = entity.getIsDirect();
        int __id15 = IsDirect != null ? __ID_IsDirect : 0;
        String IsExpired = entity.getIsExpired();
        int __id16 = IsExpired != null ? __ID_IsExpired : 0;
        String Is_OnBoard = entity.getIs_OnBoard();
        int __id17 = Is_OnBoard != null ? __ID_Is_OnBoard : 0;

        collect400000(cursor, 0, 0,
                __id14, ID, __id15, IsDirect, __id16, IsExpired, __id17, Is_OnBoard);

        String IssueDate = entity.getIssueDate();
        int __id20 = IssueDate != null ? __ID_IssueDate : 0;
        String IssuePlace = entity.getIssuePlace();
        int __id21 = IssuePlace != null ? __ID_IssuePlace : 0;
        String Name = entity.getName();
        int __id22 = Name != null ? __ID_Name : 0;
        String National_Doc = entity.getNational_Doc();
        int __id23 = National_Doc != null ? __ID_National_Doc : 0;

        collect400000(cursor, 0, 0,
                __id20, IssueDate, __id21, IssuePlace, __id22, Name, __id23, National_Doc);

        String Remarks = entity.getRemarks();
        int __id26 = Remarks != null ? __ID_Remarks : 0;
        String SortOrder = entity.getSortOrder();
        int __id27 = SortOrder != null ? __ID_SortOrder : 0;
        String Verified_By = entity.getVerified_By();
        int __id28 = Verified_By != null ? __ID_Verified_By : 0;
        String Verified_By_Date = entity.getVerified_By_Date();
        int __id29 = Verified_By_Date != null ? __ID_Verified_By_Date : 0;

        collect400000(cursor, 0, 0,
                __id26, Remarks, __id27, SortOrder, __id28, Verified_By, __id29, Verified_By_Date);

        // Heading and ColorCode fill two of the three string slots in the final call. The third
        // slot and the byte-array slot are sent with id 0 and null.
        String Heading = entity.getHeading();
        int __id18 = Heading != null ? __ID_Heading : 0;
        String ColorCode = entity.getColorCode();
        int __id19 = ColorCode != null ? __ID_ColorCode : 0;

        // uid is boxed and may be null. Null is passed as key 0, while a stored uid is passed as
        // is.
        Long __assignedId = entity.getUid();
        // PUT_FLAG_COMPLETE finishes the record and returns its key. Position and the two booleans
        // go in the next three numeric slots, with true and false sent as 1 and 0. The ten
        // trailing zeros give id 0 to the unused slots, so they are skipped.
        long __key = collect313311(cursor, __assignedId != null ? __assignedId : 0, Cursor.PUT_FLAG_COMPLETE,
                __id18, Heading,
                __id19, ColorCode,
                0, null, 0, null,
                __ID_Position, entity.getPosition(), __ID_isHeader, entity.isHeader() ? 1 : 0, __ID_isFade, entity.isFade() ? 1 : 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Writes the returned key back into the entity, so a later put passes it as the assigned
        // key instead of 0.
        entity.setUid(__key);
        return __key;
    }
}

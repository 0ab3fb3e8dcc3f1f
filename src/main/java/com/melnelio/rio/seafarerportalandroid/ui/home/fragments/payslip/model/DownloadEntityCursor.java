/*
 * Writes DownloadEntity objects into an ObjectBox store and reads back their ids. ObjectBox gets a
 * cursor from Factory for each transaction's native cursor handle. getId asks DownloadEntity_'s id
 * getter for the id. put copies the entity's seventeen properties into the native record in four
 * calls: three collect400000 calls of four strings each, the first flagged PUT_FLAG_FIRST, then
 * one collect313311 call flagged PUT_FLAG_COMPLETE. That last call adds the remaining three
 * strings and the two booleans and returns the record's key, which is written back into the
 * entity's uid so a later put of the same object updates its record.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for DownloadEntity.
 */
@SuppressWarnings("unused")
public final class DownloadEntityCursor extends Cursor<DownloadEntity> {
    /**
     * Lets ObjectBox build this cursor for a transaction; cursor is the native handle that every
     * collect call in put writes through.
     */
    static final class Factory implements CursorFactory<DownloadEntity> {
        @Override
        public Cursor<DownloadEntity> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new DownloadEntityCursor(tx, cursor, boxStoreForEntities);
        }
    }

    /**
     * Reads the uid an entity already has, for getId.
     */
    private static final DownloadEntity_.DownloadEntityIdGetter ID_GETTER = DownloadEntity_.__ID_GETTER;

    /**
     * Each property's id in the DownloadEntity_ model, read once; put sends these ids so the store
     * knows which property each value fills.
     */
    private static final int __ID_Attachment_Modified_On = DownloadEntity_.Attachment_Modified_On.id;
    private static final int __ID_DocCode = DownloadEntity_.DocCode.id;
    private static final int __ID_Doctype = DownloadEntity_.Doctype.id;
    private static final int __ID_FileName = DownloadEntity_.FileName.id;
    private static final int __ID_Flag = DownloadEntity_.Flag.id;
    private static final int __ID_FileUrl = DownloadEntity_.FileUrl.id;
    private static final int __ID_From_Date = DownloadEntity_.From_Date.id;
    private static final int __ID_ID = DownloadEntity_.ID.id;
    private static final int __ID_IsDirect = DownloadEntity_.IsDirect.id;
    private static final int __ID_Is_Reviewed = DownloadEntity_.Is_Reviewed.id;
    private static final int __ID_Month = DownloadEntity_.Month.id;
    private static final int __ID_Name = DownloadEntity_.Name.id;
    private static final int __ID_RefId = DownloadEntity_.RefId.id;
    private static final int __ID_Remarks = DownloadEntity_.Remarks.id;
    private static final int __ID_Year = DownloadEntity_.Year.id;
    private static final int __ID_isheading = DownloadEntity_.isheading.id;
    private static final int __ID_isdownloaded = DownloadEntity_.isdownloaded.id;

    public DownloadEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        // Binds the cursor to DownloadEntity_'s model, so the property ids above and the native
        // handle refer to the same entity type.
        super(tx, cursor, DownloadEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(DownloadEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(DownloadEntity entity) {
        String Attachment_Modified_On = entity.getAttachment_Modified_On();
        // A null string sends property id 0 instead of its real id, which leaves that value out of
        // the record; the same rule holds for every string below.
        int __id2 = Attachment_Modified_On != null ? __ID_Attachment_Modified_On : 0;
        String DocCode = entity.getDocCode();
        int __id3 = DocCode != null ? __ID_DocCode : 0;
        String Doctype = entity.getDoctype();
        int __id4 = Doctype != null ? __ID_Doctype : 0;
        String FileName = entity.getFileName();
        int __id5 = FileName != null ? __ID_FileName : 0;

        // Opens the record with PUT_FLAG_FIRST; the later calls add to it until PUT_FLAG_COMPLETE
        // closes it, so this order of calls must stay.
        collect400000(cursor, 0, Cursor.PUT_FLAG_FIRST,
                __id2, Attachment_Modified_On, __id3, DocCode, __id4, Doctype, __id5, FileName);

        String Flag = entity.getFlag();
        int __id6 = Flag != null ? __ID_Flag : 0;
        String FileUrl = entity.getFileUrl();
        int __id7 = FileUrl != null ? __ID_FileUrl : 0;
        String From_Date = entity.getFrom_Date();
        int __id8 = From_Date != null ? __ID_From_Date : 0;
        String ID = entity.getID();
        int __id9 = ID != null ? __ID_ID : 0;

        // Middle batches carry flag 0: they neither open nor close the record.
        collect400000(cursor, 0, 0,
                __id6, Flag, __id7, FileUrl, __id8, From_Date, __id9, ID);

        String IsDirect = entity.getIsDirect();
        int __id10 = IsDirect != null ? __ID_IsDirect : 0;
        String Is_Reviewed = entity.getIs_Reviewed();
        int __id11 = Is_Reviewed != null ? __ID_Is_Reviewed : 0;
        String Month = entity.getMonth();
        int __id12 = Month != null ? __ID_Month : 0;
        String Name = entity.getName();
        int __id13 = Name != null ? __ID_Name : 0;

        collect400000(cursor, 0, 0,
                __id10, IsDirect, __id11, Is_Reviewed, __id12, Month, __id13, Name);

        String RefId = entity.getRefId();
        int __id14 = RefId != null ? __ID_RefId : 0;
        String Remarks = entity.getRemarks();
        int __id15 = Remarks != null ? __ID_Remarks : 0;
        String Year = entity.getYear();
        int __id16 = Year != null ? __ID_Year : 0;

        // The uid the entity already has; null becomes 0 below, which asks the store for a new id,
        // while a stored uid puts over that record.
        Long __assignedId = entity.getUid();
        // The three remaining strings, then an empty (0, null) slot, then the two booleans as 1 or
        // 0 in numeric slots; every other pair is id 0 and carries nothing. An entity with
        // isheading true and isdownloaded false sends (__ID_isheading, 1) and (__ID_isdownloaded,
        // 0).
        long __key = collect313311(cursor, __assignedId != null ? __assignedId : 0, Cursor.PUT_FLAG_COMPLETE,
                __id14, RefId, __id15, Remarks,
                __id16, Year, 0, null,
                __ID_isheading, entity.getIsheading() ? 1 : 0, __ID_isdownloaded, entity.getIsdownloaded() ? 1 : 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Written back so the caller's object now holds the id it was stored under.
        entity.setUid(__key);
        return __key;
    }
}

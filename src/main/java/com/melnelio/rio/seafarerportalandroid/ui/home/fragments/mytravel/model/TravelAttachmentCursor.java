/*
 * Stores TravelAttachment objects, which AdditionalDocDetailCursor links to its documents, in
 * ObjectBox. put writes seven strings: four go in a collect400000 call flagged PUT_FLAG_FIRST, and
 * the other three fill the string slots of a completing collect313311 call. The key that call
 * returns becomes the entity's uid. The Factory opens this cursor for a transaction, and property
 * ids are read once from TravelAttachment_.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for TravelAttachment.
 */
@SuppressWarnings("unused")
public final class TravelAttachmentCursor extends Cursor<TravelAttachment> {
    static final class Factory implements CursorFactory<TravelAttachment> {
        @Override
        public Cursor<TravelAttachment> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new TravelAttachmentCursor(tx, cursor, boxStoreForEntities);
        }
    }

    private static final TravelAttachment_.TravelAttachmentIdGetter ID_GETTER = TravelAttachment_.__ID_GETTER;

    private static final int __ID_ContentType = TravelAttachment_.ContentType.id;
    private static final int __ID_FileURL = TravelAttachment_.FileURL.id;
    private static final int __ID_FileName = TravelAttachment_.FileName.id;
    private static final int __ID_Id = TravelAttachment_.Id.id;
    private static final int __ID_ParentId = TravelAttachment_.ParentId.id;
    private static final int __ID_ModifiedOn = TravelAttachment_.ModifiedOn.id;
    private static final int __ID_DocType = TravelAttachment_.DocType.id;

    public TravelAttachmentCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, TravelAttachment_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(TravelAttachment entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(TravelAttachment entity) {
        String ContentType = entity.getContentType();
        // Each null string is sent with id 0 and left out of the stored record. For example, a
        // null FileURL becomes the pair (0, null).
        int __id1 = ContentType != null ? __ID_ContentType : 0;
        String FileURL = entity.getFileURL();
        int __id2 = FileURL != null ? __ID_FileURL : 0;
        String FileName = entity.getFileName();
        int __id3 = FileName != null ? __ID_FileName : 0;
        String Id = entity.getId();
        int __id4 = Id != null ? __ID_Id : 0;

        collect400000(cursor, 0, Cursor.PUT_FLAG_FIRST,
                __id1, ContentType, __id2, FileURL, __id3, FileName, __id4, Id);

        String ParentId = entity.getParentId();
        int __id5 = ParentId != null ? __ID_ParentId : 0;
        String ModifiedOn = entity.getModifiedOn();
        int __id6 = ModifiedOn != null ? __ID_ModifiedOn : 0;
        String DocType = entity.getDocType();
        int __id7 = DocType != null ? __ID_DocType : 0;

        Long __assignedId = entity.getUid();
        // With all three string slots used, only the byte array slot stays (0, null). A null uid
        // becomes key 0 so the store assigns a new id, while a set uid writes to that id.
        long __key = collect313311(cursor, __assignedId != null ? __assignedId : 0, Cursor.PUT_FLAG_COMPLETE,
                __id5, ParentId, __id6, ModifiedOn,
                __id7, DocType, 0, null,
                0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Writing the key back lets a second put of the same object update it instead of adding
        // another row.
        entity.setUid(__key);
        return __key;
    }
}

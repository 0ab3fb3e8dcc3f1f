/*
 * Stores TravelDocumentAttachmentDb objects in ObjectBox with one native call. The three strings
 * and the file bytes all fit in collect313311, so put flags it PUT_FLAG_FIRST | PUT_FLAG_COMPLETE
 * to open and finish the record at once. The key that call returns is set as the entity's uid. The
 * Factory builds this cursor for a transaction, and property ids are read once from
 * TravelDocumentAttachmentDb_ into static fields.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for TravelDocumentAttachmentDb.
 */
@SuppressWarnings("unused")
public final class TravelDocumentAttachmentDbCursor extends Cursor<TravelDocumentAttachmentDb> {
    static final class Factory implements CursorFactory<TravelDocumentAttachmentDb> {
        @Override
        public Cursor<TravelDocumentAttachmentDb> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new TravelDocumentAttachmentDbCursor(tx, cursor, boxStoreForEntities);
        }
    }

    private static final TravelDocumentAttachmentDb_.TravelDocumentAttachmentDbIdGetter ID_GETTER = TravelDocumentAttachmentDb_.__ID_GETTER;

    private static final int __ID_attachmentId = TravelDocumentAttachmentDb_.attachmentId.id;
    private static final int __ID_modifiedOn = TravelDocumentAttachmentDb_.modifiedOn.id;
    private static final int __ID_attachmentName = TravelDocumentAttachmentDb_.attachmentName.id;
    private static final int __ID_file = TravelDocumentAttachmentDb_.file.id;

    public TravelDocumentAttachmentDbCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, TravelDocumentAttachmentDb_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(TravelDocumentAttachmentDb entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(TravelDocumentAttachmentDb entity) {
        String attachmentId = entity.getAttachmentId();
        // A null value gets id 0 and is not written. For example, a null attachmentName puts (0,
        // null) in the third string slot.
        int __id2 = attachmentId != null ? __ID_attachmentId : 0;
        String modifiedOn = entity.getModifiedOn();
        int __id3 = modifiedOn != null ? __ID_modifiedOn : 0;
        String attachmentName = entity.getAttachmentName();
        int __id4 = attachmentName != null ? __ID_attachmentName : 0;
        byte[] file = entity.getFile();
        int __id5 = file != null ? __ID_file : 0;

        // A null uid is sent as key 0, which asks the store for a new id. The returned key is also
        // what put hands back.
        Long __assignedId = entity.getUid();
        long __key = collect313311(cursor, __assignedId != null ? __assignedId : 0, Cursor.PUT_FLAG_FIRST | Cursor.PUT_FLAG_COMPLETE,
                __id2, attachmentId, __id3, modifiedOn,
                __id4, attachmentName, __id5, file,
                0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity.setUid(__key);
        return __key;
    }
}

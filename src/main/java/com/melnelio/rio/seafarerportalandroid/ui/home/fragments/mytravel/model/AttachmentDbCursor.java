/*
 * Stores AttachmentDb objects, three strings plus the file bytes, in ObjectBox. All four values
 * fit into one collect313311 call, so put passes PUT_FLAG_FIRST | PUT_FLAG_COMPLETE and a single
 * call opens, fills and finishes the record. The returned key becomes the entity's uid. The
 * Factory lets the store create this cursor per transaction, and property ids are read once from
 * AttachmentDb_.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for AttachmentDb.
 */
@SuppressWarnings("unused")
public final class AttachmentDbCursor extends Cursor<AttachmentDb> {
    static final class Factory implements CursorFactory<AttachmentDb> {
        @Override
        public Cursor<AttachmentDb> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new AttachmentDbCursor(tx, cursor, boxStoreForEntities);
        }
    }

    private static final AttachmentDb_.AttachmentDbIdGetter ID_GETTER = AttachmentDb_.__ID_GETTER;

    private static final int __ID_attachmentId = AttachmentDb_.attachmentId.id;
    private static final int __ID_modifiedOn = AttachmentDb_.modifiedOn.id;
    private static final int __ID_attachmentName = AttachmentDb_.attachmentName.id;
    private static final int __ID_file = AttachmentDb_.file.id;

    public AttachmentDbCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, AttachmentDb_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(AttachmentDb entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(AttachmentDb entity) {
        String attachmentId = entity.getAttachmentId();
        int __id1 = attachmentId != null ? __ID_attachmentId : 0;
        String modifiedOn = entity.getModifiedOn();
        int __id2 = modifiedOn != null ? __ID_modifiedOn : 0;
        String attachmentName = entity.getAttachmentName();
        int __id3 = attachmentName != null ? __ID_attachmentName : 0;
        byte[] file = entity.getFile();
        // A null file array is sent with id 0, so no bytes are stored for it. An empty but
        // non-null array keeps its id.
        int __id4 = file != null ? __ID_file : 0;

        // A null uid goes out as key 0 and receives a new id from the store.
        Long __assignedId = entity.getUid();
        long __key = collect313311(cursor, __assignedId != null ? __assignedId : 0, Cursor.PUT_FLAG_FIRST | Cursor.PUT_FLAG_COMPLETE,
                __id1, attachmentId, __id2, modifiedOn,
                __id3, attachmentName, __id4, file,
                0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity.setUid(__key);
        return __key;
    }
}

/*
 * Writes AttachmentEntity objects into an ObjectBox store. The nested Factory gives ObjectBox a
 * cursor for each transaction. put sends the four string properties in an opening collect call,
 * then closes the write with a call that carries only the key, whose result is stored back through
 * setId.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for AttachmentEntity.
 */
@SuppressWarnings("unused")
public final class AttachmentEntityCursor extends Cursor<AttachmentEntity> {
    static final class Factory implements CursorFactory<AttachmentEntity> {
        @Override
        public Cursor<AttachmentEntity> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new AttachmentEntityCursor(tx, cursor, boxStoreForEntities);
        }
    }

    private static final AttachmentEntity_.AttachmentEntityIdGetter ID_GETTER = AttachmentEntity_.__ID_GETTER;

    private static final int __ID_attachmentId = AttachmentEntity_.attachmentId.id;
    private static final int __ID_name = AttachmentEntity_.name.id;
    private static final int __ID_date = AttachmentEntity_.date.id;
    private static final int __ID_title = AttachmentEntity_.title.id;

    public AttachmentEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, AttachmentEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(AttachmentEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(AttachmentEntity entity) {
        String attachmentId = entity.getAttachmentId();
        // A null field gets property id 0, so its slot is left out of the write.
        int __id5 = attachmentId != null ? __ID_attachmentId : 0;
        String name = entity.getName();
        int __id2 = name != null ? __ID_name : 0;
        String date = entity.getDate();
        int __id3 = date != null ? __ID_date : 0;
        String title = entity.getTitle();
        int __id4 = title != null ? __ID_title : 0;

        collect400000(cursor, 0, Cursor.PUT_FLAG_FIRST,
                __id5, attachmentId, __id2, name, __id3, date, __id4, title);

        // The current id is passed as the key: 0 makes the store assign a new one, and any other
        // value overwrites the object stored under it.
        long __key = collect313311(cursor, entity.getId(), Cursor.PUT_FLAG_COMPLETE,
                0, null, 0, null,
                0, null, 0, null,
                0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Writing the key back lets a later put of the same object update it instead of inserting
        // a copy.
        entity.setId(__key);
        return __key;
    }
}

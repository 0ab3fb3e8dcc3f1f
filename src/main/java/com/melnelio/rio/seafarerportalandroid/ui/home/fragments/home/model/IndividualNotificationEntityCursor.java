/*
 * Writes IndividualNotificationEntity objects into an ObjectBox store through a native cursor. It
 * stores COUNT, MSG_TYPE and REF_ROW_ID, all strings, so a count stays text and is not kept as a
 * number. One call opens and completes each put, and the ID the store returns is written back into
 * uid so later puts update the same row.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for IndividualNotificationEntity.
 */
@SuppressWarnings("unused")
public final class IndividualNotificationEntityCursor extends Cursor<IndividualNotificationEntity> {
    static final class Factory implements CursorFactory<IndividualNotificationEntity> {
        @Override
        public Cursor<IndividualNotificationEntity> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new IndividualNotificationEntityCursor(tx, cursor, boxStoreForEntities);
        }
    }

    private static final IndividualNotificationEntity_.IndividualNotificationEntityIdGetter ID_GETTER = IndividualNotificationEntity_.__ID_GETTER;

    /**
     * These ID values are fixed when the class loads and are read on every put.
     */
    private static final int __ID_COUNT = IndividualNotificationEntity_.COUNT.id;
    private static final int __ID_MSG_TYPE = IndividualNotificationEntity_.MSG_TYPE.id;
    private static final int __ID_REF_ROW_ID = IndividualNotificationEntity_.REF_ROW_ID.id;

    public IndividualNotificationEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, IndividualNotificationEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(IndividualNotificationEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(IndividualNotificationEntity entity) {
        String COUNT = entity.getCOUNT();
        // A null COUNT sends property ID 0, so the stored object has no value for it.
        int __id4 = COUNT != null ? __ID_COUNT : 0;
        String MSG_TYPE = entity.getMSG_TYPE();
        int __id3 = MSG_TYPE != null ? __ID_MSG_TYPE : 0;
        String REF_ROW_ID = entity.getREF_ROW_ID();
        int __id5 = REF_ROW_ID != null ? __ID_REF_ROW_ID : 0;

        Long __assignedId = entity.getUid();
        // Each value travels just after its own property ID, which tells the store the field it
        // fills. Unused slots stay 0 or null, and key 0 (from a null uid) asks for a new ID.
        long __key = collect313311(cursor, __assignedId != null ? __assignedId : 0, Cursor.PUT_FLAG_FIRST | Cursor.PUT_FLAG_COMPLETE,
                __id4, COUNT, __id3, MSG_TYPE,
                __id5, REF_ROW_ID, 0, null,
                0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // If the put throws, uid is not set, so the object still looks new.
        entity.setUid(__key);
        return __key;
    }
}

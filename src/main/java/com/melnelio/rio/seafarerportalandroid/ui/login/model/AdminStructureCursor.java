/*
 * Writes AdminStructure entities into an ObjectBox store. ObjectBox asks the nested Factory for a
 * cursor inside each transaction, and getId reads the box key through the entity-info getter. put
 * sends the four string properties to the native store in two collect calls: the first opens the
 * write, and the second closes it and returns the key. That key is then copied back into the
 * entity's Aid.
 */
package com.melnelio.rio.seafarerportalandroid.ui.login.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for AdminStructure.
 */
@SuppressWarnings("unused")
public final class AdminStructureCursor extends Cursor<AdminStructure> {
    static final class Factory implements CursorFactory<AdminStructure> {
        @Override
        public Cursor<AdminStructure> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new AdminStructureCursor(tx, cursor, boxStoreForEntities);
        }
    }

    /**
     * The box key is Aid; the string property named ID is stored as ordinary data and is not the
     * key.
     */
    private static final AdminStructure_.AdminStructureIdGetter ID_GETTER = AdminStructure_.__ID_GETTER;

    private static final int __ID_CODE = AdminStructure_.CODE.id;
    private static final int __ID_ID = AdminStructure_.ID.id;
    private static final int __ID_VALUE = AdminStructure_.VALUE.id;
    private static final int __ID_RECORD_TYPE = AdminStructure_.RECORD_TYPE.id;

    public AdminStructureCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, AdminStructure_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(AdminStructure entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(AdminStructure entity) {
        String CODE = entity.getCODE();
        // A null string gets property id 0, which leaves its slot empty so nothing is written for
        // that property.
        int __id1 = CODE != null ? __ID_CODE : 0;
        String ID = entity.getID();
        int __id2 = ID != null ? __ID_ID : 0;
        String VALUE = entity.getVALUE();
        int __id3 = VALUE != null ? __ID_VALUE : 0;
        String RECORD_TYPE = entity.getRECORD_TYPE();
        int __id5 = RECORD_TYPE != null ? __ID_RECORD_TYPE : 0;

        collect400000(cursor, 0, Cursor.PUT_FLAG_FIRST,
                __id1, CODE, __id2, ID, __id3, VALUE, __id5, RECORD_TYPE);

        Long __assignedId = entity.getAid();
        // A null Aid is sent as key 0, which makes the store assign a new id; a set Aid, say 12,
        // overwrites object 12.
        long __key = collect313311(cursor, __assignedId != null ? __assignedId : 0, Cursor.PUT_FLAG_COMPLETE,
                0, null, 0, null,
                0, null, 0, null,
                0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity.setAid(__key);
        return __key;
    }
}

/*
 * Writes CurrencyEntity objects to ObjectBox. Only two string properties exist, Id and Name, so
 * one collect313311 call flagged FIRST and COMPLETE carries them both. The third string slot and
 * the remaining slots are left at id 0. A null property is likewise skipped, and the returned key
 * is written back into uid.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for CurrencyEntity.
 */
@SuppressWarnings("unused")
public final class CurrencyEntityCursor extends Cursor<CurrencyEntity> {
    static final class Factory implements CursorFactory<CurrencyEntity> {
        @Override
        public Cursor<CurrencyEntity> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new CurrencyEntityCursor(tx, cursor, boxStoreForEntities);
        }
    }

    /**
     * getId() forwards to this generated getter to read the entity's key.
     */
    private static final CurrencyEntity_.CurrencyEntityIdGetter ID_GETTER = CurrencyEntity_.__ID_GETTER;

    private static final int __ID_Id = CurrencyEntity_.Id.id;
    private static final int __ID_Name = CurrencyEntity_.Name.id;

    public CurrencyEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CurrencyEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(CurrencyEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(CurrencyEntity entity) {
        String Id = entity.getId();
        // Id 0 for a null string means the native put skips that slot instead of storing a value.
        int __id2 = Id != null ? __ID_Id : 0;
        String Name = entity.getName();
        int __id3 = Name != null ? __ID_Name : 0;

        Long __assignedId = entity.getUid();
        // A null uid is sent as 0, so the store assigns a new key. A non-null uid stores the
        // object under that key.
        long __key = collect313311(cursor, __assignedId != null ? __assignedId : 0, Cursor.PUT_FLAG_FIRST | Cursor.PUT_FLAG_COMPLETE,
                __id2, Id, __id3, Name,
                0, null, 0, null,
                0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // For example, if uid is null and the store assigns 8, uid becomes 8 and the next put of
        // this instance overwrites record 8.
        entity.setUid(__key);
        return __key;
    }
}

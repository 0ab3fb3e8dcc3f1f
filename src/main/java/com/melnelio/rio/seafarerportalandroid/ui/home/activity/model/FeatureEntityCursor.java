/*
 * Writes FeatureEntity objects into an ObjectBox store through a native cursor. The nested Factory
 * builds one cursor per transaction, getId reads an object's key through the ID getter, and put
 * sends the three string properties Code, Id and Name in a single native call. The key the store
 * returns is written back to the object's uid, so putting the same object again updates its row
 * instead of adding a new one.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.activity.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for FeatureEntity.
 */
@SuppressWarnings("unused")
public final class FeatureEntityCursor extends Cursor<FeatureEntity> {
    /**
     * The store calls this to get a cursor bound to a transaction and its native cursor handle.
     */
    static final class Factory implements CursorFactory<FeatureEntity> {
        @Override
        public Cursor<FeatureEntity> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new FeatureEntityCursor(tx, cursor, boxStoreForEntities);
        }
    }

    private static final FeatureEntity_.FeatureEntityIdGetter ID_GETTER = FeatureEntity_.__ID_GETTER;

    private static final int __ID_Code = FeatureEntity_.Code.id;
    private static final int __ID_Id = FeatureEntity_.Id.id;
    private static final int __ID_Name = FeatureEntity_.Name.id;

    public FeatureEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, FeatureEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(FeatureEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(FeatureEntity entity) {
        String Code = entity.getCode();
        // A null string is sent with property ID 0 instead of its real ID, so that slot writes no
        // value for this put.
        int __id2 = Code != null ? __ID_Code : 0;
        String Id = entity.getId();
        int __id3 = Id != null ? __ID_Id : 0;
        String Name = entity.getName();
        int __id4 = Name != null ? __ID_Name : 0;

        Long __assignedId = entity.getUid();
        // A null uid goes as key 0, which asks the store for a new ID. PUT_FLAG_FIRST together
        // with PUT_FLAG_COMPLETE makes this one call the whole put. The string Id property is a
        // plain field and is separate from this key.
        long __key = collect313311(cursor, __assignedId != null ? __assignedId : 0, Cursor.PUT_FLAG_FIRST | Cursor.PUT_FLAG_COMPLETE,
                __id2, Code, __id3, Id,
                __id4, Name, 0, null,
                0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity.setUid(__key);
        return __key;
    }
}

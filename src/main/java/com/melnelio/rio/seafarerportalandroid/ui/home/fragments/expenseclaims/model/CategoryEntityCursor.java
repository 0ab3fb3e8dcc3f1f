/*
 * Writes CategoryEntity objects into an ObjectBox store through a native cursor. The nested
 * Factory makes a cursor per transaction, getId reads the key through the ID getter, and put sends
 * Code, Id and Name in one call that both opens and completes the put. The key the store returns
 * is saved into the object's uid, so a repeated put updates rather than inserts.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for CategoryEntity.
 */
@SuppressWarnings("unused")
public final class CategoryEntityCursor extends Cursor<CategoryEntity> {
    static final class Factory implements CursorFactory<CategoryEntity> {
        @Override
        public Cursor<CategoryEntity> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new CategoryEntityCursor(tx, cursor, boxStoreForEntities);
        }
    }

    private static final CategoryEntity_.CategoryEntityIdGetter ID_GETTER = CategoryEntity_.__ID_GETTER;

    /**
     * Each ID comes from CategoryEntity_'s property table and tells the store which field a value
     * fills.
     */
    private static final int __ID_Code = CategoryEntity_.Code.id;
    private static final int __ID_Id = CategoryEntity_.Id.id;
    private static final int __ID_Name = CategoryEntity_.Name.id;

    public CategoryEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CategoryEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(CategoryEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(CategoryEntity entity) {
        String Code = entity.getCode();
        int __id2 = Code != null ? __ID_Code : 0;
        String Id = entity.getId();
        int __id3 = Id != null ? __ID_Id : 0;
        String Name = entity.getName();
        int __id4 = Name != null ? __ID_Name : 0;

        Long __assignedId = entity.getUid();
        // A null property is passed with ID 0, so nothing is written for it. A null uid becomes
        // key 0, meaning a new object. The string Id field is separate from this uid key.
        long __key = collect313311(cursor, __assignedId != null ? __assignedId : 0, Cursor.PUT_FLAG_FIRST | Cursor.PUT_FLAG_COMPLETE,
                __id2, Code, __id3, Id,
                __id4, Name, 0, null,
                0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity.setUid(__key);
        return __key;
    }
}

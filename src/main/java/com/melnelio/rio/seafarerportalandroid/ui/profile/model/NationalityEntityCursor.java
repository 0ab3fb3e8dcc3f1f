/*
 * Writes NationalityEntity objects into an ObjectBox store. ObjectBox opens a cursor through the
 * nested Factory. put sends the four string properties in a first collect call, then finishes the
 * object with a second call that carries only the uid. That second call returns the stored key,
 * which is copied back onto the entity.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for NationalityEntity.
 */
@SuppressWarnings("unused")
public final class NationalityEntityCursor extends Cursor<NationalityEntity> {
    static final class Factory implements CursorFactory<NationalityEntity> {
        @Override
        public Cursor<NationalityEntity> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new NationalityEntityCursor(tx, cursor, boxStoreForEntities);
        }
    }

    private static final NationalityEntity_.NationalityEntityIdGetter ID_GETTER = NationalityEntity_.__ID_GETTER;

    /**
     * Property ids are read once from NationalityEntity_, and put passes each one only when its
     * value is non-null.
     */
    private static final int __ID_IsRenewReq = NationalityEntity_.IsRenewReq.id;
    private static final int __ID_Code = NationalityEntity_.Code.id;
    private static final int __ID_Id = NationalityEntity_.Id.id;
    private static final int __ID_Name = NationalityEntity_.Name.id;

    public NationalityEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, NationalityEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(NationalityEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(NationalityEntity entity) {
        String IsRenewReq = entity.getIsRenewReq();
        // A null value turns its slot id into 0, so that string is left out of the stored object.
        int __id2 = IsRenewReq != null ? __ID_IsRenewReq : 0;
        String Code = entity.getCode();
        int __id3 = Code != null ? __ID_Code : 0;
        String Id = entity.getId();
        int __id4 = Id != null ? __ID_Id : 0;
        String Name = entity.getName();
        int __id5 = Name != null ? __ID_Name : 0;

        collect400000(cursor, 0, Cursor.PUT_FLAG_FIRST,
                __id2, IsRenewReq, __id3, Code, __id4, Id, __id5, Name);

        Long __assignedId = entity.getUid();
        // A null uid is sent as 0, so ObjectBox assigns a fresh id. A set uid replaces the stored
        // object that has that id.
        long __key = collect313311(cursor, __assignedId != null ? __assignedId : 0, Cursor.PUT_FLAG_COMPLETE,
                0, null, 0, null,
                0, null, 0, null,
                0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // With the key stored back, a second put of the same instance updates it instead of adding
        // another.
        entity.setUid(__key);
        return __key;
    }
}

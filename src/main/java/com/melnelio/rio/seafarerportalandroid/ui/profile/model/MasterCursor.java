/*
 * Writes Master entities, which carry the same four string properties as DocumentTypeMaster, into
 * an ObjectBox store. The nested Factory supplies the cursor for each transaction. put sends every
 * property in the opening collect call, then closes the write with a key-only call whose result
 * becomes the entity's Uid.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for Master.
 */
@SuppressWarnings("unused")
public final class MasterCursor extends Cursor<Master> {
    static final class Factory implements CursorFactory<Master> {
        @Override
        public Cursor<Master> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new MasterCursor(tx, cursor, boxStoreForEntities);
        }
    }

    /**
     * Reads the key from the Uid field, not from the stored string Id.
     */
    private static final Master_.MasterIdGetter ID_GETTER = Master_.__ID_GETTER;

    private static final int __ID_Code = Master_.Code.id;
    private static final int __ID_Id = Master_.Id.id;
    private static final int __ID_IsRenewReq = Master_.IsRenewReq.id;
    private static final int __ID_Name = Master_.Name.id;

    public MasterCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Master_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Master entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(Master entity) {
        String Code = entity.getCode();
        // Zero in place of the property id marks a null value as absent.
        int __id2 = Code != null ? __ID_Code : 0;
        String Id = entity.getId();
        int __id3 = Id != null ? __ID_Id : 0;
        String IsRenewReq = entity.getIsRenewReq();
        int __id4 = IsRenewReq != null ? __ID_IsRenewReq : 0;
        String Name = entity.getName();
        int __id5 = Name != null ? __ID_Name : 0;

        collect400000(cursor, 0, Cursor.PUT_FLAG_FIRST,
                __id2, Code, __id3, Id, __id4, IsRenewReq, __id5, Name);

        Long __assignedId = entity.getUid();
        // Key 0 inserts a new object; a Uid from an earlier put, say 3, updates object 3 in place.
        long __key = collect313311(cursor, __assignedId != null ? __assignedId : 0, Cursor.PUT_FLAG_COMPLETE,
                0, null, 0, null,
                0, null, 0, null,
                0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity.setUid(__key);
        return __key;
    }
}

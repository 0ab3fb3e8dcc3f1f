/*
 * Writes PayslipEntity objects into an ObjectBox store. Factory creates the cursor per
 * transaction, and getId reads the id through PayslipEntity_'s getter. put sends the four strings
 * in one collect400000 call flagged PUT_FLAG_FIRST. It then closes the record with a collect313311
 * call that carries only the id and returns the key, which becomes the entity's id.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for PayslipEntity.
 */
@SuppressWarnings("unused")
public final class PayslipEntityCursor extends Cursor<PayslipEntity> {
    static final class Factory implements CursorFactory<PayslipEntity> {
        @Override
        public Cursor<PayslipEntity> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new PayslipEntityCursor(tx, cursor, boxStoreForEntities);
        }
    }

    private static final PayslipEntity_.PayslipEntityIdGetter ID_GETTER = PayslipEntity_.__ID_GETTER;

    private static final int __ID_name = PayslipEntity_.name.id;
    private static final int __ID_date = PayslipEntity_.date.id;
    private static final int __ID_title = PayslipEntity_.title.id;
    private static final int __ID_fileurl = PayslipEntity_.fileurl.id;

    public PayslipEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PayslipEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(PayslipEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(PayslipEntity entity) {
        String name = entity.getName();
        // Null strings go with property id 0, so they are left out of the record.
        int __id2 = name != null ? __ID_name : 0;
        String date = entity.getDate();
        int __id3 = date != null ? __ID_date : 0;
        String title = entity.getTitle();
        int __id4 = title != null ? __ID_title : 0;
        String fileurl = entity.getFileurl();
        int __id5 = fileurl != null ? __ID_fileurl : 0;

        collect400000(cursor, 0, Cursor.PUT_FLAG_FIRST,
                __id2, name, __id3, date, __id4, title, __id5, fileurl);

        // A null id goes to the store as 0, meaning a new object; an existing id puts over that
        // record.
        Long __assignedId = entity.getId();
        // Every property slot here is id 0: all four strings were already sent, so this call only
        // completes the record and returns its key.
        long __key = collect313311(cursor, __assignedId != null ? __assignedId : 0, Cursor.PUT_FLAG_COMPLETE,
                0, null, 0, null,
                0, null, 0, null,
                0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // The entity keeps the key, so a later put of it updates the same record.
        entity.setId(__key);
        return __key;
    }
}

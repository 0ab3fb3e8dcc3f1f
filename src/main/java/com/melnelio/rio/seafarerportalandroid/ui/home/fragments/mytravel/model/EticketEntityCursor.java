/*
 * Stores EticketEntity objects in ObjectBox. put first sends the four strings with PUT_FLAG_FIRST,
 * then completes the record with the file bytes and the issaved flag, and writes the returned key
 * back through setId. Of the cursors here, only this one keys the entity through getId/setId
 * rather than a uid. The Factory creates the cursor per transaction, and property ids are cached
 * from EticketEntity_.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for EticketEntity.
 */
@SuppressWarnings("unused")
public final class EticketEntityCursor extends Cursor<EticketEntity> {
    static final class Factory implements CursorFactory<EticketEntity> {
        @Override
        public Cursor<EticketEntity> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new EticketEntityCursor(tx, cursor, boxStoreForEntities);
        }
    }

    private static final EticketEntity_.EticketEntityIdGetter ID_GETTER = EticketEntity_.__ID_GETTER;

    private static final int __ID_docid = EticketEntity_.docid.id;
    private static final int __ID_name = EticketEntity_.name.id;
    private static final int __ID_date = EticketEntity_.date.id;
    private static final int __ID_url = EticketEntity_.url.id;
    private static final int __ID_file = EticketEntity_.file.id;
    private static final int __ID_issaved = EticketEntity_.issaved.id;

    public EticketEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, EticketEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(EticketEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(EticketEntity entity) {
        String docid = entity.getDocid();
        int __id7 = docid != null ? __ID_docid : 0;
        String name = entity.getName();
        int __id2 = name != null ? __ID_name : 0;
        String date = entity.getDate();
        int __id3 = date != null ? __ID_date : 0;
        String url = entity.getUrl();
        int __id4 = url != null ? __ID_url : 0;

        collect400000(cursor, 0, Cursor.PUT_FLAG_FIRST,
                __id7, docid, __id2, name, __id3, date, __id4, url);

        byte[] file = entity.getFile();
        int __id5 = file != null ? __ID_file : 0;

        // A null id is sent as key 0, which lets the store assign one.
        Long __assignedId = entity.getId();
        // All string slots are empty here and file fills the byte array slot. issaved always goes
        // into a number slot with its id, as 1 for true and 0 for false, because a boolean cannot
        // be null.
        long __key = collect313311(cursor, __assignedId != null ? __assignedId : 0, Cursor.PUT_FLAG_COMPLETE,
                0, null, 0, null,
                0, null, __id5, file,
                __ID_issaved, entity.getIssaved() ? 1 : 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity.setId(__key);
        return __key;
    }
}

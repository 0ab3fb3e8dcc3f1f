/*
 * Writes QuarantineDetail objects into an ObjectBox store through a native cursor. Its six string
 * properties are split over two calls, four then two, and the second call also carries the key and
 * completes the put. Dates and temperatures are stored as text, unparsed. The returned key is set
 * into uid so the same object updates its row next time.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for QuarantineDetail.
 */
@SuppressWarnings("unused")
public final class QuarantineDetailCursor extends Cursor<QuarantineDetail> {
    static final class Factory implements CursorFactory<QuarantineDetail> {
        @Override
        public Cursor<QuarantineDetail> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new QuarantineDetailCursor(tx, cursor, boxStoreForEntities);
        }
    }

    private static final QuarantineDetail_.QuarantineDetailIdGetter ID_GETTER = QuarantineDetail_.__ID_GETTER;

    private static final int __ID_Id = QuarantineDetail_.Id.id;
    private static final int __ID_QuarantineFromDate = QuarantineDetail_.QuarantineFromDate.id;
    private static final int __ID_QuarantineToDate = QuarantineDetail_.QuarantineToDate.id;
    private static final int __ID_TemperatureFrom = QuarantineDetail_.TemperatureFrom.id;
    private static final int __ID_TemperatureTo = QuarantineDetail_.TemperatureTo.id;
    private static final int __ID_ModifiedOn = QuarantineDetail_.ModifiedOn.id;

    public QuarantineDetailCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, QuarantineDetail_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(QuarantineDetail entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(QuarantineDetail entity) {
        String Id = entity.getId();
        int __id2 = Id != null ? __ID_Id : 0;
        String QuarantineFromDate = entity.getQuarantineFromDate();
        int __id3 = QuarantineFromDate != null ? __ID_QuarantineFromDate : 0;
        String QuarantineToDate = entity.getQuarantineToDate();
        int __id4 = QuarantineToDate != null ? __ID_QuarantineToDate : 0;
        String TemperatureFrom = entity.getTemperatureFrom();
        int __id5 = TemperatureFrom != null ? __ID_TemperatureFrom : 0;

        // PUT_FLAG_FIRST opens the put with the first four properties. Key 0 here is only a
        // placeholder.
        collect400000(cursor, 0, Cursor.PUT_FLAG_FIRST,
                __id2, Id,
                __id3, QuarantineFromDate,
                __id4, QuarantineToDate,
                __id5, TemperatureFrom);

        String TemperatureTo = entity.getTemperatureTo();
        int __id6 = TemperatureTo != null ? __ID_TemperatureTo : 0;
        String ModifiedOn = entity.getModifiedOn();
        int __id7 = ModifiedOn != null ? __ID_ModifiedOn : 0;

        Long __assignedId = entity.getUid();
        // TemperatureTo and ModifiedOn fill the two remaining slots. For example, with
        // TemperatureTo null and uid null, this sends ID 0 for TemperatureTo and key 0, and the
        // store returns a fresh ID.
        long __key = collect313311(cursor, __assignedId != null ? __assignedId : 0, Cursor.PUT_FLAG_COMPLETE,
                __id6, TemperatureTo, __id7, ModifiedOn,
                0, null, 0, null,
                0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // That fresh ID, say 5, is now uid, so a second put updates record 5.
        entity.setUid(__key);
        return __key;
    }
}

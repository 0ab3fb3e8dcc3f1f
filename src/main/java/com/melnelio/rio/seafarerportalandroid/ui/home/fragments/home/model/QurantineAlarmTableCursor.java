/*
 * Writes QurantineAlarmTable objects into an ObjectBox store through a native cursor. Nine string
 * properties go in three calls: four that open the put, four more, then LogInterval with RowId,
 * the key and the completing flag. RowId is the one value sent in a numeric slot, and it has no
 * null check. The key returned by the store is written into uid.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for QurantineAlarmTable.
 */
@SuppressWarnings("unused")
public final class QurantineAlarmTableCursor extends Cursor<QurantineAlarmTable> {
    static final class Factory implements CursorFactory<QurantineAlarmTable> {
        @Override
        public Cursor<QurantineAlarmTable> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new QurantineAlarmTableCursor(tx, cursor, boxStoreForEntities);
        }
    }

    private static final QurantineAlarmTable_.QurantineAlarmTableIdGetter ID_GETTER = QurantineAlarmTable_.__ID_GETTER;

    private static final int __ID_RowId = QurantineAlarmTable_.RowId.id;
    private static final int __ID_AlarmId = QurantineAlarmTable_.AlarmId.id;
    private static final int __ID_HdId = QurantineAlarmTable_.HdId.id;
    private static final int __ID_LogTime = QurantineAlarmTable_.LogTime.id;
    private static final int __ID_Status = QurantineAlarmTable_.Status.id;
    private static final int __ID_ActiveFrom = QurantineAlarmTable_.ActiveFrom.id;
    private static final int __ID_ActiveTo = QurantineAlarmTable_.ActiveTo.id;
    private static final int __ID_LogDate = QurantineAlarmTable_.LogDate.id;
    private static final int __ID_QurantineHdId = QurantineAlarmTable_.QurantineHdId.id;
    private static final int __ID_LogInterval = QurantineAlarmTable_.LogInterval.id;

    public QurantineAlarmTableCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, QurantineAlarmTable_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(QurantineAlarmTable entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(QurantineAlarmTable entity) {
        String AlarmId = entity.getAlarmId();
        int __id2 = AlarmId != null ? __ID_AlarmId : 0;
        String HdId = entity.getHdId();
        int __id3 = HdId != null ? __ID_HdId : 0;
        String LogTime = entity.getLogTime();
        int __id4 = LogTime != null ? __ID_LogTime : 0;
        String Status = entity.getStatus();
        int __id5 = Status != null ? __ID_Status : 0;

        // The first four strings, AlarmId, HdId, LogTime and Status, open the put; key 0 is a
        // placeholder.
        collect400000(cursor, 0, Cursor.PUT_FLAG_FIRST,
                __id2, AlarmId, __id3, HdId, __id4, LogTime, __id5, Status);

        String ActiveFrom = entity.getActiveFrom();
        int __id6 = ActiveFrom != null ? __ID_ActiveFrom : 0;
        String ActiveTo = entity.getActiveTo();
        int __id7 = ActiveTo != null ? __ID_ActiveTo : 0;
        String LogDate = entity.getLogDate();
        int __id8 = LogDate != null ? __ID_LogDate : 0;
        String QurantineHdId = entity.getQurantineHdId();
        int __id9 = QurantineHdId != null ? __ID_QurantineHdId : 0;

        // Flag 0 adds ActiveFrom, ActiveTo, LogDate and QurantineHdId without opening or ending
        // the put.
        collect400000(cursor, 0, 0,
                __id6, ActiveFrom, __id7, ActiveTo, __id8, LogDate, __id9, QurantineHdId);

        String LogInterval = entity.getLogInterval();
        int __id10 = LogInterval != null ? __ID_LogInterval : 0;

        Long __assignedId = entity.getUid();
        // LogInterval takes the first string slot and RowId the first numeric slot. RowId's ID is
        // always sent, so its value is written on every put. Key 0, used when uid is null, asks
        // for a new ID.
        long __key = collect313311(cursor, __assignedId != null ? __assignedId : 0, Cursor.PUT_FLAG_COMPLETE,
                __id10, LogInterval, 0, null,
                0, null, 0, null,
                __ID_RowId, entity.getRowId(), 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // The uid now holds the key, so a repeat put of this object replaces its row.
        entity.setUid(__key);
        return __key;
    }
}

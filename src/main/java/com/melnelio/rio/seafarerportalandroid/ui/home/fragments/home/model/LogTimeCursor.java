/*
 * Writes LogTime objects into an ObjectBox store through a native cursor. It stores the HdId, Id
 * and LogTime strings in one call that opens and completes each put. The returned key goes back
 * into uid. LogTime objects are also the targets of LogTimeSetting's to-many list, which
 * LogTimeSettingCursor writes through the same store.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for LogTime.
 */
@SuppressWarnings("unused")
public final class LogTimeCursor extends Cursor<LogTime> {
    static final class Factory implements CursorFactory<LogTime> {
        @Override
        public Cursor<LogTime> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new LogTimeCursor(tx, cursor, boxStoreForEntities);
        }
    }

    private static final LogTime_.LogTimeIdGetter ID_GETTER = LogTime_.__ID_GETTER;

    /**
     * Each ID links a value to its LogTime_ property; a null value is sent with 0 instead.
     */
    private static final int __ID_HdId = LogTime_.HdId.id;
    private static final int __ID_Id = LogTime_.Id.id;
    private static final int __ID_LogTime = LogTime_.LogTime.id;

    public LogTimeCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, LogTime_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(LogTime entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(LogTime entity) {
        String HdId = entity.getHdId();
        int __id2 = HdId != null ? __ID_HdId : 0;
        String Id = entity.getId();
        int __id3 = Id != null ? __ID_Id : 0;
        String LogTime = entity.getLogTime();
        int __id4 = LogTime != null ? __ID_LogTime : 0;

        Long __assignedId = entity.getUid();
        // Key 0, used when uid is null, makes the store assign a new ID, which the next line
        // keeps.
        long __key = collect313311(cursor, __assignedId != null ? __assignedId : 0, Cursor.PUT_FLAG_FIRST | Cursor.PUT_FLAG_COMPLETE,
                __id2, HdId, __id3, Id,
                __id4, LogTime, 0, null,
                0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity.setUid(__key);
        return __key;
    }
}

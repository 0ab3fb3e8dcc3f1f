/*
 * Writes LogTimeSetting objects into an ObjectBox store and keeps their to-many list of LogTime
 * objects in step. put sends four string properties in an opening call, then
 * PushNotificationInterval and the key in a completing call. It stores the returned key in uid,
 * gives the object its box store and then applies changes in its LogTime list within the same
 * transaction. Interval and date values are stored as strings.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for LogTimeSetting.
 */
@SuppressWarnings("unused")
public final class LogTimeSettingCursor extends Cursor<LogTimeSetting> {
    static final class Factory implements CursorFactory<LogTimeSetting> {
        @Override
        public Cursor<LogTimeSetting> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new LogTimeSettingCursor(tx, cursor, boxStoreForEntities);
        }
    }

    private static final LogTimeSetting_.LogTimeSettingIdGetter ID_GETTER = LogTimeSetting_.__ID_GETTER;

    private static final int __ID_HdId = LogTimeSetting_.HdId.id;
    private static final int __ID_ActiveFrom = LogTimeSetting_.ActiveFrom.id;
    private static final int __ID_ActiveTo = LogTimeSetting_.ActiveTo.id;
    private static final int __ID_NotifyIntervalInMinutes = LogTimeSetting_.NotifyIntervalInMinutes.id;
    private static final int __ID_PushNotificationInterval = LogTimeSetting_.PushNotificationInterval.id;

    public LogTimeSettingCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, LogTimeSetting_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(LogTimeSetting entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(LogTimeSetting entity) {
        String HdId = entity.getHdId();
        int __id15 = HdId != null ? __ID_HdId : 0;
        String ActiveFrom = entity.getActiveFrom();
        int __id9 = ActiveFrom != null ? __ID_ActiveFrom : 0;
        String ActiveTo = entity.getActiveTo();
        int __id10 = ActiveTo != null ? __ID_ActiveTo : 0;
        String NotifyIntervalInMinutes = entity.getNotifyIntervalInMinutes();
        int __id4 = NotifyIntervalInMinutes != null ? __ID_NotifyIntervalInMinutes : 0;

        // Opening call: HdId, ActiveFrom, ActiveTo and NotifyIntervalInMinutes, with key 0 as a
        // placeholder.
        collect400000(cursor, 0, Cursor.PUT_FLAG_FIRST,
                __id15, HdId, __id9, ActiveFrom, __id10, ActiveTo, __id4, NotifyIntervalInMinutes);

        String PushNotificationInterval = entity.getPushNotificationInterval();
        int __id8 = PushNotificationInterval != null ? __ID_PushNotificationInterval : 0;

        Long __assignedId = entity.getUid();
        // Completing call: only PushNotificationInterval is left, plus the real key (0 when uid is
        // null, which asks for a new ID).
        long __key = collect313311(cursor, __assignedId != null ? __assignedId : 0, Cursor.PUT_FLAG_COMPLETE,
                __id8, PushNotificationInterval, 0, null,
                0, null, 0, null,
                0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // The key must be set before the relation is applied, because the LogTime links point at
        // this object's ID.
        entity.setUid(__key);
        attachEntity(entity);
        // Writes any pending additions or removals in the LogTime list in this transaction, so the
        // object and its links are saved together.
        checkApplyToManyToDb(entity.getLogTimeList(), LogTime.class);
        return __key;
    }

    /**
     * Gives the object the cursor's box store so its LogTime relation can read from the store
     * later.
     */
    private void attachEntity(LogTimeSetting entity) {
        entity.__boxStore = boxStoreForEntities;
    }
}

/*
 * Writes CalenderEvents objects into an ObjectBox store. ObjectBox opens a cursor through the
 * nested Factory. put sends the three string properties and the uid in a single collect call
 * flagged both first and complete, then copies the returned key back onto the object.
 */
package com.melnelio.rio.seafarerportalandroid.ui.training.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for CalenderEvents.
 */
@SuppressWarnings("unused")
public final class CalenderEventsCursor extends Cursor<CalenderEvents> {
    static final class Factory implements CursorFactory<CalenderEvents> {
        @Override
        public Cursor<CalenderEvents> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new CalenderEventsCursor(tx, cursor, boxStoreForEntities);
        }
    }

    private static final CalenderEvents_.CalenderEventsIdGetter ID_GETTER = CalenderEvents_.__ID_GETTER;

    /**
     * From CalenderEvents_, Id is property 2, EventId 3 and Name 4.
     */
    private static final int __ID_Id = CalenderEvents_.Id.id;
    private static final int __ID_EventId = CalenderEvents_.EventId.id;
    private static final int __ID_Name = CalenderEvents_.Name.id;

    public CalenderEventsCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CalenderEvents_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(CalenderEvents entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(CalenderEvents entity) {
        String Id = entity.getId();
        // A null Id sets this slot to 0 and leaves the value unwritten; otherwise the slot is 2.
        int __id2 = Id != null ? __ID_Id : 0;
        String EventId = entity.getEventId();
        int __id3 = EventId != null ? __ID_EventId : 0;
        String Name = entity.getName();
        int __id4 = Name != null ? __ID_Name : 0;

        Long __assignedId = entity.getUid();
        // The fourth slot pair stays 0 and null, since only three strings are stored.
        long __key = collect313311(cursor, __assignedId != null ? __assignedId : 0, Cursor.PUT_FLAG_FIRST | Cursor.PUT_FLAG_COMPLETE,
                __id2, Id, __id3, EventId,
                __id4, Name, 0, null,
                0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // A null uid goes in as 0 and gets a new key. Storing the key here makes the next put
        // update that object.
        entity.setUid(__key);
        return __key;
    }
}

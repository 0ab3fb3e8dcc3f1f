/*
 * Writes Reminder objects into an ObjectBox store through a native cursor. Its eight string
 * properties are more than one call carries, so put spreads them over two collect calls of four
 * each. A closing call then carries only the key. The store's returned ID becomes the object's
 * uid.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.activity.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for Reminder.
 */
@SuppressWarnings("unused")
public final class ReminderCursor extends Cursor<Reminder> {
    static final class Factory implements CursorFactory<Reminder> {
        @Override
        public Cursor<Reminder> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new ReminderCursor(tx, cursor, boxStoreForEntities);
        }
    }

    private static final Reminder_.ReminderIdGetter ID_GETTER = Reminder_.__ID_GETTER;

    private static final int __ID_Code = Reminder_.Code.id;
    private static final int __ID_Date = Reminder_.Date.id;
    private static final int __ID_DefaultDays = Reminder_.DefaultDays.id;
    private static final int __ID_DocType = Reminder_.DocType.id;
    private static final int __ID_Id = Reminder_.Id.id;
    private static final int __ID_MessageContent = Reminder_.MessageContent.id;
    private static final int __ID_MsgType = Reminder_.MsgType.id;
    private static final int __ID_RefRowId = Reminder_.RefRowId.id;

    public ReminderCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Reminder_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Reminder entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(Reminder entity) {
        String Code = entity.getCode();
        int __id2 = Code != null ? __ID_Code : 0;
        String Date = entity.getDate();
        int __id3 = Date != null ? __ID_Date : 0;
        String DefaultDays = entity.getDefaultDays();
        int __id4 = DefaultDays != null ? __ID_DefaultDays : 0;
        String DocType = entity.getDocType();
        int __id5 = DocType != null ? __ID_DocType : 0;

        // PUT_FLAG_FIRST opens the put, so this call must come first. Key 0 here is a placeholder,
        // because the real key goes only in the closing call.
        collect400000(cursor, 0, Cursor.PUT_FLAG_FIRST,
                __id2, Code, __id3, Date, __id4, DefaultDays, __id5, DocType);

        String Id = entity.getId();
        int __id6 = Id != null ? __ID_Id : 0;
        String MessageContent = entity.getMessageContent();
        int __id7 = MessageContent != null ? __ID_MessageContent : 0;
        String MsgType = entity.getMsgType();
        int __id8 = MsgType != null ? __ID_MsgType : 0;
        String RefRowId = entity.getRefRowId();
        int __id9 = RefRowId != null ? __ID_RefRowId : 0;

        // Flag 0 marks a middle call that only adds properties, here Id, MessageContent, MsgType
        // and RefRowId, and neither opens nor ends the put.
        collect400000(cursor, 0, 0,
                __id6, Id, __id7, MessageContent, __id8, MsgType, __id9, RefRowId);

        Long __assignedId = entity.getUid();
        // Every property slot here is empty; this call only supplies the key (0 when uid is null,
        // asking for a new ID) and PUT_FLAG_COMPLETE, which ends the put.
        long __key = collect313311(cursor, __assignedId != null ? __assignedId : 0, Cursor.PUT_FLAG_COMPLETE,
                0, null, 0, null,
                0, null, 0, null,
                0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Storing the returned key, for example 12, in uid makes the next put of this object
        // update row 12.
        entity.setUid(__key);
        return __key;
    }
}

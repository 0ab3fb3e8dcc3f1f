/*
 * Writes NotificationSetting objects into an ObjectBox store. ObjectBox opens a cursor through the
 * nested Factory. put first sends the four string properties flagged as the start of an object. It
 * then completes the object with a call holding only the uid and writes the returned key back onto
 * the setting.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for NotificationSetting.
 */
@SuppressWarnings("unused")
public final class NotificationSettingCursor extends Cursor<NotificationSetting> {
    static final class Factory implements CursorFactory<NotificationSetting> {
        @Override
        public Cursor<NotificationSetting> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new NotificationSettingCursor(tx, cursor, boxStoreForEntities);
        }
    }

    private static final NotificationSetting_.NotificationSettingIdGetter ID_GETTER = NotificationSetting_.__ID_GETTER;

    /**
     * From NotificationSetting_, Code is property 2, DefaultDays 3, IsConfigured 4 and
     * MessageContent 5.
     */
    private static final int __ID_Code = NotificationSetting_.Code.id;
    private static final int __ID_DefaultDays = NotificationSetting_.DefaultDays.id;
    private static final int __ID_IsConfigured = NotificationSetting_.IsConfigured.id;
    private static final int __ID_MessageContent = NotificationSetting_.MessageContent.id;

    public NotificationSettingCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, NotificationSetting_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(NotificationSetting entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(NotificationSetting entity) {
        String Code = entity.getCode();
        // Worked case: if getCode() returns "X", __id2 is 2 and the value is stored; if it returns
        // null, __id2 is 0 and Code is left out.
        int __id2 = Code != null ? __ID_Code : 0;
        String DefaultDays = entity.getDefaultDays();
        int __id3 = DefaultDays != null ? __ID_DefaultDays : 0;
        String IsConfigured = entity.getIsConfigured();
        int __id4 = IsConfigured != null ? __ID_IsConfigured : 0;
        String MessageContent = entity.getMessageContent();
        int __id5 = MessageContent != null ? __ID_MessageContent : 0;

        // The key argument stays 0 because this call does not complete the put; the key comes from
        // the call below.
        collect400000(cursor, 0, Cursor.PUT_FLAG_FIRST,
                __id2, Code, __id3, DefaultDays, __id4, IsConfigured, __id5, MessageContent);

        Long __assignedId = entity.getUid();
        // A null uid is sent as 0, so a new id is assigned. An existing uid replaces the stored
        // setting.
        long __key = collect313311(cursor, __assignedId != null ? __assignedId : 0, Cursor.PUT_FLAG_COMPLETE,
                0, null, 0, null,
                0, null, 0, null,
                0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Keeps the entity's uid equal to its stored key, for later updates and for getId.
        entity.setUid(__key);
        return __key;
    }
}

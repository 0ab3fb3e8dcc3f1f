/*
 * Describes the NotificationSetting entity to ObjectBox: its name, entity id 9, its five
 * properties, and the objects that read ids and create cursors. Queries refer to the static
 * Property fields, and NotificationSettingCursor reads their ids when writing. Static fields are
 * set in textual order, so the shared instance exists before the properties that point to it.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "NotificationSetting". Can be used for QueryBuilder and for referencing DB names.
 */
public final class NotificationSetting_ implements EntityInfo<NotificationSetting> {

    public static final String __DB_NAME = "NotificationSetting";

    public static final int __ENTITY_ID = 9;

    public static final String __ENTITY_NAME = "NotificationSetting";

    public static final Class<NotificationSetting> __ENTITY_CLASS = NotificationSetting.class;

    public static final CursorFactory<NotificationSetting> __CURSOR_FACTORY = new NotificationSettingCursor.Factory();
    static final NotificationSettingIdGetter __ID_GETTER = new NotificationSettingIdGetter();

    /**
     * Created before the Property fields below, which pass it as their owner. If it were moved
     * after them, they would receive null.
     */
    public static final NotificationSetting_ __INSTANCE = new NotificationSetting_();

    /**
     * The arguments are ordinal, property id, type and name, followed for uid by the id flag and
     * its database name. uid is the Long id property.
     */
    public final static Property<NotificationSetting> uid = new Property<NotificationSetting>(__INSTANCE, 0, 1, Long.class, "uid", true, "uid");
    public final static Property<NotificationSetting> Code = new Property<NotificationSetting>(__INSTANCE, 1, 2, String.class, "Code");
    public final static Property<NotificationSetting> DefaultDays = new Property<NotificationSetting>(__INSTANCE, 2, 3, String.class, "DefaultDays");
    public final static Property<NotificationSetting> IsConfigured = new Property<NotificationSetting>(__INSTANCE, 3, 4, String.class, "IsConfigured");
    public final static Property<NotificationSetting> MessageContent = new Property<NotificationSetting>(__INSTANCE, 4, 5, String.class, "MessageContent");
    /**
     * Listed in ordinal order, 0 to 4.
     */
    public final static Property<NotificationSetting>[] __ALL_PROPERTIES = new Property[]{
            uid,
            Code,
            DefaultDays,
            IsConfigured,
            MessageContent
    };
    public final static Property<NotificationSetting> __ID_PROPERTY = uid;

    @Override
    public Class<NotificationSetting> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<NotificationSetting>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<NotificationSetting> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<NotificationSetting> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<NotificationSetting> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        // The same value as __ENTITY_ID, written again as a literal.
        return 9;
    }

    @Override
    public String getEntityName() {
        return "NotificationSetting";
    }

    static final class NotificationSettingIdGetter implements IdGetter<NotificationSetting> {
        @Override
        public long getId(NotificationSetting object) {
            // A null uid, as on an object not yet put, reads as 0.
            Long id = object.getUid();
            return id != null ? id : 0;
        }
    }

}

/*
 * Describes the LogTimeSetting type to ObjectBox: its name, entity id 31, six properties with uid
 * as the id, a cursor factory and an id getter. It also declares a to-many relation that links
 * each setting to LogTime objects, which LogTime_ describes. The relation takes its list straight
 * from the entity through getLogTimeList, while the cursor reads the plain properties. Every
 * EntityInfo method returns one of the static fields.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.relation.RelationInfo;

import java.util.List;

/**
 * Properties for entity "LogTimeSetting". Can be used for QueryBuilder and for referencing DB names.
 */
public final class LogTimeSetting_ implements EntityInfo<LogTimeSetting> {

    public static final String __ENTITY_NAME = "LogTimeSetting";

    public static final String __DB_NAME = "LogTimeSetting";

    public static final int __ENTITY_ID = 31;

    public static final Class<LogTimeSetting> __ENTITY_CLASS = LogTimeSetting.class;

    public static final CursorFactory<LogTimeSetting> __CURSOR_FACTORY = new LogTimeSettingCursor.Factory();

    static final LogTimeSettingIdGetter __ID_GETTER = new LogTimeSettingIdGetter();

    public final static LogTimeSetting_ __INSTANCE = new LogTimeSetting_();

    public final static Property<LogTimeSetting> uid = new Property<>(__INSTANCE, 0, 1, Long.class, "uid", true, "uid");

    /**
     * The constant is named HdId, but the property name passed in is hdId, and queries refer to
     * the constant. The property ids in this class (15, 9, 10, 4 and 8) do not follow the ordinals
     * 1 to 5.
     */
    public final static Property<LogTimeSetting> HdId = new Property<>(__INSTANCE, 1, 15, String.class, "hdId");

    public final static Property<LogTimeSetting> ActiveFrom = new Property<>(__INSTANCE, 2, 9, String.class, "activeFrom");

    public final static Property<LogTimeSetting> ActiveTo = new Property<>(__INSTANCE, 3, 10, String.class, "activeTo");

    public final static Property<LogTimeSetting> NotifyIntervalInMinutes = new Property<>(__INSTANCE, 4, 4, String.class, "notifyIntervalInMinutes");

    public final static Property<LogTimeSetting> PushNotificationInterval = new Property<>(__INSTANCE, 5, 8, String.class, "pushNotificationInterval");

    public final static Property<LogTimeSetting>[] __ALL_PROPERTIES = new Property[]{
            uid,
            HdId,
            ActiveFrom,
            ActiveTo,
            NotifyIntervalInMinutes,
            PushNotificationInterval
    };

    /**
     * Must stay below uid. Placed above it, the static initializer would copy a uid that is still
     * null.
     */
    public final static Property<LogTimeSetting> __ID_PROPERTY = uid;

    /**
     * To-many relation to {@link LogTime}.
     */
    public final static RelationInfo<LogTimeSetting, LogTime> LogTimeList = new RelationInfo<>(__INSTANCE, LogTime_.__INSTANCE,
            new ToManyGetter<LogTimeSetting, LogTime>() {
                // ObjectBox calls this to get the LogTime list a setting holds. The 2 passed along
                // with this getter identifies the relation itself in the model, not a property of
                // either entity.
                @Override
                public List<LogTime> getToMany(LogTimeSetting entity) {
                    return entity.getLogTimeList();
                }
            }, 2);

    @Override
    public Class<LogTimeSetting> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Property<LogTimeSetting>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<LogTimeSetting> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<LogTimeSetting> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<LogTimeSetting> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @SuppressWarnings("unchecked")
    static final class LogTimeSettingIdGetter implements IdGetter<LogTimeSetting> {
        @Override
        public long getId(LogTimeSetting object) {
            Long id = object.getUid();
            return id != null ? id : 0;
        }
    }

}

/*
 * Describes the LogTime type to ObjectBox: its name, entity id 30, four properties keyed by uid,
 * the cursor factory and an id getter, each returned by one EntityInfo method. LogTime_.__INSTANCE
 * is also the target side of the LogTimeList relation declared in LogTimeSetting_, so renaming or
 * removing it breaks that class.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "LogTime". Can be used for QueryBuilder and for referencing DB names.
 */
public final class LogTime_ implements EntityInfo<LogTime> {

    public static final String __ENTITY_NAME = "LogTime";

    public static final String __DB_NAME = "LogTime";

    public static final int __ENTITY_ID = 30;

    public static final Class<LogTime> __ENTITY_CLASS = LogTime.class;

    public static final CursorFactory<LogTime> __CURSOR_FACTORY = new LogTimeCursor.Factory();

    static final LogTimeIdGetter __ID_GETTER = new LogTimeIdGetter();

    public final static LogTime_ __INSTANCE = new LogTime_();

    public final static Property<LogTime> uid = new Property<>(__INSTANCE, 0, 1, Long.class, "uid", true, "uid");

    public final static Property<LogTime> HdId = new Property<>(__INSTANCE, 1, 2, String.class, "hdId");

    public final static Property<LogTime> Id = new Property<>(__INSTANCE, 2, 3, String.class, "id");

    /**
     * This constant shares its simple name with the LogTime class. Where a bare LogTime could mean
     * either a variable or a type, Java picks this field, as in the __ALL_PROPERTIES list below.
     */
    public final static Property<LogTime> LogTime = new Property<>(__INSTANCE, 3, 4, String.class, "logTime");

    public final static Property<LogTime>[] __ALL_PROPERTIES = new Property[]{
            uid,
            HdId,
            Id,
            LogTime
    };

    public final static Property<LogTime> __ID_PROPERTY = uid;

    @Override
    public Class<LogTime> getEntityClass() {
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
    public Property<LogTime>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<LogTime> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<LogTime> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<LogTime> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @SuppressWarnings("unchecked")
    static final class LogTimeIdGetter implements IdGetter<LogTime> {
        @Override
        public long getId(LogTime object) {
            // A missing uid maps to 0, the value ObjectBox uses for an object that has not been
            // stored yet.
            Long id = object.getUid();
            return id != null ? id : 0;
        }
    }

}

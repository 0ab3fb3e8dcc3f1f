/*
 * Describes the CalenderEvents entity to ObjectBox: its name, entity id 23, four properties, its
 * id getter and its cursor factory. Queries use the static Property fields, and
 * CalenderEventsCursor reads their ids. Static fields initialize in textual order, so __INSTANCE
 * exists before the properties that take it as their owner.
 */
package com.melnelio.rio.seafarerportalandroid.ui.training.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "CalenderEvents". Can be used for QueryBuilder and for referencing DB names.
 */
public final class CalenderEvents_ implements EntityInfo<CalenderEvents> {

    public static final String __DB_NAME = "CalenderEvents";

    public static final int __ENTITY_ID = 23;

    public static final String __ENTITY_NAME = "CalenderEvents";

    public static final Class<CalenderEvents> __ENTITY_CLASS = CalenderEvents.class;

    public static final CursorFactory<CalenderEvents> __CURSOR_FACTORY = new CalenderEventsCursor.Factory();
    static final CalenderEventsIdGetter __ID_GETTER = new CalenderEventsIdGetter();

    /**
     * Must stay above the Property fields; placed after them, they would be built with a null
     * owner.
     */
    public static final CalenderEvents_ __INSTANCE = new CalenderEvents_();

    /**
     * uid is the Long id property: ordinal 0, property id 1, with the id flag set.
     */
    public final static Property<CalenderEvents> uid = new Property<CalenderEvents>(__INSTANCE, 0, 1, Long.class, "uid", true, "uid");
    public final static Property<CalenderEvents> Id = new Property<CalenderEvents>(__INSTANCE, 1, 2, String.class, "Id");
    public final static Property<CalenderEvents> EventId = new Property<CalenderEvents>(__INSTANCE, 2, 3, String.class, "EventId");
    public final static Property<CalenderEvents> Name = new Property<CalenderEvents>(__INSTANCE, 3, 4, String.class, "Name");
    /**
     * In ordinal order, 0 to 3.
     */
    public final static Property<CalenderEvents>[] __ALL_PROPERTIES = new Property[]{
            uid,
            Id,
            EventId,
            Name
    };
    public final static Property<CalenderEvents> __ID_PROPERTY = uid;

    @Override
    public Class<CalenderEvents> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<CalenderEvents>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<CalenderEvents> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<CalenderEvents> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<CalenderEvents> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        // The same 23 as __ENTITY_ID, repeated as a literal.
        return 23;
    }

    @Override
    public String getEntityName() {
        return "CalenderEvents";
    }

    static final class CalenderEventsIdGetter implements IdGetter<CalenderEvents> {
        @Override
        public long getId(CalenderEvents object) {
            Long id = object.getUid();
            // An object with no uid yet, never put, counts as id 0.
            return id != null ? id : 0;
        }
    }

}

/*
 * Describes QurantineAlarmTable to ObjectBox: its name, entity id 32, eleven properties keyed by
 * uid, the cursor factory and an id getter. Apart from uid, only RowId is not a String. It is a
 * primitive int, so it cannot be null, while the String properties can be. As in the other
 * descriptors in this package, each EntityInfo method returns one fixed static field.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "QurantineAlarmTable". Can be used for QueryBuilder and for referencing DB names.
 */
public final class QurantineAlarmTable_ implements EntityInfo<QurantineAlarmTable> {

    public static final String __ENTITY_NAME = "QurantineAlarmTable";

    public static final String __DB_NAME = "QurantineAlarmTable";

    public static final int __ENTITY_ID = 32;

    public static final Class<QurantineAlarmTable> __ENTITY_CLASS = QurantineAlarmTable.class;

    public static final CursorFactory<QurantineAlarmTable> __CURSOR_FACTORY = new QurantineAlarmTableCursor.Factory();

    static final QurantineAlarmTableIdGetter __ID_GETTER = new QurantineAlarmTableIdGetter();

    public final static QurantineAlarmTable_ __INSTANCE = new QurantineAlarmTable_();

    public final static Property<QurantineAlarmTable> uid = new Property<>(__INSTANCE, 0, 1, Long.class, "uid", true, "uid");

    /**
     * RowId has ordinal 1 but property id 12, while AlarmId through LogInterval have an ordinal
     * equal to their id, from 2 to 10. Ordinal and id are tracked separately, so both must be
     * unique within this entity.
     */
    public final static Property<QurantineAlarmTable> RowId = new Property<>(__INSTANCE, 1, 12, int.class, "rowId");

    public final static Property<QurantineAlarmTable> AlarmId = new Property<>(__INSTANCE, 2, 2, String.class, "alarmId");

    public final static Property<QurantineAlarmTable> HdId = new Property<>(__INSTANCE, 3, 3, String.class, "hdId");

    /**
     * This LogTime is a String property of this entity. It is separate from the LogTime_
     * descriptor and its constants, despite the shared name.
     */
    public final static Property<QurantineAlarmTable> LogTime = new Property<>(__INSTANCE, 4, 4, String.class, "logTime");

    public final static Property<QurantineAlarmTable> Status = new Property<>(__INSTANCE, 5, 5, String.class, "status");

    public final static Property<QurantineAlarmTable> ActiveFrom = new Property<>(__INSTANCE, 6, 6, String.class, "activeFrom");

    public final static Property<QurantineAlarmTable> ActiveTo = new Property<>(__INSTANCE, 7, 7, String.class, "activeTo");

    public final static Property<QurantineAlarmTable> LogDate = new Property<>(__INSTANCE, 8, 8, String.class, "logDate");

    public final static Property<QurantineAlarmTable> QurantineHdId = new Property<>(__INSTANCE, 9, 9, String.class, "qurantineHdId");

    public final static Property<QurantineAlarmTable> LogInterval = new Property<>(__INSTANCE, 10, 10, String.class, "logInterval");

    /**
     * Eleven entries in ordinal order, 0 to 10. Leaving one out would hide that property from
     * getAllProperties.
     */
    public final static Property<QurantineAlarmTable>[] __ALL_PROPERTIES = new Property[]{
            uid,
            RowId,
            AlarmId,
            HdId,
            LogTime,
            Status,
            ActiveFrom,
            ActiveTo,
            LogDate,
            QurantineHdId,
            LogInterval
    };

    public final static Property<QurantineAlarmTable> __ID_PROPERTY = uid;

    @Override
    public Class<QurantineAlarmTable> getEntityClass() {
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
    public Property<QurantineAlarmTable>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<QurantineAlarmTable> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<QurantineAlarmTable> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<QurantineAlarmTable> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @SuppressWarnings("unchecked")
    static final class QurantineAlarmTableIdGetter implements IdGetter<QurantineAlarmTable> {
        @Override
        public long getId(QurantineAlarmTable object) {
            // A null uid becomes 0, the id ObjectBox gives an object it has not stored yet. A
            // stored alarm row reports its real uid.
            Long id = object.getUid();
            return id != null ? id : 0;
        }
    }

}

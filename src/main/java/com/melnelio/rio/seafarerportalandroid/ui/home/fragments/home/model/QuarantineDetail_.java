/*
 * Gives ObjectBox the schema for QuarantineDetail: its name, entity id 37, seven properties with
 * uid as the id, the cursor factory and an id getter. Every property except uid is a String,
 * including the date and temperature fields. Query conditions on them therefore compare text, not
 * numbers or points in time. The EntityInfo methods return the static fields unchanged, so all
 * callers share the same Property objects and array.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "QuarantineDetail". Can be used for QueryBuilder and for referencing DB names.
 */
public final class QuarantineDetail_ implements EntityInfo<QuarantineDetail> {

    public static final String __ENTITY_NAME = "QuarantineDetail";

    public static final String __DB_NAME = "QuarantineDetail";

    public static final int __ENTITY_ID = 37;

    public static final Class<QuarantineDetail> __ENTITY_CLASS = QuarantineDetail.class;

    public static final CursorFactory<QuarantineDetail> __CURSOR_FACTORY = new QuarantineDetailCursor.Factory();

    static final QuarantineDetailIdGetter __ID_GETTER = new QuarantineDetailIdGetter();

    public final static QuarantineDetail_ __INSTANCE = new QuarantineDetail_();

    /**
     * Only uid carries the id flag and an explicit database name. Here the ordinals 0 to 6 and the
     * property ids 1 to 7 differ by exactly one for each property.
     */
    public final static Property<QuarantineDetail> uid = new Property<>(__INSTANCE, 0, 1, Long.class, "uid",
            true, "uid");

    public final static Property<QuarantineDetail> Id = new Property<>(__INSTANCE, 1, 2, String.class, "id");

    public final static Property<QuarantineDetail> QuarantineFromDate = new Property<>(__INSTANCE, 2, 3, String.class, "quarantineFromDate");

    public final static Property<QuarantineDetail> QuarantineToDate = new Property<>(__INSTANCE, 3, 4, String.class, "quarantineToDate");

    public final static Property<QuarantineDetail> TemperatureFrom = new Property<>(__INSTANCE, 4, 5, String.class, "temperatureFrom");

    public final static Property<QuarantineDetail> TemperatureTo = new Property<>(__INSTANCE, 5, 6, String.class, "temperatureTo");

    public final static Property<QuarantineDetail> ModifiedOn = new Property<>(__INSTANCE, 6, 7, String.class, "modifiedOn");

    /**
     * The order in the array must match each property's ordinal. For example, TemperatureFrom has
     * ordinal 4 and sits fifth, at index 4.
     */
    public final static Property<QuarantineDetail>[] __ALL_PROPERTIES = new Property[]{
            uid,
            Id,
            QuarantineFromDate,
            QuarantineToDate,
            TemperatureFrom,
            TemperatureTo,
            ModifiedOn
    };

    public final static Property<QuarantineDetail> __ID_PROPERTY = uid;

    @Override
    public Class<QuarantineDetail> getEntityClass() {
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
    public Property<QuarantineDetail>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<QuarantineDetail> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<QuarantineDetail> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<QuarantineDetail> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @SuppressWarnings("unchecked")
    static final class QuarantineDetailIdGetter implements IdGetter<QuarantineDetail> {
        @Override
        public long getId(QuarantineDetail object) {
            // getUid returns a boxed Long. The check avoids unboxing null, which would throw a
            // NullPointerException, and yields 0 instead.
            Long id = object.getUid();
            return id != null ? id : 0;
        }
    }

}

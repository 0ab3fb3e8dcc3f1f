/*
 * Supplies ObjectBox with the metadata for CurrencyEntity, which has three properties: the uid ID
 * plus Id and Name. Every EntityInfo method hands back one of the static constants, so the class
 * holds no state beyond them. Because static fields initialize from top to bottom, __INSTANCE must
 * precede the properties and the properties must precede the array that collects them.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class CurrencyEntity_ implements EntityInfo<CurrencyEntity> {

    public static final String __DB_NAME = "CurrencyEntity";
    public static final Class<CurrencyEntity> __ENTITY_CLASS = CurrencyEntity.class;

    public static final String __ENTITY_NAME = "CurrencyEntity";
    public static final int __ENTITY_ID = 4;
    public static final CursorFactory<CurrencyEntity> __CURSOR_FACTORY = new CurrencyEntityCursor.Factory();
    static final CurrencyEntityIdGetter __ID_GETTER = new CurrencyEntityIdGetter();
    /**
     * Each Property below is given this instance, so it has to exist first; declared later, the
     * properties would reference null.
     */
    public static final CurrencyEntity_ __INSTANCE = new CurrencyEntity_();

    /**
     * Ordinal 0 and property ID 1; the true flag marks uid as the ID, matching __ID_PROPERTY.
     */
    public static final Property<CurrencyEntity> uid = new Property<>(__INSTANCE, 0, 1, Long.class, "uid", true, "uid");

    /**
     * With no Code field here, Id takes ordinal 1 and property ID 2, and Name follows at 2 and 3.
     */
    public static final Property<CurrencyEntity> Id = new Property<>(__INSTANCE, 1, 2, String.class, "Id");

    public static final Property<CurrencyEntity> Name = new Property<>(__INSTANCE, 2, 3, String.class, "Name");

    /**
     * Holds the three properties in ordinal order; it sits below them so their values are already
     * set.
     */
    @SuppressWarnings("unchecked") public static final Property<CurrencyEntity>[] __ALL_PROPERTIES = new Property[]{
        uid,
        Id,
        Name
    };

    public static final Property<CurrencyEntity> __ID_PROPERTY = uid;

    @Override
    public Class<CurrencyEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<CurrencyEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<CurrencyEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<CurrencyEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<CurrencyEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }


    static final class CurrencyEntityIdGetter implements IdGetter<CurrencyEntity> {
        @Override
        public long getId(CurrencyEntity object) {
            Long id = object.getUid();
            // Turns a null uid into 0, ObjectBox's value for an object that has no ID yet.
            return id != null ? id: 0;
        }
    }

}

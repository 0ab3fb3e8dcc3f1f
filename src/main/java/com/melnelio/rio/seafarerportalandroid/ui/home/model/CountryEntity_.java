/*
 * Gives ObjectBox the metadata for CountryEntity: names, entity ID, cursor factory, ID getter and
 * a Property for each of uid, Code, Id and Name. Each getter on the interface returns a static
 * constant, and the Property constants are what ObjectBox queries use to name these fields. The
 * fields depend on declaration order, because static initializers run top to bottom.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class CountryEntity_ implements EntityInfo<CountryEntity> {

    public static final String __DB_NAME = "CountryEntity";
    public static final Class<CountryEntity> __ENTITY_CLASS = CountryEntity.class;

    public static final String __ENTITY_NAME = "CountryEntity";
    public static final int __ENTITY_ID = 3;
    public static final CursorFactory<CountryEntity> __CURSOR_FACTORY = new CountryEntityCursor.Factory();
    static final CountryEntityIdGetter __ID_GETTER = new CountryEntityIdGetter();
    /**
     * Created ahead of the Property constants because each one is built with this instance as its
     * entity; with the order reversed they would hold null.
     */
    public static final CountryEntity_ __INSTANCE = new CountryEntity_();

    /**
     * The true flag makes uid the ID property; ordinal 0 is its slot in __ALL_PROPERTIES and 1 its
     * property ID.
     */
    public static final Property<CountryEntity> uid = new Property<>(__INSTANCE, 0, 1, Long.class, "uid", true, "uid");

    public static final Property<CountryEntity> Code = new Property<>(__INSTANCE, 1, 2, String.class, "Code");

    public static final Property<CountryEntity> Id = new Property<>(__INSTANCE, 2, 3, String.class, "Id");

    public static final Property<CountryEntity> Name = new Property<>(__INSTANCE, 3, 4, String.class, "Name");

    /**
     * Listed after the properties it contains so none of the slots is null; slot i holds the
     * property with ordinal i.
     */
    @SuppressWarnings("unchecked") public static final Property<CountryEntity>[] __ALL_PROPERTIES = new Property[]{
        uid,
        Code,
        Id,
        Name
    };

    /**
     * The same object as uid, so getIdProperty and the uid constant refer to one property.
     */
    public static final Property<CountryEntity> __ID_PROPERTY = uid;

    @Override
    public Class<CountryEntity> getEntityClass() {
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
    public Property<CountryEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<CountryEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<CountryEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<CountryEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }


    static final class CountryEntityIdGetter implements IdGetter<CountryEntity> {
        @Override
        public long getId(CountryEntity object) {
            // The boxed uid may be null; it maps to 0, which ObjectBox reads as not yet stored, so
            // a put would assign a new ID.
            Long id = object.getUid();
            return id != null ? id: 0;
        }
    }

}

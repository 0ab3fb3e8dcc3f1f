/*
 * Describes the CategoryEntity type to the ObjectBox store: its name, its numeric entity id, four
 * properties with uid as the id, a cursor factory for reading and writing rows, and an id getter.
 * ObjectBox reads all of this through the EntityInfo methods below, and each of them returns one
 * of the static fields. The Property constants can also be passed to query builders to choose
 * which value a condition tests. The static fields build on one another, so their declaration
 * order matters.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "CategoryEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class CategoryEntity_ implements EntityInfo<CategoryEntity> {

    public static final String __ENTITY_NAME = "CategoryEntity";

    public static final String __DB_NAME = "CategoryEntity";

    public static final int __ENTITY_ID = 2;

    public static final Class<CategoryEntity> __ENTITY_CLASS = CategoryEntity.class;

    public static final CursorFactory<CategoryEntity> __CURSOR_FACTORY = new CategoryEntityCursor.Factory();

    static final CategoryEntityIdGetter __ID_GETTER = new CategoryEntityIdGetter();

    /**
     * Declared before the Property fields because each of them is built with __INSTANCE. Java runs
     * static initializers in textual order, so moving this line below them would hand every
     * property a null entity.
     */
    public final static CategoryEntity_ __INSTANCE = new CategoryEntity_();

    public final static Property<CategoryEntity> uid = new Property<>(__INSTANCE, 0, 1, Long.class, "uid", true, "uid");

    public final static Property<CategoryEntity> Code = new Property<>(__INSTANCE, 1, 2, String.class, "Code");

    public final static Property<CategoryEntity> Id = new Property<>(__INSTANCE, 2, 3, String.class, "Id");

    public final static Property<CategoryEntity> Name = new Property<>(__INSTANCE, 3, 4, String.class, "Name");

    public final static Property<CategoryEntity>[] __ALL_PROPERTIES = new Property[]{
            uid,
            Code,
            Id,
            Name
    };

    public final static Property<CategoryEntity> __ID_PROPERTY = uid;

    @Override
    public Class<CategoryEntity> getEntityClass() {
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
    public Property<CategoryEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<CategoryEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<CategoryEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<CategoryEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @SuppressWarnings("unchecked")
    static final class CategoryEntityIdGetter implements IdGetter<CategoryEntity> {
        @Override
        public long getId(CategoryEntity object) {
            // A null uid, as on an object that has never been put, is reported as 0. ObjectBox
            // treats id 0 as a new object and assigns a fresh id when it is stored.
            Long id = object.getUid();
            return id != null ? id : 0;
        }
    }

}

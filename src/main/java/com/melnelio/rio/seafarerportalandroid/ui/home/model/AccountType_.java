/*
 * Describes the AccountType entity to ObjectBox: its store and entity names, its numeric entity
 * ID, a cursor factory, an ID getter, and one Property constant per stored field, with uid as the
 * ID. The static fields are built in textual order, and each interface method returns one of them,
 * so every caller shares the same constants through __INSTANCE. The Property constants such as
 * Code or Name are how ObjectBox queries refer to a field.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class AccountType_ implements EntityInfo<AccountType> {

    public static final String __DB_NAME = "AccountType";
    public static final Class<AccountType> __ENTITY_CLASS = AccountType.class;

    public static final String __ENTITY_NAME = "AccountType";
    public static final int __ENTITY_ID = 14;
    public static final CursorFactory<AccountType> __CURSOR_FACTORY = new AccountTypeCursor.Factory();
    static final AccountTypeIdGetter __ID_GETTER = new AccountTypeIdGetter();
    /**
     * Must be created before the Property fields below, because static fields initialize in
     * textual order and each Property receives this instance; placed lower, they would be given
     * null.
     */
    public static final AccountType_ __INSTANCE = new AccountType_();

    /**
     * Ordinal 0 matches the index in __ALL_PROPERTIES, 1 is the property ID, and the true flag
     * marks uid as the ID property that __ID_PROPERTY also points at.
     */
    public static final Property<AccountType> uid = new Property<>(__INSTANCE, 0, 1, Long.class, "uid", true, "uid");

    public static final Property<AccountType> Code = new Property<>(__INSTANCE, 1, 2, String.class, "Code");

    public static final Property<AccountType> Id = new Property<>(__INSTANCE, 2, 3, String.class, "Id");

    public static final Property<AccountType> Name = new Property<>(__INSTANCE, 3, 4, String.class, "Name");

    /**
     * Declared after the four properties so the array holds them rather than nulls; its order
     * follows each property's ordinal, 0 to 3.
     */
    @SuppressWarnings("unchecked") public static final Property<AccountType>[] __ALL_PROPERTIES = new Property[]{
        uid,
        Code,
        Id,
        Name
    };

    public static final Property<AccountType> __ID_PROPERTY = uid;

    @Override
    public Class<AccountType> getEntityClass() {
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
    public Property<AccountType>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<AccountType> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<AccountType> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<AccountType> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }


    static final class AccountTypeIdGetter implements IdGetter<AccountType> {
        @Override
        public long getId(AccountType object) {
            // A null uid becomes 0, which ObjectBox treats as an object with no ID assigned yet.
            Long id = object.getUid();
            return id != null ? id: 0;
        }
    }

}

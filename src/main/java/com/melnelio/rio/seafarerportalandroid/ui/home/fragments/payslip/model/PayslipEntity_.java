/*
 * Describes the PayslipEntity entity to the ObjectBox database: its name, model ID 1, five
 * properties with id as the ID property, and the cursor factory. The EntityInfo methods return
 * these constants, the properties act as query references, and the ID getter maps an entity's id
 * to the store's long key.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "PayslipEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class PayslipEntity_ implements EntityInfo<PayslipEntity> {

    // Leading underscores for static constants to avoid possible name clashes with property names.

    public static final String __DB_NAME = "PayslipEntity";

    /**
     * getEntityId repeats this literal 1, so the two must change together.
     */
    public static final int __ENTITY_ID = 1;

    public static final String __ENTITY_NAME = "PayslipEntity";

    public static final Class<PayslipEntity> __ENTITY_CLASS = PayslipEntity.class;

    public static final CursorFactory<PayslipEntity> __CURSOR_FACTORY = new PayslipEntityCursor.Factory();
    static final PayslipEntityIdGetter __ID_GETTER = new PayslipEntityIdGetter();

    /**
     * Must come before the properties, which take it as their owner while the static fields
     * initialise in order.
     */
    public static final PayslipEntity_ __INSTANCE = new PayslipEntity_();

    /**
     * Here the key property is named id and is read through getId. It has ordinal 0 and model ID
     * 1, and true marks it as the key.
     */
    @SuppressWarnings("unchecked")
    public static final Property<PayslipEntity> id = new Property<>(__INSTANCE, 0, 1, Long.class, "id", true, "id");

    public static final Property<PayslipEntity> name = new Property<>(__INSTANCE, 1, 2, String.class, "name");

    public static final Property<PayslipEntity> date = new Property<>(__INSTANCE, 2, 3, String.class, "date");

    public static final Property<PayslipEntity> title = new Property<>(__INSTANCE, 3, 4, String.class, "title");

    public static final Property<PayslipEntity> fileurl = new Property<>(__INSTANCE, 4, 5, String.class, "fileurl");

    /**
     * Order follows the ordinals, 0 for id through 4 for fileurl.
     */
    @SuppressWarnings("unchecked")
    public static final Property<PayslipEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            name,
            date,
            title,
            fileurl
    };

    public static final Property<PayslipEntity> __ID_PROPERTY = id;

    @Override
    public Class<PayslipEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return "PayslipEntity";
    }

    @Override
    public Property<PayslipEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<PayslipEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<PayslipEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<PayslipEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return "PayslipEntity";
    }

    @Override
    public int getEntityId() {
        return 1;
    }

    static final class PayslipEntityIdGetter implements IdGetter<PayslipEntity> {
        @Override
        public long getId(PayslipEntity object) {
            Long id = object.getId();
            // A null id becomes 0, the value ObjectBox reads as not yet stored, so the next put
            // assigns a fresh ID.
            return id != null ? id : 0;
        }
    }

}

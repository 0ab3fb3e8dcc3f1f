/*
 * Supplies ObjectBox with the schema of IndividualNotificationEntity: its entity name, entity id
 * 22, four properties keyed by uid, the cursor factory and an id getter. Each EntityInfo method
 * only returns a static field. Store and query code therefore see the same shared objects on every
 * call.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "IndividualNotificationEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class IndividualNotificationEntity_ implements EntityInfo<IndividualNotificationEntity> {

    public static final String __ENTITY_NAME = "IndividualNotificationEntity";

    public static final String __DB_NAME = "IndividualNotificationEntity";

    public static final int __ENTITY_ID = 22;

    public static final Class<IndividualNotificationEntity> __ENTITY_CLASS = IndividualNotificationEntity.class;

    public static final CursorFactory<IndividualNotificationEntity> __CURSOR_FACTORY = new IndividualNotificationEntityCursor.Factory();

    static final IndividualNotificationEntityIdGetter __ID_GETTER = new IndividualNotificationEntityIdGetter();

    public final static IndividualNotificationEntity_ __INSTANCE = new IndividualNotificationEntity_();

    /**
     * The Property arguments are the entity info, ordinal, model property id, Java type and name,
     * plus the id flag and database name for uid. Ordinal and id are separate values: uid has
     * ordinal 0 but id 6, and COUNT has ordinal 1 but id 4. The ordinal follows the position in
     * __ALL_PROPERTIES, while the id must stay as the model records it.
     */
    public final static Property<IndividualNotificationEntity> uid = new Property<>(__INSTANCE, 0, 6, Long.class, "uid", true, "uid");

    public final static Property<IndividualNotificationEntity> COUNT = new Property<>(__INSTANCE, 1, 4, String.class, "COUNT");

    public final static Property<IndividualNotificationEntity> MSG_TYPE = new Property<>(__INSTANCE, 2, 3, String.class, "MSG_TYPE");

    public final static Property<IndividualNotificationEntity> REF_ROW_ID = new Property<>(__INSTANCE, 3, 5, String.class, "REF_ROW_ID");

    /**
     * Listed in ordinal order, 0 to 3. getAllProperties returns this same array rather than a
     * copy, so changing an element would affect every caller.
     */
    public final static Property<IndividualNotificationEntity>[] __ALL_PROPERTIES = new Property[]{
            uid,
            COUNT,
            MSG_TYPE,
            REF_ROW_ID
    };

    public final static Property<IndividualNotificationEntity> __ID_PROPERTY = uid;

    @Override
    public Class<IndividualNotificationEntity> getEntityClass() {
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
    public Property<IndividualNotificationEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<IndividualNotificationEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<IndividualNotificationEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<IndividualNotificationEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @SuppressWarnings("unchecked")
    static final class IndividualNotificationEntityIdGetter implements IdGetter<IndividualNotificationEntity> {
        @Override
        public long getId(IndividualNotificationEntity object) {
            Long id = object.getUid();
            return id != null ? id : 0;
        }
    }

}

/*
 * Describes NationalityEntity to the ObjectBox store: entity name and id, five properties (a Long
 * key uid and four Strings), the key, the cursor factory and the id getter. The property names
 * match Master_'s, but the order differs, so their ordinals differ. All values are static
 * constants created when the class loads and returned by the interface methods.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class NationalityEntity_ implements EntityInfo<NationalityEntity> {

    public static final String __DB_NAME = "NationalityEntity";

    public static final int __ENTITY_ID = 10;

    public static final String __ENTITY_NAME = "NationalityEntity";

    public static final Class<NationalityEntity> __ENTITY_CLASS = NationalityEntity.class;

    public static final CursorFactory<NationalityEntity> __CURSOR_FACTORY = new NationalityEntityCursor.Factory();

    static final NationalityEntityIdGetter __ID_GETTER = new NationalityEntityIdGetter();

    /**
     * Precedes the Property fields because they pass it to their constructors, and static fields
     * initialise in textual order.
     */
    public final static NationalityEntity_ __INSTANCE = new NationalityEntity_();

    public static final Property<NationalityEntity> uid = new Property<>(__INSTANCE, 0, 1, Long.class, "uid", true,
            "uid");

    /**
     * IsRenewReq is ordinal 1 here, while Master_ puts Code there; code that works by ordinal must
     * not assume the two layouts match. Code is 2 and 3, Id is 3 and 4.
     */
    public static final Property<NationalityEntity> IsRenewReq = new Property<>(__INSTANCE, 1, 2, String.class, "IsRenewReq");

    public static final Property<NationalityEntity> Code = new Property<>(__INSTANCE, 2, 3, String.class, "Code");

    public static final Property<NationalityEntity> Id = new Property<>(__INSTANCE, 3, 4, String.class, "Id");

    public static final Property<NationalityEntity> Name = new Property<>(__INSTANCE, 4, 5, String.class, "Name");

    /**
     * Slot i holds ordinal i, so IsRenewReq sits at 1 and Code at 2, matching the declarations.
     */
    @SuppressWarnings("unchecked")
    public static final Property<NationalityEntity>[] __ALL_PROPERTIES = new Property[]{
            uid,
            IsRenewReq,
            Code,
            Id,
            Name
    };

    public static final Property<NationalityEntity> __ID_PROPERTY = uid;

    @Override
    public Class<NationalityEntity> getEntityClass() {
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
    public Property<NationalityEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<NationalityEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<NationalityEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<NationalityEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Unboxes uid, returning 0 for null, which ObjectBox treats as not yet stored; for example,
     * uid 12 yields 12.
     */
    static final class NationalityEntityIdGetter implements IdGetter<NationalityEntity> {
        @Override
        public long getId(NationalityEntity object) {
            Long key = object.getUid();
            return key != null ? key : 0;
        }
    }
}

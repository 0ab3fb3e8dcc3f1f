/*
 * Describes Master to the ObjectBox store: entity name and id, five properties (a Long key uid and
 * four Strings), the key, the cursor factory and the id getter. Its properties match
 * DocumentTypeMaster_'s in name, type and order, but its entity id and name differ, so the two are
 * separate record sets. All values are static constants returned as-is.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class Master_ implements EntityInfo<Master> {

    public static final String __DB_NAME = "Master";

    public static final int __ENTITY_ID = 7;

    public static final String __ENTITY_NAME = "Master";

    public static final Class<Master> __ENTITY_CLASS = Master.class;

    public static final CursorFactory<Master> __CURSOR_FACTORY = new MasterCursor.Factory();

    static final MasterIdGetter __ID_GETTER = new MasterIdGetter();

    /**
     * Must come before the Property fields, which receive it during top-down static
     * initialisation.
     */
    public final static Master_ __INSTANCE = new Master_();

    public static final Property<Master> uid = new Property<>(__INSTANCE, 0, 1, Long.class, "uid", true,
            "uid");

    /**
     * Ordinal follows declaration order, with the property id one higher: Code is 1 and 2, and
     * Name is 4 and 5.
     */
    public static final Property<Master> Code = new Property<>(__INSTANCE, 1, 2, String.class, "Code");

    public static final Property<Master> Id = new Property<>(__INSTANCE, 2, 3, String.class, "Id");

    public static final Property<Master> IsRenewReq = new Property<>(__INSTANCE, 3, 4, String.class, "IsRenewReq");

    public static final Property<Master> Name = new Property<>(__INSTANCE, 4, 5, String.class, "Name");

    /**
     * Index equals ordinal; keep this array in step with the declarations above.
     */
    @SuppressWarnings("unchecked")
    public static final Property<Master>[] __ALL_PROPERTIES = new Property[]{
            uid,
            Code,
            Id,
            IsRenewReq,
            Name
    };

    public static final Property<Master> __ID_PROPERTY = uid;

    @Override
    public Class<Master> getEntityClass() {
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
    public Property<Master>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Master> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<Master> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Master> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * A null uid gives 0, the ObjectBox value for an object not yet stored; otherwise the unboxed
     * uid is returned.
     */
    static final class MasterIdGetter implements IdGetter<Master> {
        @Override
        public long getId(Master object) {
            Long key = object.getUid();
            return key != null ? key : 0;
        }
    }
}

/*
 * Registers the Vessel entity's metadata with ObjectBox: names, entity ID, cursor factory, ID
 * getter and Property constants for uid, VesselId, VesselName and VesselObjectId. The interface
 * methods only return those static constants, which are shared by every caller through __INSTANCE.
 * Declaration order matters because static initializers run in sequence and later fields use
 * earlier ones.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class Vessel_ implements EntityInfo<Vessel> {

    public static final String __DB_NAME = "Vessel";
    public static final Class<Vessel> __ENTITY_CLASS = Vessel.class;

    public static final String __ENTITY_NAME = "Vessel";
    public static final int __ENTITY_ID = 5;
    public static final CursorFactory<Vessel> __CURSOR_FACTORY = new VesselCursor.Factory();
    static final VesselIdGetter __ID_GETTER = new VesselIdGetter();
    /**
     * Must come before the Property constants, each of which is constructed with this instance;
     * the other way round they would get null.
     */
    public static final Vessel_ __INSTANCE = new Vessel_();

    /**
     * uid is the ID property, as the true flag shows; ordinal 0 is its index in __ALL_PROPERTIES.
     */
    public static final Property<Vessel> uid = new Property<>(__INSTANCE, 0, 1, Long.class, "uid", true, "uid");

    public static final Property<Vessel> VesselId = new Property<>(__INSTANCE, 1, 2, String.class, "VesselId");

    public static final Property<Vessel> VesselName = new Property<>(__INSTANCE, 2, 3, String.class, "VesselName");

    public static final Property<Vessel> VesselObjectId = new Property<>(__INSTANCE, 3, 4, String.class, "VesselObjectId");

    /**
     * Built after the four properties so the array holds real values; index i holds the property
     * with ordinal i.
     */
    @SuppressWarnings("unchecked") public static final Property<Vessel>[] __ALL_PROPERTIES = new Property[]{
        uid,
        VesselId,
        VesselName,
        VesselObjectId
    };

    public static final Property<Vessel> __ID_PROPERTY = uid;

    @Override
    public Class<Vessel> getEntityClass() {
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
    public Property<Vessel>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Vessel> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<Vessel> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<Vessel> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }


    static final class VesselIdGetter implements IdGetter<Vessel> {
        @Override
        public long getId(Vessel object) {
            // getUid returns a boxed Long, so null is possible; it comes out as 0, which ObjectBox
            // takes as an object without an ID.
            Long id = object.getUid();
            return id != null ? id: 0;
        }
    }

}

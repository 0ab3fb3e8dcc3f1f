/*
 * Describes the Airport entity to ObjectBox: its name, entity id 12, the six persisted properties
 * with their ids, uid as the key property, and the cursor factory and id getter to use. All fields
 * are static constants built in declaration order at class load. Every Property is bound to the
 * one __INSTANCE, and the overridden methods return these same constants.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity at index 12.
 */
public final class Airport_ implements EntityInfo<Airport> {

    public static final String __DB_NAME = "Airport";

    public static final int __ENTITY_ID = 12;

    public static final String __ENTITY_NAME = "Airport";

    public static final Class<Airport> __ENTITY_CLASS = Airport.class;

    public static final CursorFactory<Airport> __CURSOR_FACTORY = new AirportCursor.Factory();
    
    static final AirportIdGetter __ID_GETTER = new AirportIdGetter();

    /**
     * Created ahead of the Property fields, since each of them receives __INSTANCE and would get
     * null if this came later.
     */
    public final static Airport_ __INSTANCE = new Airport_();

    /**
     * Arguments are ordinal, then property id. Here each id is the ordinal plus one: uid is 0 and
     * 1, and Name is 5 and 6. The trailing true marks uid as the key.
     */
    public final static Property<Airport> uid =
            new Property<>(__INSTANCE, 0, 1, Long.class, "uid", true, "uid");

    public final static Property<Airport> City =
            new Property<>(__INSTANCE, 1, 2, String.class, "City");

    public final static Property<Airport> Code =
            new Property<>(__INSTANCE, 2, 3, String.class, "Code");

    public final static Property<Airport> Country =
            new Property<>(__INSTANCE, 3, 4, String.class, "Country");

    public final static Property<Airport> Id =
            new Property<>(__INSTANCE, 4, 5, String.class, "Id");

    public final static Property<Airport> Name =
            new Property<>(__INSTANCE, 5, 6, String.class, "Name");

    /**
     * Order matches the ordinals, and it is declared after the properties so no element is null.
     */
    public final static Property<Airport>[] __ALL_PROPERTIES = new Property[] {
            uid,
            City,
            Code,
            Country,
            Id,
            Name
    };

    public final static Property<Airport> __ID_PROPERTY = uid;
    
    @Override
    public Class<Airport> getEntityClass() {
        return __ENTITY_CLASS;
    }
    
    
    @Override
    public String getEntityName() {
        // Same literal as __ENTITY_NAME and getDbName; keep them identical.
        return "Airport";
    }

    @Override
    public Property<Airport>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Airport> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public int getEntityId() {
        // Repeats __ENTITY_ID; both must change together.
        return 12;
    }
    
    
    @Override
    public IdGetter<Airport> getIdGetter() {
        return __ID_GETTER;
    }
    
    @Override
    public CursorFactory<Airport> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return "Airport";
    }
    
    
    /** Called to determine which ID to assign when inserting a new Airport. */
    static final class AirportIdGetter implements IdGetter<Airport> {
        @Override
        public long getId(Airport object) {
            // uid is a boxed Long, so a null is mapped to 0 instead of being unboxed, which would
            // throw.
            Long id = object.getUid();
            return id != null ? id : 0;
        }
    }
    
    
}

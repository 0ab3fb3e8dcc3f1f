/*
 * Describes the AdminStructure entity to ObjectBox: its stored name, numeric entity id, the five
 * persisted properties with their property ids, which property is the key, and where cursors and
 * ids come from. The static fields are built once at class load in declaration order, and the
 * single __INSTANCE is handed to every Property. The interface methods only return these
 * constants. AdminStructureIdGetter reads the key from the object's Aid.
 */
package com.melnelio.rio.seafarerportalandroid.ui.login.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity at index 41.
 */
public final class AdminStructure_ implements EntityInfo<AdminStructure> {

    public static final String __DB_NAME = "AdminStructure";

    public static final int __ENTITY_ID = 41;

    public static final String __ENTITY_NAME = "AdminStructure";

    public static final Class<AdminStructure> __ENTITY_CLASS = AdminStructure.class;

    public static final CursorFactory<AdminStructure> __CURSOR_FACTORY = new AdminStructureCursor.Factory();
    
    static final AdminStructureIdGetter __ID_GETTER = new AdminStructureIdGetter();

    /**
     * Has to be created before the Property fields below, because each Property takes __INSTANCE
     * and would receive null if this line moved after them in static initialisation.
     */
    public final static AdminStructure_ __INSTANCE = new AdminStructure_();

    /**
     * The two numbers are the ordinal, then the property id. Aid sits at position 0 but has id 4,
     * and RECORD_TYPE at position 4 has id 5, so the two must not be swapped.
     */
    public final static Property<AdminStructure> Aid =
            new Property<>(__INSTANCE, 0, 4, Long.class, "Aid", true, "Aid");

    public final static Property<AdminStructure> CODE =
            new Property<>(__INSTANCE, 1, 1, String.class, "CODE");

    public final static Property<AdminStructure> ID =
            new Property<>(__INSTANCE, 2, 2, String.class, "ID");

    public final static Property<AdminStructure> VALUE =
            new Property<>(__INSTANCE, 3, 3, String.class, "VALUE");

    public final static Property<AdminStructure> RECORD_TYPE =
            new Property<>(__INSTANCE, 4, 5, String.class, "RECORD_TYPE");

    /**
     * Declared after the properties it lists, so none of its entries is null, and kept in ordinal
     * order.
     */
    public final static Property<AdminStructure>[] __ALL_PROPERTIES = new Property[] {
            Aid,
            CODE,
            ID,
            VALUE,
            RECORD_TYPE
    };

    public final static Property<AdminStructure> __ID_PROPERTY = Aid;
    
    @Override
    public Class<AdminStructure> getEntityClass() {
        return __ENTITY_CLASS;
    }
    
    
    @Override
    public String getEntityName() {
        // Literal repeats __ENTITY_NAME; change both together.
        return "AdminStructure";
    }

    @Override
    public Property<AdminStructure>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<AdminStructure> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public int getEntityId() {
        // Literal repeats __ENTITY_ID, which is 41; they must stay equal.
        return 41;
    }
    
    
    @Override
    public IdGetter<AdminStructure> getIdGetter() {
        return __ID_GETTER;
    }
    
    @Override
    public CursorFactory<AdminStructure> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return "AdminStructure";
    }
    
    
    /** Called to determine which ID to assign when inserting a new AdminStructure. */
    static final class AdminStructureIdGetter implements IdGetter<AdminStructure> {
        @Override
        public long getId(AdminStructure object) {
            // Aid is a boxed Long and may be null. That case is returned as 0 rather than unboxed,
            // which would throw a NullPointerException.
            Long id = object.getAid();
            return id != null ? id : 0;
        }
    }
    
    
}

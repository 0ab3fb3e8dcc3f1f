/*
 * Describes the TravelTicketDetail entity to the ObjectBox database: its name, model ID, eleven
 * properties, uid as the ID property, the cursor factory and a to-many relation to Attachment. The
 * EntityInfo methods return the static constants declared here. The Property fields also serve as
 * references when building queries. The ID getter turns an entity's uid into the long key the
 * store works with.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.relation.RelationInfo;

import java.util.List;

/**
 * Properties for entity "TravelTicketDetail". Can be used for QueryBuilder and for referencing DB names.
 */
public final class TravelTicketDetail_ implements EntityInfo<TravelTicketDetail> {

    // Leading underscores for static constants to avoid possible name clashes with property names.

    public static final String __DB_NAME = "TravelTicketDetail";

    /**
     * Model ID of the entity. getEntityId returns the same literal 38, so the two must be changed
     * together.
     */
    public static final int __ENTITY_ID = 38;

    public static final String __ENTITY_NAME = "TravelTicketDetail";

    public static final Class<TravelTicketDetail> __ENTITY_CLASS = TravelTicketDetail.class;

    /**
     * The box uses this factory to create the TravelTicketDetailCursor instances that read and
     * write rows of this entity.
     */
    public static final CursorFactory<TravelTicketDetail> __CURSOR_FACTORY = new TravelTicketDetailCursor.Factory();
    static final TravelTicketDetailIdGetter __ID_GETTER = new TravelTicketDetailIdGetter();

    /**
     * This single instance must stay above the Property and RelationInfo fields, because static
     * fields initialise in textual order and each of those takes __INSTANCE as its owner; declared
     * lower, they would receive null.
     */
    public static final TravelTicketDetail_ __INSTANCE = new TravelTicketDetail_();

    /**
     * The second argument is the ordinal, the position in __ALL_PROPERTIES, and the third is the
     * model property ID. For uid these are 0 and 11, so neither can be worked out from the other.
     * The true flag marks uid as the key.
     */
    @SuppressWarnings("unchecked")
    public static final Property<TravelTicketDetail> uid = new Property<>(__INSTANCE, 0, 11, Long.class, "uid", true, "uid");

    /**
     * Id is an ordinary String column, separate from the uid key the store uses.
     */
    public static final Property<TravelTicketDetail> Id = new Property<>(__INSTANCE, 1, 1, String.class, "Id");

    public static final Property<TravelTicketDetail> DepartureAirport = new Property<>(__INSTANCE, 2, 2, String.class, "DepartureAirport");

    public static final Property<TravelTicketDetail> DepartureAirportCode = new Property<>(__INSTANCE, 3, 3, String.class, "DepartureAirportCode");

    public static final Property<TravelTicketDetail> DepartureDate = new Property<>(__INSTANCE, 4, 4, String.class, "DepartureDate");

    public static final Property<TravelTicketDetail> DepartureTime = new Property<>(__INSTANCE, 5, 5, String.class, "DepartureTime");

    public static final Property<TravelTicketDetail> ArrivaleAirportName = new Property<>(__INSTANCE, 6, 6, String.class, "ArrivaleAirportName");

    public static final Property<TravelTicketDetail> ArrivaleAirportCode = new Property<>(__INSTANCE, 7, 7, String.class, "ArrivaleAirportCode");

    public static final Property<TravelTicketDetail> ArrivaleDate = new Property<>(__INSTANCE, 8, 8, String.class, "ArrivaleDate");

    public static final Property<TravelTicketDetail> ArrivaleTime = new Property<>(__INSTANCE, 9, 9, String.class, "ArrivaleTime");

    public static final Property<TravelTicketDetail> RequestNumber = new Property<>(__INSTANCE, 10, 10, String.class, "RequestNumber");

    /**
     * The order here must follow the ordinals given to each Property, from 0 for uid up to 10 for
     * RequestNumber.
     */
    @SuppressWarnings("unchecked")
    public static final Property<TravelTicketDetail>[] __ALL_PROPERTIES = new Property[]{
            uid,
            Id,
            DepartureAirport,
            DepartureAirportCode,
            DepartureDate,
            DepartureTime,
            ArrivaleAirportName,
            ArrivaleAirportCode,
            ArrivaleDate,
            ArrivaleTime,
            RequestNumber
    };

    public static final Property<TravelTicketDetail> __ID_PROPERTY = uid;

    @Override
    public Class<TravelTicketDetail> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        // Returns the literal rather than __ENTITY_NAME, so both must hold the same text.
        return "TravelTicketDetail";
    }

    @Override
    public Property<TravelTicketDetail>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<TravelTicketDetail> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<TravelTicketDetail> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<TravelTicketDetail> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        // Must equal __DB_NAME, since this is the name the entity is stored under.
        return "TravelTicketDetail";
    }

    @Override
    public int getEntityId() {
        return 38;
    }

    /** To-many relation "Attachments" to target entity "Attachment" in standalone relation mode. */
    public static final RelationInfo<TravelTicketDetail, Attachment> Attachments = new RelationInfo<>(__INSTANCE,
    Attachment_.__INSTANCE,
    new ToManyGetter<TravelTicketDetail, Attachment>() {
        // Hands ObjectBox the entity's Attachments list so it can store the links to Attachment
        // targets. The closing argument 3 is the relation's model ID.
        @Override
        public List<Attachment> getToMany(TravelTicketDetail entity) {
            return entity.getAttachments();
        }
    },
            3);

    /**
     * Reads the key from an entity through its boxed uid getter.
     */
    static final class TravelTicketDetailIdGetter implements IdGetter<TravelTicketDetail> {
        @Override
        public long getId(TravelTicketDetail object) {
            Long id = object.getUid();
            // A null uid becomes 0, which ObjectBox takes as an object not yet stored, so putting
            // it assigns a new ID. For example, a null uid gives 0 and a uid of 42 gives 42.
            return id != null ? id : 0;
        }
    }
}

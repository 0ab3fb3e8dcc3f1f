/*
 * Describes the AdditionalDocDetail entity to ObjectBox. It lists seven stored properties keyed by
 * uid, a cursor factory, an id getter and a to-many relation to TravelAttachment. All of these are
 * static objects built once when the class loads, in declaration order. The EntityInfo methods
 * return those shared objects to the store, and query code references fields such as PortName
 * instead of spelling out column names.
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
 * Properties for entity "AdditionalDocDetail". Can be used for QueryBuilder and for referencing DB names.
 */
public final class AdditionalDocDetail_ implements EntityInfo<AdditionalDocDetail> {

    public static final String __DB_NAME = "AdditionalDocDetail";

    public static final int __ENTITY_ID = 42;

    public static final String __ENTITY_NAME = "AdditionalDocDetail";

    public static final Class<AdditionalDocDetail> __ENTITY_CLASS = AdditionalDocDetail.class;

    public static final CursorFactory<AdditionalDocDetail> __CURSOR_FACTORY = new AdditionalDocDetailCursor.Factory();

    static final AdditionalDocDetailIdGetter __ID_GETTER = new AdditionalDocDetailIdGetter();

    /**
     * Must be initialised above every Property and the relation, because static fields run in
     * textual order and each of them captures this instance; placed lower, they would receive
     * null.
     */
    public final static AdditionalDocDetail_ __INSTANCE = new AdditionalDocDetail_();

    /**
     * The trailing true marks uid as the id property; the first int is the position in
     * __ALL_PROPERTIES, and these positions run 0 to 6 down the list.
     */
    public final static Property<AdditionalDocDetail> uid = new Property<>(__INSTANCE, 0, 1, Long.class, "uid", true, "uid");

    public final static Property<AdditionalDocDetail> Id = new Property<>(__INSTANCE, 1, 2, String.class, "Id");

    public final static Property<AdditionalDocDetail> PortName = new Property<>(__INSTANCE, 2, 3, String.class, "PortName");

    public final static Property<AdditionalDocDetail> VesselName = new Property<>(__INSTANCE, 3, 4, String.class, "VesselName");

    public final static Property<AdditionalDocDetail> Remarks = new Property<>(__INSTANCE, 4, 5, String.class, "Remarks");

    public final static Property<AdditionalDocDetail> EtaDate = new Property<>(__INSTANCE, 5, 6, String.class, "EtaDate");

    public final static Property<AdditionalDocDetail> DocType = new Property<>(__INSTANCE, 6, 7, String.class, "DocType");
    
    /**
     * Declared after the seven properties so the array holds built objects rather than nulls; its
     * order must match each Property's first int.
     */
    @SuppressWarnings("unchecked")
    public final static Property<AdditionalDocDetail>[] __ALL_PROPERTIES = new Property[]{
        uid,
        Id,
        PortName,
        VesselName,
        Remarks,
        EtaDate,
        DocType
    };

    public final static Property<AdditionalDocDetail> __ID_PROPERTY = uid;

    /**
     * Links each AdditionalDocDetail to its TravelAttachment rows, reading the list through
     * entity.getAttachments(); referencing TravelAttachment_.__INSTANCE loads that class first.
     */
    public final static RelationInfo<AdditionalDocDetail, TravelAttachment> Attachments = new RelationInfo<>(__INSTANCE, TravelAttachment_.__INSTANCE,
        new ToManyGetter<AdditionalDocDetail, TravelAttachment>() {
            @Override
            public List<TravelAttachment> getToMany(AdditionalDocDetail entity) {
                return entity.getAttachments();
            }
        }
        , 4);

    @Override
    public Class<AdditionalDocDetail> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return "AdditionalDocDetail";
    }

    /**
     * Returns the literal 42 rather than __ENTITY_ID, so the two must be changed together.
     */
    @Override
    public int getEntityId() {
        return 42;
    }

    @Override
    public Property<AdditionalDocDetail>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<AdditionalDocDetail> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<AdditionalDocDetail> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<AdditionalDocDetail> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return "AdditionalDocDetail";
    }

/**
 * A null uid becomes 0, which ObjectBox treats as not yet stored, and this avoids unboxing null
 * into the long result; a fresh object with uid null reports 0, and one loaded with uid 15 reports
 * 15.
 */
static final class AdditionalDocDetailIdGetter implements IdGetter<AdditionalDocDetail> {
    @Override
    public long getId(AdditionalDocDetail object) {
        Long id = object.getUid();
        return id != null ? id : 0;
    }
}

}

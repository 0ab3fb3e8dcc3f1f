/*
 * Describes the DownloadEntity entity to the ObjectBox database: its name, model ID 28, eighteen
 * properties, uid as the ID property and the cursor factory. The EntityInfo methods return these
 * static constants, and the Property fields double as references for queries. The ID getter turns
 * an entity's uid into the long key the store uses, with 0 standing for an object that has not yet
 * been put.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "DownloadEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class DownloadEntity_ implements EntityInfo<DownloadEntity> {

    // Leading underscores for static constants to avoid possible name clashes with property names.

    public static final String __DB_NAME = "DownloadEntity";

    /**
     * Model ID for this entity. getEntityId repeats the literal 28, so change both together.
     */
    public static final int __ENTITY_ID = 28;

    public static final String __ENTITY_NAME = "DownloadEntity";

    public static final Class<DownloadEntity> __ENTITY_CLASS = DownloadEntity.class;

    /**
     * The box uses this factory to create the DownloadEntityCursor instances that read and write
     * this entity.
     */
    public static final CursorFactory<DownloadEntity> __CURSOR_FACTORY = new DownloadEntityCursor.Factory();
    static final DownloadEntityIdGetter __ID_GETTER = new DownloadEntityIdGetter();

    /**
     * Must be declared before the Property fields, because each of them takes __INSTANCE as its
     * owner and static fields initialise in textual order.
     */
    public static final DownloadEntity_ __INSTANCE = new DownloadEntity_();

    /**
     * Ordinal 0 and model property ID 1. In this entity each property's ID is its ordinal plus
     * one; for example, Year has ordinal 15 and ID 16. The true flag marks uid as the key.
     */
    @SuppressWarnings("unchecked")
    public static final Property<DownloadEntity> uid = new Property<>(__INSTANCE, 0, 1, Long.class, "uid", true, "uid");

    public static final Property<DownloadEntity> Attachment_Modified_On = new Property<>(__INSTANCE, 1, 2, String.class, "Attachment_Modified_On");

    public static final Property<DownloadEntity> DocCode = new Property<>(__INSTANCE, 2, 3, String.class, "DocCode");

    public static final Property<DownloadEntity> Doctype = new Property<>(__INSTANCE, 3, 4, String.class, "Doctype");

    public static final Property<DownloadEntity> FileName = new Property<>(__INSTANCE, 4, 5, String.class, "FileName");

    public static final Property<DownloadEntity> Flag = new Property<>(__INSTANCE, 5, 6, String.class, "Flag");

    public static final Property<DownloadEntity> FileUrl = new Property<>(__INSTANCE, 6, 7, String.class, "FileUrl");

    public static final Property<DownloadEntity> From_Date = new Property<>(__INSTANCE, 7, 8, String.class, "From_Date");

    /**
     * ID is a plain String column. The store's key is uid, not this field.
     */
    public static final Property<DownloadEntity> ID = new Property<>(__INSTANCE, 8, 9, String.class, "ID");

    public static final Property<DownloadEntity> IsDirect = new Property<>(__INSTANCE, 9, 10, String.class, "IsDirect");

    public static final Property<DownloadEntity> Is_Reviewed = new Property<>(__INSTANCE, 10, 11, String.class, "Is_Reviewed");

    public static final Property<DownloadEntity> Month = new Property<>(__INSTANCE, 11, 12, String.class, "Month");

    public static final Property<DownloadEntity> Name = new Property<>(__INSTANCE, 12, 13, String.class, "Name");

    public static final Property<DownloadEntity> RefId = new Property<>(__INSTANCE, 13, 14, String.class, "RefId");

    public static final Property<DownloadEntity> Remarks = new Property<>(__INSTANCE, 14, 15, String.class, "Remarks");

    public static final Property<DownloadEntity> Year = new Property<>(__INSTANCE, 15, 16, String.class, "Year");

    /**
     * isheading and isdownloaded are declared with boolean.class and are the only columns besides
     * uid that are not String.
     */
    public static final Property<DownloadEntity> isheading = new Property<>(__INSTANCE, 16, 17, boolean.class, "isheading");

    public static final Property<DownloadEntity> isdownloaded = new Property<>(__INSTANCE, 17, 18, boolean.class, "isdownloaded");

    /**
     * Entries must sit at the positions given by their ordinals, from uid at 0 to isdownloaded at
     * 17.
     */
    @SuppressWarnings("unchecked")
    public static final Property<DownloadEntity>[] __ALL_PROPERTIES = new Property[]{
            uid,
            Attachment_Modified_On,
            DocCode,
            Doctype,
            FileName,
            Flag,
            FileUrl,
            From_Date,
            ID,
            IsDirect,
            Is_Reviewed,
            Month,
            Name,
            RefId,
            Remarks,
            Year,
            isheading,
            isdownloaded
    };

    public static final Property<DownloadEntity> __ID_PROPERTY = uid;

    @Override
    public Class<DownloadEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        // The literal must stay equal to __ENTITY_NAME.
        return "DownloadEntity";
    }

    @Override
    public Property<DownloadEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DownloadEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DownloadEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DownloadEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return "DownloadEntity";
    }

    @Override
    public int getEntityId() {
        return 28;
    }

    /**
     * Supplies the store's key for an entity, taken from its boxed uid.
     */
    static final class DownloadEntityIdGetter implements IdGetter<DownloadEntity> {
        @Override
        public long getId(DownloadEntity object) {
            Long id = object.getUid();
            // A null uid maps to 0, which ObjectBox treats as an unsaved object, so a put gives it
            // a new ID. A stored uid of 7 comes back as 7.
            return id != null ? id : 0;
        }
    }

}

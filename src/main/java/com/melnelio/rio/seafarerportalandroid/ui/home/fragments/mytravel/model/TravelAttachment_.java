/*
 * Describes the TravelAttachment entity to ObjectBox: eight properties keyed by uid, with the
 * cursor factory and id getter the store uses. The entity is the target of the Attachments
 * relation in AdditionalDocDetail_, which references __INSTANCE here. Static fields are built once
 * at load in textual order, and each EntityInfo method returns one of them or a literal.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "TravelAttachment". Can be used for QueryBuilder and for referencing DB names.
 */
public final class TravelAttachment_ implements EntityInfo<TravelAttachment> {

    public static final String __DB_NAME = "TravelAttachment";

    public static final int __ENTITY_ID = 43;

    public static final String __ENTITY_NAME = "TravelAttachment";

    public static final Class<TravelAttachment> __ENTITY_CLASS = TravelAttachment.class;

    public static final CursorFactory<TravelAttachment> __CURSOR_FACTORY = new TravelAttachmentCursor.Factory();

    static final TravelAttachmentIdGetter __ID_GETTER = new TravelAttachmentIdGetter();

    /**
     * Must come before the Property fields, which capture it when constructed, and it is also the
     * target handed to AdditionalDocDetail_.Attachments.
     */
    public final static TravelAttachment_ __INSTANCE = new TravelAttachment_();

    /**
     * uid is at position 0 with 8 as its second int, while ContentType through DocType have
     * matching ints 1 to 7. Only the first int must follow __ALL_PROPERTIES order.
     */
    public final static Property<TravelAttachment> uid = new Property<>(__INSTANCE, 0, 8, Long.class, "uid", true, "uid");

    public final static Property<TravelAttachment> ContentType = new Property<>(__INSTANCE, 1, 1, String.class, "ContentType");

    public final static Property<TravelAttachment> FileURL = new Property<>(__INSTANCE, 2, 2, String.class, "FileURL");

    public final static Property<TravelAttachment> FileName = new Property<>(__INSTANCE, 3, 3, String.class, "FileName");

    public final static Property<TravelAttachment> Id = new Property<>(__INSTANCE, 4, 4, String.class, "Id");

    public final static Property<TravelAttachment> ParentId = new Property<>(__INSTANCE, 5, 5, String.class, "ParentId");

    public final static Property<TravelAttachment> ModifiedOn = new Property<>(__INSTANCE, 6, 6, String.class, "ModifiedOn");

    public final static Property<TravelAttachment> DocType = new Property<>(__INSTANCE, 7, 7, String.class, "DocType");
    
    /**
     * Placed after all eight properties so every slot is filled; the entries sit at the index
     * given by their first ints.
     */
    @SuppressWarnings("unchecked")
    public final static Property<TravelAttachment>[] __ALL_PROPERTIES = new Property[]{
        uid,
        ContentType,
        FileURL,
        FileName,
        Id,
        ParentId,
        ModifiedOn,
        DocType
    };

    public final static Property<TravelAttachment> __ID_PROPERTY = uid;

    @Override
    public Class<TravelAttachment> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return "TravelAttachment";
    }

    /**
     * Returns the literal 43, so it has to be updated together with __ENTITY_ID.
     */
    @Override
    public int getEntityId() {
        return 43;
    }

    @Override
    public Property<TravelAttachment>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<TravelAttachment> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<TravelAttachment> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<TravelAttachment> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return "TravelAttachment";
    }

/**
 * A null uid yields 0, which ObjectBox reads as an unsaved object, instead of throwing when null
 * is unboxed to long.
 */
static final class TravelAttachmentIdGetter implements IdGetter<TravelAttachment> {
    @Override
    public long getId(TravelAttachment object) {
        Long id = object.getUid();
        return id != null ? id : 0;
    }
}

}

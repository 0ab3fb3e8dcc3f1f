/*
 * Describes the Attachment entity to ObjectBox: seven String or Long properties keyed by uid, with
 * the cursor factory and id getter the store uses. The properties are static objects created when
 * the class loads, and query code filters on them, for example on ParentId or FileName. Each
 * EntityInfo method hands back one of these shared fields or a literal.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "Attachment". Can be used for QueryBuilder and for referencing DB names.
 */
public final class Attachment_ implements EntityInfo<Attachment> {

    public static final String __DB_NAME = "Attachment";

    public static final int __ENTITY_ID = 39;

    public static final String __ENTITY_NAME = "Attachment";

    public static final Class<Attachment> __ENTITY_CLASS = Attachment.class;

    public static final CursorFactory<Attachment> __CURSOR_FACTORY = new AttachmentCursor.Factory();

    static final AttachmentIdGetter __ID_GETTER = new AttachmentIdGetter();

    /**
     * Has to precede the Property fields, since static initialisers run top to bottom and each
     * Property captures this instance.
     */
    public final static Attachment_ __INSTANCE = new Attachment_();

    /**
     * uid sits at position 0 but carries 7 as its second int, and ModifiedOn at position 6 carries
     * 8. Only the first int has to follow __ALL_PROPERTIES order.
     */
    public final static Property<Attachment> uid = new Property<>(__INSTANCE, 0, 7, Long.class, "uid", true, "uid");

    public final static Property<Attachment> ContentType = new Property<>(__INSTANCE, 1, 2, String.class, "ContentType");

    public final static Property<Attachment> FileURL = new Property<>(__INSTANCE, 2, 3, String.class, "FileURL");

    public final static Property<Attachment> FileName = new Property<>(__INSTANCE, 3, 4, String.class, "FileName");

    public final static Property<Attachment> Id = new Property<>(__INSTANCE, 4, 5, String.class, "Id");

    public final static Property<Attachment> ParentId = new Property<>(__INSTANCE, 5, 6, String.class, "ParentId");

    public final static Property<Attachment> ModifiedOn = new Property<>(__INSTANCE, 6, 8, String.class, "ModifiedOn");
    
    /**
     * Built after the properties so no slot is null; the array index of each entry equals that
     * Property's first int.
     */
    @SuppressWarnings("unchecked")
    public final static Property<Attachment>[] __ALL_PROPERTIES = new Property[]{
        uid,
        ContentType,
        FileURL,
        FileName,
        Id,
        ParentId,
        ModifiedOn
    };

    public final static Property<Attachment> __ID_PROPERTY = uid;

    @Override
    public Class<Attachment> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return "Attachment";
    }

    /**
     * Returns the literal 39, which must agree with __ENTITY_ID.
     */
    @Override
    public int getEntityId() {
        return 39;
    }

    @Override
    public Property<Attachment>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Attachment> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<Attachment> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Attachment> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return "Attachment";
    }

/**
 * Turns a null uid into 0, the value ObjectBox reads as a new object, so a put of a fresh
 * Attachment is an insert.
 */
static final class AttachmentIdGetter implements IdGetter<Attachment> {
    @Override
    public long getId(Attachment object) {
        Long id = object.getUid();
        return id != null ? id : 0;
    }
}

}

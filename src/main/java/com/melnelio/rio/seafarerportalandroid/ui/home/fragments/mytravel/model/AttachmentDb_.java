/*
 * Describes the AttachmentDb entity to ObjectBox: five stored properties, including a byte[] file
 * column, keyed by uid. It also supplies the cursor factory and id getter the store uses to read,
 * write and identify objects. The static fields are built at load in declaration order, and the
 * EntityInfo methods return those shared objects.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "AttachmentDb". Can be used for QueryBuilder and for referencing DB names.
 */
public final class AttachmentDb_ implements EntityInfo<AttachmentDb> {

    public static final String __DB_NAME = "AttachmentDb";

    public static final int __ENTITY_ID = 40;

    public static final String __ENTITY_NAME = "AttachmentDb";

    public static final Class<AttachmentDb> __ENTITY_CLASS = AttachmentDb.class;

    public static final CursorFactory<AttachmentDb> __CURSOR_FACTORY = new AttachmentDbCursor.Factory();

    static final AttachmentDbIdGetter __ID_GETTER = new AttachmentDbIdGetter();

    /**
     * Created before the properties because each Property constructor captures it; placed lower,
     * it would still be null when they are built.
     */
    public final static AttachmentDb_ __INSTANCE = new AttachmentDb_();

    /**
     * The first int (0) is the position in __ALL_PROPERTIES, while the second (5) does not follow
     * that order; attachmentId has 1 and 1. The two numbers are separate and are not
     * interchangeable.
     */
    public final static Property<AttachmentDb> uid = new Property<>(__INSTANCE, 0, 5, Long.class, "uid", true, "uid");

    public final static Property<AttachmentDb> attachmentId = new Property<>(__INSTANCE, 1, 1, String.class, "attachmentId");

    public final static Property<AttachmentDb> modifiedOn = new Property<>(__INSTANCE, 2, 2, String.class, "modifiedOn");

    public final static Property<AttachmentDb> attachmentName = new Property<>(__INSTANCE, 3, 3, String.class, "attachmentName");

    public final static Property<AttachmentDb> file = new Property<>(__INSTANCE, 4, 4, byte[].class, "file");
    
    /**
     * Must stay below the five properties and in the order given by their first ints.
     */
    @SuppressWarnings("unchecked")
    public final static Property<AttachmentDb>[] __ALL_PROPERTIES = new Property[]{
        uid,
        attachmentId,
        modifiedOn,
        attachmentName,
        file
    };

    public final static Property<AttachmentDb> __ID_PROPERTY = uid;

    @Override
    public Class<AttachmentDb> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return "AttachmentDb";
    }

    /**
     * Returns the literal 40, so keep it in step with __ENTITY_ID.
     */
    @Override
    public int getEntityId() {
        return 40;
    }

    @Override
    public Property<AttachmentDb>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<AttachmentDb> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<AttachmentDb> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<AttachmentDb> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return "AttachmentDb";
    }

/**
 * A null uid is reported as 0, meaning not yet stored, rather than throwing a NullPointerException
 * when null is unboxed into the long result.
 */
static final class AttachmentDbIdGetter implements IdGetter<AttachmentDb> {
    @Override
    public long getId(AttachmentDb object) {
        Long id = object.getUid();
        return id != null ? id : 0;
    }
}

}

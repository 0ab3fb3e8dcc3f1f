/*
 * Describes the TravelDocumentAttachmentDb entity to ObjectBox: five properties keyed by uid,
 * including a byte[] file column. It also supplies the cursor factory and id getter the store uses
 * to persist and identify objects. The columns share names with AttachmentDb_, but this is a
 * separate entity with id 44, and queries must use the Property objects from this class.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "TravelDocumentAttachmentDb". Can be used for QueryBuilder and for referencing DB names.
 */
public final class TravelDocumentAttachmentDb_ implements EntityInfo<TravelDocumentAttachmentDb> {

    public static final String __DB_NAME = "TravelDocumentAttachmentDb";

    public static final int __ENTITY_ID = 44;

    public static final String __ENTITY_NAME = "TravelDocumentAttachmentDb";

    public static final Class<TravelDocumentAttachmentDb> __ENTITY_CLASS = TravelDocumentAttachmentDb.class;

    public static final CursorFactory<TravelDocumentAttachmentDb> __CURSOR_FACTORY = new TravelDocumentAttachmentDbCursor.Factory();

    static final TravelDocumentAttachmentDbIdGetter __ID_GETTER = new TravelDocumentAttachmentDbIdGetter();

    /**
     * Placed above the properties because each one captures this instance; declared later, it
     * would still be null.
     */
    public final static TravelDocumentAttachmentDb_ __INSTANCE = new TravelDocumentAttachmentDb_();

    /**
     * Here the first and second ints run 0/1, 1/2 up to 4/5, whereas AttachmentDb_ gives uid 5 and
     * the other columns 1 to 4. Only the first int follows array position.
     */
    public final static Property<TravelDocumentAttachmentDb> uid = new Property<>(__INSTANCE, 0, 1, Long.class, "uid", true, "uid");

    public final static Property<TravelDocumentAttachmentDb> attachmentId = new Property<>(__INSTANCE, 1, 2, String.class, "attachmentId");

    public final static Property<TravelDocumentAttachmentDb> modifiedOn = new Property<>(__INSTANCE, 2, 3, String.class, "modifiedOn");

    public final static Property<TravelDocumentAttachmentDb> attachmentName = new Property<>(__INSTANCE, 3, 4, String.class, "attachmentName");

    /**
     * Holds the file content itself as a byte[] in each stored row.
     */
    public final static Property<TravelDocumentAttachmentDb> file = new Property<>(__INSTANCE, 4, 5, byte[].class, "file");
    
    /**
     * Must stay below the properties and in their first-int order, 0 to 4.
     */
    @SuppressWarnings("unchecked")
    public final static Property<TravelDocumentAttachmentDb>[] __ALL_PROPERTIES = new Property[]{
        uid,
        attachmentId,
        modifiedOn,
        attachmentName,
        file
    };

    public final static Property<TravelDocumentAttachmentDb> __ID_PROPERTY = uid;

    @Override
    public Class<TravelDocumentAttachmentDb> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return "TravelDocumentAttachmentDb";
    }

    /**
     * Returns the literal 44, so keep it equal to __ENTITY_ID.
     */
    @Override
    public int getEntityId() {
        return 44;
    }

    @Override
    public Property<TravelDocumentAttachmentDb>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<TravelDocumentAttachmentDb> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<TravelDocumentAttachmentDb> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<TravelDocumentAttachmentDb> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return "TravelDocumentAttachmentDb";
    }

/**
 * Returns 0 for a null uid, which ObjectBox takes as not yet stored; for example an object loaded
 * with uid 12 reports 12.
 */
static final class TravelDocumentAttachmentDbIdGetter implements IdGetter<TravelDocumentAttachmentDb> {
    @Override
    public long getId(TravelDocumentAttachmentDb object) {
        Long id = object.getUid();
        return id != null ? id : 0;
    }
}

}

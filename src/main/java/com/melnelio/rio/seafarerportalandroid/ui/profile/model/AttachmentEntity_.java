/*
 * Describes the AttachmentEntity entity to ObjectBox: its name, entity id 13, five persisted
 * properties with their ids, the primitive id as key, and the cursor factory and id getter. The
 * static fields are built once at class load in declaration order. Each Property points back at
 * __INSTANCE, and the interface methods hand out these fixed objects.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity at index 13.
 */
public final class AttachmentEntity_ implements EntityInfo<AttachmentEntity> {

    public static final String __DB_NAME = "AttachmentEntity";

    public static final int __ENTITY_ID = 13;

    public static final String __ENTITY_NAME = "AttachmentEntity";

    public static final Class<AttachmentEntity> __ENTITY_CLASS = AttachmentEntity.class;

    public static final CursorFactory<AttachmentEntity> __CURSOR_FACTORY = new AttachmentEntityCursor.Factory();
    
    static final AttachmentEntityIdGetter __ID_GETTER = new AttachmentEntityIdGetter();

    /**
     * Must precede the Property fields, which take __INSTANCE as their owner and would see null if
     * it were declared later.
     */
    public final static AttachmentEntity_ __INSTANCE = new AttachmentEntity_();

    /**
     * The key is a primitive long, so unlike a boxed key it can never be null.
     */
    public final static Property<AttachmentEntity> id =
            new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Ordinal and property id differ here: attachmentId is at position 1 but has id 5, while name,
     * date and title keep ids 2 to 4 equal to their ordinals.
     */
    public final static Property<AttachmentEntity> attachmentId =
            new Property<>(__INSTANCE, 1, 5, String.class, "attachmentId");

    public final static Property<AttachmentEntity> name =
            new Property<>(__INSTANCE, 2, 2, String.class, "name");

    public final static Property<AttachmentEntity> date =
            new Property<>(__INSTANCE, 3, 3, String.class, "date");

    public final static Property<AttachmentEntity> title =
            new Property<>(__INSTANCE, 4, 4, String.class, "title");

    /**
     * Kept in ordinal order and declared after the properties it references, so every slot is
     * filled.
     */
    public final static Property<AttachmentEntity>[] __ALL_PROPERTIES = new Property[] {
            id,
            attachmentId,
            name,
            date,
            title
    };

    public final static Property<AttachmentEntity> __ID_PROPERTY = id;
    
    @Override
    public Class<AttachmentEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }
    
    
    @Override
    public String getEntityName() {
        return "AttachmentEntity";
    }

    @Override
    public Property<AttachmentEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<AttachmentEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public int getEntityId() {
        // Repeats __ENTITY_ID; both must stay 13.
        return 13;
    }
    
    
    @Override
    public IdGetter<AttachmentEntity> getIdGetter() {
        return __ID_GETTER;
    }
    
    @Override
    public CursorFactory<AttachmentEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return "AttachmentEntity";
    }
    
    
    /** Called to determine which ID to assign when inserting a new AttachmentEntity. */
    static final class AttachmentEntityIdGetter implements IdGetter<AttachmentEntity> {
        @Override
        public long getId(AttachmentEntity object) {
            // Because getId returns a primitive, no null check is needed, unlike the boxed keys of
            // other entities.
            long id = object.getId();
            return id;
        }
    }
    
    
}

/*
 * Describes DocumentTypeMaster to the ObjectBox store: entity name and id, five properties (a Long
 * key uid and four Strings), the key property, and the cursor factory and id getter. All are
 * static constants created when the class loads and returned unchanged by the interface methods.
 * Query code names fields through the public Property constants.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class DocumentTypeMaster_ implements EntityInfo<DocumentTypeMaster> {

    public static final String __DB_NAME = "DocumentTypeMaster";

    public static final int __ENTITY_ID = 6;

    public static final String __ENTITY_NAME = "DocumentTypeMaster";

    public static final Class<DocumentTypeMaster> __ENTITY_CLASS = DocumentTypeMaster.class;

    public static final CursorFactory<DocumentTypeMaster> __CURSOR_FACTORY = new DocumentTypeMasterCursor.Factory();

    static final DocumentTypeMasterIdGetter __ID_GETTER = new DocumentTypeMasterIdGetter();

    /**
     * Must precede the Property fields, which pass it to their constructors during static
     * initialisation in textual order.
     */
    public final static DocumentTypeMaster_ __INSTANCE = new DocumentTypeMaster_();

    public static final Property<DocumentTypeMaster> uid = new Property<>(__INSTANCE, 0, 1, Long.class, "uid", true,
            "uid");

    /**
     * The ordinal follows declaration order and the property id is the ordinal plus one: Code is 1
     * and 2, up to Name at 4 and 5.
     */
    public static final Property<DocumentTypeMaster> Code = new Property<>(__INSTANCE, 1, 2, String.class, "Code");

    public static final Property<DocumentTypeMaster> Id = new Property<>(__INSTANCE, 2, 3, String.class, "Id");

    public static final Property<DocumentTypeMaster> IsRenewReq = new Property<>(__INSTANCE, 3, 4, String.class, "IsRenewReq");

    public static final Property<DocumentTypeMaster> Name = new Property<>(__INSTANCE, 4, 5, String.class, "Name");

    /**
     * Index equals ordinal, so uid sits at 0 and Name at 4; a new property needs the next ordinal
     * and an entry at that position.
     */
    @SuppressWarnings("unchecked")
    public static final Property<DocumentTypeMaster>[] __ALL_PROPERTIES = new Property[]{
            uid,
            Code,
            Id,
            IsRenewReq,
            Name
    };

    public static final Property<DocumentTypeMaster> __ID_PROPERTY = uid;

    @Override
    public Class<DocumentTypeMaster> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<DocumentTypeMaster>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DocumentTypeMaster> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DocumentTypeMaster> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DocumentTypeMaster> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Unboxes uid, returning 0 when it is null; ObjectBox takes 0 to mean not yet stored.
     */
    static final class DocumentTypeMasterIdGetter implements IdGetter<DocumentTypeMaster> {
        @Override
        public long getId(DocumentTypeMaster object) {
            Long key = object.getUid();
            return key != null ? key : 0;
        }
    }
}

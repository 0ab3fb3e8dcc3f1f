/*
 * Describes LastAppraisalEntity to ObjectBox, listing six properties from the id key through
 * appraisalId, name, date, title and fileurl. Unlike the entities keyed by a boxed uid, its ID is
 * a primitive long named id, so the ID getter returns it directly with no null case. Each
 * EntityInfo method returns one of the static constants, so all callers see the same metadata.
 * Static fields initialize in textual order, so __INSTANCE comes before the properties and the
 * properties before the array.
 */
package com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class LastAppraisalEntity_ implements EntityInfo<LastAppraisalEntity> {

    public static final String __DB_NAME = "LastAppraisalEntity";
    public static final Class<LastAppraisalEntity> __ENTITY_CLASS = LastAppraisalEntity.class;

    public static final String __ENTITY_NAME = "LastAppraisalEntity";
    public static final int __ENTITY_ID = 19;
    public static final CursorFactory<LastAppraisalEntity> __CURSOR_FACTORY = new LastAppraisalEntityCursor.Factory();
    static final LastAppraisalEntityIdGetter __ID_GETTER = new LastAppraisalEntityIdGetter();
    /**
     * Created before the properties because each Property is built with this instance; moved below
     * them, they would receive null.
     */
    public static final LastAppraisalEntity_ __INSTANCE = new LastAppraisalEntity_();

    /**
     * The type is long.class rather than Long.class, matching a primitive id field; the true flag
     * marks it as the ID property, with ordinal 0 and property ID 1.
     */
    public static final Property<LastAppraisalEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<LastAppraisalEntity> appraisalId = new Property<>(__INSTANCE, 1, 2, String.class, "appraisalId");

    public static final Property<LastAppraisalEntity> name = new Property<>(__INSTANCE, 2, 3, String.class, "name");

    public static final Property<LastAppraisalEntity> date = new Property<>(__INSTANCE, 3, 4, String.class, "date");

    public static final Property<LastAppraisalEntity> title = new Property<>(__INSTANCE, 4, 5, String.class, "title");

    public static final Property<LastAppraisalEntity> fileurl = new Property<>(__INSTANCE, 5, 6, String.class, "fileurl");

    /**
     * Collects the six properties after they are set, in ordinal order 0 to 5, so slot i holds the
     * property with ordinal i.
     */
    @SuppressWarnings("unchecked") public static final Property<LastAppraisalEntity>[] __ALL_PROPERTIES = new Property[]{
        id,
        appraisalId,
        name,
        date,
        title,
        fileurl
    };

    /**
     * Points at id, the same property the ID getter reads.
     */
    public static final Property<LastAppraisalEntity> __ID_PROPERTY = id;

    @Override
    public Class<LastAppraisalEntity> getEntityClass() {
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
    public Property<LastAppraisalEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<LastAppraisalEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<LastAppraisalEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<LastAppraisalEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }


    static final class LastAppraisalEntityIdGetter implements IdGetter<LastAppraisalEntity> {
        @Override
        public long getId(LastAppraisalEntity object) {
            // getId yields a primitive long, so it is returned as is; a new object's default of 0
            // is what ObjectBox reads as not yet stored.
            return object.getId();
        }
    }

}

/*
 * Describes the EticketEntity entity to ObjectBox: seven properties, including a byte[] file and a
 * primitive boolean flag, keyed by the property named id. The cursor factory and id getter let the
 * store read, write and identify objects. The static fields are created once at load in
 * declaration order, and the EntityInfo methods return them.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "EticketEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class EticketEntity_ implements EntityInfo<EticketEntity> {

    public static final String __DB_NAME = "EticketEntity";

    public static final int __ENTITY_ID = 21;

    public static final String __ENTITY_NAME = "EticketEntity";

    public static final Class<EticketEntity> __ENTITY_CLASS = EticketEntity.class;

    public static final CursorFactory<EticketEntity> __CURSOR_FACTORY = new EticketEntityCursor.Factory();

    static final EticketEntityIdGetter __ID_GETTER = new EticketEntityIdGetter();

    /**
     * Declared before the properties because each Property constructor takes it; a later position
     * would pass null.
     */
    public final static EticketEntity_ __INSTANCE = new EticketEntity_();

    /**
     * Unlike most entities here, the key is named id and is read through getId() in the id getter
     * below; the trailing true marks it as the id property.
     */
    public final static Property<EticketEntity> id = new Property<>(__INSTANCE, 0, 1, Long.class, "id", true, "id");

    /**
     * Sits at position 1 but has 7 as its second int, while name through issaved use equal first
     * and second ints (2 to 6).
     */
    public final static Property<EticketEntity> docid = new Property<>(__INSTANCE, 1, 7, String.class, "docid");

    public final static Property<EticketEntity> name = new Property<>(__INSTANCE, 2, 2, String.class, "name");

    public final static Property<EticketEntity> date = new Property<>(__INSTANCE, 3, 3, String.class, "date");

    public final static Property<EticketEntity> url = new Property<>(__INSTANCE, 4, 4, String.class, "url");

    public final static Property<EticketEntity> file = new Property<>(__INSTANCE, 5, 5, byte[].class, "file");

    /**
     * Typed as primitive boolean, so it always holds true or false and never null.
     */
    public final static Property<EticketEntity> issaved = new Property<>(__INSTANCE, 6, 6, boolean.class, "issaved");
    
    /**
     * The array order follows each Property's first int, 0 to 6.
     */
    @SuppressWarnings("unchecked")
    public final static Property<EticketEntity>[] __ALL_PROPERTIES = new Property[]{
        id,
        docid,
        name,
        date,
        url,
        file,
        issaved
    };

    public final static Property<EticketEntity> __ID_PROPERTY = id;

    @Override
    public Class<EticketEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return "EticketEntity";
    }

    /**
     * Returns the literal 21, which has to match __ENTITY_ID.
     */
    @Override
    public int getEntityId() {
        return 21;
    }

    @Override
    public Property<EticketEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<EticketEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<EticketEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<EticketEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return "EticketEntity";
    }

/**
 * Maps a null id to 0, which ObjectBox treats as not yet stored; an id of 3 is returned as 3.
 */
static final class EticketEntityIdGetter implements IdGetter<EticketEntity> {
    @Override
    public long getId(EticketEntity object) {
        Long id = object.getId();
        return id != null ? id : 0;
    }
}

}

/*
 * Describes the stored FeatureEntity type to ObjectBox: its database name, its entity id, its four
 * property descriptors, which property holds the id, and how to create cursors. Queries refer to
 * the static Property fields. The library reads the same data through the EntityInfo getters,
 * which return the static constants. The nested id getter turns a null uid into 0 so each object
 * yields a primitive id.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.activity.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "FeatureEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class FeatureEntity_ implements EntityInfo<FeatureEntity> {

  public static final String __DB_NAME = "FeatureEntity";

  /**
   * This must stay equal to the literal returned by getEntityId, which repeats it instead of
   * reading this field.
   */
  public static final int __ENTITY_ID = 11;

  public static final String __ENTITY_NAME = "FeatureEntity";

  public static final Class<FeatureEntity> __ENTITY_CLASS = FeatureEntity.class;

  public static final CursorFactory<FeatureEntity> __CURSOR_FACTORY = new FeatureEntityCursor.Factory();
  static final FeatureEntityIdGetter __ID_GETTER = new FeatureEntityIdGetter();

   /**
    * This is declared before the Property fields because each of them passes __INSTANCE to its
    * constructor. Static fields initialize in textual order, so moving it lower would hand them
    * null.
    */
   public static final FeatureEntity_ __INSTANCE = new FeatureEntity_();

   /**
    * In each descriptor, the second argument matches its position in __ALL_PROPERTIES (0 to 3) and
    * the third is the property id (1 to 4). Only uid passes true as the id flag.
    */
   public final static Property<FeatureEntity> uid = new Property<FeatureEntity>(__INSTANCE, 0, 1, Long.class, "uid", true, "uid");
   public final static Property<FeatureEntity> Code = new Property<FeatureEntity>(__INSTANCE, 1, 2, String.class, "Code");
   public final static Property<FeatureEntity> Id = new Property<FeatureEntity>(__INSTANCE, 2, 3, String.class, "Id");
   public final static Property<FeatureEntity> Name = new Property<FeatureEntity>(__INSTANCE, 3, 4, String.class, "Name");
  public final static Property<FeatureEntity>[] __ALL_PROPERTIES = new Property[]{
       uid,
       Code,
       Id,
       Name
  };
  /**
   * This must be the same object that __ALL_PROPERTIES lists first, so id lookups and
   * full-property iteration agree.
   */
  public final static Property<FeatureEntity> __ID_PROPERTY = uid;

  @Override
  public Class<FeatureEntity> getEntityClass() {
      return __ENTITY_CLASS;
  }

  @Override
  public String getDbName() {
      return __DB_NAME;
  }

  @Override
  public Property<FeatureEntity>[] getAllProperties() {
      return __ALL_PROPERTIES;
  }

  @Override
  public Property<FeatureEntity> getIdProperty() {
      return __ID_PROPERTY;
  }

  @Override
  public IdGetter<FeatureEntity> getIdGetter() {
      return __ID_GETTER;
  }

  @Override
  public CursorFactory<FeatureEntity> getCursorFactory() {
      return __CURSOR_FACTORY;
  }

  @Override
  public int getEntityId() {
      return 11;
  }

  @Override
  public String getEntityName() {
      return "FeatureEntity";
  }

  static final class FeatureEntityIdGetter implements IdGetter<FeatureEntity> {
      @Override
      public long getId(FeatureEntity object) {
          Long id = object.getUid();
          // A FeatureEntity whose uid was never set reports id 0, the value ObjectBox uses for an
          // object that has not yet been put.
          return id != null ? id : 0;
      }
  }

}

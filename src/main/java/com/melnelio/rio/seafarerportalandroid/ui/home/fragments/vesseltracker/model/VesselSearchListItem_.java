/*
 * Registers VesselSearchListItem with ObjectBox: a Long uid key plus ten String properties,
 * collected in order into __ALL_PROPERTIES. The entity name, id, cursor factory and id getter are
 * exposed through the EntityInfo methods. The same class is the value type that
 * SearchVesselPortObj_ stores through a converter in its vesselItem column. It therefore appears
 * both in its own box and as text inside those rows. __INSTANCE must be initialised before the
 * properties that take it as their owner.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model;

import io.objectbox.EntityInfo;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class VesselSearchListItem_ implements EntityInfo<VesselSearchListItem> {

  public static final VesselSearchListItem_ __INSTANCE = new com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model.VesselSearchListItem_();

  /**
   * Key property with model id 13, the highest here, while the ten String properties use ids 2 and
   * 4 through 12; ordinals still run 0 to 10 in field order.
   */
  public static final io.objectbox.Property<VesselSearchListItem> uid =
      new io.objectbox.Property<VesselSearchListItem>(__INSTANCE, 0, 13, java.lang.Long.class, "uid", true, "uid");

  public static final io.objectbox.Property<VesselSearchListItem> vesselType =
      new io.objectbox.Property<VesselSearchListItem>(__INSTANCE, 1, 2, java.lang.String.class, "vesselType");

  public static final io.objectbox.Property<VesselSearchListItem> vesselObjectId =
      new io.objectbox.Property<VesselSearchListItem>(__INSTANCE, 2, 4, java.lang.String.class, "vesselObjectId");

  /**
   * showMaidenName is a String like its neighbours, so any flag-like value in it is stored and
   * queried as text.
   */
  public static final io.objectbox.Property<VesselSearchListItem> showMaidenName =
      new io.objectbox.Property<VesselSearchListItem>(__INSTANCE, 3, 5, java.lang.String.class, "showMaidenName");

  public static final io.objectbox.Property<VesselSearchListItem> managerName =
      new io.objectbox.Property<VesselSearchListItem>(__INSTANCE, 4, 6, java.lang.String.class, "managerName");

  public static final io.objectbox.Property<VesselSearchListItem> displayName =
      new io.objectbox.Property<VesselSearchListItem>(__INSTANCE, 5, 7, java.lang.String.class, "displayName");

  public static final io.objectbox.Property<VesselSearchListItem> imageUrl =
      new io.objectbox.Property<VesselSearchListItem>(__INSTANCE, 6, 8, java.lang.String.class, "imageUrl");

  public static final io.objectbox.Property<VesselSearchListItem> imo =
      new io.objectbox.Property<VesselSearchListItem>(__INSTANCE, 7, 9, java.lang.String.class, "imo");

  public static final io.objectbox.Property<VesselSearchListItem> managerId =
      new io.objectbox.Property<VesselSearchListItem>(__INSTANCE, 8, 10, java.lang.String.class, "managerId");

  public static final io.objectbox.Property<VesselSearchListItem> vesselName =
      new io.objectbox.Property<VesselSearchListItem>(__INSTANCE, 9, 11, java.lang.String.class, "vesselName");

  public static final io.objectbox.Property<VesselSearchListItem> maidenName =
      new io.objectbox.Property<VesselSearchListItem>(__INSTANCE, 10, 12, java.lang.String.class, "maidenName");

  /**
   * Each entry's index must equal its ordinal, 0 for uid through 10 for maidenName;
   * getAllProperties hands back this array itself.
   */
  @SuppressWarnings("unchecked")
  public static final io.objectbox.Property<VesselSearchListItem>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
      uid,
      vesselType,
      vesselObjectId,
      showMaidenName,
      managerName,
      displayName,
      imageUrl,
      imo,
      managerId,
      vesselName,
      maidenName
  };

  /**
   * getIdProperty returns this alias of uid, the only property here built with the id flag set.
   */
  public static final io.objectbox.Property<VesselSearchListItem> __ID_PROPERTY = uid;


  @Override
  public io.objectbox.Property<VesselSearchListItem> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public io.objectbox.Property<VesselSearchListItem>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Class<VesselSearchListItem> getEntityClass() {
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
  public int getEntityId() {
    return __ENTITY_ID;
  }

  /**
   * One stateless getter instance is reused for every getIdGetter call.
   */
  static final VesselSearchListItem_.VesselSearchListItemIdGetter __ID_GETTER = new VesselSearchListItem_.VesselSearchListItemIdGetter();

  @Override
  public IdGetter<VesselSearchListItem> getIdGetter() {
    return __ID_GETTER;
  }

  static final class VesselSearchListItemIdGetter implements io.objectbox.internal.IdGetter<VesselSearchListItem> {
    @Override
    public long getId(VesselSearchListItem entity) {
      Long idVal = entity.getUid();
      // Converts a missing uid to 0 so the library sees an unsaved object and allocates a new id
      // on put.
      return idVal != null ? idVal : 0;
    }
  }

  /**
   * Creates the VesselSearchListItemCursor instances through which rows of this entity are read
   * and written.
   */
  public static final CursorFactory<VesselSearchListItem> __CURSOR_FACTORY = new VesselSearchListItemCursor.Factory();

  @Override
  public CursorFactory<VesselSearchListItem> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  /**
   * Entity id in the stored model; the names below give the same string for entity and database
   * table.
   */
  public static final int __ENTITY_ID = 20;

  public static final String __ENTITY_NAME = "VesselSearchListItem";

  public static final String __DB_NAME = "VesselSearchListItem";

  public static final Class<VesselSearchListItem> __ENTITY_CLASS = VesselSearchListItem.class;
}

/*
 * Supplies ObjectBox with the metadata for SearchVesselPortObj: six properties, the uid key,
 * names, entity id, cursor factory and id getter. All of these are held in static fields that the
 * EntityInfo methods return unchanged. Two properties store nested objects as text through
 * converter classes, so a VesselSearchListItem or PortListItem is kept inside this row rather than
 * as a linked entity.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model;

import io.objectbox.EntityInfo;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class SearchVesselPortObj_ implements EntityInfo<SearchVesselPortObj> {

  public static final SearchVesselPortObj_ __INSTANCE = new com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model.SearchVesselPortObj_();

  public static final io.objectbox.Property<SearchVesselPortObj> uid =
      new io.objectbox.Property<SearchVesselPortObj>(__INSTANCE, 0, 1, java.lang.Long.class, "uid", true, "uid");

  public static final io.objectbox.Property<SearchVesselPortObj> title =
      new io.objectbox.Property<SearchVesselPortObj>(__INSTANCE, 1, 2, java.lang.String.class, "title");

  public static final io.objectbox.Property<SearchVesselPortObj> subTitle =
      new io.objectbox.Property<SearchVesselPortObj>(__INSTANCE, 2, 3, java.lang.String.class, "subTitle");

  /**
   * Primitive int, so unlike the String columns it cannot hold null and an unset field stores 0.
   */
  public static final io.objectbox.Property<SearchVesselPortObj> itemType =
      new io.objectbox.Property<SearchVesselPortObj>(__INSTANCE, 3, 4, int.class, "itemType");

  /**
   * Stored as a String column: VesserlSearchItemConverter turns the VesselSearchListItem field
   * into text on write and back into an object on read; false marks it as not the id.
   */
  public static final io.objectbox.Property<SearchVesselPortObj> vesselItem =
      new io.objectbox.Property<SearchVesselPortObj>(__INSTANCE, 4, 5, java.lang.String.class, "vesselItem", false, "vesselItem", VesserlSearchItemConverter.class, VesselSearchListItem.class);

  /**
   * Same scheme as vesselItem, with PortSearchItemConverter translating a PortListItem to and from
   * its stored String.
   */
  public static final io.objectbox.Property<SearchVesselPortObj> portItem =
      new io.objectbox.Property<SearchVesselPortObj>(__INSTANCE, 5, 6, java.lang.String.class, "portItem", false, "portItem", PortSearchItemConverter.class, PortListItem.class);

  @SuppressWarnings("unchecked")
  public static final io.objectbox.Property<SearchVesselPortObj>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
      uid,
      title,
      subTitle,
      itemType,
      vesselItem,
      portItem
  };

  public static final io.objectbox.Property<SearchVesselPortObj> __ID_PROPERTY = uid;


  @Override
  public io.objectbox.Property<SearchVesselPortObj> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public io.objectbox.Property<SearchVesselPortObj>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Class<SearchVesselPortObj> getEntityClass() {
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

  static final SearchVesselPortObj_.SearchVesselPortObjIdGetter __ID_GETTER = new SearchVesselPortObj_.SearchVesselPortObjIdGetter();

  @Override
  public IdGetter<SearchVesselPortObj> getIdGetter() {
    return __ID_GETTER;
  }

  static final class SearchVesselPortObjIdGetter implements io.objectbox.internal.IdGetter<SearchVesselPortObj> {
    @Override
    public long getId(SearchVesselPortObj entity) {
      Long idVal = entity.getUid();
      // A null uid becomes 0, the value ObjectBox treats as a new object, so put inserts rather
      // than updates.
      return idVal != null ? idVal : 0;
    }
  }

  public static final CursorFactory<SearchVesselPortObj> __CURSOR_FACTORY = new SearchVesselPortObjCursor.Factory();

  @Override
  public CursorFactory<SearchVesselPortObj> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  /**
   * Entity id in the stored model; each entity has its own, and TemperatureDetails_ uses 29.
   */
  public static final int __ENTITY_ID = 16;

  public static final String __ENTITY_NAME = "SearchVesselPortObj";

  public static final String __DB_NAME = "SearchVesselPortObj";

  public static final Class<SearchVesselPortObj> __ENTITY_CLASS = SearchVesselPortObj.class;
}

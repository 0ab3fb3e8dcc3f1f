/*
 * Describes the TemperatureDetails entity to the ObjectBox database through static fields: one
 * Property per persisted field, the uid key, the entity name and id, a cursor factory and an id
 * getter. The singleton __INSTANCE is passed into every Property as its owner. The properties are
 * gathered into __ALL_PROPERTIES, and each EntityInfo method just returns one of these fields.
 * Static fields initialise in declaration order, so __INSTANCE has to stay above the properties
 * that reference it. The public Property fields also serve as typed handles when building queries
 * on this entity.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.temperaturecalendar.model;

import io.objectbox.EntityInfo;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class TemperatureDetails_ implements EntityInfo<TemperatureDetails> {

  /**
   * Single shared metadata object; every Property below captures this reference during class
   * initialisation, so moving this line below them would give them null.
   */
  public static final TemperatureDetails_ __INSTANCE = new com.melnelio.rio.seafarerportalandroid.ui.home.fragments.temperaturecalendar.model.TemperatureDetails_();

  /**
   * Key property with ordinal 0 and model id 10, boxed as Long so an unsaved entity can carry
   * null; the true flag marks it as the primary key in column uid.
   */
  public static final io.objectbox.Property<TemperatureDetails> uid =
      new io.objectbox.Property<TemperatureDetails>(__INSTANCE, 0, 10, java.lang.Long.class, "uid", true, "uid");

  public static final io.objectbox.Property<TemperatureDetails> CreatedDate =
      new io.objectbox.Property<TemperatureDetails>(__INSTANCE, 1, 1, java.lang.String.class, "CreatedDate");

  public static final io.objectbox.Property<TemperatureDetails> Id =
      new io.objectbox.Property<TemperatureDetails>(__INSTANCE, 2, 2, java.lang.String.class, "Id");

  /**
   * The first number is the position in __ALL_PROPERTIES and the second is the model property id;
   * the ids run out of order (LogTimeSettingsId 15, QuarantineHdId 14), so renumbering one changes
   * which stored field it maps to.
   */
  public static final io.objectbox.Property<TemperatureDetails> LogTimeSettingsId =
      new io.objectbox.Property<TemperatureDetails>(__INSTANCE, 3, 15, java.lang.String.class, "LogTimeSettingsId");

  public static final io.objectbox.Property<TemperatureDetails> QuarantineHdId =
      new io.objectbox.Property<TemperatureDetails>(__INSTANCE, 4, 14, java.lang.String.class, "QuarantineHdId");

  public static final io.objectbox.Property<TemperatureDetails> Temperature =
      new io.objectbox.Property<TemperatureDetails>(__INSTANCE, 5, 3, java.lang.String.class, "Temperature");

  public static final io.objectbox.Property<TemperatureDetails> LogTime =
      new io.objectbox.Property<TemperatureDetails>(__INSTANCE, 6, 4, java.lang.String.class, "LogTime");

  public static final io.objectbox.Property<TemperatureDetails> CreatedTime =
      new io.objectbox.Property<TemperatureDetails>(__INSTANCE, 7, 5, java.lang.String.class, "CreatedTime");

  public static final io.objectbox.Property<TemperatureDetails> Latitude =
      new io.objectbox.Property<TemperatureDetails>(__INSTANCE, 8, 6, java.lang.String.class, "Latitude");

  public static final io.objectbox.Property<TemperatureDetails> Longitude =
      new io.objectbox.Property<TemperatureDetails>(__INSTANCE, 9, 7, java.lang.String.class, "Longitude");

  public static final io.objectbox.Property<TemperatureDetails> ImageUrl =
      new io.objectbox.Property<TemperatureDetails>(__INSTANCE, 10, 8, java.lang.String.class, "ImageUrl");

  public static final io.objectbox.Property<TemperatureDetails> FileName =
      new io.objectbox.Property<TemperatureDetails>(__INSTANCE, 11, 17, java.lang.String.class, "FileName");

  public static final io.objectbox.Property<TemperatureDetails> FileSize =
      new io.objectbox.Property<TemperatureDetails>(__INSTANCE, 12, 9, java.lang.String.class, "FileSize");

  public static final io.objectbox.Property<TemperatureDetails> SeafarerRemarks =
      new io.objectbox.Property<TemperatureDetails>(__INSTANCE, 13, 18, java.lang.String.class, "SeafarerRemarks");

  public static final io.objectbox.Property<TemperatureDetails> OfficeRemarks =
      new io.objectbox.Property<TemperatureDetails>(__INSTANCE, 14, 19, java.lang.String.class, "OfficeRemarks");

  public static final io.objectbox.Property<TemperatureDetails> VerifiedUserName =
      new io.objectbox.Property<TemperatureDetails>(__INSTANCE, 15, 20, java.lang.String.class, "VerifiedUserName");

  /**
   * IsMandatory and IsLogMissed are typed String, like every column here except uid, so query
   * conditions on them compare text rather than booleans or numbers.
   */
  public static final io.objectbox.Property<TemperatureDetails> IsMandatory =
      new io.objectbox.Property<TemperatureDetails>(__INSTANCE, 16, 11, java.lang.String.class, "IsMandatory");

  public static final io.objectbox.Property<TemperatureDetails> IsLogMissed =
      new io.objectbox.Property<TemperatureDetails>(__INSTANCE, 17, 13, java.lang.String.class, "IsLogMissed");

  public static final io.objectbox.Property<TemperatureDetails> NotifyIntervalInMinutes =
      new io.objectbox.Property<TemperatureDetails>(__INSTANCE, 18, 22, java.lang.String.class, "NotifyIntervalInMinutes");

  /**
   * Order must match each property's ordinal, uid at index 0 through NotifyIntervalInMinutes at
   * 18, 19 entries in all; getAllProperties returns this same array.
   */
  @SuppressWarnings("unchecked")
  public static final io.objectbox.Property<TemperatureDetails>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
      uid,
      CreatedDate,
      Id,
      LogTimeSettingsId,
      QuarantineHdId,
      Temperature,
      LogTime,
      CreatedTime,
      Latitude,
      Longitude,
      ImageUrl,
      FileName,
      FileSize,
      SeafarerRemarks,
      OfficeRemarks,
      VerifiedUserName,
      IsMandatory,
      IsLogMissed,
      NotifyIntervalInMinutes
  };

  /**
   * getIdProperty returns this alias of uid, so the key column is named in one place.
   */
  public static final io.objectbox.Property<TemperatureDetails> __ID_PROPERTY = uid;


  @Override
  public io.objectbox.Property<TemperatureDetails> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public io.objectbox.Property<TemperatureDetails>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Class<TemperatureDetails> getEntityClass() {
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

  static final TemperatureDetails_.TemperatureDetailsIdGetter __ID_GETTER = new TemperatureDetails_.TemperatureDetailsIdGetter();

  @Override
  public IdGetter<TemperatureDetails> getIdGetter() {
    return __ID_GETTER;
  }

  static final class TemperatureDetailsIdGetter implements io.objectbox.internal.IdGetter<TemperatureDetails> {
    @Override
    public long getId(TemperatureDetails entity) {
      Long idVal = entity.getUid();
      // A null uid becomes 0, which ObjectBox reads as a not-yet-stored object, so a put assigns a
      // fresh id instead of overwriting a row.
      return idVal != null ? idVal : 0;
    }
  }

  /**
   * Factory from TemperatureDetailsCursor that the library calls to create cursors reading and
   * writing TemperatureDetails rows.
   */
  public static final CursorFactory<TemperatureDetails> __CURSOR_FACTORY = new TemperatureDetailsCursor.Factory();

  @Override
  public CursorFactory<TemperatureDetails> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  public static final int __ENTITY_ID = 29;

  public static final String __ENTITY_NAME = "TemperatureDetails";

  /**
   * Entity and database names are the same string, the class's simple name.
   */
  public static final String __DB_NAME = "TemperatureDetails";

  public static final Class<TemperatureDetails> __ENTITY_CLASS = TemperatureDetails.class;
}

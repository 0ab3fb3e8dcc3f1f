/*
 * Describes the stored Reminder type to ObjectBox: its database name, entity id 15, nine property
 * descriptors, the uid id property and a cursor factory. Code building queries uses the static
 * Property fields, while the library reads the same constants through the EntityInfo getters. The
 * nested id getter unboxes uid and falls back to 0 when it is null.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.activity.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "Reminder". Can be used for QueryBuilder and for referencing DB names.
 */
public final class Reminder_ implements EntityInfo<Reminder> {

  public static final String __DB_NAME = "Reminder";

  /**
   * getEntityId returns the literal 15 rather than this field, so both must be changed together.
   */
  public static final int __ENTITY_ID = 15;

  public static final String __ENTITY_NAME = "Reminder";

  public static final Class<Reminder> __ENTITY_CLASS = Reminder.class;

  public static final CursorFactory<Reminder> __CURSOR_FACTORY = new ReminderCursor.Factory();
  static final ReminderIdGetter __ID_GETTER = new ReminderIdGetter();

   /**
    * This has to come before the Property fields because they receive __INSTANCE in their
    * constructors. With Java's top-to-bottom static initialization, placing it later would leave
    * them holding null.
    */
   public static final Reminder_ __INSTANCE = new Reminder_();

   /**
    * uid is the only Long property and the only one flagged as the id. The other eight are
    * strings, including Date and DefaultDays, so any parsing of them happens outside this class.
    */
   public final static Property<Reminder> uid = new Property<Reminder>(__INSTANCE, 0, 1, Long.class, "uid", true, "uid");
   public final static Property<Reminder> Code = new Property<Reminder>(__INSTANCE, 1, 2, String.class, "Code");
   /**
    * Across the nine descriptors, the second argument runs from 0 to 8 in step with the array
    * order below, and the third argument, the property id, runs from 1 to 9.
    */
   public final static Property<Reminder> Date = new Property<Reminder>(__INSTANCE, 2, 3, String.class, "Date");
   public final static Property<Reminder> DefaultDays = new Property<Reminder>(__INSTANCE, 3, 4, String.class, "DefaultDays");
   public final static Property<Reminder> DocType = new Property<Reminder>(__INSTANCE, 4, 5, String.class, "DocType");
   public final static Property<Reminder> Id = new Property<Reminder>(__INSTANCE, 5, 6, String.class, "Id");
   public final static Property<Reminder> MessageContent = new Property<Reminder>(__INSTANCE, 6, 7, String.class, "MessageContent");
   public final static Property<Reminder> MsgType = new Property<Reminder>(__INSTANCE, 7, 8, String.class, "MsgType");
   public final static Property<Reminder> RefRowId = new Property<Reminder>(__INSTANCE, 8, 9, String.class, "RefRowId");
  /**
   * The order here has to match each descriptor's second argument, because that value is its index
   * in this array.
   */
  public final static Property<Reminder>[] __ALL_PROPERTIES = new Property[]{
       uid,
       Code,
       Date,
       DefaultDays,
       DocType,
       Id,
       MessageContent,
       MsgType,
       RefRowId
  };
  /**
   * uid is both the first array entry and the id property, and the id getter reads the same field
   * through getUid.
   */
  public final static Property<Reminder> __ID_PROPERTY = uid;

  @Override
  public Class<Reminder> getEntityClass() {
      return __ENTITY_CLASS;
  }

  @Override
  public String getDbName() {
      return __DB_NAME;
  }

  @Override
  public Property<Reminder>[] getAllProperties() {
      return __ALL_PROPERTIES;
  }

  @Override
  public Property<Reminder> getIdProperty() {
      return __ID_PROPERTY;
  }

  @Override
  public IdGetter<Reminder> getIdGetter() {
      return __ID_GETTER;
  }

  @Override
  public CursorFactory<Reminder> getCursorFactory() {
      return __CURSOR_FACTORY;
  }

  @Override
  public int getEntityId() {
      return 15;
  }

  @Override
  public String getEntityName() {
      return "Reminder";
  }

  static final class ReminderIdGetter implements IdGetter<Reminder> {
      @Override
      public long getId(Reminder object) {
          Long id = object.getUid();
          // A null uid maps to 0, which ObjectBox treats as a Reminder that has not been stored
          // yet. A stored one returns its assigned uid unchanged.
          return id != null ? id : 0;
      }
  }

}

/*
 * Describes DownloadFilesEntity to the ObjectBox store: entity name and id, twenty properties (a
 * Long key uid and nineteen Strings), which property is the key, and the cursor factory and id
 * getter used to read and write records. All are static constants fixed when the class loads, and
 * the interface methods return them directly. Query code uses the public Property fields to name
 * fields in conditions and orderings.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class DownloadFilesEntity_ implements EntityInfo<DownloadFilesEntity> {

    public static final String __DB_NAME = "DownloadFilesEntity";

    public static final int __ENTITY_ID = 25;

    public static final String __ENTITY_NAME = "DownloadFilesEntity";

    public static final Class<DownloadFilesEntity> __ENTITY_CLASS = DownloadFilesEntity.class;

    /**
     * The store uses this through getCursorFactory to create the cursor that reads and writes
     * DownloadFilesEntity records.
     */
    public static final CursorFactory<DownloadFilesEntity> __CURSOR_FACTORY = new DownloadFilesEntityCursor.Factory();

    static final DownloadFilesEntityIdGetter __ID_GETTER = new DownloadFilesEntityIdGetter();

    /**
     * Declared ahead of the Property fields, since each one receives it and static fields
     * initialise top to bottom; declared later, it would still be null when they are built.
     */
    public final static DownloadFilesEntity_ __INSTANCE = new DownloadFilesEntity_();

    /**
     * The key property: ordinal 0, property id 1, marked as id by the true flag. It is a nullable
     * Long so that an unsaved object can lack a key.
     */
    public static final Property<DownloadFilesEntity> uid = new Property<>(__INSTANCE, 0, 1, Long.class, "uid", true,
            "uid");

    public static final Property<DownloadFilesEntity> Attachment_Modified_On = new Property<>(__INSTANCE, 1, 2, String.class, "Attachment_Modified_On");

    public static final Property<DownloadFilesEntity> Content_Type = new Property<>(__INSTANCE, 2, 3, String.class, "Content_Type");

    public static final Property<DownloadFilesEntity> Country = new Property<>(__INSTANCE, 3, 4, String.class, "Country");

    public static final Property<DownloadFilesEntity> DocCode = new Property<>(__INSTANCE, 4, 5, String.class, "DocCode");

    public static final Property<DownloadFilesEntity> Doctype = new Property<>(__INSTANCE, 5, 6, String.class, "Doctype");

    public static final Property<DownloadFilesEntity> DocumentNo = new Property<>(__INSTANCE, 6, 7, String.class, "DocumentNo");

    /**
     * ExpiryDate and IssueDate are Strings, so comparisons on them are textual, not by date.
     */
    public static final Property<DownloadFilesEntity> ExpiryDate = new Property<>(__INSTANCE, 7, 8, String.class, "ExpiryDate");

    public static final Property<DownloadFilesEntity> FileName = new Property<>(__INSTANCE, 8, 9, String.class, "FileName");

    public static final Property<DownloadFilesEntity> FileStreamId = new Property<>(__INSTANCE, 9, 10, String.class, "FileStreamId");

    public static final Property<DownloadFilesEntity> FileUrl = new Property<>(__INSTANCE, 10, 11, String.class, "FileUrl");

    public static final Property<DownloadFilesEntity> Flag = new Property<>(__INSTANCE, 11, 12, String.class, "Flag");

    public static final Property<DownloadFilesEntity> ID = new Property<>(__INSTANCE, 12, 13, String.class, "ID");

    public static final Property<DownloadFilesEntity> IssueDate = new Property<>(__INSTANCE, 13, 14, String.class, "IssueDate");

    /**
     * Month and Year are Strings, so sorting by Month puts "10" before "9".
     */
    public static final Property<DownloadFilesEntity> Month = new Property<>(__INSTANCE, 14, 15, String.class, "Month");

    public static final Property<DownloadFilesEntity> Name = new Property<>(__INSTANCE, 15, 16, String.class, "Name");

    public static final Property<DownloadFilesEntity> SortOrder = new Property<>(__INSTANCE, 16, 17, String.class, "SortOrder");

    public static final Property<DownloadFilesEntity> TableType = new Property<>(__INSTANCE, 17, 18, String.class, "TableType");

    public static final Property<DownloadFilesEntity> Year = new Property<>(__INSTANCE, 18, 19, String.class, "Year");

    /**
     * The last property: ordinal 19, property id 20, keeping the rule that the id is the ordinal
     * plus one.
     */
    public static final Property<DownloadFilesEntity> DocumentId = new Property<>(__INSTANCE, 19, 20, String.class, "DocumentId");

    /**
     * Position i must hold the property with ordinal i, so the order here mirrors the
     * declarations. The array reads those fields during static initialisation, so it must stay
     * below them.
     */
    @SuppressWarnings("unchecked")
    public static final Property<DownloadFilesEntity>[] __ALL_PROPERTIES = new Property[]{
            uid,
            Attachment_Modified_On,
            Content_Type,
            Country,
            DocCode,
            Doctype,
            DocumentNo,
            ExpiryDate,
            FileName,
            FileStreamId,
            FileUrl,
            Flag,
            ID,
            IssueDate,
            Month,
            Name,
            SortOrder,
            TableType,
            Year,
            DocumentId
    };

    /**
     * Points at the same object as uid.
     */
    public static final Property<DownloadFilesEntity> __ID_PROPERTY = uid;

    @Override
    public Class<DownloadFilesEntity> getEntityClass() {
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

    /**
     * Hands out the shared static array, not a copy, so writes into it affect every user.
     */
    @Override
    public Property<DownloadFilesEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DownloadFilesEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DownloadFilesEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DownloadFilesEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Unboxes uid; a null uid gives 0, which ObjectBox reads as an object not yet stored, so put
     * assigns a fresh id. A stored object with uid 7 yields 7.
     */
    static final class DownloadFilesEntityIdGetter implements IdGetter<DownloadFilesEntity> {
        @Override
        public long getId(DownloadFilesEntity object) {
            Long key = object.getUid();
            return key != null ? key : 0;
        }
    }
}

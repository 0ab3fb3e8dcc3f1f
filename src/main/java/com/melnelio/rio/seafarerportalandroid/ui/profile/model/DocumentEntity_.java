/*
 * Describes DocumentEntity to the ObjectBox store: its entity name and id, its thirty properties
 * with their ordinals, property ids and Java types, which property is the key, and the cursor
 * factory and id getter the store uses to write and read objects. Every value is a static constant
 * built once when the class loads, and the interface methods return those same objects. Query code
 * uses the public Property fields, such as DocumentEntity_.ExpiryDate, to name fields in
 * conditions and orderings.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class DocumentEntity_ implements EntityInfo<DocumentEntity> {

    public static final String __DB_NAME = "DocumentEntity";

    /**
     * Returned by getEntityId to identify this entity type in the store's model.
     */
    public static final int __ENTITY_ID = 24;

    public static final String __ENTITY_NAME = "DocumentEntity";

    public static final Class<DocumentEntity> __ENTITY_CLASS = DocumentEntity.class;

    /**
     * The store obtains this through getCursorFactory to create the cursor that reads and writes
     * DocumentEntity records.
     */
    public static final CursorFactory<DocumentEntity> __CURSOR_FACTORY = new DocumentEntityCursor.Factory();

    static final DocumentEntityIdGetter __ID_GETTER = new DocumentEntityIdGetter();

    /**
     * Declared before every Property field because each Property constructor receives it, and
     * static fields initialise in textual order; if moved below them, the properties would be
     * built with a null entity.
     */
    public final static DocumentEntity_ __INSTANCE = new DocumentEntity_();

    /**
     * Ordinal 0, property id 1; the true flag marks it as the id property, and the last argument
     * is its database name. It is a nullable Long, so an object not yet stored can have no key.
     */
    public static final Property<DocumentEntity> uid = new Property<>(__INSTANCE, 0, 1, Long.class, "uid", true,
            "uid");

    /**
     * Each later property follows the same pattern: the ordinal counts from 0 in declaration order
     * and the property id is the ordinal plus one, so Attachment is 1 and 2, and isFade is 29 and
     * 30.
     */
    public static final Property<DocumentEntity> Attachment = new Property<>(__INSTANCE, 1, 2, String.class, "Attachment");

    public static final Property<DocumentEntity> Attachment_Modified_On = new Property<>(__INSTANCE, 2, 3, String.class, "Attachment_Modified_On");

    public static final Property<DocumentEntity> Country = new Property<>(__INSTANCE, 3, 4, String.class, "Country");

    public static final Property<DocumentEntity> CountryId = new Property<>(__INSTANCE, 4, 5, String.class, "CountryId");

    public static final Property<DocumentEntity> DocId = new Property<>(__INSTANCE, 5, 6, String.class, "DocId");

    public static final Property<DocumentEntity> DocTypeId = new Property<>(__INSTANCE, 6, 7, String.class, "DocTypeId");

    public static final Property<DocumentEntity> Doctype = new Property<>(__INSTANCE, 7, 8, String.class, "Doctype");

    public static final Property<DocumentEntity> DocumentNo = new Property<>(__INSTANCE, 8, 9, String.class, "DocumentNo");

    /**
     * Held as a String, like the other date fields here, so ordering or range conditions on it
     * compare text rather than calendar dates.
     */
    public static final Property<DocumentEntity> ExpiryDate = new Property<>(__INSTANCE, 9, 10, String.class, "ExpiryDate");

    public static final Property<DocumentEntity> FileName = new Property<>(__INSTANCE, 10, 11, String.class, "FileName");

    public static final Property<DocumentEntity> FileUrl = new Property<>(__INSTANCE, 11, 12, String.class, "FileUrl");

    public static final Property<DocumentEntity> Flag = new Property<>(__INSTANCE, 12, 13, String.class, "Flag");

    public static final Property<DocumentEntity> ID = new Property<>(__INSTANCE, 13, 14, String.class, "ID");

    public static final Property<DocumentEntity> IsDirect = new Property<>(__INSTANCE, 14, 15, String.class, "IsDirect");

    public static final Property<DocumentEntity> IsExpired = new Property<>(__INSTANCE, 15, 16, String.class, "IsExpired");

    public static final Property<DocumentEntity> Is_OnBoard = new Property<>(__INSTANCE, 16, 17, String.class, "Is_OnBoard");

    public static final Property<DocumentEntity> IssueDate = new Property<>(__INSTANCE, 17, 18, String.class, "IssueDate");

    public static final Property<DocumentEntity> IssuePlace = new Property<>(__INSTANCE, 18, 19, String.class, "IssuePlace");

    public static final Property<DocumentEntity> Name = new Property<>(__INSTANCE, 19, 20, String.class, "Name");

    public static final Property<DocumentEntity> National_Doc = new Property<>(__INSTANCE, 20, 21, String.class, "National_Doc");

    public static final Property<DocumentEntity> Remarks = new Property<>(__INSTANCE, 21, 22, String.class, "Remarks");

    /**
     * Typed String, so sorting on it is lexical: "10" sorts before "9".
     */
    public static final Property<DocumentEntity> SortOrder = new Property<>(__INSTANCE, 22, 23, String.class, "SortOrder");

    public static final Property<DocumentEntity> Verified_By = new Property<>(__INSTANCE, 23, 24, String.class, "Verified_By");

    public static final Property<DocumentEntity> Verified_By_Date = new Property<>(__INSTANCE, 24, 25, String.class, "Verified_By_Date");

    /**
     * One of only four properties here not typed String, along with uid, Position and isFade;
     * being a primitive boolean, it stores false rather than null when unset.
     */
    public static final Property<DocumentEntity> isHeader = new Property<>(__INSTANCE, 25, 26, boolean.class, "isHeader");

    public static final Property<DocumentEntity> Heading = new Property<>(__INSTANCE, 26, 27, String.class, "Heading");

    public static final Property<DocumentEntity> ColorCode = new Property<>(__INSTANCE, 27, 28, String.class, "ColorCode");

    /**
     * A primitive int, so an unset value is 0 rather than null, and conditions on it compare
     * numbers.
     */
    public static final Property<DocumentEntity> Position = new Property<>(__INSTANCE, 28, 29, int.class, "Position");

    public static final Property<DocumentEntity> isFade = new Property<>(__INSTANCE, 29, 30, boolean.class, "isFade");

    /**
     * Slot i must hold the property with ordinal i; the order here matches the declarations, from
     * uid at 0 to isFade at 29. The array must stay below the fields it lists, because it reads
     * them during static initialisation.
     */
    @SuppressWarnings("unchecked")
    public static final Property<DocumentEntity>[] __ALL_PROPERTIES = new Property[]{
            uid,
            Attachment,
            Attachment_Modified_On,
            Country,
            CountryId,
            DocId,
            DocTypeId,
            Doctype,
            DocumentNo,
            ExpiryDate,
            FileName,
            FileUrl,
            Flag,
            ID,
            IsDirect,
            IsExpired,
            Is_OnBoard,
            IssueDate,
            IssuePlace,
            Name,
            National_Doc,
            Remarks,
            SortOrder,
            Verified_By,
            Verified_By_Date,
            isHeader,
            Heading,
            ColorCode,
            Position,
            isFade
    };

    /**
     * The same object as uid, so getIdProperty() == uid holds by identity.
     */
    public static final Property<DocumentEntity> __ID_PROPERTY = uid;

    @Override
    public Class<DocumentEntity> getEntityClass() {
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
     * Returns the shared static array itself, so a caller that writes into it changes it for every
     * other user.
     */
    @Override
    public Property<DocumentEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DocumentEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DocumentEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DocumentEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Reads uid and unboxes it; a null uid yields 0, which ObjectBox treats as an object not yet
     * stored, so put assigns a new id. For example, uid 42 gives 42. A null object argument throws
     * NullPointerException at getUid.
     */
    static final class DocumentEntityIdGetter implements IdGetter<DocumentEntity> {
        @Override
        public long getId(DocumentEntity object) {
            Long key = object.getUid();
            return key != null ? key : 0;
        }
    }
}

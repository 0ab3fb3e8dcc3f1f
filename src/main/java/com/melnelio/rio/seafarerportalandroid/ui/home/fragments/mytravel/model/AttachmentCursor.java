/*
 * Stores Attachment objects in ObjectBox. put sends the six string properties in two collect
 * calls: the first opens the record, and the second completes it and returns the key, which
 * becomes the entity's uid. Property ids are read once from Attachment_ into static fields. This
 * put writes no relations, and the Factory supplies the cursor for each transaction.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for Attachment.
 */
@SuppressWarnings("unused")
public final class AttachmentCursor extends Cursor<Attachment> {
    static final class Factory implements CursorFactory<Attachment> {
        @Override
        public Cursor<Attachment> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new AttachmentCursor(tx, cursor, boxStoreForEntities);
        }
    }

    private static final Attachment_.AttachmentIdGetter ID_GETTER = Attachment_.__ID_GETTER;

    private static final int __ID_ContentType = Attachment_.ContentType.id;
    private static final int __ID_FileURL = Attachment_.FileURL.id;
    private static final int __ID_FileName = Attachment_.FileName.id;
    private static final int __ID_Id = Attachment_.Id.id;
    private static final int __ID_ParentId = Attachment_.ParentId.id;
    private static final int __ID_ModifiedOn = Attachment_.ModifiedOn.id;

    public AttachmentCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Attachment_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Attachment entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(Attachment entity) {
        String ContentType = entity.getContentType();
        // A null string goes out with id 0 and is skipped. The four pairs below fill the four
        // string slots of collect400000.
        int __id2 = ContentType != null ? __ID_ContentType : 0;
        String FileURL = entity.getFileURL();
        int __id3 = FileURL != null ? __ID_FileURL : 0;
        String FileName = entity.getFileName();
        int __id4 = FileName != null ? __ID_FileName : 0;
        String Id = entity.getId();
        int __id5 = Id != null ? __ID_Id : 0;

        collect400000(cursor, 0, Cursor.PUT_FLAG_FIRST,
                __id2, ContentType, __id3, FileURL, __id4, FileName, __id5, Id);

        // ParentId and ModifiedOn take the first two string slots of the final call. The third
        // string and the byte array slot stay (0, null), and every number slot is 0.
        String ParentId = entity.getParentId();
        int __id6 = ParentId != null ? __ID_ParentId : 0;
        String ModifiedOn = entity.getModifiedOn();
        int __id8 = ModifiedOn != null ? __ID_ModifiedOn : 0;

        // A null uid becomes key 0, so the store picks a new id. Writing the key back lets a later
        // put of the same object update that row.
        Long __assignedId = entity.getUid();
        long __key = collect313311(cursor, __assignedId != null ? __assignedId : 0, Cursor.PUT_FLAG_COMPLETE,
                __id6, ParentId, __id8, ModifiedOn,
                0, null, 0, null,
                0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity.setUid(__key);
        return __key;
    }
}

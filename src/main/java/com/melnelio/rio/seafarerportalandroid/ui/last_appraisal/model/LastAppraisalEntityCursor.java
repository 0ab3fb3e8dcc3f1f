/*
 * Writes LastAppraisalEntity objects to ObjectBox in two native calls. The first carries
 * appraisalId, name, date and title under PUT_FLAG_FIRST. The second adds fileurl and, with
 * PUT_FLAG_COMPLETE, commits the object and returns its key. The key is taken from the entity's id
 * accessor rather than a uid, and it is written back through setId.
 */
package com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for LastAppraisalEntity.
 */
@SuppressWarnings("unused")
public final class LastAppraisalEntityCursor extends Cursor<LastAppraisalEntity> {
    static final class Factory implements CursorFactory<LastAppraisalEntity> {
        @Override
        public Cursor<LastAppraisalEntity> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new LastAppraisalEntityCursor(tx, cursor, boxStoreForEntities);
        }
    }

    private static final LastAppraisalEntity_.LastAppraisalEntityIdGetter ID_GETTER = LastAppraisalEntity_.__ID_GETTER;

    /**
     * Property ids are read once from the generated LastAppraisalEntity_ metadata and paired with
     * values in put().
     */
    private static final int __ID_appraisalId = LastAppraisalEntity_.appraisalId.id;
    private static final int __ID_name = LastAppraisalEntity_.name.id;
    private static final int __ID_date = LastAppraisalEntity_.date.id;
    private static final int __ID_title = LastAppraisalEntity_.title.id;
    private static final int __ID_fileurl = LastAppraisalEntity_.fileurl.id;

    public LastAppraisalEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, LastAppraisalEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(LastAppraisalEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(LastAppraisalEntity entity) {
        String appraisalId = entity.getAppraisalId();
        // A null appraisalId gets id 0 and is left out of the record. The other strings follow the
        // same rule.
        int __id2 = appraisalId != null ? __ID_appraisalId : 0;
        String name = entity.getName();
        int __id3 = name != null ? __ID_name : 0;
        String date = entity.getDate();
        int __id4 = date != null ? __ID_date : 0;
        String title = entity.getTitle();
        int __id5 = title != null ? __ID_title : 0;

        // collect400000 takes at most four strings, so the fifth string, fileurl, has to move to
        // the closing call.
        collect400000(cursor, 0, Cursor.PUT_FLAG_FIRST,
                __id2, appraisalId, __id3, name, __id4, date, __id5, title);

        String fileurl = entity.getFileurl();
        int __id6 = fileurl != null ? __ID_fileurl : 0;

        // entity.getId() is passed straight in. An id of 0 asks the store for a new id, and any
        // other value stores the object under that id.
        long __key = collect313311(cursor, entity.getId(), Cursor.PUT_FLAG_COMPLETE,
                __id6, fileurl, 0, null,
                0, null, 0, null,
                0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // For example, id 0 on the first put leads the store to assign 3, setId(3) is called, and
        // a second put then updates record 3.
        entity.setId(__key);
        return __key;
    }
}

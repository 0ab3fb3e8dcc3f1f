/*
 * Stores VesselSearchListItem entities through ObjectBox. Ten string properties do not fit in one
 * native call, so put() splits them across three calls. The first sends four strings with
 * PUT_FLAG_FIRST, the second sends four more with no flag, and the third sends the last two with
 * PUT_FLAG_COMPLETE, which commits the object and returns its key. Property ids are read once from
 * the generated VesselSearchListItem_ metadata, and the returned key is copied back into the
 * entity's uid.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for VesselSearchListItem.
 */
@SuppressWarnings("unused")
public final class VesselSearchListItemCursor extends Cursor<VesselSearchListItem> {
    /**
     * Hands the store a new cursor of this type for each transaction and native cursor handle it
     * supplies.
     */
    static final class Factory implements CursorFactory<VesselSearchListItem> {
        @Override
        public Cursor<VesselSearchListItem> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new VesselSearchListItemCursor(tx, cursor, boxStoreForEntities);
        }
    }

    private static final VesselSearchListItem_.VesselSearchListItemIdGetter ID_GETTER = VesselSearchListItem_.__ID_GETTER;

    /**
     * These ids are read once at class load. put() pairs each value with its id so the store knows
     * which column the value fills.
     */
    private static final int __ID_vesselType = VesselSearchListItem_.vesselType.id;
    private static final int __ID_vesselObjectId = VesselSearchListItem_.vesselObjectId.id;
    private static final int __ID_showMaidenName = VesselSearchListItem_.showMaidenName.id;
    private static final int __ID_managerName = VesselSearchListItem_.managerName.id;
    private static final int __ID_displayName = VesselSearchListItem_.displayName.id;
    private static final int __ID_imageUrl = VesselSearchListItem_.imageUrl.id;
    private static final int __ID_imo = VesselSearchListItem_.imo.id;
    private static final int __ID_managerId = VesselSearchListItem_.managerId.id;
    private static final int __ID_vesselName = VesselSearchListItem_.vesselName.id;
    private static final int __ID_maidenName = VesselSearchListItem_.maidenName.id;

    public VesselSearchListItemCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, VesselSearchListItem_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(VesselSearchListItem entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(VesselSearchListItem entity) {
        String vesselType = entity.getVesselType();
        // A null string gets id 0, which makes the native side ignore that slot. The value is
        // still passed, but it has no effect.
        int __id2 = vesselType != null ? __ID_vesselType : 0;
        String vesselObjectId = entity.getVesselObjectId();
        int __id4 = vesselObjectId != null ? __ID_vesselObjectId : 0;
        String showMaidenName = entity.getShowMaidenName();
        int __id5 = showMaidenName != null ? __ID_showMaidenName : 0;
        String managerName = entity.getManagerName();
        int __id6 = managerName != null ? __ID_managerName : 0;

        // This is the first of three chained calls. PUT_FLAG_FIRST starts the object, and the
        // object is only finished by the COMPLETE call at the end.
        collect400000(cursor, 0, Cursor.PUT_FLAG_FIRST,
                __id2, vesselType, __id4, vesselObjectId, __id5, showMaidenName, __id6, managerName);

        String displayName = entity.getDisplayName();
        int __id7 = displayName != null ? __ID_displayName : 0;
        String imageUrl = entity.getImageUrl();
        int __id8 = imageUrl != null ? __ID_imageUrl : 0;
        String imo = entity.getImo();
        int __id9 = imo != null ? __ID_imo : 0;
        String managerId = entity.getManagerId();
        int __id10 = managerId != null ? __ID_managerId : 0;

        // Flag 0 marks a middle part. It adds four more strings to the object already begun,
        // without starting or finishing it.
        collect400000(cursor, 0, 0,
                __id7, displayName, __id8, imageUrl, __id9, imo, __id10, managerId);

        String vesselName = entity.getVesselName();
        int __id11 = vesselName != null ? __ID_vesselName : 0;
        String maidenName = entity.getMaidenName();
        int __id12 = maidenName != null ? __ID_maidenName : 0;

        Long __assignedId = entity.getUid();
        // Only two string slots carry values here. The remaining string, byte-array and numeric
        // slots all get id 0, so they add nothing. A null uid is sent as 0 so the store assigns a
        // new id.
        long __key = collect313311(cursor, __assignedId != null ? __assignedId : 0, Cursor.PUT_FLAG_COMPLETE,
                __id11, vesselName, __id12, maidenName,
                0, null, 0, null,
                0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // The returned key replaces the uid, so repeated puts of the same instance target one
        // record.
        entity.setUid(__key);
        return __key;
    }
}

/*
 * Persists Vessel entities in ObjectBox. VesselId, VesselName and VesselObjectId fill the three
 * string slots of a single collect313311 call flagged both FIRST and COMPLETE, so no multi-call
 * sequence is needed. Each null property goes with id 0 and is skipped. The key the store assigns
 * or keeps is written back into the entity's uid and returned.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for Vessel.
 */
@SuppressWarnings("unused")
public final class VesselCursor extends Cursor<Vessel> {
    static final class Factory implements CursorFactory<Vessel> {
        @Override
        public Cursor<Vessel> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new VesselCursor(tx, cursor, boxStoreForEntities);
        }
    }

    private static final Vessel_.VesselIdGetter ID_GETTER = Vessel_.__ID_GETTER;

    /**
     * Column ids come from the generated Vessel_ metadata, so each value is matched to its schema
     * property.
     */
    private static final int __ID_VesselId = Vessel_.VesselId.id;
    private static final int __ID_VesselName = Vessel_.VesselName.id;
    private static final int __ID_VesselObjectId = Vessel_.VesselObjectId.id;

    public VesselCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Vessel_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Vessel entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(Vessel entity) {
        String VesselId = entity.getVesselId();
        // A null VesselId gets id 0, which leaves that column unset in the stored object.
        int __id2 = VesselId != null ? __ID_VesselId : 0;
        String VesselName = entity.getVesselName();
        int __id3 = VesselName != null ? __ID_VesselName : 0;
        String VesselObjectId = entity.getVesselObjectId();
        int __id4 = VesselObjectId != null ? __ID_VesselObjectId : 0;

        Long __assignedId = entity.getUid();
        // The byte-array slot and all numeric slots carry id 0 and add nothing. A null uid becomes
        // key 0, so the store gives the object a new id.
        long __key = collect313311(cursor, __assignedId != null ? __assignedId : 0, Cursor.PUT_FLAG_FIRST | Cursor.PUT_FLAG_COMPLETE,
                __id2, VesselId, __id3, VesselName,
                __id4, VesselObjectId, 0, null,
                0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Setting uid to the returned key makes a second put of the same Vessel update the record
        // rather than add another.
        entity.setUid(__key);
        return __key;
    }
}

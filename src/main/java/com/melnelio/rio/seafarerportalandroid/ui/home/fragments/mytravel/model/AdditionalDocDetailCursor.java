/*
 * Writes AdditionalDocDetail objects into the ObjectBox store. put packs the six string properties
 * into two native collect calls, one that opens the record and one that completes it, then stores
 * the returned key as the entity's uid. After that it applies the entity's attachments relation to
 * TravelAttachment with the same cursor. The Factory creates this cursor for a transaction, and
 * the property ids are cached once from AdditionalDocDetail_.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for AdditionalDocDetail.
 */
@SuppressWarnings("unused")
public final class AdditionalDocDetailCursor extends Cursor<AdditionalDocDetail> {
    static final class Factory implements CursorFactory<AdditionalDocDetail> {
        @Override
        public Cursor<AdditionalDocDetail> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new AdditionalDocDetailCursor(tx, cursor, boxStoreForEntities);
        }
    }

    private static final AdditionalDocDetail_.AdditionalDocDetailIdGetter ID_GETTER = AdditionalDocDetail_.__ID_GETTER;

    private static final int __ID_Id = AdditionalDocDetail_.Id.id;
    private static final int __ID_PortName = AdditionalDocDetail_.PortName.id;
    private static final int __ID_VesselName = AdditionalDocDetail_.VesselName.id;
    private static final int __ID_Remarks = AdditionalDocDetail_.Remarks.id;
    private static final int __ID_EtaDate = AdditionalDocDetail_.EtaDate.id;
    private static final int __ID_DocType = AdditionalDocDetail_.DocType.id;

    public AdditionalDocDetailCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, AdditionalDocDetail_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(AdditionalDocDetail entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(AdditionalDocDetail entity) {
        String Id = entity.getId();
        // A null value gets property id 0, which marks its slot as unused, so that property is
        // left out of the record. For example, a null PortName is sent as (0, null).
        int __id2 = Id != null ? __ID_Id : 0;
        String PortName = entity.getPortName();
        int __id3 = PortName != null ? __ID_PortName : 0;
        String VesselName = entity.getVesselName();
        int __id4 = VesselName != null ? __ID_VesselName : 0;
        String Remarks = entity.getRemarks();
        int __id5 = Remarks != null ? __ID_Remarks : 0;

        // PUT_FLAG_FIRST opens the record with the first four strings, and the completing call
        // below adds the rest.
        collect400000(cursor, 0, Cursor.PUT_FLAG_FIRST,
                __id2, Id, __id3, PortName, __id4, VesselName, __id5, Remarks);

        String EtaDate = entity.getEtaDate();
        int __id6 = EtaDate != null ? __ID_EtaDate : 0;
        String DocType = entity.getDocType();
        int __id7 = DocType != null ? __ID_DocType : 0;

        // A null uid is sent as key 0, so the store assigns a new id; a set uid writes to that id.
        Long __assignedId = entity.getUid();
        long __key = collect313311(cursor, __assignedId != null ? __assignedId : 0, Cursor.PUT_FLAG_COMPLETE,
                __id6, EtaDate, __id7, DocType,
                0, null, 0, null,
                0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // The uid is set before the relation is applied because the attachment links refer to this
        // id.
        entity.setUid(__key);
        attachEntity(entity);
        checkApplyToManyToDb(entity.getAttachments(), TravelAttachment.class);
        return __key;
    }

    private void attachEntity(AdditionalDocDetail entity) {
        // Transformer will create __boxStore field in entity and init it here:
        // entity.__boxStore = boxStoreForEntities;
    }
}

/*
 * Stores TravelTicketDetail objects, ten string properties plus a relation to Attachment, in
 * ObjectBox. One collect400000 call carries at most four strings, so put splits them over three
 * calls. The first opens the record, the middle one appends four more, and collect313311 adds the
 * last two and completes it, returning the key that becomes the uid. Only then are the ticket's
 * attachments applied, because their links need that id. The Factory creates this cursor per
 * transaction, and property ids are cached from TravelTicketDetail_.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for TravelTicketDetail.
 */
@SuppressWarnings("unused")
public final class TravelTicketDetailCursor extends Cursor<TravelTicketDetail> {
    static final class Factory implements CursorFactory<TravelTicketDetail> {
        @Override
        public Cursor<TravelTicketDetail> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new TravelTicketDetailCursor(tx, cursor, boxStoreForEntities);
        }
    }

    private static final TravelTicketDetail_.TravelTicketDetailIdGetter ID_GETTER = TravelTicketDetail_.__ID_GETTER;

    private static final int __ID_Id = TravelTicketDetail_.Id.id;
    private static final int __ID_DepartureAirport = TravelTicketDetail_.DepartureAirport.id;
    private static final int __ID_DepartureAirportCode = TravelTicketDetail_.DepartureAirportCode.id;
    private static final int __ID_DepartureDate = TravelTicketDetail_.DepartureDate.id;
    private static final int __ID_DepartureTime = TravelTicketDetail_.DepartureTime.id;
    private static final int __ID_ArrivaleAirportName = TravelTicketDetail_.ArrivaleAirportName.id;
    private static final int __ID_ArrivaleAirportCode = TravelTicketDetail_.ArrivaleAirportCode.id;
    private static final int __ID_ArrivaleDate = TravelTicketDetail_.ArrivaleDate.id;
    private static final int __ID_ArrivaleTime = TravelTicketDetail_.ArrivaleTime.id;
    private static final int __ID_RequestNumber = TravelTicketDetail_.RequestNumber.id;

    public TravelTicketDetailCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, TravelTicketDetail_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(TravelTicketDetail entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(TravelTicketDetail entity) {
        String Id = entity.getId();
        // A null string is sent with id 0, so that property is skipped. Every string below follows
        // the same rule.
        int __id1 = Id != null ? __ID_Id : 0;
        String DepartureAirport = entity.getDepartureAirport();
        int __id2 = DepartureAirport != null ? __ID_DepartureAirport : 0;
        String DepartureAirportCode = entity.getDepartureAirportCode();
        int __id3 = DepartureAirportCode != null ? __ID_DepartureAirportCode : 0;
        String DepartureDate = entity.getDepartureDate();
        int __id4 = DepartureDate != null ? __ID_DepartureDate : 0;

        // Fields 1 to 4. PUT_FLAG_FIRST starts a new record, so this call must come before the
        // other two.
        collect400000(cursor, 0, Cursor.PUT_FLAG_FIRST,
                __id1, Id,
                __id2, DepartureAirport,
                __id3, DepartureAirportCode,
                __id4, DepartureDate);

        String DepartureTime = entity.getDepartureTime();
        int __id5 = DepartureTime != null ? __ID_DepartureTime : 0;
        String ArrivaleAirportName = entity.getArrivaleAirportName();
        int __id6 = ArrivaleAirportName != null ? __ID_ArrivaleAirportName : 0;
        String ArrivaleAirportCode = entity.getArrivaleAirportCode();
        int __id7 = ArrivaleAirportCode != null ? __ID_ArrivaleAirportCode : 0;
        String ArrivaleDate = entity.getArrivaleDate();
        int __id8 = ArrivaleDate != null ? __ID_ArrivaleDate : 0;

        // Flag 0 neither starts nor finishes the record; this call only appends fields 5 to 8 to
        // the record opened above.
        collect400000(cursor, 0, 0,
                __id5, DepartureTime,
                __id6, ArrivaleAirportName,
                __id7, ArrivaleAirportCode,
                __id8, ArrivaleDate);

        String ArrivaleTime = entity.getArrivaleTime();
        int __id9 = ArrivaleTime != null ? __ID_ArrivaleTime : 0;
        String RequestNumber = entity.getRequestNumber();
        int __id10 = RequestNumber != null ? __ID_RequestNumber : 0;

        Long __assignedId = entity.getUid();
        // PUT_FLAG_COMPLETE ends the record, with ArrivaleTime and RequestNumber in the first two
        // string slots and all other slots empty. A null uid is sent as key 0, so a new ticket
        // receives its id here.
        long __key = collect313311(cursor, __assignedId != null ? __assignedId : 0, Cursor.PUT_FLAG_COMPLETE,
                __id9, ArrivaleTime, __id10, RequestNumber,
                0, null, 0, null,
                0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity.setUid(__key);
        attachEntity(entity);
        // Runs after setUid so the Attachment links saved for this ticket point at its stored id.
        checkApplyToManyToDb(entity.getAttachments(), Attachment.class);
        return __key;
    }

    private void attachEntity(TravelTicketDetail entity) {
        // Transformer will create __boxStore field in entity and init it here:
        // entity.__boxStore = boxStoreForEntities;
    }
}

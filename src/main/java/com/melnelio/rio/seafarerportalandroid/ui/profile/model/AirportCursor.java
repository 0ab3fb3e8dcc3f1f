/*
 * Writes Airport entities into an ObjectBox store. ObjectBox gets a cursor for each transaction
 * from the nested Factory. put sends City, Code, Country and Id in an opening collect call, then
 * Name together with the key in the closing call, and writes the returned key back to Uid.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for Airport.
 */
@SuppressWarnings("unused")
public final class AirportCursor extends Cursor<Airport> {
    static final class Factory implements CursorFactory<Airport> {
        @Override
        public Cursor<Airport> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new AirportCursor(tx, cursor, boxStoreForEntities);
        }
    }

    private static final Airport_.AirportIdGetter ID_GETTER = Airport_.__ID_GETTER;

    private static final int __ID_City = Airport_.City.id;
    private static final int __ID_Code = Airport_.Code.id;
    private static final int __ID_Country = Airport_.Country.id;
    /**
     * Id is a stored string; the box key is Uid, which getId reads through ID_GETTER.
     */
    private static final int __ID_Id = Airport_.Id.id;
    private static final int __ID_Name = Airport_.Name.id;

    public AirportCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Airport_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Airport entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(Airport entity) {
        String City = entity.getCity();
        int __id2 = City != null ? __ID_City : 0;
        String Code = entity.getCode();
        int __id3 = Code != null ? __ID_Code : 0;
        String Country = entity.getCountry();
        int __id4 = Country != null ? __ID_Country : 0;
        String Id = entity.getId();
        int __id5 = Id != null ? __ID_Id : 0;

        // The four-string call has no room for a fifth property, so Name is carried by the closing
        // call instead.
        collect400000(cursor, 0, Cursor.PUT_FLAG_FIRST,
                __id2, City, __id3, Code, __id4, Country, __id5, Id);

        String Name = entity.getName();
        int __id6 = Name != null ? __ID_Name : 0;

        Long __assignedId = entity.getUid();
        // Key 0 (Uid null) asks the store for a new id, for example 5, which setUid then records,
        // so the next put of the same object overwrites 5 instead of adding a row.
        long __key = collect313311(cursor, __assignedId != null ? __assignedId : 0, Cursor.PUT_FLAG_COMPLETE,
                __id6, Name, 0, null,
                0, null, 0, null,
                0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity.setUid(__key);
        return __key;
    }
}

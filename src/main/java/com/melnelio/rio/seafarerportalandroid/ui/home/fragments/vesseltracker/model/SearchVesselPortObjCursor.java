/*
 * Writes SearchVesselPortObj entities into an ObjectBox store. The Factory gives the store a
 * cursor bound to a transaction and a native cursor handle. put() then sends the entity in two
 * native calls. The first call carries the title, the subtitle and the vessel and port items, each
 * item converted to a database value. The second carries itemType, closes the put and returns the
 * record's key, which is written back into the entity's uid.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for SearchVesselPortObj.
 */
@SuppressWarnings("unused")
public final class SearchVesselPortObjCursor extends Cursor<SearchVesselPortObj> {
    /**
     * Lets the store build this cursor type for a given transaction and native cursor handle.
     */
    static final class Factory implements CursorFactory<SearchVesselPortObj> {
        @Override
        public Cursor<SearchVesselPortObj> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new SearchVesselPortObjCursor(tx, cursor, boxStoreForEntities);
        }
    }

    private static final SearchVesselPortObj_.SearchVesselPortObjIdGetter ID_GETTER = SearchVesselPortObj_.__ID_GETTER;

    private static final int __ID_title = SearchVesselPortObj_.title.id;
    private static final int __ID_subTitle = SearchVesselPortObj_.subTitle.id;
    private static final int __ID_itemType = SearchVesselPortObj_.itemType.id;
    private static final int __ID_vesselItem = SearchVesselPortObj_.vesselItem.id;
    private static final int __ID_portItem = SearchVesselPortObj_.portItem.id;

    /**
     * These converters are created once per cursor. put() uses them to turn the nested vessel and
     * port items into values for the string slots of collect400000, and only calls them when the
     * item is not null.
     */
    private final VesserlSearchItemConverter vesselItemConverter = new VesserlSearchItemConverter();
    private final PortSearchItemConverter portItemConverter = new PortSearchItemConverter();

    public SearchVesselPortObjCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, SearchVesselPortObj_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(SearchVesselPortObj entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(SearchVesselPortObj entity) {
        String title = entity.getTitle();
        // A property id of 0 tells ObjectBox to skip the slot, so a null title is left out of the
        // record rather than stored. Every field below follows the same pattern.
        int __id2 = title != null ? __ID_title : 0;
        String subTitle = entity.getSubTitle();
        int __id3 = subTitle != null ? __ID_subTitle : 0;
        VesselSearchListItem vesselItem = entity.getVesselItem();
        int __id5 = vesselItem != null ? __ID_vesselItem : 0;
        PortListItem portItem = entity.getPortItem();
        int __id6 = portItem != null ? __ID_portItem : 0;

        // PUT_FLAG_FIRST opens a multi-part put that only the later PUT_FLAG_COMPLETE call
        // finishes, so the two calls must stay in this order.
        collect400000(cursor, 0, Cursor.PUT_FLAG_FIRST,
                __id2, title,
                __id3, subTitle,
                __id5, __id5 != 0 ? vesselItemConverter.convertToDatabaseValue(vesselItem) : null,
                __id6, __id6 != 0 ? portItemConverter.convertToDatabaseValue(portItem) : null);

        Long __assignedId = entity.getUid();
        // A null uid is sent as key 0, which ObjectBox treats as a new object and gives a fresh
        // id. itemType goes in the first long slot, after the three string slots and the
        // byte-array slot.
        long __key = collect313311(cursor, __assignedId != null ? __assignedId : 0, Cursor.PUT_FLAG_COMPLETE,
                0, null, 0, null,
                0, null, 0, null,
                __ID_itemType, entity.getItemType(), 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Writing the key back makes a later put of the same object update its record. For
        // example, uid null is sent as 0, the store assigns 5, uid becomes 5, and the next put
        // sends 5.
        entity.setUid(__key);
        return __key;
    }
}

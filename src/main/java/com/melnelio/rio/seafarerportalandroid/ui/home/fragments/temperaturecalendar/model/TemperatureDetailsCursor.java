/*
 * Stores TemperatureDetails readings in ObjectBox. Factory gives ObjectBox a cursor per
 * transaction, and getId reads the entity's uid through TemperatureDetails_'s getter. put writes
 * the eighteen text properties in five native calls: four collect400000 batches of four, the first
 * flagged PUT_FLAG_FIRST, then a collect313311 call flagged PUT_FLAG_COMPLETE carrying the last
 * two strings and the uid. The key it returns becomes the entity's uid. The uid is the store's key
 * and is separate from the text Id property, which is stored like any other string.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.temperaturecalendar.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for TemperatureDetails.
 */
@SuppressWarnings("unused")
public final class TemperatureDetailsCursor extends Cursor<TemperatureDetails> {
    /**
     * Lets ObjectBox create this cursor around a transaction's native cursor handle, which every
     * collect call in put writes through.
     */
    static final class Factory implements CursorFactory<TemperatureDetails> {
        @Override
        public Cursor<TemperatureDetails> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new TemperatureDetailsCursor(tx, cursor, boxStoreForEntities);
        }
    }

    /**
     * Reads the uid already set on an entity, for getId.
     */
    private static final TemperatureDetails_.TemperatureDetailsIdGetter ID_GETTER = TemperatureDetails_.__ID_GETTER;

    /**
     * Property ids from the TemperatureDetails_ model, read once; put pairs each value with its id
     * so the store knows which property it fills.
     */
    private static final int __ID_CreatedDate = TemperatureDetails_.CreatedDate.id;
    private static final int __ID_Id = TemperatureDetails_.Id.id;
    private static final int __ID_LogTimeSettingsId = TemperatureDetails_.LogTimeSettingsId.id;
    private static final int __ID_QuarantineHdId = TemperatureDetails_.QuarantineHdId.id;
    private static final int __ID_Temperature = TemperatureDetails_.Temperature.id;
    private static final int __ID_LogTime = TemperatureDetails_.LogTime.id;
    private static final int __ID_CreatedTime = TemperatureDetails_.CreatedTime.id;
    private static final int __ID_Latitude = TemperatureDetails_.Latitude.id;
    private static final int __ID_Longitude = TemperatureDetails_.Longitude.id;
    private static final int __ID_ImageUrl = TemperatureDetails_.ImageUrl.id;
    private static final int __ID_FileName = TemperatureDetails_.FileName.id;
    private static final int __ID_FileSize = TemperatureDetails_.FileSize.id;
    private static final int __ID_SeafarerRemarks = TemperatureDetails_.SeafarerRemarks.id;
    private static final int __ID_OfficeRemarks = TemperatureDetails_.OfficeRemarks.id;
    private static final int __ID_VerifiedUserName = TemperatureDetails_.VerifiedUserName.id;
    private static final int __ID_IsMandatory = TemperatureDetails_.IsMandatory.id;
    private static final int __ID_IsLogMissed = TemperatureDetails_.IsLogMissed.id;
    private static final int __ID_NotifyIntervalInMinutes = TemperatureDetails_.NotifyIntervalInMinutes.id;

    public TemperatureDetailsCursor(Transaction tx, long cursor, BoxStore boxStore) {
        // Binds the cursor to TemperatureDetails_'s model so these property ids match the entity
        // type.
        super(tx, cursor, TemperatureDetails_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(TemperatureDetails entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(TemperatureDetails entity) {
        String CreatedDate = entity.getCreatedDate();
        // A null string is sent with property id 0 and is left out of the record; every string
        // below follows this rule.
        int __id1 = CreatedDate != null ? __ID_CreatedDate : 0;
        String Id = entity.getId();
        int __id2 = Id != null ? __ID_Id : 0;
        String LogTimeSettingsId = entity.getLogTimeSettingsId();
        // Each __id variable holds its own property's id whatever its number, and batches pair
        // them by variable, not by number.
        int __id15 = LogTimeSettingsId != null ? __ID_LogTimeSettingsId : 0;
        String QuarantineHdId = entity.getQuarantineHdId();
        int __id14 = QuarantineHdId != null ? __ID_QuarantineHdId : 0;

        // PUT_FLAG_FIRST opens the record; the next three batches with flag 0 add to it, and only
        // the final call closes it, so this order must be kept.
        collect400000(cursor, 0, Cursor.PUT_FLAG_FIRST,
                __id1, CreatedDate, __id2, Id, __id15, LogTimeSettingsId, __id14, QuarantineHdId);

        String Temperature = entity.getTemperature();
        int __id3 = Temperature != null ? __ID_Temperature : 0;
        String LogTime = entity.getLogTime();
        int __id4 = LogTime != null ? __ID_LogTime : 0;
        String CreatedTime = entity.getCreatedTime();
        int __id5 = CreatedTime != null ? __ID_CreatedTime : 0;
        String Latitude = entity.getLatitude();
        int __id6 = Latitude != null ? __ID_Latitude : 0;

        // Example: a reading with no Latitude sends id 0 in the last pair, so only Temperature,
        // LogTime and CreatedTime are written from this batch.
        collect400000(cursor, 0, 0,
                __id3, Temperature, __id4, LogTime, __id5, CreatedTime, __id6, Latitude);

        String Longitude = entity.getLongitude();
        int __id7 = Longitude != null ? __ID_Longitude : 0;
        String ImageUrl = entity.getImageUrl();
        int __id8 = ImageUrl != null ? __ID_ImageUrl : 0;
        String FileName = entity.getFileName();
        int __id17 = FileName != null ? __ID_FileName : 0;
        String FileSize = entity.getFileSize();
        int __id9 = FileSize != null ? __ID_FileSize : 0;

        collect400000(cursor, 0, 0,
                __id7, Longitude, __id8, ImageUrl, __id17, FileName, __id9, FileSize);

        String SeafarerRemarks = entity.getSeafarerRemarks();
        int __id18 = SeafarerRemarks != null ? __ID_SeafarerRemarks : 0;
        String OfficeRemarks = entity.getOfficeRemarks();
        int __id19 = OfficeRemarks != null ? __ID_OfficeRemarks : 0;
        String VerifiedUserName = entity.getVerifiedUserName();
        int __id20 = VerifiedUserName != null ? __ID_VerifiedUserName : 0;
        String IsMandatory = entity.getIsMandatory();
        int __id11 = IsMandatory != null ? __ID_IsMandatory : 0;

        // Last full batch of four; after it only IsLogMissed and NotifyIntervalInMinutes remain.
        collect400000(cursor, 0, 0,
                __id18, SeafarerRemarks,
                __id19, OfficeRemarks,
                __id20, VerifiedUserName,
                __id11, IsMandatory);

        String IsLogMissed = entity.getIsLogMissed();
        int __id13 = IsLogMissed != null ? __ID_IsLogMissed : 0;
        String NotifyIntervalInMinutes = entity.getNotifyIntervalInMinutes();
        int __id22 = NotifyIntervalInMinutes != null ? __ID_NotifyIntervalInMinutes : 0;

        // A null uid is passed as 0, so the store assigns a new key; an existing uid puts over
        // that record.
        Long __assignedId = entity.getUid();
        // Only the first two string pairs carry values; every other slot is id 0 and adds nothing,
        // and the call returns the record's key.
        long __key = collect313311(cursor, __assignedId != null ? __assignedId : 0, Cursor.PUT_FLAG_COMPLETE,
                __id13, IsLogMissed, __id22, NotifyIntervalInMinutes,
                0, null, 0, null,
                0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // The entity keeps the key, so putting it again updates the same record instead of adding
        // one.
        entity.setUid(__key);
        return __key;
    }
}

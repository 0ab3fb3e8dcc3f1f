/*
 * Observer that deletes stored notifications tied to one beneficiary each time a String is
 * emitted. The emitted value is not read, so every change runs the same deletion.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.beneficiaryv1.view

import android.os.Bundle
import androidx.lifecycle.Observer
import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.IndividualNotificationEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.IndividualNotificationEntity_
import io.objectbox.query.QueryBuilder

class NotificationClearObserver<T>(
    val msgType: String,
    val bundle: Bundle,
    val benificiary: AddBenificiaryv1
) : Observer<String> {

    override fun onChanged(t: String?) {
        // Matches MSG_TYPE to msgType and REF_ROW_ID to the beneficiary model's ID, both
        // case-insensitively.
        val notificationQuery = ObjectBox.get().boxFor(IndividualNotificationEntity::class.java).query()
            .equal(IndividualNotificationEntity_.MSG_TYPE, msgType, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            .equal(IndividualNotificationEntity_.REF_ROW_ID, benificiary.model.ID, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            .build()
        val notificationRecord = notificationQuery.find()

        // Deletes the matched records from the ObjectBox store. An empty result deletes nothing.
        ObjectBox.get().boxFor(IndividualNotificationEntity::class.java).remove(notificationRecord)
        notificationRecord.removeAll(notificationRecord)
    }
}

/*
 * Receives the result of the notification-read request and deletes local notifications afterwards.
 * Every emission, including null, removes each IndividualNotificationEntity whose MSG_TYPE matches
 * outer.msgType, ignoring case. The returned string is not inspected.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.view

import androidx.lifecycle.Observer

import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model.AllotmentResModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.IndividualNotificationEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.IndividualNotificationEntity_
import io.objectbox.query.QueryBuilder

internal class NotificationClearObserver(val data: AllotmentResModel, private val outer: AllotmentModelObserver, private val item: AllotmentResModel) : Observer<String> {
    override fun onChanged(t: String?) {
        // The delete removes every stored notification of this message type, not only the one
        // identified by the "ref_id" sent in the request.
        ObjectBox.get()
                .boxFor(IndividualNotificationEntity::class.java)
                .query()
                .equal(IndividualNotificationEntity_.MSG_TYPE, outer.msgType, QueryBuilder.StringOrder.CASE_INSENSITIVE)
                .build()
                .remove()
    }

}

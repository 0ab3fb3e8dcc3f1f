/*
 * Clears stored notifications tied to one expense whenever the observed value changes. Each
 * emission, whose string value is not read, runs an ObjectBox query on
 * IndividualNotificationEntity. It matches rows whose MSG_TYPE equals msgType and whose REF_ROW_ID
 * equals the entity's expense_Id, both compared case-insensitively, and removes every row found.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.view

import android.os.Bundle

import androidx.lifecycle.Observer

import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.model.ExpenseEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.model.SubmitClaimRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.IndividualNotificationEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.IndividualNotificationEntity_
import io.objectbox.query.QueryBuilder

internal class NotificationClearObserver<T>(
    private val Claimmodel: SubmitClaimRequestModel,
    private val msgType: String,
    private val entity: ExpenseEntity,
    private val bundle: Bundle,
    private val claim: SubmitClaim
) : Observer<String?> {
    override fun onChanged(s: String?) {
        // Removes the matching stored entities from the box
        ObjectBox.get().boxFor(IndividualNotificationEntity::class.java)
            .query()
            .equal(IndividualNotificationEntity_.MSG_TYPE, msgType, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            .equal(IndividualNotificationEntity_.REF_ROW_ID, entity.expense_Id, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            .build().find().apply {
                // Removes the whole result list in one call; inside apply, this is the found list,
                // not the query builder.
                ObjectBox.get().boxFor(IndividualNotificationEntity::class.java).remove(this)
            }
    }
}

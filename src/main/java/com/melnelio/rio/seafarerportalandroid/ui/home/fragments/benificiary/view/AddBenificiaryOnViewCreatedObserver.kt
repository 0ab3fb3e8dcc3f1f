/*
 * A LiveData observer that, on each change, deletes stored IndividualNotificationEntity rows whose
 * message type equals msgType and whose REF_ROW_ID equals benificiary.model.ID. Both comparisons
 * ignore case. The rows are fetched from ObjectBox, removed from the box, and the fetched list is
 * then cleared.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.view

import android.os.Bundle

import androidx.lifecycle.Observer

import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.IndividualNotificationEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.IndividualNotificationEntity_
import io.objectbox.query.QueryBuilder

internal class AddBenificiaryOnViewCreatedObserver<T>(
    private val msgType: String,
    private val bundle: Bundle,
    private val benificiary: AddBenificiary
) : Observer<String> {
    override fun onChanged(t: String?) {
        // The two equal filters are combined, so a row is deleted only when both the type and the
        // referenced ID match.
        val find = ObjectBox.get().boxFor(IndividualNotificationEntity::class.java).query()
            .equal(IndividualNotificationEntity_.MSG_TYPE, msgType, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            .equal(IndividualNotificationEntity_.REF_ROW_ID, benificiary.model.ID, QueryBuilder.StringOrder.CASE_INSENSITIVE).build().find()
        ObjectBox.get().boxFor(IndividualNotificationEntity::class.java).remove(find)
        find.removeAll(find)
    }
}

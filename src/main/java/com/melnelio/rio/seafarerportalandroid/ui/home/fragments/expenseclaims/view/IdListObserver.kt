/*
 * Logs each emitted list of ids and appends it to the claim's idlist, so repeated emissions
 * accumulate rather than replace. A null emission or a null idlist throws.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.view

import android.os.Bundle
import android.util.Log

import androidx.lifecycle.Observer

import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.model.ExpenseEntity

internal class IdListObserver<T>(
    private val entity: ExpenseEntity,
    private val bundle: Bundle,
    private val claim: SubmitClaim
) : Observer<List<String>?> {
    override fun onChanged(list: List<String>?) {
        Log.e("observe", list!!.toString())
        claim.idlist!!.addAll(list)
    }
}

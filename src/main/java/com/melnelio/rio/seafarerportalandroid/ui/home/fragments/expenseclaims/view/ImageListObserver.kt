/*
 * Adds each emitted list of image names to the claim's image lists and refreshes the image adapter
 * so the new entries show.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.view

import android.os.Bundle

import androidx.lifecycle.Observer

import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.model.ExpenseEntity
import com.melnelio.rio.seafarerportalandroid.utils.Utils

internal class ImageListObserver<T>(
    private val entity: ExpenseEntity,
    private val bundle: Bundle,
    private val claim: SubmitClaim
) : Observer<List<String>?> {
    override fun onChanged(list: List<String>?) {
        // Keep the uri and file lists aligned with the fetched image list
        for (string in list!!) {
            // One null placeholder per entry keeps each index shared across list, urilist and
            // filelist. A null emission, urilist or filelist throws.
            claim.urilist!!.add(null)
            claim.filelist!!.add(null)
        }
        Utils.appendLog("get image list size " + list.size)
        claim.list!!.addAll(list)
        // mTemplist and the adapter are skipped when null.
        claim.mTemplist?.addAll(list)
        claim.imagesdapter?.notifyDataSetChanged()
    }
}

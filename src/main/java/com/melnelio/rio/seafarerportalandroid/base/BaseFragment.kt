/*
 * Gives fragments that extend it the same Toast and Snackbar helpers that the activity base class
 * offers.
 */
package com.melnelio.rio.seafarerportalandroid.base

import android.view.View
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.google.android.material.snackbar.Snackbar

open class BaseFragment : Fragment() {
    fun showToast(msg: String) {
        // context is null when the fragment is not attached, so call these helpers only while the
        // fragment is attached.
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    fun showLongToast(msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
    }

    fun showSnakbar(msg: String, view: View) {
        val snackbar = Snackbar.make(view, msg, Snackbar.LENGTH_LONG)
        snackbar.show()
    }
}

/*
 * Gives activities that extend it shared helpers for short Toast and Snackbar messages, so
 * subclasses need no message code of their own.
 */
package com.melnelio.rio.seafarerportalandroid.base

import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.snackbar.Snackbar

open class BaseActivity : AppCompatActivity() {

    fun showToast(msg: String) {
        Toast.makeText(baseContext, msg, Toast.LENGTH_SHORT).show()
    }

    fun showLongToast(msg: String) {
        Toast.makeText(baseContext, msg, Toast.LENGTH_LONG).show()
    }

    fun showSnakbar(msg: String, view: View) {
        // Snackbar.make looks for a parent starting from the given view, so that view must already
        // be part of a shown layout.
        val snackbar = Snackbar.make(view, msg, Snackbar.LENGTH_LONG)
        snackbar.show()
    }

}

package com.melnelio.rio.seafarerportalandroid.utils

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.melnelio.rio.seafarerportalandroid.R

/**
 * Asks the user to confirm: OK and Cancel are handed to customDialogClickEvent. The title and
 * message are kept in the arguments; a copy that the framework recreates shows them, but has no
 * listener, so its buttons only close it.
 */
class CustomDialogFrag() : DialogFragment() {

    var customDialogClickEvent: CustomDialogClickEvent? = null

    constructor(title: String, message: String, customDialogClickEvent: CustomDialogClickEvent) : this() {
        this.customDialogClickEvent = customDialogClickEvent
        arguments = Bundle().apply { putString("title", title); putString("message", message) }
    }
    val title: String? get() = requireArguments().getString("title")
    val message: String? get() = requireArguments().getString("message")

    interface CustomDialogClickEvent {
        fun okButtonCustomDialog()
        fun cancelButtonCustomDialog()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.ok) { _, _ -> customDialogClickEvent?.okButtonCustomDialog() }
            .setNegativeButton(R.string.cancel) { _, _ -> customDialogClickEvent?.cancelButtonCustomDialog() }
            .create()
    }
}

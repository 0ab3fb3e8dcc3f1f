package com.melnelio.rio.seafarerportalandroid.utils

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.melnelio.rio.seafarerportalandroid.R

/** Asks the user to confirm: OK and Cancel are handed to customDialogClickEvent. */
class CustomDialogFrag(
    val title: String,
    val message: String,
    val customDialogClickEvent: CustomDialogClickEvent
) : DialogFragment() {

    interface CustomDialogClickEvent {
        fun okButtonCustomDialog()
        fun cancelButtonCustomDialog()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.ok) { _, _ -> customDialogClickEvent.okButtonCustomDialog() }
            .setNegativeButton(R.string.cancel) { _, _ -> customDialogClickEvent.cancelButtonCustomDialog() }
            .create()
    }
}

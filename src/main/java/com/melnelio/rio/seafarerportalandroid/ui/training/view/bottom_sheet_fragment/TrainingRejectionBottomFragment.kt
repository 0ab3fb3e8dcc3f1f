/*
 * Shows a bottom sheet that collects a rejection reason for a training and passes it to the
 * fragment that opened it. onActivityCreated wires up the submit and close buttons. Submit copies
 * the field text into rejectionReason, and if it is non-empty, sendData delivers it through the
 * target fragment's onActivityResult and dismisses the sheet.
 */
package com.melnelio.rio.seafarerportalandroid.ui.training.view.bottom_sheet_fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.appcompat.widget.AppCompatImageView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.custom.CustomButton
import com.melnelio.rio.seafarerportalandroid.custom.CustomEditText

class TrainingRejectionBottomFragment : BottomSheetDialogFragment() {


    var rejectionReason = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(
            R.layout.dialog_training_rejection,
            container, false
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        requireView().findViewById<CustomButton>(R.id.btnSubmit).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                rejectionReason = requireView().findViewById<CustomEditText>(R.id.customEditText).text.toString()
                // Any non-empty text passes, including text made only of spaces; an empty field
                // shows a Snackbar and the sheet stays open.
                if (rejectionReason.length > 0) {

                    sendData()
                } else {
                    Snackbar.make(
                        v.rootView, resources.getString(R.string.enter_reason),
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            }
        })
        requireView().findViewById<AppCompatImageView>(R.id.iv_Close).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View) {
                    dismiss()
                }
            })
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window: Window? = dialog.window
            if (window != null) {
                // Makes the sheet full width with content height, once onStart has the dialog's
                // window.
                window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        }
    }

    fun sendData() {
        // Needs a target fragment set by the caller; without one this throws NullPointerException
        // and dismiss is never reached. The reason travels as extra data with RESULT_OK.
        targetFragment?.onActivityResult(
            targetRequestCode, Activity.RESULT_OK, Intent().putExtra
                ("data", rejectionReason)
        ) ?: throw NullPointerException()
        dismiss()
    }
}

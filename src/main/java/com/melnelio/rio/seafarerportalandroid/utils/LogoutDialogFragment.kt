/*
 * Shows a frameless, centred logout confirmation dialog. The No button only closes it; the Yes
 * button first calls onClickListner.onYesClick and then closes it. The layout is inflated in
 * onCreateView, both buttons are wired to the fragment itself in onViewCreated, and onClick routes
 * each tap by view id.
 */
package com.melnelio.rio.seafarerportalandroid.utils

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.custom.CustomButton

/**
 * onClickListener defaults to null so that the framework can recreate the dialog (after a
 * rotation); a recreated dialog has no listener.
 */
class LogoutDialogFragment(val onClickListener: onClickListner? = null) : DialogFragment(),
    View.OnClickListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME removes the standard dialog frame, so only the inflated layout's own
        // background shows.
        setStyle(STYLE_NO_FRAME, R.style.ThemeOverlay_AppCompat_Dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v: View = inflater.inflate(R.layout.dialog_logout, container, false)

        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<CustomButton>(R.id.btnNo).setOnClickListener(this)
        requireView().findViewById<CustomButton>(R.id.btnYes).setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, so the window is centred again each time the dialog comes
        // back to the front.
        dialog?.window?.setGravity(Gravity.CENTER)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.btnNo -> {
                dismiss()
            }
            R.id.btnYes -> {
                // The listener runs before dismiss, while the fragment is still attached; with a
                // null listener, Yes only closes the dialog.
                onClickListener?.onYesClick()
                dismiss()
            }
        }

    }

    interface onClickListner {
        fun onYesClick()
    }
}

/*
 * Shows a centered, frameless failure dialog with a fixed failure title and the given message, and
 * hands the dismiss tap to a callback supplied by the caller before closing itself. The message
 * and the callback are both taken from the constructor.
 */
package com.melnelio.rio.seafarerportalandroid.utils

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment

import com.melnelio.rio.seafarerportalandroid.R

class DismissDialogFragment(var message: String, var onDismissClick: DismissClickEvent) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.ThemeOverlay_AppCompat_Dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_dismiss_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dismissButton = view.findViewById<AppCompatTextView>(R.id.dismiss)
        val title = view.findViewById<AppCompatTextView>(R.id.title)
        val msgView = view.findViewById<AppCompatTextView>(R.id.message)
        title.setText(resources.getString(R.string.failure))
        msgView.setText(message)
        dismissButton.setOnClickListener{
            // The callback runs before dismiss(), so it sees the dialog still showing.
            onDismissClick.onDismiss()
            dismiss()
        }

    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.setGravity(Gravity.CENTER)
    }
    /**
     * Implemented by the caller to react to the dismiss button; closing the dialog any other way
     * does not call it.
     */
    interface DismissClickEvent{
        fun onDismiss()
    }
}

/*
 * Shows a centred, frameless dialog that reports whether a request succeeded ("Y") or failed
 * ("N"). It inflates its layout, fills the title, image and message views according to status, and
 * hands status back through okClickListner.okClick when OK is tapped. Any other status leaves the
 * views as the layout defines them.
 */
package com.melnelio.rio.seafarerportalandroid.utils

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment

import com.melnelio.rio.seafarerportalandroid.R

class SuccessDialogFrag(val status: String, var message: String, val okClickListner: okClickListner) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.ThemeOverlay_AppCompat_Dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.sucess_fragment_dialog, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val image = view.findViewById<AppCompatImageView>(R.id.image)
        val ok = view.findViewById<AppCompatTextView>(R.id.okButton)
        val title = view.findViewById<AppCompatTextView>(R.id.title)
        val mainText = view.findViewById<AppCompatTextView>(R.id.message)
        ok.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The click only forwards status to the listener; this code does not dismiss the
                // dialog itself, so the caller decides what happens next.
                okClickListner.okClick(status)
            }
        })

        if (status == "Y") {
            title?.text = "Thanks for contacting our Support Team!"
            image.setImageResource(R.drawable.success_tick)
            // For "Y" the message passed to the constructor is replaced by this fixed text, so
            // only a failure shows the caller's message.
            message = "Your request has been passed on to our technical support.\nWe\u2019ll get back to you soon via your registered email address.\nThank you!"
            mainText?.text = message
        } else if (status == "N") {
            title?.text = "FAILURE"
            image.setImageResource(R.drawable.error_img)
            mainText?.text = message
        }
    }

    override fun onResume() {
        super.onResume()
        // The dialog or its window may be null, hence the safe calls; when either is null, the
        // gravity is left unchanged.
        dialog?.window?.setGravity(Gravity.CENTER)
    }
}

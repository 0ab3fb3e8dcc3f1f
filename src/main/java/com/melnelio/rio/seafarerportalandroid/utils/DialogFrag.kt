/*
 * Shows a centered, frameless result dialog whose icon and title come from a status code, with the
 * given message below and a button that only dismisses it. onCreate sets the style, onCreateView
 * inflates the layout, onViewCreated fills it in, and onResume recenters the window.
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

class DialogFrag(val status:String, var message:String) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.ThemeOverlay_AppCompat_Dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val imageView = view.findViewById<AppCompatImageView>(R.id.image)
        val dismissButton = view.findViewById<AppCompatTextView>(R.id.dismiss)
        val title = view.findViewById<AppCompatTextView>(R.id.title)
        val msgView = view.findViewById<AppCompatTextView>(R.id.message)
        dismissButton.setOnClickListener{
            dismiss()
        }

        when {
            // Status codes: "I" shows the info icon and hides the title, "Y" and "DEL" show a
            // success title with a tick, and "N" shows the failure string with the error image;
            // any other code keeps the layout's defaults.
            status == "I" -> {
                imageView.setImageResource(R.drawable.ic_info_icon)
                title.visibility = View.GONE
            }

            status =="Y" -> {
                title?.setText("Successfully Saved")
                imageView.setImageResource(R.drawable.success_tick)

                // A bare "Success" is cleared so that only the title speaks; for example, "Y" with
                // "Success" leaves the message view untouched, while "N" with "Success" still
                // prints it.
                if(message == "Success")
                    message = ""
            }
            status =="DEL" ->{
                title?.setText("Successfully Deleted")
                imageView.setImageResource(R.drawable.success_tick)
                if(message == "Success")
                    message = ""
            }
            status == "N" -> {
                title?.setText(resources.getString(R.string.failure))
                imageView.setImageResource(R.drawable.error_img)
            }
        }
        // An empty message leaves whatever text the layout already holds in the message view.
        if (message!="")
            msgView?.setText(message)
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.setGravity(Gravity.CENTER)
    }
}

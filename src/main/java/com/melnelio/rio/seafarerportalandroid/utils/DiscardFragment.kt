/*
 * Shows a bottom-sheet discard prompt with a message and three controls, and passes the tapped
 * control to a registered listener as an integer code. The text comes from the arguments in
 * onCreate, setupDialog builds the content from the discard layout, and the sheet behavior
 * dismisses the fragment once the sheet is hidden. The listener must be set before any tap, and
 * tapping a control does not close the sheet.
 */
package com.melnelio.rio.seafarerportalandroid.utils

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewMedium

class DiscardFragment : BottomSheetDialogFragment() {
    lateinit var close: ImageView
    lateinit var cancel: Button
    lateinit var confirm : Button
    /**
     * Holds no value until setbuttonclickedlistner runs, so any tap before then throws.
     */
    lateinit var userclicked : buttonclicked
    var message = "Are you sure to delete the selected item?"
    /**
     * Codes passed to clickedbuttons are 1 for yes, 0 for cancel and 2 for the close icon.
     */
    interface buttonclicked{
        fun clickedbuttons(pos: Int)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Any arguments bundle overrides the default; a missing "message" key yields the text
            // "null" through the template.
            message = "${it.getString("message")}"
        }
    }
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_discard, null)
        val remarks=view.findViewById<CustomTextViewMedium>(R.id.remarks)
        remarks.text=message
        confirm=view.findViewById(R.id.yes)
        cancel=view.findViewById(R.id.cancel)
        close=view.findViewById(R.id.close)
        dialog.setContentView(view)
        confirm.setOnClickListener {
            userclicked.clickedbuttons(1)
        }
        close.setOnClickListener {
            userclicked.clickedbuttons(2)
        }
        cancel.setOnClickListener {
            userclicked.clickedbuttons(0)
        }
        // This cast relies on setContentView having run, since only then does the view have the
        // bottom-sheet dialog's CoordinatorLayout child as its parent.
        val params = (view.parent as View).layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior
        if (behavior != null && behavior is BottomSheetBehavior<*>) {
            behavior.setBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Close the fragment once the sheet has been swiped away
                    when (newState) {
                        BottomSheetBehavior.STATE_COLLAPSED -> {}
                        BottomSheetBehavior.STATE_DRAGGING -> {}
                        BottomSheetBehavior.STATE_SETTLING -> {}
                        BottomSheetBehavior.STATE_EXPANDED -> {}
                        BottomSheetBehavior.STATE_HIDDEN -> dismiss()
                    }
                }
                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }
    }
    /**
     * Later calls replace the listener, and the handlers pick up the current one when a tap
     * happens.
     */
    fun setbuttonclickedlistner(userclicked: buttonclicked){
        this.userclicked = userclicked
    }

}

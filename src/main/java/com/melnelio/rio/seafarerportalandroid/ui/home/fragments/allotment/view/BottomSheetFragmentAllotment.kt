/*
 * Shows a bottom sheet with a switch plus submit and close buttons, and reports the user's choice
 * through the buttonclicked callback as a number: 1 when submitted with the switch on, 2 with it
 * off, 3 when closed. The switch starts from the filtered value passed to the constructor, and
 * showall tracks it until submit. The caller must register a listener through
 * setbuttonclickedlistner before any button is tapped, because submitclicked is lateinit and
 * reading it unset throws. Swiping the sheet to hidden dismisses the fragment.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.view

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.switchmaterial.SwitchMaterial
import com.melnelio.rio.seafarerportalandroid.R

class BottomSheetFragmentAllotment(var filtered: Boolean) : BottomSheetDialogFragment() {


    lateinit var checkbox: SwitchMaterial
    lateinit var close: ImageView
    lateinit var submit: Button
    var showall = true


    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        val contentView = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_allotment, null)
        submit = contentView.findViewById(R.id.yes)
        checkbox = contentView.findViewById(R.id.checkbox)
        close = contentView.findViewById(R.id.close)
        dialog.setContentView(contentView)


        checkbox.isChecked = filtered
        // showall starts equal to the switch, so submitting without touching the switch reports
        // the current filter state (1 if filtered is true, 2 otherwise).
        showall = filtered

        checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
            showall = isChecked
        }

        submit.setOnClickListener {

            if (showall) {
                submitclicked.clickedbuttons(1)
            } else {
                submitclicked.clickedbuttons(2)
            }


        }

        close.setOnClickListener {
            submitclicked.clickedbuttons(3)
        }




        // The parent lookup only works after setContentView has placed contentView inside the
        // dialog's sheet container, whose layout params carry the BottomSheetBehavior.
        val params = (contentView.parent as View).layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior
        if (behavior != null && behavior is BottomSheetBehavior<*>) {

            behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_DRAGGING -> {
                        }
                        BottomSheetBehavior.STATE_SETTLING -> {
                        }
                        BottomSheetBehavior.STATE_EXPANDED -> {
                        }
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                        }
                        // Hidden is the only state acted on: a sheet dragged off screen is
                        // dismissed, so the fragment does not linger invisibly. The other states
                        // are ignored.
                        BottomSheetBehavior.STATE_HIDDEN -> {
                            dismiss()
                        }
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {

                }
            })
        }
    }


    /**
     * Set only through setbuttonclickedlistner; every button handler reads it, so it must be
     * assigned before the sheet is interacted with.
     */
    lateinit var submitclicked: buttonclicked

    interface buttonclicked {
        fun clickedbuttons(pos: Int)
    }

    fun setbuttonclickedlistner(submitclicked: buttonclicked) {
        this.submitclicked = submitclicked
    }


}

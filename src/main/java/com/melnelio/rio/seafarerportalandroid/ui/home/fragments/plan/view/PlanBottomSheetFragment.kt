package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan.view

import android.app.Dialog
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.custom.CustomEditText
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView

/**
 * Bottom sheet that takes the remark for accepting or declining a plan, starting with remark. It
 * only reports the tapped control; checking the remark and closing are left to the listener.
 */
class PlanBottomSheetFragment(val remark: String) : BottomSheetDialogFragment() {
    lateinit var remarks: CustomEditText
    lateinit var errorMessage: CustomTextView
    lateinit var userclicked: buttonclicked

    interface buttonclicked {
        /**
         * pos is 1 for submit and 2 for the close icon.
         */
        fun clickedbuttons(pos: Int)
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        val view = LayoutInflater.from(context).inflate(R.layout.plan_bottom_sheet, null)
        remarks = view.findViewById(R.id.remarks)
        remarks.setText(remark)
        errorMessage = view.findViewById(R.id.errorMessage)
        val submit = view.findViewById<Button>(R.id.submit)
        val close = view.findViewById<ImageView>(R.id.close)
        dialog.setContentView(view)
        submit.setOnClickListener {
            userclicked.clickedbuttons(1)
        }
        close.setOnClickListener {
            userclicked.clickedbuttons(2)
        }
    }

    fun setbuttonclickedlistner(userclicked: buttonclicked) {
        this.userclicked = userclicked
    }
}

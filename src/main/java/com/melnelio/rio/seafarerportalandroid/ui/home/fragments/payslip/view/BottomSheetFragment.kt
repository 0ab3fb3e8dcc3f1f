package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.view

import android.widget.EditText

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The remark sheet of a payslip: the remark typed in remarks, and the buttons reported to the
 * listener (1 submit, 2 close, 3 about remarks). remark is the remark it starts with.
 */
class BottomSheetFragment(val remark: String) : BottomSheetDialogFragment() {

    lateinit var remarks: EditText
    lateinit var submitclicked: buttonclicked

    interface buttonclicked {
        fun clickedbuttons(pos: Int)
    }

    fun setbuttonclickedlistner(submitclicked: buttonclicked) {
        this.submitclicked = submitclicked
    }
}

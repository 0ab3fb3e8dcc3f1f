/*
 * Builds a bottom-sheet filter form with location, course and month fields, and passes every tap
 * to a host-supplied buttonclicked listener instead of handling it here. setupDialog inflates the
 * layout, fills the fields from the shared MTCFilterModelInst instance and from the constructor's
 * courseName and filterMonth, then wires the click listeners. The host must call
 * setbuttonclickedlistner before the user can tap anything, because each listener reads the
 * lateinit submitclicked field. Hiding the sheet by swipe dismisses the fragment.
 */
package com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.view

import android.app.Dialog
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.custom.CustomEditText
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView
import com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.model.MDMDetails
import com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.model.MTCFilterModelInst
import com.melnelio.rio.seafarerportalandroid.utils.Utils

class BottomSheetMTCFilterFragment(   var selectedLocationList : ArrayList<MDMDetails>,  var locationList : ArrayList<MDMDetails>
                                           ,var locationName: String ="", var courseName:String ="",
                                           var filterMonth : String ="") : BottomSheetDialogFragment() {
    lateinit var submit: Button
    lateinit var close: ImageView
    lateinit var txtReset: CustomTextView
    /**
     * Set only through setbuttonclickedlistner. A click before that throws, because the lateinit
     * field is still uninitialized.
     */
    lateinit var submitclicked: buttonclicked

     lateinit var edtLocation: CustomEditText
     lateinit var edtCourse: CustomEditText
     lateinit var edtMonth : CustomEditText

    /**
     * Callback contract for the host, with one method per tappable view, so the host decides what
     * opening a picker, applying or resetting means.
     */
    interface buttonclicked {
        fun submitClicked()
        fun closeClicked()
        fun locationClicked()
        fun courseClicked()
        fun monthClicked()
        fun resetClicked()
    }
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        val contentView = View.inflate(context, R.layout.bottom_sheet_mtc_filter, null)
        submit = contentView.findViewById(R.id.btnApplyFilter)
        close = contentView.findViewById(R.id.imgClose)
        txtReset = contentView.findViewById(R.id.txtReset)
        edtLocation = contentView.findViewById(R.id.edtLocation)
        edtCourse  = contentView.findViewById(R.id.edtCourse)
        edtMonth = contentView.findViewById(R.id.edtMonth)


        // The location label comes from the shared model's locationNames, not from the
        // constructor's location lists. With three names "A", "B", "C" it reads "A  +2 more ", and
        // with none it falls back to "Select".
        val model = MTCFilterModelInst.inst
        if (model.locationNames.size == 1) {
            edtLocation.setText(model.locationNames[0])
        } else if (model.locationNames.size > 1 && model.locationNames.size - 1 > 0) {
            val  returnSting = model.locationNames[0] + "  +" + (model.locationNames.size-1) + " more "
            edtLocation.setText(returnSting)
        }
        else{
            edtLocation.setText("Select")
        }

        edtCourse.setText(courseName)
        // A non-empty filterMonth must hold at least two hyphen-separated parts. Only the first
        // two are joined and passed to Utils.covertforaddallot, so "x-y-z" becomes "x-y". An empty
        // value leaves the field blank.
        if(filterMonth != ""){
            edtMonth.setText(Utils.covertforaddallot(filterMonth.split("-")[0]+"-"+filterMonth.split("-")[1]))
        }
        else{
            edtMonth.setText("")
        }
        edtLocation.setOnClickListener {
            submitclicked.locationClicked()
        }
        edtCourse.setOnClickListener {
            submitclicked.courseClicked()
        }
        edtMonth.setOnClickListener {
            submitclicked.monthClicked()
        }
        // The content view gets its CoordinatorLayout parent only once it is attached here, so
        // this call must run before the parent lookup below.
        dialog.setContentView(contentView)
        submit.setOnClickListener {
            submitclicked.submitClicked()
        }
        close.setOnClickListener {
            submitclicked.closeClicked()
        }
        txtReset.setOnClickListener {
            submitclicked.resetClicked()
        }

        // dismiss the fragment once the sheet has been swiped away
        val params: CoordinatorLayout.LayoutParams = (contentView.getParent() as View)
            .getLayoutParams() as CoordinatorLayout.LayoutParams
        val behavior = params.behavior

        // The callback is registered only when the parent's behavior is a BottomSheetBehavior,
        // since that is what reports STATE_HIDDEN. With any other behavior, swiping does not
        // dismiss the fragment.
        if (behavior is BottomSheetBehavior<*>) {
            behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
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

    fun setbuttonclickedlistner(submitclicked: buttonclicked) {
        this.submitclicked = submitclicked
    }
}

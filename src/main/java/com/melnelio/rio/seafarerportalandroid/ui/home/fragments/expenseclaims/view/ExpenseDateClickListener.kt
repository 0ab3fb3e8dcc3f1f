/*
 * Opens a date picker for the expense date when its view is clicked, starting on today. The chosen
 * date then goes to ExpenseDateSetListener, which reaches the form through this listener's claim
 * property.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.view

import android.app.DatePickerDialog
import android.view.View

import java.util.Calendar

internal class ExpenseDateClickListener(var claim: SubmitClaim) : View.OnClickListener {
    override fun onClick(v: View) {
        val c: Calendar = Calendar.getInstance()
        val mYear: Int = c.get(Calendar.YEAR)
        val mMonth: Int = c.get(Calendar.MONTH)
        val mDay: Int = c.get(Calendar.DAY_OF_MONTH)

        // claim.activity must be non-null by the time of the click, or the !! throws.
        val datePickerDialog = claim.activity!!.let {
            DatePickerDialog(
                it,
                ExpenseDateSetListener(this), mYear, mMonth, mDay
            )
        }

        // Capping the picker at the current time keeps any later date from being picked.
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
        datePickerDialog.show()
    }
}

/*
 * Formats the date chosen in the picker as day-month-year and passes it through
 * Utils.covertforexpense. The result is written into the date field found in the claim's view,
 * which is reached through the ExpenseDateClickListener this listener was created with.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.view

import android.app.DatePickerDialog
import android.widget.DatePicker

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.custom.CustomEditText
import com.melnelio.rio.seafarerportalandroid.utils.Utils

internal class ExpenseDateSetListener(private var clickListener: ExpenseDateClickListener) :
    DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        var monthOfYear: Int = monthOfYear
        var dayOfMonth: Int = dayOfMonth

        if (monthOfYear < 10) {
            monthOfYear = "0$monthOfYear".toInt()
        }
        if (dayOfMonth < 10) {
            dayOfMonth = "0$dayOfMonth".toInt()
        }
        // Month is zero-based; single-digit months get a leading zero
        if (monthOfYear < 9) {
            // claim.view must be non-null here, or the !! throws.
            clickListener.claim.view!!.findViewById<CustomEditText>(R.id.date).setText(
                Utils.covertforexpense(
                    "$dayOfMonth" + "-0" + (monthOfYear + 1) + "-" + year
                )
            )
        } else {
            clickListener.claim.view!!.findViewById<CustomEditText>(R.id.date).setText(
                Utils.covertforexpense(
                    "$dayOfMonth" + "-" + (monthOfYear + 1) + "-" + year
                )
            )
        }
    }
}

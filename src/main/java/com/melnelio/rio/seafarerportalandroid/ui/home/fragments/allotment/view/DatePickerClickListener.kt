/*
 * Opens a month-and-year picker for the allotment's start period when its view is clicked. The
 * dialog starts on today's date and does not allow earlier days. On selection, it writes formatted
 * text to the fromdate field and stores FROM_PERIOD on the bound model as the year followed by a
 * two-digit month.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.view

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.custom.CustomEditText
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import java.util.Calendar

/**
 * The click handler requires an attached activity, because activity!! throws when the fragment is
 * detached.
 */
internal class DatePickerClickListener(private val addAllotment: AddAllotment) : View.OnClickListener {
    override fun onClick(v: View) {
        val c: Calendar = Calendar.getInstance()
        val year: Int = c.get(Calendar.YEAR)
        val month: Int = c.get(Calendar.MONTH)
        val day: Int = c.get(Calendar.DAY_OF_MONTH)
        val dpd =
                object : DatePickerDialog(addAllotment.activity!!, AlertDialog.THEME_HOLO_LIGHT, DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                    val m = monthOfYear + 1
                    // Utils.covertforaddallot receives the unpadded month, a hyphen, and the year;
                    // for month 3 that is "3-" followed by the year.
                    addAllotment.requireView().findViewById<CustomEditText>(R.id.fromdate).setText(Utils.covertforaddallot(m.toString() + "-" + year))
                    // Months below 10 are zero-padded, so month 3 stores the year followed by "03"
                    // and month 11 stores the year followed by "11". If mBinding.model is null,
                    // nothing is written.
                    if (m < 10) {
                        var mon = "0$m";
                        val year = year.toString()
                        addAllotment.mBinding.model?.FROM_PERIOD = (year + mon)
                    } else {
                        addAllotment.mBinding.model?.FROM_PERIOD = (year.toString() + m)
                    }
                }, year, month, day) {
                    // getIdentifier returns 0 when the platform has no view named day, and takeIf
                    // skips the lookup in that case.
                    override fun onCreate(savedInstanceState: Bundle?) {
                        super.onCreate(savedInstanceState)
                        // Hide the day spinner so only month and year can be picked
                        context.resources
                                .getIdentifier("android:id/day", null, null)
                                .takeIf { it != 0 }
                                ?.let { findViewById<View>(it) }?.visibility = View.GONE
                    }
                }
        // Setting the minimum to one second before now keeps today selectable while blocking
        // earlier dates.
        dpd.datePicker.minDate = System.currentTimeMillis() - 1000;
        dpd.show()
    }
}

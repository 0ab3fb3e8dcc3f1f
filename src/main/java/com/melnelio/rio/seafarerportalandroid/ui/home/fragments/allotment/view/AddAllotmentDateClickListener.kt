/*
 * Lets the user pick the end month of an allotment after a start month has been chosen, and stores
 * it back on the AddAllotment fragment that owns the listener. A click either shows a toast asking
 * for the start date first, or opens a year-and-month picker whose earliest selectable month comes
 * from the model's lastDate or, failing that, from FROM_PERIOD. When a month is picked, the text
 * field shows a formatted label, while TO_PERIOD and tdate both get the same yyyyMM string.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.view

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.Toast

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.custom.CustomEditText
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class AddAllotmentDateClickListener(allotment: AddAllotment) : View.OnClickListener {
    private val allotment: AddAllotment

    init {
        this.allotment = allotment
    }


    /**
     * The picker only opens when FROM_PERIOD differs from the empty string, so the end month
     * always has a start month to be bounded by.
     */
    override fun onClick(v: View?) {

        if (allotment.mBinding?.model?.FROM_PERIOD != "") {

            val c: Calendar = Calendar.getInstance()
            val currentYear: Int = c.get(Calendar.YEAR)
            val currentMonth: Int = c.get(Calendar.MONTH)
            val day: Int = c.get(Calendar.DAY_OF_MONTH)
            val datePickerDialog: DatePickerDialog = object : DatePickerDialog(
                allotment.activity!!,
                DatePickerDialog.THEME_HOLO_LIGHT,
                DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                    var month = month
                    // DatePicker months count from 0, so the value is shifted to the 1 to 12 range
                    // before it is formatted or stored; picking March arrives as 2 and becomes 3.
                    month += 1
                    allotment.requireView().findViewById<CustomEditText>(R.id.todate).setText(
                        Utils.covertforaddallot("$month-$year")
                    )


                    // Single-digit months are zero-padded so the stored value always has six
                    // digits: month 3 becomes "03" and is appended to the year, while month 11 is
                    // appended as it is.
                    if (month < 10) {
                        val monthx = "0" + month
                        allotment.mBinding?.model?.TO_PERIOD = "$year$monthx"
                        allotment.tdate = year.toString() + "" + monthx
                    } else {
                        allotment.mBinding?.model?.TO_PERIOD = "$year$month"
                        allotment.tdate = year.toString() + "" + month
                    }


                },
                currentYear,
                currentMonth,
                day
            ) {
                override fun onCreate(savedInstanceState: Bundle?) {
                    super.onCreate(savedInstanceState)
                    // Hide the day spinner so only month and year can be picked
                    val daySpinnerId: Int =
                        getContext().getResources().getIdentifier("android:id/day", null, null)
                    // getIdentifier returns 0 when the platform has no such id, and in that case
                    // the day spinner simply stays visible.
                    if (daySpinnerId != 0) {
                        val daySpinner = findViewById<View>(daySpinnerId)
                        daySpinner?.visibility = View.GONE
                    }
                }
            }
            // A parse failure, or a null parse result hitting the non-null assertion, lands in the
            // catch block, which retries the minimum with FROM_PERIOD; if that also fails the
            // picker has no minimum.
            try {
                // lastDate is read as an English month abbreviation plus year, which parses to the
                // first day of that month, so earlier months cannot be chosen.
                if (allotment.model?.lastDate != null) {
                    datePickerDialog.getDatePicker()
                        .setMinDate(SimpleDateFormat("MMM-yyyy", Locale.ENGLISH).parse(
                            allotment.model?.lastDate
                        )?.time!!)

                } else {
                    datePickerDialog.getDatePicker().setMinDate(
                        SimpleDateFormat("yyyyMM", Locale.ENGLISH).parse(
                            allotment.mBinding?.model?.FROM_PERIOD
                        )?.time!!
                    )
                }
            } catch (e: Exception) {


                try {
                    datePickerDialog.getDatePicker().setMinDate(
                        SimpleDateFormat("yyyyMM", Locale.ENGLISH).parse(
                            allotment.mBinding?.model?.FROM_PERIOD
                        )?.time!!
                    )
                } catch (e: Exception) {
                }

            }
            datePickerDialog.show()

        } else {
            // Reached only when FROM_PERIOD is exactly empty, so no picker appears until a start
            // month exists.
            Toast.makeText(
                allotment.activity!!,
                allotment.resources.getString(R.string.please_select_from_date),
                Toast.LENGTH_SHORT
            ).show()
        }


    }
}

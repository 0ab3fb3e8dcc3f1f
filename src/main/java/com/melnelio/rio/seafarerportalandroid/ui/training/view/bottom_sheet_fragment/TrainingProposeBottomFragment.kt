/*
 * Shows a bottom sheet where the user proposes another training date, gives a reason and picks a
 * dormitory choice, then hands these back to the fragment that opened it. onCreate reads the
 * fromDate and toDate bounds from the arguments. onActivityCreated fills the date field with
 * tomorrow and wires up the date picker, checkbox, submit and close controls. The listeners write
 * proposeReason, dormitoryCheckBox and proposeDateString, and sendData reads them. Submit needs a
 * non-empty reason and a date that DateConformation accepts before sendData calls the target
 * fragment's onActivityResult and dismisses the sheet.
 */
package com.melnelio.rio.seafarerportalandroid.ui.training.view.bottom_sheet_fragment

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.CompoundButton
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.custom.CustomEditText
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewBold
import com.melnelio.rio.seafarerportalandroid.databinding.DialogTrainingProposeBinding
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import java.text.SimpleDateFormat
import java.util.Calendar

class TrainingProposeBottomFragment : BottomSheetDialogFragment() {

    lateinit var mBinding: DialogTrainingProposeBinding

    var proposeReason = ""
    /**
     * Holds "Y" or "N" and follows the checkbox through its listener; it starts as "N", so an
     * untouched checkbox sends "N".
     */
    var dormitoryCheckBox = "N"
    /**
     * Last text read back from the date field; DateConformation parses it with the dd-MMMM-yyyy
     * pattern.
     */
    var proposeDateString = ""
    var fromdate = ""
    var toDate = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if(args!=null){
            // Missing keys default to an empty string. With either bound empty, DateConformation
            // returns false, so submit always shows the valid-date dialog.
            fromdate = args.getString("fromDate","")
            toDate = args.getString("toDate","")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_training_propose,
            container, false
        )
        mBinding.lifecycleOwner = this
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        requireView().findViewById<CustomTextViewBold>(R.id.tv_Title).text =
            resources.getString(R.string.propose_a_date)
        requireView().findViewById<CustomEditText>(R.id.proposeEditText).hint =
            resources.getString(R.string.reason_for_propose)
        requireView().findViewById<TextView>(R.id.tvAsteriskDate).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvAsteriskRemarks).visibility = View.VISIBLE

        mBinding.checkbox.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                if (isChecked) {
                    dormitoryCheckBox = "Y"
                } else {
                    dormitoryCheckBox = "N"
                }
            }
        });

        // Pre-fills the field with tomorrow in dd-MMMM-yyyy, the pattern DateConformation parses,
        // so submitting without opening the picker still compares a parseable date; no Locale is
        // passed, so month names follow the default locale.
        val c = Calendar.getInstance()
        c.add(Calendar.DATE, 1)
        val date = c.time
        val formatter = SimpleDateFormat("dd-MMMM-yyyy")
        val dateTm: String = formatter.format(date)

        requireView().findViewById<CustomEditText>(R.id.proposeDate).setText(dateTm)
        proposeDateString = requireView().findViewById<CustomEditText>(R.id.proposeDate).text.toString()


        requireView().findViewById<CustomEditText>(R.id.proposeDate)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    var datePickerDialog: DatePickerDialog
                    // Get Current Date
                    val c = Calendar.getInstance()
                    var year = c.get(Calendar.YEAR)
                    var month = c.get(Calendar.MONTH)
                    var day = c.get(Calendar.DAY_OF_MONTH)

                    // Without an attached activity the click throws NullPointerException instead
                    // of showing the picker.
                    activity?.let {
                        datePickerDialog = DatePickerDialog(
                            it,
                            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->

                                var monthOfYera: Int = monthOfYear

                                var dayOfMonth1: Int = dayOfMonth
                                if (monthOfYera < 10) {
                                    monthOfYera = ("0" + monthOfYera).toInt()
                                }
                                if (dayOfMonth1 < 10) {
                                    dayOfMonth1 = ("0" + dayOfMonth1).toInt()
                                }

                                // DatePicker months are zero-based, so one is added before the
                                // month is put into the string. For example, day 15 of March
                                // arrives as monthOfYear 2, takes this branch and builds "15-03-"
                                // plus the year, while November (10) takes the else branch and
                                // builds "15-11-" plus the year. Either string goes through
                                // Utils.covertforexpense, and proposeDateString is then re-read
                                // from the field.
                                if (monthOfYera < 10) {
                                    val month: String = "0" + (monthOfYera + 1)
                                    requireView().findViewById<CustomEditText>(R.id.proposeDate)
                                        .setText(
                                            Utils.covertforexpense("" + dayOfMonth1 + "-" + month + "-" + year)
                                        )
                                    proposeDateString = requireView().findViewById<CustomEditText>(R.id.proposeDate).text.toString()
                                } else {
                                    requireView().findViewById<CustomEditText>(R.id.proposeDate)
                                        .setText(
                                            Utils.covertforexpense(
                                                "" + dayOfMonth1 + "-" + (monthOfYera + 1)
                                                        + "-" + year
                                            )
                                        )
                                    proposeDateString = requireView().findViewById<CustomEditText>(R.id.proposeDate).text.toString()
                                }

                            },
                            year,
                            month,
                            day
                        )

                        // Sets the earliest selectable date to now plus 86,400,000 ms, which is
                        // one day, so today and earlier cannot be picked.
                        datePickerDialog.datePicker.minDate =
                            System.currentTimeMillis() + (1000 * 60 * 60 * 24);
                        datePickerDialog.show()
                    } ?: throw NullPointerException()
                }
            })


        mBinding.btnSubmit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                proposeReason = requireView().findViewById<CustomEditText>(R.id.proposeEditText).text.toString()
                // A blank reason shows a Snackbar. A non-blank reason still needs DateConformation
                // to accept proposeDateString before sendData runs; otherwise
                // Utils.createdialogfragment shows the valid-date error.
                if (proposeReason.length > 0) {
                    if (DateConformation(proposeDateString)) {
                        sendData()
                    } else {
                        val err = resources.getString(R.string.valid_date)
                        Utils.createdialogfragment("N", err, childFragmentManager)
                    }

                } else {
                    Snackbar.make(
                        v.rootView, resources.getString(R.string.enter_reason_propose),
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            }
        })

        requireView().findViewById<AppCompatImageView>(R.id.iv_Close).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View) {
                    dismiss()
                }
            })
    }

    /**
     * Returns true only when propDate falls before fromdate or after toDate. All three are parsed
     * as dd-MMMM-yyyy dates and compared. It returns false whenever either bound is empty.
     */
    private fun DateConformation(propDate: String): Boolean {
        if (fromdate != "" && toDate != "") {
            val format = SimpleDateFormat("dd-MMMM-yyyy")
            // parse throws ParseException when a string does not match the pattern, so fromdate,
            // toDate and the field text must all be in dd-MMMM-yyyy form.
            val prop = format.parse(propDate)
            // compareTo > 0 means fromdate is later than the proposal, and < 0 means toDate is
            // earlier than it; a proposal equal to either bound gives false.
            if (format.parse(fromdate).compareTo(prop) > 0 || format.parse(toDate).compareTo(prop) < 0) {
                return true
            } else {
                return false
            }
        } else {
            return false
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window: Window? = dialog.window
            if (window != null) {
                // Makes the sheet's window full width and as tall as its content. This runs in
                // onStart, when the dialog and its window already exist.
                window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        }
    }

    fun sendData() {
        // The caller must have set a target fragment; otherwise this throws NullPointerException
        // and the sheet stays open. The reason, checkbox value and date go back as extras data,
        // checkbox and date, with RESULT_OK.
        targetFragment?.onActivityResult(
            targetRequestCode, Activity.RESULT_OK,
            Intent().putExtra("data", proposeReason)
                .putExtra("checkbox", dormitoryCheckBox)
                .putExtra("date",proposeDateString)
        ) ?: throw NullPointerException()
        dismiss()
    }
}

/*
 * Fills the AddAllotment edit form from an AllotmentResModel response once it arrives. Each
 * non-null emission resets addAllotment.model, copies the first allotment row into it as an "UPD"
 * operation, and converts the period values. It then looks up the currency name in the local
 * ObjectBox store and switches form widgets on or off in several passes, where a later pass can
 * override an earlier one. Finally it binds the model to mBinding and requests that the related
 * notification be marked read, which leads to NotificationClearObserver. Every widget access goes
 * through requireView(), so emissions must arrive while the fragment's view exists.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.view

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.textfield.TextInputLayout
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.custom.CustomAutoCompleteTextView
import com.melnelio.rio.seafarerportalandroid.custom.CustomButton
import com.melnelio.rio.seafarerportalandroid.custom.CustomEditText
import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model.Allotment
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model.AllotmentResModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.NotifReadReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.model.CurrencyEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.model.CurrencyEntity_
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import io.objectbox.query.QueryBuilder

/**
 * arg supplies "ref_id" for the notification request. msgType is public because
 * NotificationClearObserver reads it through its outer reference. addAllotment is the fragment
 * whose fields and views this observer writes to.
 */
internal class AllotmentModelObserver(private val arg: Bundle, val msgType: String, private val addAllotment: AddAllotment) : Observer<AllotmentResModel> {
    override fun onChanged(t: AllotmentResModel?) {
        if (t != null) {
            // The model is replaced before the list is checked. A null or empty allotments list
            // leaves addAllotment.model as a blank Allotment, and mBinding.model is not
            // reassigned.
            addAllotment.model = Allotment()
            t.allotments?.let {
                if (it.isNotEmpty()) {
                    // Only the first row is used. Inside apply, this is that row, which is why the
                    // notification observer below is given this@AllotmentModelObserver.
                    it.get(0).apply {
                        val allot = addAllotment.model
                        // The fragment's ALLOT_TYPE drives the when block and the status block
                        // below.
                        addAllotment.ALLOT_TYPE = this.ALLOTMENT_TYPE
                        allot.BENEFICIARY_NAME = this.BENEFICIARY_NAME
                        allot.ALLOTMENT_TYPE = this.ALLOTMENT_TYPE
                        allot.AMOUNT = this.AMOUNT
                        allot.BANK_ACCOUNT_ID = this.BANK_ACCOUNT_ID
                        allot.CURRENCY_ID = this.CURRENCY_ID
                        allot.ID = this.ID
                        // The operation type is stored on both the fragment and the model.
                        addAllotment.OPR_TYPE = "UPD"
                        allot.OPERATION_TYPE = "UPD"

                        // The display text is built from the raw server period, while FROM_PERIOD
                        // and TO_PERIOD keep it with every "-" removed, so "12-34" becomes "1234".
                        allot.from_period_txt = Utils.covertforaddallotfromedit(this.FROM_PERIOD)
                        allot.to_period_txt = Utils.covertforaddallotfromedit(this.TO_PERIOD)
                        allot.FROM_PERIOD = this.FROM_PERIOD.replace("-", "")
                        allot.TO_PERIOD = this.TO_PERIOD.replace("-", "")
                        // tdate receives the hyphen-free TO_PERIOD, not the display text.
                        addAllotment.tdate = allot.TO_PERIOD
                        // Matches CURRENCY_ID against CurrencyEntity Id, ignoring case. When there
                        // is no match, the currency field keeps whatever text it already had.
                        val currencyList = ObjectBox.get().boxFor(CurrencyEntity::class.java).query().equal(CurrencyEntity_.Id, allot.CURRENCY_ID, QueryBuilder.StringOrder.CASE_INSENSITIVE).build().find()
                        if (currencyList.isNotEmpty()) {
                            addAllotment.requireView().findViewById<CustomAutoCompleteTextView>(R.id.currencyspinner).setText(currencyList[0].Name)
                        }
                        // Both branches lock the two radios so the type cannot be changed while
                        // editing. "S" checks special and hides the to_date layout, and "R" checks
                        // regular and shows it. Any other value changes neither radio.
                        when (addAllotment.ALLOT_TYPE) {
                            "S" -> {
                                addAllotment.requireView().findViewById<MaterialRadioButton>(R.id.regular).isEnabled = false
                                addAllotment.requireView().findViewById<MaterialRadioButton>(R.id.special).isEnabled = false
                                addAllotment.requireView().findViewById<MaterialRadioButton>(R.id.special).isChecked = true
                                addAllotment.requireView().findViewById<TextInputLayout>(R.id.to_date).visibility = View.GONE
                            }
                            "R" -> {
                                addAllotment.requireView().findViewById<MaterialRadioButton>(R.id.regular).isEnabled = false
                                addAllotment.requireView().findViewById<MaterialRadioButton>(R.id.special).isEnabled = false
                                addAllotment.requireView().findViewById<MaterialRadioButton>(R.id.regular).isEnabled = false
                                addAllotment.requireView().findViewById<MaterialRadioButton>(R.id.regular).isChecked = true
                                addAllotment.requireView().findViewById<TextInputLayout>(R.id.to_date).visibility = View.VISIBLE
                            }
                        }

                        // A row whose status is "PEN" skips this pass. Otherwise an "R" row keeps
                        // only todate editable and leaves submit visible, and an "S" row locks
                        // every field and hides submit.
                        if (this.status != "PEN") {
                            if (addAllotment.ALLOT_TYPE == "R") {
                                addAllotment.requireView().findViewById<MaterialRadioButton>(R.id.regular).isEnabled = false
                                addAllotment.requireView().findViewById<MaterialRadioButton>(R.id.special).isEnabled = false
                                addAllotment.requireView().findViewById<CustomEditText>(R.id.selben).isEnabled = false
                                addAllotment.requireView().findViewById<CustomEditText>(R.id.amount).isEnabled = false
                                addAllotment.requireView().findViewById<CustomAutoCompleteTextView>(R.id.currencyspinner).isEnabled = false
                                addAllotment.requireView().findViewById<CustomEditText>(R.id.fromdate).isEnabled = false
                                addAllotment.requireView().findViewById<CustomEditText>(R.id.todate).isEnabled = true
                                addAllotment.requireView().findViewById<CustomButton>(R.id.submit).visibility = View.VISIBLE

                            } else if (addAllotment.ALLOT_TYPE == "S") {
                                addAllotment.requireView().findViewById<MaterialRadioButton>(R.id.regular).isEnabled = false
                                addAllotment.requireView().findViewById<MaterialRadioButton>(R.id.special).isEnabled = false
                                addAllotment.requireView().findViewById<CustomEditText>(R.id.selben).isEnabled = false
                                addAllotment.requireView().findViewById<CustomEditText>(R.id.amount).isEnabled = false
                                addAllotment.requireView().findViewById<CustomAutoCompleteTextView>(R.id.currencyspinner).isEnabled = false
                                addAllotment.requireView().findViewById<CustomEditText>(R.id.fromdate).isEnabled = false
                                addAllotment.requireView().findViewById<CustomEditText>(R.id.todate).isEnabled = false
                                addAllotment.requireView().findViewById<CustomButton>(R.id.submit).visibility = View.GONE
                            }
                        }

                        // Runs after the status pass, so "N" locks everything even for an "R" row
                        // whose todate was just enabled.
                        if (this.IS_EDITABLE == "N") {
                            addAllotment.requireView().findViewById<MaterialRadioButton>(R.id.regular).isEnabled = false
                            addAllotment.requireView().findViewById<MaterialRadioButton>(R.id.special).isEnabled = false
                            addAllotment.requireView().findViewById<CustomEditText>(R.id.selben).isEnabled = false
                            addAllotment.requireView().findViewById<CustomEditText>(R.id.amount).isEnabled = false
                            addAllotment.requireView().findViewById<CustomAutoCompleteTextView>(R.id.currencyspinner).isEnabled = false
                            addAllotment.requireView().findViewById<CustomEditText>(R.id.fromdate).isEnabled = false
                            addAllotment.requireView().findViewById<CustomEditText>(R.id.todate).isEnabled = false
                            addAllotment.requireView().findViewById<CustomButton>(R.id.submit).visibility = View.GONE
                        }

                        // Only detail entries whose ALLOTMENT_ID equals this row's ID are
                        // considered, and only the last one's STATUS is checked. If it is "APP",
                        // editable is set to false; otherwise editable is left as constructed.
                        val allorList = t.allotmentDetails?.filter { it.ALLOTMENT_ID == this.ID }
                        if (!allorList.isNullOrEmpty()) {
                            if (allorList.last().STATUS == "APP") {
                                allot.editable = false
                            }
                        }

                        // The model is bound only after every field has been set, so the layout's
                        // bindings see the final values.
                        addAllotment.mBinding.model = allot
                        // A detached fragment has no activity, so both preference checks and the
                        // notification request are skipped.
                        addAllotment.activity?.let { it1 ->
                            if (Utils.getvaluefromsp(it1, it1, "Status") == "OFF") {
                                addAllotment.requireView().findViewById<MaterialRadioButton>(R.id.regular).isEnabled = false
                                addAllotment.requireView().findViewById<MaterialRadioButton>(R.id.special).isEnabled = false
                                addAllotment.requireView().findViewById<CustomEditText>(R.id.selben).isEnabled = false
                                addAllotment.requireView().findViewById<CustomEditText>(R.id.amount).isEnabled = false
                                addAllotment.requireView().findViewById<CustomAutoCompleteTextView>(R.id.currencyspinner).isEnabled = false
                                addAllotment.requireView().findViewById<CustomEditText>(R.id.fromdate).isEnabled = false
                                addAllotment.requireView().findViewById<CustomEditText>(R.id.todate).isEnabled = false
                                addAllotment.requireView().findViewById<CustomButton>(R.id.submit).visibility = View.GONE
                            }

                            // This runs last, so "FIL" forces special to be checked and hides the
                            // regular radio, even when the row had checked regular above.
                            if (Utils.getvaluefromsp(it1, it1, "NationalityCode") == "FIL") {
                                addAllotment.requireView().findViewById<MaterialRadioButton>(R.id.special).isChecked = true
                                addAllotment.requireView().findViewById<MaterialRadioButton>(R.id.regular).visibility = View.GONE
                            }
                        }

                        addAllotment.activity?.let {
                            // The request carries the stored "devid" and "empid", the "ref_id"
                            // from arg (defaulting to ""), and msgType. It is observed with
                            // viewLifecycleOwner, so the observation ends with the view. Each
                            // emission that reaches this point starts a new request and adds
                            // another observer.
                            addAllotment.viewModel.readNotification(NotifReadReqModel(Utils.getvaluefromsp(it, it, "devid"), Utils.getvaluefromsp(it, it, "empid"), arg.getString("ref_id", ""), msgType)).observe(addAllotment.viewLifecycleOwner, NotificationClearObserver(t, this@AllotmentModelObserver, t))

                        }


                    }
                }
            }

        }

    }

}

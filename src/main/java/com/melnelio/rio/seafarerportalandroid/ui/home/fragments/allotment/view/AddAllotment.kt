/*
 * A fragment form that builds one Allotment, bound to the layout through AllotmentFragmentBinding,
 * and sends it on to ConfirmAllotment inside an AddAllotmentReqModel. onViewCreated picks the
 * starting data from the arguments. A "from" key means the record is fetched through
 * AllotmentViewModel by ref_id. Otherwise an Allotments entry under "data" is copied in for an
 * update, and the fields are locked according to its status and IS_EDITABLE. The beneficiary comes
 * back from ChooseBenificiary through onActivityResult with request code 111. Submit resolves the
 * typed currency name to its id, checks the required fields and opens the confirmation screen.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.RadioGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.textfield.TextInputLayout
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.custom.CustomAutoCompleteTextView
import com.melnelio.rio.seafarerportalandroid.custom.CustomButton
import com.melnelio.rio.seafarerportalandroid.custom.CustomEditText
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView
import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.databinding.AllotmentFragmentBinding
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model.AddAllotmentReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model.Allotment
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model.AllotmentByIdReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model.Allotments
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model.ControlEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.viewmodel.AllotmentViewModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.BankAccounts
import com.melnelio.rio.seafarerportalandroid.ui.home.model.CurrencyEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.model.CurrencyEntity_
import com.melnelio.rio.seafarerportalandroid.utils.FragmentUtils
import com.melnelio.rio.seafarerportalandroid.utils.Utils
import io.objectbox.query.QueryBuilder

/**
 * Holds the form state in mBinding.model and in three mutable fields that the click handlers read
 * later, so a field must be assigned before the handler that reads it runs.
 */
class AddAllotment : Fragment() {

    companion object {
        fun newInstance() = AddAllotment()
    }

    lateinit var currencyadapter: ArrayAdapter<String>
    lateinit var mBinding: AllotmentFragmentBinding
    lateinit var model: Allotment
    lateinit var viewModel: AllotmentViewModel
    /**
     * Starts as "INS" for a new entry and becomes "UPD" only on the edit path in onViewCreated.
     */
    var OPR_TYPE = "INS"
    /**
     * Either "R" or "S"; it follows the radio group and the edited record, and decides whether the
     * to_date field is shown.
     */
    var ALLOT_TYPE = "R"
    /**
     * Only the edit branch in this file assigns it; submit sends it as the control period for "R"
     * allotments, so on the new-entry path it stays "" unless set elsewhere.
     */
    var tdate = ""


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.allotment_fragment,
            container,
            false
        )
        mBinding.setLifecycleOwner(this)

        viewModel = ViewModelProviders.of(this).get(AllotmentViewModel::class.java)
        // The later call replaces the fragment owner set above, so bound LiveData stops updating
        // the views once the view is destroyed rather than the fragment.
        mBinding.setLifecycleOwner(viewLifecycleOwner)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<CustomTextView>(R.id.title_text)
            .setText(resources.getString(R.string.add_allotment))
        requireView().findViewById<AppCompatImageView>(R.id.back_btn)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    activity?.onBackPressed()
                }
            })
        val amounttext = mBinding.amount
        // Assigning the array replaces any filters the layout gave the amount field, so
        // DigitsInputFilter is the only one applied.
        amounttext.filters =
            arrayOf<InputFilter>(DigitsInputFilter(7, 2, 10.0))

        // With no arguments at all the run block below supplies an empty model. The "from" case
        // loads the record remotely, and any other arguments must carry an Allotments entry under
        // "data".
        arguments?.let { arg ->
            if (arg.containsKey("from")) {
                activity?.let {
                    // A missing ref_id is sent as an empty string, not skipped.
                    val refid = arg.getString("ref_id", "")
                    val deviceid = Utils.getvaluefromsp(
                        it,
                        it,
                        "devid"
                    )
                    val empid = Utils.getvaluefromsp(
                        it,
                        it,
                        "empid"
                    )
                    val model = AllotmentByIdReqModel(refid, deviceid, empid)
                    // The observer gets the arguments, the "ALLOTMENT" tag and this fragment, and
                    // is tied to the view lifecycle so it is dropped with the view.
                    viewModel.getallotment(model).observe(viewLifecycleOwner,
                        AllotmentModelObserver(arg, "ALLOTMENT", this)
                    )
                }
            } else {
                model = Allotment()
                // A missing "data" entry is null here, and the cast to a non-null Allotments
                // throws.
                val details = arg.getSerializable("data") as Allotments
                ALLOT_TYPE = details.ALLOTMENT_TYPE
                model.BENEFICIARY_NAME = details.BENEFICIARY_NAME
                model.ALLOTMENT_TYPE = details.ALLOTMENT_TYPE
                model.AMOUNT = details.AMOUNT
                model.BANK_ACCOUNT_ID = details.BANK_ACCOUNT_ID
                model.CURRENCY_ID = details.CURRENCY_ID
                model.ID = details.ID
                // OPERATION_TYPE is set alongside OPR_TYPE below so that the bound model carries
                // "UPD" into the request built on submit.
                model.isaaproved = details.isapproved

                OPR_TYPE = "UPD"
                model.OPERATION_TYPE = "UPD"
                // The *_txt fields receive the converted text, while FROM_PERIOD and TO_PERIOD
                // keep the raw value with its hyphens removed.
                model.from_period_txt = Utils.covertforaddallotfromedit(details.FROM_PERIOD)
                model.to_period_txt = Utils.covertforaddallotfromedit(details.TO_PERIOD)

                // Every hyphen is dropped, so a value written as "ab-cd" is stored as "abcd"; the
                // required-field checks on submit test these stripped values.
                model.FROM_PERIOD = details.FROM_PERIOD.replace("-","")
                model.TO_PERIOD = details.TO_PERIOD.replace("-","")
                tdate = model.TO_PERIOD
                model.lastDate = details.appdate
                model.status = details.status
                // Looks up the stored currency by id, ignoring case, only to show its name; if
                // there is no match the currency field stays empty and submit may then fail
                // validation.
                val list = ObjectBox.get().boxFor(CurrencyEntity::class.java).query()
                    .equal(
                        CurrencyEntity_.Id,
                        model.CURRENCY_ID, QueryBuilder.StringOrder.CASE_INSENSITIVE
                    ).build().find()
                if (list.isNotEmpty()) {
                    requireView().findViewById<CustomAutoCompleteTextView>(R.id.currencyspinner)
                        .setText(list[0].Name)
                }
                // Both radio buttons are locked so an existing allotment cannot change type. These
                // setChecked calls run before the group listener is attached below, so they do not
                // fire it.
                when (ALLOT_TYPE) {
                    "R" -> {
                        requireView().findViewById<MaterialRadioButton>(R.id.regular).isEnabled = false
                        requireView().findViewById<MaterialRadioButton>(R.id.special).isEnabled = false
                        requireView().findViewById<MaterialRadioButton>(R.id.regular).setChecked(true)
                        requireView().findViewById<TextInputLayout>(R.id.to_date).setVisibility(View.VISIBLE)
                    }
                    "S" -> {
                        requireView().findViewById<MaterialRadioButton>(R.id.regular).isEnabled = false
                        requireView().findViewById<MaterialRadioButton>(R.id.special).isEnabled = false
                        requireView().findViewById<MaterialRadioButton>(R.id.special).setChecked(true)
                        requireView().findViewById<TextInputLayout>(R.id.to_date).setVisibility(View.GONE)
                    }
                }

                // A regular allotment that is not pending can still have only its end date changed
                // and resubmitted, while a non-pending special one is fully read-only with submit
                // hidden.
                if (details.status != "PEN" && ALLOT_TYPE == "R") {
                    requireView().findViewById<MaterialRadioButton>(R.id.regular).isEnabled = false
                    requireView().findViewById<MaterialRadioButton>(R.id.special).isEnabled = false
                    requireView().findViewById<CustomEditText>(R.id.selben).isEnabled = false
                    requireView().findViewById<CustomAutoCompleteTextView>(R.id.currencyspinner).isEnabled =
                        false
                    requireView().findViewById<CustomEditText>(R.id.amount).isEnabled = false
                    requireView().findViewById<CustomEditText>(R.id.fromdate).isEnabled = false
                    requireView().findViewById<CustomEditText>(R.id.todate).isEnabled = true
                    requireView().findViewById<CustomButton>(R.id.submit).visibility = View.VISIBLE
                } else if (details.status != "PEN" && ALLOT_TYPE == "S") {
                    requireView().findViewById<MaterialRadioButton>(R.id.regular).isEnabled = false
                    requireView().findViewById<MaterialRadioButton>(R.id.special).isEnabled = false
                    requireView().findViewById<CustomEditText>(R.id.selben).isEnabled = false
                    requireView().findViewById<CustomEditText>(R.id.amount).isEnabled = false
                    requireView().findViewById<CustomAutoCompleteTextView>(R.id.currencyspinner).isEnabled =
                        false
                    requireView().findViewById<CustomEditText>(R.id.fromdate).isEnabled = false
                    requireView().findViewById<CustomEditText>(R.id.todate).isEnabled = false
                    requireView().findViewById<CustomButton>(R.id.submit).visibility = View.GONE
                }
                // Runs after the status checks, so "N" locks every field and hides submit even
                // when the branch above left todate enabled.
                if (details.IS_EDITABLE == "N") {
                    requireView().findViewById<MaterialRadioButton>(R.id.regular).isEnabled = false
                    requireView().findViewById<MaterialRadioButton>(R.id.special).isEnabled = false
                    requireView().findViewById<CustomEditText>(R.id.selben).isEnabled = false
                    requireView().findViewById<CustomEditText>(R.id.amount).isEnabled = false
                    requireView().findViewById<CustomAutoCompleteTextView>(R.id.currencyspinner).isEnabled =
                        false
                    requireView().findViewById<CustomEditText>(R.id.fromdate).isEnabled = false
                    requireView().findViewById<CustomEditText>(R.id.todate).isEnabled = false
                    requireView().findViewById<CustomButton>(R.id.submit).visibility = View.GONE
                }
                // The binding only receives the model once all lookups and locks are done; until
                // then this path leaves it unset.
                mBinding.model = model

            }
        } ?: run {
            // no arguments, or no activity for the lookup: start with an empty allotment
            mBinding.model = Allotment()
        }


        // Keeps ALLOT_TYPE and the bound model's ALLOTMENT_TYPE in step with the selected button,
        // and shows the to-date field only for regular.
        requireView().findViewById<RadioGroup>(R.id.accrg).setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                com.oblelin.seafarerportal.hurtigruten.R.id.regular -> {
                    requireView().findViewById<TextInputLayout>(R.id.to_date).visibility =
                        View.VISIBLE
                    ALLOT_TYPE = "R"
                    mBinding.model?.ALLOTMENT_TYPE = "R"
                }
                com.oblelin.seafarerportal.hurtigruten.R.id.special -> {
                    requireView().findViewById<TextInputLayout>(R.id.to_date).visibility =
                        View.GONE
                    ALLOT_TYPE = "S"
                    mBinding.model?.ALLOTMENT_TYPE = "S"
                }
            }

        }

        // The adapter lists every stored currency name, so the text typed here is later matched
        // back to an id by name on submit.
        val currencybox = ObjectBox.get().boxFor(CurrencyEntity::class.java)
        currencybox?.let {
            currencyadapter =
                ArrayAdapter(requireActivity(), R.layout.autotext_layout, it.all.map { it.Name })
            val autocomplete =
                requireView().findViewById<CustomAutoCompleteTextView>(R.id.currencyspinner)
            autocomplete.setAdapter(currencyadapter)
        }
        // hasFocus is not checked, so the list opens both when the field gains focus and when it
        // loses it.
        requireView().findViewById<CustomAutoCompleteTextView>(R.id.currencyspinner)
            .onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            requireView().findViewById<CustomAutoCompleteTextView>(R.id.currencyspinner)
                .showDropDown()
        }
        requireView().findViewById<CustomAutoCompleteTextView>(R.id.currencyspinner).setOnClickListener(
            View.OnClickListener {
                requireView().findViewById<CustomAutoCompleteTextView>(R.id.currencyspinner)
                    .showDropDown()

            })
        // The chooser's result returns to onActivityResult with request code 111, which fills in
        // the beneficiary fields.
        requireView().findViewById<CustomEditText>(R.id.selben).setOnClickListener {
            val fragment = ChooseBenificiary()
            fragment.setTargetFragment(this@AddAllotment, 111)
            FragmentUtils.addFragment(
                activity as AppCompatActivity,
                fragment,
                R.id.homeframe,
                true
            )
        }
        requireView().findViewById<CustomButton>(R.id.submit).setOnClickListener {
            // A failure while resolving the currency or reading the employee id is swallowed. The
            // model then keeps its previous CURRENCY_ID and EMP_ID, and the checks below judge
            // what remains.
            try {

                val currencylist =
                    ObjectBox.get().boxFor(CurrencyEntity::class.java).query().equal(
                        CurrencyEntity_.Name,
                        requireView().findViewById<CustomAutoCompleteTextView>(R.id.currencyspinner).text.toString(), QueryBuilder.StringOrder.CASE_INSENSITIVE
                    ).build().find()
                // Only an exact name match, ignoring case, replaces CURRENCY_ID; free text that
                // matches no stored currency leaves the old id.
                if (currencylist.isNotEmpty()) {
                    mBinding.model?.CURRENCY_ID = currencylist[0].Id
                }
                mBinding.model?.EMP_ID =
                    Utils.getvaluefromsp(requireActivity(), requireActivity(), "empid")
            } catch (e: Exception) {

            }
            // Throws if the binding has no model; every path in onViewCreated sets one except the
            // "from" branch, whose model comes through AllotmentModelObserver.
            val mdl = mBinding.model!!
            val allotments = listOf(mdl)
            val control = ControlEntity()
            control.deviceId = Utils.getvaluefromsp(requireActivity(), requireActivity(), "devid")
            control.empId = Utils.getvaluefromsp(requireActivity(), requireActivity(), "empid")
            // Regular allotments report the stored end period as the control period, and any other
            // type reports its start period.
            if (mBinding.model?.ALLOTMENT_TYPE == "R") {
                control.PERIOD = tdate
            } else {
                control.PERIOD = mBinding.model?.FROM_PERIOD!!
            }
            val controllist = listOf(control)

            val reqmdl = AddAllotmentReqModel(allotments, controllist)
            // Only "R" requires TO_PERIOD; every other value, including an empty type, goes to the
            // else branch, where the empty-type check catches it.
            if (reqmdl.allotment[0].ALLOTMENT_TYPE == "R") {
                if (reqmdl.allotment[0].ALLOTMENT_TYPE == "" || reqmdl.allotment[0].AMOUNT == "" || reqmdl.allotment[0].BENEFICIARY_NAME == "" || reqmdl.allotment[0].TO_PERIOD == "" || reqmdl.allotment[0].FROM_PERIOD == "" || reqmdl.allotment[0].CURRENCY_ID == "") {
                    val msg = resources.getString(R.string.fill_all_fields)
                    Utils.createdialogfragment("N", msg, childFragmentManager)
                } else {
                    val bundle = Bundle()
                    bundle.putSerializable("data", reqmdl)
                    val fragment = ConfirmAllotment()
                    fragment.arguments = bundle
                    FragmentUtils.addFragment(
                        activity as AppCompatActivity,
                        fragment,
                        R.id.homeframe,
                        true
                    )
                }
            } else {
                if (reqmdl.allotment[0].ALLOTMENT_TYPE == "" || reqmdl.allotment[0].AMOUNT == "" || reqmdl.allotment[0].BENEFICIARY_NAME == "" || reqmdl.allotment[0].FROM_PERIOD == "" || reqmdl.allotment[0].CURRENCY_ID == "") {
                    val msg = resources.getString(R.string.fill_all_fields)
                    Utils.createdialogfragment("N", msg, childFragmentManager)
                } else {
                    // A special allotment covers a single period, so its end is set to its start;
                    // for example a FROM_PERIOD of "abcd" is sent with TO_PERIOD "abcd".
                    reqmdl.allotment[0].TO_PERIOD = reqmdl.allotment[0].FROM_PERIOD
                    val bundle = Bundle()
                    bundle.putSerializable("data", reqmdl)
                    val fragment = ConfirmAllotment()
                    fragment.arguments = bundle
                    FragmentUtils.addFragment(
                        activity as AppCompatActivity,
                        fragment,
                        R.id.homeframe,
                        true
                    )
                }
            }


        }
        // Each date listener receives the fragment so the picked date can be written back into the
        // form.
        requireView().findViewById<CustomEditText>(R.id.fromdate)
            .setOnClickListener(DatePickerClickListener(this))
        requireView().findViewById<CustomEditText>(R.id.todate)
            .setOnClickListener(AddAllotmentDateClickListener(this))
        // Runs after the model is chosen and can lock the form further on top of the edit-path
        // locks; with no model bound, none of these rules apply.
        activity?.let { act ->
            val status =
                Utils.getvaluefromsp(
                    act,
                    act,
                    "Status"
                )
            val model = mBinding.model
            model?.let {
                // A stored "OFF" status locks the type, beneficiary, currency and date fields and
                // hides submit, whichever path set up the model.
                if (status == "OFF") {
                    requireView().findViewById<MaterialRadioButton>(R.id.regular).isEnabled = false
                    requireView().findViewById<MaterialRadioButton>(R.id.special).isEnabled = false
                    requireView().findViewById<CustomEditText>(R.id.selben).isEnabled = false
                    requireView().findViewById<CustomAutoCompleteTextView>(R.id.currencyspinner).isEnabled =
                        false
                    requireView().findViewById<CustomEditText>(R.id.fromdate).isEnabled = false
                    requireView().findViewById<CustomEditText>(R.id.todate).isEnabled = false
                    requireView().findViewById<CustomButton>(R.id.submit).visibility = View.GONE

                }
                // Replaces the bound model with a copy marked not editable, so later reads of
                // mBinding.model see the copy, not the object that `it` refers to.
                if (it.ALLOTMENT_TYPE == "S") {
                    val nmodel = it.copy()
                    nmodel.editable = false
                    mBinding.model = nmodel
                }
                // For "FIL" only special is offered. Checking it after the group listener is
                // attached passes the change to that listener, and regular is then hidden.
                if (Utils.getvaluefromsp(
                        act,
                        act,
                        "NationalityCode"
                    ) == "FIL"
                ) {
                    requireView().findViewById<MaterialRadioButton>(R.id.special).setChecked(true)
                    requireView().findViewById<MaterialRadioButton>(R.id.regular).visibility =
                        View.GONE
                }
            }
        }

        // Two known message keys are swapped for localized strings, any other text is shown as
        // received, and null values are ignored.
        viewModel.showdialog.observe(viewLifecycleOwner,
            Observer { message ->
                message?.let {
                    if (message == "No Internet") {
                        val msg = resources.getString(R.string.no_internet)
                        Utils.createdialog(msg, requireActivity())
                    } else if (message == "Please Try again") {
                        val msg = resources.getString(R.string.please_try_again)
                        Utils.createdialog(msg, requireActivity())
                    } else {
                        Utils.createdialog(message, requireActivity())
                    }
                }
            })
    }

    /**
     * Accepts only the ChooseBenificiary request 111 with RESULT_OK; a missing "bdata" extra makes
     * the cast throw. The model is copied and reassigned so the binding is given a new object
     * holding the chosen account id and beneficiary name.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 111) {
            if (resultCode == Activity.RESULT_OK) {
                val benficr = data?.getSerializableExtra("bdata") as BankAccounts
                val mo = mBinding.model?.copy()
                mo?.BANK_ACCOUNT_ID = benficr.ID
                mo?.BENEFICIARY_NAME = benficr.BENEFICIARY_NAME
                mBinding.model = mo
            }
        }
    }


}

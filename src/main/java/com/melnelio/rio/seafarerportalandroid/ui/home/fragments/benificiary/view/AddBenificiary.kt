/*
 * Shows one beneficiary bank account, either to add a new one or to view and edit an existing one.
 * With a BankAccounts under "data" in its arguments it opens read-only on that record as an
 * update; with no arguments it opens editable for a new entry. Fields are bound to two objects,
 * model for the account and swiftmodel for the bank, and the currency, account type and country
 * lists come from ObjectBox. Bank details are filled either by a SWIFT lookup, which sets
 * VERIFIED_BY_IBAN to "Y", or by hand after ticking the editable box, which sets it to "N". Submit
 * resolves names to ids, validates and hands the model to Confirm_Benificiary, while close
 * compares against snapshots taken when the record was opened.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.view

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import android.widget.ToggleButton

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.snackbar.Snackbar
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.custom.CustomAutoCompleteTextView
import com.melnelio.rio.seafarerportalandroid.custom.CustomButton
import com.melnelio.rio.seafarerportalandroid.custom.CustomEditText
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView
import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.databinding.AddBenificiaryFragmentBinding
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.BankAccounts
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.BankEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.viewmodel.AddBenificiaryViewModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.NotifReadReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.model.AccountType
import com.melnelio.rio.seafarerportalandroid.ui.home.model.AccountType_
import com.melnelio.rio.seafarerportalandroid.ui.home.model.CountryEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.model.CountryEntity_
import com.melnelio.rio.seafarerportalandroid.ui.home.model.CurrencyEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.model.CurrencyEntity_
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.Beneficiary
import com.melnelio.rio.seafarerportalandroid.utils.DiscardFragment
import com.melnelio.rio.seafarerportalandroid.utils.FragmentUtils
import com.melnelio.rio.seafarerportalandroid.utils.Utils
import io.objectbox.query.QueryBuilder

class AddBenificiary : Fragment() {

    /**
     * Inflated in onCreateView. Every handler below reads and replaces the bound model and
     * swiftmodel through it, so nothing may touch it before onCreateView has run.
     */
    lateinit var mBinding: AddBenificiaryFragmentBinding
    /**
     * The record passed in under "data", assigned only in the edit branch of onViewCreated. Later
     * handlers bind copies to mBinding.model, so after a SWIFT lookup or a family pick this field
     * and the bound model can differ.
     */
    lateinit var model: BankAccounts
    lateinit var sendmodel: BankAccounts
    lateinit var swiftmodel: BankEntity
    /**
     * Bank snapshot taken when an existing record opens. The close handler compares against it,
     * and the discard dialog restores a copy of it. It is assigned only in edit mode; in add mode
     * the close icon stays hidden, so this path is not reached there.
     */
    lateinit var mTempBankEntity: BankEntity
    /**
     * Account snapshot that pairs with mTempBankEntity. It is compared with == against the bound
     * model and copied back on discard.
     */
    lateinit var mTempBankAccounts: BankAccounts
    /**
     * The three adapters hold the Name of every row in their ObjectBox box, in box order. They are
     * built once in onViewCreated.
     */
    lateinit var countryadapter: ArrayAdapter<String>
    lateinit var currencyadapter: ArrayAdapter<String>
    lateinit var acctypeadapter: ArrayAdapter<String>
    /**
     * Set by the validate button. The SWIFT result observer ignores every emission until the
     * button has been pressed at least once.
     */
    var flagupdate = false
    private lateinit var viewModel: AddBenificiaryViewModel
    /**
     * Chooses between read-only and editable in setEditableData. It also decides what the submit
     * button does: it submits when true and switches to edit mode when false.
     */
    var isEditable = false
    /**
     * Sent as OPERATION_TYPE. It stays "INS" for a new entry and becomes "UPD" once an existing
     * record is loaded.
     */
    var OPR_TYPE="INS"

    /**
     * One dialog instance is reused for every discard prompt. Its click listener is set once in
     * onViewCreated, and its arguments are replaced each time it is shown.
     */
    internal var discardFragment = DiscardFragment()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.add_benificiary_fragment, container, false
        )
        mBinding.lifecycleOwner = this


        viewModel = ViewModelProviders.of(this).get(AddBenificiaryViewModel::class.java)
        // The view's lifecycle owner replaces the fragment set above, so layout-bound LiveData
        // stops updating when the view is destroyed, not when the fragment is.
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<CustomTextView>(R.id.title_text).text = resources.getString(R.string.add_beneficiary)
        requireView().findViewById<AppCompatImageView>(R.id.back_btn).setOnClickListener {
            activity?.onBackPressed()
        }
        // The presence of arguments alone picks the mode. In edit mode "data" must hold a
        // BankAccounts: a missing key yields null, and the cast to a non-null type then throws.
        val arguments = arguments
        if (arguments != null) {
            model = (arguments.getSerializable("data") as BankAccounts)
            // The record stores only ids, so the currency name shown in the spinner is looked up
            // by Id, ignoring case. The first match wins, and with no match the spinner text stays
            // as it was.
            val list: MutableList<CurrencyEntity> =
                ObjectBox.get()
                    .boxFor(CurrencyEntity::class.java)!!.query()
                    .equal(CurrencyEntity_.Id, model.CURRENCY_ID, QueryBuilder.StringOrder.CASE_INSENSITIVE)
                    .build()
                    .find()

            if (list.isNotEmpty()) {
                requireView().findViewById<CustomAutoCompleteTextView>(R.id.currencyspinner)
                    .setText(list[0].Name)
            }
            // The account type gets the same id-to-name lookup as the currency above.
            val list1: MutableList<AccountType> =
                ObjectBox.get()
                    .boxFor(AccountType::class.java)!!.query()
                    .equal(AccountType_.Id, model.ACCOUNT_TYPE_ID, QueryBuilder.StringOrder.CASE_INSENSITIVE)
                    .build()
                    .find()

            if (list1.isNotEmpty()) {
                requireView().findViewById<CustomAutoCompleteTextView>(R.id.acctypespinner)
                    .setText(list1[0].Name)
            }
            // Derived flags for the binding: a non-empty BENIFICIARY_ID marks the account as a
            // family member's, and a SELF_ACCOUNT of "Y" marks it primary.
            if(model.BENIFICIARY_ID != ""){
                model.isfamily =true
            }
            if(model.SELF_ACCOUNT == "Y"){
                model.isprimary =true
            }
            // "N" means the bank details were typed by hand, so the editable box starts ticked.
            // This runs before the box's listener is installed further down, so ticking it here
            // does not wipe any fields.
            if (model.VERIFIED_BY_IBAN == "N") {
                val box = requireView().findViewById<AppCompatCheckBox>(R.id.editable)
                box.isChecked = true
                requireView().findViewById<CustomEditText>(R.id.swifttxt).setText("")
            }
            else {
                val box: AppCompatCheckBox = requireView().findViewById<AppCompatCheckBox>(R.id.editable)
                box.isChecked = false
            }
            // When opened from a notification, that notification is marked read using the device
            // and employee ids from shared preferences. The returned LiveData is observed with an
            // empty observer, so nothing here reacts to the result.
            if(arguments.containsKey("from")){
                activity?.let { it1 ->
                    val devid = Utils.getvaluefromsp(it1,it1,"devid")
                    val employeeidstr = Utils.getvaluefromsp(it1,it1,"empid")
                    viewModel.readNotification(
                        NotifReadReqModel(devid,employeeidstr,model.ID,"BENEFICIARY")
                    )
                        .observe(viewLifecycleOwner, Observer { })
                }

            }
            OPR_TYPE = "UPD"
            mBinding.model = model
            requireView().findViewById<CustomAutoCompleteTextView>(R.id.countryspinner).setText(model.COUNTRY_NAME)
            // Builds the bank side of the form from the account's own columns, since an existing
            // record has no separate bank object. The stored SWIFT code is also pushed into the
            // view model.
            val entityBank = BankEntity()
            entityBank.bankCode =model.BANK_ID
            entityBank.bankName =model.BANK_NAME
            entityBank.swiftCode =model.SWIFT_CODE
            entityBank.bankAddress =model.ADDRESS
            entityBank.countryCode =model.COUNTRY_ID
            entityBank.bankCity=model.CITY_UNUSED
            viewModel.swiftcode.value = model.SWIFT_CODE
            mBinding.swiftmodel = entityBank
            // Field-by-field snapshot built from the account's own columns. Both constructors are
            // called positionally, so the argument order has to follow the BankAccounts parameter
            // order exactly.
            mTempBankEntity = BankEntity(
                bankAddress = model.ADDRESS,bankCode = model.BANK_ID,
                bankName = model.BANK_NAME,bankCity = model.CITY_UNUSED, swiftCode = model.SWIFT_CODE,
                countryCode = model.COUNTRY_ID)

            mTempBankAccounts = BankAccounts(model.ABA_NO,model.ACCOUNT_NO,model.ACCOUNT_TYPE_ID,
                model.ACTIVE,model.ADDRESS_1_UNUSED,model.ADDRESS_2_UNUSED,model.ADDRESS_3_UNUSED,
                model.ALLOT_AMOUNT,model.APPROVED,model.APPROVED1,model.BANK_BRANCH_MF_ID,
                model.BANK_ID,model.BANK_NAME_UNUSED,model.BENEFICIARY_NAME,model.BENIFICIARY_ID,
                model.CARD_NO,model.CITY_UNUSED,model.COMPANY_BANK_ID,model.COUNTRY_ID,model.CURRENCY_ID,
                model.DOB,model.EMP_ID,model.IBAN,model.ID,model.IFSC_CODE,model.MODIFIED_BY_ID,model.MODIFIED_ON,
                model.OPERATION_TYPE,model.PERSON_CODE,model.Payee_Currency_ID,model.REMARKS,model.REMITTENCE_TYPE,model.SELF_ACCOUNT,
                model.SENDERS_ACCOUNT_ID,model.SORT_CODE,model.SWIFT_CODE,model.TYPE_OF_SALARY,model.VERIFIED_BY_IBAN,
                model.ADDRESS,model.BANK_NAME,model.BRANCH_ID,model.BRANCH_NAME,model.CITY,model.COUNTRY_NAME,model.ZIP_CODE,
                model.INTERMEDIATE_BANK_NAME,model.INTERMEDIATE_BRANCH_NAME,model.INTERMEDIATE_BRANCH_SWIFTCODE,
                model.INTERMEDIATORY_ACCOUNT_NO,model.INTERMEDIATORY_BANK_BRANCH_MF_ID,model.INTERMEDIATORY_BANK_ID,model.SENDERS_BANK_ACCOUNT_ID,
                false,model.title)

            // isEditable is still false here, so this opens the record read-only with an "edit"
            // button; the true argument only matters later in editable mode.
            setEditableData(true)
        } else {
            // Add mode binds fresh empty objects and goes straight to editable. Passing false
            // keeps the close icon hidden, because there is no snapshot to compare against.
            mBinding.model = BankAccounts()
            mBinding.swiftmodel = BankEntity()
            isEditable = true
            setEditableData(false)

        }
        mBinding.viewmodel = viewModel
        // Ticked means the bank is entered by hand; unticked means it comes from a SWIFT lookup.
        // Either way the SWIFT code is cleared and VERIFIED_BY_IBAN is set to "N", so a new lookup
        // is needed to get "Y" back.
        requireView().findViewById<AppCompatCheckBox>(R.id.editable)
            .setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(
                    buttonView: CompoundButton?,
                    isChecked: Boolean
                ) {

                    // The country, city, address and zip fields follow the box only while they are
                    // disabled. Once enabled they stay enabled, even after unticking. For example,
                    // ticking enables them; unticking then skips this block and leaves them on.
                    if (!requireView().findViewById<CustomAutoCompleteTextView>(R.id.countryspinner).isEnabled) {
                        requireView().findViewById<CustomAutoCompleteTextView>(R.id.countryspinner)
                            .isEnabled = isChecked
                        requireView().findViewById<CustomEditText>(R.id.bcity).isEnabled = isChecked
                        requireView().findViewById<CustomEditText>(R.id.baddress).isEnabled =
                            isChecked
                        requireView().findViewById<CustomEditText>(R.id.bzip).isEnabled = isChecked
                    }
                    // The bank name field is typeable only in manual mode. In that mode the SWIFT
                    // field and the validate button are switched off, and they come back on when
                    // the box is unticked.
                    requireView().findViewById<CustomEditText>(R.id.bname).isFocusable = isChecked
                    requireView().findViewById<CustomEditText>(R.id.bname).isFocusableInTouchMode =
                        isChecked
                    requireView().findViewById<CustomEditText>(R.id.bname).isClickable = isChecked
                    requireView().findViewById<CustomEditText>(R.id.swifttxt).setText("")
                    requireView().findViewById<CustomEditText>(R.id.swifttxt).isEnabled = !isChecked
                    requireView().findViewById<CustomButton>(R.id.valbtn).isEnabled = !isChecked
                    mBinding.model?.VERIFIED_BY_IBAN = "N"
                    mBinding.model?.SWIFT_CODE = ""
                    // The account's bank columns are blanked only while editing. The swiftmodel
                    // fields and the visible texts below are cleared in every case.
                    if(isEditable) {
                        mBinding.model?.BANK_NAME = ""
                        mBinding.model?.CITY = ""
                        mBinding.model?.ADDRESS_1_UNUSED =""
                        mBinding.model?.COUNTRY_NAME=""
                        mBinding.model?.ZIP_CODE=""
                    }
                    mBinding.swiftmodel?.bankName=""
                    mBinding.swiftmodel?.bankAddress =""
                    mBinding.swiftmodel?.bankCity =""
                    mBinding.swiftmodel?.countryCode=""
                    requireView().findViewById<CustomEditText>(R.id.bname).setText("")
                    requireView().findViewById<CustomAutoCompleteTextView>(R.id.countryspinner).setText("")
                    requireView().findViewById<CustomEditText>(R.id.baddress).setText("")
                    requireView().findViewById<CustomEditText>(R.id.bcity).setText("")
                    requireView().findViewById<CustomEditText>(R.id.bzip).setText("")
                }
            })

        // Tapping the beneficiary field opens the family picker only when the family toggle is on.
        // Request code 111 routes the pick back to onActivityResult through the target fragment.
        requireView().findViewById<CustomEditText>(R.id.selectbenef).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (requireView().findViewById<ToggleButton>(R.id.isfamilytoggle).isChecked) {
                        val fragment = ChooseFamilyMember()
                        fragment.setTargetFragment(this@AddBenificiary, 111)
                        FragmentUtils.addFragment(
                            activity as AppCompatActivity,
                            fragment,
                            R.id.homeframe,
                            true
                        )

                    }
                }
            })

        // Sets the flag first so the observer in observe() accepts the coming result. It then asks
        // the view model to look up the entered SWIFT code.
        requireView().findViewById<CustomButton>(R.id.valbtn).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    flagupdate = true
                    viewModel.verifyswiftcode()

                }
            })

        // In read-only mode this button reads "edit" and only unlocks the form. In editable mode
        // it fills the model from the form, validates it and opens the confirmation screen.
        requireView().findViewById<CustomButton>(R.id.submit).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if(isEditable){
                    if (activity != null) {
                        try {
                            // For a hand-entered bank, the bank, city and address typed into
                            // swiftmodel are copied into both the live and the _UNUSED account
                            // columns. COUNTRY_ID comes from countryCode here but is overwritten
                            // below if the country name matches a row.
                            if (mBinding.model?.VERIFIED_BY_IBAN == "N") {
                                mBinding.model?.let {model->
                                    mBinding.swiftmodel?.let {swiftmodel->
                                        model.BANK_NAME = swiftmodel.bankName
                                        model.BANK_NAME_UNUSED = swiftmodel.bankName
                                        model.BRANCH_NAME = swiftmodel.bankCity
                                        model.ADDRESS_1_UNUSED = swiftmodel.bankAddress
                                        model.ADDRESS = swiftmodel.bankAddress
                                        model.CITY_UNUSED = swiftmodel.bankCity
                                        model.CITY = swiftmodel.bankCity

                                        model.COUNTRY_ID = swiftmodel.countryCode

                                    }
                                }


                            }
                            mBinding.model?.let {
                                it.currencyname = requireView().findViewById<CustomAutoCompleteTextView>(R.id.currencyspinner).text.toString()
                            }
                            // A ticked manual-entry box marks the account "PND"; a SWIFT-filled
                            // one is marked "FNL".
                            if (requireView().findViewById<AppCompatCheckBox>(R.id.editable).isChecked) {
                                mBinding.model?.APPROVED = "PND"
                            }
                            else {
                                mBinding.model?.APPROVED = "FNL"
                            }
                            // The spinners hold display names, so each is turned back into an id
                            // by a case-insensitive name match. With no match, the id keeps its
                            // previous value and may remain "", which the empty checks below then
                            // reject.
                            var list: MutableList<AccountType> =
                                ObjectBox.get()
                                    .boxFor(AccountType::class.java)!!.query()
                                    .equal(AccountType_.Name, requireView().findViewById<CustomAutoCompleteTextView>(R.id.acctypespinner).text.toString(), QueryBuilder.StringOrder.CASE_INSENSITIVE)
                                    .build()
                                    .find()
                            if (list.isNotEmpty()) {
                                mBinding.model?.ACCOUNT_TYPE_ID = list[0].Id
                            }
                            var list1: MutableList<CurrencyEntity> =
                                ObjectBox.get()
                                    .boxFor(CurrencyEntity::class.java)!!.query()
                                    .equal(CurrencyEntity_.Name, requireView().findViewById<CustomAutoCompleteTextView>(R.id.currencyspinner).text.toString(), QueryBuilder.StringOrder.CASE_INSENSITIVE)
                                    .build()
                                    .find()
                            if (list1.isNotEmpty()) {
                                mBinding.model?.CURRENCY_ID= list1[0].Id
                            }
                            // Only a ticked primary toggle writes "Y" here. Unticking is handled
                            // by the toggle's own listener, which writes "N".
                            var primary = requireView().findViewById<ToggleButton>(R.id.primaytoggle).isChecked
                            if (primary) {
                                mBinding.model?.SELF_ACCOUNT= "Y"
                            }

                            val list2 = ObjectBox.get().boxFor(CountryEntity::class.java)!!.query()
                                .equal(CountryEntity_.Name, requireView().findViewById<CustomAutoCompleteTextView>(R.id.countryspinner).text.toString(), QueryBuilder.StringOrder.CASE_INSENSITIVE)
                                .build()
                                .find()
                            if (list2.isNotEmpty()) {
                                mBinding.model?.COUNTRY_NAME = list2[0].Name
                                mBinding.model?.COUNTRY_ID = list2[0].Id
                            }
                            mBinding.model?.OPERATION_TYPE=OPR_TYPE
                            mBinding.model?.let {
                                it.EMP_ID= Utils.getvaluefromsp(requireActivity(),requireActivity(),"empid")
                            }

                        } catch (e: Exception) {
                        }
                        // The validation set depends on how the bank was filled. "N" checks the
                        // account's bank columns, and "Y" checks the SWIFT result in swiftmodel.
                        // Any other value, such as a null on a fresh entry, leads to no validation
                        // and no navigation.
                        if (mBinding.model?.VERIFIED_BY_IBAN == "N") {
                            (mBinding.model as BankAccounts).let{model->
                                if (emptyValidationNoIban(model)) {
                                    if (validateFields()) {
                                        val bundle = Bundle()
                                        val fragment = Confirm_Benificiary()
                                        // The confirmation screen receives the same bound model
                                        // object under "data".
                                        bundle.putSerializable("data", mBinding.model)
                                        fragment.arguments = bundle
                                        FragmentUtils.addFragment(
                                            activity as AppCompatActivity, fragment, R.id.homeframe, true
                                        )
                                    }
                                }
                            }
                        }
                        else if (mBinding.model?.VERIFIED_BY_IBAN == "Y") {
                            (mBinding.model as BankAccounts).let {model-> (mBinding.swiftmodel as BankEntity).let {swiftmodel->
                                    if (emptyValidationYesIban(model,swiftmodel)) {
                                        if (validateFields()) {
                                            val bundle = Bundle()
                                            val fragment = Confirm_Benificiary()
                                            bundle.putSerializable("data", mBinding.model)
                                            fragment.arguments = bundle
                                            FragmentUtils.addFragment(
                                                activity as AppCompatActivity, fragment, R.id.homeframe, true
                                            )
                                        }
                                    }
                                }
                            }
                        }

                    }

                }
                else{
                    // Enters edit mode with the close icon shown, so leaving it goes through the
                    // snapshot comparison.
                    isEditable =  true
                    setEditableData(true)
                }
            } })

        // With the toggle on, the beneficiary field cannot take focus, so a tap only opens the
        // family picker. With it off, the name can be typed freely, and validateFields then limits
        // it to letters, digits and spaces.
        requireView().findViewById<ToggleButton>(R.id.isfamilytoggle).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val value = requireView().findViewById<ToggleButton>(R.id.isfamilytoggle).isChecked
                    Log.e("isfamilytoggle", value.toString())
                    requireView().findViewById<CustomEditText>(R.id.selectbenef).clearFocus()
                    requireView().findViewById<CustomEditText>(R.id.selectbenef).isFocusable = !value
                    requireView().findViewById<CustomEditText>(R.id.selectbenef).isFocusableInTouchMode = !value
                    requireView().findViewById<CustomEditText>(R.id.selectbenef).isClickable = !value

                }
            })
        // The dropdown opens on every focus change, whether gaining or losing focus, and on every
        // click, so the full list shows without typing.
        requireView().findViewById<CustomAutoCompleteTextView>(R.id.currencyspinner).setOnFocusChangeListener(
            object : View.OnFocusChangeListener {
                override fun onFocusChange(v: View?, hasFocus: Boolean) {
                    requireView().findViewById<CustomAutoCompleteTextView>(R.id.currencyspinner).showDropDown()
                }
            })
        requireView().findViewById<CustomAutoCompleteTextView>(R.id.currencyspinner).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    requireView().findViewById<CustomAutoCompleteTextView>(R.id.currencyspinner).showDropDown()
                }
            })
        requireView().findViewById<CustomAutoCompleteTextView>(R.id.acctypespinner).setOnFocusChangeListener(
            object : View.OnFocusChangeListener {
                override fun onFocusChange(v: View?, hasFocus: Boolean) {
                    requireView().findViewById<CustomAutoCompleteTextView>(R.id.acctypespinner).showDropDown()
                }
            })
        requireView().findViewById<CustomAutoCompleteTextView>(R.id.acctypespinner).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {

                    requireView().findViewById<CustomAutoCompleteTextView>(R.id.acctypespinner).showDropDown()
                }
            })
        requireView().findViewById<CustomAutoCompleteTextView>(R.id.countryspinner).setOnFocusChangeListener(
            object : View.OnFocusChangeListener {
                override fun onFocusChange(v: View?, hasFocus: Boolean) {
                    requireView().findViewById<CustomAutoCompleteTextView>(R.id.countryspinner).showDropDown()

                }
            })
        requireView().findViewById<CustomAutoCompleteTextView>(R.id.countryspinner).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    requireView().findViewById<CustomAutoCompleteTextView>(R.id.countryspinner).showDropDown()
                }
            })
        // With threshold 1, the country suggestions filter from the first character typed.
        requireView().findViewById<CustomAutoCompleteTextView>(R.id.countryspinner).threshold =
            1

        val currencyentity = ObjectBox.get().boxFor(CurrencyEntity::class.java)
        // activity!! throws if the fragment is detached. onViewCreated runs while it is attached,
        // so these adapters can be built here.
        activity!!.let {
            currencyadapter= ArrayAdapter(
                it,
                R.layout.autotext_layout,
                currencyentity.all.map { model -> model.Name })
            requireView().findViewById<CustomAutoCompleteTextView>(R.id.currencyspinner).setAdapter(currencyadapter)

        }


        val countryEntity = ObjectBox.get().boxFor(CountryEntity::class.java)
        activity!!.let {
            countryadapter = ArrayAdapter(
                it,
                R.layout.autotext_layout,
                countryEntity.all.map { model -> model.Name })
            requireView().findViewById<CustomAutoCompleteTextView>(R.id.countryspinner).setAdapter(countryadapter)

        }


        val accountEntity = ObjectBox.get().boxFor(AccountType::class.java)
        activity!!.let {
            acctypeadapter = ArrayAdapter(
                it,
                R.layout.autotext_layout,
                accountEntity.all.map { model -> model.Name })
            requireView().findViewById<CustomAutoCompleteTextView>(R.id.acctypespinner).setAdapter(acctypeadapter)

        }


        // Keeps SELF_ACCOUNT in step with the toggle in both directions, while submit and close
        // only ever force it to "Y".
        requireView().findViewById<ToggleButton>(R.id.primaytoggle).setOnCheckedChangeListener(
            object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                    if (isChecked) {
                        mBinding.model?.SELF_ACCOUNT="Y"
                    }
                    else {
                        mBinding.model?.SELF_ACCOUNT="N"
                    }
                }
            })
        // Registered after every listener, so the first SWIFT result already finds its views
        // wired.
        observe()
        discardFragment.setbuttonclickedlistner(object : DiscardFragment.buttonclicked {
            override fun clickedbuttons(type: Int) {
                // Types 0 and 2 only dismiss the dialog, which leaves the edits in place. Type 1
                // throws them away.
                when (type) {
                    0 -> {
                        discardFragment.dismiss()
                    }
                    1 -> {
                        // Copies are bound so that edits made after a discard do not change the
                        // snapshots, which stay available for the next comparison.
                        mBinding.model = mTempBankAccounts.copy()
                        mBinding.swiftmodel = mTempBankEntity.copy()
                        // Spinner texts are not part of the bound objects, so they are looked up
                        // again from the snapshot ids. The derived flags are then reapplied to the
                        // new copy.
                        var list: MutableList<CurrencyEntity> =
                            ObjectBox.get()
                                .boxFor(CurrencyEntity::class.java)!!.query()
                                .equal(CurrencyEntity_.Id, mTempBankAccounts.CURRENCY_ID, QueryBuilder.StringOrder.CASE_INSENSITIVE)
                                .build()
                                .find()

                        if (list.isNotEmpty()) {
                            requireView().findViewById<CustomAutoCompleteTextView>(R.id.currencyspinner)
                                .setText(list[0].Name)
                        }
                        val list1: MutableList<AccountType> =
                            ObjectBox.get()
                                .boxFor(AccountType::class.java)!!.query()
                                .equal(AccountType_.Id, mTempBankAccounts.ACCOUNT_TYPE_ID, QueryBuilder.StringOrder.CASE_INSENSITIVE)
                                .build()
                                .find()

                        if (list1.isNotEmpty()) {
                            requireView().findViewById<CustomAutoCompleteTextView>(R.id.acctypespinner)
                                .setText(list1[0].Name)
                        }
                        if(mTempBankAccounts.BENIFICIARY_ID != ""){
                            mBinding.model!!.isfamily =true
                        }
                        if(mTempBankAccounts.SELF_ACCOUNT == "Y"){
                            mBinding.model!!.isprimary =true
                        }
                        // After discarding, the form returns to read-only with the "edit" button.
                        isEditable = false
                        setEditableData(false)
                        discardFragment.dismiss()
                    }
                    2 -> {
                        discardFragment.dismiss()
                    }

                }

            }
        })
        // Before comparing, this resolves ids, primary, country, operation and employee exactly as
        // submit does. That way the bound model holds the same values a submit would send, and an
        // untouched form compares equal to its snapshot.
        mBinding.include3.findViewById<AppCompatImageView>(R.id.ivClose).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    try {
                        var list: MutableList<AccountType> =
                            ObjectBox.get()
                                .boxFor(AccountType::class.java)!!.query()
                                .equal(AccountType_.Name, requireView().findViewById<CustomAutoCompleteTextView>(R.id.acctypespinner).text.toString(), QueryBuilder.StringOrder.CASE_INSENSITIVE)
                                .build()
                                .find()
                        if (list.isNotEmpty()) {
                            mBinding.model?.ACCOUNT_TYPE_ID =list[0].Id
                        }
                        var list1: MutableList<CurrencyEntity> =
                            ObjectBox.get()
                                .boxFor(CurrencyEntity::class.java)!!.query()
                                .equal(CurrencyEntity_.Name, requireView().findViewById<CustomAutoCompleteTextView>(R.id.currencyspinner).text.toString(), QueryBuilder.StringOrder.CASE_INSENSITIVE)
                                .build()
                                .find()
                        if (list1.isNotEmpty()) {
                            mBinding.model?.CURRENCY_ID =list1[0].Id
                        }
                        var primary = requireView().findViewById<ToggleButton>(R.id.primaytoggle).isChecked
                        if (primary){
                            mBinding.model?.SELF_ACCOUNT = "Y"
                        }
                        val list2 = ObjectBox.get().boxFor(CountryEntity::class.java)!!.query()
                            .equal(CountryEntity_.Name, requireView().findViewById<CustomAutoCompleteTextView>(R.id.countryspinner).text.toString(), QueryBuilder.StringOrder.CASE_INSENSITIVE)
                            .build()
                            .find()
                        if (list2.isNotEmpty()) {
                            mBinding.model?.COUNTRY_NAME =list2[0].Name
                            mBinding.model?.COUNTRY_ID = list2[0].Id
                        }
                        mBinding.model?.OPERATION_TYPE = OPR_TYPE
                        mBinding.model?.let {
                            it.EMP_ID= Utils.getvaluefromsp(requireActivity(),requireActivity(),"empid")
                        }
                    } catch (e: Exception) {

                    }

                    // This repeats the primary check outside the try, so SELF_ACCOUNT is set even
                    // if a lookup above threw.
                    if(requireView().findViewById<ToggleButton>(R.id.primaytoggle).isChecked){
                        mBinding.model?.SELF_ACCOUNT = "Y"
                    }
                    // Leave edit mode directly when nothing changed, otherwise ask before discarding
                    if(mTempBankAccounts == mBinding.model && mTempBankEntity == mBinding.swiftmodel!!) {
                        isEditable = false
                        setEditableData(false)
                    }
                    else{
                        val bundle = Bundle()
                        bundle.putString("message", resources.getString(R.string.discard_changes))
                        discardFragment.arguments = bundle
                        discardFragment.show(
                            childFragmentManager,
                            "discardFragment"
                        )
                    }


                }
            })
    }

    /**
     * The LiveData that verifyswiftcode() returns here is observed for the view's lifetime. Each
     * result is a BankEntity: its bank, city and address go into a copy of the account, which is
     * marked VERIFIED_BY_IBAN "Y" and bound.
     */
    fun observe() {
        viewModel.verifyswiftcode().observe(
            viewLifecycleOwner,
            Observer {
                if (flagupdate) {
                    // Working on a copy and binding it afterwards gives the binding a new object
                    // to refresh from.
                    var copy = mBinding.model?.copy()
                    copy?.let { model ->
                        model.BANK_ID = it.bankCode
                        model.BANK_NAME = it.bankName
                        model.BANK_NAME_UNUSED = it.bankName
                        model.SWIFT_CODE = it.swiftCode
                        model.BRANCH_NAME = it.bankCity
                        model.ADDRESS_1_UNUSED = it.bankAddress
                        model.ADDRESS = it.bankAddress
                        model.CITY_UNUSED = it.bankCity
                        model.CITY = it.bankCity
                        model.VERIFIED_BY_IBAN = "Y"
                        // The lookup reports a country code, so the country is matched on Code,
                        // not Name, to fill both COUNTRY_NAME and COUNTRY_ID. With no match, the
                        // account keeps its previous country.
                        val list = ObjectBox.get().boxFor(CountryEntity::class.java)!!.query()
                            .equal(CountryEntity_.Code, it.countryCode, QueryBuilder.StringOrder.CASE_INSENSITIVE)
                            .build()
                            .find()
                        if (list.isNotEmpty()) {
                            try {
                                model.COUNTRY_NAME = list[0].Name
                                model.COUNTRY_ID = list[0].Id
                            } catch (e: Exception) {

                            }
                        }
                        // These fields are switched on once here, as the checkbox listener does.
                        // After a lookup the address fields stay editable.
                        if (!requireView().findViewById<CustomAutoCompleteTextView>(R.id.countryspinner).isEnabled) {
                            requireView().findViewById<CustomAutoCompleteTextView>(R.id.countryspinner)
                                .isEnabled = true
                            requireView().findViewById<CustomEditText>(R.id.bcity).isEnabled = true
                            requireView().findViewById<CustomEditText>(R.id.baddress).isEnabled =
                                true
                            requireView().findViewById<CustomEditText>(R.id.bzip).isEnabled = true
                        }
                    }
                    // Unticking here may fire the checkbox listener, which wipes swiftmodel and
                    // the model it finds. That is why the two objects are bound only afterwards:
                    // the listener clears the old objects and the verified result survives.
                    var box = requireView().findViewById<AppCompatCheckBox>(R.id.editable)
                    box.isChecked = false
                    mBinding.swiftmodel = it
                    mBinding.model = copy

                }
            })
        // A refused SWIFT code (or a failed call) is told in a dialog.
        viewModel.showdialog.observe(viewLifecycleOwner, Observer { Utils.createdialog(it, requireActivity()) })
        // Leaves this screen once the view model reports the beneficiary as added.
        viewModel.beneficiaryadded.observe(viewLifecycleOwner,
            Observer {
                activity?.supportFragmentManager?.popBackStack()
            })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A result from the family picker started with code 111. It must carry a Beneficiary under
        // "bdata"; a missing extra is null, and the cast then throws.
        if (requestCode == 111) {
            if (resultCode == Activity.RESULT_OK) {
                val familyMember = data?.getSerializableExtra("bdata") as Beneficiary
                val copy = mBinding.model?.copy()
                // The family member's nationality becomes the account country, the relation id
                // becomes BENIFICIARY_ID, and the surname becomes BENEFICIARY_NAME. The result is
                // bound as a new copy, as in observe().
                copy?.let {
                    it.COUNTRY_ID = familyMember.nationalityId
                    it.BENIFICIARY_ID =familyMember.relationId
                    it.BENEFICIARY_NAME =familyMember.surName
                    if(it.BENIFICIARY_ID != "") {
                        it.isfamily = true
                    }
                }
                mBinding.model = copy
            }
        }
    }
    companion object {
        /**
         * Built with no arguments, so it opens in add mode.
         */
        fun newInstance(): AddBenificiary {
            return AddBenificiary()
        }
    }
    /**
     * isEditable picks the branch, and showClose matters only when editable. Existing record at
     * open: (false, any) → locked, "edit" button. Edit pressed: (true, true) → unlocked, close
     * shown. New record: (true, false) → unlocked, close hidden. Bank name, country, city, address
     * and zip are not touched here; the checkbox and the SWIFT result control them.
     */
    fun setEditableData( showClose: Boolean) {
        if (isEditable == false) {
            mBinding.swifttxt.isEnabled = false
            mBinding.valbtn.isEnabled = false
            mBinding.editable.isEnabled = false
            mBinding.toggleNational.isEnabled = false
            mBinding.isfamilytoggle.isEnabled = false
            mBinding.selectbenef.isEnabled = false
            mBinding.etAccNo.isEnabled = false
            mBinding.acctypespinner.isEnabled = false
            mBinding.currencyspinner.isEnabled = false
            mBinding.etIfsc.isEnabled = false
            mBinding.etSortCode.isEnabled = false
            mBinding.etAbaNo.isEnabled = false
            mBinding.primaytoggle.isEnabled = false
            mBinding.include3.findViewById<AppCompatImageView>(R.id.ivClose).visibility = View.GONE
            mBinding.submit.setBackgroundResource(R.drawable.oval_white_border_button)
            mBinding.submit.setTextColor(Color.parseColor("#6D5CDC"))
            mBinding.submit.text = resources.getString(R.string.edit)
        }
        else {
            mBinding.swifttxt.isEnabled = true
            mBinding.valbtn.isEnabled = true
            mBinding.editable.isEnabled = true
            mBinding.toggleNational.isEnabled = true
            mBinding.isfamilytoggle.isEnabled = true
            mBinding.selectbenef.isEnabled = true
            mBinding.etAccNo.isEnabled = true
            mBinding.acctypespinner.isEnabled = true
            mBinding.currencyspinner.isEnabled = true
            mBinding.etIfsc.isEnabled = true
            mBinding.etSortCode.isEnabled = true
            mBinding.etAbaNo.isEnabled = true
            mBinding.primaytoggle.isEnabled = true
            if (showClose) {
                mBinding.include3.findViewById<AppCompatImageView>(R.id.ivClose).visibility = View.VISIBLE
            }
            else {
                mBinding.include3.findViewById<AppCompatImageView>(R.id.ivClose).visibility = View.GONE
            }
            mBinding.submit.setBackgroundResource(R.drawable.oval_gradient_button)
            mBinding.submit.setTextColor(Color.parseColor("#FFFFFF"))
            mBinding.submit.text = resources.getString(R.string.submit_btn)
        }
    }

    private fun validateFields(): Boolean {

        // matches() tests the whole text, so one character outside letters, digits and space fails
        // it. For example, "Ana Maria 2" passes and "Ana-Maria" fails.
        val pattern = "[a-zA-Z0-9 ]+".toRegex()
        // Checks run in order and stop at the first failure, which is reported in a dialog. An
        // empty field skips its check.
        if ((requireView().findViewById<CustomEditText>(R.id.selectbenef).text.toString() != "") &&
            !pattern.matches(requireView().findViewById<CustomEditText>(R.id.selectbenef).text.toString())) {
            val mgs = getString(R.string.family_member_character_validation)
            Utils.createdialogfragment("N",mgs,childFragmentManager)
            return false
        }
        // A non-empty SWIFT code must be 8 or 11 characters long; for example, 9 characters fail.
        if (requireView().findViewById<CustomEditText>(R.id.swifttxt).text.toString() != "") {
            if ((requireView().findViewById<CustomEditText>(R.id.swifttxt).text?.length != 8) &&
                (requireView().findViewById<CustomEditText>(R.id.swifttxt).text?.length != 11) ) {
                val mgs = getString(R.string.swiftcode_must_be)
                Utils.createdialogfragment("N",mgs,childFragmentManager)
                return false
            }
        }
        // A non-empty IFSC code must be exactly 11 characters long.
        if (requireView().findViewById<CustomEditText>(R.id.etIfsc).text.toString() != "") {
            if (requireView().findViewById<CustomEditText>(R.id.etIfsc).text?.length != 11) {
                val mgs = getString(R.string.ifsccode_must_be)
                Utils.createdialogfragment("N",mgs,childFragmentManager)
                return false
            }
        }


        return true
    }

    /**
     * Used for a hand-entered bank. It checks the account's own columns in order and shows a
     * snackbar for the first one equal to "". A null field is not equal to "" and so passes.
     */
    fun emptyValidationNoIban(model:BankAccounts): Boolean {
        if (model.BANK_NAME =="") {
            Snackbar.make(mBinding.root,"Enter bank name",Snackbar.LENGTH_LONG).show()
            return false
        }
        if (model.COUNTRY_NAME =="") {
            Snackbar.make(mBinding.root,"Enter country",Snackbar.LENGTH_LONG).show()
            return false
        }
        if (model.CITY=="") {
            Snackbar.make(mBinding.root,"Enter city",Snackbar.LENGTH_LONG).show()
            return false
        }
        if (model.ADDRESS_1_UNUSED=="") {
            Snackbar.make(mBinding.root,"Enter address",Snackbar.LENGTH_LONG).show()
            return false
        }
        if (model.BENEFICIARY_NAME=="") {
            Snackbar.make(mBinding.root,"Enter beneficiary name",Snackbar.LENGTH_LONG).show()
            return false
        }
        if (model.ACCOUNT_NO=="") {
            Snackbar.make(mBinding.root,"Enter account no",Snackbar.LENGTH_LONG).show()
            return false
        }
        if (model.ACCOUNT_TYPE_ID =="") {
            Snackbar.make(mBinding.root,"Select account type",Snackbar.LENGTH_LONG).show()
            return false
        }
        if (model.CURRENCY_ID =="") {
            Snackbar.make(mBinding.root,"Select currency",Snackbar.LENGTH_LONG).show()
            return false
        }
        return true
    }

    /**
     * Used after a SWIFT lookup. The bank part is checked on swiftmodel, with the country checked
     * by countryCode instead of by name. The account part is the same as in the hand-entered case.
     */
    fun emptyValidationYesIban(model:BankAccounts,swiftmodel:BankEntity): Boolean {
        if (swiftmodel.bankName=="") {
            Snackbar.make(mBinding.root,"Enter bank name",Snackbar.LENGTH_LONG).show()
            return false
        }
        if (swiftmodel.countryCode=="") {
            Snackbar.make(mBinding.root,"Enter country",Snackbar.LENGTH_LONG).show()
            return false
        }
        if (swiftmodel.bankCity=="") {
            Snackbar.make(mBinding.root,"Enter city",Snackbar.LENGTH_LONG).show()
            return false
        }
        if (swiftmodel.bankAddress=="") {
            Snackbar.make(mBinding.root,"Enter address",Snackbar.LENGTH_LONG).show()
            return false
        }
        if (model.BENEFICIARY_NAME=="") {
            Snackbar.make(mBinding.root,"Enter beneficiary name",Snackbar.LENGTH_LONG).show()
            return false
        }
        if (model.ACCOUNT_NO=="") {
            Snackbar.make(mBinding.root,"Enter account no",Snackbar.LENGTH_LONG).show()
            return false
        }
        if (model.ACCOUNT_TYPE_ID =="") {
            Snackbar.make(mBinding.root,"Select account type",Snackbar.LENGTH_LONG).show()
            return false
        }
        if (model.CURRENCY_ID =="") {
            Snackbar.make(mBinding.root,"Select currency",Snackbar.LENGTH_LONG).show()
            return false
        }
        return true
    }

}

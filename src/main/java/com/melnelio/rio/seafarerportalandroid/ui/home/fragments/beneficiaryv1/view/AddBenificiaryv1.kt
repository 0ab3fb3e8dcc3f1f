/*
 * Shows a form for adding a new bank account beneficiary or viewing and editing an existing one,
 * and hands the filled model to Confirm_Benificiaryv1 for confirmation. A BankAccountsv1 passed
 * under "data" switches the form to update mode: it is bound read-only, snapshotted, and made
 * editable through the Edit button. Without arguments the form starts blank and editable. All
 * inputs write into the bound model, while submit and close copy the currency, primary toggle,
 * operation type and employee id into it. The bank search and family member screens return their
 * picks through onActivityResult, which replaces the bound model with an updated copy. The account
 * number and IBAN share one pair of input fields, so the radio buttons, setEditableData and submit
 * move the number between ACCOUNT_NO and IBAN.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.beneficiaryv1.view

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ToggleButton

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.textfield.TextInputLayout
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.custom.CustomAutoCompleteTextView
import com.melnelio.rio.seafarerportalandroid.custom.CustomButton
import com.melnelio.rio.seafarerportalandroid.custom.CustomEditText
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView
import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.databinding.AddBenificiaryFragmentV1Binding
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.beneficiaryv1.model.BankAccountsv1
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.beneficiaryv1.viewmodel.AddBenificiaryViewModelv1
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.BankDetail
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.view.Bank_Search
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.view.ChooseFamilyMember
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.NotifReadReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.model.CurrencyEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.model.CurrencyEntity_
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.Beneficiary
import com.melnelio.rio.seafarerportalandroid.utils.DiscardFragment
import com.melnelio.rio.seafarerportalandroid.utils.FragmentUtils
import com.melnelio.rio.seafarerportalandroid.utils.Utils
import io.objectbox.query.QueryBuilder

import java.io.Serializable

/**
 * Two flags hold the screen state: isEditable decides whether submit validates or only unlocks the
 * form, and isAccountno decides whether the typed number is sent as ACCOUNT_NO or as IBAN.
 */
class AddBenificiaryv1 : Fragment() {

    lateinit var mBinding: AddBenificiaryFragmentV1Binding

    /**
     * Operation type written into the model on submit and close; it stays "INS" for a new account
     * and becomes "UPD" once an existing account is loaded from the arguments.
     */
    var OPR_TYPE = "INS"
    private lateinit var viewModel: AddBenificiaryViewModelv1
    lateinit var countryadapter:ArrayAdapter<String>
    /**
     * One dialog instance is reused for every discard prompt; its button listener is set once in
     * onViewCreated.
     */
    internal var discardFragment = DiscardFragment()
    lateinit var model: BankAccountsv1
    /**
     * Assigned only in update mode. It is read only from the close icon and discard handlers, and
     * the close icon can be shown only after Edit on a loaded account.
     */
    lateinit var mTempBankAccounts: BankAccountsv1

    lateinit var currencyadapter: ArrayAdapter<String>
    lateinit var acctypeadapter: ArrayAdapter<String>
    var flagupdate=false;

    /**
     * False shows a read-only form whose button reads Edit; true lets submit validate and
     * continue.
     */
    var isEditable: Boolean = false
    /**
     * True while the Account number radio is selected; on submit, false moves the typed number
     * into IBAN and clears ACCOUNT_NO.
     */
    var isAccountno: Boolean = true

    companion object {
        fun newInstance() = AddBenificiaryv1()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.add_benificiary_fragment_v1, container, false)
        mBinding.setLifecycleOwner(this)
        // The view model is scoped to this fragment, so it is kept across configuration changes of
        // the same fragment.
        viewModel = ViewModelProviders.of(this).get(AddBenificiaryViewModelv1::class.java)
        mBinding.setLifecycleOwner(viewLifecycleOwner)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        requireView().findViewById<CustomTextView>(R.id.title_text).setText(getString(R.string.add_beneficiary))
        requireView().findViewById<AppCompatImageView>(R.id.back_btn).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                activity?.onBackPressed()
            }

        })

        // Any arguments bundle is taken as update mode and must hold a BankAccountsv1 under
        // "data".
        if (arguments != null) {
            model = (requireArguments().getSerializable("data") as BankAccountsv1)!!
            // The stored currency id is matched case-insensitively against CurrencyEntity ids, and
            // the first match's name fills the currency field; with no match the field stays
            // empty.
            val currencyEntity=ObjectBox.get().boxFor(
                CurrencyEntity::class.java).query().equal(CurrencyEntity_.Id,model.CURRENCY_ID, QueryBuilder.StringOrder.CASE_INSENSITIVE).build().find()
            if (currencyEntity.isNotEmpty()) {
                requireView().findViewById<CustomAutoCompleteTextView>(R.id.currencyspinner).setText(currencyEntity.get(0).Name)
            }

            // The derived flags are set from the stored codes before the model is bound, so the
            // first binding already reflects them.
            if (model.BENIFICIARY_ID != "") {
                model.isfamilyv1 = true
            }

            if (model.SELF_ACCOUNT == "Y") {
                model.isprimary = true
            }
            // Opened from a notification: the notification is marked read for this account id. The
            // empty observer ignores the result.
            if(requireArguments().containsKey("from")){
                activity?.let { act ->
                    viewModel.readNotification(NotifReadReqModel(
                        Utils.getvaluefromsp(act,act,"devid"),
                        Utils.getvaluefromsp(act,act,"empid"),
                        model.ID,"BENEFICIARY")).observe(viewLifecycleOwner, Observer { }
                    )
                }
            }
            OPR_TYPE = "UPD"
            mBinding.model = model

            // Snapshot of the loaded account, used to detect and discard unsaved edits
            mTempBankAccounts =     BankAccountsv1(model.ID,
                    model.OPERATION_TYPE,
                    model.EMP_ID,
                    model.ACCOUNT_TYPE_ID,
                    model.COUNTRY_ID,
                    model.CURRENCY_ID,
                    model.COMPANY_BANK_ID,
                    model.ACCOUNT_NO,
                    model.BENEFICIARY_NAME,
                    model.APPROVED,
                    model.ACTIVE,
                    model.SELF_ACCOUNT,
                    model.REMITTENCE_TYPE,
                    model.ALLOT_AMOUNT,
                    model.BANK_ID,
                    model.BANK_BRANCH_MF_ID,
                    model.ABA_NO,
                    model.IBAN,
                    model.SWIFT_CODE,
                    model.SORT_CODE,
                    model.PERSON_CODE,
                    model.BENIFICIARY_ID,
                    model.TYPE_OF_SALARY,
                    model.DOB,
                    model.MODIFIED_BY_ID,
                    model.MODIFIED_ON,
                    model.IFSC_CODE,
                    model.Payee_Currency_ID,
                    model.SENDERS_ACCOUNT_ID,
                    model.CITY,
                    model.BRANCH_NAME,
                    model.COUNTRY_NAME,
                    model.BANK_NAME,
                    "",true,"")
            // isEditable is still false here, so this shows the read-only form and the isclose
            // argument has no effect yet.
            setEditableData(true)
        }
        else{
            // A new account starts with an empty model and an editable form, with the close icon
            // hidden because there is nothing to go back to.
            mBinding.model=BankAccountsv1()
            isEditable = true
            setEditableData(false)
        }


        mBinding.viewmodel = viewModel
        // Bank search is opened with request code 112; its pick comes back in onActivityResult and
        // fills the bank, branch, country and routing codes.
        requireView().findViewById<CustomEditText>(R.id.bname).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                val bankSearch= Bank_Search()
                bankSearch.setTargetFragment(this@AddBenificiaryv1,112);
                FragmentUtils.addFragment(activity as AppCompatActivity,bankSearch,R.id.homeframe,true)
            }
        })
        // Switching the radio also carries the number across fields. Choosing Account number
        // copies IBAN into ACCOUNT_NO, and choosing IBAN copies ACCOUNT_NO into IBAN, so the
        // shared input keeps showing a value.
        requireView().findViewById<RadioGroup>(R.id.radioGroupAccIban)?.setOnCheckedChangeListener(object :
            RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(radioGroupAccIban: RadioGroup, checkedId: Int) {
                when (checkedId) {
                    R.id.rbAccountNo -> {
                        requireView().findViewById<TextInputLayout>(R.id.InputAccNumber)!!.hint = getString(R.string.accno)
                        requireView().findViewById<TextInputLayout>(R.id.InputConfirmNumber)!!.hint = getString(R.string.caccno)
                        isAccountno = true
                        if (mBinding.model != null) {
                            mBinding.model!!.ACCOUNT_NO = (if (mBinding.model != null) mBinding.model!!.IBAN else null).toString()
                        }
                    }
                    R.id.rbIbanNo -> {
                        requireView().findViewById<TextInputLayout>(R.id.InputAccNumber)!!.hint = getString(R.string.iban)
                        requireView().findViewById<TextInputLayout>(R.id.InputConfirmNumber)!!.hint = getString(R.string.ciban)
                        isAccountno = false
                        if (mBinding.model != null) {
                            mBinding.model!!.IBAN = (if (mBinding.model != null) mBinding.model!!.ACCOUNT_NO else null).toString()
                        }
                    }
                    else -> {

                    }
                }
            }

        })


        requireView().findViewById<CustomButton>(R.id.submit).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
            // In read-only mode the same button acts as Edit and only unlocks the form with the
            // close icon shown.
            if (isEditable) {
                    if (activity != null) {
                        try {
                            // The model is completed from widgets that are not two-way bound. Any
                            // exception here is swallowed, and validation below then runs on
                            // whatever was set.
                            if(mBinding.model!=null){
                            mBinding.model!!.currencyname = requireView().findViewById<CustomAutoCompleteTextView>(R.id.currencyspinner).getText().toString()
                        }
                            if (mBinding.model!=null) {
                                // Every submitted change is marked pending approval.
                                mBinding.model!!.APPROVED = "PND"
                            }

                            // The typed currency name is looked up case-insensitively and the
                            // first match's id is used. If nothing matches, CURRENCY_ID keeps its
                            // earlier value, which for a new account is empty and so fails the
                            // required-field check below.
                            val currency = ObjectBox.get().boxFor(CurrencyEntity::class.java).query()
                            .equal(CurrencyEntity_.Name, requireView().findViewById<CustomAutoCompleteTextView>(R.id.currencyspinner).getText().toString(), QueryBuilder.StringOrder.CASE_INSENSITIVE)
                            .build()
                            .find()
                            if (currency.isNotEmpty()) {
                                if (mBinding.model != null) {
                                    mBinding.model!!.CURRENCY_ID = currency.get(0).Id
                                }
                            }
                            if (requireView().findViewById<ToggleButton>(R.id.primaytoggle).isChecked) {
                                if (mBinding.model != null) {
                                    mBinding.model!!.SELF_ACCOUNT = "Y"
                                }
                            } else {
                                if (mBinding.model != null) {
                                    mBinding.model!!.SELF_ACCOUNT = "N"
                                }

                            }
                            if (mBinding.model != null) {
                                mBinding.model!!.OPERATION_TYPE = OPR_TYPE
                            }
                            if (mBinding.model != null) {
                                // The employee id comes from shared preferences under "empid".
                                mBinding.model!!.EMP_ID = Utils.getvaluefromsp(activity!!, activity!!, "empid")
                            }


                        } catch (e: Exception) {
                        }

                        // Number, confirmation, bank name, sort code, currency id and beneficiary
                        // name must all be non-empty, otherwise the fill-all-fields dialog is
                        // shown.
                        if (mBinding.model?.ACCOUNT_NO != "" &&  mBinding.model?.accountNoCorrect != "" && mBinding.model?.BANK_NAME != "" &&  mBinding.model?.SORT_CODE != ""
                            &&  mBinding.model?.CURRENCY_ID != "" && mBinding.model?.BENEFICIARY_NAME != ""
                        ) {
                                    // The confirmation must equal the number exactly; for example
                                    // "1234" against "1243" shows the mismatch dialog and stops.
                                    if (mBinding.model?.ACCOUNT_NO != mBinding.model?.accountNoCorrect) {
                                        val str = getString(R.string.confirm_number_incorrect)
                                        Utils.createdialogfragment("N", str, childFragmentManager)
                                    } else {
                                        // Format checks run only after the required and
                                        // confirmation checks pass; validateFields shows its own
                                        // dialog on failure.
                                        if (validateFields()) {
                                                // After this, exactly one of ACCOUNT_NO and IBAN
                                                // holds the number in the model sent to
                                                // confirmation: IBAN is cleared in account mode, and
                                                // in IBAN mode the typed value moves to IBAN and
                                                // ACCOUNT_NO is emptied.
                                                if (isAccountno) {
                                                    mBinding.model?.IBAN = ""
                                                } else {
                                                if (mBinding.model != null) {
                                                    mBinding.model!!.IBAN = (
                                                        if (mBinding.model != null) mBinding.model!!.ACCOUNT_NO else null
                                                    ).toString()
                                                }
                                                if (mBinding.model != null) {
                                                    mBinding.model!!.ACCOUNT_NO = ""
                                                }
                                            }
                                            // The model object itself is passed on, so later
                                            // changes on the confirmation screen and this form's
                                            // bound model refer to the same instance only if
                                            // serialization keeps it.
                                            val bdl = Bundle()
                                            val confirm_beni = Confirm_Benificiaryv1()
                                            bdl.putSerializable("data", mBinding.model as Serializable)
                                            confirm_beni.arguments = bdl
                                            FragmentUtils.addFragment(
                                                activity as AppCompatActivity,
                                                confirm_beni,
                                                R.id.homeframe,
                                                true
                                            )
                                        }
                                    }
                                } else {
                                        val str = getString(R.string.fill_all_fields)
                                        Utils.createdialogfragment("N", str, childFragmentManager)
                                    }

                    }
                } else {
                    // Passing true shows the close icon, which is the only way back to read-only
                    // mode and to the discard check.
                    isEditable = true
                    setEditableData(true)
                }
            }
        })


       // The currency field opens its suggestion list whenever focus changes or it is tapped, so
       // the full list is shown without typing.
       requireView().findViewById<CustomAutoCompleteTextView>(R.id.currencyspinner).setOnFocusChangeListener(object : View.OnFocusChangeListener {
                    override fun onFocusChange(v: View?, hasFocus: Boolean) {
                        requireView().findViewById<CustomAutoCompleteTextView>(R.id.currencyspinner).showDropDown()
                    }
                })

        requireView().findViewById<CustomAutoCompleteTextView>(R.id.currencyspinner).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                requireView().findViewById<CustomAutoCompleteTextView>(R.id.currencyspinner).showDropDown()
            }
        })

        // Suggestions are the names of every stored CurrencyEntity, in box order.
        val box = ObjectBox.get().boxFor(CurrencyEntity::class.java)
        if (box != null) {
            currencyadapter =
                ArrayAdapter(activity!!,
                    R.layout.autotext_layout,
                    box.all.map { it.Name })
            requireView().findViewById<CustomAutoCompleteTextView>(R.id.currencyspinner).setAdapter(currencyadapter)
        }

        // The primary toggle writes "Y" or "N" to SELF_ACCOUNT at once; submit writes the same
        // value again from the toggle state.
        requireView().findViewById<ToggleButton>(R.id.primaytoggle).setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(p0: CompoundButton?, p1: Boolean) {
                if (p1) {
                    if (mBinding.model != null) {
                        mBinding.model!!.SELF_ACCOUNT = "Y"
                    }
                } else {
                    if (mBinding.model != null) {
                        mBinding.model!!.SELF_ACCOUNT = "N"
                    }
                }
            }
        })

        // The beneficiary name opens the family member picker, request code 111, only while the
        // family toggle is on; otherwise a tap does nothing here.
        requireView().findViewById<CustomEditText>(R.id.edtBeneficiaryName).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                if (requireView().findViewById<ToggleButton>(R.id.editableFamily).isChecked) {
                    val chooseAt = ChooseFamilyMember()
                    chooseAt.setTargetFragment(this@AddBenificiaryv1,111);
                    FragmentUtils.addFragment(activity as AppCompatActivity,chooseAt,R.id.homeframe,true)
                }
            }
        })

        // Button 1 discards the edits; 0 and 2 only close the dialog and leave the form editable
        // with its changes.
        discardFragment.setbuttonclickedlistner(object : DiscardFragment.buttonclicked {
            override fun clickedbuttons(pos: Int) {
                when (pos) {
                    1 -> {
                        // A copy is bound, so later edits in the form do not change the snapshot
                        // and a second discard still restores the loaded values.
                        mBinding.model = mTempBankAccounts.copy()
                        // The currency text is not part of the binding here, so it is restored
                        // from the snapshot's currency id in the same way as on load.
                        val currencyEntity=ObjectBox.get().boxFor(
                            CurrencyEntity::class.java).query().equal(CurrencyEntity_.Id,mTempBankAccounts.CURRENCY_ID, QueryBuilder.StringOrder.CASE_INSENSITIVE).build().find()
                        if (currencyEntity.isNotEmpty()) {
                            requireView().findViewById<CustomAutoCompleteTextView>(R.id.currencyspinner).setText(currencyEntity.get(0).Name)
                        }

                        if (mTempBankAccounts.BENIFICIARY_ID != "") {
                            mBinding.model!!.isfamilyv1 = true
                        }

                        if (mTempBankAccounts.SELF_ACCOUNT == "Y") {
                            mBinding.model!!.isprimary = true
                        }
                        // Returning to read-only mode also moves an IBAN-only record's value back
                        // into the shared number fields and checks the matching radio.
                        isEditable = false
                        setEditableData(false)
                        discardFragment.dismiss()
                    }
                    0 -> {
                        discardFragment.dismiss()
                    }
                    2 -> {
                        discardFragment.dismiss()
                    }
                }
            }
        })
        val include=  mBinding.include3
        // The close icon first completes the model as submit does, then compares it with the
        // snapshot to decide whether to ask before leaving edit mode.
        include.findViewById<AppCompatImageView>(R.id.ivClose).setOnClickListener(
            object :
                View.OnClickListener {
                override fun onClick(p0: View?) {
                    try{
                        val cury = ObjectBox.get().boxFor(CurrencyEntity::class.java).query()
                            .equal(CurrencyEntity_.Name, requireView().findViewById<CustomAutoCompleteTextView>(R.id.currencyspinner).getText().toString(), QueryBuilder.StringOrder.CASE_INSENSITIVE)
                            .build()
                            .find()
                        if(cury.size>0){
                            if (mBinding.model!=null){
                                mBinding.model!!.CURRENCY_ID = cury.get(0).Id
                            }
                        }
                        if(requireView().findViewById<ToggleButton>(R.id.primaytoggle).isChecked){
                            if (mBinding.model!=null){
                                mBinding.model!!.SELF_ACCOUNT="Y"
                            }

                        }
                        if (mBinding.model!=null) {
                            mBinding.model!!.OPERATION_TYPE=OPR_TYPE
                        }
                        if (mBinding.model!=null) {
                            mBinding.model!!.EMP_ID=
                                Utils.getvaluefromsp(activity!!,activity!!,"empid");
                        }}
                    catch(e:Exception){

                    }
                    // This sets the flag on the loaded arguments model, which is the bound model
                    // unless onActivityResult has since replaced it with a copy.
                    if(requireView().findViewById<ToggleButton>(R.id.primaytoggle).isChecked){
                        model.SELF_ACCOUNT="Y"
                    }
                    // This is data class equality over the primary-constructor properties, with the
                    // snapshot normalised as the form shows it: the operation type above, and the
                    // IBAN of an IBAN-only record in the number and its confirmation. Any
                    // difference asks before discarding; otherwise editing simply ends.
                    val number = if (mTempBankAccounts.ACCOUNT_NO == "") mTempBankAccounts.IBAN else mTempBankAccounts.ACCOUNT_NO
                    if(mTempBankAccounts.copy(OPERATION_TYPE = OPR_TYPE, ACCOUNT_NO = number, accountNoCorrect = number, isheading = mBinding.model?.isheading ?: false)!=mBinding.model){
                        var bundle = Bundle()
                        bundle.putString("message", getString(R.string.discard_changes))
                        discardFragment.setArguments(bundle)
                        discardFragment.show(childFragmentManager, "discardFragment")
                    }
                    else{
                        isEditable = false
                        setEditableData(false)
                    }

                }
            }
        )

    }

    /**
     * Both results copy the current model, change the picked fields and bind the copy; binding a
     * new object refreshes every bound field. A result that is not RESULT_OK, or any other request
     * code, is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if(requestCode == 111 && resultCode == Activity.RESULT_OK){
            // Family member pick: nationality becomes the country, the relation id becomes
            // BENIFICIARY_ID and the surname becomes the beneficiary name.
            val bmodel = data?.getSerializableExtra("bdata") as Beneficiary
            var bankAccountsv= mBinding.model?.copy()
            if (bankAccountsv != null) {
                bankAccountsv.COUNTRY_ID = bmodel.nationalityId
                bankAccountsv.BENIFICIARY_ID = bmodel.relationId
                bankAccountsv.BENEFICIARY_NAME = bmodel.surName
                // A non-empty relation id marks the account as a family account, as on load.
                if(bankAccountsv.BENIFICIARY_ID!=""){
                    bankAccountsv.isfamilyv1=true
                }
            }
            mBinding.model = bankAccountsv
        }
        else if(requestCode == 112 && resultCode == Activity.RESULT_OK){
            // Bank search pick: bank, branch, country name and the SWIFT, IFSC and sort codes all
            // come from the chosen BankDetail.
            val bmodel = data?.getSerializableExtra("bsearch") as BankDetail
            var bankAccountsv= mBinding.model?.copy()
            if (bankAccountsv != null) {
                bankAccountsv.BANK_NAME = bmodel.BANK_NAME
                bankAccountsv.BANK_ID = bmodel.BANK_ID
                bankAccountsv.COUNTRY_NAME = bmodel.COUNTRY_NAME
                bankAccountsv.BANK_BRANCH_MF_ID = bmodel.BRANCH_ID
                bankAccountsv.SWIFT_CODE = bmodel.SWIFT_CODE
                bankAccountsv.IFSC_CODE = bmodel.IFSC_CODE
                bankAccountsv.SORT_CODE = bmodel.SORT_CODE
            }
            mBinding.model = bankAccountsv

        }
    }

    /**
     * isclose is read only when isEditable is true, where it shows or hides the close icon. In
     * read-only mode the number fields are also normalised so the form matches the stored record.
     */
    fun setEditableData(isclose: Boolean) {
        // Read-only mode disables every input and restyles the submit button as an outlined Edit
        // button.
        if (!isEditable) {
            mBinding.swifttxt.setEnabled(false)
            mBinding.editableFamily.setEnabled(false)
            mBinding.edtBeneficiaryName.setEnabled(false)
            mBinding.etAccNo.setEnabled(false)
            mBinding.currencyspinner.setEnabled(false)
            mBinding.etIfsc.setEnabled(false)
            mBinding.etSortCode.setEnabled(false)
            mBinding.primaytoggle.setEnabled(false)
            mBinding.rbAccountNo.setEnabled(false)
            mBinding.rbIbanNo.setEnabled(false)
            mBinding.include3.findViewById<AppCompatImageView>(R.id.ivClose).setVisibility(View.GONE)
            mBinding.submit.setBackgroundResource(R.drawable.oval_white_border_button)
            mBinding.submit.setTextColor(Color.parseColor("#6D5CDC"))
            mBinding.submit.setText("E d i t")
            // A stored account number is copied into the confirmation field, so the read-only form
            // shows matching number and confirmation values.
            if (mBinding.model?.ACCOUNT_NO != "") {
                if (mBinding.model != null) {
                    mBinding.model!!.accountNoCorrect = (if (mBinding.model != null) mBinding.model!!.ACCOUNT_NO else null).toString()
                }
                // Checking the radio here can fire the radio group listener, which copies IBAN
                // into ACCOUNT_NO when the checked button changes.
                requireView().findViewById<RadioButton>(R.id.rbAccountNo)!!.isChecked = true
                requireView().findViewById<RadioButton>(R.id.rbIbanNo)!!.isChecked = false
                // This puts the account number back from accountNoCorrect after the radio listener
                // may have overwritten it with IBAN.
                mBinding.model?.ACCOUNT_NO = mBinding.model?.accountNoCorrect.toString()
                requireView().findViewById<TextInputLayout>(R.id.InputAccNumber)!!.hint = getString(R.string.accno)
                requireView().findViewById<TextInputLayout>(R.id.InputConfirmNumber)!!.hint = getString(R.string.caccno)
            }
            else if (mBinding.model?.IBAN != "") {
                if (mBinding.model != null) {
                    mBinding.model!!.accountNoCorrect = (if (mBinding.model != null) mBinding.model!!.IBAN else null).toString()
                }
            if (mBinding.model != null) {
                mBinding.model!!.ACCOUNT_NO = (if (mBinding.model != null) mBinding.model!!.IBAN else null).toString()
                }
                requireView().findViewById<RadioButton>(R.id.rbIbanNo)!!.isChecked = true
                requireView().findViewById<RadioButton>(R.id.rbAccountNo)!!.isChecked = false
                requireView().findViewById<TextInputLayout>(R.id.InputAccNumber)!!.hint = getString(R.string.iban)
                requireView().findViewById<TextInputLayout>(R.id.InputConfirmNumber)!!.hint = getString(R.string.ciban)
            }
        }
        else {
            mBinding.swifttxt.setEnabled(true)
            mBinding.editableFamily.setEnabled(true)
            mBinding.edtBeneficiaryName.setEnabled(true)
            mBinding.etAccNo.setEnabled(true)
            mBinding.currencyspinner.setEnabled(true)
            mBinding.etIfsc.setEnabled(true)
            mBinding.etSortCode.setEnabled(true)
            mBinding.primaytoggle.setEnabled(true)
            mBinding.radioGroupAccIban.setEnabled(true)
            mBinding.rbAccountNo.setEnabled(true)
            mBinding.rbIbanNo.setEnabled(true)
            // The close icon is offered only when there is a loaded record to return to; a new
            // account passes false.
            if (isclose) {
                mBinding.include3.findViewById<AppCompatImageView>(R.id.ivClose).setVisibility(View.VISIBLE)

            } else {
                mBinding.include3.findViewById<AppCompatImageView>(R.id.ivClose).setVisibility(View.GONE)
            }
            mBinding.submit.setBackgroundResource(R.drawable.oval_gradient_button)
            mBinding.submit.setTextColor(Color.parseColor("#FFFFFF"))
            mBinding.submit.setText(getString(R.string.submit_btn))
        }
    }
    /**
     * Each check applies only to a non-empty field, and the first failure shows its dialog and
     * returns false; fields left empty always pass.
     */
    private fun validateFields(): Boolean {
        // The beneficiary name may hold only ASCII letters, digits and spaces, so "Anna Maria 2"
        // passes but "Anna-Maria" fails.
        val pattern = "[a-zA-Z0-9 ]+".toRegex()
        if (requireView().findViewById<CustomEditText>(R.id.edtBeneficiaryName).text.toString()!="" && !pattern.matches(requireView().findViewById<CustomEditText>(R.id.edtBeneficiaryName).text.toString())) {
            val str = getString(R.string.family_member_character_validation)
            Utils.createdialogfragment("N",str, childFragmentManager)
            return false
        } else if (requireView().findViewById<CustomEditText>(R.id.swifttxt).text.toString()!="" && (requireView().findViewById<CustomEditText>(R.id.swifttxt).text?.length != 8) && (requireView().findViewById<CustomEditText>(R.id.swifttxt).text?.length != 11)) {
            val str = getString(R.string.swiftcode_must_be)
            Utils.createdialogfragment("N",str, childFragmentManager)
            return false
        } else if (requireView().findViewById<CustomEditText>(R.id.etIfsc).text.toString()!="" &&  (requireView().findViewById<CustomEditText>(R.id.etIfsc).text?.length != 11)) {
            val str = getString(R.string.ifsccode_must_be)
            Utils.createdialogfragment("N",str, childFragmentManager)
            return false
        }
        return true
    }



}

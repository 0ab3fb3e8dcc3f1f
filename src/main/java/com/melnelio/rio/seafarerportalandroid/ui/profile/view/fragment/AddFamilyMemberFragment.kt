/*
 * Shows one family member record (Beneficiary), either for viewing and editing an existing one or
 * for entering a new one. onCreate chooses update or insert mode from the fragment arguments.
 * onCreateView then sets the fields to read-only or editable, and onActivityCreated loads the
 * relation and nationality lists through the view model and wires up the dropdowns and observers.
 * Every user choice writes into mNewFamilyMemberReqModel and then assigns it to mBinding.model
 * again so the layout reflects it. Save passes that model to doSave, and the save response either
 * pops the back stack or shows a dialog. Close compares the model with a snapshot taken at load
 * and offers to discard the changes when they differ.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment

import android.app.DatePickerDialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListAdapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.snackbar.Snackbar
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.base.BaseFragment
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentAddFamilyBinding
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.Beneficiary
import com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.AddFamilyMemberViewmodel
import com.melnelio.rio.seafarerportalandroid.utils.DiscardFragment
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import java.util.Calendar

/**
 * The fragment is the click listener for the toolbar back and close icons and for the Save button,
 * which onClick tells apart by view id.
 */
class AddFamilyMemberFragment : BaseFragment(), View.OnClickListener {

    /**
     * Built from genderList, so dropdown position 0 is "Male" and position 1 is "Female", which
     * the gender item listener relies on.
     */
    lateinit var genderAdapter: ArrayAdapter<String>
    lateinit var mBinding: FragmentAddFamilyBinding
    /**
     * Snapshot of the record as loaded, used for the unsaved-change check and for restoring on
     * discard; only the update branch of onCreate assigns it.
     */
    lateinit var mTempNewFamilyMemberReqModel: Beneficiary
    /**
     * Working record bound to the layout, changed by every picker and toggle, and sent to doSave.
     */
    lateinit var mNewFamilyMemberReqModel: Beneficiary;
    lateinit var mViewmodel: AddFamilyMemberViewmodel
    lateinit var mCountryAdapter: ArrayAdapter<String>
    private lateinit var relationAdpter: ArrayAdapter<String>
    private val genderList= arrayListOf("Male","Female")
    /**
     * One discard dialog instance is reused; onActivityCreated handles its button positions.
     */
    internal var discardFragment = DiscardFragment()
    /**
     * While true the fields are enabled and Save saves; while false, Save only switches the screen
     * into edit mode.
     */
    var isEditable = false


    /**
     * A "data" argument holding a serialized Beneficiary means update ("UPD"); no arguments means
     * insert ("INS"). In both modes empId, deviceId and parentId are filled from
     * Utils.getvaluefromsp, and parentId gets the same "empid" value as empId.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if(arguments!=null){
            mNewFamilyMemberReqModel = arguments!!.getSerializable("data") as Beneficiary
            mNewFamilyMemberReqModel.OPR_TYPE ="UPD"
            mNewFamilyMemberReqModel.empId = Utils.getvaluefromsp(activity!!,activity!!,"empid")
            mNewFamilyMemberReqModel.deviceId = Utils.getvaluefromsp(activity!!,activity!!,"devid")
            mNewFamilyMemberReqModel.parentId = Utils.getvaluefromsp(activity!!, activity!!, "empid")

            // Copy kept to detect unsaved edits and to restore on discard
            mTempNewFamilyMemberReqModel = Beneficiary(mNewFamilyMemberReqModel.address1,
                    mNewFamilyMemberReqModel.address2
                    , mNewFamilyMemberReqModel.address3
                    , mNewFamilyMemberReqModel.birthPlace, mNewFamilyMemberReqModel.dob, mNewFamilyMemberReqModel.email
                    , mNewFamilyMemberReqModel.firstName, mNewFamilyMemberReqModel.gender, mNewFamilyMemberReqModel.id
                    , mNewFamilyMemberReqModel.middleName
                    , mNewFamilyMemberReqModel.nationalityId, mNewFamilyMemberReqModel.nok
                    , mNewFamilyMemberReqModel.phone1, mNewFamilyMemberReqModel.phone2
                    , mNewFamilyMemberReqModel.relationId, mNewFamilyMemberReqModel.relationName
                    , mNewFamilyMemberReqModel.surName, mNewFamilyMemberReqModel.OPR_TYPE
                    , mNewFamilyMemberReqModel.parentId, mNewFamilyMemberReqModel.empId
                    , mNewFamilyMemberReqModel.deviceId, mNewFamilyMemberReqModel.phone1Code
                    , mNewFamilyMemberReqModel.phone2Code, mNewFamilyMemberReqModel.mobileCode
                    , mNewFamilyMemberReqModel.mobile, mNewFamilyMemberReqModel.pinCode)


        }else{
            mNewFamilyMemberReqModel = Beneficiary()
            mNewFamilyMemberReqModel.OPR_TYPE ="INS"
            // A new record starts with nok "N", which toggleChangeListner flips to "Y".
            mNewFamilyMemberReqModel.nok ="N"
            mNewFamilyMemberReqModel.empId = Utils.getvaluefromsp(activity!!,activity!!,"empid")
            mNewFamilyMemberReqModel.deviceId = Utils.getvaluefromsp(activity!!,activity!!,"devid")
            mNewFamilyMemberReqModel.parentId = Utils.getvaluefromsp(activity!!, activity!!, "empid")
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflated without attaching, because the fragment manager adds the returned root itself.
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_add_family, container, false
        )
        // Needed so that LiveData expressions in the layout update with this fragment's lifecycle.
        mBinding.lifecycleOwner = this
        mBinding.toolbar.findViewById<AppCompatImageView>(R.id.back_btn).setOnClickListener(this);
        mBinding.toolbar.findViewById<AppCompatImageView>(R.id.ivClose).setOnClickListener(this);
        mBinding.btnSave.setOnClickListener(this)

        mBinding.handler = this

        // OPR_TYPE was set in onCreate, which has to run first. Update mode opens read-only
        // because isEditable is still false, so the true argument has no effect yet. Insert mode
        // opens editable with the close icon hidden, so its unassigned snapshot is never compared.
        if(mNewFamilyMemberReqModel.OPR_TYPE =="UPD") {
            setEditableData(true)
        }else{
            isEditable = true
            setEditableData(false)
        }
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is scoped to this fragment, so it survives configuration changes together
        // with the fragment.
        mViewmodel = ViewModelProviders.of(this).get(AddFamilyMemberViewmodel::class.java)
        mBinding.viewmodel = mViewmodel
        mBinding.model = mNewFamilyMemberReqModel

        val title_text = requireView().findViewById<CustomTextView>(R.id.title_text)
        title_text.setText(resources.getString(R.string.family_members))

        // Both requests answer through mRelationData and nationalityList, whose observers are
        // registered in liveDataListners right after.
        mViewmodel.getAllRelations();
        mViewmodel.getNationalityList_2();

        spinnerChangeListner();


        liveDataListners();

        // Position 1 discards the edits and restores the saved values
        discardFragment.setbuttonclickedlistner(object : DiscardFragment.buttonclicked {
            override fun clickedbuttons(pos: Int) {
                when (pos) {
                    0 -> {
                        discardFragment.dismiss()
                    }
                    1 -> {
                        // copy() gives a new object, so edits made after a discard do not alter
                        // the snapshot and the next close check still compares against the loaded
                        // values.
                        mNewFamilyMemberReqModel = mTempNewFamilyMemberReqModel.copy()

                        var selectedName="";

                        // The dropdown texts are not driven by the model, so they are reset by
                        // looking up the restored ids. The !! means both lists must already have
                        // been delivered.
                        mViewmodel.mRelationData.value!!.filter { relation -> relation.Id == mNewFamilyMemberReqModel.relationId }.apply {
                            if (this.isNotEmpty()) {
                                mBinding.spFRelation.setText(this[0].Name)
                            }

                        }



                        mViewmodel.nationalityList.value!!.filter { country -> country.Id == mNewFamilyMemberReqModel.nationalityId }.apply {
                            if (this.isNotEmpty()) {
                                mBinding.spCountry.setText(this[0].Name)
                            }

                        }

                        // An empty gender leaves the text as it is. "M" shows male, and any other
                        // non-empty value shows female.
                        if (mNewFamilyMemberReqModel.gender != "")
                            if (mNewFamilyMemberReqModel.gender == "M") {
                                selectedName = resources.getString(R.string.male)
                                mBinding.spGender.setText(selectedName)
                            } else {
                                selectedName = resources.getString(R.string.female)
                                mBinding.spGender.setText(selectedName)
                            }

                        // Rebinding pushes the restored values to the text fields. After that the
                        // screen returns to read-only, with the close icon hidden and the button
                        // reading Edit.
                        mBinding.model = mNewFamilyMemberReqModel
                        isEditable = false
                        setEditableData(false)
                        discardFragment.dismiss()
                    }
                    2 -> {
                        discardFragment.dismiss()
                    }

                    else -> {
                    }
                }
            }
        })

    }



    /**
     * Each of the three dropdowns opens on any focus change, gained or lost, and on a click, so
     * the user picks from the list instead of typing.
     */
    private fun spinnerChangeListner() {
        mBinding.spFRelation.onFocusChangeListener = View.OnFocusChangeListener { view1, b -> mBinding.spFRelation.showDropDown() }

        mBinding.spFRelation.setOnClickListener(View.OnClickListener {
            mBinding.spFRelation.showDropDown()
        })
        mBinding.spFRelation.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            val selectedRelation = parent.getItemAtPosition(position) as String
            // The picked display text is mapped back to an Id by matching Name. When names repeat,
            // the first match wins.
            mNewFamilyMemberReqModel.relationId = mViewmodel.mRelationData.value!!.first { relation -> relation.Name == selectedRelation }.Id
            mBinding.model = mNewFamilyMemberReqModel

        }

        mBinding.spGender.onFocusChangeListener = View.OnFocusChangeListener { view1, b -> mBinding.spGender.showDropDown() }

        mBinding.spGender.setOnClickListener(View.OnClickListener {
            mBinding.spGender.showDropDown()
        })
        // Relies on the order of genderList: position 0 ("Male") stores "M" and every other
        // position stores "F".
        mBinding.spGender.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            if (position == 0) {
                mNewFamilyMemberReqModel.gender = "M"
            }else {
                mNewFamilyMemberReqModel.gender = "F"
            }
            mBinding.model = mNewFamilyMemberReqModel

        }



        mBinding.spCountry.onFocusChangeListener = View.OnFocusChangeListener { view1, b -> mBinding.spCountry.showDropDown() }

        mBinding.spCountry.setOnClickListener(View.OnClickListener {
            mBinding.spCountry.showDropDown()
        })
        // Takes the index of the first nationality whose Name equals the picked text and reads its
        // Id. For example, with list [A (Id 7), B (Id 9)], picking "B" gives index 1 and
        // nationalityId 9. Unlike the other pickers, the model is not rebound here.
        mBinding.spCountry.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            var selectedCountry = parent.getItemAtPosition(position) as String
            // Index of the first nationality with the chosen name within the full list
            var selectedCountryId: Int? = mViewmodel.nationalityList.value?.indexOf(mViewmodel.nationalityList.value?.filter { nationality -> nationality.Name == selectedCountry }!![0])
            mNewFamilyMemberReqModel.nationalityId = mViewmodel.nationalityList.value?.get(selectedCountryId!!)!!.Id



        }


    }

    /**
     * Registers the observers with viewLifecycleOwner so they stop when the view is destroyed. It
     * also sets up the gender dropdown, whose data is fixed.
     */
    private fun liveDataListners() {

        // The two known status strings are swapped for localized dialog text. Any other non-null
        // message is shown as it is in a Snackbar.
        mViewmodel.showdialog.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                when (it) {
                    "No Internet" -> {
                        val msg: String = resources.getString(R.string.no_internet)
                        Utils.createdialog(msg, activity!!)
                    }
                    "Please Try again" -> {

                        val msg: String = resources.getString(R.string.please_try_again)
                        Utils.createdialog(msg, activity!!)
                    }
                    else -> {

                        Snackbar.make(mBinding.getRoot(), it, Snackbar.LENGTH_LONG).show();
                    }
                }
            }
        })




        // Only the exact message "Success" closes the screen. Any other message is shown in a
        // dialog through the child fragment manager.
        mViewmodel.saveMemeberResponse.observe(viewLifecycleOwner, Observer {
            if(it.message == "Success"){
               activity?.supportFragmentManager?.popBackStack()

            }else{
                Utils.createdialogfragment("N", it.message, childFragmentManager)
            }
        })


        mViewmodel.mRelationData.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            if(it!=null) {
                // The adapter is rebuilt on every emission, with names in list order. The current
                // relationId is shown as text before the adapter is attached.
                relationAdpter = ArrayAdapter(activity!!, R.layout.autotext_layout, mViewmodel.mRelationData.value!!.map { it.Name })
                mViewmodel.mRelationData.value!!.filter { relation -> relation.Id == mNewFamilyMemberReqModel.relationId }.apply {
                    if (this.isNotEmpty()) {
                        mBinding.spFRelation.setText(this[0].Name)
                    }

                }
                 mBinding.spFRelation.setAdapter(relationAdpter)


            }
        })


        // The gender texts are set here right away, because no request is needed. Empty leaves the
        // field blank, "M" shows male, and anything else shows female.
        genderAdapter = ArrayAdapter(activity!!, R.layout.autotext_layout, genderList)
        var selectedName="";

        if (mNewFamilyMemberReqModel.gender != "") {
            if (mNewFamilyMemberReqModel.gender == "M") {
                selectedName = resources.getString(R.string.male)
                mBinding.spGender.setText(selectedName)
            } else {
                selectedName = resources.getString(R.string.female)
                mBinding.spGender.setText(selectedName)
            }
        }
        mBinding.spGender.setAdapter(genderAdapter)

        // Same pattern as relations: a new adapter from the names, the current nationalityId shown
        // as text, then the adapter attached.
        mViewmodel.nationalityList.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            if(it!=null) {
                mCountryAdapter = ArrayAdapter(activity!!, R.layout.autotext_layout, mViewmodel.nationalityList.value!!.map { it.Name })
                mViewmodel.nationalityList.value!!.filter { country -> country.Id == mNewFamilyMemberReqModel.nationalityId }.apply {
                    if (this.isNotEmpty()) {
                        mBinding.spCountry.setText(this[0].Name)
                    }

                }
                 mBinding.spCountry.setAdapter(mCountryAdapter)


            }
        })

    }

    /**
     * The dialog starts at today, and today is also the max date, so later dates cannot be picked.
     * DatePicker months are 0-based: picking day 5 of the third month gives mMonth 2, so the
     * string passed to Utils.covertDateMMM is "5-3-" followed by the year.
     */
    fun datePicker() {
        val calendar = Calendar.getInstance()

        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val datePickerDialog = DatePickerDialog(activity!!,
            DatePickerDialog.OnDateSetListener { view, mYear, mMonth, dayOfMonth -> mNewFamilyMemberReqModel.dob=(Utils.covertDateMMM("$dayOfMonth-${mMonth + 1}-$mYear")); mBinding.model=mNewFamilyMemberReqModel }, year, month, day)
        datePickerDialog.datePicker.maxDate = calendar.getTimeInMillis()

        datePickerDialog.show()
    }

    /**
     * Receives the current nok value. "N" or empty becomes "Y" and anything else becomes "N", and
     * the model is then rebound so the toggle shows the new state.
     */
    fun toggleChangeListner(nok: String) {
        if(nok == "N"|| nok ==""){
            mNewFamilyMemberReqModel.nok = "Y"
            mBinding.model = mNewFamilyMemberReqModel
        }else{
            mNewFamilyMemberReqModel.nok = "N";
            mBinding.model = mNewFamilyMemberReqModel
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Back leaves at once, without the unsaved-change check that close performs.
            R.id.back_btn -> {
                activity?.supportFragmentManager?.popBackStack()
            }

            R.id.btnSave -> {
                // The same button saves in edit mode and enters edit mode otherwise. Entering edit
                // mode passes true, so the close icon becomes visible.
                if (isEditable)
                    mViewmodel.doSave(mNewFamilyMemberReqModel)
                else {
                    isEditable = true
                    setEditableData(true)
                }

            }
            R.id.ivClose -> {
                // Because Beneficiary has copy(), it is a data class, so != compares field values.
                // Any difference opens the discard dialog; no difference just returns to
                // read-only.
                if(mTempNewFamilyMemberReqModel!=mNewFamilyMemberReqModel){
                    var bundle =  Bundle()
                    bundle.putString("message",resources.getString(R.string.discard_changes))
                    discardFragment.arguments = bundle
                    discardFragment.show(childFragmentManager,"discardFragment")
                }else{
                    isEditable = false
                    setEditableData(false)
                }


            }
        }
    }

    /**
     * Enables or disables every input together and restyles Save as either Edit or Save. The
     * argument is used only in the editable branch, where it decides whether the close icon is
     * shown; the read-only branch always hides it.
     */
    fun setEditableData(ivClose: Boolean) {
        if (!isEditable) {
            mBinding.etSurname.isEnabled = false
            mBinding.etFirstName.isEnabled = false
            mBinding.etMiddleName.isEnabled = false
            mBinding.spCountry.isEnabled = false
            mBinding.spFRelation.isEnabled = false
            mBinding.spGender.isEnabled = false
            mBinding.tfNOK.isEnabled = false
            mBinding.toggleNOK.isEnabled = false
            mBinding.etDob.isEnabled = false
            mBinding.etPob.isEnabled = false
            mBinding.etAddress1.isEnabled = false
            mBinding.etAddress2.isEnabled = false
            mBinding.etAddress3.isEnabled = false
            mBinding.etPhoneCode1.isEnabled = false
            mBinding.etPhoneCode2.isEnabled = false
            mBinding.etMobileCode.isEnabled = false
            mBinding.etZipCode.isEnabled = false
            mBinding.etPhone1.isEnabled = false
            mBinding.etPhone2.isEnabled = false
            mBinding.etMobile.isEnabled = false
            mBinding.etEmail.isEnabled = false
            mBinding.toolbar.findViewById<AppCompatImageView>(R.id.ivClose).visibility =View.GONE;

            mBinding.btnSave.setBackgroundResource(R.drawable.oval_white_border_button)
            mBinding.btnSave.setTextColor(Color.parseColor("#6D5CDC"))
            mBinding.btnSave.setText(resources.getString(R.string.edit))
        } else {

            mBinding.etSurname.isEnabled = true
            mBinding.etFirstName.isEnabled = true
            mBinding.etMiddleName.isEnabled = true
            mBinding.spCountry.isEnabled = true
            mBinding.spFRelation.isEnabled = true
            mBinding.spGender.isEnabled = true
            mBinding.tfNOK.isEnabled = true
            mBinding.toggleNOK.isEnabled = true
            mBinding.etDob.isEnabled = true
            mBinding.etPob.isEnabled = true
            mBinding.etAddress1.isEnabled = true
            mBinding.etAddress2.isEnabled = true
            mBinding.etAddress3.isEnabled = true
            mBinding.etPhoneCode1.isEnabled = true
            mBinding.etPhoneCode2.isEnabled = true
            mBinding.etMobileCode.isEnabled = true
            mBinding.etZipCode.isEnabled = true
            mBinding.etPhone1.isEnabled = true
            mBinding.etPhone2.isEnabled = true
            mBinding.etMobile.isEnabled = true
            mBinding.etEmail.isEnabled = true
            // Close is shown when editing an existing record and hidden for a new one, where there
            // is no snapshot to compare against.
            if(ivClose)
                mBinding.toolbar.findViewById<AppCompatImageView>(R.id.ivClose).visibility =View.VISIBLE ;
            else
                mBinding.toolbar.findViewById<AppCompatImageView>(R.id.ivClose).visibility =View.GONE
            mBinding.btnSave.setBackgroundResource(R.drawable.oval_gradient_button)
            mBinding.btnSave.setTextColor(Color.parseColor("#FFFFFF"))
            mBinding.btnSave.setText(resources.getString(R.string.save))

        }

    }


}

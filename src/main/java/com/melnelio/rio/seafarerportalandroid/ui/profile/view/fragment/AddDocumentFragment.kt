/*
 * Shows a single crew document so it can be viewed, edited or created, and sends the result to the
 * server through AddDocumentViewModel. The presence of fragment arguments decides the mode: "UPD"
 * loads an existing record by id, and "INS" starts from a blank DocumentEntity. The form is driven
 * by mDocumentValidEntity, which is bound to the layout. LiveData observers fill three chained
 * dropdowns (category, then type, then document) and a country list from it.
 * tempDocumentValidEntity is a copy of the loaded record, used to detect edits and to revert them.
 * Saving goes through setEditableData("true"), which checks the rules and then calls
 * setMultipartData to build the insert or update request.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.ArrayAdapter
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.snackbar.Snackbar
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.base.BaseFragment
import com.melnelio.rio.seafarerportalandroid.custom.CustomAutoCompleteTextView
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView
import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentAddDocumentBinding
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.model.FeatureEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.model.FeatureEntity_
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DocCategoryByTypeReqModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DocumentByIdReqModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DocumentEntity
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DownloadFilesEntity
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DownloadFilesEntity_
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.RelationRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.SaveDocumentReqModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.UpdateDocumentReqModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.AddDocumentViewModel
import com.melnelio.rio.seafarerportalandroid.utils.DiscardFragment
import com.melnelio.rio.seafarerportalandroid.utils.FragmentUtils
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import java.io.File
import java.util.ArrayList
import java.util.Calendar

import io.objectbox.query.QueryBuilder
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class AddDocumentFragment : BaseFragment(), View.OnClickListener {
    /**
     * Starts empty in onActivityCreated and is replaced whole by the list returned from the
     * attachment screen. Only entries with an empty Content_Type are uploaded as new files.
     */
    lateinit var attachedFiles: ArrayList<DownloadFilesEntity>
    /**
     * Request code given to the attachment screen via setTargetFragment. onActivityResult reads
     * the result only when this code matches.
     */
    private val REQUEST_CODE = 101
    /**
     * Record id from the "id" argument. It is used to fetch the document and to look up its stored
     * attachments in ObjectBox.
     */
    var mDocumentId = ""
    /**
     * Type code from the "documentType" argument. It picks the toolbar title and decides whether
     * relativtLayput is shown. It stays empty in insert mode.
     */
    var mDocumentType = ""
    /**
     * Sent as-is in both request models. It becomes "UPD" for a LICENCE document and, in update
     * mode, is cleared when another category is picked.
     */
    var mOption = ""
    /**
     * Copied from the document entry chosen in spDocument and passed unchanged into the save and
     * update requests.
     */
    var IsRenewReq = ""
    /**
     * Attachments already stored for mDocumentId, reloaded from ObjectBox in setMultipartData. A
     * non-empty list alone is enough to make file_Status "Y".
     */
    var attachmentList: List<DownloadFilesEntity> = ArrayList()
    /**
     * Edit mode flag. It is true from the start when inserting, and false when viewing until the
     * Edit button is pressed.
     */
    var isEditable=false
    lateinit var mViewmodel: AddDocumentViewModel
    lateinit var mBinding: FragmentAddDocumentBinding
    /**
     * The form model bound to the layout. When inserting it is a new entity. When updating it is
     * the first element of the document LiveData, so it exists only after that response arrives.
     */
    lateinit var mDocumentValidEntity: DocumentEntity
    lateinit var mCountryAdapter: ArrayAdapter<String>
    lateinit var mDocCategortAdapter: ArrayAdapter<String>
    lateinit var mDocTypeAdapter: ArrayAdapter<String>
    lateinit var mDocByCatTypeAdapter: ArrayAdapter<String>
    /**
     * Request code passed to the storage permission check in addDocumentFile.
     */
    val OPEN_FILE_CODE = 120
    /**
     * Field-by-field copy of the loaded record, set only in update mode. It is compared with
     * mDocumentValidEntity to detect edits and is the source for discarding them.
     */
    lateinit var tempDocumentValidEntity: DocumentEntity
    /**
     * Set by the attachment screen. When true, an unchanged entity still counts as a change worth
     * saving.
     */
    var anyChange=false
    /**
     * Ids of removed attachments as returned by the attachment screen. It is trimmed before being
     * put into the update request.
     */
    var deletedAttachments=""
    /**
     * "UPD" when the fragment has arguments and "INS" otherwise. It selects the request type and
     * which widgets may be edited.
     */
    lateinit var OperationType: String
    /**
     * Confirmation dialog shown by the close button. Its three button positions are handled in
     * onActivityCreated.
     */
    internal var discardFragment = DiscardFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Any arguments bundle selects update mode, even one without the "id" or "documentType"
        // keys; those keys then default to an empty string.
        val args = arguments
        if (args != null) {
            OperationType = "UPD"
            mDocumentId = args.getString("id","")
            mDocumentType = args.getString("documentType","")
        }
        else{
            // A new record has nothing to view, so insert mode starts editable.
            OperationType = "INS"
            isEditable=true
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_add_document, container, false)
        // Lets the binding observe LiveData expressions for as long as this fragment is alive.
        mBinding.lifecycleOwner = this
        mBinding.toolbar.findViewById<AppCompatImageView>(R.id.back_btn).setOnClickListener(this)
        mBinding.toolbar.findViewById<AppCompatImageView>(R.id.ivClose).setOnClickListener(this)
        // Exposes this fragment to the layout as its handler variable.
        mBinding.handler = this
        // Called with "false", this only applies the enabled states for the current isEditable
        // (read-only for update, editable for insert) and skips the save logic. attachedFiles is
        // not yet initialised at this point, and that path does not read it.
        setEditableData("false")

        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        attachedFiles= ArrayList()
        // The view model is scoped to this fragment, so its LiveData lives as long as the
        // fragment.
        mViewmodel = ViewModelProviders.of(this).get(AddDocumentViewModel::class.java)
        mBinding.viewmodel = mViewmodel

        // In update mode only the document is requested here; the category and country lists are
        // requested by the document observer once the record is known. In insert mode a blank
        // entity with National_Doc "N" is bound and both lists are requested at once.
        when (OperationType) {
            "UPD" -> {
                val deviceID = Utils.getvaluefromsp(activity!!, activity!!, "devid")
                val empID = Utils.getvaluefromsp(activity!!, activity!!, "empid")
                mViewmodel.getDocumentById(DocumentByIdReqModel(deviceID, mDocumentType, empID, mDocumentId))
                // The extra section is shown only for TRAVEL and LICENCE, which matches the rule
                // applied again when a category is picked.
                if (mDocumentType == "TRAVEL" || mDocumentType == "LICENCE")
                    mBinding.relativtLayput.visibility = RelativeLayout.VISIBLE
                else
                    mBinding.relativtLayput.visibility = RelativeLayout.GONE
            }

            else -> {
                mDocumentValidEntity = DocumentEntity()
                mBinding.documentEntity = mDocumentValidEntity
                mDocumentValidEntity.National_Doc="N"
                mViewmodel.getDocumentTypeCategory()
                mViewmodel.getCountruList()
            }
        }

        // Sets the toolbar title. Most codes show the raw type code, TRAVEL and COURSE use string
        // resources, and an empty type (insert mode) shows the add-document title. Any other code
        // leaves the title unchanged. LICENCE also sets mOption to "UPD".
        when (mDocumentType) {
            "MEDICAL" -> {
                requireView().findViewById<CustomTextView>(R.id.title_text).text =
                    mDocumentType
            }
            "BRIEF_DEBRIEF" -> {
                requireView().findViewById<CustomTextView>(R.id.title_text).text =
                    mDocumentType
            }
            "CORRESPONDENCE" -> {
                requireView().findViewById<CustomTextView>(R.id.title_text).text =
                    mDocumentType
            }
            "CONTRACT_LETTER" -> {
                requireView().findViewById<CustomTextView>(R.id.title_text).text =
                    mDocumentType
            }
            "OTHERS" -> {

                requireView().findViewById<CustomTextView>(R.id.title_text).text =
                    mDocumentType
            }
            "LICENCE" -> {

                requireView().findViewById<CustomTextView>(R.id.title_text).text =
                    mDocumentType
                mOption = "UPD"
            }
            "TRAVEL" -> {

                requireView().findViewById<CustomTextView>(R.id.title_text).text =
                    resources.getString(R.string.travel)
            }
            "COURSE" -> {

                requireView().findViewById<CustomTextView>(R.id.title_text).text =
                    resources.getString(R.string.training_course_capital)
            }
            "" -> {
                requireView().findViewById<CustomTextView>(R.id.title_text).text =
                    resources.getString(R.string.add_document)

            }

        }

        // Observers are attached after the requests have been fired. A LiveData observer still
        // gets the latest value once it is active, so a response that arrives first is not lost.
        liveDataListners()
        spinnerItemChangeListner()


        // Positions 0 and 2 only close the dialog. Position 1 discards edits and returns to
        // read-only mode.
        discardFragment.setbuttonclickedlistner(object : DiscardFragment.buttonclicked {
            override fun clickedbuttons(pos: Int) {
                when (pos) {
                    0 -> {
                        discardFragment.dismiss()
                    }
                    1 -> {
                        // Reloads only the first dependent list that differs. A type reload
                        // already cascades into the document list through the type observer, which
                        // requests documents whenever a DocTypeId is set.
                        if(mDocumentValidEntity.DocTypeId!=tempDocumentValidEntity.DocTypeId)
                            mViewmodel.getDocumentType(RelationRequestModel(mDocumentValidEntity.Doctype))
                        else if(mDocumentValidEntity.DocId!=tempDocumentValidEntity.DocId)
                            mViewmodel.getDocByCategory(DocCategoryByTypeReqModel(mDocumentValidEntity.DocTypeId, Utils.getvaluefromsp(activity!!, activity!!, "devid"),
                                Utils.getvaluefromsp(activity!!, activity!!, "empid"),mDocumentValidEntity.Doctype))


                        // The country id is put back and the country name is written into the
                        // autocomplete field from the loaded country list, because the field's
                        // text is set by hand elsewhere too.
                        if(mDocumentValidEntity.CountryId!=tempDocumentValidEntity.CountryId){
                            mDocumentValidEntity.CountryId=tempDocumentValidEntity.CountryId
                            val countryEntity = mViewmodel.objCountryEntity.value!!.filter { c -> c.Id == mDocumentValidEntity.CountryId }
                            if(countryEntity.size>0)
                                mBinding.etAutoComCountry.setText(countryEntity[0].Name)
                        }

                        //----------For Resetting values to initial state--------------------------------

                        val documentEntity = DocumentEntity(
                            tempDocumentValidEntity.Attachment,
                            tempDocumentValidEntity.Attachment_Modified_On,
                            tempDocumentValidEntity.Country,
                            tempDocumentValidEntity.CountryId,
                            tempDocumentValidEntity.DocId,
                            tempDocumentValidEntity.DocTypeId,
                            tempDocumentValidEntity.Doctype,
                            tempDocumentValidEntity.DocumentNo,
                            tempDocumentValidEntity.ExpiryDate,
                            tempDocumentValidEntity.FileName,
                            tempDocumentValidEntity.FileUrl,
                            tempDocumentValidEntity.Flag,
                            tempDocumentValidEntity.ID,
                            tempDocumentValidEntity.IsDirect,
                            tempDocumentValidEntity.IsExpired,
                            tempDocumentValidEntity.Is_OnBoard,
                            tempDocumentValidEntity.IssueDate,
                            tempDocumentValidEntity.IssuePlace,
                            tempDocumentValidEntity.Name,
                            tempDocumentValidEntity.National_Doc,
                            tempDocumentValidEntity.Remarks,
                            tempDocumentValidEntity.SortOrder,
                            tempDocumentValidEntity.Verified_By,
                            tempDocumentValidEntity.Verified_By_Date,
                            tempDocumentValidEntity.isHeader,
                            tempDocumentValidEntity.Heading,
                            tempDocumentValidEntity.ColorCode,
                                tempDocumentValidEntity.Position
                        )

                        // A new copy built from the snapshot becomes the form model, so later
                        // edits cannot change tempDocumentValidEntity itself. Rebinding refreshes
                        // every bound field.
                        mDocumentValidEntity=documentEntity

                        mBinding.documentEntity = documentEntity

                        // Called with "false", this only re-applies read-only widget states, which
                        // hides the close button and turns the button back into Edit.
                        isEditable=false
                        setEditableData("false")
                        discardFragment.dismiss()

                    }
                    2 -> {
                        discardFragment.dismiss()
                    }
                }
            }

        })

    }

    /**
     * Flips the National_Doc flag: "N" becomes "Y", and any other value becomes "N". Rebinding the
     * entity updates the toggle views.
     */
    fun toggleChangeListner(nation:String){
            if(nation== "N") {
                mDocumentValidEntity.National_Doc = "Y"
                mBinding.documentEntity = mDocumentValidEntity
            }
            else {
                mDocumentValidEntity.National_Doc = "N"
                mBinding.documentEntity = mDocumentValidEntity
            }
    }
    /**
     * All four pickers open their list on focus and on click. Picking a value writes the matching
     * id into mDocumentValidEntity and triggers the next level's request.
     */
    private fun spinnerItemChangeListner() {
        mBinding.spDocumentCategory.setOnFocusChangeListener { _, p1 ->
            mBinding.spDocumentCategory.showDropDown()
        }
        mBinding.spDocumentCategory.setOnClickListener {
            mBinding.spDocumentCategory.showDropDown()
        }
        // The chosen name is matched to the first category with that name. For example, picking
        // the entry whose Code is "LICENCE" shows the extra section and, in update mode, sets
        // mOption to "UPD".
        mBinding.spDocumentCategory.setOnItemClickListener { parent, _, pos, _ ->
            val i = mViewmodel.obj.value!!.indexOfFirst { it.Name == parent.getItemAtPosition(pos) as String }
            if (mViewmodel.obj.value!![i].Code == "TRAVEL") {
                mBinding.relativtLayput.visibility = RelativeLayout.VISIBLE
            } else if (mViewmodel.obj.value!![i].Code == "LICENCE") {
                mBinding.relativtLayput.visibility = RelativeLayout.VISIBLE
            } else {
                mBinding.relativtLayput.visibility = RelativeLayout.GONE
            }
            if(OperationType=="UPD"){
                if (mViewmodel.obj.value!![i].Code == "LICENCE") {
                  mOption="UPD"
                }else{
                    mOption=""

                }
            }

            // Clearing DocTypeId before the request makes the type observer show "Select" instead
            // of restoring an old type.
            mDocumentValidEntity.Doctype = mViewmodel.obj.value!![i].Code
            mDocumentValidEntity.DocTypeId=""
            mViewmodel.getDocumentType(RelationRequestModel(mDocumentValidEntity.Doctype))

        }


        mBinding.spDocumentType.setOnFocusChangeListener { _, p1 ->
            mBinding.spDocumentType.showDropDown()
        }
        mBinding.spDocumentType.setOnClickListener {
            mBinding.spDocumentType.showDropDown()
        }
        // The type is found by name in mDocumentType. DocId is cleared so the document observer
        // shows "Select" when the new list arrives.
        mBinding.spDocumentType.setOnItemClickListener { parent, _, pos, _ ->
            val i = mViewmodel.mDocumentType.value!!.indexOfFirst { it.Name == parent.getItemAtPosition(pos) as String }
            mDocumentValidEntity.DocTypeId = mViewmodel.mDocumentType.value!![i].Id
            mDocumentValidEntity.DocId=""

            mViewmodel.getDocByCategory(DocCategoryByTypeReqModel(mDocumentValidEntity.DocTypeId, Utils.getvaluefromsp(activity!!, activity!!, "devid"),
                Utils.getvaluefromsp(activity!!, activity!!, "empid"),mDocumentValidEntity.Doctype))


        }
        mBinding.spDocument.setOnFocusChangeListener { _, p1 ->
            mBinding.spDocument.showDropDown()
        }
        mBinding.spDocument.setOnClickListener {
            mBinding.spDocument.showDropDown()
        }
        // Reads the entry at the clicked position of mDocByCatType and takes its Id and IsRenewReq
        // flag.
        mBinding.spDocument.setOnItemClickListener { parent, view, i, l ->
            mDocumentValidEntity.DocId = mViewmodel.mDocByCatType.value!![i].Id
            IsRenewReq = mViewmodel.mDocByCatType.value!![i].IsRenewReq
        }

        // Converts the chosen country name back into the Id of the first country with that name,
        // which is what the request models send.
        mBinding.etAutoComCountry.setOnItemClickListener { parent, view, i, l ->
            val countryEntity = parent.getItemAtPosition(i) as String
            val countryIndex = mViewmodel.objCountryEntity.value!!.indexOf(mViewmodel.objCountryEntity.value!!.filter { cE -> cE.Name == countryEntity }[0])
            mDocumentValidEntity.CountryId = mViewmodel.objCountryEntity.value!!.get(countryIndex).Id
        }
    }

    /**
     * Each observer rebuilds its dropdown adapter from the new list and restores the entity's
     * current selection by id. Setting category text and requesting types starts the
     * category-to-type-to-document cascade used when an existing record loads.
     */
    private fun liveDataListners() {
        mViewmodel.obj.observe(viewLifecycleOwner, Observer { masterlist ->
            masterlist?.let {
                mDocCategortAdapter = ArrayAdapter(
                    activity!!,
                    R.layout.autotext_layout,
                    mViewmodel.obj.value!!.map { it.Name })
                if (mDocumentValidEntity.Doctype != "") {
                    mBinding.spDocumentCategory.setText(mDocumentValidEntity.Doctype)
                    mViewmodel.getDocumentType(RelationRequestModel(mDocumentValidEntity.Doctype))
                }
                mBinding.spDocumentCategory.setAdapter(mDocCategortAdapter)
            }
        })

        // With a list, a known DocTypeId shows its name and requests the documents for that type.
        // An empty DocTypeId shows "Select". A null list empties any existing adapter and clears
        // the selection.
        mViewmodel.mDocumentType.observe(viewLifecycleOwner, Observer { type ->

            if (type != null) {
                mDocTypeAdapter = ArrayAdapter(
                    activity!!,
                    R.layout.autotext_layout,
                    mViewmodel.mDocumentType.value!!.map { it.Name })
                if (mDocumentValidEntity.DocTypeId != "") {
                    val mDocType = mViewmodel.mDocumentType.value!!.filter { c -> c.Id == mDocumentValidEntity.DocTypeId }
                    if (mDocType.size > 0) {
                        mBinding.spDocumentType.setText(mDocType[0].Name)
                        mViewmodel.getDocByCategory(DocCategoryByTypeReqModel(mDocumentValidEntity.DocTypeId, Utils.getvaluefromsp(activity!!, activity!!, "devid"),
                            Utils.getvaluefromsp(activity!!, activity!!, "empid"),mDocumentValidEntity.Doctype))

                    }
                } else {
                    mBinding.spDocumentType.setText(resources.getString(R.string.select))
                    mDocumentValidEntity.DocTypeId = ""
                }
                mBinding.spDocumentType.setAdapter(mDocTypeAdapter)
            } else if (this::mDocTypeAdapter.isInitialized) {
                mDocTypeAdapter.clear()
                mBinding.spDocumentType.setText(resources.getString(R.string.select))
                mDocumentValidEntity.DocTypeId = ""
                mDocTypeAdapter.notifyDataSetChanged()

            }


        })

        // Same pattern one level down. A DocId present in the new list shows its name; otherwise
        // the field reads "Select" and DocId is cleared. A null list empties the adapter.
        mViewmodel.mDocByCatType.observe(viewLifecycleOwner, Observer { docbycattype ->
            if (docbycattype != null) {

                mDocByCatTypeAdapter = ArrayAdapter(
                    activity!!,
                    R.layout.autotext_layout,
                    mViewmodel.mDocByCatType.value!!.map { it.Name })
                if (mDocumentValidEntity.DocId != "") {
                    val docbyCattpe = mViewmodel.mDocByCatType.value!!.filter { c -> c.Id == mDocumentValidEntity.DocId }
                    if (docbyCattpe.size > 0) {
                        mBinding.spDocument.setText(docbyCattpe[0].Name)
                    }
                } else {
                    mBinding.spDocument.setText(resources.getString(R.string.select))
                    mDocumentValidEntity.DocId = ""
                }
                mBinding.spDocument.setAdapter(mDocByCatTypeAdapter)

            } else if (this::mDocByCatTypeAdapter.isInitialized) {
                mDocByCatTypeAdapter.clear()
                mBinding.spDocument.setText(resources.getString(R.string.select))
                mDocumentValidEntity.DocId = ""
                mDocByCatTypeAdapter.notifyDataSetChanged()
            }


        })

        // Shows the name of the country whose Id equals CountryId. When no country matches, the
        // field text is left as it was.
        mViewmodel.objCountryEntity.observe(viewLifecycleOwner, Observer {

            mCountryAdapter = ArrayAdapter(
                activity!!,
                R.layout.autotext_layout,
                mViewmodel.objCountryEntity.value!!.map { it.Name })

            val countryEntity = mViewmodel.objCountryEntity.value!!.filter { c -> c.Id == mDocumentValidEntity.CountryId }
            if (countryEntity.size > 0)
                mBinding.etAutoComCountry.setText(countryEntity[0].Name)
            mBinding.etAutoComCountry.setAdapter(mCountryAdapter)

        })

        // Only a transactionStatus of "Y" closes the screen. Any other status keeps the form open
        // and shows the server message.
        mViewmodel.uploadResponse.observe(viewLifecycleOwner, Observer {
            if(it.transactionStatus=="Y"){
                activity?.supportFragmentManager?.popBackStack()

                isEditable=false
                setEditableData("false")

            }else{
                Utils.createdialogfragment("N", it.message, childFragmentManager)
            }

        })

        // The two known texts are shown as localised dialogs; any other text appears in a long
        // snackbar.
        mViewmodel.showdialog.observe(viewLifecycleOwner, Observer {
            it?.let {
                if (it == "No Internet") {
                    var internet = resources.getString(R.string.no_internet)
                    Utils.createdialog(internet, activity!!)
                } else if (it == "Please Try again") {
                    var error = resources.getString(R.string.please_try_again)
                    Utils.createdialog(error, activity!!)
                }else{
                    Snackbar.make(mBinding.root, it, Snackbar.LENGTH_LONG).show()

                }
            }
        })


        // The first element becomes the form model and is copied into the snapshot. The category
        // and country lists are requested only now, so their observers can match the loaded ids.
        mViewmodel.document.observe(viewLifecycleOwner, Observer {documentlist->
            mDocumentValidEntity=documentlist[0]
            mBinding.documentEntity = mDocumentValidEntity
            tempDocumentValidEntity= DocumentEntity(
                mDocumentValidEntity.Attachment,
                mDocumentValidEntity.Attachment_Modified_On,
                mDocumentValidEntity.Country,
                mDocumentValidEntity.CountryId,
                mDocumentValidEntity.DocId,
                mDocumentValidEntity.DocTypeId,
                mDocumentValidEntity.Doctype,
                mDocumentValidEntity.DocumentNo,
                mDocumentValidEntity.ExpiryDate,
                mDocumentValidEntity.FileName,
                mDocumentValidEntity.FileUrl,
                mDocumentValidEntity.Flag,
                mDocumentValidEntity.ID,
                mDocumentValidEntity.IsDirect,
                mDocumentValidEntity.IsExpired,
                mDocumentValidEntity.Is_OnBoard,
                mDocumentValidEntity.IssueDate,
                mDocumentValidEntity.IssuePlace,
                mDocumentValidEntity.Name,
                mDocumentValidEntity.National_Doc,
                mDocumentValidEntity.Remarks,
                mDocumentValidEntity.SortOrder,
                mDocumentValidEntity.Verified_By,
                mDocumentValidEntity.Verified_By_Date,
                mDocumentValidEntity.isHeader,
                mDocumentValidEntity.Heading,
                mDocumentValidEntity.ColorCode,
                mDocumentValidEntity.Position
            )
            mViewmodel.getDocumentTypeCategory()
            mViewmodel.getCountruList()
            })

    }


    /**
     * The dialog opens on today's date and the latest selectable date is now, so only today or
     * past dates can be picked. The id of the tapped view decides which field receives the date.
     */
    fun datePicker(v: View) {
        val id = v.id
        val c = Calendar.getInstance()
        var year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)
        // Launch Date Picker Dialog
        val dpd = DatePickerDialog(activity!!, DatePickerDialog.OnDateSetListener { vie, year, monthOfYear, dayOfMonth ->
            // Display Selected date in textbox
            val month = monthOfYear + 1
            when (id) {
                R.id.et_ExpiryDate -> {
                    // The picker's month is zero-based, so 1 is added before formatting. For
                    // example, day 5 with monthOfYear 2 gives "5-3-" followed by the year, which
                    // is passed to Utils.covertDateMMM.
                    mDocumentValidEntity.ExpiryDate = Utils.covertDateMMM(dayOfMonth.toString() + "-" + month + "-" + year)
                    mBinding.documentEntity = mDocumentValidEntity

                }
                R.id.et_IssueDate -> {
                    mDocumentValidEntity.IssueDate = Utils.covertDateMMM(dayOfMonth.toString() + "-" + month + "-" + year)
                    mBinding.documentEntity = mDocumentValidEntity
                    // A new issue date clears the expiry date, because the expiry picker uses the
                    // issue date as its lower bound.
                    mDocumentValidEntity.ExpiryDate=""
                    mBinding.documentEntity = mDocumentValidEntity
                }

                else -> {}
            }
        }, year, month, day)
        dpd.datePicker.maxDate = c.timeInMillis
        dpd.show()
    }

    /**
     * Needs the issue date string. It is converted from "dd-MMM-yyyy" to "dd-MM-yyyy" and split on
     * "-". For example, a day of "07" and a month of "03" become Calendar day 7 and month index 2.
     */
    fun expiredatePicker(v: View,date: String) {
        if(date!=""){
            var dateParts=Utils.convertDate(date,"dd-MMM-yyyy","dd-MM-yyyy")
            var day=dateParts.split("-")[0]
            var month=dateParts.split("-")[1]
            val year=dateParts.split("-")[2]

            val id = v.id
            val c = Calendar.getInstance()
            c.set(year.toInt(),(month.toInt()-1),day.toInt())
            var year2 = c.get(Calendar.YEAR)
            val month2 = c.get(Calendar.MONTH)
            val day2 = c.get(Calendar.DAY_OF_MONTH)
            // Launch Date Picker Dialog
            val dpd = DatePickerDialog(activity!!, DatePickerDialog.OnDateSetListener { vie, year3, monthOfYear, dayOfMonth ->
                // Display Selected date in textbox
                val month = monthOfYear + 1
                when (id) {
                    R.id.et_ExpiryDate -> {
                        mDocumentValidEntity.ExpiryDate = Utils.covertDateMMM(dayOfMonth.toString() + "-" + month + "-" + year3)
                        mBinding.documentEntity = mDocumentValidEntity
                    }
                    else -> {}
                }
            }, year2, month2, day2)
            // The earliest selectable expiry is the issue date, so an expiry before the issue date
            // cannot be picked.
            dpd.datePicker.minDate = c.timeInMillis
            dpd.show()

        }else{
            // Without an issue date no dialog opens; the user is asked to pick the issue date
            // first.
            Snackbar.make(mBinding.root, resources.getString(R.string.select_issue_date), Snackbar.LENGTH_LONG).show()

        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back_btn -> {
                // The back button leaves straight away, without checking for unsaved edits.
                activity?.supportFragmentManager?.popBackStack()

            }
            R.id.ivClose -> {
                // Compares the form model with the snapshot using equals. Only a difference opens
                // the discard dialog; otherwise the form simply returns to read-only mode.
                if (tempDocumentValidEntity!=mDocumentValidEntity) {
                    val b = Bundle()
                    b.putString("message", resources.getString(R.string.discard_changes))
                    discardFragment.arguments = b
                    discardFragment.show(childFragmentManager, "discardFragment")
                } else {

                    isEditable = false
                    setEditableData("false")
                }
            }
        }
    }

    fun addDocumentFile() {

        // Continues only when the permission check returns true. It also needs the form entity to
        // exist, which in update mode means the document has already loaded.
        if (Utils.checkAndRequestPermissions(activity!!, Manifest.permission.WRITE_EXTERNAL_STORAGE, OPEN_FILE_CODE))
            if(this::mDocumentValidEntity.isInitialized){
                // The focus listeners above open a dropdown whenever a picker gains focus, so
                // focus is cleared before leaving this screen.
                requireView().findViewById<CustomAutoCompleteTextView>(R.id.spDocumentCategory).clearFocus()
                requireView().findViewById<CustomAutoCompleteTextView>(R.id.spDocumentType).clearFocus()
                requireView().findViewById<CustomAutoCompleteTextView>(R.id.spDocument).clearFocus()
                requireView().findViewById<CustomAutoCompleteTextView>(R.id.etAutoComCountry).clearFocus()

                val data = Bundle()
                data.putSerializable("data",mDocumentValidEntity)
                data.putBoolean("isEditable",isEditable)

                // The attachment screen gets the entity and the edit flag. Its result comes back
                // to onActivityResult through the target fragment and REQUEST_CODE.
                val fragment= DocumentAttachmentFragment()
                fragment.setTargetFragment(this,REQUEST_CODE)
                fragment.arguments=data
                FragmentUtils.addFragment(context as AppCompatActivity,fragment,R.id.homeframe,true)

            }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with another code, or that were not RESULT_OK, are ignored, and the earlier
        // attachment state is kept.
        if(requestCode== REQUEST_CODE &&resultCode== Activity.RESULT_OK){
            attachedFiles=data!!.getSerializableExtra("fileData") as ArrayList<DownloadFilesEntity>
            deletedAttachments=data.getStringExtra("deletedID").toString()
            anyChange=data.getBooleanExtra("anyChange",false)
        }
    }

    /**
     * Builds the insert or update request from the form model and the attachment state, then hands
     * it to the view model.
     */
    fun setMultipartData() {
        val file = ArrayList<File>()
        var fileuploadParts = ArrayList<MultipartBody.Part>()
        var fileName = ""
        if (attachedFiles.size > 0) {
            for (i in 0 until attachedFiles.size) {
                // An empty Content_Type marks a new local file; other entries are left out of the
                // upload. A ".pdf" extension is sent as application/pdf and everything else as
                // image/jpeg.
                if (attachedFiles.get(i).Content_Type =="") {
                    val ImageFile = File(attachedFiles.get(i).FileUrl)
                    file.add(ImageFile)
                    val requestFile: RequestBody
                    if (MimeTypeMap.getFileExtensionFromUrl(ImageFile.toString()) == "pdf")
                        requestFile =
                            RequestBody.create(MediaType.parse("application/pdf"), ImageFile)
                    else {
                        requestFile =
                            RequestBody.create(MediaType.parse("image/jpeg"), ImageFile)
                    }
                    // The request models receive the File list. The multipart parts built here
                    // only decide file_Status through their count.
                    val body =
                        MultipartBody.Part.createFormData("Atachments", ImageFile.name, requestFile)
                    fileuploadParts.add(body)
                }

            }
        }

        try {
            var mDownloadfiles: List<DownloadFilesEntity>
            // Loads the attachments stored for this record, matching DocumentId without regard to
            // case. Any exception is ignored and leaves the previous attachmentList in place.
            mDownloadfiles= ObjectBox.get().boxFor(DownloadFilesEntity::class.java).query()
                .equal(DownloadFilesEntity_.DocumentId, mDocumentId, QueryBuilder.StringOrder.CASE_INSENSITIVE).build().find()
            attachmentList= mDownloadfiles
        } catch (e: Exception) {}


        // "Y" when there is at least one new file or one stored attachment; "N" only when both are
        // empty.
        val file_Status = if (fileuploadParts.size > 0||attachmentList.size>0) {
            "Y"
        } else {
            "N"
        }

        when(OperationType){
            "UPD"->{
                // In update mode fileName is "Normal" unless the type is LICENCE or COURSE, in
                // which case it stays empty.
                if (mDocumentValidEntity.Doctype != "LICENCE" && mDocumentValidEntity.Doctype != "COURSE")
                    fileName = "Normal"

                // When the id list contains a comma, its last character is dropped. For example,
                // "12,15," becomes "12,15". A list without a comma is sent unchanged.
                val deletedAttachments=if (deletedAttachments.length>0){
                    if (deletedAttachments.contains(",")){
                        deletedAttachments.substring(0, deletedAttachments.lastIndex)
                    }
                    else{
                        deletedAttachments
                    }
                }
                else{
                    deletedAttachments
                }

                // The update request also carries the record ID and the deleted attachment ids,
                // which the insert request does not.
                val updateReqObject= UpdateDocumentReqModel(
                    Utils.getvaluefromsp(activity!!, activity!!, "empid"),
                    Utils.getvaluefromsp(activity!!, activity!!, "devid"),
                    OperationType,
                    fileName,
                    mDocumentValidEntity.Doctype,
                    mDocumentValidEntity.ID,
                    mDocumentValidEntity.CountryId,
                    mDocumentValidEntity.DocId,
                    mDocumentValidEntity.DocumentNo,
                    mDocumentValidEntity.National_Doc,
                    mDocumentValidEntity.ExpiryDate,
                    mDocumentValidEntity.IssueDate,
                    mDocumentValidEntity.IssuePlace,
                    file_Status,
                    mDocumentValidEntity.Remarks,
                    "Y",
                    mOption,
                    deletedAttachments,
                    file,
                    mDocumentValidEntity.DocTypeId,
                    IsRenewReq
                )

                mViewmodel.updateDocument(updateReqObject)
            }

            "INS"->{
                // In insert mode only TRAVEL gets the "Normal" fileName.
                if (mDocumentValidEntity.Doctype == "TRAVEL")
                    fileName = "Normal"
                val uploadReqObj= SaveDocumentReqModel(
                    Utils.getvaluefromsp(activity!!, activity!!, "empid"),
                    Utils.getvaluefromsp(activity!!, activity!!, "devid"),
                    OperationType,fileName,
                    mDocumentValidEntity.Doctype,
                    mDocumentValidEntity.CountryId,
                    mDocumentValidEntity.DocId,
                    mDocumentValidEntity.DocumentNo,
                    mDocumentValidEntity.National_Doc,
                    mDocumentValidEntity.ExpiryDate,
                    mDocumentValidEntity.IssueDate,
                    mDocumentValidEntity.IssuePlace,
                    file_Status,
                    mDocumentValidEntity.Remarks,
                    "Y",
                    mOption,
                    file,
                    mDocumentValidEntity.DocTypeId,
                    IsRenewReq
                )

                mViewmodel.sendFiles(uploadReqObj)
            }
        }



    }

    /**
     * Pressing the button calls this with "true". In read-only mode that only switches to editing;
     * in edit mode it checks the rules and saves. Any other value just re-applies the widget
     * states for isEditable.
     */
    fun setEditableData(mWhere:String){
        var mFeatureList: List<FeatureEntity> = ArrayList()
        // Attachments are mandatory whenever a feature with this code exists in ObjectBox, matched
        // without regard to case.
        ObjectBox.get().boxFor(FeatureEntity::class.java)?.let{
                box -> mFeatureList=box.query().equal(FeatureEntity_.Code,"SF_DOCUMENT_ATTACHMENT_MANDATORY_ENABLE", QueryBuilder.StringOrder.CASE_INSENSITIVE).build().find()
        }
        if (mWhere=="true"){
            if (isEditable){
                if (this::tempDocumentValidEntity.isInitialized) {
                    // An update with no field change and no attachment change is refused with a
                    // prompt instead of being sent.
                    if(mDocumentValidEntity==tempDocumentValidEntity&&!anyChange){
                        Utils.createdialogfragment("N", "Please make any changes to proceed", childFragmentManager)
                    }
                    else{
                        if(mFeatureList.size>0){
                            // When attachments are mandatory, an update passes if there are new
                            // files, or if stored attachments exist and the attachment screen
                            // reported no change.
                            if(attachedFiles.size>0||(!anyChange&&ObjectBox.get().boxFor(DownloadFilesEntity::class.java).query()
                                    .equal(DownloadFilesEntity_.DocumentId, mDocumentId, QueryBuilder.StringOrder.CASE_INSENSITIVE).build().count()>0)){
                                setMultipartData()
                            }else{
                                Utils.createdialogfragment("N", "Please add attachments", childFragmentManager)
                            }

                        }else{
                            setMultipartData()
                        }
                    }
                    //---------Save Here----------------
                } else if(mFeatureList.size>0){
                    // A new record has no stored attachments, so the mandatory rule is met only by
                    // files returned from the attachment screen.
                    if(attachedFiles.size>0){
                        setMultipartData()
                    }else{
                        Utils.createdialogfragment("N", "Please add attachments", childFragmentManager)
                    }

                }else{
                    setMultipartData()
                    //--------Save Here---------
                }

            }else{
                // The first press in read-only mode only enables editing. The block below then
                // unlocks the fields and turns the button into Save.
                isEditable=true
            }
        }

        // Read-only state: every input is disabled, the close button is hidden and the button is
        // restyled as Edit.
        if(!isEditable){
            mBinding.spDocumentCategory.isEnabled = false
            mBinding.spDocumentType.isEnabled = false
            mBinding.spDocument.isEnabled = false
            mBinding.etAutoComCountry.isEnabled = false
            mBinding.etDocumentNumber.isEnabled = false
            mBinding.tfIssueDate.isEnabled = false
            mBinding.toggleNational.isEnabled = false
            mBinding.toogleNational.isEnabled = false
            mBinding.tfExpiryDate.isEnabled = false
            mBinding.tfIssuePlace.isEnabled = false
            mBinding.tfVerifiedOn.isEnabled = false
            mBinding.tfVerifiedBy.isEnabled = false
            mBinding.tfAuthority.isEnabled = false
            mBinding.tfRemark.isEnabled = false
            mBinding.tfLastUpdate.isEnabled = false
            mBinding.tfLastUpdateBy.isEnabled = false

            mBinding.toolbar.findViewById<AppCompatImageView>(R.id.ivClose).visibility = View.GONE
            mBinding.btnSave.setBackgroundResource(R.drawable.oval_white_border_button)
            mBinding.btnSave.setTextColor(Color.parseColor("#6D5CDC"))
            mBinding.btnSave.text = resources.getString(R.string.edit)

        }else{
            mBinding.spDocumentType.isEnabled = true
            mBinding.spDocument.isEnabled = true
            mBinding.etAutoComCountry.isEnabled = true
            mBinding.etDocumentNumber.isEnabled = true
            mBinding.tfIssueDate.isEnabled = true
            mBinding.toggleNational.isEnabled = true
            mBinding.toogleNational.isEnabled = true
            mBinding.tfExpiryDate.isEnabled = true
            mBinding.tfIssuePlace.isEnabled = true
            mBinding.tfVerifiedOn.isEnabled = true
            mBinding.tfVerifiedBy.isEnabled = true
            mBinding.tfAuthority.isEnabled = true
            mBinding.tfRemark.isEnabled = true
            mBinding.tfLastUpdate.isEnabled = true
            mBinding.tfLastUpdateBy.isEnabled = true
            mBinding.btnSave.setBackgroundResource(R.drawable.oval_gradient_button)
            mBinding.btnSave.setTextColor(Color.parseColor("#FFFFFF"))
            mBinding.btnSave.text = "S a v e"


            // The category can be changed only for a new record. The close button appears only in
            // update mode, where a snapshot exists to compare against and revert to.
            if(OperationType=="INS"){
                mBinding.spDocumentCategory.isEnabled = true
                mBinding.toolbar.findViewById<AppCompatImageView>(R.id.ivClose).visibility = View.GONE
            }
            else{
                mBinding.spDocumentCategory.isEnabled = false
                mBinding.toolbar.findViewById<AppCompatImageView>(R.id.ivClose).visibility = View.VISIBLE
            }
        }
    }
}

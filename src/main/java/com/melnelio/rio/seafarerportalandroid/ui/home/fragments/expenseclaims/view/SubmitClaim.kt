/*
 * Shows a form that creates a new expense claim or amends an existing one, with image attachments,
 * and sends it through SubmitClaimViewModel. onCreateView binds a fresh SubmitClaimRequestModel.
 * onViewCreated either fills that model from an ExpenseEntity in the arguments, which opens the
 * form read-only until Edit is pressed, or opens an editable form; it then wires the dropdowns to
 * ObjectBox data and hooks up Save/Edit, close and discard. Picked images are compressed to JPEG
 * files, and four lists are kept aligned by row: list, urilist, filelist and idlist. On save,
 * getallid turns the dropdown text into ids, validateFields checks the model, and a "Success"
 * status moves to the claims list.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.custom.CustomAutoCompleteTextView
import com.melnelio.rio.seafarerportalandroid.custom.CustomButton
import com.melnelio.rio.seafarerportalandroid.custom.CustomEditText
import com.melnelio.rio.seafarerportalandroid.custom.CustomRecyclerView
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewRegular
import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.databinding.SubmitClaimFragmentBinding
import com.melnelio.rio.seafarerportalandroid.interfaces.ImageItemClicked
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.adapter.ImagesAdapter
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.model.CategoryEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.model.CategoryEntity_
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.model.ExpenseEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.model.GetImagesReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.model.SubmitClaimRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.viewmodel.SubmitClaimViewModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.NotifReadReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.view.Home
import com.melnelio.rio.seafarerportalandroid.ui.home.model.CurrencyEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.model.CurrencyEntity_
import com.melnelio.rio.seafarerportalandroid.ui.home.model.Vessel
import com.melnelio.rio.seafarerportalandroid.ui.home.model.Vessel_
import com.melnelio.rio.seafarerportalandroid.utils.CustomDialogFrag
import com.melnelio.rio.seafarerportalandroid.utils.DiscardFragment
import com.melnelio.rio.seafarerportalandroid.utils.FragmentUtils
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import com.melnelio.rio.seafarerportalandroid.utils.Utils
import io.objectbox.query.QueryBuilder

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

/**
 * Also serves as the image adapter's click target through iclicked and as the permission dialog's
 * callback. Every view lookup goes through requireView, so all handlers expect the view to exist.
 */
class SubmitClaim : Fragment(), ImageItemClicked, CustomDialogFrag.CustomDialogClickEvent {
    var compressCount = 0
    /**
     * Set in onCreateView. Its model field is the SubmitClaimRequestModel that the form edits and
     * that is submitted.
     */
    lateinit var mBinding: SubmitClaimFragmentBinding
    private lateinit var viewModel: SubmitClaimViewModel
    lateinit var expenseadapter: ArrayAdapter<String>
    lateinit var currencyadapter: ArrayAdapter<String>
    lateinit var vesseladapter: ArrayAdapter<String>
    lateinit var imagesdapter: ImagesAdapter
    /**
     * Request code shared by the storage-permission request and the picker started in
     * openimagepicker. onActivityResult matches picker results against it.
     */
    val PICK_IMAGE = 100
    /**
     * Permission request code that iclicked waits for on Utils.permissioncallback before opening
     * an image.
     */
    val OPEN_IMAGE = 123
    /**
     * Rows shown by imagesdapter. openimage treats String rows and Bitmap rows differently, and
     * picks add Bitmap thumbnails. Index i here matches index i in urilist, filelist and idlist.
     */
    val list = ArrayList<Any>()
    /**
     * Rows that discard copies back into list. Discard also adds one null uri and one null file
     * per entry here.
     */
    var mTemplist = ArrayList<Any>()
    /**
     * Local source uri per row. A null entry means the row has no local copy, and openimage then
     * opens the row's String value.
     */
    val urilist = ArrayList<Uri?>()
    /**
     * Server image id per row. A cropped row keeps its slot but holds "" after its id has been
     * added to deletedids.
     */
    val idlist = ArrayList<String>()
    /**
     * Local JPEG per row, or null when the row has no local file. Only the non-null entries are
     * sent as images.
     */
    val filelist = ArrayList<File?>()
    /**
     * Row whose image viewer was opened last. The request-111 result in onActivityResult writes
     * into urilist, filelist and idlist at this index.
     */
    var cropedpos =0
    /**
     * True while the form accepts input. The submit button saves when it is true and switches to
     * edit mode when it is false.
     */
    var isEditable = false
    /**
     * Set by any pick, crop or removal. It makes the close icon ask before discarding, and it
     * makes discard rebuild the image lists.
     */
    var imageChange = false
    /**
     * Copy of the amended claim as loaded. The close icon compares the model against it, and
     * discard restores it. It is set only when arguments are present.
     */
    lateinit var mTempSubmitClaimRequestModel: SubmitClaimRequestModel

    /**
     * One dialog instance, reused for every close-icon prompt. Its listener is set once in
     * onViewCreated.
     */
    internal var discardFragment = DiscardFragment()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        mBinding =
            DataBindingUtil.inflate(inflater, R.layout.submit_claim_fragment, container, false)
        mBinding.lifecycleOwner = this
        viewModel = ViewModelProviders.of(this).get(
            SubmitClaimViewModel::class.java
        )
        // empId and deviceId come from shared preferences. When the fragment has no activity, the
        // let yields null and !! throws.
        mBinding.model =
            SubmitClaimRequestModel(
                empId = activity?.let { Utils.getvaluefromsp(it, requireActivity(), "empid") }!!,
                deviceId = activity?.let { Utils.getvaluefromsp(it, requireActivity(), "devid") }!!
            )
        mBinding.viewmodel = viewModel
        // Replaces the owner set above, so LiveData in the binding follows the view's lifecycle
        // rather than the fragment's.
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // ViewModelProviders.of(this) returns the instance already scoped to this fragment, so
        // this gives back the same view model as onCreateView.
        viewModel = ViewModelProviders.of(this).get(
            SubmitClaimViewModel::class.java
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<CustomTextView>(R.id.title_text).text =
            resources.getString(R.string.submit_claim)

        requireView().findViewById<AppCompatImageView>(R.id.back_btn)
            .setOnClickListener {
                activity?.onBackPressed()
            }
        // The showcase runs only the first time. The storage permission is requested up front, and
        // its result is not used here.
        initShowCase()
        pickImagePermission()

        // Built with isEditable still false, so rows start without removal. The new-claim branch
        // below turns the adapter flag on.
        imagesdapter = ImagesAdapter(list, this, isEditable)
        requireView().findViewById<CustomRecyclerView>(R.id.imgrv)
            .setLayoutManager(LinearLayoutManager(activity))
        requireView().findViewById<CustomRecyclerView>(R.id.imgrv)
            .setAdapter(imagesdapter)

        // Arguments mean amend mode. The bundle must hold an ExpenseEntity under "data", or the
        // cast below throws.
        arguments?.let {
            mBinding.model?.let { model ->
                val expense = it.getSerializable("data") as ExpenseEntity
                // Remarks appear only for the two statuses "Y" and "R". Any other status leaves
                // the field hidden.
                if (expense.approved == "Y" || expense.approved == "R") {
                    requireView().findViewById<TextInputLayout>(R.id.tf_Remark).visibility =
                        View.VISIBLE
                    requireView().findViewById<CustomEditText>(R.id.remarks)
                        .setText(expense.approvalRemark)
                }

                // "Y" gets the approval_remarks hint in black. "R" gets the rejection_remarks hint
                // in red.
                if (expense.approved == "Y") {

                    requireView().findViewById<TextInputLayout>(R.id.tf_Remark).hint =
                        resources.getString(R.string.approval_remarks)
                    requireView().findViewById<CustomEditText>(R.id.remarks)
                        .setTextColor(resources.getColor(R.color.md_black_1000))
                } else if (expense.approved == "R") {

                    requireView().findViewById<TextInputLayout>(R.id.tf_Remark).hint =
                        resources.getString(R.string.rejection_remarks)
                    requireView().findViewById<CustomEditText>(R.id.remarks)
                        .setTextColor(resources.getColor(R.color.red))
                }

                // Each field is read with !!, so an ExpenseEntity missing any of these values
                // throws here, before the snapshot is taken.
                model.expId = expense.expense_Id!!
                model.amount = expense.amount!!
                // For status "Y" or "R", the model's iseditable flag is cleared, and the snapshot
                // below copies that value.
                if (expense.approved == "Y" || expense.approved == "R") {
                    model.iseditable = false
                }
                model.costCode = expense.category_Code!!
                model.curr_Id = expense.currency_ID!!
                model.description = expense.expenseDescription!!
                model.inc_Date = expense.insedentialDate!!
                // "AMEND" tells the save request that this is an existing claim, whose id is
                // expId.
                model.operationType = "AMEND"
                model.vesselId = expense.vesselId!!
                model.vesselObjectId = expense.vesselObjectId!!

                // Built from the model after the amend fields are set, so a later close with no
                // edits compares equal and switches back to read-only without a prompt.
                mTempSubmitClaimRequestModel = SubmitClaimRequestModel(
                    model.amount,
                    expense.category_ID!!,
                    model.curr_Id,
                    model.description,
                    mBinding.model!!.deviceId,
                    mBinding.model!!.empId,
                    model.expId,
                    mBinding.model!!.fileUrl,
                    mBinding.model!!.inc_Date,
                    mBinding.model!!.operationType,
                    mBinding.model!!.place,
                    model.vesselId,
                    model.vesselObjectId,
                    mBinding.model!!.deletedids,
                    model.iseditable,
                    mBinding.model!!.images

                )

                // isEditable is still false, so this disables every input, hides the close icon
                // and labels the button Edit.
                setEditableData(false)
                // Turns the stored ids back into display names for the three dropdowns. An empty
                // result leaves the text unchanged, and any exception is ignored.
                try {
                    val catlist =
                        ObjectBox.get().boxFor(CategoryEntity::class.java)
                            .query().equal(CategoryEntity_.Id, expense.category_ID, QueryBuilder.StringOrder.CASE_INSENSITIVE)
                            .build().find()
                    if (!catlist.isEmpty())
                        requireView().findViewById<CustomAutoCompleteTextView>(
                            R.id.expensespinner
                        ).setText(catlist.get(0).Name)

                    val currlist =
                        ObjectBox.get().boxFor(CurrencyEntity::class.java)
                            .query().equal(CurrencyEntity_.Id, expense.currency_ID, QueryBuilder.StringOrder.CASE_INSENSITIVE)
                            .build().find()
                    if (!currlist.isEmpty())
                        requireView().findViewById<CustomAutoCompleteTextView>(
                            R.id.currencyspinner
                        ).setText(currlist.get(0).Name)

                    // A vessel must match both VesselId and VesselObjectId. Only the first match
                    // is shown.
                    val vesselslist =
                        ObjectBox.get().boxFor(Vessel::class.java)
                            .query().equal(Vessel_.VesselId, expense.vesselId, QueryBuilder.StringOrder.CASE_INSENSITIVE)
                            .equal(Vessel_.VesselObjectId, expense.vesselObjectId, QueryBuilder.StringOrder.CASE_INSENSITIVE)
                            .build().find()
                    if (!vesselslist.isEmpty())
                        requireView().findViewById<CustomAutoCompleteTextView>(
                            R.id.vesselspinner
                        ).setText(vesselslist.get(0).VesselName)

                } catch (e: Exception) {

                }

                // Loads the claim's images and their ids from the server. The observers get the
                // expense, the arguments bundle and this fragment.
                activity?.let { activity ->
                    viewModel.getimageslist(
                        GetImagesReqModel(
                            Utils.getvaluefromsp(activity, requireActivity(), "devid"), "",
                            expense.expense_Id, Utils.getvaluefromsp(
                                activity,
                                requireActivity(), "empid"
                            ), "EXPENSE"
                        )
                    ).observe(viewLifecycleOwner, ImageListObserver<Any>(expense, it, this@SubmitClaim))

                    viewModel.imgids.observe(viewLifecycleOwner, IdListObserver<Any>(expense, it, this@SubmitClaim))
                }
                // A "from" key means the screen was opened from a notification. The notification
                // is marked read, and its stored count cleared.
                if (it.containsKey("from")) {
                    activity?.let { act ->
                        viewModel.readNotification(
                            NotifReadReqModel(
                                Utils.getvaluefromsp(act, requireActivity(), "devid"),
                                Utils.getvaluefromsp(act, requireActivity(), "empid"),
                                model.expId, "EXPENSE"
                            )
                        ).observe(viewLifecycleOwner, NotificationClearObserver<Any>(model, "EXPENSE", expense, it, this@SubmitClaim))
                    }
                }
            }
        } ?: run {
            // A new claim opens already editable with the close icon hidden, its photos removable.
            isEditable = true
            // Set before setEditableData so that call takes its editable branch. Passing false
            // keeps the close icon hidden, since a new claim has no snapshot to return to.
            imagesdapter.isEditable = true
            setEditableData(false)
        }

        // Each dropdown lists every stored name. getallid later turns the chosen text back into an
        // id with a name lookup.
        ObjectBox.get().boxFor(CurrencyEntity::class.java)?.let {
            currencyadapter = ArrayAdapter(
                activity!!,
                R.layout.autotext_layout,
                it.all.map { it.Name })
            requireView().findViewById<CustomAutoCompleteTextView>(R.id.currencyspinner)
                .setAdapter(currencyadapter)
        }

        ObjectBox.get().boxFor(CategoryEntity::class.java)?.let {
            expenseadapter = ArrayAdapter(
                activity!!,
                R.layout.autotext_layout,
                it.all.map { it.Name })
            requireView().findViewById<CustomAutoCompleteTextView>(R.id.expensespinner)
                .setAdapter(expenseadapter)
        }
        ObjectBox.get().boxFor(Vessel::class.java)?.let {
            vesseladapter = ArrayAdapter(
                activity!!,
                R.layout.autotext_layout,
                it.all.map { it.VesselName })
            requireView().findViewById<CustomAutoCompleteTextView>(R.id.vesselspinner)
                .setAdapter(vesseladapter)
        }

        // When the permission check returns true, the picker opens. Otherwise a dialog is shown
        // whose OK button, through okButtonCustomDialog, opens this app's settings screen.
        requireView().findViewById<CardView>(R.id.pickimage).setOnClickListener {
            if (Utils.checkAndRequestPermissions(
                    requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE, PICK_IMAGE
                )
            ) {
                openimagepicker()
            } else {
                Utils.createCustomdialogfragment(
                    "Note",
                    "Seafarer Portal needs access to your storage. Turn on storage permission in your app specific settings.",
                    this,
                    childFragmentManager
                )
            }

        }

        // The focus listener ignores whether focus was gained or lost, so the list drops down in
        // both cases. The click listeners below reopen it when the field already has focus.
        requireView().findViewById<CustomAutoCompleteTextView>(R.id.vesselspinner)
            .onFocusChangeListener =
            View.OnFocusChangeListener { p0, p1 ->
                requireView().findViewById<CustomAutoCompleteTextView>(R.id.vesselspinner)
                    .showDropDown()
            }

        requireView().findViewById<CustomAutoCompleteTextView>(R.id.expensespinner)
            .onFocusChangeListener =
            View.OnFocusChangeListener { p0, p1 ->
                requireView().findViewById<CustomAutoCompleteTextView>(R.id.expensespinner)
                    .showDropDown()
            }

        requireView().findViewById<CustomAutoCompleteTextView>(R.id.currencyspinner)
            .onFocusChangeListener =
            View.OnFocusChangeListener { p0, p1 ->
                requireView().findViewById<CustomAutoCompleteTextView>(R.id.currencyspinner)
                    .showDropDown()
            }

        requireView().findViewById<CustomAutoCompleteTextView>(R.id.vesselspinner)
            .setOnClickListener {
                requireView().findViewById<CustomAutoCompleteTextView>(R.id.vesselspinner)
                    .showDropDown()
            }
        requireView().findViewById<CustomAutoCompleteTextView>(R.id.expensespinner)
            .setOnClickListener {
                requireView().findViewById<CustomAutoCompleteTextView>(R.id.expensespinner)
                    .showDropDown()
            }
        requireView().findViewById<CustomAutoCompleteTextView>(R.id.currencyspinner)
            .setOnClickListener {
                requireView().findViewById<CustomAutoCompleteTextView>(R.id.currencyspinner)
                    .showDropDown()
            }

        // "Success" shows Home in homeframe and adds ExpenseClaims over it. Any other status text
        // is shown in a dialog.
        viewModel.status.observe(viewLifecycleOwner, Observer {
            if (it == "Success") {
                FragmentUtils.replaceFragment(
                    activity as AppCompatActivity,
                    Home(), R.id.homeframe, false
                )
                FragmentUtils.addFragment(
                    activity as AppCompatActivity,
                    ExpenseClaims(), R.id.homeframe, true
                )
            } else

                Utils.createdialogfragment("N", it, childFragmentManager)
        })

        // One button does two jobs: it saves in edit mode and turns editing on in read-only mode.
        requireView().findViewById<CustomButton>(R.id.submit).setOnClickListener {
            if (isEditable) {
                // Must run before validateFields, which checks the ids that this call fills from
                // the dropdown text.
                getallid()
                if (validateFields(mBinding.model)) {
                    Utils.appendLog("file list size on save" + filelist.size)
                    // The size counts null entries as well. With two server photos held as nulls
                    // and one new file, the size is 3: it passes, and images gets only the one
                    // file.
                    if (filelist.size> 0) {
                        if (filelist.size > 3) {
                            val alert =
                                resources.getString(R.string.only_three_attachements)
                            Utils.createdialogfragment(
                                "N", alert,
                                childFragmentManager
                            )
                        } else {
                            val attach = ArrayList<File>()
                            for (file in filelist) {
                                if (file != null) {
                                    attach.add(file)
                                }
                            }
                            mBinding.model?.images = attach
                            // Only the files collected in attach are sent. Removed server photos
                            // travel as ids in the model's deletedids.
                            viewModel.sendexpensenew(mBinding.model!!)
                        }
                    } else {
                        val alert = resources.getString(R.string.add_attachment)
                        Utils.createdialogfragment(
                            "N", alert,
                            childFragmentManager
                        )
                    }
                }
            } else {
                // Turns on editing with the close icon shown. The close icon is shown only here,
                // and this branch runs only after isEditable was false, which for a new claim
                // never happens, so the snapshot is always set when the icon is tapped.
                imagesdapter.isEditable = true
                isEditable = true
                setEditableData(true)
            }
        }


        // The date field starts at today's date as day-month-year, without zero padding.
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        // Calendar.MONTH counts from 0, which is why month + 1 is shown.
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)
        requireView().findViewById<CustomEditText>(R.id.date).setText("${day}-${month + 1}-${year}")

        requireView().findViewById<CustomEditText>(R.id.date).setOnClickListener(ExpenseDateClickListener(this))


        // The header text comes from the "ExpenseTag" preference.
        activity?.let {
            requireView().findViewById<CustomTextViewRegular>(R.id.customTextViewMedium).text =
                Utils.getvaluefromsp(it, requireActivity(), "ExpenseTag")
        }

        // Position 1 discards the edits, while 0 and 2 only close the dialog and leave the edits
        // in place.
        discardFragment.setbuttonclickedlistner(object : DiscardFragment.buttonclicked {
            override fun clickedbuttons(pos: Int) {
                when (pos) {
                    0 -> {
                        discardFragment.dismiss()

                    }
                    1 -> {
                        // Puts the snapshot object back as the bound model, which rebinds the form
                        // to the loaded values.
                        mBinding.model = mTempSubmitClaimRequestModel
                        imagesdapter.isEditable = false
                        if (imageChange) {
                            Utils.appendLog("on image change")
                            // The rows go back to mTemplist, dropping new thumbnails and restoring
                            // removed server rows.
                            list.clear()
                            list.addAll(mTemplist)
                            // The parallel lists go back to the loaded photos too: an empty uri and
                            // file for each server photo, and their ids, so no discarded file is sent.
                            urilist.clear()
                            filelist.clear()
                            mTemplist.forEach { urilist.add(null); filelist.add(null) }
                            idlist.clear()
                            // Uses the ids last posted to viewModel.imgids, or an empty list when
                            // none has arrived.
                            idlist.addAll(viewModel.imgids.value ?: listOf())
                            imagesdapter.notifyDataSetChanged()
                        }
                        // Dropdown text is not covered by the binding, so the names are looked up
                        // again from the snapshot's ids, the same way as on load.
                        try {
                            val catlist =
                                ObjectBox.get().boxFor(CategoryEntity::class.java)
                                    .query()
                                    .equal(CategoryEntity_.Id, mTempSubmitClaimRequestModel.costCode, QueryBuilder.StringOrder.CASE_INSENSITIVE)
                                    .build().find()
                            if (!catlist.isEmpty())
                                requireView().findViewById<CustomAutoCompleteTextView>(
                                    R.id.expensespinner
                                ).setText(catlist.get(0).Name)

                            val currlist =
                                ObjectBox.get().boxFor(CurrencyEntity::class.java)
                                    .query().equal(CurrencyEntity_.Id, mTempSubmitClaimRequestModel.curr_Id, QueryBuilder.StringOrder.CASE_INSENSITIVE)
                                    .build().find()
                            if (!currlist.isEmpty())
                                requireView().findViewById<CustomAutoCompleteTextView>(
                                    R.id.currencyspinner
                                ).setText(currlist.get(0).Name)

                            val vesselslist =
                                ObjectBox.get().boxFor(Vessel::class.java)
                                    .query().equal(Vessel_.VesselId, mTempSubmitClaimRequestModel.vesselId, QueryBuilder.StringOrder.CASE_INSENSITIVE)
                                    .equal(Vessel_.VesselObjectId, mTempSubmitClaimRequestModel.vesselObjectId, QueryBuilder.StringOrder.CASE_INSENSITIVE)
                                    .build().find()
                            if (!vesselslist.isEmpty())
                                requireView().findViewById<CustomAutoCompleteTextView>(
                                    R.id.vesselspinner
                                ).setText(vesselslist.get(0).VesselName)

                        } catch (e: Exception) {

                        }
                        // With isEditable false, setEditableData disables the inputs and hides the
                        // close icon again.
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

        // Close icon shown in edit mode: it either asks to discard changes or simply leaves edit
        // mode.
        mBinding.include3.findViewById<AppCompatImageView>(R.id.ivClose)
            .setOnClickListener {
                getallid()
                // getallid runs first so that dropdown changes reach the ids being compared. A
                // null model throws. An image change forces the prompt even when the fields are
                // equal.
                if (mTempSubmitClaimRequestModel != (mBinding.model ?: throw NullPointerException()) || imageChange) {
                    val bundle = Bundle()
                    bundle.putString("message", resources.getString(R.string.discard_changes))
                    discardFragment.arguments = bundle
                    discardFragment.show(
                        childFragmentManager,
                        "discardFragment"
                    )
                } else {
                    imagesdapter.isEditable = false
                    isEditable = false
                    setEditableData(false)

                }
            }


        // The two known messages map to localized strings, any other text is shown as it is, and
        // null is ignored.
        viewModel.showdialog.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                if (it.equals("No Internet")) {
                    val net = resources.getString(R.string.no_internet)
                    Utils.createdialog(net, activity!!)
                } else if (it.equals("Please Try again")) {
                    val servererror = resources.getString(R.string.please_try_again)
                    Utils.createdialog(servererror, activity!!)
                } else
                    Utils.createdialog(it, activity!!)
            }
        })
    }

    /**
     * Opens a chooser for any image type with multiple selection allowed. The answer comes back to
     * onActivityResult under PICK_IMAGE.
     */
    fun openimagepicker() {
        val intent = Intent()
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        intent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), PICK_IMAGE)
    }

    /**
     * A PICK_IMAGE result with clipData adds several rows. A result with a single data uri adds
     * one row and opens the viewer. Request 111 takes the viewer's cropped file for row cropedpos.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PICK_IMAGE && resultCode == Activity.RESULT_OK) {
            // In a multi-select, each image is compressed to disk and shown as a 420x240
            // thumbnail; one whose copy can't be written is left out. These images are not sent to
            // the crop view.
            if (data?.clipData != null) {
                // Set before the loop, so the flag is set even if every item fails to write.
                imageChange = true
                val count = data.clipData!!.itemCount
                for (i in 0 until count) {
                    val imageUri: Uri = data.clipData!!.getItemAt(i).uri
                    Log.e("writeFileToDisk", imageUri.encodedPath.toString())
                    // The write comes first because it appends to filelist. A failed write adds
                    // nothing to any list, which keeps urilist and filelist aligned.
                    if (!writeFileToDisk(data.clipData!!.getItemAt(i).uri)) continue
                    urilist.add(data.clipData!!.getItemAt(i).uri)
                    // The full image is decoded and then scaled to exactly 420x240, without
                    // keeping the aspect ratio.
                    val bitmap =
                        MediaStore.Images.Media.getBitmap(
                            this.activity!!.contentResolver,
                            data.clipData!!.getItemAt(i).uri
                        )
                    if (bitmap != null)
                        list.add(Bitmap.createScaledBitmap(bitmap, 420, 240, false))

                }
                imagesdapter.notifyDataSetChanged()
                requireView().findViewById<CustomTextView>(R.id.attachment).visibility = View.VISIBLE
            } else {
                // The bitmap is decoded before anything else, and a null bitmap adds nothing.
                if (data?.data != null) {
                    val bitmap: Bitmap? =
                        MediaStore.Images.Media.getBitmap(activity!!.contentResolver, data.data)
                    if (bitmap != null) {
                        imageChange = true
                        // This write also sets cropedpos to the new last filelist index and opens
                        // the viewer. urilist gets its entry right after, before the viewer can
                        // answer.
                        if (!writeFileToDiskandopenimg(data.data!!)) return
                        urilist.add(data.data!!)
                        list.add(Bitmap.createScaledBitmap(bitmap, 420, 240, false))
                        requireView().findViewById<CustomTextView>(R.id.attachment).visibility = View.VISIBLE
                        imagesdapter.notifyDataSetChanged()
                    }
                }
            }
        }
        //added when cropped image to set file as cropped image
        else if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            // Expects the viewer to return the new image uri under "uri" and the cropped file path
            // under "fname".
            if (data != null) {
                val uri = data.getParcelableExtra<Uri>("uri")
                if (uri != null) {
                    // The uri is replaced even when the size check below refuses the file, in
                    // which case filelist keeps the previous file.
                    urilist[cropedpos] = uri
                    val s = data.getStringExtra("fname")
                    if (s != null && s != "") {
                        try {
                            val file = File(s)
                            // The size limit applies only when the MAX_ATTACHMENT_SIZE preference
                            // is not empty. The message presents that value in MB.
                            if (activity?.let {
                                    Utils.getvaluefromsp(
                                        it,
                                        requireActivity(),
                                        "MAX_ATTACHMENT_SIZE"
                                    )
                                } != ""
                            ) {
                                if (Utils.hasAttachmentSizeExceeded(
                                        file, activity?.let {
                                            Utils.getvaluefromsp(
                                                it,
                                                requireActivity(),
                                                "MAX_ATTACHMENT_SIZE"
                                            )
                                        }
                                    )
                                ) {
                                    Toast.makeText(
                                        this.requireActivity(),
                                        "Uploading file should not exceed " + activity?.let {
                                            Utils.getvaluefromsp(
                                                it,
                                                requireActivity(),
                                                "MAX_ATTACHMENT_SIZE"
                                            )
                                        }.toString() + "MB",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    return
                                }
                            }

                            // The cropped file replaces the row's previous file, so the crop is
                            // what gets sent on save.
                            filelist[cropedpos] = File(s.toString())
                            Utils.appendLog("cropped file " + filelist.size)
                            // Server ids are collected as a comma-terminated string. Removing "a"
                            // and then "b" appends "a," and then "a,b,". The row keeps its slot in
                            // idlist, emptied, so the ids after it stay at their rows.
                            mBinding.model?.deletedids =
                                mBinding.model?.deletedids + idlist[cropedpos] + ","
                            idlist[cropedpos] = ""
                        } catch (e: Exception) {

                        }
                    }
                }
            }
        }
    }

    /**
     * pos != -1 asks to remove row pos. pos == -1 asks to open row posadapter with its row value
     * any.
     */
    override fun iclicked(pos: Int, posadapter: Int, view: View, any: Any) {
        if (pos != -1) {
            if (list.size > 0) {
                try {
                    imageChange = true
                    // If idlist has no entry at pos, the exception is swallowed after urilist and
                    // filelist have already lost the row. list is trimmed outside the try in
                    // either case.
                    urilist.removeAt(pos)
                    filelist.removeAt(pos)
                    // A cropped row's server id was marked deleted at the crop and left empty.
                    if (idlist[pos] != "") mBinding.model?.deletedids =
                        mBinding.model?.deletedids + idlist[pos] + ","
                    // Removal shifts the ids after pos down by one, in step with the other lists.
                    idlist.removeAt(pos)
                } catch (e: Exception) {

                }

                // notifyItemRemoved animates just this row instead of rebinding the whole list.
                list.removeAt(pos)
                imagesdapter.notifyItemRemoved(pos)
            }
            // The attachment header is hidden once no rows remain.
            if (list.size == 0) {
                requireView().findViewById<CustomTextView>(R.id.attachment).visibility = View.GONE
            }
        } else {
            // When permission is already granted, the image opens right away.
            if (Utils.checkAndRequestPermissions(
                    activity!!, Manifest.permission.WRITE_EXTERNAL_STORAGE, OPEN_IMAGE
                )
            ) {
                openimage(any, posadapter)
            }

            // Opens the image once the OPEN_IMAGE permission request reports back, in case it was
            // not granted at the time of the click. Only the last click's observer is kept.
            Utils.permissioncallback.removeObservers(viewLifecycleOwner)
            Utils.permissioncallback.observe(viewLifecycleOwner, Observer {
                if (it != null)
                    if (it == OPEN_IMAGE) {
                        openimage(any, posadapter)
                    }
            })
        }
    }

    /**
     * Maps each dropdown's text to an id with a case-insensitive name lookup that takes the first
     * match. Text "ab" matches the name "AB". When nothing matches, the model keeps its earlier
     * id, so typed text that doesn't match any name does not clear the id.
     */
    fun getallid() {
        mBinding.model?.let { model ->
            ObjectBox.get().boxFor(Vessel::class.java).query().equal(
                Vessel_.VesselName,
                requireView().findViewById<CustomAutoCompleteTextView>(
                    R.id.vesselspinner
                ).text.toString(), QueryBuilder.StringOrder.CASE_INSENSITIVE
            ).build().find().let {
                if (it.isNotEmpty()) {
                    model.vesselId = it[0].VesselId
                    model.vesselObjectId = it[0].VesselObjectId
                }
            }
        }
        mBinding.model?.let { model ->
            ObjectBox.get().boxFor(CategoryEntity::class.java).query().equal(
                CategoryEntity_.Name,
                requireView().findViewById<CustomAutoCompleteTextView>(
                    R.id.expensespinner
                ).text.toString(), QueryBuilder.StringOrder.CASE_INSENSITIVE
            ).build().find().let {
                if (it.isNotEmpty()) {
                    model.costCode = it[0].Id
                }
            }

        }
        mBinding.model?.let { model ->
            ObjectBox.get().boxFor(CurrencyEntity::class.java).query().equal(
                CurrencyEntity_.Name,
                requireView().findViewById<CustomAutoCompleteTextView>(
                    R.id.currencyspinner
                ).text.toString(), QueryBuilder.StringOrder.CASE_INSENSITIVE
            ).build().find().let {
                if (it.isNotEmpty()) {
                    model.curr_Id = it[0].Id
                }
            }
        }
    }


    /**
     * Writes a compressed JPEG copy of the picked image to Documents/<folder_name>/Send/ under the
     * name <dd-MM-yyyy>-<epoch millis>.jpeg. The file is appended to filelist only after the write
     * succeeds, and only then is true returned.
     */
    fun writeFileToDisk(uri: Uri): Boolean {

        // Create new file and copy data to new file
        var bis: InputStream? = null
        var bos: OutputStream? = null
        try {

            val direct = Environment
                .getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOCUMENTS
                )

            val folder = File("${direct.absolutePath}/${resources.getString(R.string.folder_name)}/Send/")
            // mkdirs creates the Send folder and any missing parents on first use.
            if (!folder.exists()) {
                folder.mkdirs()
            }
            System.out.println("11111 asd $folder")
            val format = SimpleDateFormat("dd-MM-yyyy")
            val c = Calendar.getInstance()

            val strDate: String = format.format(c.time)

            // The name is the date plus epoch millis, so picks made in different milliseconds get
            // different files.
            val file = File("${folder.absolutePath}/${strDate}-${System.currentTimeMillis().toString()}.jpeg")
            if (!file.exists()) {
                file.createNewFile()
            }
            System.out.println("11111 efg $file")
            // The stream is read once by compress, which decodes it and returns JPEG bytes.
            bis = context?.contentResolver?.openInputStream(uri)
            val by =compress(bis!!)

            // compressed image bytes
            val bitmapdata = by.toByteArray()

            // write the bytes in file
            bos = FileOutputStream(file)
            bos.write(bitmapdata)

            bos.flush()

            // The file is appended only after the write and flush, which keeps filelist in step
            // with the urilist entry the caller adds next.
            filelist.add(file)
            Utils.appendLog("write to disk " + filelist.size)
            return true
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                bis?.close()
                bos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        // Reached only after an IOException, with filelist unchanged.
        return false
    }

    /**
     * Does the same write as writeFileToDisk, then opens ImageviewFrag on the new file for the
     * single picked image. Its result is expected back as request code 111 in onActivityResult.
     */
    fun writeFileToDiskandopenimg(uri: Uri): Boolean {

        // Create new file and copy data to new file
        var bis: InputStream? = null
        var bos: OutputStream? = null
        try {

            val direct = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOCUMENTS
            )

            val folder = File("${direct.absolutePath}/${resources.getString(R.string.folder_name)}/Send/")
            if (!folder.exists()) {
                folder.mkdirs()
            }
            System.out.println("11111 hij $folder")
            val format = SimpleDateFormat("dd-MM-yyyy")
            val c = Calendar.getInstance()

            val strDate: String = format.format(c.time)

            val file = File("${folder.absolutePath}/${strDate}-${System.currentTimeMillis().toString()}.jpeg")
            if (!file.exists()) {
                file.createNewFile()
            }
            System.out.println("11111 klm $folder")
            bis = context?.contentResolver?.openInputStream(uri)

            val by =compress(bis!!)
            // compressed image bytes
            val bitmapdata = by.toByteArray()

            // write the bytes in file
            bos = FileOutputStream(file)
            bos.write(bitmapdata)

            bos.flush()

            filelist.add(file)
            Utils.appendLog("write to disk and open image file " + filelist.size)
            // The new file is the last row, so the viewer's result lands there.
            cropedpos = filelist.size - 1
            val frag =
                ImageviewFrag("", null, uri, file.absolutePath)
            // Target request code 111 is the one onActivityResult checks for the cropped image.
            frag.setTargetFragment(this, 111)
            FragmentUtils.addFragment(
                activity as AppCompatActivity,
                frag,
                R.id.homeframe,
                true
            )
            return true
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                bis?.close()
                bos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return false
    }

    /**
     * Opens row posadapter in ImageviewFrag and records it as cropedpos so the viewer's result
     * updates that row.
     */
    fun openimage(any: Any, posadapter: Int) {
        if (any is String) {
            cropedpos = posadapter
            // A String row with a local uri (a server photo replaced by a crop) opens its local
            // copy. Without one, the String value itself is passed to the viewer.
            if (urilist[cropedpos]!= null) {
                val frag = ImageviewFrag(
                    "",
                    null,
                    urilist[cropedpos],
                    filelist[cropedpos]!!.absolutePath
                )
                frag.setTargetFragment(this, 111)
                FragmentUtils.addFragment(
                    activity as AppCompatActivity,
                    frag,
                    R.id.homeframe,
                    true
                )

            } else {
                val frag = ImageviewFrag(any, null, null, "")
                frag.setTargetFragment(this, 111)
                FragmentUtils.addFragment(
                    activity as AppCompatActivity,
                    frag,
                    R.id.homeframe,
                    true
                )
            }
        } else if (any is Bitmap) {
            // Bitmap rows come from picks and always have a uri and a file at the same index.
            cropedpos = posadapter
            val frag = ImageviewFrag(
                "",
                null,
                urilist[posadapter],
                filelist[posadapter]!!.absolutePath
            )
            frag.setTargetFragment(this, 111)
            FragmentUtils.addFragment(
                activity as AppCompatActivity,
                frag,
                R.id.homeframe,
                true
            )
        }
    }

    /**
     * Highlights the pick-image card with a one-time tap target. Tapping outside dismisses it.
     */
    private fun initDashIconShowCase() {
        TapTargetView.showFor(
            activity,
            TapTarget.forView(
                requireView().findViewById<CardView>(R.id.pickimage),
                "Click to upload attachments", ""
            )
                // All options below are optional
                .outerCircleColor(R.color.colorAccent)      // Specify a color for the outer circle
                .outerCircleAlpha(0.90f)            // Specify the alpha amount for the outer circle
                .targetCircleColor(R.color.md_white_1000)
                .titleTextSize(20)                  // Specify the size (in sp) of the title text
                .titleTextColor(R.color.md_white_1000)      // Specify the color of the title text
                .descriptionTextSize(10)            // Specify the size (in sp) of the description text
                .descriptionTextColor(R.color.md_white_1000)  // Specify the color of the description text
                .textColor(R.color.md_white_1000)            // Specify a color for both the title and description text
                .textTypeface(Typeface.SANS_SERIF)  // Specify a typeface for the text
                .drawShadow(true)                   // Whether to draw a drop shadow or not
                .cancelable(true)                  // Whether tapping outside the outer circle dismisses the view
                .tintTarget(false)                   // Whether to tint the target view's color
                .transparentTarget(false)           // Specify whether the target is transparent (displays the content underneath)
                .targetRadius(40),                  // Specify the target radius (in dp)
            object : TapTargetView.Listener() {
                // The listener can listen for regular clicks, long clicks or cancels
                override fun onTargetClick(view: TapTargetView) {
                    super.onTargetClick(view)      // This call is optional
                }
            })
    }

    private fun initShowCase() {

        // Shown only while the stored value is empty. Storing "true" first means later visits skip
        // the tour.
        if (Utils.getvaluefromsp(context!!, requireContext(), "showCaseImageUpload") == "") {
            Utils.putvaluetosp(context!!, requireContext(), "showCaseImageUpload", "true")
            initDashIconShowCase()
        }

    }

    /**
     * Toggles every input, the image list and the picker together, and turns the button into Edit
     * or Save. The close icon can show only when isEditable is true and ivClose is true.
     */
    fun setEditableData(ivClose: Boolean) {
        if (!isEditable) {
            mBinding.vesselspinner.isEnabled = false
            mBinding.expensespinner.isEnabled = false
            mBinding.currencyspinner.isEnabled = false
            mBinding.amount.isEnabled = false
            mBinding.date.isEnabled = false
            mBinding.description.isEnabled = false
            mBinding.imgrv.isEnabled = false
            mBinding.pickimage.isEnabled = false
            // In read-only mode, the close icon is hidden regardless of ivClose.
            mBinding.include3.findViewById<AppCompatImageView>(R.id.ivClose).visibility = View.GONE
            mBinding.submit.setBackgroundResource(R.drawable.oval_white_border_button)
            mBinding.submit.setTextColor(Color.parseColor("#6D5CDC"))
            mBinding.submit.text = "E d i t"
        } else {
            mBinding.vesselspinner.isEnabled = true
            mBinding.expensespinner.isEnabled = true
            mBinding.currencyspinner.isEnabled = true
            mBinding.amount.isEnabled = true
            mBinding.date.isEnabled = true
            mBinding.description.isEnabled = true
            mBinding.imgrv.isEnabled = true
            mBinding.pickimage.isEnabled = true
            // Amend mode passes true so the user can back out of editing. The new-claim path
            // passes false.
            if (ivClose)
                mBinding.include3.findViewById<AppCompatImageView>(R.id.ivClose).visibility =
                    View.VISIBLE
            else
                mBinding.include3.findViewById<AppCompatImageView>(R.id.ivClose).visibility =
                    View.GONE
            mBinding.submit.setBackgroundResource(R.drawable.oval_gradient_button)
            mBinding.submit.setTextColor(Color.parseColor("#FFFFFF"))
            mBinding.submit.text = "S a v e"
        }
    }

    /**
     * Asks for storage write permission when the screen opens. The returned value is ignored, and
     * the pick card checks again when tapped.
     */
    private fun pickImagePermission() {
        Utils.checkAndRequestPermissions(
            requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE, PICK_IMAGE
        )
    }
    /**
     * OK on the permission dialog opens this app's details page in system settings, where storage
     * access can be turned on.
     */
    override fun okButtonCustomDialog() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", activity!!.packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    /**
     * Cancel on the permission dialog leaves the screen as it is.
     */
    override fun cancelButtonCustomDialog(){

    }

    /**
     * Checks the fields in a fixed order and shows a Snackbar for the first failure only. A null
     * model throws at !!.
     */
    fun validateFields(model: SubmitClaimRequestModel?): Boolean {
        if (model!!.vesselId == "") {
            Snackbar.make(mBinding.root, "Select vessel", Snackbar.LENGTH_LONG).show()
            return false
        }
        if (model.costCode == "") {
            Snackbar.make(mBinding.root, "Select expense", Snackbar.LENGTH_LONG).show()
            return false
        }
        if (model.curr_Id == "") {
            Snackbar.make(mBinding.root, "Select currency", Snackbar.LENGTH_LONG).show()
            return false
        }
        if (model.amount == "") {
            Snackbar.make(mBinding.root, "Enter amount", Snackbar.LENGTH_LONG).show()
            return false
        } else if (!((model.amount.toFloatOrNull() ?: 0f) >= 1 && model.amount.toDouble() <= 99999999.99)) {
            Snackbar.make(mBinding.root, "Enter amount between 1 and 99999999.99", Snackbar.LENGTH_LONG).show()
            return false

        }
        if (model.inc_Date == "") {
            Snackbar.make(mBinding.root, "Select date", Snackbar.LENGTH_LONG).show()
            return false
        }
        if (model.description == "") {
            Snackbar.make(mBinding.root, "Enter description", Snackbar.LENGTH_LONG).show()
            return false
        }

        return true

    }

    /**
     * The image is encoded at JPEG quality 1, and the size of that output decides the quality of
     * the second encoding, which replaces it: under 500000 bytes gives 50, 500000 to 999999 gives
     * 40, and 1000000 or more gives 1.
     */
    val compress: (InputStream) -> ByteArrayOutputStream = { input: InputStream ->
        val bmp: Bitmap = BitmapFactory.decodeStream(input)
        ByteArrayOutputStream().also {
            // The quality-1 pass only measures size. Its bytes are discarded.
            bmp.compress(Bitmap.CompressFormat.JPEG, 1, it)
        }.also {
            val size = it.size()
            // The stream is reset so the second encoding replaces the first rather than being
            // appended to it. A 600000-byte probe leads to quality 40.
            it.reset()
            if (size < 500000) {
                bmp.compress(Bitmap.CompressFormat.JPEG, 50, it)
            } else if (size in 500000..999999) {
                bmp.compress(Bitmap.CompressFormat.JPEG, 40, it)
            } else if (size >= 1000000) {
                bmp.compress(Bitmap.CompressFormat.JPEG, 1, it)
            }
        }
    }


}

/*
 * Shows the user's documents in a RecyclerView, grouped by type under header rows, with a tab bar
 * that follows the scroll position. On resume, a document request goes out through the view model.
 * The validDocumentList observer passes each non-empty result to filterData, which rebuilds
 * newList and the tabs and then creates a new adapter. Row taps arrive through iclicked: action 0
 * opens AddDocumentFragment for editing, and action 1 opens a confirmation dialog whose confirm
 * button sends the row's fields to deleteDocument. documetEntity is shared by the tap, the dialog
 * listener and the delete-response observer, so a row must be tapped before either of the other
 * two runs.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.base.BaseFragment
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView
import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentDocumentCategoryBinding
import com.melnelio.rio.seafarerportalandroid.interfaces.RvItemClicked
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.model.FeatureEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.model.FeatureEntity_
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.IndividualNotificationEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.IndividualNotificationEntity_
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.NotifReadReqModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.adapter.DocumentCategoryRecAdapter
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.CountryReqModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DocumentEntity
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DocumentsReqModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.RelationRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.DocumentCategoryViewmodel
import com.melnelio.rio.seafarerportalandroid.utils.DeleteFragment
import com.melnelio.rio.seafarerportalandroid.utils.FragmentUtils
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import io.objectbox.query.QueryBuilder
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Implements RvItemClicked to receive row actions from DocumentCategoryRecAdapter, and
 * View.OnClickListener for the toolbar back button.
 */
class DocumentCategoryFragment : BaseFragment(), RvItemClicked, View.OnClickListener {
    lateinit var mViewmodel: DocumentCategoryViewmodel
    lateinit var mRecyclerView: RecyclerView
    /**
     * Holds the latest document list from the view model. The observer replaces it on every
     * non-empty emission.
     */
    var documentList: ArrayList<DocumentEntity> = ArrayList()
    lateinit var mBinding: FragmentDocumentCategoryBinding
    /**
     * Set by iclicked and read later by the delete dialog listener and the delete-response
     * observer. Because it is lateinit, reading it before any row is tapped throws
     * UninitializedPropertyAccessException.
     */
    lateinit var documetEntity: DocumentEntity
    /**
     * Flattened rows that back the adapter: one header row per group, followed by that group's
     * documents. Its indexes match adapter positions, which the scroll and tab listeners depend
     * on.
     */
    var newList = ArrayList<DocumentEntity>()
    /**
     * Filled from the "docType" argument. filterData and the notification read in onViewCreated
     * compare it against document and message types.
     */
    var documentType = ""
    var mPosition = 0
    lateinit var adapter: DocumentCategoryRecAdapter
    /**
     * One dialog instance is reused for every delete confirmation, and its button listener is
     * attached once in liveDataObservers.
     */
    internal var deleteFragment: DeleteFragment = DeleteFragment()
    var documentId = ""
    lateinit var layoutManager: LinearLayoutManager
    /**
     * True only while onScrolled runs. This lets onTabSelected tell a selection made by scrolling
     * apart from a tap by the user.
     */
    var isSrolling = false
    var lastScrollPosition = 0
    /**
     * When non-empty, filterData highlights and scrolls to the document whose ID matches, and
     * tabPos is not applied.
     */
    var ref_id = "0"
    var refIdTabPosition = 0
    var documentID = ""
    /**
     * Index of the tab to open when ref_id is empty, taken from the "tabPos" argument.
     */
    var tabPos = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments at all, the defaults stay as they are. With arguments that lack these
        // keys, docType and ref_id read as empty strings and tabPos reads as 0 through
        // Bundle.getInt.
        arguments?.let {
            documentType = it.getString("docType","")
            tabPos = it.getInt("tabPos")
            ref_id=it.getString("ref_id","")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is inflated without attaching to the container. The lifecycle owner is set so
        // layout-bound LiveData only updates while the view exists.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_document_category, container, false)
        mBinding.lifecycleOwner = viewLifecycleOwner
        val toolbar = mBinding.toolbar
        // The back button sits inside the included toolbar, so it is looked up there and routed to
        // onClick.
        toolbar.findViewById<AppCompatImageView>(R.id.back_btn).setOnClickListener(this)
        // Exposes this fragment to the layout's binding expressions under the name handler.
        mBinding.handler = this
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The view model is scoped to this fragment, so this call returns the same instance that
        // onViewCreated already fetched.
        mViewmodel = ViewModelProviders.of(this).get(DocumentCategoryViewmodel::class.java)
        mBinding.viewmodel = mViewmodel
        requireView().findViewById<CustomTextView>(R.id.title_text)
                .text = resources.getString(R.string.document_title)

        mRecyclerView = mBinding.recyclerDocCategory
        // An anonymous subclass with no overrides, so it behaves as a plain vertical
        // LinearLayoutManager.
        layoutManager = object : LinearLayoutManager(activity) {}

        mRecyclerView.layoutManager = layoutManager

        // Category types are requested with the code "TYP". The country list is requested with the
        // device and employee ids stored under "devid" and "empid".
        mViewmodel.getCategoryType(RelationRequestModel("TYP"))
        // activity!! throws if the fragment is not attached.
        val countryReqModel = CountryReqModel(
            Utils.getvaluefromsp(activity!!, activity!!, "devid"),
            Utils.getvaluefromsp(activity!!, activity!!, "empid")
        )
        mViewmodel.getCountryList(countryReqModel)
        // The observers and view listeners are registered after the view model and layoutManager
        // exist, because the scroll and tab listeners read layoutManager.
        liveDataObservers()
    }

    override fun onResume() {
        super.onResume()
        // Documents are fetched again every time the fragment resumes, for example after returning
        // from AddDocumentFragment, so edits and deletions show up.
        newList.clear()

        val documentReq = DocumentsReqModel(
            Utils.getvaluefromsp(activity!!, activity!!, "devid"),
            Utils.getvaluefromsp(activity!!, activity!!, "empid")
        )
        mViewmodel.getAllDocuments(documentReq)
    }

    fun liveDataObservers() {
        mViewmodel.validDocumentList.observe(viewLifecycleOwner, Observer{
            // A null or empty result is ignored, which leaves the previous rows and tabs on
            // screen.
            if (it != null && it.isNotEmpty()) {
                documentList.clear()
                documentList = it as ArrayList<DocumentEntity>
                filterData(documentList)
            }
        })

        mViewmodel.deleteResponse.observe(viewLifecycleOwner, Observer {
            // On "Y" the server message is shown with dialog type "DEL", the tapped document is
            // removed from newList and the adapter redraws. Any other status shows the message
            // with type "N" and keeps the row.
            if (it.transactionStatus == "Y") {
                val message = it.message
                Utils.createdialogfragment("DEL", message, childFragmentManager)
                newList.remove(documetEntity)
                adapter.notifyDataSetChanged()
            } else {
                val message = it.message
                Utils.createdialogfragment("N", message, childFragmentManager)
            }
        })

        // Keeps the tab bar in step with the list. Example: with rows [Travel header, travel doc,
        // License header, licence doc], if index 2 is the first fully visible row, its Position is
        // 1 and tab 1 is selected.
        mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                isSrolling = true
                lastScrollPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                // findFirstCompletelyVisibleItemPosition returns -1 when no row is fully visible.
                // The resulting index error is caught and ignored, so no tab changes.
                try {
                    val tabPosition = newList[lastScrollPosition].Position
                    // Only positions 0 to 4 are considered, matching the five possible groups.
                    if(tabPosition in 0..4) mBinding.tabLayoutDocument.getTabAt(tabPosition)!!.select()
                } catch (e: Exception) {
                }

                // A positive dy means the user is scrolling down, which hides the add button. Any
                // other value, including 0, shows it.
                if(dy > 0) mBinding.fabAddDoc.hide() else mBinding.fabAddDoc.show()
                isSrolling = false
            }
        })

        mBinding.tabLayoutDocument.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            // A tab tapped by the user scrolls the first row whose Position equals the tab index
            // to the top. A selection made by the scroll listener skips this step, so the list
            // does not jump back.
            override fun onTabSelected(tab: TabLayout.Tab) {
                if(isSrolling.not()) {
                    val tabPosition = tab.position
                    if(tabPosition in 0..4) layoutManager.scrollToPositionWithOffset(newList.indexOfFirst { it.Position == tabPosition  }, 0)
                }
            }
        })
        // Button 0 and button 2 only close the dialog. Button 1 confirms and sends the delete
        // request for documetEntity.
        deleteFragment.setbuttonclickedlistner(object : DeleteFragment.buttonclicked {
            override fun clickedbuttons(pos: Int) {
                when (pos) {
                    0 -> deleteFragment.dismiss()
                    1 -> {
                        // opt is "ARC" only for LICENCE rows and empty for every other type.
                        val opType = if(documetEntity.Doctype == "LICENCE") "ARC" else ""

                        // Each field goes out as a text/plain multipart part. Except for the ids
                        // and the active flag, every value comes from the row last tapped.
                        val entityCod = RequestBody.create(
                            MediaType.parse("text/plain"), Utils.getvaluefromsp(activity!!, activity!!, "empid")
                        )
                        val devId = RequestBody.create(
                            MediaType.parse("text/plain"), Utils.getvaluefromsp(activity!!, activity!!, "devid")
                        )

                            val operationType = RequestBody.create(
                                MediaType.parse("text/plain"), documetEntity.Doctype)

                        // The values depend on the row type. A MEDICAL row sends ref indicator
                        // UPD, type "Archive" and an empty opt. A LICENCE row sends UPD, an empty
                        // type and ARC. A COURSE row sends ARC, an empty type and an empty opt.
                        val ref_indicator_type = RequestBody.create(
                            MediaType.parse("text/plain"),
                            if(documetEntity.Doctype == "LICENCE" || documetEntity.Doctype == "COURSE") ""
                            else
                                "Archive"
                        )

                        val ref_indicator =
                            if(documetEntity.Doctype == "COURSE") RequestBody.create(MediaType.parse("text/plain"), "ARC")
                            else RequestBody.create(MediaType.parse("text/plain"), "UPD")

                        val licenseNo =
                            RequestBody.create(MediaType.parse("text/plain"), documetEntity!!.ID)
                        Log.e("Id",documetEntity!!.ID)
                        val licenseType =
                            RequestBody.create(MediaType.parse("text/plain"), documetEntity.CountryId)
                        val docName =
                            RequestBody.create(MediaType.parse("text/plain"), documetEntity.DocId)
                        val documentNo =
                            RequestBody.create(MediaType.parse("text/plain"), documetEntity.DocumentNo)
                        val nationalDoc =
                            RequestBody.create(MediaType.parse("text/plain"), documetEntity.National_Doc)
                        val expiryData =
                            RequestBody.create(MediaType.parse("text/plain"), documetEntity.ExpiryDate)
                        val issueDate =
                            RequestBody.create(MediaType.parse("text/plain"), documetEntity.IssueDate)
                        val documentPlace =
                            RequestBody.create(MediaType.parse("text/plain"), documetEntity.IssuePlace)
                        val attachment =
                            RequestBody.create(MediaType.parse("text/plain"), documetEntity.Flag)
                        val remarks =
                            RequestBody.create(MediaType.parse("text/plain"), documetEntity.Remarks)
                        val active =
                            RequestBody.create(MediaType.parse("text/plain"), "Y")
                        val opt =
                            RequestBody.create(MediaType.parse("text/plain"), opType)
                        val multipartFileList = ArrayList<MultipartBody.Part>()

                        // These log lines repeat the values sent in the parts above.
                        Log.e("EmpId",Utils.getvaluefromsp(activity!!, activity!!, "empid"))
                        Log.e("DeviceId",Utils.getvaluefromsp(activity!!, activity!!, "devid"))
                        if(documetEntity.Doctype == "LICENCE" ||  documetEntity.Doctype == "COURSE" )
                            Log.e("SubOperationType","") else Log.e("SubOperationType","Archive")
                        if(documetEntity.Doctype == "COURSE") Log.e("OperationType","ARC") else Log.e("OperationType","UPD")
                        Log.e("DocType",documetEntity.Doctype)
                        Log.e("CountryId",documetEntity.CountryId)
                        Log.e("DocumentId",documetEntity.DocId)
                        Log.e("DocumentNo",documetEntity.DocumentNo)
                        Log.e("NationalDoc",documetEntity.National_Doc)
                        Log.e("ExpiryDate",documetEntity.ExpiryDate)
                        Log.e("IssueDate",documetEntity.IssueDate)
                        Log.e("IssuePlace",documetEntity.IssuePlace)
                        Log.e("Remarks",documetEntity.Remarks)
                        Log.e("Attachment",documetEntity.Flag)
                        Log.e("Option",opType)
                        Log.e("Active","Y")


                        // The request is sent only while the fragment is attached, but the dialog
                        // is dismissed in either case.
                        if (activity != null)
                            mViewmodel.deleteDocument(entityCod, devId, ref_indicator, ref_indicator_type, operationType, licenseNo , licenseType, docName,
                                documentNo, nationalDoc, expiryData, issueDate,
                                documentPlace, attachment, remarks, active, opt
                            )
                        deleteFragment.dismiss()
                    }
                    2 -> deleteFragment.dismiss()
                }
            }
        })

        // "No Internet" and "Please Try again" are mapped to localized dialogs. Any other non-null
        // text is shown as is in a long Snackbar.
        mViewmodel.showdialog.observe(viewLifecycleOwner, Observer<String> {
            if (it != null) {
                when {
                    it == "No Internet" -> {
                        val message = resources.getString(R.string.no_internet)
                        Utils.createdialog(message, activity!!)
                    }
                    it == "Please Try again" -> {
                        val message = resources.getString(R.string.please_try_again)
                        Utils.createdialog(message, activity!!)
                    }
                    else -> {
                        Snackbar.make(mBinding.root, "" + it, Snackbar.LENGTH_LONG)
                            .show()
                    }
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The read call below runs before onActivityCreated, so the view model is fetched here too.
        mViewmodel = ViewModelProviders.of(this).get(DocumentCategoryViewmodel::class.java)

        arguments?.let {
            // Only a "ref_id" key triggers this path. The value is read again here because
            // onViewCreated runs before onActivityCreated.
            if(it.containsKey("ref_id")){
                ref_id=it.getString("ref_id","")
                documentType = it.getString("docType","")
                // The notification is marked read only when ref_id is empty. The request sends the
                // device id, the employee id, ref_id and documentType.
                if(ref_id==""){
                    activity?.let {
                        mViewmodel.readNotification(NotifReadReqModel(
                            Utils.getvaluefromsp(requireActivity(),requireActivity(),"devid"),
                            Utils.getvaluefromsp(requireActivity(),requireActivity(),"empid"),
                            ref_id,documentType
                        ))
                            .observe(viewLifecycleOwner, Observer {
                                // Each emission from the read call deletes every stored
                                // IndividualNotificationEntity whose MSG_TYPE matches
                                // documentType, ignoring case, whatever the emitted value is.
                                val pref = ObjectBox.get().boxFor(IndividualNotificationEntity::class.java).query()
                                    .equal(IndividualNotificationEntity_.MSG_TYPE,documentType, QueryBuilder.StringOrder.CASE_INSENSITIVE)
                                    .build().find()
                                ObjectBox.get().boxFor(IndividualNotificationEntity::class.java).remove(pref)
                            })
                    }
                }
            }
        }
    }
    /**
     * Places the given adapter position at the top of the list with no offset.
     */
    fun scrollToPosition(position : Int){
        layoutManager.scrollToPositionWithOffset(position, 0)
    }

    /**
     * Positions outside 0 to 4 are ignored. getTabAt returns null when fewer tabs exist, in which
     * case no tab is selected.
     */
    fun setTabPosition(position : Int){
        if(position in 0..4){
            val tab = mBinding.tabLayoutDocument.getTabAt(position)
            tab?.select()

            // Finds the first row of the group with that tab index, which is the group's header
            // row, so the header lands at the top.
            val newPosition = newList.indexOfFirst { it.Position == position  }
            layoutManager.scrollToPositionWithOffset(newPosition, 0)
        }
    }

    /**
     * The item is cast to DocumentEntity, throwing ClassCastException for any other type. It is
     * stored before dispatch so the later delete steps see it. Here pos is an action code, not a
     * row index.
     */
    override fun iclicked(pos: Int, view: View, any: Any) {
        documetEntity = any as DocumentEntity

        when (view.id) {
            R.id.appCompatImageView -> activity?.supportFragmentManager?.popBackStack()

            R.id.constraintLayout -> {
                when (pos) {

                    0 -> {
                        val bundle = Bundle()
                        // AddDocumentFragment receives the entity, its ID and its Doctype under
                        // the keys "data", "id" and "documentType". The two strings go through
                        // putSerializable because String is Serializable.
                        bundle.putSerializable("data", documetEntity)
                        bundle.putSerializable("id", documetEntity.ID)
                        bundle.putSerializable("documentType", documetEntity.Doctype)
                        // Inside apply, this refers to the new AddDocumentFragment. The labelled
                        // this supplies the outer fragment's context for the replacement into
                        // homeframe.
                        AddDocumentFragment().apply {
                            arguments = bundle
                            FragmentUtils.replaceFragment(
                                this@DocumentCategoryFragment.context as AppCompatActivity, this,
                                R.id.homeframe, true
                            )
                        }
                    }
                    1 -> {
                        val bundle = Bundle()
                        bundle.putString("message", resources.getString(R.string.do_you_want_document))
                        deleteFragment.arguments = bundle
                        // The dialog is shown in the child fragment manager. Its answer comes back
                        // through the listener set in liveDataObservers.
                        deleteFragment.show(childFragmentManager, "deleteFragment")
                    }
                }
            }
        }

    }

    // Builds the list shown per tab: a header row for each document group, expired documents first
    private fun filterData(documentList: ArrayList<DocumentEntity>) {
        // The list is rebuilt from scratch on every call.
        newList.clear()

        var tabPosition = 0
        val tabLayout = requireView().findViewById<TabLayout>(R.id.tabLayout_document)
        // Tabs are recreated on every call, so tab indexes count only the groups that are present,
        // while the tags 0 to 4 stay fixed per type. Example: with only LICENCE and MEDICAL
        // documents, License is tab 0 with tag 1 and Medicals is tab 1 with tag 3, and their rows
        // get Position 0 and 1.
        tabLayout.removeAllTabs()

        if (documentList.any { it.Doctype == "TRAVEL" }){
            tabLayout.addTab(tabLayout.newTab().setText("Travel Id").setTag(0))

            // Travel is always the first group when present, so its header row is built with
            // position 0 directly.
            newList.add(DocumentEntity("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "","", "", "", "", "", true, "TRAVEL Id", "",0,false))
            val travelIds = documentList.filter { it.Doctype == "TRAVEL" }
            // Expired documents ("Y") come before current ones ("N"). Rows with any other
            // IsExpired value are left out. onEach writes Position into the fetched entity objects
            // themselves.
            travelIds.filter { it.IsExpired == "Y" }.onEach { it.Position = tabPosition }.toCollection(newList)
            travelIds.filter { it.IsExpired == "N" }.onEach { it.Position = tabPosition }.toCollection(newList)
            // tabPosition only advances when a group is added, which keeps each row's Position
            // equal to its tab index.
            tabPosition += 1

            if(ref_id!="" && documentType == "TRAVEL") refIdTabPosition = 1
        }

        if (documentList.any { it.Doctype == "LICENCE" }) {
            tabLayout.addTab(tabLayout.newTab().setText("License").setTag(1))

            newList.add(DocumentEntity("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "","", "", "", "", "",true, "LICENCE", "", tabPosition,false))
            val licences = documentList.filter { it.Doctype == "LICENCE" }
            licences.filter { it.IsExpired == "Y" }.onEach { it.Position = tabPosition }.toCollection(newList)
            licences.filter { it.IsExpired == "N" }.onEach { it.Position = tabPosition }.toCollection(newList)
            tabPosition += 1

            if(ref_id!="" && documentType == "LICENCE") refIdTabPosition = tabPosition
        }

        if (documentList.any { it.Doctype == "COURSE" }) {
            tabLayout.addTab(tabLayout.newTab().setText("Training Course").setTag(2))

            newList.add(DocumentEntity("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "","", "", "", "", "", true, "TRAINING COURSE", "",tabPosition,false))
            val courses = documentList.filter { it.Doctype == "COURSE" }
            courses.filter { it.IsExpired == "Y" }.onEach { it.Position = tabPosition }.toCollection(newList)
            courses.filter { it.IsExpired == "N" }.onEach { it.Position = tabPosition }.toCollection(newList)
            tabPosition += 1

            if(ref_id!="" && documentType == "COURSE") refIdTabPosition = tabPosition
        }

        if (documentList.any { it.Doctype == "MEDICAL" }) {
            tabLayout.addTab(tabLayout.newTab().setText("Medicals").setTag(3))

            newList.add(DocumentEntity("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "","", "", "", "", "", true, "MEDICALS", "", tabPosition,false))
            val medicals = documentList.filter { it.Doctype == "MEDICAL" }
            medicals.filter { it.IsExpired == "Y" }.onEach { it.Position = tabPosition }.toCollection(newList)
            medicals.filter { it.IsExpired == "N" }.onEach { it.Position = tabPosition }.toCollection(newList)
            tabPosition += 1

            if(ref_id!="" && documentType == "MEDICAL") refIdTabPosition = tabPosition
        }

       // The Others tab is shown only when no stored FeatureEntity has the code
       // "SF_DOC_OTHERS_TAB_DIS" (ignoring case) and at least one of the four types is present.
       val featureDataSource = ObjectBox.get().boxFor(FeatureEntity::class.java)
        if (featureDataSource != null) {
            val featureEntity =
                featureDataSource.query().equal(FeatureEntity_.Code, "SF_DOC_OTHERS_TAB_DIS", QueryBuilder.StringOrder.CASE_INSENSITIVE).build()
                    .find()
            if (featureEntity.size <= 0)
                if (documentList.any { it.Doctype == "OTHERS" || it.Doctype == "CORRESPONDENCE" || it.Doctype == "BRIEF_DEBRIEF" || it.Doctype == "CONTRACT_LETTER" }) {
                    tabLayout.addTab(tabLayout.newTab().setText("Others").setTag(4))

                    // Unlike the other group headers, this one passes no final boolean to the
                    // constructor.
                    newList.add(DocumentEntity("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "","", "", "", "", "", true, "OTHERS", "", tabPosition))
                    val others = documentList.filter { it.Doctype == "OTHERS" }
                    // The expired documents of all four types come first, in the order OTHERS,
                    // CORRESPONDENCE, BRIEF_DEBRIEF, CONTRACT_LETTER, followed by the current ones
                    // in the same order.
                    others.filter { it.IsExpired == "Y" }.onEach { it.Position = tabPosition }.toCollection(newList)
                    val correspondence =
                        documentList.filter { it.Doctype == "CORRESPONDENCE" }
                    correspondence.filter { it.IsExpired == "Y" }.onEach { it.Position = tabPosition }.toCollection(newList)

                    val briefDebrief =
                        documentList.filter { it.Doctype == "BRIEF_DEBRIEF" }
                    briefDebrief.filter { it.IsExpired == "Y" }.onEach { it.Position = tabPosition }.toCollection(newList)

                    val contractLetter =
                        documentList.filter { it.Doctype == "CONTRACT_LETTER" }
                    contractLetter.filter { it.IsExpired == "Y" }.onEach { it.Position = tabPosition }.toCollection(newList)
                    others.filter { it.IsExpired == "N" }.onEach { it.Position = tabPosition }.toCollection(newList)
                    correspondence.filter { it.IsExpired == "N" }.onEach { it.Position = tabPosition }.toCollection(newList)
                    briefDebrief.filter { it.IsExpired == "N" }.onEach { it.Position = tabPosition }.toCollection(newList)
                    contractLetter.filter { it.IsExpired == "N" }.onEach { it.Position = tabPosition }.toCollection(newList)
                }
        }

        // When the "darkTheme" preference is "true", rows with colour "#000000" are given
        // "#A8ADBA" instead. The change is written into the entities themselves.
        if(Utils.getvaluefromsp(activity!!,activity!!, "darkTheme") == "true"){
            newList.forEach {
                if (it.ColorCode == "#000000")  it.ColorCode = "#A8ADBA"
            }
        }

        // A new adapter is built on every rebuild, around newList itself, so later removals from
        // newList show up after notifyDataSetChanged.
        adapter = DocumentCategoryRecAdapter(newList, this)

        mRecyclerView.adapter = adapter
        // When ref_id is set, the matching row is marked to fade and scrolled to. If no row
        // matches, nothing scrolls and tabPos is not applied either.
        if(ref_id!="") {
            val entity= newList.firstOrNull { it.ID == ref_id }
            if (entity != null) {
                entity.isFade = true
                scrollToPosition(newList.indexOf(entity))
            }
        }
        else
            setTabPosition(tabPos)
    }

    /**
     * Opens AddDocumentFragment with no arguments, unlike the edit path in iclicked, which passes
     * the tapped entity.
     */
    fun replaceFragment() {
        FragmentUtils.replaceFragment(context as AppCompatActivity, AddDocumentFragment(),
            R.id.homeframe,true)
    }

    /**
     * Only the toolbar back button is handled; it pops the activity's back stack.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.back_btn ->{ activity?.supportFragmentManager?.popBackStack() }
        }

    }
}

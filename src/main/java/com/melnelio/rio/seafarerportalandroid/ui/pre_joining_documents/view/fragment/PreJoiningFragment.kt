/*
 * Shows the pre-joining checklist as a list of documents, with an extra Working Gear row at the
 * top unless a stored feature turns it off. When the view is set up, the fragment binds the
 * layout, creates the view model and reads that feature flag from ObjectBox. Each onResume asks
 * the view model for the document list and for saved working gear, then observes both results. The
 * saved-gear result sets isWorkingGearSaved, which the document observer turns into the read flag
 * of the Working Gear row before it builds a new adapter. Clicking a row either opens the working
 * gear screen or fetches that document's details and opens an HTML, PDF/Word or image viewer based
 * on the content type.
 */
package com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.view.fragment

import android.Manifest
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.base.BaseFragment
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView
import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentPreJoiningBinding
import com.melnelio.rio.seafarerportalandroid.interfaces.RvItemClicked
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.model.FeatureEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.model.FeatureEntity_
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.adapter.PreJoiningRecyclerAdapter
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model.EnteredInformation
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model.PreJoninigDocumentsDetailsReqModel
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model.PreJoninigDocumentsReqModel
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model.PrejoiningCheckEntity
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model.SavedWorkingGearReqModel
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.viewmodel.PreJoiningViewModel
import com.melnelio.rio.seafarerportalandroid.utils.FragmentUtils
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import io.objectbox.Box
import io.objectbox.query.QueryBuilder

/**
 * Serves as its own click listener for the back button and as the RvItemClicked callback given to
 * each PreJoiningRecyclerAdapter, so row clicks come back through iclicked.
 */
class PreJoiningFragment : BaseFragment(), View.OnClickListener, RvItemClicked {

    lateinit var mBinding: FragmentPreJoiningBinding
    lateinit var mViewmodel: PreJoiningViewModel
    lateinit var mRecyclerView: RecyclerView
    lateinit var mAdapter: PreJoiningRecyclerAdapter
    lateinit var layoutManager: LinearLayoutManager
    /**
     * Rows shown in the list. It is emptied at each onResume, then either replaced by the response
     * list or given only the Working Gear row.
     */
    var documentList = ArrayList<PrejoiningCheckEntity>()
    /**
     * Set once in onActivityCreated from the ObjectBox feature query; while it is true, no Working
     * Gear row is added in any branch of the document observer.
     */
    var isWorkingGearDisabled = false
    /**
     * Only ever set to true in this code, by the saved-gear observer when its response has at
     * least one entry; the document observer reads it to pick isRead.
     */
    var isWorkingGearSaved = false
    /**
     * Request code passed with the storage permission request when a PDF or Word document is
     * opened.
     */
    val OPEN_FILE_CODE = 120;
    /**
     * Read flag for the Working Gear row, "Y" or "N". It is assigned only in the non-empty branch
     * of the document observer; the other branches reuse whatever value it already holds.
     */
    var isRead = ""


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        mBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_pre_joining,
                container,
                false
        )
        // Binding expressions that read LiveData need a lifecycle owner before they update the
        // views.
        mBinding.setLifecycleOwner(this)
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (requireView().findViewById<View>(R.id.title_text) as CustomTextView).setText(resources.getString(
                R.string.pre_joining_checklist))
        // The title and back button are looked up in the inflated layout, so this must run after
        // onCreateView; the back click is handled in onClick.
        requireView().findViewById<View>(R.id.back_btn).setOnClickListener(this)

        // The view model is scoped to this fragment and is also handed to the layout for data
        // binding.
        mViewmodel = ViewModelProviders.of(this).get(PreJoiningViewModel::class.java)
        mBinding.setViewmodel(mViewmodel)

        mRecyclerView = mBinding.recyclerView
        layoutManager = LinearLayoutManager(activity)
        mRecyclerView.setLayoutManager(layoutManager)

        // A stored feature with this code hides the working gear entry
        var workingGearBox = ObjectBox.get().boxFor(FeatureEntity::class.java) as Box<FeatureEntity>?
        if (workingGearBox != null){
            // The match ignores case, so any capitalisation of the code counts, and a single
            // matching feature is enough to set the flag.
            var temp1 = workingGearBox.query().equal(FeatureEntity_.Code, "SF_WORGEAR_ITEM_DIS", QueryBuilder.StringOrder.CASE_INSENSITIVE).build().find()
            if (temp1.size > 0) isWorkingGearDisabled = true
        }

    }

    override fun onResume() {
        super.onResume()
        // Clearing the list here lets the empty and null branches of the observer start from no
        // rows and add only the Working Gear row.
        documentList.clear()

        // Device and employee ids are read from shared preferences; "SEL" is sent as given.
        mViewmodel.getPreJoiningDocuments(
                PreJoninigDocumentsReqModel(
                        Utils.getvaluefromsp(activity!!, activity!!, "devid"),
                        Utils.getvaluefromsp(activity!!, activity!!, "empid"),
                        "SEL"
                )
        )

        mViewmodel.getSavedWorkingGearDetails(
            SavedWorkingGearReqModel(
                Utils.getvaluefromsp(activity!!, activity!!, "devid"),
                Utils.getvaluefromsp(activity!!, activity!!, "empid")
            )
        )

        // Observers are attached after the requests are made. A LiveData value that was already
        // set is still delivered when an observer attaches, so the order does not lose a response.
        liveDataListners()

    }

    private fun liveDataListners() {

        // This observer only raises isWorkingGearSaved and does not rebuild the list. The Working
        // Gear row picks up the flag only if this observer runs before the document observer
        // builds the rows.
        mViewmodel.savedWorkingGearRes.observe(viewLifecycleOwner,
            Observer<List<EnteredInformation>?> { listData ->
                if (listData != null) {
                    if (listData.size > 0) isWorkingGearSaved = true

                }

        })

        mViewmodel.mPreJoiningDocRes.observe(viewLifecycleOwner,
                Observer<List<PrejoiningCheckEntity>?> { listData ->
                    if (listData != null) {
                        if (listData.size > 0) {
                            // Example: a saved-gear response with two entries sets
                            // isWorkingGearSaved, so the row gets "Y". A null or empty response
                            // leaves "N" unless an earlier response already set the flag.
                            if (isWorkingGearSaved) isRead = "Y"
                            else isRead = "N"

                            // Hides the no-result image because rows will be shown.
                            requireView().findViewById<ImageView>(R.id.no_search_result).setVisibility(View.GONE)

                            // The response list itself becomes documentList, so the Working Gear
                            // row is inserted into that same list at position 0.
                            documentList = listData as ArrayList<PrejoiningCheckEntity>
                            if (!isWorkingGearDisabled) documentList.add(
                                    0,
                                    PrejoiningCheckEntity(
                                            "WorkingGear",
                                            "Working Gear",
                                            "Working Gear",
                                            "",
                                            "",
                                            isRead,
                                            "19-2-2020",
                                            "",
                                            "",
                                            "",
                                            "",
                                            "",
                                            ""
                                    )
                            )
                            // A new adapter is built on every emission instead of updating the old
                            // one; it gets this fragment as its click callback and the host
                            // activity.
                            mAdapter =
                                    PreJoiningRecyclerAdapter(
                                            documentList,
                                            this,
                                            activity as Activity
                                    )

                            mRecyclerView.setAdapter(mAdapter)
                            // The loading flag is cleared in every branch of this observer,
                            // whether or not any rows are shown.
                            mViewmodel.isloading.setValue(false)
                        } else {

                            // Empty response: unless the feature disables it, the Working Gear row
                            // alone fills the list; when it is disabled, only the no-result image
                            // is shown.
                            if (!isWorkingGearDisabled) {

                                requireView().findViewById<ImageView>(R.id.no_search_result).setVisibility(View.GONE)

                                // documentList was cleared in onResume, so on the first emission
                                // this leaves a single row.
                                documentList.add(0,PrejoiningCheckEntity(
                                        "WorkingGear",
                                        "Working Gear",
                                        "Working Gear",
                                        "",
                                        "",
                                        isRead,
                                        "19-2-2020",
                                        "",
                                        "",
                                        "",
                                        "",
                                        "",
                                        ""
                                ))

                                mAdapter =
                                    PreJoiningRecyclerAdapter(
                                        documentList,
                                        this,
                                        activity as Activity
                                    )

                                mRecyclerView.adapter = mAdapter


                                mViewmodel.isloading.setValue(false)
                            }
                            else {
                                // With no rows at all, the empty-state image is shown instead of
                                // the list.
                                requireView().findViewById<ImageView>(R.id.no_search_result).setVisibility(View.VISIBLE)
                                mViewmodel.isloading.setValue(false)
                            }
                        }
                    } else {
                        // A null response is handled the same way as an empty one.
                        if (!isWorkingGearDisabled) {
                            requireView().findViewById<ImageView>(R.id.no_search_result).setVisibility(View.GONE)

                            documentList.add(0,PrejoiningCheckEntity(
                                "WorkingGear",
                                "Working Gear",
                                "Working Gear",
                                "",
                                "",
                                isRead,
                                "19-2-2020",
                                "",
                                "",
                                "",
                                "",
                                "",
                                ""
                            ))

                            mAdapter =
                                PreJoiningRecyclerAdapter(
                                    documentList,
                                    this,
                                    activity as Activity
                                )

                            mRecyclerView.adapter = mAdapter

                            mViewmodel.isloading.setValue(false)
                        }
                        else {
                            requireView().findViewById<ImageView>(R.id.no_search_result).setVisibility(View.VISIBLE)
                            mViewmodel.isloading.setValue(false)
                        }
                    }
                })

    }

    override fun onClick(v: View?) {
        // Only the back button is wired to this listener. It pops the top entry from the host
        // activity's fragment back stack.
        when (v!!.id) {
            R.id.back_btn -> activity?.getSupportFragmentManager()?.popBackStack()
        }
    }

    /**
     * Row click callback from PreJoiningRecyclerAdapter. The any argument is cast to the clicked
     * PrejoiningCheckEntity; pos and view are not used.
     */
    override fun iclicked(pos: Int, view: View, any: Any) {

        val entity = any as PrejoiningCheckEntity

        // The Working Gear row needs no fetch, so WorkingGearFragment is added into homeframe
        // straight away.
        if (entity.contentType == "WorkingGear") {
            FragmentUtils.addFragment(
                context as AppCompatActivity,
                WorkingGearFragment(),
                R.id.homeframe,
                true
            )
        } else {
            // Each click on a document row fetches its details and observes the returned LiveData,
            // in place of the observer of an earlier click. Only the first element is used.
            mViewmodel.mPreJoiningDocDetailsRes.removeObservers(viewLifecycleOwner)
            // The request carries the clicked row's id, and the returned LiveData is observed with
            // the view's lifecycle.
            mViewmodel.getPreJoiningDocumentsDetails(
                    PreJoninigDocumentsDetailsReqModel(
                            Utils.getvaluefromsp(activity!!, activity!!, "devid"),
                            Utils.getvaluefromsp(activity!!, activity!!, "empid"),
                            entity.id
                    )
            ).observe(viewLifecycleOwner, Observer { listData ->
                if (listData != null && !listData.isEmpty()) {
                    // A null or empty detail list and an empty docContent both end in the same
                    // "File not found" dialog.
                    if (!listData[0].docContent.isNullOrEmpty()) {
                        // Content types are compared exactly. For example, "text/HTML" or
                        // "text/html; charset=utf-8" fails both checks and falls through to the
                        // image viewer.
                        if (entity.contentType.equals("text/html")) {
                            val bundle: Bundle = Bundle()
                            // The first detail element is passed whole under the key "data" as a
                            // Serializable, so the viewer reads it back from its arguments.
                            bundle.putSerializable("data", listData[0])
                            val prejoiningHtmlViewFragment = PrejoiningHtmlViewFragment()
                            prejoiningHtmlViewFragment.setArguments(bundle)
                            FragmentUtils.addFragment(
                                    context as AppCompatActivity,
                                    prejoiningHtmlViewFragment,
                                    R.id.homeframe,
                                    true
                            )
                        } else if (entity.contentType.equals("application/pdf") || entity.contentType.equals(
                                        "application/msword"
                                )
                        ) {


                            // When this call returns false, this click opens nothing and the user
                            // has to tap the row again.
                            if (Utils.checkAndRequestPermissions(
                                            activity!!,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            OPEN_FILE_CODE
                                    )
                            ) {
                                val bundle: Bundle = Bundle()
                                bundle.putSerializable("data", listData[0])
                                val prejoiningPdfViewFragment = PreJoiningDocumentFragment()
                                prejoiningPdfViewFragment.setArguments(bundle)
                                FragmentUtils.addFragment(
                                        context as AppCompatActivity,
                                        prejoiningPdfViewFragment,
                                        R.id.homeframe,
                                        true
                                )
                            }

                        } else {
                            val bundle: Bundle = Bundle()
                            bundle.putSerializable("data", listData[0])
                            // Unlike the other viewers, this one also receives the row's fileUrl
                            // and documentName through its constructor, in addition to the "data"
                            // argument.
                            val prejoiningImageViewFragment =
                                    PrejoiningImageViewFragment(entity.fileUrl, entity.documentName)
                            prejoiningImageViewFragment.setArguments(bundle)
                            FragmentUtils.addFragment(
                                    context as AppCompatActivity,
                                    prejoiningImageViewFragment,
                                    R.id.homeframe,
                                    true
                            )
                        }
                    } else {
                        // Shown when the first detail element has no document content.
                        Utils.createdialogfragment(
                                "N",
                                "File not found",
                                childFragmentManager
                        )
                    }
                } else {
                    Utils.createdialogfragment(
                            "N",
                            "File not found",
                            childFragmentManager
                    )
                }
            })
        }

    }

}

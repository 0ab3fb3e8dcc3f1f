/*
 * Shows the user's documents grouped by type in a RecyclerView. onActivityCreated reads the device
 * and employee ids from shared preferences, asks DocumentsViewModel for the documents and category
 * types, then registers observers. Each emission of validDocumentList goes through DocByType,
 * which rebuilds the per-type lists and tags each entity's Position, and then through setAdapter,
 * which shows the non-empty groups or the empty view. Tapping a group opens
 * DocumentCategoryFragment, and replaceFragment opens AddDocumentFragment.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.base.BaseFragment
import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentDocumentsBinding
import com.melnelio.rio.seafarerportalandroid.interfaces.RvItemClicked
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.model.FeatureEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.model.FeatureEntity_
import com.melnelio.rio.seafarerportalandroid.ui.profile.adapter.DocumentsRecyclerAdapter
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DocumentEntity
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DocumentsReqModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.RelationRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.DocumentsViewModel
import com.melnelio.rio.seafarerportalandroid.utils.FragmentUtils
import com.melnelio.rio.seafarerportalandroid.utils.Utils
import java.io.Serializable
import io.objectbox.query.QueryBuilder

class DocumentsFragment : BaseFragment(), RvItemClicked,
    View.OnClickListener {
    lateinit var mBinding: FragmentDocumentsBinding
    lateinit var mViewModel: DocumentsViewModel
    lateinit var adapter: DocumentsRecyclerAdapter
    lateinit var mRecyclerView: RecyclerView
    /**
     * Holds the latest full list from validDocumentList; the cast needs the emitted list to be an
     * ArrayList at runtime.
     */
    var mDocList = ArrayList<DocumentEntity>()
    /**
     * Per-type groups shared between DocByType and setAdapter; the first four are cleared and
     * refilled on every emission.
     */
    var docCoursetList = ArrayList<DocumentEntity>()
    var docLicenseList = ArrayList<DocumentEntity>()
    var docMedicalList = ArrayList<DocumentEntity>()
    var docTravelList = ArrayList<DocumentEntity>()
    var docOtherList = ArrayList<DocumentEntity>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_documents, container, false)
        // Lets LiveData values bound in the layout update the views automatically.
        mBinding.lifecycleOwner = this
        // Exposes this fragment to layout expressions, so the layout can call public methods such
        // as replaceFragment.
        mBinding.handler = this
        return mBinding.root;
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, so the view model outlives configuration changes while the
        // fragment exists.
        mViewModel = ViewModelProviders.of(this).get(DocumentsViewModel::class.java)
        mBinding.viewmodel = mViewModel
        mRecyclerView = mBinding.recyclerView
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        // activity!! throws if the fragment is not attached to an activity.
        val devId = Utils.getvaluefromsp(activity!!, activity!!, "devid")
        val empId = Utils.getvaluefromsp(activity!!, activity!!, "empid")
        // Requests go out before the observers are registered; LiveData hands the latest value to
        // a new observer, so an early result is not lost.
        mViewModel.getAllDocuments(DocumentsReqModel(devId, empId))
        mViewModel.getCategoryType(RelationRequestModel("TYP"))
        liveDataListners()
    }

    private fun liveDataListners() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // returning from the back stack does not stack duplicate observers.
        mViewModel.validDocumentList.observe(viewLifecycleOwner, Observer {
            DocByType(it)
            mDocList = it as ArrayList<DocumentEntity>
        })
        mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Scrolling down (dy > 0) hides the add button; scrolling up or a dy of zero shows
                // it again.
                if (dy > 0) {
                    mBinding.fabAddDoc.hide()
                } else {
                    mBinding.fabAddDoc.show()
                }
            }
        })
        mViewModel.showdialog.observe(viewLifecycleOwner, Observer {
            when {
                it == null -> {

                }
                // Only these exact strings get a dialog; any other message is shown as a long
                // Snackbar.
                it.toString() == "No Internet" -> {
                    Utils.createdialog(resources.getString(R.string.no_internet), activity!!)
                }
                it.toString() == "Please Try again" -> {
                    Utils.createdialog(resources.getString(R.string.please_try_again), activity!!)
                }
                else -> {
                    Snackbar.make(mBinding.root, it.toString(), Snackbar.LENGTH_LONG)
                        .show()
                }
            }
        })

    }

    /**
     * Example: TRAVEL, COURSE, COURSE yields one travel entry with Position 0 and two course
     * entries with Position 2. Matching is exact and case-sensitive, and other types are dropped.
     * map changes the original entities, so Position is also written on objects held in mDocList.
     */
    private fun DocByType(it: List<DocumentEntity>) {
        docTravelList.clear()
        docTravelList.addAll(it.filter {
                travelFilt -> travelFilt.Doctype == ("TRAVEL")
        }.map { it.Position = 0
        it })

        docLicenseList.clear()
        docLicenseList.addAll(it.filter {
                licenseFilt -> licenseFilt.Doctype == ("LICENCE")
        }.map { it.Position = 1
        it})

        docCoursetList.clear()
        docCoursetList.addAll(it.filter {
                courseFilt -> courseFilt.Doctype == ("COURSE")
        }.map { it.Position = 2
        it })

        docMedicalList.clear()
        docMedicalList.addAll(it.filter {
                medicalFilt -> medicalFilt.Doctype == ("MEDICAL")
        }.map { it.Position = 3
        it })

        // The "others" tab is only filled when the feature flag disabling it is absent
        val featureBox = ObjectBox.get().boxFor(FeatureEntity::class.java)
        if (featureBox != null) {
            val othersView = featureBox.query().equal(FeatureEntity_.Code, "SF_DOC_OTHERS_TAB_DIS", QueryBuilder.StringOrder.CASE_INSENSITIVE).build().find()
            // An empty query result means no row with that code exists.
            if (othersView.size <= 0) {
                docOtherList.clear()
                // Four document types are merged into one group, in the order OTHERS,
                // CORRESPONDENCE, BRIEF_DEBRIEF, CONTRACT_LETTER, and all get Position 4.
                docOtherList.addAll(it.filter {
                        otherFilt -> otherFilt.Doctype == ("OTHERS")
                }.map { it.Position = 4
                it })
                docOtherList.addAll(it.filter {
                        otherFilt -> otherFilt.Doctype == ("CORRESPONDENCE")
                }.map { it.Position = 4
                    it })
                docOtherList.addAll(it.filter {
                        otherFilt -> otherFilt.Doctype == ("BRIEF_DEBRIEF")
                }.map { it.Position = 4
                    it })
                docOtherList.addAll(it.filter {
                        otherFilt -> otherFilt.Doctype == ("CONTRACT_LETTER")
                }.map { it.Position = 4
                    it })
            }
        }

        setAdapter()
    }

    private fun setAdapter() {
        // Groups keep a fixed order, and empty ones are skipped, so a row index can differ from
        // Position. With only course and medical documents, course is row 0 but has Position 2.
        val docLst = java.util.ArrayList<List<DocumentEntity>>()
        if (docTravelList.size > 0) {
            docLst.add(docTravelList)
        }
        if (docLicenseList.size > 0) {
            docLst.add(docLicenseList)
        }
        if (docCoursetList.size > 0) {
            docLst.add(docCoursetList)
        }
        if (docMedicalList.size > 0) {
            docLst.add(docMedicalList)
        }
        if (docOtherList.size > 0) {
            docLst.add(docOtherList)
        }

        if (docLst.size > 0) {
            // A new adapter is built on every emission and replaces the previous one.
            adapter = DocumentsRecyclerAdapter(docLst, this)
            mRecyclerView.adapter = adapter
            mBinding.recyclerView.visibility = View.VISIBLE
            mBinding.noSearchResult.visibility = View.GONE
        } else {
            mBinding.recyclerView.visibility = View.GONE
            mBinding.noSearchResult.visibility = View.VISIBLE
        }
    }

    /**
     * pos is the tapped row's index. any must be a DocumentEntity, or the cast throws
     * ClassCastException.
     */
    override fun iclicked(pos: Int, view: View, any: Any) {
        val data = any as DocumentEntity
        when (view.id) {
            com.oblelin.seafarerportal.hurtigruten.R.id.constraintLayout -> {
                val bundle = Bundle()
                bundle.putSerializable("data", "" as Serializable)
                bundle.putString("docType", data.Doctype)
                // Position is set by DocByType for every grouped entity; a null value here would
                // throw.
                bundle.putInt("mPostion", data.Position!!)
                bundle.putInt("tabPos", pos)
                val fragment = DocumentCategoryFragment()
                fragment.arguments = bundle
                FragmentUtils.replaceFragment(
                    context as AppCompatActivity,
                    fragment,
                    R.id.homeframe,
                    true
                )
            }
        }
    }

    override fun onClick(view: View) {}
    /**
     * Requires the host context to be an AppCompatActivity, since it is cast directly.
     */
    fun replaceFragment() {
        FragmentUtils.replaceFragment(
            context as AppCompatActivity,
            AddDocumentFragment(),
            R.id.homeframe,
            true
        )
    }

}

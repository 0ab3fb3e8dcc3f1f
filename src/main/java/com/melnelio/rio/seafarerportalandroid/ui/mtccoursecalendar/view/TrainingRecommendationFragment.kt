/*
 * Shows the employee's recommended training courses, fetched through the view model each time the
 * fragment resumes, with a search box that filters the adapter. When opened with a non-empty
 * "ref_id" argument it looks for the course with that id, calls readNotification for it, deletes
 * the locally stored "TRNREQ" notifications and swaps itself for the course details screen.
 * Otherwise it makes the same calls with an empty id and binds the whole list to the adapter.
 * Tapping a row opens the course calendar for that course. The callbacks must run in lifecycle
 * order: onCreate reads ref_id, onCreateView reads empId and deviceId, onViewCreated creates
 * mViewModel, and onResume fetches using all of them.
 */
package com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.base.BaseFragment
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentMtcCourseCalendarBinding
import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.IndividualNotificationEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.IndividualNotificationEntity_
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.NotifReadReqModel
import com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.adapter.MTCCourseCalendarAdapter
import com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.model.MDMDetails
import com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.model.MDMRespModel
import com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.model.MTCCourseCalendarRespModel
import com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.model.MTCCourseList
import com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.model.TrainingRecommReqModel
import com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.viewmodel.MTCCourseCalendarViewModel
import com.melnelio.rio.seafarerportalandroid.utils.FragmentUtils
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import java.util.ArrayList
import io.objectbox.query.QueryBuilder

/**
 * Passed to the adapter as its row listener, so a tapped course reaches onClick below.
 */
class TrainingRecommendationFragment  : BaseFragment(),
    MTCCourseCalendarAdapter.RowClickListener {

    /**
     * Created in onViewCreated; the fetch in onResume relies on it being set by then.
     */
    lateinit var mViewModel: MTCCourseCalendarViewModel
    /**
     * Starts empty and is replaced by the response list only when the full list is bound, so a
     * non-empty list means mAdapter has been assigned.
     */
    private var mtcCourseList:java.util.ArrayList<MTCCourseList> = java.util.ArrayList()
    /**
     * Assigned only when the full list is bound, never in the notification branch, so reading it
     * earlier throws.
     */
    private lateinit var mAdapter: MTCCourseCalendarAdapter
    lateinit var mBinding: FragmentMtcCourseCalendarBinding
    private var locationList:java.util.ArrayList<MDMDetails> = java.util.ArrayList()
    private var courseList:java.util.ArrayList<MDMDetails> = java.util.ArrayList()
    private var mdmRespModel: MDMRespModel? = null
    private var progressBar: ProgressBar? = null
    private var mtcCourseCalendarRespModel: MTCCourseCalendarRespModel? = null
    /**
     * Read from shared preferences in onCreateView and sent with every recommendation request.
     */
    private lateinit var empId:String
    private lateinit var deviceId:String
    var locationId:String=""
    var courseId:String=""
    var filterMonth:String=""
    var filtered=false
    var locationName="Select"
    var courseName="Select"
    /**
     * An empty value means the plain list mode; any other value is matched against course ids
     * after the fetch.
     */
    var ref_id=""



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The "" default keeps a missing argument in list mode.
            ref_id = it.getString("ref_id","")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //Binding
        mBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_mtc_course_calendar, container, false)
        // Lets LiveData-backed expressions in the layout update while this fragment is alive.
        mBinding.lifecycleOwner = this
        // The !! throws if no activity is attached when the view is created.
        empId = activity?.let { Utils.getvaluefromsp(it, requireActivity(), "empid") }!!
        deviceId= activity?.let { Utils.getvaluefromsp(it, requireActivity(), "devid") }!!
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //ViewModel
        mViewModel = ViewModelProviders.of(this).get(MTCCourseCalendarViewModel::class.java)
        mBinding.viewmodel = mViewModel
        // Sets the title to the recommendation string and hides the filter icon.
        requireView().findViewById<CustomTextView>(R.id.title_text).text =
            resources.getString(R.string.training_recommendation)
        requireView().findViewById<AppCompatImageView>(R.id.ivFilter) .visibility=View.GONE
        requireView().findViewById<RecyclerView>(R.id.mtcRV).run {
            layoutManager = LinearLayoutManager(
                requireActivity(),
                RecyclerView.VERTICAL,
                false
            )
        }
        // Back returns to whatever is below this fragment on the back stack.
        requireView().findViewById<AppCompatImageView>(R.id.back_btn).setOnClickListener {
            activity?.supportFragmentManager?.apply {
                popBackStack()
            }
        }
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
                // Filtering before a list has been bound would touch the uninitialised mAdapter;
                // an empty result also leaves nothing to filter.
                if (mtcCourseList.size>0) {
                    mAdapter.filter.filter(charSequence)
                }
            }

            override fun afterTextChanged(editable: Editable) {

            }
        })
    }


    /**
     * Builds the request from empId, deviceId and "RECOM" and renders the response; the observer
     * stays registered for the view's lifetime.
     */
    fun initRecyclerView(courseId: String, locationId: String, filterMonth: String) {

        val request= TrainingRecommReqModel(empId, deviceId,"RECOM")
        mViewModel.getTrainingRecommendations(request).observe(viewLifecycleOwner, Observer {
            if(it!=null)
            {
                mtcCourseCalendarRespModel = it
                // A response with no course list shows the no-data image instead of the list.
                if(mtcCourseCalendarRespModel!!.mtcCourseList != null)
                {
                    // Notification mode: the list itself is never bound here, and if no entry's id
                    // equals ref_id nothing on screen changes.
                    if (ref_id != "")
                    {
                        // Opened from a notification: mark it read and open the matching course
                        for (list in mtcCourseCalendarRespModel!!.mtcCourseList!!) {
                            // Every entry with a matching id triggers the read call and a
                            // transaction, so a duplicate id commits more than one replacement.
                            if (list.id == ref_id) {
                                // Sends the device id, employee id, the ref id and "TRNREQ"; once
                                // the call emits, the local store is cleaned up whatever the
                                // result holds.
                                mViewModel.readNotification(
                                    NotifReadReqModel(
                                        activity?.let {
                                            Utils.getvaluefromsp(
                                                it, requireActivity(),
                                                "devid"
                                            )
                                        }!!,
                                        activity?.let {
                                            Utils.getvaluefromsp(
                                                it, requireActivity(),
                                                "empid"
                                            )
                                        }!!,
                                        ref_id,
                                        "TRNREQ"
                                    )
                                ).observe(viewLifecycleOwner, Observer { _ ->
                                    val notificationList =
                                        ObjectBox.get().boxFor(IndividualNotificationEntity::class.java).query()
                                            .equal(IndividualNotificationEntity_.MSG_TYPE, "TRNREQ", QueryBuilder.StringOrder.CASE_INSENSITIVE).build().find()
                                    // Deletes every stored notification whose MSG_TYPE is
                                    // "TRNREQ", compared case-insensitively, not just the one for
                                    // ref_id.
                                    ObjectBox.get().boxFor(IndividualNotificationEntity::class.java).remove(notificationList)
                                })
                                // The detail fragment reads the chosen course from the "MTCCourseEntity"
                                // key, so the entry must stay Serializable.
                                val fragment = MTCCourseCalendarDetailsFragment()
                                val bundle = Bundle()
                                bundle.putSerializable("MTCCourseEntity", list)
                                fragment.arguments = bundle
                                // No back stack entry is added, so back from the details screen
                                // does not return to this fragment.
                                activity?.supportFragmentManager?.beginTransaction()?.replace(
                                    R.id.homeframe,
                                    fragment
                                )?.commit()
                            }
                        }
                    }else{
                        // Same call as in notification mode, but with an empty ref id, followed by
                        // the same local "TRNREQ" cleanup.
                        mViewModel.readNotification(
                            NotifReadReqModel(
                                activity?.let {
                                    Utils.getvaluefromsp(
                                        it, requireActivity(),
                                        "devid"
                                    )
                                }!!,
                                activity?.let {
                                    Utils.getvaluefromsp(
                                        it, requireActivity(),
                                        "empid"
                                    )
                                }!!,
                                "",
                                "TRNREQ"
                            )
                        ).observe(viewLifecycleOwner, Observer { _ ->
                            val notificationList =
                                ObjectBox.get().boxFor(IndividualNotificationEntity::class.java).query()
                                    .equal(IndividualNotificationEntity_.MSG_TYPE, "TRNREQ", QueryBuilder.StringOrder.CASE_INSENSITIVE).build().find()
                            ObjectBox.get().boxFor(IndividualNotificationEntity::class.java).remove(notificationList)
                        })
                        requireView().findViewById<AppCompatImageView>(R.id.noData).visibility =
                            View.GONE
                        requireView().findViewById<RecyclerView>(R.id.mtcRV).visibility =
                            View.VISIBLE
                        // The adapter receives this same list instance, which is also what the
                        // search guard checks for emptiness.
                        mtcCourseList = mtcCourseCalendarRespModel!!.mtcCourseList as ArrayList<MTCCourseList>
                        mAdapter =
                            MTCCourseCalendarAdapter(requireActivity(), this,mtcCourseList,"TRA_REC")
                        requireView().findViewById<RecyclerView>(R.id.mtcRV).adapter = mAdapter
                        val decoration = DividerItemDecoration(requireActivity(),
                            DividerItemDecoration.VERTICAL)
                        resources.getDrawable(R.drawable.rectangle)?.let { decoration.setDrawable(it) }
                    }
                }
                else
                {
                    // The response had no course list.
                    requireView().findViewById<AppCompatImageView>(R.id.noData).visibility = View
                        .VISIBLE
                    requireView().findViewById<RecyclerView>(R.id.mtcRV).visibility = View
                        .GONE
                }

            }
            else
            {
                // The response itself was null.
                requireView().findViewById<AppCompatImageView>(R.id.noData).visibility = View
                    .VISIBLE
                requireView().findViewById<RecyclerView>(R.id.mtcRV).visibility = View
                    .GONE
            }
        })


    }

    /**
     * Opens the course calendar for the tapped course, passing its id, its name and "TRAINING_REC"
     * as the origin.
     */
    override fun onClick(mtcCourseEntity: MTCCourseList) {
        val mtcCourseCalendarFragment= MTCCourseCalendarFragment()
        val bundle = Bundle()
        bundle.putSerializable("CourseId", mtcCourseEntity.courseId)
        bundle.putSerializable("CourseName", mtcCourseEntity.courseName)
        bundle.putSerializable("FromPage","TRAINING_REC")
        mtcCourseCalendarFragment.arguments=bundle
        // The cast throws if the context is not an AppCompatActivity.
        FragmentUtils.replaceFragment(
            context as AppCompatActivity,
            mtcCourseCalendarFragment,
            R.id.homeframe,
            true
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen fetches the recommendations again; the
        // empty filter arguments are not used by the request.
        initRecyclerView("","","")
    }




}

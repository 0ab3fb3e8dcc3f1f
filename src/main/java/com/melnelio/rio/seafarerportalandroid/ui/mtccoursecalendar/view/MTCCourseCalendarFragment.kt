/*
 * Shows a list of course batches from the view model and lets the user narrow it with a
 * bottom-sheet filter for location, course and month. When the view is created it asks for master
 * data (institutions and courses) and, in the same pass, asks for batches: a single-course query
 * when the FromPage argument is "TRAINING_REC", otherwise a query built from the shared
 * MTCFilterModelInst state. Filter choices arrive from three places and are stored in this
 * fragment's fields and in MTCFilterModelInst: the sheet's button callbacks, the search fragments
 * that report back through onActivityResult with request codes 111 and 112, and a month picker.
 * Submitting the sheet rebuilds the request from those fields. Tapping a row opens a details
 * fragment for that entry.
 */
package com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.view

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Intent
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
import com.melnelio.rio.seafarerportalandroid.custom.CustomProgressBar
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentMtcCourseCalendarBinding
import com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.adapter.MTCCourseCalendarAdapter
import com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.model.MDMDetails
import com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.model.MDMReqModel
import com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.model.MDMRespModel
import com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.model.MTCByCourseReqModel
import com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.model.MTCCourseCalendarReqModel
import com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.model.MTCCourseCalendarRespModel
import com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.model.MTCCourseList
import com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.model.MTCFilterModelInst
import com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.viewmodel.MTCCourseCalendarViewModel
import com.melnelio.rio.seafarerportalandroid.utils.FragmentUtils
import com.melnelio.rio.seafarerportalandroid.utils.Utils
import java.util.Calendar

/**
 * Also acts as the adapter's row listener, so each adapter built here is given this fragment and
 * routes taps to onClick.
 */
class MTCCourseCalendarFragment : BaseFragment(), MTCCourseCalendarAdapter.RowClickListener {

    /**
     * Rebuilt for each successful response. It is lateinit, so the search box only filters it
     * after a non-empty list has arrived.
     */
    private lateinit var mAdapter: MTCCourseCalendarAdapter
    lateinit var  mViewModel: MTCCourseCalendarViewModel
    lateinit var mBinding: FragmentMtcCourseCalendarBinding
    private var progressBar: ProgressBar? = null
    /**
     * Read from shared preferences in onCreateView; the !! there throws if no value is stored.
     * Both ids are the first two fields of every request this fragment sends.
     */
    private lateinit var empId : String
    private lateinit var deviceId : String
    private lateinit var mdmRespModel: MDMRespModel

    /**
     * Holds the list from the latest response and is replaced, not merged, on each load.
     */
    private var mtcCourseList : ArrayList<MTCCourseList> = ArrayList<MTCCourseList>()
    /**
     * Institution records taken from the master data response. The MDM observer appends to this
     * list and never clears it. The same object is handed to the bottom sheet and to the location
     * search fragment.
     */
    var locationList : ArrayList<MDMDetails> =ArrayList<MDMDetails>()
    /**
     * Default institutions (isDefault "Y"); their ids and names fill defaultLocationcationIds and
     * defaultLocationcationNames.
     */
    private var defaultLocationcationList : ArrayList<MDMDetails> =ArrayList<MDMDetails>()
    /**
     * Same default institutions again; their names build the locationText summary that reset
     * writes back into the sheet.
     */
    private var defaultLocationcationListNew : ArrayList<MDMDetails> =ArrayList<MDMDetails>()
    /**
     * After the MDM response this very list object is assigned to
     * MTCFilterModelInst.inst.locationIds, so clearing or appending here changes the shared filter
     * state as well.
     */
    var defaultLocationcationIds : ArrayList<String> =ArrayList<String>()
    var defaultLocationcationNames : ArrayList<String> =ArrayList<String>()
    private var nationaliyLocationName : ArrayList<String> =ArrayList<String>()
    private var nationaliyLocationId : ArrayList<String> =ArrayList<String>()
    var courseList : ArrayList<MDMDetails> =ArrayList<MDMDetails>()
    var locationId = ""
    var courseId = ""
    var courseNameFromTraining = ""
    /**
     * Month in year-then-two-digit-month form, as built by the month picker; empty means no month
     * filter.
     */
    var filterMonth = ""
    var locationName = "Select"
    var courseName = "Select"
    var courseIdFromTraining = ""
    var fromPage = ""
    /**
     * Month in "m-yyyy" form, passed to each new sheet instance for display.
     */
    var selectedMonth = ""
    /**
     * Stays "Y" until a location or course search returns a result. It is sent as the last request
     * field and, while "Y", keeps the filter icon in its unread state.
     */
    var isNationality = "Y"
    var selectedLocationList : ArrayList<MDMDetails> = ArrayList<MDMDetails>()
    /**
     * Positions within locationList of the default institutions; reset uses them to rebuild the
     * default ids and names.
     */
    var defaultLocationIndex : ArrayList<Int>  = ArrayList<Int>()
    var selectedLocationIds : String = ""
    var locationText: String = ""
    private lateinit var mtcCourseCalendarRespModel: MTCCourseCalendarRespModel
    /**
     * The sheet's constructor takes the current values, so a new instance is created each time the
     * sheet is opened. Without that, a reopened sheet would show stale course and month text. The
     * lists are passed as objects and so stay shared with this fragment.
     */
    internal var sheetFragment = BottomSheetMTCFilterFragment(selectedLocationList,locationList,locationName,courseName,selectedMonth)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding= DataBindingUtil.inflate(inflater,
            R.layout.fragment_mtc_course_calendar, container, false)
        mBinding.lifecycleOwner = this
        // Shared-preference lookups happen here, before onViewCreated builds any request that
        // needs these ids.
        empId = activity?.let { Utils.getvaluefromsp(it,requireActivity(),"empid") }!!
        deviceId = activity?.let { Utils.getvaluefromsp(it,requireActivity(),"devid") }!!
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment, so its LiveData is separate for each instance
        // of this screen.
        mViewModel = ViewModelProviders.of(this).get(MTCCourseCalendarViewModel::class.java)
        mBinding.viewmodel = mViewModel
        try {
            val bundle = this.arguments
            // A missing bundle or key gives the text "null" here, not an empty string. A plain
            // open therefore leaves fromPage as "null", which takes the normal filter path.
            courseIdFromTraining = bundle?.getString("CourseId").toString()
            courseNameFromTraining = bundle?.getString("CourseName").toString()
            fromPage = bundle?.getString("FromPage").toString()

        } catch (e: Exception) {
        }
        requireView().findViewById<CustomTextView>(R.id.title_text).text = resources.getString(R.string.mtc_course_calender)
        requireView().findViewById<RecyclerView>(R.id.mtcRV).layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        // Starts the master-data request. The batch request below does not wait for it, so the
        // first batch query uses whatever location ids MTCFilterModelInst holds at that moment.
        getMDMBatchDetails()
        if(fromPage != "TRAINING_REC"){
            initRecyclerView("","","")
        } else {
           getTrainingRecommendationForCourseId()
            // A recommended-course result counts as filtered, so the filter icon shows its unread
            // state.
            requireView().findViewById<AppCompatImageView>(R.id.ivFilter).setImageResource(R.drawable.unread_chat_01)
        }
        requireView().findViewById<CustomTextView>(R.id.title_text).text = resources.getString(R.string.mtc_course_calender)
        requireView().findViewById<RecyclerView>(R.id.mtcRV).layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)

        requireView().findViewById<AppCompatImageView>(R.id.back_btn).setOnClickListener { activity?.supportFragmentManager?.popBackStack() }

        // The first open after a training recommendation empties the selected and default location
        // lists. Because the default list is the shared locationIds object, that also empties the
        // shared state. The sheet is prefilled with the recommended course name, and fromPage
        // switches to "MTC" so later opens take the normal branch.
        requireView().findViewById<AppCompatImageView>(R.id.ivFilter).setOnClickListener {
            if(fromPage == "TRAINING_REC"){
                selectedLocationList.clear()
                defaultLocationcationIds.clear()
                defaultLocationcationNames.clear()
                sheetFragment = BottomSheetMTCFilterFragment(selectedLocationList,locationList,locationName,courseNameFromTraining,selectedMonth)
                fromPage = "MTC"
            } else {
                sheetFragment = BottomSheetMTCFilterFragment(selectedLocationList,locationList,locationName,courseName,selectedMonth)
            }
            sheetFragment.show(activity?.supportFragmentManager!!, "bottomsheetmtcfilter")
            // The listener must be set again after each new sheet instance is created, because a
            // fresh instance has no callbacks attached.
            clickListeners()
        }

        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(filterString: CharSequence?, start: Int, before: Int, count: Int) {
                if (mtcCourseList.size > 0) {
                    // The guard matters because mAdapter is lateinit. Typing before any list has
                    // arrived would otherwise throw.
                    mAdapter.filter.filter(filterString)
                }
            }
        })
        // Maps the two known message keys to localized strings; any other text from the view model
        // is shown as it is.
        mViewModel.showdialog.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                when {
                    it.equals("No Internet") -> Utils.createdialog(resources.getString(R.string.no_internet),activity!!)
                    it.equals("Please Try again") -> Utils.createdialog(resources.getString(R.string.please_try_again),activity!!)
                    else -> Utils.createdialog(it,activity!!)
                }
            }
        })

    }

    /**
     * Wires the current sheetFragment's buttons to this fragment's filter state. It has to run
     * again whenever sheetFragment is replaced.
     */
    private fun clickListeners() {
        sheetFragment.setbuttonclickedlistner(object : BottomSheetMTCFilterFragment.buttonclicked {
            override fun submitClicked() {
                sheetFragment.dismiss()
                // Uses the fields as they stand: courseId from the course search, filterMonth from
                // the picker, and location ids that initRecyclerView reads from
                // MTCFilterModelInst.
                initRecyclerView(courseId,locationId,filterMonth)
            }

            override fun locationClicked() {
                // Request code 111 is matched in onActivityResult, which reopens the sheet when
                // the search finishes with RESULT_OK.
                val nextFrag = CourseInstitutionSearch("Location",locationList,"Search location")
                nextFrag.setTargetFragment(this@MTCCourseCalendarFragment,111)
                FragmentUtils.addFragment(activity as AppCompatActivity, nextFrag, R.id.homeframe, true)
                sheetFragment.dismiss()
            }

            override fun courseClicked() {

                val nextFrag = CourseInstitutionSearch("Course",courseList,"Search course")
                // Request code 112 is matched in onActivityResult, which reads the chosen
                // MDMDetails and stores its id and name.
                nextFrag.setTargetFragment(this@MTCCourseCalendarFragment,112)
                FragmentUtils.addFragment(activity as AppCompatActivity, nextFrag, R.id.homeframe, true)
                sheetFragment.dismiss()
            }

            override fun monthClicked() {
                // The picker opens on today's date.
                val c = Calendar.getInstance()
                val year = c.get(Calendar.YEAR)
                val month = c.get(Calendar.MONTH)
                val day = c.get(Calendar.DAY_OF_MONTH)

                val dpd =
                    object : DatePickerDialog(this@MTCCourseCalendarFragment.activity!!, AlertDialog.THEME_HOLO_LIGHT,
                        DatePickerDialog.OnDateSetListener { _, year, monthOfYear, _ ->
                            val m = monthOfYear + 1
                            sheetFragment.edtMonth.setText(Utils.covertforaddallot("$m-$year"))
                            // The picker's month index starts at 0. For index 2, m is 3 and
                            // filterMonth becomes the year followed by "03". For index 10, m is 11
                            // and no leading zero is added.
                            filterMonth = if (m < 10) {
                                "$year" + "0$m"
                            } else {
                                "$year$m"
                            }
                            selectedMonth = "$m-$year"
                        }, year, month, day) {
                        override fun onCreate(savedInstanceState: Bundle?) {
                            super.onCreate(savedInstanceState)
                            // Hide the day field so only month and year can be picked
                            val day = context.resources.getIdentifier("android:id/day", null, null)
                            // getIdentifier returns 0 when the platform picker has no view with
                            // that id, and the day field is then left visible.
                            if (day != 0) {
                                findViewById<View>(day)?.visibility = View.GONE
                            }
                        }
                    }

                val datePicker = dpd.datePicker
                // Sets the lower bound to just before the current time, so days before today
                // cannot be picked.
                datePicker.minDate = System.currentTimeMillis() - 1000


                dpd.show()
            }

            override fun closeClicked() {
                sheetFragment.dismiss()
            }

            // Puts the sheet back to its defaults. Location text returns to the
            // default-institution summary, course and month are emptied, the nationality flag goes
            // back to "Y", and the shared state is rebuilt from the default indexes.
            override fun resetClicked() {
                sheetFragment.edtLocation.setText(locationText)
                sheetFragment.edtCourse.setText("")
                sheetFragment.edtMonth.setText("")
                courseIdFromTraining = ""
                courseNameFromTraining = ""
                locationId = ""
                courseId = ""
                filterMonth = ""
                locationName = "Select"
                courseName = "Select"
                isNationality = "Y"
                selectedMonth = ""
                MTCFilterModelInst.inst.courseId = ""
                MTCFilterModelInst.inst.locationIds.clear()
                MTCFilterModelInst.inst.locationNames.clear()
                // Keeps each locationList entry whose position appears in defaultLocationIndex.
                // For indexes [0, 3], entries 0 and 3 are appended to the default ids and names.
                for(d in locationList.indices){
                    for(t in defaultLocationIndex.indices){
                        if(defaultLocationIndex[t] != null  && d == defaultLocationIndex[t]){
                            defaultLocationcationIds.add(locationList[d].id)
                            defaultLocationcationNames.add(locationList[d].name)
                        }
                    }
                }
                MTCFilterModelInst.inst.courseId = ""
                // The default lists become the shared state again, so the next submit queries the
                // default institutions.
                MTCFilterModelInst.inst.locationIds = defaultLocationcationIds
                MTCFilterModelInst.inst.locationNames = defaultLocationcationNames
            }
        })
    }

    /**
     * Loads batches for the single recommended course ("COUR" request). The response updates the
     * screen the same way initRecyclerView does.
     */
    private fun getTrainingRecommendationForCourseId() {

        val mtcByCourseReqModel = MTCByCourseReqModel(
            empId,
            deviceId,
            "COUR",
            courseIdFromTraining
        )
        try {
            mViewModel.getMTCCourseDetailsByCourseId(mtcByCourseReqModel)
                    .observe(viewLifecycleOwner, Observer {
                        if (it != null) {
                            requireView().findViewById<CustomProgressBar>(R.id.progress).visibility = View.GONE
                            mtcCourseCalendarRespModel = it
                            if (mtcCourseCalendarRespModel.mtcCourseList != null) {
                                requireView().findViewById<AppCompatImageView>(R.id.noData).visibility = View.GONE
                                requireView().findViewById<RecyclerView>(R.id.mtcRV).visibility = View.VISIBLE
                                // The cast expects the response list to be an ArrayList, because
                                // the adapter is built from that type.
                                mtcCourseList = mtcCourseCalendarRespModel.mtcCourseList as ArrayList<MTCCourseList>
                                mAdapter = MTCCourseCalendarAdapter(requireActivity(),this,mtcCourseList,"MTC")
                                requireView().findViewById<RecyclerView>(R.id.mtcRV).adapter = mAdapter
                                val mDividerItemDecoration: DividerItemDecoration? =
                                    DividerItemDecoration(
                                        requireActivity(),
                                        DividerItemDecoration.VERTICAL
                                    )
                                if (resources != null) {
                                    if (resources.getDrawable(R.drawable.rectangle) != null)
                                        mDividerItemDecoration?.setDrawable(resources.getDrawable(R.drawable.rectangle))
                                }
                                mDividerItemDecoration?.let {
                                    val rv = requireView().findViewById<RecyclerView>(R.id.mtcRV)
                                    // The list can be loaded more than once, and this check adds
                                    // the divider only once so repeated loads do not stack
                                    // separators.
                                    if (rv.itemDecorationCount == 0) rv.addItemDecoration(it)
                                }
                            } else {
                                // Both the null-list case and the null-response case below hide
                                // the progress indicator and show the empty-state image instead of
                                // the list.
                                requireView().findViewById<CustomProgressBar>(R.id.progress).visibility = View.GONE
                                requireView().findViewById<AppCompatImageView>(R.id.noData).visibility = View.VISIBLE
                                requireView().findViewById<RecyclerView>(R.id.mtcRV).visibility = View.GONE
                            }
                        } else {
                            requireView().findViewById<CustomProgressBar>(R.id.progress).visibility = View.GONE
                            requireView().findViewById<AppCompatImageView>(R.id.noData).visibility = View.VISIBLE
                            requireView().findViewById<RecyclerView>(R.id.mtcRV).visibility = View.GONE
                        }
                    })
        } catch (e: Exception) {
        }
    }

    /**
     * Fetches master data and splits it by record type into institutions and courses, then derives
     * the default institutions. The observer is tied to the activity's lifecycle rather than the
     * view's.
     */
    private fun getMDMBatchDetails() {
        val mdmReqModel = MDMReqModel(
            empId,
            deviceId,
            "MDM"
        )
        try {
            mViewModel.getMDMBatchDetails(mdmReqModel)
                .observe(requireActivity(), Observer {
                    if (it != null) {
                        mdmRespModel = it
                        // Records whose recordType is neither "INSTITUTION" nor "COURSE" are
                        // dropped.
                        locationList.addAll(mdmRespModel.mdmDetails.filter { it.recordType == "INSTITUTION" })
                        courseList.addAll(mdmRespModel.mdmDetails.filter { it.recordType == "COURSE" })
                        defaultLocationcationListNew.addAll(locationList.filter { it.isDefault == "Y" })
                        defaultLocationcationList.addAll(locationList.filter { it.isDefault == "Y" })
                        for(d in defaultLocationcationList.indices){
                            defaultLocationcationIds.add(defaultLocationcationList[d].id)
                            defaultLocationcationNames.add(defaultLocationcationList[d].name)
                        }
                        for (dc in defaultLocationcationListNew.indices){
                            nationaliyLocationName.add(defaultLocationcationListNew[dc].name)
                            nationaliyLocationId.add(defaultLocationcationListNew[dc].id)
                        }
                        // Builds the sheet's location summary. One default name gives that name,
                        // and three names ["A", "B", "C"] give "A  +2 more ". With no defaults the
                        // text is "Select".
                        if(nationaliyLocationName.size == 1){
                            locationText  = nationaliyLocationName[0]
                        } else if(nationaliyLocationName.size > 1){
                            if(nationaliyLocationName.size-1 > 0){
                                locationText  = nationaliyLocationName[0] + "  +"+ (nationaliyLocationName.size-1) + " more "
                            }
                        } else {
                            locationText  = "Select"
                        }
                        // Records each default institution's position so that reset can rebuild
                        // the defaults after the lists have been cleared.
                        for (e in locationList.indices){
                            if(locationList[e].isDefault == "Y"){
                                defaultLocationIndex.add(e)
                            }
                        }
                        // Shares the defaults with MTCFilterModelInst, and so with the sheet and
                        // initRecyclerView. Because the lists are assigned rather than copied,
                        // later changes here are visible there too.
                        MTCFilterModelInst.inst.courseId = courseId
                        MTCFilterModelInst.inst.locationIds = defaultLocationcationIds
                        MTCFilterModelInst.inst.locationNames = defaultLocationcationNames
                    }
                })
        } catch (e: Exception) {
        }
    }


    /**
     * Joins the shared location ids with commas and no trailing comma: ["a", "b", "c"] gives
     * "a,b,c", and an empty list gives "". It then sets the filter icon, sends a "SEL_BATCH"
     * request and shows the result or the empty state.
     */
    fun initRecyclerView(courseId : String,locationId : String,filterMonth : String) {
        selectedLocationIds = ""
        for(specialization in MTCFilterModelInst.inst.locationIds.indices){
            if(specialization == MTCFilterModelInst.inst.locationIds.size-1){
                selectedLocationIds += MTCFilterModelInst.inst.locationIds[specialization]
            } else {
                selectedLocationIds += MTCFilterModelInst.inst.locationIds[specialization] + ","
            }
        }
        // The icon shows read_chat_01 only when the nationality flag is off, the call is not for a
        // recommendation, and course, location, month and location ids are all empty. Every other
        // case shows unread_chat_01.
        if(isNationality != "Y" && fromPage != "TRAINING_REC"){
            if(courseId == "" && locationId == "" && filterMonth == "" && selectedLocationIds == ""){
                requireView().findViewById<AppCompatImageView>(R.id.ivFilter).setImageResource(R.drawable.read_chat_01)
            } else {
                requireView().findViewById<AppCompatImageView>(R.id.ivFilter).setImageResource(R.drawable.unread_chat_01)
            }
        } else {
            requireView().findViewById<AppCompatImageView>(R.id.ivFilter).setImageResource(R.drawable.unread_chat_01)
        }
        if(isNationality != "Y" && fromPage != "TRAINING_REC"){
            if(courseId == "" && locationId == "" && filterMonth == "" && selectedLocationIds == ""){
                requireView().findViewById<AppCompatImageView>(R.id.ivFilter).setImageResource(R.drawable.read_chat_01)
            } else {
                requireView().findViewById<AppCompatImageView>(R.id.ivFilter).setImageResource(R.drawable.unread_chat_01)
            }
        } else {
            requireView().findViewById<AppCompatImageView>(R.id.ivFilter).setImageResource(R.drawable.unread_chat_01)
        }
        // In the recommendation case, the location ids are cleared and the recommended course id
        // is sent with the flag set to "N". fromPage also switches to "MTC", so the next call uses
        // the user's filters.
        val mtcCourseCalendarReqModel = if(fromPage == "TRAINING_REC") {
            selectedLocationIds = ""
            fromPage = "MTC"
            MTCCourseCalendarReqModel(
                empId,
                deviceId,
                "SEL_BATCH",
                courseIdFromTraining,
                selectedLocationIds,
                filterMonth,
                "N"
            )
        } else {
            MTCCourseCalendarReqModel(
                empId,
                deviceId,
                "SEL_BATCH",
                courseId,
                selectedLocationIds,
                filterMonth,
                isNationality
            )
        }
        mViewModel.getMTCCourseDetails(mtcCourseCalendarReqModel)
            .observe(viewLifecycleOwner, Observer {
                if (it != null) {
                    requireView().findViewById<CustomProgressBar>(R.id.progress).visibility = View.GONE
                    mtcCourseCalendarRespModel = it
                    // The list from this response replaces the adapter and its data. The search
                    // box then filters this new adapter.
                    mtcCourseCalendarRespModel.let { it1 ->
                        if (it1.mtcCourseList != null) {
                            requireView().findViewById<AppCompatImageView>(R.id.noData).visibility = View.GONE
                            requireView().findViewById<RecyclerView>(R.id.mtcRV).visibility = View.VISIBLE
                            mtcCourseList = mtcCourseCalendarRespModel.mtcCourseList as ArrayList<MTCCourseList>
                            mAdapter = MTCCourseCalendarAdapter(requireActivity(),this,mtcCourseList,"MTC")
                            requireView().findViewById<RecyclerView>(R.id.mtcRV).adapter = mAdapter
                            val mDividerItemDecoration: DividerItemDecoration? =
                                DividerItemDecoration(
                                    requireActivity(),
                                    DividerItemDecoration.VERTICAL
                                )
                            if (resources != null) {
                                if (resources.getDrawable(R.drawable.rectangle) != null)
                                    mDividerItemDecoration?.setDrawable(resources.getDrawable(R.drawable.rectangle))
                            }
                            mDividerItemDecoration?.let {
                                val rv = requireView().findViewById<RecyclerView>(R.id.mtcRV)
                                // The same single-divider check applies here, because submit
                                // reloads the list through this method.
                                if (rv.itemDecorationCount == 0) rv.addItemDecoration(it)
                            }
                        } else {
                            progressBar?.visibility = View.GONE
                            requireView().findViewById<AppCompatImageView>(R.id.noData).visibility = View.VISIBLE
                            requireView().findViewById<RecyclerView>(R.id.mtcRV).visibility = View.GONE
                        }
                    }
                } else {
                    requireView().findViewById<CustomProgressBar>(R.id.progress).visibility = View.GONE
                    requireView().findViewById<AppCompatImageView>(R.id.noData).visibility = View.VISIBLE
                    requireView().findViewById<RecyclerView>(R.id.mtcRV).visibility = View.GONE
                }
            })
    }
    /**
     * Opens the details screen with the tapped entry passed as a Serializable under
     * "MTCCourseEntity". The screen is added to the back stack, so back returns here.
     */
    override fun onClick(mtcCourseEntity: MTCCourseList) {
        val fragment = MTCCourseCalendarDetailsFragment()
        val bundle = Bundle()
        bundle.putSerializable("MTCCourseEntity",mtcCourseEntity)
        fragment.arguments = bundle
        FragmentUtils.addFragment(context as AppCompatActivity, fragment, R.id.homeframe, true)
    }

    /**
     * Handles results from the two search fragments. Either successful result sets the nationality
     * flag to "N" and reopens a new sheet built from the current values.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            isNationality = "N"
            sheetFragment = BottomSheetMTCFilterFragment(selectedLocationList,locationList,locationName,courseName,selectedMonth)
            sheetFragment.show(activity?.supportFragmentManager!!, "bottomsheetmtcfilter")
        } else if(requestCode == 112 && resultCode == Activity.RESULT_OK){
            isNationality = "N"
            // The cast is non-null, so a course result with no "MDMDetails" extra throws here.
            val mdmDetails : MDMDetails = data?.getSerializableExtra("MDMDetails") as MDMDetails
            courseId = mdmDetails.id
            courseName = mdmDetails.name
            sheetFragment = BottomSheetMTCFilterFragment(selectedLocationList,locationList,locationName,courseName,selectedMonth)
            sheetFragment.show(activity?.supportFragmentManager!!, "bottomsheetmtcfilter")
        }
        // Runs for every result, matched or not, so the sheet instance now in place always has its
        // callbacks attached.
        clickListeners()
    }

    override fun onResume() {
        super.onResume()
    }
}

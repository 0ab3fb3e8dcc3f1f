/*
 * Shows the feedback entries of one category, picked from a list of titles passed in the fragment
 * arguments, in a RecyclerView. onActivityCreated reads the arguments and stored ids, then calls
 * fetchData. fetchData asks FeedBackViewModel for the category details, caches the result by
 * category type in feedbackList, and attaches either a shore adapter or a tour adapter. Taps from
 * either adapter come back through the two itemClicked callbacks, which open
 * FeedBackDetailsActivity with the extras that type needs. empId and deviceId must be set before
 * fetchData runs, because the request is built from them.
 */
package com.melnelio.rio.seafarerportalandroid.ui.feedback.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.base.Constants
import com.melnelio.rio.seafarerportalandroid.custom.CustomProgressBar
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewRegular
import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.ui.feedback.adapter.FeedbackAdapter
import com.melnelio.rio.seafarerportalandroid.ui.feedback.adapter.ShoreFeedbackAdapter
import com.melnelio.rio.seafarerportalandroid.ui.feedback.model.FeedbackCategoryDetails
import com.melnelio.rio.seafarerportalandroid.ui.feedback.model.FeedbackCategoryDetailsReqModel
import com.melnelio.rio.seafarerportalandroid.ui.feedback.model.FeedbackTitleListModel
import com.melnelio.rio.seafarerportalandroid.ui.feedback.viewModel.FeedBackViewModel
import com.melnelio.rio.seafarerportalandroid.ui.login.model.AdminStructure
import com.melnelio.rio.seafarerportalandroid.ui.login.model.AdminStructure_
import com.melnelio.rio.seafarerportalandroid.utils.Utils
import io.objectbox.query.QueryBuilder

/**
 * Implements the click interfaces of both adapters, so whichever adapter fetchData attaches can
 * call back into this fragment.
 */
class FeedbackFragment : Fragment(), FeedbackAdapter.TourFeedbackAdapterClickEvent,
    ShoreFeedbackAdapter.ShoreFeedbackAdapterClickEvent {

    lateinit var mViewModel: FeedBackViewModel
    /**
     * Index into feedbackTitleList, taken from the "Position" argument; it picks the category this
     * fragment shows.
     */
    var position: Int = 0
    /**
     * Set from the selected title's id and sent as the "category_id" extra on every details
     * intent.
     */
    private var category_id: String = ""
    /**
     * When not empty, fetchData searches the loaded tour list for an entry whose tourId matches
     * and opens its details without a tap.
     */
    var refId: String? = ""

    private lateinit var empId: String
    private lateinit var deviceId: String

    /**
     * Filled only from the "FeedbackTitleList" argument; the entry at position holds the id and
     * type used throughout.
     */
    lateinit var feedbackTitleList: ArrayList<FeedbackTitleListModel>
    lateinit var madapter: FeedbackAdapter
    lateinit var mShoreAdapter: ShoreFeedbackAdapter
    var feedbackCategoryDetails = ArrayList<FeedbackCategoryDetails>()
    /**
     * Cache of loaded details keyed by category type; fetchData checks it before sending a
     * request.
     */
    val feedbackList = HashMap<String, List<FeedbackCategoryDetails>>()
    /**
     * The list the current adapter was built from.
     */
    var currentList: List<FeedbackCategoryDetails> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_tour_feedback, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // ViewModelProviders.of(this) scopes the view model to this fragment, so it lives as long
        // as the fragment does.
        mViewModel = ViewModelProviders.of(this).get(FeedBackViewModel::class.java)
        // The !! makes this throw if the stored value is missing; deviceId below works the same
        // way.
        empId = Utils.getvaluefromsp(activity!!, context as AppCompatActivity, "empid")!!
        deviceId = Utils.getvaluefromsp(activity!!, context as AppCompatActivity, "devid")!!

        // "Position" and "FeedbackTitleList" must be present or the !! throws; a missing "RefId"
        // falls back to an empty string.
        position = arguments?.getInt("Position")!!
        feedbackTitleList = arguments?.getParcelableArrayList("FeedbackTitleList")!!
        refId = arguments?.getString("RefId", "")

        val recyclerviewFeedback = requireView().findViewById<RecyclerView>(R.id.recycleView)
        recyclerviewFeedback.layoutManager = LinearLayoutManager(activity!!, RecyclerView.VERTICAL, false)
        // LiveData delivers only once the view lifecycle is started, so category_id and the setup
        // below are in place before any result reaches fetchData's observer.
        fetchData(
            feedbackTitleList[position].id,
            feedbackTitleList[position].type
        )
        category_id = feedbackTitleList[position].id.toString()

        // Reads the AdminStructure rows whose CODE equals "SFN", ignoring case. Only the shore
        // branch uses the first row, so at least one row must exist when the type is shore.
        val sentences: List<AdminStructure> = ObjectBox.get().boxFor(AdminStructure::class.java).query()
            .equal(AdminStructure_.CODE, "SFN", QueryBuilder.StringOrder.CASE_INSENSITIVE).build().find()

        if (feedbackTitleList[position].type == Constants.SHORE_FEEDBACK_CODE) {
            requireView().findViewById<CustomTextViewRegular>(R.id.shoreFeedbackMessage).visibility = View.VISIBLE
            requireView().findViewById<CustomTextViewRegular>(R.id.shoreFeedbackMessage).text = sentences[0].VALUE
        } else {
            requireView().findViewById<CustomTextViewRegular>(R.id.shoreFeedbackMessage).visibility = View.GONE
        }

        val dividerItemDecoration = DividerItemDecoration(
            activity,
            DividerItemDecoration.VERTICAL
        )
        // If the drawable cannot be resolved, the divider keeps its default drawable.
        val horizontalDecoration =
            context?.resources?.getDrawable(R.drawable.rectangle)
        if (horizontalDecoration != null) {
            dividerItemDecoration.setDrawable(horizontalDecoration)
        }
        requireView().findViewById<RecyclerView>(R.id.recycleView).addItemDecoration(dividerItemDecoration)

        // Maps the two fixed messages to localized strings and shows any other message as it is; a
        // null value shows nothing.
        mViewModel.showdialog.observe(viewLifecycleOwner, Observer { it ->
            if (it != null) {
                if (it == "No Internet") {
                    Utils.createdialog(resources.getString(R.string.no_internet), activity!!)
                } else if (it == "Please Try again") {
                    Utils.createdialog(resources.getString(R.string.please_try_again), activity!!)
                } else {
                    Utils.createdialog(it, activity!!)
                }
            }
        })
    }

    /**
     * Loads the details for category id and caches them under type, or reuses the cached list when
     * that type is already present.
     */
    private fun fetchData(id: String?, type: String?) {
        if (!feedbackList.contains(type)) {

            val feedbackCategoryDetailsReqModel =
                FeedbackCategoryDetailsReqModel(empId, deviceId, "CAT_DET", id)
            // The loader stays visible until the observer gets a result, whether or not the list
            // is null.
            loaderVisibillity(true)
            mViewModel.getCategoryDetailsList(feedbackCategoryDetailsReqModel)
                .observe(viewLifecycleOwner, Observer {
                    if (it != null) {
                        // The !! means type must not be null here; the list is stored under it for
                        // later calls.
                        feedbackList[type!!] = it.feedbackCategoryDetails
                        // Filtering on the key and then looking it up gives the same list that was
                        // just stored in feedbackList[type].
                        val filtered = feedbackList.filter { it.key == type }
                        currentList = filtered[type]!!
                        // An empty list shows the no-data image and attaches no adapter.
                        if (currentList.isEmpty()) {
                            requireView().findViewById<ImageView>(R.id.no_data_image).visibility = View.VISIBLE
                        } else if(type == Constants.SHORE_FEEDBACK_CODE) {
                            mShoreAdapter = ShoreFeedbackAdapter(context, currentList, this)
                            requireView().findViewById<RecyclerView>(R.id.recycleView).adapter = mShoreAdapter
                        } else {
                            madapter = FeedbackAdapter(currentList, this)
                            requireView().findViewById<RecyclerView>(R.id.recycleView).adapter = madapter
                            // Every entry whose tourId equals refId starts its own details
                            // activity. For example, two matching entries start two activities.
                            if (refId != "") {
                                currentList.forEach {
                                    if (refId == it.tourId) {
                                        val intent: Intent
                                        intent = Intent(activity, FeedBackDetailsActivity::class.java)
                                        intent.putExtra("category_id", category_id)
                                        intent.putExtra("category_det_id", it.hdId)
                                        intent.putExtra("tourId", refId)
                                        intent.putExtra("header", "FEEDBACK DETAILS")
                                        intent.putExtra("vesselName", it.titleValue)
                                        intent.putExtra("rank", it.subtitleName)
                                        intent.putExtra("date", it.subtitleValue)
                                        intent.putExtra("type", feedbackTitleList[position].type)
                                        startActivity(intent)
                                    }
                                }
                            }
                        }
                    } else {
                        // A null result leaves the cache untouched and shows the no-data image;
                        // the loader is hidden next in both cases.
                        requireView().findViewById<ImageView>(R.id.no_data_image).visibility = View.VISIBLE
                    }
                    loaderVisibillity(false)
                })
        } else {
            // A cached list gets the same adapter choice, but the loader is not shown and refId
            // does not open any details.
            val filtered = feedbackList.filter { it.key == type }
            currentList = filtered[type]!!
            if (currentList.isEmpty()) {
                requireView().findViewById<ImageView>(R.id.no_data_image).visibility = View.VISIBLE
            } else if (type == Constants.SHORE_FEEDBACK_CODE) {
                mShoreAdapter = ShoreFeedbackAdapter(context, currentList, this)
                requireView().findViewById<RecyclerView>(R.id.recycleView).adapter = mShoreAdapter
            } else {
                madapter = FeedbackAdapter(currentList, this)
                requireView().findViewById<RecyclerView>(R.id.recycleView).adapter = madapter
            }
        }
    }

    /**
     * Called by FeedbackAdapter. It opens details under the "FEEDBACK DETAILS" header, with the
     * type taken from the selected title and not from the tapped row.
     */
    override fun itemClicked(tourId: String, hdId: String, vesselName: String, rank: String, date: String) {
        val intent = Intent(activity, FeedBackDetailsActivity::class.java)
        intent.putExtra("category_id", category_id)
        intent.putExtra("category_det_id", hdId)
        intent.putExtra("tourId", tourId)
        intent.putExtra("header", "FEEDBACK DETAILS")
        intent.putExtra("vesselName", vesselName)
        intent.putExtra("rank", rank)
        intent.putExtra("date", date)
        intent.putExtra("type", feedbackTitleList[position].type)
        startActivity(intent)
    }

    /**
     * Called by ShoreFeedbackAdapter. Besides the tour fields, it passes imageURL, designation,
     * userName and id, under the "SHORE SUPPORT FEEDBACK" header.
     */
    override fun itemClicked(tourId: String, hdId: String, vesselName: String, rank: String,
                             date: String, imageURL: String, designation: String, userName: String, id: String) {
        val intent = Intent(activity, FeedBackDetailsActivity::class.java)
        intent.putExtra("category_id", category_id)
        intent.putExtra("category_det_id", hdId)
        intent.putExtra("tourId", tourId)
        intent.putExtra("header", "SHORE SUPPORT FEEDBACK")
        intent.putExtra("vesselName", vesselName)
        intent.putExtra("rank", rank)
        intent.putExtra("date", date)
        intent.putExtra("imageURL", imageURL)
        intent.putExtra("designation", designation)
        intent.putExtra("userName", userName)
        intent.putExtra("id", id)
        intent.putExtra("type", feedbackTitleList[position].type)
        startActivity(intent)
    }

    /**
     * Switches the progress bar between VISIBLE and GONE; it calls requireView, so it may run only
     * while the fragment's view exists.
     */
    fun loaderVisibillity(state: Boolean) {
        if (state) {
            requireView().findViewById<CustomProgressBar>(R.id.loader).visibility = View.VISIBLE
        } else {
            requireView().findViewById<CustomProgressBar>(R.id.loader).visibility = View.GONE
        }
    }
}

/*
 * Shows COVID-category news in a list and opens a details screen when an item is tapped.
 * onCreateView inflates the data-bound layout, and onViewCreated attaches the view model.
 * onActivityCreated then sets up the RecyclerView, requests news with the employee and device ids
 * read from stored values, and registers observers. onViewCreated runs before onActivityCreated,
 * so mViewmodel is set before it is used. The news observer filters the items and switches between
 * the list and the no-data view, while the dialog observer shows messages from the view model.
 */
package com.melnelio.rio.seafarerportalandroid.ui.covid.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.base.BaseFragment
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentCovidNewsBinding
import com.melnelio.rio.seafarerportalandroid.interfaces.RvItemClicked
import com.melnelio.rio.seafarerportalandroid.ui.covid.adapter.CovidNewsAdapter
import com.melnelio.rio.seafarerportalandroid.ui.covid.viewmodel.CovidResouceViewModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.FeaturedRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.NewsAnnouncement
import com.melnelio.rio.seafarerportalandroid.utils.FragmentUtils
import com.melnelio.rio.seafarerportalandroid.utils.Utils

class CovidNewsFragment : BaseFragment() , RvItemClicked {
    /**
     * Reused on every emission: it is cleared, refilled with matching items and handed to a new
     * adapter.
     */
    var covidNewslist: ArrayList<NewsAnnouncement> = arrayListOf()
    lateinit var mAdapter: CovidNewsAdapter
    lateinit var mViewmodel : CovidResouceViewModel
    lateinit var mBinding: FragmentCovidNewsBinding
    lateinit var layoutManager : LinearLayoutManager


    /**
     * Data Binding Fragment
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding =  DataBindingUtil.inflate(inflater, R.layout.fragment_covid_news, container, false)
        // Lets LiveData bound in the layout update the views while this fragment is active.
        mBinding.lifecycleOwner = this
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the same view model instance survives configuration changes.
        mViewmodel = ViewModelProviders.of(this).get(CovidResouceViewModel::class.java)
        mBinding.viewmodel =mViewmodel

    }

    /**
     * Api call for getting Covid news
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        layoutManager = LinearLayoutManager(activity)
        // The layout manager is set here, while the adapter is only set later by the news observer
        // once data arrives.
        requireView().findViewById<RecyclerView>(R.id.recyclerCovidNews).layoutManager = layoutManager

        // activity!! throws if the fragment is not attached to an activity.
        val empId = Utils.getvaluefromsp(activity!!,activity!!,"empid")
        val deviceId= Utils.getvaluefromsp(activity!!,activity!!,"devid")
        val featuredRequestModel = FeaturedRequestModel(empId,deviceId)
        // The request is made before the observers are registered, but LiveData delivers its
        // latest value to an observer when it becomes active, so a result is not lost.
        mViewmodel.getCovidNews(featuredRequestModel)
        liveDataListners()

    }
    /**
     * Observers
     */
    private fun liveDataListners() {

        // viewLifecycleOwner removes these observers when the view is destroyed, which avoids
        // duplicate observers if the view is recreated.
        mViewmodel.newsData.observe(viewLifecycleOwner, Observer {
            // A null or empty result goes to the else branch and shows the no-data view.
            if(it!=null&& !it.isEmpty()) {
                covidNewslist.clear()
                for (i in it) {
                    // Example: items with codes COVD, OTHER and COVD leave two rows. If no item
                    // matches, the no-data view is shown.
                    if (i.CATEGORY_CODE == "COVD") {
                        covidNewslist.add(i)
                    }
                }
                if (covidNewslist.size > 0) {
                    requireView().findViewById<RecyclerView>(R.id.recyclerCovidNews)
                        .visibility = View.VISIBLE
                    requireView().findViewById<ConstraintLayout>(R.id.nodata).visibility =
                        View.GONE
                    // A new adapter is built on every emission instead of notifying the existing
                    // one.
                    mAdapter = CovidNewsAdapter(covidNewslist, this)
                    requireView().findViewById<RecyclerView>(R.id.recyclerCovidNews).adapter =
                        mAdapter
                } else {
                    requireView().findViewById<RecyclerView>(R.id.recyclerCovidNews)
                        .visibility = View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.nodata).visibility =
                        View.VISIBLE
                }
            }else{
                requireView().findViewById<RecyclerView>(R.id.recyclerCovidNews).visibility = View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.nodata).visibility = View.VISIBLE

            }
        })
        val showdialog=mViewmodel.showdialog
        // Two known message strings are replaced with localized resources. Any other non-null text
        // is shown as it is.
        showdialog.observe(viewLifecycleOwner, Observer {
            it?.let {
                when (it) {
                    "No Internet" -> {
                        val message = resources.getString(R.string.no_internet)
                        Utils.createdialog(message, activity!!)
                    }
                    "Please Try again" -> {
                        val message = resources.getString(R.string.please_try_again)
                        Utils.createdialog(message, activity!!)
                    }
                    else -> {
                        Utils.createdialog(it, activity!!)
                    }
                }
            }
        })

    }
    override fun iclicked(pos: Int, view: View, any: Any) {

        val bundle = Bundle()
        // The cast throws a ClassCastException if the adapter passes anything other than a
        // NewsAnnouncement.
        val newsAnnouncement  = any as NewsAnnouncement
        bundle.putString("id",newsAnnouncement.ID)
        bundle.putString("imgpath",newsAnnouncement.fileUrl)
        bundle.putString("sub",newsAnnouncement.SUB)
        val covidNewsDetails = CovidNewsDetails()
        covidNewsDetails.arguments = bundle
        // The host activity must be an AppCompatActivity, or this cast throws.
        FragmentUtils.addFragment(
            activity as AppCompatActivity,
            covidNewsDetails,
            R.id.homeframe, true
        )
    }
}

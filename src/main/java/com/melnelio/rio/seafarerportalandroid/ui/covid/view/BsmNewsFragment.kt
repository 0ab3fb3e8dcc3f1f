/*
 * Shows the news items of one category in a list and opens a detail screen for a tapped item.
 * onCreateView inflates the layout with data binding, onViewCreated gets the view model and binds
 * it, and onActivityCreated sets up the recycler, sends the news request and registers the
 * observers. Each news emission rebuilds bsmNewslist and attaches a new CovidNewsAdapter. A second
 * observer turns message strings from the view model into dialogs.
 */
package com.melnelio.rio.seafarerportalandroid.ui.covid.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.base.BaseFragment
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentBsmNewsBinding
import com.melnelio.rio.seafarerportalandroid.interfaces.RvItemClicked
import com.melnelio.rio.seafarerportalandroid.ui.covid.adapter.CovidNewsAdapter
import com.melnelio.rio.seafarerportalandroid.ui.covid.viewmodel.CovidResouceViewModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.FeaturedRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.NewsAnnouncement
import com.melnelio.rio.seafarerportalandroid.utils.FragmentUtils
import com.melnelio.rio.seafarerportalandroid.utils.Utils
import kotlinx.android.synthetic.main.fragment_bsm_news.view.*

class BsmNewsFragment : BaseFragment(), RvItemClicked {

    lateinit var mBinding : FragmentBsmNewsBinding
    lateinit var mViewmodel: CovidResouceViewModel
    lateinit var mAdapter: CovidNewsAdapter
    lateinit var layoutManager: LinearLayoutManager
    // Holds the filtered items that back the adapter. It is cleared only when a non-empty list
    // arrives, so a null or empty emission hides the recycler but leaves the old items in place.
    var bsmNewslist = ArrayList<NewsAnnouncement>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_bsm_news,container,false)
        // Without a lifecycle owner, LiveData expressions in the bound layout would not update.
        mBinding.lifecycleOwner = this
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the same view model instance is returned while the fragment
        // exists.
        mViewmodel = ViewModelProviders.of(this).get(CovidResouceViewModel::class.java)
        mBinding.mViewmodel = mViewmodel
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        layoutManager = LinearLayoutManager(activity)

        requireView().recyclerBsmNews.layoutManager = layoutManager

        // Reads the values stored under the keys "empid" and "devid"; activity!! throws if the
        // fragment is not attached.
        val empid = Utils.getvaluefromsp(activity!!,activity!!,"empid")
        val devid = Utils.getvaluefromsp(activity!!,activity!!,"devid")



        // The request goes out before the observers are registered, but LiveData hands its latest
        // value to an observer once it becomes active, so the result is not lost.
        mViewmodel.getCovidNews(FeaturedRequestModel(empid,devid))

        liveDataListners()
    }

    private fun liveDataListners() {
        // Using viewLifecycleOwner ties the observer to the view, so the requireView calls inside
        // run only while the view exists.
        mViewmodel.newsData.observe(viewLifecycleOwner, Observer {

            if (it != null) {
                if (it.isNotEmpty()){
                    bsmNewslist.clear()

                    // Keep only the items of the BSM news category
                    for (pos in it) {


                        // Exact, case-sensitive match. For example, five items with two tagged
                        // "Bsm News" leave two items in the list.
                        if (pos.CATEGORY_CODE == "Bsm News") {
                            bsmNewslist.add(pos)
                        }
                    }

                    if (bsmNewslist.size>0){

                        requireView().recyclerBsmNews.visibility = View.VISIBLE
                        requireView().nodata.visibility = View.GONE


                    // A new adapter is built over the same list on every matching emission.
                    mAdapter = CovidNewsAdapter(bsmNewslist, this)
                    requireView().recyclerBsmNews.adapter = mAdapter
                    }else{
                        // A null list, an empty list and a list with no matching items all end the
                        // same way: recycler hidden and the no-data view shown.
                        requireView().recyclerBsmNews.visibility = View.GONE
                        requireView().nodata.visibility = View.VISIBLE
                    }
                }else{
                    requireView().recyclerBsmNews.visibility = View.GONE
                    requireView().nodata.visibility = View.VISIBLE
                }
            }else{
                requireView().recyclerBsmNews.visibility = View.GONE
                requireView().nodata.visibility = View.VISIBLE
            }
        })

        mViewmodel.showdialog.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                // The two known strings are replaced with localized resources; any other string is
                // shown as it is.
                when (it) {
                    "No Internet" -> {
                        Utils.createdialog(resources.getString(R.string.no_internet), activity!!)
                    }
                    "Please Try again" -> {
                        Utils.createdialog(
                            resources.getString(R.string.please_try_again),
                            activity!!
                        )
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

        // Expects the adapter to pass a NewsAnnouncement as any; its ID, fileUrl and SUB go to the
        // detail screen under "id", "imgpath" and "sub".
        bundle.putString("id", (any as NewsAnnouncement).ID)
        bundle.putString("imgpath", any.fileUrl)
        bundle.putString("sub", any.SUB)

        val fragment = CovidNewsDetails()
        fragment.arguments = bundle
        // Requires the host activity to be an AppCompatActivity whose layout contains
        // R.id.homeframe.
        FragmentUtils.addFragment(activity as AppCompatActivity, fragment, R.id.homeframe,true)

    }
}

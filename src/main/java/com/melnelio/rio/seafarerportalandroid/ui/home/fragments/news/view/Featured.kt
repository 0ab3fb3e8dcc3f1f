/*
 * Shows news and announcements in a list with one tab each for the Featured, Crewing and Safety
 * categories, and opens a detail screen when an item is tapped. onViewCreated reads the fragment
 * arguments and chooses a path: fill the list from a list passed in the arguments, fetch it
 * through observe, or open FeaturedDetails at once for a referenced item. Each path fills tablist
 * and newslist, and the tab listener then filters newslist into a new FeaturedNewsAdapter for the
 * chosen tab. Likes update newslist in place before the request is sent. FeaturedDetails gets this
 * fragment as its listener, and its IsApiCalled callback makes the next passed-list entry fetch
 * again instead.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.view

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView
import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.databinding.FeaturedFragmentBinding
import com.melnelio.rio.seafarerportalandroid.interfaces.RvItemClicked
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.IndividualNotificationEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.IndividualNotificationEntity_
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.NotifReadReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.adapters.FeaturedNewsAdapter
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.CountDetails
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.FeaturedRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.NewsAnnouncement
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.NewsLikeUnLikeReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.viewmodel.FeaturedViewModel
import com.melnelio.rio.seafarerportalandroid.utils.FragmentUtils
import com.melnelio.rio.seafarerportalandroid.utils.Utils
import io.objectbox.query.QueryBuilder

class Featured : Fragment(), RvItemClicked, FeaturedDetails.ApiListener {
    lateinit var mBinding: FeaturedFragmentBinding
    /**
     * Set by IsApiCalled and checked on the next onViewCreated that has arguments but no ref_id;
     * true forces a fresh fetch, and the flag is then reset to false.
     */
    var mIsApiCalled = false
    companion object {
        fun newInstance() = Featured()
    }

    /**
     * Replaced by a new adapter on every tab change, and null until some tabs exist, so the tab
     * listener does nothing while it is null.
     */
    var madapter: FeaturedNewsAdapter? = null
    private lateinit var viewModel: FeaturedViewModel
    /**
     * The full unfiltered list that every tab filter reads, and the list that likes change in
     * place.
     */
    var newslist = ArrayList<NewsAnnouncement>()
    /**
     * Holds the list passed in the arguments under "mNewsdata"; it is copied into newslist only
     * when at least one known category is found.
     */
    var mNewsdata = ArrayList<NewsAnnouncement>()
    var refId: String = ""
    var type: String = ""

    override
    fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        mBinding =
                DataBindingUtil.inflate<FeaturedFragmentBinding>(inflater, R.layout.featured_fragment, container, false)
        // This assignment is replaced on the line after the ViewModel is bound, so the binding
        // ends up following the view lifecycle and not the fragment lifecycle.
        mBinding.lifecycleOwner = this
        viewModel = ViewModelProviders.of(this).get(FeaturedViewModel::class.java)
        mBinding.viewmodel = viewModel
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

    }

    val tablist = ArrayList<String>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Getting the ViewModel from the same provider and fragment returns the instance already
        // created in onCreateView, so the binding and this code share state.
        viewModel = ViewModelProviders.of(this).get(FeaturedViewModel::class.java)
        requireView().findViewById<RecyclerView>(R.id.featurerv).layoutManager =
                LinearLayoutManager(activity!!)
        val mArgs = arguments
        if (mArgs != null) {
            if (mArgs.containsKey("ref_id")) {
                // A ref_id key means the screen was opened from a notification. An empty value
                // fetches the whole list, and a non-empty value goes straight to that item's
                // details.
                refId = mArgs.getString("ref_id","")

                if (refId == "") {
                    activity?.run {
                        observe(FeaturedRequestModel(
                            Utils.getvaluefromsp(this, this, "empid"),
                            Utils.getvaluefromsp(this, this, "devid")
                        ))
                    }
                    // Runs after the fetch has been started. Each time the read request emits,
                    // every locally stored notification whose MSG_TYPE is "NEWS" is removed, with
                    // the match ignoring case.
                    activity?.run{
                        //mark as read here
                        viewModel.readNotification(
                            NotifReadReqModel(Utils.getvaluefromsp(this, this, "devid"),
                                Utils.getvaluefromsp(this, this, "empid"),"","NEWS")
                        ).observe(
                            viewLifecycleOwner,
                            Observer {
                                //delete the db entry here
                                val box = ObjectBox.get().boxFor(IndividualNotificationEntity::class.java)
                                // The query builds and runs in full, so a long list of stored NEWS
                                // notifications is loaded into memory before the single remove
                                // call.
                                val toDeleteList = box.query().equal(IndividualNotificationEntity_.MSG_TYPE,
                                    "NEWS", QueryBuilder.StringOrder.CASE_INSENSITIVE).build().find()
                                box.remove(toDeleteList)
                            }
                        )
                    }
                } else {
                    //if refId is set, go to details
                    val bundle = Bundle()
                    // The detail fragment is added on top of homeframe with the back-stack flag
                    // set, so pressing back returns to this list.
                    bundle.putSerializable("from", "")
                    bundle.putSerializable("id", refId)
                    FragmentUtils.addFragment(activity as AppCompatActivity, FeaturedDetails(this).apply {
                        arguments = bundle
                    }, R.id.homeframe, true)
                    // Only the field is cleared; the ref_id argument itself stays in the bundle.
                    refId = ""
                }
            } else if (!mIsApiCalled) {
                // Uses the list handed in by the caller and skips the network, unless
                // FeaturedDetails reported an API call through IsApiCalled.
                mNewsdata =
                        mArgs.getSerializable("mNewsdata") as ArrayList<NewsAnnouncement>
                tablist.clear()
                // distinctBy keeps one item per exact category name, and the checks below compare
                // in upper case. So "Safety" and "SAFETY" both count as the Safety tab.
                val newsCategories = mNewsdata.distinctBy {
                    it.CATEGORY_NAME
                }
                if (newsCategories.any {
                            it.CATEGORY_NAME.toUpperCase() == "FEATURED"
                        }
                )
                    // Tabs are added in the fixed order Featured, Crewing, Safety, whatever order
                    // the data arrives in. This is why tablist[0] below always matches the first
                    // tab.
                    tablist.add("Featured")
                if (newsCategories.any {
                            it.CATEGORY_NAME.toUpperCase() == "CREWING"
                        }
                )
                    tablist.add("Crewing")
                if (newsCategories.any {
                            it.CATEGORY_NAME.toUpperCase() == "SAFETY"
                        }
                )
                    tablist.add("Safety")
                // When no item has a known category, no tab or adapter is made and the nodata view
                // keeps its state.
                if (tablist.size > 0) {
                    if (tablist.contains("Featured"))
                        requireView().findViewById<TabLayout>(R.id.tabs).run {
                            addTab(newTab().setText(resources.getString(R.string.featured)))
                        }
                    if (tablist.contains("Crewing"))
                        requireView().findViewById<TabLayout>(R.id.tabs).run {
                            addTab(newTab().setText(resources.getString(R.string.crewing)))
                        }
                    if (tablist.contains("Safety"))
                        requireView().findViewById<TabLayout>(R.id.tabs).run {
                            addTab(newTab().setText(resources.getString(R.string.safety)))
                        }
                    newslist.clear()
                    newslist.addAll(mNewsdata)
                    madapter =
                            FeaturedNewsAdapter(
                                newslist.filter {
                                    // The first list shows only the first tab's category. For
                                    // example, data with only Crewing and Safety items gives
                                    // tablist ["Crewing", "Safety"] and shows Crewing items.
                                    it.CATEGORY_NAME.toUpperCase() == tablist.get(0).toUpperCase()
                                },
                                this
                            )
                    requireView().findViewById<RecyclerView>(R.id.featurerv).run {
                        adapter = madapter
                    }
                    requireView().findViewById<ConstraintLayout>(R.id.nodata).visibility =
                        View.GONE
                }
            } else {
                // The flag is spent here, so a later recreation with the same arguments goes back
                // to using the passed list.
                mIsApiCalled = false
                activity?.run {
                    observe(FeaturedRequestModel(
                        Utils.getvaluefromsp(this, this, "empid"),
                        Utils.getvaluefromsp(this, this, "devid")
                    ))
                }
            }
            type = mArgs.getString("type","")
        } else {
            // With no arguments at all, the only work is marking news as read and clearing the
            // local NEWS notifications; no list is fetched.
            activity?.run{
                //mark as read here
                viewModel.readNotification(
                    NotifReadReqModel(Utils.getvaluefromsp(this, this, "devid"),
                        Utils.getvaluefromsp(this, this, "empid"),"","NEWS")
                ).observe(
                    viewLifecycleOwner,
                    Observer {
                        //delete the db entry here
                        val box = ObjectBox.get().boxFor(IndividualNotificationEntity::class.java)
                        val toDeleteList = box.query().equal(IndividualNotificationEntity_.MSG_TYPE,
                            "NEWS", QueryBuilder.StringOrder.CASE_INSENSITIVE).build().find()
                        box.remove(toDeleteList)
                    }
                )
            }
        }
        // Tabs are matched to items by their displayed label, which comes from string resources.
        // An item shows under a tab only when that label equals its CATEGORY_NAME, ignoring case.
        requireView().findViewById<TabLayout>(R.id.tabs).setOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val currentAdapter = madapter
                // The old adapter is kept so it can be notified after the new filtered adapter has
                // been set on the RecyclerView.
                if (currentAdapter != null) newslist.filter {
                    it.CATEGORY_NAME.toUpperCase() == tab.text.toString().toUpperCase()
                }.run {
                    madapter = FeaturedNewsAdapter(this, this@Featured)
                    requireView().findViewById<RecyclerView>(R.id.featurerv).run {
                        adapter = madapter
                    }
                    currentAdapter.notifyDataSetChanged()

                }
            }

            // Tapping the current tab again rebuilds the same filtered adapter, so any like
            // changes made to newslist are shown.
            override fun onTabReselected(tab: TabLayout.Tab) {
                val currentAdapter = madapter
                if (currentAdapter != null) newslist.filter {
                    it.CATEGORY_NAME.toUpperCase() == tab.text.toString().toUpperCase()
                }.run {
                    madapter = FeaturedNewsAdapter(this, this@Featured)
                    requireView().findViewById<RecyclerView>(R.id.featurerv).run {
                        adapter = madapter
                    }
                    currentAdapter.notifyDataSetChanged()

                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }
        }
        )
        requireView().findViewById<CustomTextView>(R.id.title_text).setText(resources.getString(R.string.news_and_announcement))

        requireView().findViewById<AppCompatImageView>(R.id.back_btn).setOnClickListener {
            activity?.onBackPressed()
        }

        liveDataObserver()
    }

    /**
     * Fetches the list and rebuilds tabs and adapter on each emission. It also adds a dialog
     * observer, which liveDataObserver removes when it runs later in onViewCreated.
     */
    fun observe(mDevice: FeaturedRequestModel) {
        viewModel.getdata(mDevice).observe(viewLifecycleOwner, Observer {
            if (it != null) {
                if (it.isNotEmpty()) {
                    tablist.clear()
                    // The tabs are cleared before they are added again, so an emission that
                    // repeats does not make the tabs appear twice.
                    requireView().findViewById<TabLayout>(R.id.tabs).removeAllTabs()
                    val newsCategories = it.distinctBy {
                        it.CATEGORY_NAME
                    }
                    // Here tablist follows the order in which the categories appear in the
                    // response. Category names outside the three known ones are logged but get no
                    // tab.
                    for (i in newsCategories) {
                        Log.e("CATEGORY_NAME", i.CATEGORY_NAME)
                        when (i.CATEGORY_NAME.toUpperCase()) {
                            "SAFETY" -> {
                                tablist.add("Safety")
                            }
                            "FEATURED" -> {
                                tablist.add("Featured")
                            }
                            "CREWING" -> {
                                tablist.add("Crewing")

                            }
                        }
                    }
                    if (tablist.size > 0) {
                        if (tablist.contains("Featured"))
                            requireView().findViewById<TabLayout>(R.id.tabs).run {
                                addTab(newTab().setText(resources.getString(R.string.featured)))
                            }
                        if (tablist.contains("Crewing"))
                            requireView().findViewById<TabLayout>(R.id.tabs).run {
                                addTab(newTab().setText(resources.getString(R.string.crewing)))
                            }
                        if (tablist.contains("Safety"))
                            requireView().findViewById<TabLayout>(R.id.tabs).run {
                                addTab(newTab().setText(resources.getString(R.string.safety)))
                            }
                        newslist.clear()
                        newslist.addAll(it)
                        madapter =
                                FeaturedNewsAdapter(
                                    newslist.filter {
                                        // Since tablist order follows the response, this picks the
                                        // first category in the fixed tab order. For example,
                                        // tablist ["Safety", "Featured"] still selects "Featured",
                                        // which matches the first tab added above.
                                        it.CATEGORY_NAME.toUpperCase() == listOf("Featured", "Crewing", "Safety").first { tablist.contains(it) }.toUpperCase()
                                    },
                                    this
                                )
                        requireView().findViewById<RecyclerView>(R.id.featurerv).run {
                            adapter = madapter
                        }
                        requireView().findViewById<ConstraintLayout>(R.id.nodata).visibility =
                            View.GONE
                    }
                } else {
                    // A null or empty response shows the nodata view and leaves the previous
                    // adapter and tabs in place.
                    requireView().findViewById<ConstraintLayout>(R.id.nodata).visibility =
                        View.VISIBLE
                }
            } else {
                requireView().findViewById<ConstraintLayout>(R.id.nodata).visibility =
                        View.VISIBLE
            }
        })

        viewModel.showdialog.observe(viewLifecycleOwner, Observer {
            Utils.createdialog(it, requireActivity())
        })


    }

    fun liveDataObserver() {
        viewModel.run {
            mReactionData.observe(viewLifecycleOwner, androidx.lifecycle.Observer<CountDetails> {
            })
            // Clears any showdialog observer added earlier, including the one from observe, so one
            // message does not open two dialogs.
            showdialog.removeObservers(viewLifecycleOwner)
            showdialog.observe(viewLifecycleOwner, Observer {
                it?.run {
                    // The two known status strings are shown as localized resources, and any other
                    // message is shown as it was received.
                    when (it) {
                        "No Internet" -> {
                            Utils.createdialog(
                                    resources.getString(R.string.no_internet),
                                    requireActivity()
                            )
                        }
                        "Please Try again" -> {
                            Utils.createdialog(
                                    resources.getString(R.string.please_try_again),
                                    requireActivity()
                            )
                        }
                        else -> {
                            Utils.createdialog(this, requireActivity())
                        }
                    }
                }
            })
        }
    }

    /**
     * The adapter calls this with pos as an action code and not a list position: 0 opens the
     * details and 1 likes the item. Any other value does nothing.
     */
    override fun iclicked(pos: Int, view: View, any: Any) {
        when (pos) {
            0 -> {
                val itemmodel = any as NewsAnnouncement
                val bundle = Bundle()
                bundle.putString("id", itemmodel.ID)
                bundle.putString("imgpath", itemmodel.fileUrl)
                bundle.putString("sub", itemmodel.SUB)

                // Unlike the notification path, this replaces the current fragment in homeframe,
                // while still adding it to the back stack.
                FragmentUtils.replaceFragment(activity as AppCompatActivity,
                    FeaturedDetails(this)
                        .apply {
                            arguments = bundle
                        }, R.id.homeframe, true)
            }
            1 -> {
                val itemmodel = any as NewsAnnouncement
                mSelectedId = itemmodel.ID
                // Every newslist entry with a matching ID is marked liked. The filtered adapter
                // lists hold these same objects, so notifying the adapter shows the change.
                // LIKE_COUNT must hold a decimal integer string: "4" becomes "5".
                for (i in 0 until newslist.size) {
                    if (newslist[i].ID == mSelectedId) {
                        newslist[i].IS_LIKE = "Y"
                        newslist[i].LIKE_COUNT = (newslist[i].LIKE_COUNT.toInt() + 1).toString()
                    }
                }
                // The screen is updated before the request is sent, and this code does not undo
                // the change if the request fails.
                madapter!!.notifyDataSetChanged()
                viewModel.doLikeUnLike(
                        NewsLikeUnLikeReqModel(Utils.getvaluefromsp(requireActivity(),requireActivity(),"devid"),
                                Utils.getvaluefromsp(requireActivity(),requireActivity(),"empid"),
                                "Y",
                                itemmodel.ID,"REACTION")
                )
            }
        }
    }

    var mSelectedId: String = ""
    /**
     * Called by FeaturedDetails through ApiListener. It only sets the flag, and the fetch happens
     * in the next onViewCreated that takes the passed-list branch.
     */
    override fun IsApiCalled() {
        mIsApiCalled = true
    }
}

/*
 * Shows the signed-in user's expense claims in a list, with one tab per approval status, and keeps
 * the selected tab and the scroll position in step through the view model. Device and employee ids
 * read with Utils.getvaluefromsp build each request: for the claim list, for expense categories
 * (saved to ObjectBox on an IO coroutine) and for marking EXPENSE notifications read. Tapping a
 * tab asks the view model for a position and smooth-scrolls there. Scrolling reports the top
 * section back, which selects a tab. Adding or editing a claim opens SubmitClaim, and deletion
 * first needs confirmation in a DeleteFragment.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.view

import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.custom.CustomRecyclerView
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView
import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.databinding.ExpenceClaimsFragmentBinding
import com.melnelio.rio.seafarerportalandroid.interfaces.RvItemClicked
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.adapter.ExpenseAdapter
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.model.CategoryEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.model.ExpenseDelReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.model.ExpenseEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.model.ExpenseRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.viewmodel.ExpenseClaimsViewModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.IndividualNotificationEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.IndividualNotificationEntity_
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.NotifReadReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.model.CommonRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.home.repository.HomeRepository
import com.melnelio.rio.seafarerportalandroid.utils.DeleteFragment
import com.melnelio.rio.seafarerportalandroid.utils.FragmentUtils
import com.melnelio.rio.seafarerportalandroid.utils.Utils
import io.objectbox.query.QueryBuilder
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Also receives row clicks from ExpenseAdapter through RvItemClicked, where the first argument
 * tells edit (0) from delete (1).
 */
class ExpenseClaims : Fragment(), RvItemClicked {

    lateinit var madapter: ExpenseAdapter
    /**
     * Cleared only for the length of onScrolled. While it is false, a tab selection does not ask
     * the view model for a scroll position.
     */
    var startscroll=true
    /**
     * Text of the tab the user last picked, or empty once the list is touched. The itempos
     * observer selects a tab only when the reported section matches this, or when it is empty, so
     * sections passed during a tab-driven scroll don't move the tab highlight.
     */
    var switchtab=""
    internal var deleteFragment=DeleteFragment()
    /**
     * Tab labels in the same order as the tabs were added, so indexOf on a label gives its tab
     * index.
     */
    val tablist= arrayListOf<String>()
    /**
     * Set to "DEL" after a delete result arrives. From then on, reloads of the list stop adding
     * tabs, so tabs are not duplicated.
     */
    var OPR_TYPE=""
    /**
     * Id of the claim waiting for delete confirmation. It is set in iclicked and read when the
     * confirm button fires.
     */
    var EXP_ID=""
    /**
     * Claim id from the "ref_id" argument. The first non-empty list that contains it opens that
     * claim, and then it is cleared.
     */
    var refId = ""
    lateinit var linearSmoothScroller: RecyclerView.SmoothScroller

    companion object {
        fun newInstance(): ExpenseClaims {
            return ExpenseClaims()
        }
    }

    private lateinit var viewModel: ExpenseClaimsViewModel
    lateinit var mBinding: ExpenceClaimsFragmentBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binds the layout to the view model with the view lifecycle as owner, so LiveData
        // bindings in the layout stop when the view is destroyed.
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.expence_claims_fragment,
            container,
            false
        )
        viewModel = ViewModelProviders.of(this).get(ExpenseClaimsViewModel::class.java)
        mBinding.viewmodel = viewModel
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The owner is the same fragment, so this returns the instance already obtained in
        // onCreateView.
        viewModel = ViewModelProviders.of(this).get(ExpenseClaimsViewModel::class.java)
    }

    lateinit var linearLayoutManager: LinearLayoutManager
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<CustomTextView>(R.id.title_text).text= resources.getString(R.string.expence_claims)
        view.findViewById<AppCompatImageView>(R.id.back_btn).setOnClickListener {
            activity?.onBackPressed()
        }
        // Scrolls so the target row lands at the top of the list.
        linearSmoothScroller = object : LinearSmoothScroller(context) {
            override fun getVerticalSnapPreference(): Int {
                return LinearSmoothScroller.SNAP_TO_START
            }

            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
                val MILLISECONDS_PER_INCH = 50f
                // The time per pixel shrinks as screen density grows. At 400 dpi this gives 50/400
                // = 0.125 ms per pixel, so 1000 px takes about 125 ms.
                return MILLISECONDS_PER_INCH / displayMetrics!!.densityDpi
            }
        }
        linearLayoutManager=LinearLayoutManager(activity)
        view.findViewById<CustomRecyclerView>(R.id.expenserv).layoutManager=linearLayoutManager
        // onTabSelected and onTabReselected both post the tab label to the view model, which
        // answers through scrolltopos. Reselect is handled so that tapping the current tab scrolls
        // back to its section.
        view.findViewById<TabLayout>(R.id.tabs).setOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if(startscroll){
                    switchtab= tab.text.toString()
                    viewModel.getpostoscroll(tab.text.toString())
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                if(startscroll){
                    switchtab= tab.text.toString()
                    viewModel.getpostoscroll(tab.text.toString())
                }
            }
        })

        activity?.let {
            // Category sync runs on an IO coroutine, alongside the list request started below.
            CoroutineScope(Dispatchers.IO).launch {
                withContext(Dispatchers.IO){
                    fetchlists()
                }
            }
            val id = Utils.getvaluefromsp(it, it,"devid")
            val storeid = Utils.getvaluefromsp(it, it,"empid")
            val model = ExpenseRequestModel(id, storeid)
            observe(model)
        }

        view.findViewById<FloatingActionButton>(R.id.addclaim).setOnClickListener {
            FragmentUtils.addFragment(activity as AppCompatActivity, SubmitClaim(), R.id.homeframe, true)
        }
        // Any touch on the list clears switchtab, so scroll-driven tab selection works again after
        // a tab-driven scroll.
        view.findViewById<CustomRecyclerView>(R.id.expenserv).setOnTouchListener { v, event -> switchtab="";false }
        view.findViewById<CustomRecyclerView>(R.id.expenserv).addOnScrollListener(object: RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
              // Only positions whose adapter view type is 2 are sent to the view model as the
              // current section.
              val pos=  linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                val adapter=recyclerView.adapter
                val vtype=adapter?.getItemViewType(pos)

                // Stays false while the view model is notified, so a tab selected in reply does
                // not start a new scroll.
                startscroll=false
                if(vtype==2){
                    viewModel.getitempos(pos)
                }

                // Hides the add button while scrolling down and shows it again on any other
                // scroll.
                if (dy > 0) {
                    requireView().findViewById<FloatingActionButton>(R.id.addclaim).hide()
                } else {
                    requireView().findViewById<FloatingActionButton>(R.id.addclaim).show()
                }
                startscroll=true
            }
        })

        deleteFragment.setbuttonclickedlistner(object : DeleteFragment.buttonclicked{
            override fun clickedbuttons(pos: Int) {
               // Only button 1 deletes, using EXP_ID. Buttons 0 and 2 just close the dialog.
               when(pos){
                   0 -> deleteFragment.dismiss()
                   1 -> {
                       activity?.let {
                           val id = Utils.getvaluefromsp(it, it,"devid")
                           val storeid = Utils.getvaluefromsp(it, it,"empid")
                           viewModel.deleteexpense(ExpenseDelReqModel(id, storeid, EXP_ID))
                       }
                       deleteFragment.dismiss()
                   }
                   2 -> deleteFragment.dismiss()
               }
            }
        })

        val args = arguments
        // Notifications are marked read when there are no arguments, or when "ref_id" is present
        // but empty. Arguments without "ref_id" mark nothing.
        if (args != null) {
            if(args.containsKey("ref_id")){
                refId = args.getString("ref_id", "")
                if(refId == "") {
                    activity?.let {
                        val id = Utils.getvaluefromsp(it, it, "devid")
                        val storeid = Utils.getvaluefromsp(it, it, "empid")
                        // Whenever the read request emits, every locally stored notification whose
                        // MSG_TYPE matches "EXPENSE", ignoring case, is removed from ObjectBox.
                        // The emitted value is not checked.
                        viewModel.readNotification(NotifReadReqModel(id, storeid, "", "EXPENSE")).observe(viewLifecycleOwner, androidx.lifecycle.Observer {
                            val notifBox = ObjectBox.get().boxFor(IndividualNotificationEntity::class.java)
                            val notifList = notifBox.query().equal(IndividualNotificationEntity_.MSG_TYPE, "EXPENSE", QueryBuilder.StringOrder.CASE_INSENSITIVE).build().find()
                            notifBox.remove(notifList)
                        })
                    }
                }

            }
        }else{
            activity?.let {
                val id = Utils.getvaluefromsp(it, it,"devid")
                val storeid = Utils.getvaluefromsp(it, it,"empid")
                viewModel.readNotification(NotifReadReqModel(id, storeid, "", "EXPENSE")).observe(viewLifecycleOwner, androidx.lifecycle.Observer {
                    val notifBox = ObjectBox.get().boxFor(IndividualNotificationEntity::class.java)
                    val notifList = notifBox.query().equal(IndividualNotificationEntity_.MSG_TYPE, "EXPENSE", QueryBuilder.StringOrder.CASE_INSENSITIVE).build().find()
                    notifBox.remove(notifList)
                })
            }
        }

        // The two known message strings are swapped for localized resources, and any other text is
        // shown as it is.
        viewModel.showdialog.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            if (it != null) {
                if (it == "No Internet") {
                    Utils.createdialog(resources.getString(R.string.no_internet), activity!!)
                }
                else if (it == "Please Try again") {
                    Utils.createdialog(resources.getString(R.string.please_try_again), activity!!)
                }
                else{
                    Utils.createdialog(it, activity!!)
                }
            }
        })
    }
    /**
     * Registers every list-related observer and takes the request model for the claim list.
     */
    fun observe(model: ExpenseRequestModel){
        viewModel.getdata(model).observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            if (it != null) {
                if (it.isNotEmpty()) {
                    // Each claim whose expense_Id equals refId opens its own SubmitClaim, with
                    // "from" set to empty. Clearing refId afterwards keeps later emissions from
                    // opening it again.
                    if(refId != ""){
                        for(data in it){
                            if(data.expense_Id == refId){
                                val dataBundle = Bundle()
                                dataBundle.putSerializable("from", "")
                                dataBundle.putSerializable("data", data)
                                val fragment = SubmitClaim()
                                fragment.arguments = dataBundle
                                FragmentUtils.addFragment(activity as AppCompatActivity, fragment, R.id.homeframe, true)
                            }
                        }
                        refId = ""
                    }
                    // The adapter is rebuilt on each non-empty emission.
                    requireView().findViewById<CustomRecyclerView>(R.id.expenserv).adapter=ExpenseAdapter(it,this)
                    if(OPR_TYPE=="") {
                        // Keeps the first claim for each distinct approved value, in list order,
                        // because HashSet.add returns false for a repeat. Statuses N, N, Y, N give
                        // tabs "Submitted", then "Approved". Values other than Y, R or N get no
                        // tab.
                        val appliedTemp= hashSetOf<String?>()
                        val compareList = ArrayList<ExpenseEntity>()
                        for(item in it) {
                            if (appliedTemp.add(item.approved))
                                compareList.add(item) //add to temporary list you created
                        }
                        for(item in compareList) {

                            when(item.approved){
                                "Y"->{
                                    requireView().findViewById<TabLayout>(R.id.tabs).addTab(requireView().findViewById<TabLayout>(R.id.tabs).newTab().setText("Approved"))
                                    tablist.add("Approved")
                                }
                                "R"->{
                                    requireView().findViewById<TabLayout>(R.id.tabs).addTab(requireView().findViewById<TabLayout>(R.id.tabs).newTab().setText("Rejected"))
                                    tablist.add("Rejected")
                                }
                                "N"->{
                                    requireView().findViewById<TabLayout>(R.id.tabs).addTab(requireView().findViewById<TabLayout>(R.id.tabs).newTab().setText("Submitted"))
                                    tablist.add("Submitted")

                                }
                            }
                        }

                    }

                    requireView().findViewById<ConstraintLayout>(R.id.nodata).visibility = View.GONE

                } else {
                  requireView().findViewById<ConstraintLayout>(R.id.nodata).visibility = View.VISIBLE

                }
            } else {
                requireView().findViewById<ConstraintLayout>(R.id.nodata).visibility = View.VISIBLE
            }
        })

        // Null and -1 are ignored, so only real positions start a scroll.
        viewModel.scrolltopos.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            if(it!=null&&it!=-1){
                scrolltopos(it)
            }
        })
        viewModel.itempos.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            // If the label is not in tablist, indexOf returns -1 and getTabAt gives null, so no
            // tab is selected.
            if (switchtab == it) {
                requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(tablist.indexOf(it))?.select()

            }
            else if (switchtab == ""){
                requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(tablist.indexOf(it))?.select()

            }

        })

        viewModel.deletestatus.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            if(it!=null){
               // Blocks tab creation on the reload that follows the delete.
               OPR_TYPE="DEL"
                Utils.createdialogfragment("Y", it, childFragmentManager)

                if(viewModel.getdata(model)!=null){
                    return@Observer
                }
            }
        })
    }

    /**
     * Reuses the single smooth scroller, setting a new target each time.
     */
    fun scrolltopos(pos:Int){
        if(requireView().findViewById<CustomRecyclerView>(R.id.expenserv)!=null) {
            linearSmoothScroller.targetPosition =pos
            linearLayoutManager.startSmoothScroll(linearSmoothScroller)
        }
    }

    override fun iclicked(pos: Int, view: View, any: Any) {
        when(pos){
            0->{
                val dataBundle = Bundle()
                // Passes the tapped item as "data" with no "from" key, unlike the path opened
                // through ref_id.
                dataBundle.putSerializable("data", any as Serializable)
                val fragment = SubmitClaim()
                fragment.arguments = dataBundle
                FragmentUtils.addFragment(activity as AppCompatActivity,fragment , R.id.homeframe,true)
            }
            1->{
                // Stores the id and shows the confirmation. The actual delete waits for button 1
                // in the listener set in onViewCreated.
                EXP_ID= (any as ExpenseEntity).expense_Id!!
                deleteFragment.show(childFragmentManager,"deleteFragment")
            }

        }

    }


    /**
     * Replaces all stored CategoryEntity rows only when the response exists, succeeded and has a
     * body. Otherwise it throws, the error is logged, and the stored categories stay as they were.
     */
    suspend fun fetchlists(){
        try {
            val boxs = ObjectBox.get().boxFor(CategoryEntity::class.java)
            val id = Utils.getvaluefromsp(activity!!, activity!!,"devid")
            val storeid = Utils.getvaluefromsp(activity!!, activity!!,"empid")
            val model = CommonRequestModel(id, storeid)
            try{
                val response = HomeRepository.getexpenselist(model)
                if (response != null) {
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            boxs.removeAll()

                            val res = response.body()
                            boxs.put(res?.categoryEntity)

                        } else {
                            throw Exception()
                        }
                    } else {
                        throw Exception()
                    }
                } else {
                    throw Exception()
                }
            }catch (e:Exception){
                // If the fragment has lost its activity, this line throws too, and the outer catch
                // logs under a fixed tag.
                Log.e(activity!!.localClassName,e.toString())

            }
        }catch (e:Exception){
            Log.e("ExpenseClaims", e.toString())
        }

    }

}

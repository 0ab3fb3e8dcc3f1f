/*
 * Shows a list of bank accounts from BeneficiaryViewModel so that one can be picked as a
 * beneficiary, with one tab per approval status that stays in step with the list scroll. On view
 * creation it reads device and employee ids from stored preferences, asks the view model for the
 * accounts, fills the RecyclerView and adds a tab for each known distinct status. Tapping a tab
 * asks the view model for a list position, which comes back through scrolltopos and drives a
 * smooth scroll. Scrolling reports the first fully visible item of view type 2, and the view
 * model's itempos answer selects a tab. Picking an item returns it to the target fragment and pops
 * this one off the back stack.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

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
import com.melnelio.rio.seafarerportalandroid.databinding.ChoosebeneficarybaseBinding
import com.melnelio.rio.seafarerportalandroid.interfaces.RvItemClicked
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.adapter.BenficiaryAdapter
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.BankAccounts
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.BeneficiaryReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.viewmodel.BeneficiaryViewModel
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import java.io.Serializable

class ChooseBenificiary : Fragment(),RvItemClicked {

    private lateinit var viewModel: BeneficiaryViewModel
    lateinit var mBinding: ChoosebeneficarybaseBinding
    lateinit var linearSmoothScroller: RecyclerView.SmoothScroller
    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Cleared at the start of each onScrolled call and set back at its end; the tab listeners only
     * ask for a scroll while it is true, so a tab selected during that window does not start
     * another scroll.
     */
    var startscroll=true
    /**
     * Text of the last tab the user picked, empty until then; the itempos observer compares the
     * reported status label with it.
     */
    var switchtab=""

    /**
     * Status labels in the order their tabs were added, so indexOf gives the tab index; for
     * example, accounts with APPROVED then PND give [APPROVED, PENDING], and PENDING maps to tab
     * 1.
     */
    val tablist=ArrayList<String>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding=
            DataBindingUtil.inflate<ChoosebeneficarybaseBinding>(inflater, R.layout.choosebeneficarybase,container,false)
        // The view model is scoped to this fragment, so its LiveData lives as long as the
        // fragment, not just its view.
        viewModel=ViewModelProviders.of(this).get(BeneficiaryViewModel::class.java)
        mBinding.viewmodel=viewModel
        mBinding.lifecycleOwner=viewLifecycleOwner
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bar =requireView().findViewById<CustomTextView>(R.id.title_text)
        bar.text = this.resources.getString(R.string.beneficiary)
        requireView().findViewById<AppCompatImageView>(R.id.back_btn).setOnClickListener{
            activity?.onBackPressed()
        }
        // 50 / densityDpi milliseconds per pixel is twice LinearSmoothScroller's default of 25; at
        // 400 dpi each pixel takes 0.125 ms. SNAP_TO_START puts the target item at the top of the
        // list.
        linearSmoothScroller = object : LinearSmoothScroller(context) {
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
                return 50f / displayMetrics!!.densityDpi
            }

            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }
        linearLayoutManager=LinearLayoutManager(activity)
        requireView().findViewById<CustomRecyclerView>(R.id.brv).layoutManager=linearLayoutManager

        // Selected and reselected tabs both pass the tab's text to getpostoscroll; the resulting
        // position arrives through the scrolltopos observer set up in observe.
        requireView().findViewById<TabLayout>(R.id.btabs).setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if ((startscroll)) {
                    switchtab = tab.text.toString()
                    //move to scroll pos
                    if ((startscroll)) {
                        switchtab = tab.text.toString()
                        viewModel.getpostoscroll(tab.text.toString())
                    }
                }
            }

            // Reselecting repeats the scroll, so the user can jump back to a section after
            // scrolling away from it while its tab stays selected.
            override fun onTabReselected(tab: TabLayout.Tab) {
                if ((startscroll)) {
                    switchtab = tab.text.toString()
                    //move to scroll pos
                    viewModel.getpostoscroll(tab.text.toString())
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }
        })

        requireView().findViewById<CustomRecyclerView>(R.id.brv).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only items of view type 2 are reported to the view model, which answers through
                // itempos so that the matching tab can be selected.
                val pos = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                val viewtype = recyclerView.adapter?.getItemViewType(pos)
                startscroll=false
                if ((viewtype != null)&&(viewtype == 2) ) {
                    viewModel.getitempos(pos)
                }
                // A downward scroll hides the add button; an upward scroll, or a dy of 0, shows it
                // again.
                if (dy > 0) {
                    requireView().findViewById<FloatingActionButton>(R.id.addclaim).hide()
                } else {
                    requireView().findViewById<FloatingActionButton>(R.id.addclaim).show()
                }

                startscroll=true
            }
        })

        // Runs only while attached to an activity; SEL and All are passed to the request as given.
        activity?.let {
            val devid = Utils.getvaluefromsp(it, it, "devid")
            val empid = Utils.getvaluefromsp(it, it, "empid")
            val req = BeneficiaryReqModel(devid, empid, "SEL", "All")
            observe(req)
        }
        
        // The two known messages are replaced with localized strings, and any other message is
        // shown as it is; a null value shows no dialog.
        viewModel.showdialog.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            it?.let {
                if (it.equals("No Internet")){
                    Utils.createdialog(this.resources.getString(R.string.no_internet),
                        activity!!
                    )
                }
                else if (it.equals("Please Try again")){
                    Utils.createdialog(this.resources.getString(R.string.please_try_again),
                        activity!!
                    )
                }
                else{
                    Utils.createdialog(it, activity!!)
                }


            }
        })


    }

    /**
     * Registers three observers on the view model: the account list, the scroll target and the
     * status of the visible item. Each call adds new observers and tabs, and here it is called
     * once per view.
     */
    fun observe(model:BeneficiaryReqModel){

        viewModel.getdataonlyapproved(model).observe(viewLifecycleOwner, androidx.lifecycle.Observer{
            if (it!=null){
                if (it.isNotEmpty()){

                    requireView().findViewById<CustomRecyclerView>(R.id.brv).adapter=BenficiaryAdapter(it,this)

                    // Keeps the first account for each APPROVED value in list order, so tabs
                    // appear in the order in which statuses first occur; for example, statuses
                    // PND, APPROVED, PND give Pending then Approved.
                    val clone = HashSet<String?>()
                    val databnfdistinct=ArrayList<BankAccounts>()
                        for (item in it){
                            if (clone.add(item.APPROVED)){
                                databnfdistinct.add(item)
                            }
                        }
                    // tab
                    for (it in databnfdistinct){
                        Log.e("stringdistinct","${it.APPROVED}")
                        // Only the codes APPROVED, PND and R add a tab; tablist gets the matching
                        // uppercase label while the tab shows the localized string.
                        when(it.APPROVED){
                            "APPROVED"->{
                                requireView().findViewById<TabLayout>(R.id.btabs).addTab(
                                    requireView().findViewById<TabLayout>(
                                        R.id.btabs
                                    ).newTab().setText(this.resources.getString(R.string.approved))
                                )
                                tablist.add("APPROVED")
                            }
                            "PND"->{
                                requireView().findViewById<TabLayout>(R.id.btabs).addTab(
                                    requireView().findViewById<TabLayout>(R.id.btabs).newTab().setText(this.resources.getString(R.string.pending))
                                )
                                tablist.add("PENDING")
                            }
                            "R"->{
                                requireView().findViewById<TabLayout>(R.id.btabs).addTab(
                                    requireView().findViewById<TabLayout>(R.id.btabs).newTab().setText(this.resources.getString(R.string.rejected))
                                )
                                tablist.add("REJECTED")
                            }
                        }
                    }

                    // The empty-state layout is shown for a null or an empty list and hidden
                    // otherwise.
                    requireView().findViewById<ConstraintLayout>(R.id.nodata).visibility=View.GONE
                }
                else{
                    requireView().findViewById<ConstraintLayout>(R.id.nodata).visibility=View.VISIBLE
                }
            }
            else{
                requireView().findViewById<ConstraintLayout>(R.id.nodata).visibility=View.VISIBLE
            }
        })

        viewModel.scrolltopos.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            it?.let {
                // -1 is treated as no position, so nothing scrolls.
                if (it != -1)
                    scrolltopos(it)
            }
        })

        viewModel.itempos.observe(viewLifecycleOwner, androidx.lifecycle.Observer {

            // Selects the tab for the status reported by scrolling, but only when that status
            // equals the last tab the user picked or no tab has been picked yet. indexOf gives -1
            // for an unknown label, getTabAt(-1) returns null, and nothing is selected.
            if (switchtab==it) {
                val index=tablist.indexOf(it)
                requireView().findViewById<TabLayout>(R.id.btabs).getTabAt(index)?.select()
            }
            else if (switchtab==""){
                val index=tablist.indexOf(it)
                requireView().findViewById<TabLayout>(R.id.btabs).getTabAt(index)?.select()
            }

        })
    }

    /**
     * The same scroller object is reused with a new target each time; the let only guards the
     * RecyclerView lookup.
     */
    fun scrolltopos(pos: Int){
        requireView().findViewById<CustomRecyclerView>(R.id.brv)?.let {
            linearSmoothScroller.targetPosition = pos
            linearLayoutManager.startSmoothScroll(linearSmoothScroller)
        }
    }

    /**
     * Sends the clicked item to the target fragment's onActivityResult with RESULT_OK and the
     * target request code, under the extra key bdata, then pops this fragment. The item must be
     * Serializable, and a target fragment must be set before this one is shown.
     */
    override fun iclicked(pos: Int, view: View, any: Any) {
        targetFragment!!.onActivityResult(
            targetRequestCode, Activity.RESULT_OK,
            Intent()
                .putExtra(
                    "bdata",(any as Serializable),
                )
        )
        activity?.supportFragmentManager?.popBackStack()
    }
}

/*
 * Shows the user's bank-account beneficiaries in one list with a tab for each approval status, and
 * lets the user open, add or delete an account. onCreateView binds the layout to a
 * BeneficiaryViewModel, and onViewCreated links tabs and list in both directions through it:
 * choosing a tab asks the view model where to scroll, and scrolling reports the first fully
 * visible row so the matching tab can be selected. The shared fields startscroll and switchtab
 * stop these two directions from undoing each other. observe() requests the data and subscribes to
 * the scroll, position and delete results, so it must run after the view model is set. A ref_id
 * argument opens that account once data arrives, and local BankAccounts notifications are cleared
 * after the server is told they were read.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.view

import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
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
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.custom.CustomRecyclerView
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView
import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.databinding.BeneficarybaseBinding
import com.melnelio.rio.seafarerportalandroid.interfaces.RvItemClicked
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.view.DashBoard
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.adapter.BenficiaryAdapter
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.AddBenefReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.BankAccounts
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.BeneficiaryReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.ControlEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.viewmodel.BeneficiaryViewModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.IndividualNotificationEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.IndividualNotificationEntity_
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.NotifReadReqModel
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity
import com.melnelio.rio.seafarerportalandroid.utils.DeleteFragment
import com.melnelio.rio.seafarerportalandroid.utils.FragmentUtils
import com.melnelio.rio.seafarerportalandroid.utils.Utils
import io.objectbox.query.QueryBuilder
import java.io.Serializable

class BenificiaryBaseFrag : Fragment(), RvItemClicked {
    /**
     * Set in onCreateView; being lateinit, any use before that throws.
     */
    lateinit var mBinding: BeneficarybaseBinding
    private lateinit var viewModel: BeneficiaryViewModel
    /**
     * Built once in onViewCreated and reused by scrolltopos, which only changes its target
     * position before each run.
     */
    lateinit var linearSmoothScroller: RecyclerView.SmoothScroller
    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Delete confirmation dialog, shown from iclicked with action 1; its button listener is
     * attached in onViewCreated.
     */
    internal var deleteFragment = DeleteFragment()
    /**
     * Account picked for deletion in iclicked and read when the delete is confirmed; lateinit, so
     * it must be set by a click before confirmation.
     */
    lateinit var model: BankAccounts
    /**
     * False only while the scroll listener is reporting a position, so a tab selected during that
     * report does not ask for another scroll.
     */
    var startscroll = true
    /**
     * Text of the tab the user last chose; while set, scroll updates can only select that same
     * tab, and touching the list clears it so any tab may follow the scroll again.
     */
    var switchtab: String = ""
    /**
     * Stays empty until a delete succeeds; while empty, every data delivery adds tabs, and once it
     * is "DEL" the refetched list adds none.
     */
    var OPR_TYPE = ""
    /**
     * Holds status labels in the same order the tabs were added, so indexOf turns a label from the
     * view model into a tab index.
     */
    val tablist = ArrayList<String>()
    /**
     * Account id from the ref_id argument; the first non-empty data delivery opens that account
     * and then resets it to "".
     */
    var refId = ""


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.beneficarybase, container, false)
        // The view model is scoped to this fragment, so it survives configuration changes but not
        // removal of the fragment.
        viewModel = ViewModelProviders.of(this).get(BeneficiaryViewModel::class.java)
        mBinding.viewmodel = viewModel
        // Lets the binding observe the view model's LiveData only while the fragment's view
        // exists.
        mBinding.setLifecycleOwner(viewLifecycleOwner)
        return mBinding.root
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<CustomTextView>(R.id.title_text)
                .setText(resources.getString(R.string.beneficiary))

        // back button listener
        view.findViewById<AppCompatImageView>(R.id.back_btn)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        activity?.onBackPressed()
                    }
                })

        // Snaps the target row to the top of the list. Scroll time is 50 / densityDpi ms per
        // pixel; at 440 dpi that is about 0.114 ms, so 1000 px takes roughly 114 ms.
        linearSmoothScroller = object : LinearSmoothScroller(
                context
        ) {
            override fun getVerticalSnapPreference(): Int {
                return LinearSmoothScroller.SNAP_TO_START
            }

            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
                return 50f / displayMetrics!!.densityDpi
            }
        }

        linearLayoutManager = LinearLayoutManager(activity)
        requireView().findViewById<CustomRecyclerView>(R.id.brv)
                .setLayoutManager(linearLayoutManager)

        // Selecting or reselecting a tab sends its text to the view model, which answers through
        // scrolltopos; reselecting lets a tap on the current tab scroll back to its section.
        requireView().findViewById<TabLayout>(R.id.btabs)
                .setOnTabSelectedListener(object :
                        TabLayout.OnTabSelectedListener {


                    override fun onTabSelected(tab: TabLayout.Tab) {
                        if (startscroll) {
                            switchtab = tab.text.toString()

                            if (startscroll) {
                                switchtab = tab.text.toString()
                                viewModel.getpostoscroll(tab.text.toString())

                            }
                        }
                    }

                    override fun onTabReselected(tab: TabLayout.Tab) {
                        if (startscroll) {
                            switchtab = tab.text.toString()
                            viewModel.getpostoscroll(tab.text.toString())
                        }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {

                    }
                })

        // Runs on every scroll step: it tells the view model which row is the first fully visible
        // one and toggles the add button by direction.
        requireView().findViewById<CustomRecyclerView>(R.id.brv).addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
            override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)
                val pos: Int = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                val type = recyclerView.adapter?.getItemViewType(pos)
                startscroll = false
                if (type != null) {
                    // Only rows of view type 2 report their position; other rows leave the
                    // selected tab unchanged.
                    if (type == 2) {
                        viewModel.getitempos(pos)
                    }
                }
                // Scrolling down (dy > 0) hides the add button; scrolling up or a zero-distance
                // call shows it again.
                if (dy > 0) {
                    requireView().findViewById<FloatingActionButton>(R.id.addclaim).hide()
                } else {
                    requireView().findViewById<FloatingActionButton>(R.id.addclaim).show()
                }
                startscroll = true
            }
        })
        // Initial load asks for all beneficiaries, using the device and employee ids stored in
        // shared preferences.
        activity?.let {
            val devid = Utils.getvaluefromsp(it, it, "devid")
            val empid = Utils.getvaluefromsp(it, it, "empid")
            observe(BeneficiaryReqModel(devid, empid, "SEL", "All"))
        }

        //Navigate to add benificiary

        requireView().findViewById<FloatingActionButton>(R.id.addclaim)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        // Opens the add screen without arguments, so it starts empty, unlike the
                        // edit path that passes "data".
                        FragmentUtils.addFragment(activity as AppCompatActivity, AddBenificiary(), R.id.homeframe, true)
                    }
                })

        requireView().findViewById<CustomRecyclerView>(R.id.brv)
                .setOnTouchListener(object : View.OnTouchListener {
                    // Returning false leaves the touch unconsumed, so the list still scrolls
                    // normally; the only effect is clearing switchtab.
                    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                        switchtab = ""
                        return false
                    }
                })
        (activity as DashBoard).hidebottombar()

        deleteFragment.setbuttonclickedlistner(object : DeleteFragment.buttonclicked {
            override fun clickedbuttons(pos: Int) {
                // Button 1 confirms and sends a "DEL" request that wraps the chosen account and
                // one control entry in single-item lists; buttons 0 and 2 only close the dialog.
                when (pos) {
                    0 -> {
                        deleteFragment.dismiss()
                    }
                    1 -> {
                        activity?.let {
                            val devid = Utils.getvaluefromsp(it, it, "devid")
                            val empid = Utils.getvaluefromsp(it, it, "empid")
                            val conModel = ControlEntity(devid, empid, "DEL", "NORMAL")
                            viewModel.deletebenef(AddBenefReqModel(listOf(model), listOf(conModel)))
                        }

                        deleteFragment.dismiss()
                    }
                    2 -> {
                        deleteFragment.dismiss()
                    }
                }
            }
        })

        // The server is told that notifications were read, with an empty reference, only when
        // there are no arguments or ref_id is empty. With a non-empty ref_id no read request is
        // sent here, and the id is used instead in observe to open that account. With arguments
        // but no ref_id key, nothing happens.
        val args = this.arguments
        if (args != null) {
            if (args.containsKey("ref_id")) {
                refId = args.getString("ref_id", "")
                if (refId == "")
                    activity?.let {
                        val devid = Utils.getvaluefromsp(it, it, "devid")
                        val empid = Utils.getvaluefromsp(it, it, "empid")
                        viewModel.readNotification(
                            NotifReadReqModel(devid, empid, refId, "BankAccounts")
                        ).observe(viewLifecycleOwner, object : Observer<String?> {
                            // Runs on any response, even null, and deletes every locally stored
                            // notification whose MSG_TYPE equals "BankAccounts", ignoring case.
                            override fun onChanged(t: String?) {
                                val dataBox = ObjectBox.get().boxFor(IndividualNotificationEntity::class.java)
                                val DataList = dataBox.query().equal(IndividualNotificationEntity_.MSG_TYPE, "BankAccounts", QueryBuilder.StringOrder.CASE_INSENSITIVE).build().find()
                                dataBox.remove(DataList)
                            }
                        })
                    }
            }
        }
        else {
            activity?.let {
                val devid = Utils.getvaluefromsp(it, it, "devid")
                val empid = Utils.getvaluefromsp(it, it, "empid")
                viewModel.readNotification(
                    NotifReadReqModel(devid, empid, "", "BankAccounts")
                ).observe(viewLifecycleOwner, object : Observer<String?> {
                    override fun onChanged(t: String?) {
                        val dataBox = ObjectBox.get().boxFor(IndividualNotificationEntity::class.java)
                        val DataList = dataBox.query().equal(IndividualNotificationEntity_.MSG_TYPE, "BankAccounts", QueryBuilder.StringOrder.CASE_INSENSITIVE).build().find()
                        dataBox.remove(DataList)
                    }
                })
            }
        }
        // The two known keys are replaced by localized text; any other message is shown exactly as
        // received.
        viewModel.showdialog.observe(viewLifecycleOwner, object : Observer<String>{
            override fun onChanged(t: String?) {
                t?.let {
                    if (t == "No Internet") {
                        Utils.createdialog(resources.getString(R.string.no_internet), activity!!)
                    }
                    else if (t == "Please Try again") {
                        Utils.createdialog(resources.getString(R.string.please_try_again), activity!!)
                    }
                    else {
                        Utils.createdialog(t, activity!!)
                    }
                }
            }

        })

    }


    /**
     * Each call starts a new data request and adds new observers to the scroll, position and
     * delete streams.
     */
    fun observe(reqModel: BeneficiaryReqModel) {


        viewModel.getdata(reqModel)
                .observe(viewLifecycleOwner, object : Observer<List<BankAccounts>> {
                    override fun onChanged(data: List<BankAccounts>?) {
                        if (data != null) {
                            if (data.isNotEmpty()) {

                                // Every account whose ID equals refId opens its own edit screen
                                // with an empty "from" value. Clearing refId afterwards keeps
                                // later deliveries from opening it again.
                                if (refId != "") {
                                    for (item in data) {
                                        if (item.ID == refId) {
                                            val beneFrg = AddBenificiary()
                                            val args = Bundle()
                                            args.putSerializable("from", "")
                                            args.putSerializable("data", item)
                                            beneFrg.arguments = args
                                            FragmentUtils.addFragment(activity as AppCompatActivity, beneFrg, R.id.homeframe, true)
                                        }
                                    }
                                    refId = ""
                                }
                                val rv = requireView()
                                        .findViewById<CustomRecyclerView>(R.id.brv)
                                // A new adapter is made for every delivery, with this fragment as
                                // the click callback that reaches iclicked.
                                rv.setAdapter(BenficiaryAdapter(data, this@BenificiaryBaseFrag))
                                if (OPR_TYPE == "") {
                                    // one tab per distinct approval status
                                    val seen = HashSet<String?>()
                                    val list = ArrayList<BankAccounts>()
                                    for (c in data) {
                                        if (seen.add(c.APPROVED)) {
                                            list.add(c)
                                        }
                                    }
                                    for (item in list) {
                                        Log.e("stringdistinct", item.APPROVED.toString())
                                        when (item.APPROVED) {
                                            "R" -> {
                                                requireView().findViewById<TabLayout>(R.id.btabs)
                                                    .addTab(
                                                        requireView().findViewById<TabLayout>(R.id.btabs)
                                                            .newTab()
                                                            .setText(resources.getString(R.string.rejected_dialogue))
                                                    )
                                                tablist.add("Rejected")

                                            }
                                            "PND" -> {
                                                requireView().findViewById<TabLayout>(R.id.btabs)
                                                    .addTab(
                                                        requireView().findViewById<TabLayout>(R.id.btabs)
                                                            .newTab()
                                                            .setText(resources.getString(R.string.pending_dialogue))
                                                    )
                                                tablist.add("Pending")

                                            }
                                            "APPROVED" -> {
                                                requireView().findViewById<TabLayout>(R.id.btabs)
                                                    .addTab(
                                                        requireView().findViewById<TabLayout>(R.id.btabs)
                                                            .newTab()
                                                            .setText(resources.getString(R.string.approved_dialogue))
                                                    )
                                                tablist.add("Approved")

                                            }
                                        }

                                    }
                                }

                                // The no-data panel is hidden when there is at least one account
                                // and shown for an empty or null result.
                                requireView().findViewById<ConstraintLayout>(R.id.nodata)
                                        .visibility = View.GONE
                            }
                            else requireView().findViewById<ConstraintLayout>(R.id.nodata)
                                    .visibility = View.VISIBLE
                        } else {
                            requireView().findViewById<ConstraintLayout>(R.id.nodata)
                                    .visibility = View.VISIBLE
                        }
                    }

                })

        viewModel.scrolltopos.observe(viewLifecycleOwner, object : Observer<Int> {
            override fun onChanged(t: Int?) {
                t?.let {

                    // -1 is treated as "no position" and causes no scroll.
                    if (t != -1) {
                        scrolltopos(t)

                    }
                }
            }
        })
        // While a tab chosen by the user is set, only that tab can be selected. For example, if
        // the user chose "Approved", passing the Pending rows on the way there does not switch
        // tabs. A label missing from tablist gives index -1, getTabAt returns null, and nothing is
        // selected.
        viewModel.itempos.observe(viewLifecycleOwner, object : Observer<String> {
            override fun onChanged(t: String?) {
                t?.also {
                    if (switchtab == it) {
                        requireView().findViewById<TabLayout>(R.id.btabs)
                            .getTabAt(tablist.indexOf(it))
                            ?.select()
                    }
                    else if (switchtab == "") {
                        requireView().findViewById<TabLayout>(R.id.btabs)
                            .getTabAt(tablist.indexOf(it))
                            ?.select()
                    }

                }

            }
        })
        viewModel.deletebenef.observe(viewLifecycleOwner, object : Observer<CommonEntity> {
            override fun onChanged(t: CommonEntity?) {
                t?.let {
                    // On success, OPR_TYPE is set before the list is requested again with the same
                    // request, so that reload does not add the tabs a second time.
                    if (it.transactionStatus == "Y") {
                        OPR_TYPE = "DEL"
                        val dialog = resources.getString(R.string.del_beneficiary_msg)
                        Utils.createdialogfragment("DEL", dialog, childFragmentManager)
                        viewModel.getdata(reqModel)
                    }
                }
            }

        })
        viewModel.deletebeneferror.observe(viewLifecycleOwner, object : Observer<String> {
            override fun onChanged(t: String?) {
                t?.let {
                    // The failure message is shown in a dialog of type "N" hosted in this
                    // fragment's child manager.
                    Utils.createdialogfragment("N", it, childFragmentManager)
                }
            }

        })

    }

    fun scrolltopos(pos: Int) {
        if (requireView().findViewById<CustomRecyclerView>(R.id.brv) != null) {
            // The target position has to be set before each start, because the same scroller is
            // reused for every scroll.
            linearSmoothScroller.targetPosition = pos
            linearLayoutManager.startSmoothScroll(linearSmoothScroller)
        }
    }

    /**
     * pos here is an action code from the adapter, not a list position; any is the clicked
     * account.
     */
    override fun iclicked(
        pos: Int,
        view: View,
        any: Any
    ) {
        when (pos) {
            // Action 0 opens the edit screen with the account under "data" and no "from" key,
            // unlike the ref_id path in observe.
            0 -> {
                val beneFrg = AddBenificiary()
                val args = Bundle()
                args.putSerializable("data", any as Serializable)
                beneFrg.arguments = args
                FragmentUtils.addFragment(activity as AppCompatActivity, beneFrg, R.id.homeframe, true)
            }
            1 -> {
                // Action 1 stores the account so that confirming in the delete dialog knows what
                // to delete.
                model = any as BankAccounts
                deleteFragment.show(childFragmentManager, "deleteFragment")
            }
        }
    }

}

/*
 * Shows the user's bank account beneficiaries as a list with one status tab per status found, and
 * keeps tabs and scroll position in step through the view model. onViewCreated wires the list,
 * tabs, add button and delete dialog, sends a "SEL"/"All" request through observe(), and marks
 * "BankAccounts" notifications read. Tab taps go to getpostoscroll and come back as a scrolltopos
 * position. List scrolling goes to getitempos and comes back as an itempos label that selects a
 * tab. The flags startscroll and switchtab keep these two loops from driving each other. A delete
 * stores the chosen account in model before the confirm dialog sends the "DEL" request.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.beneficiaryv1.view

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
import com.melnelio.rio.seafarerportalandroid.databinding.Beneficarybasev1Binding
import com.melnelio.rio.seafarerportalandroid.interfaces.RvItemClicked
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.view.DashBoard
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.beneficiaryv1.adapter.BenficiaryAdapterv1
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.beneficiaryv1.model.AddBenefReqModelv1
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.beneficiaryv1.model.BankAccountsv1
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.beneficiaryv1.model.ControlEntityv1
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.beneficiaryv1.viewmodel.BeneficiaryViewModelv1
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.BeneficiaryReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.IndividualNotificationEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.IndividualNotificationEntity_
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.NotifReadReqModel
import com.melnelio.rio.seafarerportalandroid.utils.DeleteFragment
import com.melnelio.rio.seafarerportalandroid.utils.FragmentUtils
import com.melnelio.rio.seafarerportalandroid.utils.Utils
import io.objectbox.query.QueryBuilder
import java.io.Serializable

class BenificiaryBaseFragv1 : Fragment(), RvItemClicked {

    /**
     * The account picked for deletion; iclicked case 1 sets it before the dialog is shown, and the
     * dialog's confirm handler reads it.
     */
    lateinit var model: BankAccountsv1
    lateinit var mBinding: Beneficarybasev1Binding
    private lateinit var viewModel: BeneficiaryViewModelv1
    var isBeneficiaryV1 = false
    lateinit var linearSmoothScroller: RecyclerView.SmoothScroller
    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * One dialog instance, reused for every delete; its listener is registered once in
     * onViewCreated.
     */
    internal var deleteFragment = DeleteFragment()
    /**
     * Cleared only for the span of onScrolled, so a tab selection raised during that time does not
     * request a scroll back.
     */
    var startscroll = true
    /**
     * Text of the last tab the user picked; empty once the list is touched, which lets
     * scroll-driven tab selection resume.
     */
    var switchtab = ""
    /**
     * Stays empty until a delete succeeds; observe() builds tabs only while it is empty.
     */
    var OPR_TYPE = ""

    /**
     * Id of the entry a notification points to; observe() opens that entry once and then clears
     * this.
     */
    var refId = ""
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.beneficarybasev1, container, false)
        // Scoped to this fragment, so the view model lives as long as the fragment does.
        viewModel = ViewModelProviders.of(this).get(BeneficiaryViewModelv1::class.java)
        mBinding.viewmodel = viewModel
        // Lets binding expressions in the layout follow LiveData while the view is alive.
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<CustomTextView>(R.id.title_text).setText(resources.getString(R.string.beneficiary))
        view.findViewById<AppCompatImageView>(R.id.back_btn).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                activity?.onBackPressed()
            }
        })

        linearSmoothScroller = object : LinearSmoothScroller(context) {
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // Milliseconds per pixel. At 480 dpi this is about 0.104 ms, so a 1000 px scroll
                // takes about 104 ms.
                return 50f / displayMetrics.densityDpi
            }

            override fun getVerticalSnapPreference(): Int {
                // The target item is aligned to the top of the list, so a tab's section starts at
                // the top edge.
                return LinearSmoothScroller.SNAP_TO_START
            }
        }
        linearLayoutManager = LinearLayoutManager(activity)
        requireView().findViewById<CustomRecyclerView>(R.id.brv).layoutManager = linearLayoutManager
        // A tab pick records the tab text and asks the view model for that section's position; the
        // answer comes back through scrolltopos.
        requireView().findViewById<TabLayout>(R.id.btabs).setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (startscroll) {
                    switchtab = tab.text.toString()
                    if (startscroll) {
                        switchtab = tab.text.toString()
                        viewModel.getpostoscroll(tab.text.toString())
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            // Tapping the tab that is already selected does not fire onTabSelected, so the scroll
            // request is repeated here.
            override fun onTabReselected(tab: TabLayout.Tab) {
                if (startscroll) {
                    switchtab = tab.text.toString()
                    viewModel.getpostoscroll(tab.text.toString())
                }
            }

        })

        requireView().findViewById<CustomRecyclerView>(R.id.brv).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {


            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Position of the first fully visible item; only items of view type 2 report their
                // position to the view model.
                val index = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                val viewType = recyclerView.adapter?.getItemViewType(index)

                startscroll = false
                if (viewType != null) {
                    if (viewType == 2) {
                        viewModel.getitempos(index)
                    }
                }
                // Scrolling down (dy > 0) hides the add button, and any other movement shows it
                // again.
                if (dy > 0) {
                    requireView().findViewById<FloatingActionButton>(R.id.addclaim).hide()
                } else {
                    requireView().findViewById<FloatingActionButton>(R.id.addclaim).show()
                }
                startscroll = true
            }
        })

        // The request is built from the devid and empid values read through Utils.getvaluefromsp.
        // It is sent only while the fragment is attached to an activity.
        activity?.let {
            val devid = Utils.getvaluefromsp(
                it,
                it,
                "devid"
            )
            val empid = Utils.getvaluefromsp(
                it,
                it,
                "empid"
            )
            val beneficiaryReqModel = BeneficiaryReqModel(
                devid,
                empid,
                "SEL",
                "All"
            )
            observe(model = beneficiaryReqModel)
        }

        requireView().findViewById<FloatingActionButton>(R.id.addclaim).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Opens AddBenificiaryv1 without arguments on top of this fragment in homeframe.
                FragmentUtils.addFragment(activity as AppCompatActivity, AddBenificiaryv1(), R.id.homeframe, true)
            }
        })
        // Returning false leaves the touch to the list, so it still scrolls; the only effect is to
        // drop the remembered tab.
        requireView().findViewById<CustomRecyclerView>(R.id.brv).setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                switchtab = ""
                return false
            }

        })

        (activity as DashBoard).hidebottombar()
        // Dialog buttons 0 and 2 just dismiss it. Button 1 sends a "DEL" request for the stored
        // model with a "NORMAL" control entity, then dismisses the dialog.
        deleteFragment.setbuttonclickedlistner(object : DeleteFragment.buttonclicked {
            override fun clickedbuttons(Position: Int) {
                when (Position) {
                    0 -> deleteFragment.dismiss()
                    1 -> {
                        activity?.let { activ ->
                            val devid = activ.let {
                                Utils.getvaluefromsp(
                                    it,
                                    it,
                                    "devid"
                                )
                            }
                            val empid = activ.let {
                                Utils.getvaluefromsp(
                                    it,
                                    it,
                                    "empid"
                                )
                            }
                            val controlEntityv1 = ControlEntityv1(devid,empid,"DEL","NORMAL")
                            viewModel.deletebenef(AddBenefReqModelv1(listOf(model),listOf(controlEntityv1)))
                        }
                        deleteFragment.dismiss()
                    }
                    2 -> deleteFragment.dismiss()
                }
            }

        })

        // With no arguments, or with an empty "ref_id", all BankAccounts notifications are marked
        // read by sending an empty ref id. With a non-empty "ref_id" nothing is marked here. The
        // id is kept so observe() can open that entry. The data observer only fires once the view
        // lifecycle starts, after this method, so refId is already set by then.
        val data = arguments
        if (data != null) {
            if (data.containsKey("ref_id")) {
                refId = data.getString("ref_id", "")
                if (refId == ""){
                    activity?.let {
                        // When there is no value present in arguments calling the api to update all notification by passing empty string
                        viewModel.readNotification(
                            NotifReadReqModel(
                                Utils.getvaluefromsp(it, it, "devid"),
                                Utils.getvaluefromsp(it, it, "empid"),
                                refId,"BankAccounts")
                        ).observe(viewLifecycleOwner, Observer {

                            // The response value is not inspected. Any emission deletes every
                            // locally stored notification whose MSG_TYPE equals "BankAccounts",
                            // ignoring case.
                            val entityList = ObjectBox.get().boxFor(IndividualNotificationEntity::class.java).
                                query().equal(IndividualNotificationEntity_.MSG_TYPE, "BankAccounts", QueryBuilder.StringOrder.CASE_INSENSITIVE).
                                build().find()
                            ObjectBox.get().boxFor(IndividualNotificationEntity::class.java).remove(entityList)
                        })
                    }
                }
            }
        }else {
            activity?.let {
                viewModel.readNotification(
                    NotifReadReqModel(
                        Utils.getvaluefromsp(it, it, "devid"),
                        Utils.getvaluefromsp(it, it, "empid"),"","BankAccounts")
                ).observe(viewLifecycleOwner, Observer {

                    val entityList = ObjectBox.get().boxFor(IndividualNotificationEntity::class.java).
                        query().equal(IndividualNotificationEntity_.MSG_TYPE, "BankAccounts", QueryBuilder.StringOrder.CASE_INSENSITIVE).
                        build().find()
                    ObjectBox.get().boxFor(IndividualNotificationEntity::class.java).remove(entityList)
                })
            }
        }

        // "No Internet" and "Please Try again" are replaced by localized strings; any other
        // non-null message is shown as it is.
        viewModel.showdialog.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                if (it == "No Internet") {
                    Utils.createdialog(resources.getString(R.string.no_internet), activity!!)
                } else {
                    if (it == "Please Try again") {
                        Utils.createdialog(resources.getString(R.string.please_try_again), activity!!)
                    } else {
                        Utils.createdialog(it, activity!!)
                    }
                }
            }
        })

    }

    /**
     * Holds one label per tab, in the order the tabs were added, so indexOf gives the tab index. A
     * label that is not present gives -1, getTabAt returns null, and nothing is selected.
     */
    val tablist = ArrayList<String>()

    /**
     * Registers every list, scroll, tab and delete observer for the given request. It is called
     * from onViewCreated.
     */
    fun observe(model: BeneficiaryReqModel) {

        viewModel.getdata(model).observe(viewLifecycleOwner, Observer {
            if (it != null) {
                if (!it.isEmpty()) {

                    // Open the entry referenced by the notification, if any
                    if (refId != ""){
                        // Every item whose ID matches opens its own AddBenificiaryv1 carrying that
                        // item and an empty "from" value.
                        it.forEach{
                            if (it.ID == refId ){
                                val bundle = Bundle()
                                bundle.putSerializable("from", "" )
                                bundle.putSerializable("data", it)

                                val benificiaryv = AddBenificiaryv1()
                                benificiaryv.arguments = bundle
                                FragmentUtils.addFragment(activity as AppCompatActivity, benificiaryv, R.id.homeframe, true)
                            }
                        }
                        // Cleared so that later reloads of the list do not open the entry again.
                        refId = ""
                    }

                    // A new adapter is built for each emitted list, with this fragment as the
                    // click listener.
                    val adapterv1 = BenficiaryAdapterv1(it, this)
                    requireView().findViewById<CustomRecyclerView>(R.id.brv).adapter = adapterv1
                    if (OPR_TYPE == "") {
                        // HashSet.add returns true only the first time a status appears, so each
                        // status gets at most one tab. For example, PND, APPROVED, PND, R gives
                        // the tabs Pending, Approved and Rejected, in order of first appearance.
                        // Other statuses get no tab.
                        val tablis = HashSet<String?>()
                        for (a in it) {
                            if (tablis.add(a.APPROVED)) {
                                Log.e("stringdistinct",a.APPROVED)
                                when (a.APPROVED) {
                                    "PND" -> {
                                        requireView().findViewById<TabLayout>(R.id.btabs).addTab(requireView().findViewById<TabLayout>(R.id.btabs).newTab().setText(resources.getString(R.string.pending_dialogue)))
                                        tablist.add("Pending")
                                    }

                                    "APPROVED" -> {
                                        requireView().findViewById<TabLayout>(R.id.btabs).addTab(requireView().findViewById<TabLayout>(R.id.btabs).newTab().setText(resources.getString(R.string.approved_dialogue)))
                                        tablist.add("Approved")
                                    }

                                    "R" -> {
                                        requireView().findViewById<TabLayout>(R.id.btabs).addTab(requireView().findViewById<TabLayout>(R.id.btabs).newTab().setText(resources.getString(R.string.rejected_dialogue)))
                                        tablist.add("Rejected")
                                    }
                                }
                            }
                        }
                    }
                    // An empty or null list shows the nodata layout, and a non-empty list hides
                    // it.
                    requireView().findViewById<ConstraintLayout>(R.id.nodata).visibility = View.GONE
                } else {
                    requireView().findViewById<ConstraintLayout>(R.id.nodata).visibility = View.VISIBLE
                }

            } else {
                requireView().findViewById<ConstraintLayout>(R.id.nodata).visibility = View.VISIBLE
            }


        })

        // The dialog observers already registered on this owner are removed before this one is
        // added.
        viewModel.showdialog.removeObservers(viewLifecycleOwner)
        viewModel.showdialog.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                if (it == "No Internet") {
                    Utils.createdialog(resources.getString(R.string.no_internet), activity!!)
                } else {
                    if (it == "Please Try again") {
                        Utils.createdialog(resources.getString(R.string.please_try_again), activity!!)
                    } else {
                        Utils.createdialog(it, activity!!)
                    }
                }
            }
        })
        // -1 and null are ignored; any other value is scrolled to.
        viewModel.scrolltopos.observe(viewLifecycleOwner, Observer {
            if (it != null && it != -1) {
                scrolltopos(it)
            }
        })
        // A label selects its tab when it matches the tab the user tapped or when no tab is
        // remembered. While a tapped tab's scroll passes other sections, their labels are ignored.
        viewModel.itempos.observe(viewLifecycleOwner, Observer {
            if (switchtab == it) {
                requireView().findViewById<TabLayout>(R.id.btabs).getTabAt(tablist.indexOf(it))?.select()
            } else {
                if (switchtab == "") {
                    requireView().findViewById<TabLayout>(R.id.btabs).getTabAt(tablist.indexOf(it))?.select()
                }
            }
        })

        // Only status "Y" counts as a successful delete. OPR_TYPE then becomes "DEL" so a reload
        // adds no tabs again. The same request is then sent again, with the lambda's model being
        // this method's parameter; the LiveData it returns is not observed here.
        viewModel.deletebenef.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                if (it.transactionStatus == "Y") {
                    OPR_TYPE = "DEL"
                    Utils.createdialogfragment("DEL", resources.getString(R.string.del_beneficiary_msg), childFragmentManager)
                    viewModel.getdata(model)
                }
            }
        })

        // Any non-null error text is shown as an "N" dialog fragment.
        viewModel.deletebeneferror.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                Utils.createdialogfragment("N", it, childFragmentManager)

            }
        })
    }


    /**
     * The target is set on the shared scroller before the scroll starts. Because of SNAP_TO_START,
     * item pos ends up at the top.
     */
    fun scrolltopos(pos: Int) {
        if (requireView().findViewById<CustomRecyclerView>(R.id.brv) != null) {
            linearSmoothScroller.setTargetPosition(pos)
            linearLayoutManager.startSmoothScroll(linearSmoothScroller)
        }
    }

    /**
     * Click code 0 opens the item for viewing or editing without a "from" key. Code 1 stores the
     * item as model and then opens the delete confirmation.
     */
    override fun iclicked(position: Int, view: View, data: Any) {
        when (position) {
            0 -> {
                val bundle = Bundle()
                bundle.putSerializable("data", data as Serializable)

                val benificiaryv = AddBenificiaryv1()
                benificiaryv.arguments = bundle
                FragmentUtils.addFragment(activity as AppCompatActivity, benificiaryv, R.id.homeframe, true)
            }
            1 -> {
                model = data as BankAccountsv1
                deleteFragment.show(childFragmentManager,"deleteFragment")

            }
        }
    }
}

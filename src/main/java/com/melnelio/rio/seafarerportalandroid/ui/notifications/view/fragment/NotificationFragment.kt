/*
 * Shows the signed-in user's notifications in a paged, searchable list, lets the user mark them
 * read one by one, by multi-select or all at once, and opens the screen that matches each
 * notification's message type. Pages come from NotificationViewModel.getNotifications and are
 * merged into notificationData, which the adapter shows by reference, so observers change that
 * list in place and then call notifyDataSetChanged. Selection is kept on each entity's BACKGROUND
 * flag, and the toolbar switches between a normal state and a selection state through iclicked,
 * UnselectAll and the multipleNotificationRes observer. A mark-read request sends mControlEntity
 * with mNotificationReadEntity, and the response handler reads that same list to decide which
 * items turn read, so the list must stay unchanged until the response arrives.
 */
package com.melnelio.rio.seafarerportalandroid.ui.notifications.view.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.base.BaseFragment
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewSemiBold
import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentNotificationBinding
import com.melnelio.rio.seafarerportalandroid.interfaces.RvItemClicked
import com.melnelio.rio.seafarerportalandroid.ui.chat.view.ChatDetailsActivity
import com.melnelio.rio.seafarerportalandroid.ui.chat.view.ChatFragment
import com.melnelio.rio.seafarerportalandroid.ui.feedback.view.FeedBackMainFragment
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.model.FeatureEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.model.FeatureEntity_
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.view.AddAllotment
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.view.AllotmentList
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.beneficiaryv1.view.BenificiaryBaseFragv1
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.view.BenificiaryBaseFrag
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.view.ExpenseClaims
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.view.My_travel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.view.OldMy_travel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.view.Featured
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.view.FeaturedDetails
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.view.Payslip
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan.view.PlanFragment
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.temperaturecalendar.view.TemperatureCalendar
import com.melnelio.rio.seafarerportalandroid.ui.login.model.AdminStructure
import com.melnelio.rio.seafarerportalandroid.ui.login.model.AdminStructure_
import com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.view.TrainingRecommendationFragment
import com.melnelio.rio.seafarerportalandroid.ui.notifications.adapter.NotificationRecycleAdapter
import com.melnelio.rio.seafarerportalandroid.ui.notifications.model.ControlEntity
import com.melnelio.rio.seafarerportalandroid.ui.notifications.model.MultipleNotificationReqModel
import com.melnelio.rio.seafarerportalandroid.ui.notifications.model.NotificationEntity
import com.melnelio.rio.seafarerportalandroid.ui.notifications.model.NotificationReadEntity
import com.melnelio.rio.seafarerportalandroid.ui.notifications.model.NotificationReqModel
import com.melnelio.rio.seafarerportalandroid.ui.notifications.viewmodel.NotificationViewModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.DocumentCategoryFragment
import com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.ProfileFragment
import com.melnelio.rio.seafarerportalandroid.ui.training.view.fragment.TrainingFragment
import com.melnelio.rio.seafarerportalandroid.utils.EndlessScrollListener
import com.melnelio.rio.seafarerportalandroid.utils.FragmentUtils
import com.melnelio.rio.seafarerportalandroid.utils.Utils
import io.objectbox.query.QueryBuilder

/**
 * Handles its own toolbar clicks, the adapter's item callbacks through RvItemClicked, and the
 * FeaturedDetails.ApiListener callback, which does nothing here.
 */
class NotificationFragment :BaseFragment(),View.OnClickListener,RvItemClicked, FeaturedDetails.ApiListener {
    lateinit var mBinding: FragmentNotificationBinding
    lateinit var mViewmodel: NotificationViewModel
    lateinit var mAdapter: NotificationRecycleAdapter
    lateinit var layoutManager: LinearLayoutManager
    var adminStructure: Void? = null

    /**
     * Zero-based page index sent to the server. The value 0 also tells the list observer to
     * replace the data instead of appending to it.
     */
    var count = 0
    /**
     * True while the adapter shows only unread items. Only filterNotification flips it.
     */
    var mFilter = false
    /**
     * Backing list shared by reference with the adapter, holding every loaded page. Each entity's
     * BACKGROUND flag marks it as selected in multi-select mode.
     */
    var notificationData = ArrayList<NotificationEntity>()
    /**
     * Read entries sent with a mark-read request. An empty list means every item is marked read
     * when the response comes back.
     */
    var mNotificationReadEntity = ArrayList<NotificationReadEntity>()
    /**
     * Holds the device and employee control record that goes with every mark-read request. It is
     * filled in onActivityCreated.
     */
    var mControlEntity = ArrayList<ControlEntity>()
    lateinit var mRecyclerView: RecyclerView
    /**
     * Set from stored feature rows in onViewCreated. They choose which beneficiary and travel
     * screens a notification opens.
     */
    var isBeneficiaryv1: Boolean=false
    var isMyTravelOld: Boolean=false


    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle? ): View? {
        // Inflates through data binding. Setting lifecycleOwner lets LiveData expressions in the
        // layout refresh while this fragment is active.
        mBinding= DataBindingUtil.inflate(inflater, R.layout.fragment_notification, container,false)
        mBinding.lifecycleOwner=this
        mBinding.toolbar.findViewById<AppCompatImageView>(R.id.back_btn).setOnClickListener(this)
        return mBinding.root
    }


    override fun onViewCreated( view: View,savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ViewModel is scoped to this fragment, so it outlives configuration changes while the
        // fragment stays.
        mViewmodel=ViewModelProviders.of(this).get(NotificationViewModel::class.java)
        mBinding.viewmodel=mViewmodel

        val feature=ObjectBox.get().boxFor(FeatureEntity::class.java)
        feature?.let {
            // The match ignores case. Any stored feature row with this code sends ATTC and
            // DOWNLOADS notifications to OldMy_travel instead of My_travel.
            var list=feature.query()!!.equal(FeatureEntity_.Code,"SF_MYTRVL_V2_DIS", QueryBuilder.StringOrder.CASE_INSENSITIVE).build().find()
            if (list.size>0)
                isMyTravelOld=true
        }

        val features=ObjectBox.get().boxFor(FeatureEntity::class.java)
        features?.let {
            // Any row with this code sends BankAccounts notifications to BenificiaryBaseFragv1
            // instead of BenificiaryBaseFrag.
            var list=features.query()!!.equal(FeatureEntity_.Code,"SF_BENEF_V2_DIS", QueryBuilder.StringOrder.CASE_INSENSITIVE).build().find()
            if (list.size>0)
                isBeneficiaryv1=true
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The toolbar views are looked up by id on the fragment's root view. Each one shares the
        // single onClick handler below.
        requireView().findViewById<CustomTextView>(R.id.title_text).text=resources.getString(R.string.notifications)
        requireView().findViewById<AppCompatImageView>(R.id.ivFilter).setOnClickListener(this)
        requireView().findViewById<AppCompatImageView>(R.id.ivSeen).setOnClickListener(this)
        requireView().findViewById<CustomTextViewSemiBold>(R.id.tvCancel).setOnClickListener(this)
        requireView().findViewById<CustomTextViewSemiBold>(R.id.tvMarkAll).setOnClickListener(this)

        mRecyclerView = mBinding.recyclerView
        layoutManager = LinearLayoutManager(activity)
        mRecyclerView.layoutManager = layoutManager
        // The adapter gets notificationData itself, not a copy, so the observers below change that
        // list and only need to notify the adapter.
        mAdapter = NotificationRecycleAdapter(notificationData, this)
        mRecyclerView.adapter = mAdapter

        // Requests page 0 (count) with a page size of 20. The two ids are read from stored values
        // under the keys devid and empid.
        mViewmodel.getNotifications(NotificationReqModel(Utils.getvaluefromsp(requireActivity(),requireActivity(),"devid"),Utils.getvaluefromsp(requireActivity(),requireActivity(),"empid"),count.toString(),"20"))
        // Adds one control record with the operation code UPD_MUL. It is sent unchanged with every
        // later mark-read request.
        mControlEntity.add(ControlEntity(Utils.getvaluefromsp(requireActivity(),requireActivity(),"devid"),Utils.getvaluefromsp(requireActivity(),requireActivity(),"empid"),"UPD_MUL"))


        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged( charSequence: CharSequence?, i: Int, i1: Int, i2: Int ) {
                // mAdapter is read on every keystroke, so the search follows whichever adapter
                // filterNotification last installed.
                mAdapter.filter.filter(charSequence)
            }

            override fun beforeTextChanged( charSequence: CharSequence?, i: Int, i1: Int, i2: Int ) {}
            override fun afterTextChanged( editable: Editable? ) {}
        })

        // Infinite scroll: each onLoadMore raises count by one and asks for that page. The result
        // lands in the observer's append branch because count is no longer 0.
        mRecyclerView.addOnScrollListener(object :EndlessScrollListener(mRecyclerView.layoutManager as LinearLayoutManager){
            override fun onLoadMore( page: Int, totalItemsCount: Int ) {
                count += 1
                mViewmodel.getNotifications(NotificationReqModel(Utils.getvaluefromsp(requireActivity(),requireActivity(),"devid"),Utils.getvaluefromsp(requireActivity(),requireActivity(),"empid"),count.toString(),"20"))
            }
        })

        liveDataListners()
    }

    override fun onResume() {
        super.onResume()
    }
    private fun liveDataListners(){
        // Merges each page of results into notificationData.
        mViewmodel.notificationEntity.observe(viewLifecycleOwner, Observer {
            if (it!=null && it.isNotEmpty()){
                // Any non-empty page makes the mark-all action visible.
                requireView().findViewById<CustomTextViewSemiBold>(R.id.tvMarkAll).visibility=View.VISIBLE
                // First page: replaces the list completely. A repeated page 0 therefore does not
                // duplicate entries.
                if (count==0){
                    notificationData.clear()
                    notificationData.addAll(it)
                    mAdapter.notifyDataSetChanged()
                }
                else{
                    for (i in it){
                        // Later pages skip entities already present, using NotificationEntity
                        // equality. For example, 20 loaded items plus a page of 20 in which 3 are
                        // equal to existing ones gives 37 items.
                        if (!notificationData.contains(i)){
                            notificationData.add(i)
                        }
                    }
                    mAdapter.notifyDataSetChanged()
                }
            }
            else{
                // An empty first page swaps the list for the no-result view. An empty later page
                // changes nothing, so the rows already loaded stay visible.
                if (count==0){
                    mBinding.recyclerView.visibility=View.GONE
                    mBinding.noSearchResult.visibility=View.VISIBLE
                }
            }
        })

        // Runs when a mark-read request succeeds, and applies the result to the local items.
        mViewmodel.multipleNotificationRes.observe(viewLifecycleOwner, Observer {
            for (entity in notificationData) {
                // Every selection is cleared first, whichever mode sent the request.
                entity.BACKGROUND = false
            }
            // An empty read list means the mark-all path, so every loaded item becomes read,
            // including items hidden by a filter.
            if (mNotificationReadEntity.isEmpty()){
                for (entity in notificationData) {
                    entity.MSG_READ_STATUS = "Y"
                }
            }
            else{
                // Otherwise each item whose REF_ROW_ID equals a sent entry's REF_ROW_ID is marked
                // read. Several items sharing one REF_ROW_ID are all marked.
                for (i in 0 until mNotificationReadEntity.size) {
                    for (entity in notificationData) {
                        if (entity.REF_ROW_ID == mNotificationReadEntity[i].REF_ROW_ID) {
                            entity.MSG_READ_STATUS = "Y"
                        }
                    }
                }
            }

            // The sent entries are cleared only now, after they were used above. The toolbar then
            // returns to its non-selection state.
            mNotificationReadEntity.clear()
            requireView().findViewById<CustomTextViewSemiBold>(R.id.tvCancel).visibility =View.GONE
            requireView().findViewById<AppCompatImageView>(R.id.ivFilter).visibility =View.VISIBLE
            requireView().findViewById<CustomTextViewSemiBold>(R.id.tvMarkAll).text =resources.getString(R.string.mark_all_as_read)
            requireView().findViewById<CustomTextView>(R.id.tvCount).visibility =View.INVISIBLE

            mAdapter.notifyDataSetChanged()

        })

        // Shows server or network messages. Two known texts are swapped for localized strings and
        // any other text is shown as it came.
        mViewmodel.showdialog.observe(viewLifecycleOwner, Observer {
            it?.let {
                if ( it.equals("No Internet") ){
                    // activity!! throws if a message arrives after the fragment has detached.
                    Utils.createdialog(resources.getString(R.string.no_internet), activity!!  )
                }
                else if ( it.equals("Please Try again") ){
                    Utils.createdialog(resources.getString(R.string.please_try_again) , activity!!  )
                }
                else{
                    Utils.createdialog(it , activity!!  )
                }
            }
        })
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            // The back arrow pops the activity's fragment back stack.
            R.id.back_btn ->activity?.supportFragmentManager?.popBackStack()
            R.id.ivFilter ->filterNotification()
            R.id.tvCancel ->UnselectAll()
            R.id.tvMarkAll -> {
                // The branch is chosen by comparing the label to the literal text that UnselectAll
                // sets. Selection mode sets the label from R.string.mark_as_read instead, which
                // routes here to the else branch.
                if (requireView().findViewById<CustomTextViewSemiBold>(R.id.tvMarkAll).text == "Mark All as Read"){
                    // Mark-all path: the read list is expected to be empty here, which the
                    // response handler reads as "all".
                    mViewmodel.multipleNotification(MultipleNotificationReqModel(mControlEntity,mNotificationReadEntity))
                }
                else{
                    val willBeSeen = NotificationReadEntity("","")
                    // Adds one read entry for each highlighted item, then sends them together. The
                    // response handler marks those REF_ROW_IDs read.
                    notificationData
                            .filter { it.BACKGROUND }
                            .map { mNotificationReadEntity.add(NotificationReadEntity(it.MSG_TYPE,it.REF_ROW_ID)) }
                    mViewmodel.multipleNotification(MultipleNotificationReqModel(mControlEntity,mNotificationReadEntity))
                }
            }
        }
    }




    /**
     * pos is an action code from the adapter, not a row position: 0 opens the notification, 1
     * selects it, 2 deselects it. Any other value is ignored.
     */
    override fun iclicked( pos: Int,view: View,any: Any ) {
        if (pos ==0){
            val data=any as NotificationEntity
            // Finds the same entity in notificationData by equality. If none matches, item is null
            // and nothing is marked.
            val item = notificationData.firstOrNull {
                it == any
            }
            item.apply {
                // The item turns read on the device at once. No request is sent from this method.
                item?.MSG_READ_STATUS = "Y"
            }
            mAdapter.notifyDataSetChanged()
            Log.e("refid",data.REF_ROW_ID)
            Log.e("msgtype",data.MSG_TYPE)

            // Message types matching an ATTC admin record open the travel screen at that record's index
            val list = ObjectBox.get().boxFor(AdminStructure::class.java).query()!!
                    .equal(AdminStructure_.RECORD_TYPE, "ATTC", QueryBuilder.StringOrder.CASE_INSENSITIVE).build().find()
            // Each admin record whose CODE equals the message type adds a travel fragment and
            // passes that record's position in the query result as index. The when block below
            // still runs afterwards.
            for (i in 0 until list.size) {
                if (data.MSG_TYPE.equals(list[i].CODE)) {
                    val fragment: Fragment
                    if (isMyTravelOld){
                        fragment= OldMy_travel()
                    }
                    else{
                        fragment= My_travel()
                    }
                    val bundle = Bundle()
                    bundle.putInt("index", i)
                    bundle.putString("ref_id", data.REF_ROW_ID)
                    bundle.putString("TYPE", data.MSG_TYPE)
                    fragment.arguments = bundle
                    FragmentUtils.addFragment(
                            context as AppCompatActivity, fragment, R.id.homeframe, true
                    )
                }
            }
            // Chooses the target screen from MSG_TYPE by exact, case-sensitive match. Types not
            // listed open nothing beyond the travel match above.
            when(data.MSG_TYPE){
                "MEDICAL" ->{
                    // The document-type cases (MEDICAL, TRAVEL, OTHERS, LICENCE, COURSE) all open
                    // DocumentCategoryFragment. They pass the message type as docType, the
                    // reference id, and 0 for both mPostion and tabPos.
                    val fragment=DocumentCategoryFragment()
                    val bundle =Bundle()
                    bundle.putString("docType",data.MSG_TYPE)
                    bundle.putString("ref_id",data.REF_ROW_ID)
                    bundle.putInt("mPostion",0)
                    bundle.putInt("tabPos",0)
                    fragment.arguments=bundle
                    FragmentUtils.addFragment(
                            context as AppCompatActivity, fragment, R.id.homeframe, true
                    )
                }
                "TRAVEL" ->{
                    val fragment=DocumentCategoryFragment()
                    val bundle =Bundle()
                    bundle.putString("docType",data.MSG_TYPE)
                    bundle.putString("ref_id",data.REF_ROW_ID)
                    bundle.putInt("mPostion",0)
                    bundle.putInt("tabPos",0)
                    fragment.arguments=bundle
                    FragmentUtils.addFragment(
                            context as AppCompatActivity, fragment, R.id.homeframe, true
                    )
                }
                "OTHERS" ->{
                    val fragment=DocumentCategoryFragment()
                    val bundle =Bundle()
                    bundle.putString("docType",data.MSG_TYPE)
                    bundle.putString("ref_id",data.REF_ROW_ID)
                    bundle.putInt("mPostion",0)
                    bundle.putInt("tabPos",0)
                    fragment.arguments=bundle
                    FragmentUtils.addFragment(
                            context as AppCompatActivity, fragment, R.id.homeframe, true
                    )
                }
                "LICENCE" ->{
                    val fragment=DocumentCategoryFragment()
                    val bundle =Bundle()
                    bundle.putString("docType",data.MSG_TYPE)
                    bundle.putString("ref_id",data.REF_ROW_ID)
                    bundle.putInt("mPostion",0)
                    bundle.putInt("tabPos",0)
                    fragment.arguments=bundle
                    FragmentUtils.addFragment(
                            context as AppCompatActivity, fragment, R.id.homeframe, true
                    )
                }
                "COURSE" ->{
                    val fragment=DocumentCategoryFragment()
                    val bundle =Bundle()
                    bundle.putString("docType",data.MSG_TYPE)
                    bundle.putString("ref_id",data.REF_ROW_ID)
                    bundle.putInt("mPostion",0)
                    bundle.putInt("tabPos",0)
                    fragment.arguments=bundle
                    FragmentUtils.addFragment(
                            context as AppCompatActivity, fragment, R.id.homeframe, true
                    )
                }
                "EXPENSE" ->{
                    // Passes only the reference id to the expense claims screen.
                    val fragment = ExpenseClaims()
                    val bundle=Bundle()
                    bundle.putString("ref_id",data.REF_ROW_ID)
                    fragment.arguments=bundle
                    FragmentUtils.addFragment(
                            context as AppCompatActivity, fragment, R.id.homeframe, true
                    )
                }
                "TRNREQ" ->{
                    val fragment = TrainingRecommendationFragment()
                    // Unlike most branches, this one replaces the content of homeframe directly
                    // instead of going through FragmentUtils.addFragment.
                    activity?.supportFragmentManager?.beginTransaction()
                            ?.replace(R.id.homeframe, fragment)
                            ?.commit()
                }
                "ALLOTMENT" ->{
                    // A non-empty reference opens that allotment in AddAllotment with an empty
                    // "from" value. An empty reference opens the allotment list.
                    if (data.REF_ROW_ID!="")
                    {
                        val fragment =AddAllotment()
                        val bundle =Bundle()
                        bundle.putString("from","")
                        bundle.putString("ref_id",data.REF_ROW_ID)
                        fragment.arguments=bundle
                        FragmentUtils.addFragment(
                                context as AppCompatActivity, fragment, R.id.homeframe, true
                        )
                    }
                    else
                    {
                        FragmentUtils.addFragment(
                                context as AppCompatActivity, AllotmentList(), R.id.homeframe, true
                        )
                    }

                }
                "TRAININGS" ->{
                    // Both branches open TrainingFragment. Only the first passes a reference id.
                    if (data.REF_ROW_ID!="")
                    {
                        val fragment =TrainingFragment()
                        val bundle = Bundle()
                        bundle.putString("ref_id", data.REF_ROW_ID)
                        fragment.arguments=bundle
                        FragmentUtils.addFragment(
                                context as AppCompatActivity, fragment, R.id.homeframe, true
                        )
                    }
                    else{
                        FragmentUtils.addFragment(
                                context as AppCompatActivity, TrainingFragment(), R.id.homeframe, true
                        )
                    }

                }
                "PAYSLIP" ->{
                    // Passes both the reference and the message type, so Payslip receives
                    // "PAYSLIP" or "PAYSLIP REMARKS" through msgType.
                    if (data.REF_ROW_ID!=""){
                        val fragment=Payslip()
                        val bundle = Bundle()
                        bundle.putString("ref_id", data.REF_ROW_ID)
                        bundle.putString("msgType", data.MSG_TYPE)
                        fragment.arguments=bundle
                        FragmentUtils.addFragment(
                                context as AppCompatActivity, fragment, R.id.homeframe, true
                        )
                    }
                    else{
                        FragmentUtils.addFragment(
                                context as AppCompatActivity, Payslip(), R.id.homeframe, true
                        )
                    }

                }
                "PAYSLIP REMARKS" ->{
                    if (data.REF_ROW_ID!="") {
                        val fragment=Payslip()
                        val bundle = Bundle()
                        bundle.putString("ref_id", data.REF_ROW_ID)
                        bundle.putString("msgType", data.MSG_TYPE)
                        fragment.arguments=bundle
                        FragmentUtils.addFragment(
                                context as AppCompatActivity, fragment, R.id.homeframe, true
                        )
                    }
                    else{
                        FragmentUtils.addFragment(
                                context as AppCompatActivity, Payslip(), R.id.homeframe, true
                        )
                    }

                }
                "SHOREFEEDBACK" ->{
                    // The message type SHOREFEEDBACK is passed to the feedback screen as TYPE
                    // "SHO". The COU, TOU, GEN and SEA cases pass their own code unchanged.
                    val fragment=FeedBackMainFragment()
                    val bundle=Bundle()
                    bundle.putString("ref_id", data.REF_ROW_ID)
                    bundle.putString("TYPE","SHO")
                    fragment.arguments=bundle
                    FragmentUtils.addFragment(
                            context as AppCompatActivity, fragment, R.id.homeframe, true
                    )
                }
                "COVID" -> {
                    val fragment = TemperatureCalendar()
                    val bundle = Bundle()
                    // Tells TemperatureCalendar it was opened through the value
                    // "PushNotification". The screen replaces homeframe directly.
                    bundle.putString("Page","PushNotification")
                    fragment.arguments=bundle
                    activity?.supportFragmentManager?.beginTransaction()
                        ?.replace(R.id.homeframe, fragment)
                        ?.commit()
                }
                "COU" ->{
                    val fragment=FeedBackMainFragment()
                    val bundle=Bundle()
                    bundle.putString("ref_id", data.REF_ROW_ID)
                    bundle.putString("TYPE","COU")
                    fragment.arguments=bundle
                    FragmentUtils.addFragment(
                            context as AppCompatActivity, fragment, R.id.homeframe, true
                    )
                }
                "TOU" ->{
                    val fragment=FeedBackMainFragment()
                    val bundle=Bundle()
                    bundle.putString("ref_id", data.REF_ROW_ID)
                    bundle.putString("TYPE","TOU")
                    fragment.arguments=bundle
                    FragmentUtils.addFragment(
                            context as AppCompatActivity, fragment, R.id.homeframe, true
                    )
                }
                "GEN" ->{
                    val fragment=FeedBackMainFragment()
                    val bundle=Bundle()
                    bundle.putString("ref_id", data.REF_ROW_ID)
                    bundle.putString("TYPE","GEN")
                    fragment.arguments=bundle
                    FragmentUtils.addFragment(
                            context as AppCompatActivity, fragment, R.id.homeframe, true
                    )
                }
                "SEA" ->{
                    val fragment=FeedBackMainFragment()
                    val bundle=Bundle()
                    bundle.putString("ref_id", data.REF_ROW_ID)
                    bundle.putString("TYPE","SEA")
                    fragment.arguments=bundle
                    FragmentUtils.addFragment(
                            context as AppCompatActivity, fragment, R.id.homeframe, true
                    )
                }
                "PROFILE" ->{
                    val fragment=ProfileFragment()
                    // Adds the profile screen to homeframe directly with add, not replace, and
                    // without FragmentUtils.
                    activity?.supportFragmentManager?.beginTransaction()
                            ?.add(R.id.homeframe, fragment)
                            ?.commit()
                }
                "PLAN" ->{
                    FragmentUtils.addFragment(
                            context as AppCompatActivity, PlanFragment(), R.id.homeframe, true
                    )
                }
                "DOCUMENT" ->{
                    val fragment=DocumentCategoryFragment()
                    val bundle =Bundle()
                    // This branch passes the entity's Id as ref_id, where the other branches pass
                    // REF_ROW_ID.
                    bundle.putString("ref_id",data.Id)
                    fragment.arguments=bundle
                    activity?.supportFragmentManager?.beginTransaction()
                            ?.replace(R.id.homeframe, fragment)
                            ?.commit()
                }
                "CHAT" ->{
                    if (data.REF_ROW_ID!="")
                    {
                        // Opens the chat by its id held in REF_ROW_ID. The user name and user id
                        // are sent as empty strings.
                        val intent = Intent(activity, ChatDetailsActivity::class.java)
                        intent.putExtra("toUserName","")
                        intent.putExtra("toUserId","")
                        intent.putExtra("chatId",data.REF_ROW_ID)
                        startActivity(intent)
                    }
                    else{
                        FragmentUtils.addFragment(
                                context as AppCompatActivity, ChatFragment(), R.id.homeframe, true
                        )
                    }

                }
                "DOWNLOADS" ->{
                    val fragment: Fragment
                    if (isMyTravelOld){
                        fragment= OldMy_travel()
                    }
                    else{
                        fragment= My_travel()
                    }
                        val bundle = Bundle()
                    bundle.putString("ref_id",data.REF_ROW_ID)
                    // Opens the chosen travel screen with TYPE "ETICKET" and no index.
                    bundle.putString("TYPE","ETICKET")
                    fragment.arguments=bundle
                    FragmentUtils.addFragment(
                            context as AppCompatActivity, fragment, R.id.homeframe, true
                    )
                }
                "NEWS" ->{
                    if (data.REF_ROW_ID!="")
                    {
                        val bundle =Bundle()
                        bundle.putString("from","")
                        bundle.putString("ref_id",data.REF_ROW_ID)
                        // Passes this fragment as the listener, so FeaturedDetails can call
                        // IsApiCalled below. An empty reference opens the Featured list instead.
                        val fragment =FeaturedDetails(this)
                        fragment.arguments=bundle
                        FragmentUtils.addFragment(
                                context as AppCompatActivity, fragment, R.id.homeframe, true
                        )
                    }
                    else
                    {
                        val bundle = Bundle()
                        bundle.putString("ref_id", data.REF_ROW_ID)
                        val fragment =Featured()
                        fragment.arguments=bundle
                        FragmentUtils.addFragment(
                                context as AppCompatActivity, fragment, R.id.homeframe, true
                        )
                    }


                }
                "BankAccounts" ->{
                    val fragment: Fragment
                    // The flag set in onViewCreated picks the beneficiary screen version.
                    if (isBeneficiaryv1){
                        fragment= BenificiaryBaseFragv1()
                    }
                    else{
                        fragment= BenificiaryBaseFrag()
                    }
                    val bundle = Bundle()
                    bundle.putString("ref_id", data.REF_ROW_ID)
                    fragment.arguments=bundle
                    FragmentUtils.addFragment(
                            context as AppCompatActivity, fragment, R.id.homeframe, true
                    )
                }

            }
        }
        else if (pos==1){
            // Selecting starts a fresh selection round, so read entries left over from an earlier
            // round are dropped before the next send.
            this.mNotificationReadEntity.clear()
            val data=any as NotificationEntity
            val item = notificationData.firstOrNull {
                it == any
            }
            item.apply {
                item?.BACKGROUND = true
            }
            val list = notificationData
                    .filter { it.BACKGROUND }
            if (list.isNotEmpty()){
                requireView().findViewById<AppCompatImageView>(R.id.ivFilter).visibility=View.GONE
                requireView().findViewById<CustomTextViewSemiBold>(R.id.tvMarkAll).text=resources.getString(R.string.mark_as_read)
                requireView().findViewById<CustomTextViewSemiBold>(R.id.tvCancel).visibility=View.VISIBLE
                requireView().findViewById<CustomTextView>(R.id.tvCount).visibility=View.VISIBLE
                // The counter shows how many items are flagged. For example, after three
                // selections it reads 3, and the filter icon is hidden while any item is selected.
                requireView().findViewById<CustomTextView>(R.id.tvCount).text=notificationData
                    .filter { it.BACKGROUND }.size.toString()
            }
            mAdapter.notifyDataSetChanged()
        }
        else if (pos==2){
            // Deselecting also drops pending read entries. The send path rebuilds them from the
            // BACKGROUND flags anyway.
            this.mNotificationReadEntity.clear()
            val data=any as NotificationEntity
            val item = notificationData.firstOrNull {
                it == any
            }
            item.apply {
                item?.BACKGROUND = false
            }
            // Recounts after clearing the flag. For example, 3 selected items with one deselected
            // shows 2.
            requireView().findViewById<CustomTextView>(R.id.tvCount).text=notificationData
                    .filter { it.BACKGROUND }.size.toString()
            val list = notificationData
                    .filter { it.BACKGROUND }
            // Once nothing is selected, the toolbar goes back to the normal state that UnselectAll
            // and the response handler also set.
            if (list.isEmpty()){
                requireView().findViewById<AppCompatImageView>(R.id.ivFilter).visibility=View.VISIBLE
                requireView().findViewById<CustomTextViewSemiBold>(R.id.tvMarkAll).text=resources.getString(R.string.mark_all_as_read)
                requireView().findViewById<CustomTextViewSemiBold>(R.id.tvCancel).visibility=View.GONE
                requireView().findViewById<CustomTextView>(R.id.tvCount).visibility=View.INVISIBLE
            }
            mAdapter.notifyDataSetChanged()

        }
    }
    /**
     * Callback from FeaturedDetails. This fragment takes no action on it.
     */
    override fun IsApiCalled() {
    }

    /**
     * Toggles between showing only unread items and showing everything. Each call installs a new
     * adapter, so search and refreshes go to the current one.
     */
    fun filterNotification(){
        if (!mFilter){
            this.requireView().findViewById<AppCompatImageView>(R.id.ivFilter).setImageResource(R.drawable.unread_chat_01)
            val list = ArrayList<NotificationEntity>()
            // The filtered list is a new list holding the same entity objects. Read status and
            // selection flags changed later still show on those rows.
            list.addAll(notificationData
                    .filter { it.MSG_READ_STATUS=="N" })
            if (list.size>0){
                mBinding.recyclerView.visibility=View.VISIBLE
                mBinding.noSearchResult.visibility=View.GONE
                // The unread view runs on this copy. Pages loaded while filtering go into
                // notificationData and only show after switching back.
                mAdapter = NotificationRecycleAdapter(list, this)
                mRecyclerView.adapter = mAdapter
            }
            else{
                mBinding.recyclerView.visibility=View.GONE
                mBinding.noSearchResult.visibility=View.VISIBLE
            }
            mFilter=true
        }
        else{
            this.requireView().findViewById<AppCompatImageView>(R.id.ivFilter).setImageResource(R.drawable.read_chat_01)
            if (notificationData.size>0){
                mBinding.recyclerView.visibility=View.VISIBLE
                mBinding.noSearchResult.visibility=View.GONE
                // Restores an adapter over the shared list. Items read in the meantime are now
                // shown with their new status.
                mAdapter = NotificationRecycleAdapter(notificationData, this)
                mRecyclerView.adapter = mAdapter
            }
            else{
                mBinding.recyclerView.visibility=View.GONE
                mBinding.noSearchResult.visibility=View.VISIBLE
            }
            mFilter=false
        }


    }

    /**
     * Leaves selection mode: clears every BACKGROUND flag and resets the toolbar without sending
     * any request.
     */
    fun UnselectAll(){
        for (i in 0 until notificationData.size){
            notificationData[i].BACKGROUND = false
        }
        requireView().findViewById<CustomTextViewSemiBold>(R.id.tvCancel).visibility=View.GONE
        requireView().findViewById<CustomTextView>(R.id.tvCount).visibility=View.INVISIBLE
        // Sets the literal text that onClick compares against to choose the mark-all path.
        requireView().findViewById<CustomTextViewSemiBold>(R.id.tvMarkAll).text="Mark All as Read"
        requireView().findViewById<AppCompatImageView>(R.id.ivFilter).visibility=View.VISIBLE
        mAdapter.notifyDataSetChanged()
    }


}

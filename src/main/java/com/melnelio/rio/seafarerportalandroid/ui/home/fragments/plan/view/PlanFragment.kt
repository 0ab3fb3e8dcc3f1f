/*
 * Shows the employee's plans in a horizontal list and lets the user open a plan's details, open
 * the vessel tracker, or accept or decline a plan with remarks in a bottom sheet. onCreateView
 * builds the binding and the view model that every later step uses. onViewCreated reads the stored
 * ids, shows the loader, requests the plans, marks plan notifications as read and observes error
 * messages. PlansAdapter calls back into this fragment for row taps and for accept or decline.
 * Both answers share one bottom sheet and the accepctFlag field, and a successful answer updates
 * the adapter row in place.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.base.Constants
import com.melnelio.rio.seafarerportalandroid.custom.CustomProgressBar
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView
import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.databinding.PlanFragmentBinding
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.model.FeatureEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.model.FeatureEntity_
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.NotifReadReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan.adapter.PlansAdapter
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan.model.PlanAcceptReq
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan.model.PlanEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan.model.PlanReq
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan.model.PlanResponse
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan.viewModel.PlanViewModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.model.PlanDtParcebleModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.view.PlanDetailsFragment
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model.VesselTrackerObj
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.view.VesselTracker
import com.melnelio.rio.seafarerportalandroid.utils.FragmentUtils
import com.melnelio.rio.seafarerportalandroid.utils.Utils
import io.objectbox.Box
import io.objectbox.query.Query
import io.objectbox.query.QueryBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class PlanFragment : Fragment() ,View.OnClickListener,PlansAdapter.PlansAdapterClickEvent {
    lateinit var job: Job
    lateinit var coroutineScope: CoroutineScope
    /**
     * empId and deviceId are assigned in onViewCreated, so anything that reads them before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var empId:String
    lateinit var deviceId:String
    lateinit var mViewModel:PlanViewModel
    lateinit var mBinding:PlanFragmentBinding
    /**
     * Assigned only when a response carries a non-null planEntity; the accept and decline
     * callbacks come from this adapter, so it exists by the time they run.
     */
    lateinit var madapter:PlansAdapter
    /**
     * Set by the accept or decline callback just before the sheet opens, and read when the sheet's
     * confirm button is pressed: true sends "Y", false sends "N" and requires remarks.
     */
    var accepctFlag:Boolean=false
    /**
     * One sheet instance lives as long as the fragment and is reused for every accept or decline;
     * its remarks and errorMessage views are read in bottomSheetComment.
     */
    var sheetFragment = PlanBottomSheetFragment("")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.plan_fragment, container, false)
        // Giving the binding a lifecycle owner lets LiveData bound in the layout update the views.
        mBinding.setLifecycleOwner(this)
        // Scoped to this fragment, so the binding and all the observers below share the same view
        // model.
        mViewModel = ViewModelProviders.of(this).get(PlanViewModel::class.java)
        mBinding.viewModel = mViewModel
        return mBinding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set background image for this fragment
        activity?.window?.setBackgroundDrawableResource(R.drawable.header_image)
        // Back button click listener
        requireView().findViewById<AppCompatImageView>(R.id.back_btn).setOnClickListener(this)
        //get data from sp
        empId = Utils.getvaluefromsp(activity!!, context as AppCompatActivity,Constants.EMP_ID)!!
        deviceId = Utils.getvaluefromsp(activity!!, context as AppCompatActivity,Constants.DEVICE_ID)!!
        //set header name
        requireView().findViewById<CustomTextView>(R.id.title_text).setText(resources.getString(R.string.PLAN))
        //set visibillity of main white space and loader
        loaderVisibillity(true)
        //api call for planData
        plansObserve(PlanReq(empId,deviceId))
        //notification read
        readNotificationObserve()
        //set layout manager
        requireView().findViewById<RecyclerView>(R.id.rcv_plan_list).layoutManager = LinearLayoutManager(activity!!,LinearLayoutManager.HORIZONTAL, false)
        //observe errors
        mViewModel.showdialog.observe(viewLifecycleOwner, Observer {
            // Two known messages are swapped for localized strings; any other non-null text is
            // shown as it is.
            if (it != null) {
                if(it.equals("No Internet")){
                    var msg = resources.getString(R.string.no_internet)
                    Utils.createdialog(msg,activity!!)
                }else if(it.equals("Please Try again")){
                    var msg = resources.getString(R.string.please_try_again)
                    Utils.createdialog(msg,activity!!)
                }else{
                    Utils.createdialog(it,activity!!)
                }
            }
        })
    }

    fun plansObserve(model: PlanReq){
        // Observing with viewLifecycleOwner removes the observer when the fragment's view is
        // destroyed.
        mViewModel.getPlan(model).observe(viewLifecycleOwner, object : Observer<PlanResponse> {
            override fun onChanged(planResp: PlanResponse?) {
                planResp?.let {
                    // A null plan list hides the plan section (constraintLayout2), and a null
                    // reliever hides the reliever section (constraintLayout1); each section is
                    // checked on its own.
                    if(planResp.planEntity!=null){
                        madapter = PlansAdapter(planResp.planEntity!!,this@PlanFragment,activity!!)
                        requireView().findViewById<RecyclerView>(R.id.rcv_plan_list).adapter = madapter
                    }else{
                        requireView().findViewById<ConstraintLayout>(R.id.constraintLayout2).visibility = View.GONE
                    }
                    if(planResp.relieverEntity==null){
                        requireView().findViewById<ConstraintLayout>(R.id.constraintLayout1).visibility = View.GONE
                    }
                }
                // Hiding the loader also hides the white space, the no-data image and the message,
                // so the empty-state check below must run after this call to show them again.
                loaderVisibillity(false)
                mBinding.viewModel = mViewModel
                // For example, a response with planEntity = null and relieverEntity = null hides
                // both sections above and then shows the white space, the image and the no-data
                // message.
                if(planResp!!.planEntity==null && planResp.relieverEntity ==null){
                    requireView().findViewById<RelativeLayout>(R.id.whiteSpace).visibility = View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.no_data_image).visibility = View.VISIBLE
                    mBinding.noDataMsg.visibility = View.VISIBLE
                }
            }
        })
    }

    fun readNotificationObserve(){
        // Sends a read mark for plan notifications for this device and employee; the observer
        // ignores the returned string.
        mViewModel.readNotification(NotifReadReqModel(deviceId,empId,"",Constants.PLAN)).observe(viewLifecycleOwner, object : Observer<String> {
            override fun onChanged(result: String?) {
            }
        })
    }

    override fun plansAdapterClickEvent(mPlanEntity: PlanEntity) {
        val box: Box<FeatureEntity> = ObjectBox.get().boxFor(FeatureEntity::class.java)
        if (box != null) {
            // details open only when the vessel tracker menu feature is not stored
            val query: Query<FeatureEntity> = box.query().equal(FeatureEntity_.Code, "SF_VSLTRCKR_MEN_DIS", QueryBuilder.StringOrder.CASE_INSENSITIVE).build()
            // find() returns the matches as a list, so the query can be closed right away to
            // release it.
            val list: List<FeatureEntity> = query.find()
            query.close()
            if(list.size<=0){
                // Only the vessel fields are copied into a Parcelable and passed to the details
                // screen under Constants.PLAN_ENTITY.
                val dtPasslObj = PlanDtParcebleModel(mPlanEntity.vesselType,mPlanEntity.vesselImageUrl,mPlanEntity.vesselName,mPlanEntity.IMO,mPlanEntity.vesselObjId)
                val frag =  PlanDetailsFragment()
                var bund = Bundle()
                bund.putParcelable(Constants.PLAN_ENTITY,dtPasslObj)
                frag.arguments = bund
                FragmentUtils.addFragment((context as AppCompatActivity), frag, R.id.homeframe, true)
            }
        }
    }

    /**
     * The flag must be set before the sheet opens because the confirm handler reads it later.
     */
    override fun acceptButtonClickEvent(planId: String,index:Int) {
        accepctFlag = true
        bottomSheetComment(planId,index)
    }

    override fun declineButtonClickEvent(planId: String,index:Int) {
        accepctFlag = false
        bottomSheetComment(planId,index)
    }

    override fun navigationIconClick(mPlanEntity: PlanEntity) {
        // The tracker screen receives only the vessel object id, wrapped as a Parcelable under
        // Constants.VESSEL_TRACKER_OBJ.
        val trkrObj = VesselTrackerObj(mPlanEntity.vesselObjId)
        val dtpage = VesselTracker()
        var bund = Bundle()
        bund.putParcelable(Constants.VESSEL_TRACKER_OBJ,trkrObj)
        dtpage.arguments = bund
        FragmentUtils.addFragment((context as AppCompatActivity), dtpage, R.id.homeframe, true)
    }

    override fun onClick(p0: View?) {
        // A click on the back button pops the activity's support fragment back stack; clicks on
        // other views are ignored.
        when(p0?.id){
            com.oblelin.seafarerportal.hurtigruten.R.id.back_btn ->{
                activity?.supportFragmentManager?.popBackStack()
            }
        }
    }

    /**
     *function to set the loader and background of water mark
     */
    fun loaderVisibillity(state:Boolean){
        // true shows the white space and the loader; false hides them together with the no-data
        // views, so callers that need the empty state must show it again afterwards.
        if(state){
            requireView().findViewById<RelativeLayout>(R.id.whiteSpace).visibility = View.VISIBLE
            requireView().findViewById<CustomProgressBar>(R.id.loader).visibility = View.VISIBLE
        }else{
            requireView().findViewById<RelativeLayout>(R.id.whiteSpace).visibility = View.GONE
            requireView().findViewById<CustomProgressBar>(R.id.loader).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.no_data_image).visibility = View.GONE
            mBinding.noDataMsg.visibility = View.GONE
        }
    }

    fun bottomSheetComment(planId:String,index: Int) {

        // The listener is attached to the same reused sheet each time it is shown.
        sheetFragment.show(childFragmentManager, "bottomsheet")
        sheetFragment.setbuttonclickedlistner(object : PlanBottomSheetFragment.buttonclicked{
            override fun clickedbuttons(pos: Int) {
                // Position 1 submits the answer and 2 only closes the sheet; any other value does
                // nothing.
                when (pos) {
                    1 -> {
                        // The loader is hidden again either by the response observer or by the
                        // blank-remarks branch.
                        requireView().findViewById<CustomProgressBar>(R.id.loader).visibility = View.VISIBLE
                        val remarks = sheetFragment.remarks.text.toString()
                        // Accepting sends "Y" even when the remarks are blank; only declining
                        // requires remarks.
                        if (accepctFlag) {
                            val acpt = PlanAcceptReq(empId,deviceId,planId,"Y",remarks)
                            mViewModel.planAccept(acpt).observe(viewLifecycleOwner,object :Observer<String>{
                                override fun onChanged(t: String?) {
                                    requireView().findViewById<CustomProgressBar>(R.id.loader).visibility = View.GONE
                                    // Only a "Y" reply counts as success: the row at index is set
                                    // to "Y" and redrawn. Any other reply only hides the loader.
                                    if(t=="Y") {
                                        val msg = resources.getString(R.string.plan_accepted)
                                        Utils.createdialogfragment("Y",msg,childFragmentManager)
                                        madapter.changeAcceptance(index,"Y")
                                        madapter.notifyItemChanged(index)
                                    }
                                }

                            })
                            // The sheet closes as soon as the request is sent, without waiting for
                            // the reply.
                            sheetFragment.dismiss()
                        } else {
                            // isBlank treats whitespace-only input as empty, so remarks of "   "
                            // show the error and keep the sheet open.
                            if (!remarks.isBlank()) {
                                val dcln = PlanAcceptReq(empId,deviceId,planId,"N",remarks)
                                mViewModel.planAccept(dcln).observe(viewLifecycleOwner,object :Observer<String>{
                                    override fun onChanged(t: String?) {
                                        requireView().findViewById<CustomProgressBar>(R.id.loader).visibility = View.GONE
                                        if(t=="Y") {
                                            val msg = resources.getString(R.string.plan_decline)
                                            Utils.createdialogfragment("Y",msg,childFragmentManager)
                                            // A successful decline marks the same row as "N".
                                            madapter.changeAcceptance(index,"N")
                                            madapter.notifyItemChanged(index)
                                        }
                                    }

                                })
                                sheetFragment.dismiss()
                            } else {
                                sheetFragment.errorMessage.visibility = View.VISIBLE
                                requireView().findViewById<CustomProgressBar>(R.id.loader).visibility = View.GONE
                            }

                        }
                    }
                    2 -> sheetFragment.dismiss()
                }
            }
        })
    }
}

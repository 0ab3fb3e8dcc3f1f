/*
 * Shows the details of one training reservation and lets the user reject it with a remark.
 * onCreate reads the reservation from the arguments and builds an update request from the device
 * and employee ids in shared preferences. onActivityCreated uses both, so it must run after
 * onCreate; it binds them to the layout, may report a notification as read, and starts observing
 * results. A rejection goes through a bottom sheet whose result arrives in onActivityResult and is
 * sent through the view model. The observer then finishes the activity on success or shows the
 * returned message.
 */
package com.melnelio.rio.seafarerportalandroid.ui.training.view.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.base.BaseFragment
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentTrainingReservationDetailBsmBinding
import com.melnelio.rio.seafarerportalandroid.ui.training.model.NotificationReadStatus
import com.melnelio.rio.seafarerportalandroid.ui.training.model.TrainingReservation
import com.melnelio.rio.seafarerportalandroid.ui.training.model.TrainingUpdationReqModel
import com.melnelio.rio.seafarerportalandroid.ui.training.model.TrainingreservationResModel
import com.melnelio.rio.seafarerportalandroid.ui.training.view.bottom_sheet_fragment.TrainingRejectionBottomFragment
import com.melnelio.rio.seafarerportalandroid.ui.training.viewmodel.TrainingDetailViewmodel
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import com.melnelio.rio.seafarerportalandroid.utils.Utils

class TrainingDetailFragmentBSM : BaseFragment(), View.OnClickListener {
    /**
     * Lets onActivityResult tell the rejection sheet's result apart from any other result.
     */
    private val REQUEST_CODE: Int = 101
    lateinit var mBinding: FragmentTrainingReservationDetailBsmBinding
    lateinit var layoutManager: LinearLayoutManager
    lateinit var trainingEntity: TrainingReservation
    lateinit var mViewmodel: TrainingDetailViewmodel
    /**
     * Created once with the fragment and reused by every rejectConformation call.
     */
    var dialogFragment = TrainingRejectionBottomFragment()
    lateinit var upDationModel: TrainingUpdationReqModel
    /**
     * Stays empty when no reference is passed, and then no read status is sent.
     */
    var ref_id = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments must hold a TrainingReservation under "data"; without arguments trainingEntity
        // and upDationModel stay uninitialized, and later access throws.
        arguments?.let {   trainingEntity = it.getSerializable("data") as TrainingReservation
            ref_id= it.getString("ref_id","")
             // Built with "UPD" and the training id; remark and isAccepted are overwritten later
             // when the user rejects.
             upDationModel= TrainingUpdationReqModel(Utils.getvaluefromsp(activity!!,activity!!,"devid"),
                 Utils.getvaluefromsp(activity!!,activity!!,"empid"),"","UPD","",trainingEntity.trainingId) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_training_reservation_detail_bsm, container, false)
        // Lets LiveData used in the layout's binding expressions update the views.
        mBinding.lifecycleOwner = this
        val toolView = mBinding.toolbar
        toolView.findViewById<AppCompatImageView>(R.id.back_btn).setOnClickListener(this)
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // view is non-null here because onCreateView has already returned the root.
        val toolTitle = view!!.findViewById<CustomTextView>(R.id.title_text)
        toolTitle.setText(trainingEntity.course)
        mViewmodel = ViewModelProviders.of(this).get(TrainingDetailViewmodel::class.java)
        mBinding.handler = this
        // The accept hint is considered only when isAccepted is an empty string.
        if (trainingEntity.isAccepted == "") initShowCase()

        mBinding.model = trainingEntity
        mBinding.viewmodel = mViewmodel
        mBinding.updationModel = upDationModel

        if (ref_id != ""){
            // The read-status entity takes the employee id first and the device id second, the
            // reverse of the update request's order.
            val readCheckEntity = NotificationReadStatus( Utils.getvaluefromsp(activity!!,activity!!,"empid"),
                Utils.getvaluefromsp(activity!!,activity!!,"devid"),ref_id, "TRAINING")
            mViewmodel.notificationReadStatus(readCheckEntity)
        }
        liveDataObserver()



    }

    private fun liveDataObserver(){

        // The message must equal "Success" exactly; any other text, including other casing, is
        // shown in a dialog and the screen stays open.
        mViewmodel.trainingDetails.observe(viewLifecycleOwner, Observer<TrainingreservationResModel> { model ->
            if (model.commonEntity.message == "Success") {
                activity!!.finish()
            } else{
                val alertMsg = model.commonEntity.message
                Utils.createdialogfragment("N",alertMsg,childFragmentManager)
            }
        })

    }

    override fun onClick(v: View?) {

        when (v?.id) {

            R.id.back_btn -> activity?.finish()

        }
    }
    fun rejectConformation(){
        // The target fragment and REQUEST_CODE let the sheet deliver its remark back through this
        // fragment's onActivityResult.
        dialogFragment.setTargetFragment(this, REQUEST_CODE)
        val transaction = activity?.supportFragmentManager?.beginTransaction()
        // The "dialog" tag is what onActivityResult uses to find and dismiss this sheet.
        dialogFragment.show(transaction!!, "dialog")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Other result codes leave the request unchanged and the sheet open.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            (activity?.supportFragmentManager?.findFragmentByTag("dialog") as? TrainingRejectionBottomFragment)?.dismiss()
             // A missing "data" extra throws on data!!, and a null string becomes the text "null".
             val result = data!!.getStringExtra("data").toString()
            upDationModel.remark = result
            upDationModel.isAccepted =  "RJD"
            // The same upDationModel object is also bound to the layout, so the changes show there
            // too.
            mViewmodel.sendConfomation(upDationModel)
        }
    }
    private fun initDashIconShowCase() {

        // Highlights the accept button; cancelable lets a tap outside dismiss it, and the listener
        // adds nothing to the default dismissal.
        TapTargetView.showFor(activity as Activity,
            TapTarget.forView(view!!.findViewById<Button>(R.id.btnAccept), "Click to accept the training", "")
                .outerCircleColor(R.color.colorAccent)
                .outerCircleAlpha(0.90f)
                .targetCircleColor(R.color.md_grey_200)
                .titleTextSize(20)
                .titleTextColor(R.color.md_white_1000)
                .descriptionTextSize(10)
                .descriptionTextColor(R.color.md_white_1000)
                .textColor(R.color.md_white_1000)
                .textTypeface(Typeface.SANS_SERIF)
                .drawShadow(true)
                .cancelable(true)
                .tintTarget(false)
                .transparentTarget(false)
                .targetRadius(40),
            object : TapTargetView.Listener() {
                override fun onTargetDismissed(view: TapTargetView, userInitiated: Boolean) {
                    super.onTargetDismissed(view, userInitiated)


                }}
        )}


    // Shows the accept hint only once, remembered in shared preferences
    private fun initShowCase() {

        // An empty preference means the hint has never been shown; it is set to "true" before
        // showing, so it appears at most once even if dismissed at once.
        if (
            Utils.getvaluefromsp(context!!, context!!, "showCaseAccept") == ""
        ) {
            Utils.putvaluetosp(context!!, context!!, "showCaseAccept", "true")
            initDashIconShowCase()
        }  }}

/*
 * Shows one training reservation passed in the fragment arguments and lets the user accept it,
 * reject it or propose another date. onCreate builds two request models from the arguments, and
 * onActivityCreated binds them to the layout and checks a stored feature flag. Each action opens a
 * bottom sheet whose result returns through onActivityResult. The result fills one of the two
 * models and sends it through the view model, depending on that flag. A "Success" reply finishes
 * the host activity; any other reply or error is shown in a dialog.
 */
package com.melnelio.rio.seafarerportalandroid.ui.training.view.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.base.BaseFragment
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView
import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentTrainingReservationDetailBinding
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.model.FeatureEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.model.FeatureEntity_
import com.melnelio.rio.seafarerportalandroid.ui.training.model.NotificationReadStatus
import com.melnelio.rio.seafarerportalandroid.ui.training.model.TrainingReservation
import com.melnelio.rio.seafarerportalandroid.ui.training.model.TrainingUpdationReqModel
import com.melnelio.rio.seafarerportalandroid.ui.training.model.TrainingUpdationReqModelPropose
import com.melnelio.rio.seafarerportalandroid.ui.training.view.bottom_sheet_fragment.AcceptBottomFragment
import com.melnelio.rio.seafarerportalandroid.ui.training.view.bottom_sheet_fragment.TrainingProposeBottomFragment
import com.melnelio.rio.seafarerportalandroid.ui.training.view.bottom_sheet_fragment.TrainingRejectionBottomFragment
import com.melnelio.rio.seafarerportalandroid.ui.training.viewmodel.TrainingDetailViewmodel
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import com.melnelio.rio.seafarerportalandroid.utils.Utils
import io.objectbox.Box
import io.objectbox.query.QueryBuilder
import android.content.Intent
import android.app.Activity

class TrainingDetailFragment : BaseFragment(), View.OnClickListener {

    /**
     * Request codes tell onActivityResult which bottom sheet returned a result; each must stay
     * distinct.
     */
    private val REQUEST_CODE_REJ = 101
    private val REQUEST_CODE_PRO = 102
    private val REQUEST_CODE_ACCEPT = 103

    lateinit var mViewmodel: TrainingDetailViewmodel

    lateinit var mBinding: FragmentTrainingReservationDetailBinding
    lateinit var trainingEntity: TrainingReservation
    /**
     * Prefilled in onCreate with action "UPD" and an empty status; only the remark and status are
     * changed later. It is used only when the propose-date feature is off.
     */
    lateinit var upDationModel: TrainingUpdationReqModel
    /**
     * Used for every propose-date request, and also for accept and reject when the feature is on;
     * its dormitory and date fields are overwritten for each action.
     */
    lateinit var updationModelPropose: TrainingUpdationReqModelPropose

    /**
     * Empty unless the screen was opened with a notification id; a non-empty value triggers the
     * read-status call in onActivityCreated.
     */
    var ref_id: String =""

    lateinit var layoutManager: LinearLayoutManager

    /**
     * Set only in onActivityCreated, before any dialog can return a result, so onActivityResult
     * reads the final value.
     */
    var isProposeDate: Boolean=false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Arguments are a precondition: without them the lateinit fields stay unset and the first
        // access in onActivityCreated throws.
        if (arguments != null) {
            // The "data" entry must hold a serialized TrainingReservation, or the cast fails.
            trainingEntity = arguments!!.getSerializable("data") as TrainingReservation
            ref_id = arguments!!.getString("ref_id","")

            // The reservation's trainingId is sent as rotationId in this model.
            upDationModel = TrainingUpdationReqModel(
                devid = Utils.getvaluefromsp(activity!!, activity!!, "devid"),
                employeeNo = Utils.getvaluefromsp(activity!!, activity!!, "empid"),
                remark = "",
                actionCode = "UPD",
                isAccepted = "",
                rotationId = trainingEntity.trainingId
            )
            // Dormitory request defaults to "N" and the proposed date to empty until a dialog
            // result fills them.
            updationModelPropose = TrainingUpdationReqModelPropose(
                devid = Utils.getvaluefromsp(activity!!, activity!!, "devid"),
                employeeNo = Utils.getvaluefromsp(activity!!, activity!!, "empid"),
                remark = "",
                actionCode = "UPD",
                isAccepted = "",
                trainingId = trainingEntity.trainingId,
                dormitoryRequest = "N",
                proposedDate = ""

            )

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_training_reservation_detail,
            container,
            false
        )
        // Needed so LiveData expressions in the layout refresh while the view is alive.
        mBinding.lifecycleOwner = this
        // The back button sits inside the included toolbar, so it is wired by hand to onClick.
        mBinding.toolbar.findViewById<AppCompatImageView>(R.id.back_btn).setOnClickListener(this)
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<CustomTextView>(R.id.title_text)
            .setText(trainingEntity.course)

        // Scoped to this fragment, so the same instance survives configuration changes.
        mViewmodel = ViewModelProviders.of(this@TrainingDetailFragment)
            .get(TrainingDetailViewmodel::class.java)
        mBinding.handler = this
        // The accept hint is offered only while the reservation has no decision (empty status);
        // initShowCase further limits it to the first time.
        if(trainingEntity.isAccepted == "")
            initShowCase()
        mBinding.model = trainingEntity
        mBinding.viewmodel = mViewmodel
        mBinding.updationModel = upDationModel
        if (ref_id != ""){
            mViewmodel.notificationReadStatus(
                NotificationReadStatus(
                    employeeNo = Utils.getvaluefromsp(activity!!, activity!!, "empid"),
                    devid = Utils.getvaluefromsp(activity!!, activity!!, "devid"),
                    notId = ref_id,
                    notType = "TRAINING"
                )
            )
        }

        liveDataObserver()
        // The propose-date feature is on when at least one stored FeatureEntity has the code
        // "SF_PROPOSE_DATE_ENABLE", matched case-insensitively. For example, one matching row
        // gives a size of 1 and enables it; no row hides all three propose-date views.
        val box: Box<FeatureEntity> = ObjectBox.get().boxFor(FeatureEntity::class.java)
        if (box != null) {
            val data = box.query()
                .equal(FeatureEntity_.Code, "SF_PROPOSE_DATE_ENABLE", QueryBuilder.StringOrder.CASE_INSENSITIVE).build().find()
            if (data.size > 0) {
                isProposeDate = true
                requireView().findViewById<AppCompatImageView>(R.id.ivProposeDate).setVisibility(View.VISIBLE)
                requireView().findViewById<CustomTextView>(R.id.tvProposeDate).setVisibility(View.VISIBLE)
                // The proposed-date row is shown only for statuses "PPD" or "ACP".
                if(trainingEntity.isAccepted == "PPD" || trainingEntity.isAccepted =="ACP"){
                    requireView().findViewById<RelativeLayout>(R.id.rlProposeDate).setVisibility(View.VISIBLE)
                } else {
                    requireView().findViewById<RelativeLayout>(R.id.rlProposeDate).setVisibility(View.GONE)
                }
            } else {
                requireView().findViewById<AppCompatImageView>(R.id.ivProposeDate).setVisibility(View.GONE)
                requireView().findViewById<CustomTextView>(R.id.tvProposeDate).setVisibility(View.GONE)
                requireView().findViewById<RelativeLayout>(R.id.rlProposeDate).setVisibility(View.GONE)

            }
        }
    }

    private fun liveDataObserver() {
        // Only the exact message "Success" closes the screen; any other text is shown to the user
        // through the child fragment manager.
        mViewmodel.trainingDetails.observe(viewLifecycleOwner, Observer { data ->
            if (data.commonEntity.message == "Success") {
                activity!!.finish()

            } else {
                Utils.createdialogfragment("N",data.commonEntity.message,childFragmentManager)
            }
        })

        mViewmodel.apply {
            // Two known keys map to localized strings, any other non-null text is shown as it is,
            // and null shows nothing.
            showdialog.observe(viewLifecycleOwner, Observer {
                when (it) {
                    null -> {
                        // nothing to show
                    }
                    "No Internet" -> {
                        Utils.createdialog(
                            resources.getString(R.string.no_internet),
                            activity!!
                        )
                    }
                    "Please Try again" -> {
                        Utils.createdialog(
                            resources.getString(R.string.please_try_again),
                            activity!!
                        )
                    }
                    else -> {
                        Utils.createdialog(
                            it,
                            activity!!
                        )
                    }
                }
            })
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {

            com.oblelin.seafarerportal.hurtigruten.R.id.back_btn -> activity?.finish()
        }
    }

    /**
     * Setting this fragment as the target makes the sheet's result arrive in onActivityResult with
     * REQUEST_CODE_REJ.
     */
    fun rejectConformation() {
        var dialog = TrainingRejectionBottomFragment()
        dialog.setTargetFragment(this@TrainingDetailFragment, REQUEST_CODE_REJ)
        dialog.show(activity?.getSupportFragmentManager()!!.beginTransaction(), "dialog")
    }

    fun proposeDate(){

        val dialog = TrainingProposeBottomFragment()
        dialog.setTargetFragment(this@TrainingDetailFragment, REQUEST_CODE_PRO)
        val manager = activity?.supportFragmentManager
        // The sheet receives the reservation's date range under "fromDate" and "toDate".
        val args1 = Bundle()
        args1.putString("fromDate",trainingEntity.fromDate)
        args1.putString("toDate",trainingEntity.toDate)
        dialog.arguments =args1
        val transaction = manager!!.beginTransaction()
        dialog.show(transaction, "dialog")

    }

    fun acceptFunction() {
        var dialog = AcceptBottomFragment()
        dialog.setTargetFragment(this@TrainingDetailFragment, REQUEST_CODE_ACCEPT)
        dialog.show(activity?.getSupportFragmentManager()!!.beginTransaction(), "dialog")
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_REJ) {
            if (resultCode == Activity.RESULT_OK) {
                // With the feature off, a rejection sends "RJD" with the typed remark through
                // sendConfomation. With it on, the propose model is used instead, and its
                // dormitory and date fields are cleared so values from an earlier attempt are not
                // sent.
                if (!isProposeDate){
                    val text = data!!.getStringExtra("data")
                    upDationModel.remark = text.toString()
                    upDationModel.isAccepted = "RJD"
                    mViewmodel.sendConfomation(upDationModel)
                }else{
                    val text = data!!.getStringExtra("data")
                    updationModelPropose.remark = text.toString()
                    updationModelPropose.isAccepted = "RJD"
                    updationModelPropose.dormitoryRequest=""
                    updationModelPropose.proposedDate=""
                    mViewmodel.updateProposeDate(updationModelPropose)
                }
            }

        }else if (requestCode == REQUEST_CODE_PRO) {
            if (resultCode == Activity.RESULT_OK) {
                // The sheet returns its remark, date and checkbox under "data", "date" and
                // "checkbox". A missing extra becomes the text "null" through toString.
                val text = data!!.getStringExtra("data")
                val text1 = data!!.getStringExtra("date")
                val text2 = data!!.getStringExtra("checkbox")
                updationModelPropose.remark = text.toString()
                updationModelPropose.isAccepted = "PPD"
                updationModelPropose.dormitoryRequest = text2.toString()
                updationModelPropose.proposedDate = text1.toString()
                // A proposal always goes through updateProposeDate with status "PPD", whatever the
                // feature flag says.
                mViewmodel.updateProposeDate(updationModelPropose)
            }

        } else if (requestCode == REQUEST_CODE_ACCEPT) {
            if (resultCode == Activity.RESULT_OK) {
                if (!isProposeDate){
                    // An accept without the feature sends an empty remark.
                    upDationModel.remark = ""
                    upDationModel.isAccepted = "ACP"
                    mViewmodel.sendConfomation(upDationModel)
                }else{
                    // An accept with the feature sends the sheet's remark and checkbox, and clears
                    // any proposed date.
                    val text = data!!.getStringExtra("data")
                    val text2 = data!!.getStringExtra("checkbox")
                    updationModelPropose.remark = text.toString()
                    updationModelPropose.isAccepted = "ACP"
                    updationModelPropose.dormitoryRequest = text2.toString()
                    updationModelPropose.proposedDate =""
                    mViewmodel.updateProposeDate(updationModelPropose)
                }
            }
        }
    }
    private fun initDashIconShowCase() {
        // Highlights the accept icon with a cancelable overlay titled by the click_to_accept
        // string, with an empty description.
        TapTargetView.showFor(activity,
            TapTarget.forView(requireView().findViewById(R.id.ivAccept), resources.getString(R.string.click_to_accept),"")
                .outerCircleColor(R.color.colorAccent)      // Specify a color for the outer circle
                .outerCircleAlpha(0.9f)            // Specify the alpha amount for the outer circle
                .targetCircleColor(R.color.md_grey_200)     // Specify a color for the target circle
                .titleTextSize(20)
                .titleTextColor(R.color.md_white_1000)      // Specify the color of the title text
                .descriptionTextSize(10)
                .descriptionTextColor(R.color.md_white_1000)  // Specify the color of the description text
                .textColor(R.color.md_white_1000)
                .textTypeface(Typeface.SANS_SERIF)  // Specify a typeface for the text
                .drawShadow(true)
                .cancelable(true)
                .tintTarget(false)
                .transparentTarget(false)
                .targetRadius(40),
            object : TapTargetView.Listener() {
                override fun onTargetDismissed(view: TapTargetView, userInitiated: Boolean) {
                    super.onTargetDismissed(view, userInitiated)
                }
            })
    }

    private fun initShowCase() {
        // An empty stored value means the hint has not been shown yet. The flag is written before
        // showing it, so later openings skip it.
        if (Utils.getvaluefromsp(context!!, context!!, "showCaseAccept") == "") {
            Utils.putvaluetosp(context!!, context!!, "showCaseAccept", "true")
            initDashIconShowCase()
        }
    }
}

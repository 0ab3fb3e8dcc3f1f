/*
 * Shows the user's current DoA record, lets them change its date, remarks and emergency-drill
 * flag, and submits the change. onActivityCreated builds a request model from stored device and
 * employee ids, asks the view model for the existing record, and wires the save button and the
 * toggle. liveDataListners fills the bound model and the input fields from doaResponse, then
 * copies the loaded values into date, remarks and isSmcDrill. Before updateDoa is sent,
 * validateFields compares the bound model with that copy, and the update result appears in a
 * dialog that closes the screen when dismissed.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import android.widget.ToggleButton

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.snackbar.Snackbar
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.base.BaseFragment
import com.melnelio.rio.seafarerportalandroid.custom.CustomEditText
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentDoaUpdateBinding
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DoaUpdateReqModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.PlanRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.DoaUpdateViewModel
import com.melnelio.rio.seafarerportalandroid.utils.DismissDialogFragment
import com.melnelio.rio.seafarerportalandroid.utils.Utils

class DoaUpdateFragment : BaseFragment(), View.OnClickListener, DismissDialogFragment.DismissClickEvent {
    lateinit var mBinding: FragmentDoaUpdateBinding
    lateinit var mViewModel: DoaUpdateViewModel
    lateinit var mDoaReqModel: DoaUpdateReqModel
    /**
     * date, remarks and isSmcDrill are assigned only in the doaResponse observer, so they hold the
     * values as loaded and act as the baseline that validateFields checks edits against.
     */
    lateinit var date: String
    lateinit var remarks: String
    lateinit var isSmcDrill: String
    /**
     * Set to true when the stored SMC_DRILL_ENABLE value is "Y".
     */
    var isEmenergency: Boolean = false
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_doa_update, container, false)
        // Needed so the binding can observe the view model's LiveData for the view's lifetime.
        mBinding.lifecycleOwner = viewLifecycleOwner
        val toolbar = mBinding.toolbar
        toolbar.findViewById<AppCompatImageView>(R.id.back_btn).setOnClickListener(this)

        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // ViewModelProviders.of(this) scopes the view model to this fragment, not to its activity.
        mViewModel = ViewModelProviders.of(this).get(DoaUpdateViewModel::class.java)
        val toolbar_head = (requireView().findViewById(R.id.title_text) as CustomTextView)
        toolbar_head.setText(resources.getString(R.string.doa))
        mBinding.viewmodel = mViewModel
        var permission = getActivity()?.let {
            Utils.getvaluefromsp(
                it,
                getActivity()!!, "SMC_DRILL_ENABLE"
            )
        }

        // Only the exact value "Y" reveals the emergency label and toggle; any other value leaves
        // their visibility as the layout sets it.
        if (permission!! == "Y") {
            isEmenergency = true
             (requireView().findViewById(com.melnelio.rio.seafarerportalandroid.R.id.tfEmergency) as TextView).visibility=View.VISIBLE
            (requireView().findViewById(com.melnelio.rio.seafarerportalandroid.R.id.toggleEmergency) as ToggleButton).visibility=View.VISIBLE
        }


        val devid = Utils.getvaluefromsp(getActivity()!!, getActivity()!!, "devid")
        val empid = Utils.getvaluefromsp(getActivity()!!, getActivity()!!, "empid")
        // Starts with an empty date and drill flag "N"; the doaResponse observer later overwrites
        // the date, remarks and drill flag but keeps the remaining constructor values.
        mDoaReqModel = DoaUpdateReqModel("", devid, empid, "INS", "","N")
        mBinding.handler = this

        val empId = Utils.getvaluefromsp(getActivity()!!, getActivity()!!, "empid")
        val deviceID = Utils.getvaluefromsp(getActivity()!!, getActivity()!!, "devid")
        // Fetches the existing record, whose answer arrives through doaResponse.
        mViewModel.getPlan(PlanRequestModel(empId, deviceID))
        // An update is sent only when validateFields passes. A missing bound model or an unset
        // baseline throws inside the try block, and the exception is logged instead of
        // propagating.
        requireView().findViewById<Button>(R.id.btnSave).setOnClickListener {
            try {
                if(validateFields()){
                    mViewModel.updateDoa(mBinding.model!!)

                }
            } catch (e: java.lang.Exception) {
                Log.e("exception ", e.getLocalizedMessage() ?: e.toString())
            }
        }

        // The toggle writes "Y" or "N" into the bound model. The safe call does nothing before
        // doaResponse binds a model. Setting isChecked in code later fires this listener too,
        // which writes the same flag back.
        requireView().findViewById<ToggleButton>(R.id.toggleEmergency).setOnCheckedChangeListener { _, isChecked ->
               if (!isChecked) {
                mBinding.model?.smc_Emr_Drill = "N"
            } else {
                mBinding.model?.smc_Emr_Drill = "Y"
            }
        }

        liveDataListners()

    }




    private fun liveDataListners() {
        mViewModel.mUpdateResponse.observe(viewLifecycleOwner, Observer {
            // On a "Success" message, the first returned DOADate is stored under "doadate",
            // converted from the MM/dd/yyyy pattern to dd-MMM-yyyy.
            if (it.commonEntity.message.equals("Success")) {
                createdialog(it.commonEntity.transactionStatus, "")
                Utils.putvaluetosp(getActivity()!!, getActivity()!!, "doadate", Utils.convertDate(it.doAEntityDetails.get(0).DOADate, "MM/dd/yyyy", "dd-MMM-yyyy"))

            } else {
                createdialog(it.commonEntity.transactionStatus, it.commonEntity.message)

            }

        })
        // Two exact strings are mapped to localized messages in a dialog. Any other non-null text
        // is shown as is in a long Snackbar.
        mViewModel.showdialog.observe(viewLifecycleOwner, Observer {
            it?.let {
                if (it.equals("No Internet")) {
                    Utils.createdialog(resources.getString(R.string.no_internet), getActivity()!!)
                } else if (it.equals("Please Try again")) {
                    Utils.createdialog(resources.getString(R.string.please_try_again), getActivity()!!)
                } else {
                    Snackbar.make(mBinding.root, it, Snackbar.LENGTH_LONG).show()
                }
            }
        })
        mViewModel.doaResponse.observe(viewLifecycleOwner, Observer {

            if (it != null) {

                // Only the first element is read, and the !! makes a null entry throw. An empty
                // list also fails at get(0).
                mDoaReqModel.dOADate = Utils.convertmmddyyyy(it.get(0)!!.DOADate)
                mDoaReqModel.remarks = it.get(0)!!.Remark
                mDoaReqModel.smc_Emr_Drill = it.get(0)!!.Smc_Emr_Drill

                // The bound model is the same object as mDoaReqModel, so later changes to
                // mDoaReqModel, such as from datePicker, are seen through mBinding.model.
                mBinding.model = mDoaReqModel
                requireView().findViewById<CustomEditText>(R.id.et_DoA).setText(mDoaReqModel.dOADate)
                requireView().findViewById<CustomEditText>(R.id.et_Remark).setText(mDoaReqModel.remarks)
                if (mDoaReqModel.smc_Emr_Drill == "Y") {
                    (requireView().findViewById(com.melnelio.rio.seafarerportalandroid.R.id.toggleEmergency) as ToggleButton).isChecked=true
                } else {
                    (requireView().findViewById(R.id.toggleEmergency) as ToggleButton).isChecked=false
                }
            } else {
                // A null response resets the model to a blank date, blank remarks and "N", so
                // saving stays blocked until the user picks a date.
                mDoaReqModel.dOADate = ""
                mDoaReqModel.remarks = ""
                mDoaReqModel.smc_Emr_Drill = "N"
                mBinding.model = mDoaReqModel
                requireView().findViewById<CustomEditText>(R.id.et_DoA).setText("")
                requireView().findViewById<CustomEditText>(R.id.et_Remark).setText("")
                (requireView().findViewById(R.id.toggleEmergency) as ToggleButton).isChecked=false
            }
            // Runs after either branch, so the baseline equals the freshly bound values. An
            // unedited form therefore fails validation with the "make any changes" message.
            date=mDoaReqModel.dOADate
            remarks=mDoaReqModel.remarks
            isSmcDrill=mDoaReqModel.smc_Emr_Drill
        })

    }

    /**
     * Returns true only when a date is present and at least one of date, remarks or drill flag
     * differs from the loaded baseline. For example, flipping the toggle from "Y" to "N" with
     * nothing else changed passes.
     */
    private fun validateFields(): Boolean {
        if (mBinding.model!!.dOADate.equals("")){
            createdialogfragment("Please select a date", childFragmentManager)
            return false
        }
        if (mBinding.model!!.dOADate == date && mBinding.model!!.remarks == remarks
                && mBinding.model!!.smc_Emr_Drill == isSmcDrill){
            createdialogfragment("Please make any changes to update", childFragmentManager)
            return false
        }
        return true
    }
    /**
     * Messages are shown in a DismissDialogFragment under the tag "dialogfragment". With onDismiss
     * empty, closing it leaves the screen as it was.
     */
    fun createdialogfragment(message: String, manager: FragmentManager) {
        var updatedialogfragment = DismissDialogFragment(message, this)
        updatedialogfragment.show(manager, "dialogfragment")
    }
    override fun onDismiss() {

    }

    fun datePicker() {
        val c = java.util.Calendar.getInstance()
        val mYear = c.get(java.util.Calendar.YEAR)
        val mMonth = c.get(java.util.Calendar.MONTH)
        val mDay = c.get(java.util.Calendar.DAY_OF_MONTH)


        // The zero-based month is shifted by one before formatting. Choosing day 5 of the third
        // month builds "5-3-<year>" for covertDateMMM. The result goes into both the model and the
        // date field.
        val dpd = DatePickerDialog(
            getActivity()!!,
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                // Display Selected date in textbox
                val monthofcalendar = monthOfYear + 1
                mDoaReqModel.dOADate = Utils.covertDateMMM("${dayOfMonth}-${monthofcalendar}-${year}")
                requireView().findViewById<CustomEditText>(R.id.et_DoA).setText(Utils.covertDateMMM("${dayOfMonth}-${monthofcalendar}-${year}"))
            }, mYear, mMonth, mDay
        )
        // The minimum is the current moment, so days before today cannot be chosen.
        dpd.datePicker.minDate = c.getTimeInMillis()
        dpd.show()

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back_btn -> {
                // Leaves this screen by popping the activity's fragment back stack.
                getActivity()?.supportFragmentManager?.popBackStack()
            }

        }

    }

    /**
     * The dialog cannot be cancelled, so only the dismiss control closes it. That control also
     * pops the back stack, so both outcomes leave the screen. A status "Y" shows fixed success
     * text with a tick. "N" shows the server message with an error image. Any other status shows
     * just the title.
     */
    private fun createdialog(status: String, message: String) {
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.fragment_dialog)

        val img: AppCompatImageView = dialog.findViewById(R.id.image)
        val dismiss = dialog.findViewById(R.id.dismiss) as AppCompatTextView
        val text_title = dialog.findViewById(R.id.title) as AppCompatTextView?
        val text_msg = dialog.findViewById(R.id.message) as AppCompatTextView?
        text_title?.setText(R.string.app_name)
        dismiss.setOnClickListener {
            dialog.dismiss()
            getActivity()?.supportFragmentManager?.popBackStack()
        }
        if (status == "Y") {
            text_msg?.setText("DoA updated successfully")
            img.setImageResource(R.drawable.success_tick)
        } else if (status.equals("N")) {
            text_msg?.setText(message)
            img.setImageResource(R.drawable.error_img)

        }
        dialog.show()

    }

}

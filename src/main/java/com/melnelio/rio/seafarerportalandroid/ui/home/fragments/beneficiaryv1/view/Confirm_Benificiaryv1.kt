/*
 * Shows one beneficiary bank account for confirmation, then sends it for verification and moves on
 * to the OTP screen. onViewCreated reads the serialized BankAccountsv1 under "data" into both the
 * binding, for display, and the model field, for the request. The submit button builds the request
 * from that model plus device and employee ids. The verifyDetailsResult observer then either shows
 * a DismissDialogFragment, whose dismissal pops the back stack, or opens VerifyOtpv1 with the same
 * model.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.beneficiaryv1.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.custom.CustomButton
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentConfirmBenificiaryv1Binding
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.beneficiaryv1.model.AddBenefReqModelv1
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.beneficiaryv1.model.BankAccountsv1
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.beneficiaryv1.model.ControlEntityv1
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.beneficiaryv1.viewmodel.VerifyOtpViewModelv1
import com.melnelio.rio.seafarerportalandroid.utils.DismissDialogFragment
import com.melnelio.rio.seafarerportalandroid.utils.FragmentUtils
import com.melnelio.rio.seafarerportalandroid.utils.Utils

class Confirm_Benificiaryv1 : Fragment(), DismissDialogFragment.DismissClickEvent {
    lateinit var mBinding: FragmentConfirmBenificiaryv1Binding
    lateinit var viewModel: VerifyOtpViewModelv1
    /**
     * lateinit and only set when the "data" argument exists, so without it the submit handler and
     * result observer throw UninitializedPropertyAccessException.
     */
    lateinit var model: BankAccountsv1


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_confirm__benificiaryv1,
            container,
            false
        )
        mBinding.lifecycleOwner = this
        mBinding.setLifecycleOwner(getViewLifecycleOwner())
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so a result posted here is seen only by this screen's observer
        // below.
        viewModel = ViewModelProviders.of(this).get(VerifyOtpViewModelv1::class.java)

        val tvtitle = requireView().findViewById<CustomTextView>(R.id.title_text)
        tvtitle.text = getString(R.string.confirm_beneficary)


        requireView().findViewById<AppCompatImageView>(R.id.back_btn).setOnClickListener {
            activity?.onBackPressed()
        }



        var mBundle = arguments
        if (mBundle != null) {
            mBinding.model = mBundle.getSerializable("data") as BankAccountsv1
            model = mBundle.getSerializable("data") as BankAccountsv1
        }

        // An empty account number means the beneficiary is identified by IBAN
        if (mBinding.model?.ACCOUNT_NO == "") {
            requireView().findViewById<CustomTextView>(R.id.tvaccNumber).setText(R.string.iban)
            requireView().findViewById<CustomTextView>(R.id.ctAccno).visibility = View.GONE
            requireView().findViewById<CustomTextView>(R.id.ctIbanno).visibility = View.VISIBLE
        } else {
            // A null model also lands here, since null == "" is false, so the account number field
            // is the default.
            requireView().findViewById<CustomTextView>(R.id.tvaccNumber).setText(R.string.accno)
            requireView().findViewById<CustomTextView>(R.id.ctAccno).visibility = View.VISIBLE
            requireView().findViewById<CustomTextView>(R.id.ctIbanno).visibility = View.GONE
        }


        requireView().findViewById<CustomButton>(R.id.submit).setOnClickListener {

            activity?.let {
                var benfopstatus = ""
                // Only updates are reset to "PND" approval with "NORMAL" status. Other operation
                // types send an empty status string. The change is made on model itself, so the
                // OTP screen receives the updated value too.
                if (model.OPERATION_TYPE == "UPD") {
                    model.APPROVED = "PND"
                    benfopstatus = "NORMAL"
                }
                // Both ids come from Utils.getvaluefromsp with the activity passed as both of its
                // first two arguments.
                val dev_id =
                    Utils.getvaluefromsp(
                        it,
                        it,
                        "devid"
                    )

                val empid =
                    Utils.getvaluefromsp(
                        it,
                        it,
                        "empid"
                    )
                val control =
                    ControlEntityv1(
                        dev_id,
                        empid,model.OPERATION_TYPE,benfopstatus
                    )
                // The request always carries exactly one account and one matching control entity,
                // each in a one-element list.
                viewModel.verifyBeneficiaryDetails(
                    AddBenefReqModelv1(
                        listOf(model),
                        listOf(control)
                    )
                )
            }

        }

        // Bound to the view lifecycle so it stops after the view is destroyed. Null results are
        // ignored.
        viewModel.verifyDetailsResult.observe(viewLifecycleOwner, Observer {
                if (it != null) {


                    // "N" marks a failed verification, and its message goes to a dialog. Any other
                    // status, including null, continues to OTP.
                    if (it.transactionStatus == "N") {
                            createdialogfragment(it.message, childFragmentManager)
                        } else {
                            val bundle = Bundle()
                            // The OTP fragment gets the same model under the same "data" key this
                            // screen read, added into R.id.homeframe.
                            val otp = VerifyOtpv1()
                            bundle.putSerializable("data", model)
                            otp.arguments = bundle
                            FragmentUtils.addFragment(
                                activity as AppCompatActivity,
                                otp,
                                R.id.homeframe,
                                true
                            )


                        }
                    }
                })
        }


        /**
         * Passing this as the callback makes closing the dialog call onDismiss below.
         */
        fun createdialogfragment(message: String, manager: FragmentManager) {
            var dismiss_dialogfragment = DismissDialogFragment(message, this)
            dismiss_dialogfragment.show(manager, "dialogfragment")
        }

        /**
         * Closing the error dialog pops the activity's back stack, leaving this screen.
         */
        override fun onDismiss() {
            activity?.supportFragmentManager?.popBackStack()
        }


}

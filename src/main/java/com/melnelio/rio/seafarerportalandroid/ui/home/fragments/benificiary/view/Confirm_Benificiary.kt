/*
 * Shows a beneficiary bank account that arrives in the arguments under "data", and on submit sends
 * it for verification. The request pairs the account with a ControlEntity built from the stored
 * "devid" and "empid" values. The fragment watches the view model's verifyDetailsResult. A
 * transaction status of "N" shows a dismiss dialog, and closing that dialog pops the back stack.
 * Any other status opens VerifyOtp with the same account.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.view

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
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentConfirmBenificiaryBinding
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.AddBenefReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.BankAccounts
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.ControlEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.viewmodel.VerifyOtpViewModel
import com.melnelio.rio.seafarerportalandroid.utils.DismissDialogFragment
import com.melnelio.rio.seafarerportalandroid.utils.FragmentUtils
import com.melnelio.rio.seafarerportalandroid.utils.Utils

/**
 * Implements DismissClickEvent so the dialog made in createdialogfragment can call back into
 * onDismiss.
 */
class Confirm_Benificiary : Fragment(),DismissDialogFragment.DismissClickEvent {

    lateinit var mBinding : FragmentConfirmBenificiaryBinding
    lateinit var viewModel: VerifyOtpViewModel

    /**
     * Must be set from the arguments before submit is tapped or a result arrives, since reading an
     * unset lateinit throws.
     */
    lateinit var model : BankAccounts

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_confirm__benificiary,
            container,
            false
        )
        mBinding.lifecycleOwner = this

        // This assignment replaces the one above, so binding updates follow the view's lifecycle
        // rather than the fragment's.
        mBinding.lifecycleOwner = viewLifecycleOwner

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<CustomTextView>(R.id.title_text).setText(resources.getString(R.string.confirm_beneficary))
        // Scoped to this fragment, so the same instance and its LiveData survive configuration
        // changes.
        viewModel = ViewModelProviders.of(this).get(VerifyOtpViewModel::class.java)

        requireView().findViewById<AppCompatImageView>(R.id.back_btn).setOnClickListener {
            activity?.onBackPressed()
        }

        arguments?.let {
            // A missing "data" entry, or one of another type, makes this cast throw.
            model= it.getSerializable("data") as BankAccounts
            mBinding.model = model
        }?: Unit

        requireView().findViewById<CustomButton>(R.id.submit).setOnClickListener {
            activity?.let {
                // Status stays empty unless the operation is "UPD". For example, OPERATION_TYPE
                // "UPD" marks the account "PND" and sends "NORMAL", while any other type sends ""
                // and leaves APPROVED unchanged.
                var status = ""
                if (model.let { it.OPERATION_TYPE == "UPD" }) {
                    model.let { it.APPROVED = "PND" }
                    status = "NORMAL"
                }
                // The activity is passed as both arguments to read the stored values.
                val devid=Utils.getvaluefromsp(it, it,"devid")
                val empid=Utils.getvaluefromsp(it, it,"empid")

                val controlModel = model.let {
                    ControlEntity(devid, empid,
                        it.OPERATION_TYPE,status)
                }
                // Account and control entity are each wrapped in a one-element list.
                viewModel.verifyBeneficiaryDetails(AddBenefReqModel(listOf(model),listOf(controlModel)))
            }
        }

        viewModel.verifyDetailsResult.observe(viewLifecycleOwner, Observer {

                if(it!=null){

                    // Only "N" counts as a failure, and every other status value continues to OTP
                    // entry.
                    if(it.transactionStatus.equals("N")){
                        createdialogfragment(
                            it.message,childFragmentManager
                        )
                    }else {
                        val b = Bundle()
                        val frag = VerifyOtp()
                        // VerifyOtp receives the account under the same "data" key this fragment
                        // reads from.
                        b.putSerializable("data",model)
                        frag.arguments=b
                        activity.let {
                                it1 -> FragmentUtils.addFragment(
                            it1 as AppCompatActivity,
                            frag,
                            R.id.homeframe,true
                        )
                        }
                    }

            }
        })

    }


    fun createdialogfragment(message:String,supportFragmentManager: FragmentManager){
        // This fragment is passed as the click listener, so dismissing the dialog reaches
        // onDismiss below.
        var dialogfragment = DismissDialogFragment(message,this)
        dialogfragment.show(supportFragmentManager,"dialogfragment")
    }

    override fun onDismiss() {
          // Pops the latest entry off the activity's back stack, not the child manager that shows
          // the dialog.
          activity?.supportFragmentManager?.popBackStack()
    }


}

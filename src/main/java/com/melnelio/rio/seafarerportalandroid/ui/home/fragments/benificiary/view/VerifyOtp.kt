/*
 * Collects a four-digit OTP for a bank account passed in under the "data" argument and sends it to
 * VerifyOtpViewModel for checking. When the view model reports "VALID", the same account is
 * submitted as an add-beneficiary request. When the save result arrives, the fragment shows a
 * dialog and rebuilds the home container. The account and its operation type are stored in fields
 * during onViewCreated and read later by the LiveData observers. Because of that, viewModel and
 * model must be assigned before observe() runs and before any result can arrive.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.view

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight
import com.melnelio.rio.seafarerportalandroid.databinding.VerifyOtpFragmentBinding
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.AddBenefReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.BankAccounts
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.ControlEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.OtpReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.SendOtpReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.viewmodel.VerifyOtpViewModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.view.Home
import com.melnelio.rio.seafarerportalandroid.utils.FragmentUtils
import com.melnelio.rio.seafarerportalandroid.utils.Utils

class VerifyOtp : Fragment() {

    lateinit var mBinding: VerifyOtpFragmentBinding
    lateinit var viewModel: VerifyOtpViewModel
    /**
     * Assigned only from the "data" argument. It is read again when verification succeeds, where
     * it is sent as the beneficiary record.
     */
    lateinit var model: BankAccounts
    /**
     * Starts as "INS" and is replaced by the account's OPERATION_TYPE when arguments are present.
     * It is sent as the operation type in ControlEntity.
     */
    var OPR_TYPE:String="INS"
    companion object {
        fun newInstance() = VerifyOtp()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.verify_otp_fragment, container, false)
        // Gives the binding a lifecycle so LiveData expressions in the layout update while the
        // fragment is active.
        mBinding.lifecycleOwner = this
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<CustomTextView>(R.id.title_text).setText(resources.getString(R.string.verify_otp))
        requireView().findViewById<AppCompatImageView>(R.id.back_btn).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                activity?.onBackPressed()
            }
        })
        // The view model is scoped to this fragment and outlives configuration changes. It must
        // exist before it is bound to the layout and before observe() subscribes to it.
        viewModel = ViewModelProviders.of(this).get(VerifyOtpViewModel::class.java)
        mBinding.viewmodel = viewModel

        if(arguments!=null){
            // Requires "data" to hold a serialized BankAccounts. The cast has no fallback for a
            // missing or different value.
            model= arguments!!.getSerializable("data") as BankAccounts
            OPR_TYPE=model.OPERATION_TYPE
        }else{
            activity?.supportFragmentManager?.popBackStack()
        }
        requireView().findViewById<EditText>(R.id.editText).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Called after every edit, so the dots always match the current text length. For
                // example, typing a third digit gives length 3, which fills the first three dots.
                s?.let { changedots(s.length) }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
        (requireView().findViewById<EditText>(R.id.editText)).requestFocus()
        // The field is focused first and then the soft keyboard is requested implicitly, so the
        // user can type the code at once.
        val imm: InputMethodManager = activity?.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        imm.showSoftInput(requireView().findViewById<EditText>(R.id.editText), InputMethodManager.SHOW_IMPLICIT)
        requireView().findViewById<EditText>(R.id.editText).setOnEditorActionListener(object : TextView.OnEditorActionListener{
            override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                when (actionId) {
                    EditorInfo.IME_ACTION_DONE->{
                        // Only text exactly four characters long triggers verification. Shorter or
                        // longer input still consumes the Done action but sends nothing.
                        if(requireView().findViewById<EditText>(R.id.editText).text.length==4){
                            activity?.let {
                                // The request combines the "devid" and "empid" values read through
                                // Utils, the literal "OTP" and the entered code. The answer comes
                                // back through the verifyotp LiveData.
                                viewModel.verifyotp(SendOtpReqModel(Utils.getvaluefromsp(it,it,"devid"),Utils.getvaluefromsp(it,it,"empid"),"OTP",requireView().findViewById<EditText>(R.id.editText).text.toString()))
                            }
                        }
                        // Returning true marks Done as handled, so the editor's default Done
                        // behaviour does not run.
                        return true
                    }
                }
                // Any action other than Done is left to the default handling.
                return false
            }
        })
        observe()
        //resendcode
        requireView().findViewById<CustomTextViewLight>(R.id.resendcode).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                activity?.let {
                    // Resend builds a request from the same "devid" and "empid" values. Its
                    // completion comes back through otpsend, which refocuses the input.
                    viewModel.getotp(
                        OtpReqModel(
                            Utils.getvaluefromsp(it, it, "devid"), Utils.getvaluefromsp(
                                it, it,
                                "empid"
                            )
                        )
                    )
                }
            }
        })
    }

    // Fills one OTP indicator dot per entered digit
    fun changedots(length:Int){
        // Each branch sets all four indicator images, so earlier states never leave stale dots
        // behind.
        when(length){
            0->{
                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView6).setImageResource(R.drawable.purple_stroke)
                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView7).setImageResource(R.drawable.purple_stroke)
                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView8).setImageResource(R.drawable.purple_stroke)
                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView9).setImageResource(R.drawable.purple_stroke)
            }
            1->{
                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView6).setImageResource(R.drawable.purple_dot)
                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView7).setImageResource(R.drawable.purple_stroke)
                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView8).setImageResource(R.drawable.purple_stroke)
                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView9).setImageResource(R.drawable.purple_stroke)
            }
            2->{
                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView6).setImageResource(R.drawable.purple_dot)
                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView7).setImageResource(R.drawable.purple_dot)
                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView8).setImageResource(R.drawable.purple_stroke)
                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView9).setImageResource(R.drawable.purple_stroke)
            }
            3->{
                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView6).setImageResource(R.drawable.purple_dot)
                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView7).setImageResource(R.drawable.purple_dot)
                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView8).setImageResource(R.drawable.purple_dot)
                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView9).setImageResource(R.drawable.purple_stroke)
            }
            4->{
                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView6).setImageResource(R.drawable.purple_dot)
                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView7).setImageResource(R.drawable.purple_dot)
                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView8).setImageResource(R.drawable.purple_dot)
                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView9).setImageResource(R.drawable.purple_dot)

            }
            else->{
                // The four stroke images are immediately overwritten by the four dot images below.
                // As a result, any length outside 0 to 4 ends with every dot filled.
                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView6).setImageResource(R.drawable.purple_stroke)
                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView7).setImageResource(R.drawable.purple_stroke)
                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView8).setImageResource(R.drawable.purple_stroke)
                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView9).setImageResource(R.drawable.purple_stroke)
                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView6).setImageResource(R.drawable.purple_dot)
                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView7).setImageResource(R.drawable.purple_dot)
                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView8).setImageResource(R.drawable.purple_dot)
                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView9).setImageResource(R.drawable.purple_dot)
            }

        }
    }

    fun observe(){
        // The emitted value is ignored. Any emission refocuses the OTP field and forces the
        // keyboard open, so the user can enter the newly sent code.
        viewModel.otpsend.observe(viewLifecycleOwner, object : Observer<String>{
            override fun onChanged(t: String?) {
                requireView().findViewById<EditText>(R.id.editText).requestFocus()
                val imm: InputMethodManager = activity?.getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager
                imm.showSoftInput(requireView().findViewById<EditText>(R.id.editText), InputMethodManager.SHOW_FORCED)

            }
        })
        viewModel.verifyotp.observe(viewLifecycleOwner,object:Observer<String>{
            override fun onChanged(t: String?) {
                // Only the exact string "VALID" continues to submission. Any other value,
                // including null, shows the invalid-OTP dialog.
                if(t=="VALID"){
                    activity?.let {
                        var operation=""
                        // For an update, the account's APPROVED field is set to "PND" and the
                        // control operation becomes "NORMAL"; every other type sends an empty
                        // operation. For example, OPERATION_TYPE "UPD" yields ControlEntity(devid,
                        // empid, "UPD", "NORMAL").
                        if(model.OPERATION_TYPE.equals("UPD")){
                            model.APPROVED="PND"
                            operation="NORMAL"
                        }
                        // The request wraps exactly one account and one control entity, each in
                        // its own single-element list. The result is reported through savebankdet.
                        viewModel.addbeneficiary(
                            AddBenefReqModel(
                            listOf(model),
                            listOf(ControlEntity(Utils.getvaluefromsp(it,it,"devid"), Utils.getvaluefromsp(it,it,"empid"),
                                OPR_TYPE,
                                operation
                            ))
                        ))
                    }
                }else{
                    // The "N" flag passed to Utils goes with this failure message, while the
                    // success dialog uses "Y".
                    Utils.createdialogfragment("N",resources.getString(R.string.invalid_otp),childFragmentManager)
                }
            }
        })
        viewModel.savebankdet.observe(viewLifecycleOwner, object : Observer<String> {
            override fun onChanged(t: String?) {
                // A null message skips the dialog, but the keyboard is still hidden and navigation
                // still happens.
                t?.let { Utils.createdialogfragment("Y", it, childFragmentManager) }
                hideKeyboardFrom(activity!!, view!!)
                // The home container is first replaced with Home, and BenificiaryBaseFrag is then
                // added into the same container. What each boolean controls is decided inside
                // FragmentUtils.
                FragmentUtils.replaceFragment(activity as AppCompatActivity, Home(),R.id.homeframe,false)
                FragmentUtils.addFragment(
                    activity as AppCompatActivity,
                    BenificiaryBaseFrag(),
                    R.id.homeframe,
                    true
                )
            }
        })
        viewModel.showdialog.observe(viewLifecycleOwner, object : Observer<String> {
            override fun onChanged(t: String?) {
                t?.let {
                    // The two known English messages are swapped for their string resources. Any
                    // other text from the view model is shown exactly as received.
                    if (it == "No Internet") {
                        Utils.createdialog(resources.getString(R.string.no_internet), activity!!)
                    } else if (it == "Please Try again") {
                        Utils.createdialog(resources.getString(R.string.please_try_again), activity!!)
                    } else {
                        Utils.createdialog(it, activity!!)
                    }
                }
            }
        })
    }

    /**
     * Hides the soft keyboard for whatever window the given view is attached to, using no extra
     * flags.
     */
    fun hideKeyboardFrom(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

}

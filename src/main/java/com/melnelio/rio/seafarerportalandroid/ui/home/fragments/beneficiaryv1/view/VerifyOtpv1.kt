/*
 * Confirms a beneficiary bank-account change with a four-digit code before submitting it. The
 * account arrives as a serialized BankAccountsv1 under the "data" argument. Four dot images fill
 * as digits are typed, and the keyboard's Done action sends the code, with the device and employee
 * ids, to the view model. LiveData observers then react: a "VALID" reply submits the account with
 * a control entry, any other reply shows an invalid-code dialog, and a save reply shows a dialog
 * and rebuilds the home container. onViewCreated must assign viewModel and model before observe()
 * runs, because the observers read both.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.beneficiaryv1.view

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight
import com.melnelio.rio.seafarerportalandroid.databinding.VerifyOtpFragmentv1Binding
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.beneficiaryv1.model.AddBenefReqModelv1
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.beneficiaryv1.model.BankAccountsv1
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.beneficiaryv1.model.ControlEntityv1
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.beneficiaryv1.viewmodel.VerifyOtpViewModelv1
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.OtpReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.SendOtpReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.view.Home
import com.melnelio.rio.seafarerportalandroid.utils.FragmentUtils
import com.melnelio.rio.seafarerportalandroid.utils.Utils

class VerifyOtpv1 : Fragment() {

    companion object {
        /**
         * Returns a fragment with no arguments, so the caller must still set the "data" bundle
         * entry before it is shown.
         */
        fun newInstance() = VerifyOtpv1()
    }

    lateinit var viewModel: VerifyOtpViewModelv1
    lateinit var mBinding: VerifyOtpFragmentv1Binding
    /**
     * Assigned only from the "data" argument; the verify observer reads it, may change its
     * APPROVED field and sends it.
     */
    lateinit var model: BankAccountsv1
    /**
     * Starts as "INS" and is replaced by the account's OPERATION_TYPE when arguments exist; it
     * becomes the operation type in the control entry.
     */
    var OPR_TYPE = "INS"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.verify_otp_fragmentv1,
            container,
            false
        )

        // Lets LiveData bound in the layout update only while this fragment's lifecycle is active.
        mBinding.lifecycleOwner = this
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<CustomTextView>(R.id.title_text).text = resources.getString(R.string.verify_otp)

        requireView().findViewById<AppCompatImageView>(R.id.back_btn).setOnClickListener {
            activity?.onBackPressed()
        }

        // The view model is scoped to this fragment and also handed to the layout through the
        // viewmodel binding variable.
        viewModel = ViewModelProviders.of(this).get(VerifyOtpViewModelv1::class.java)
        mBinding.viewmodel = viewModel

        if (arguments != null) {
            // The "data" entry must hold a BankAccountsv1, since the cast to a non-null type
            // throws otherwise.
            model = requireArguments().getSerializable("data") as BankAccountsv1
            OPR_TYPE = model.OPERATION_TYPE
        } else {
            // popBackStack is asynchronous, so the rest of this setup still runs on this call.
            activity?.supportFragmentManager?.popBackStack()
        }

        requireView().findViewById<EditText>(R.id.editText).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // Passes the current length after every edit; typing a third digit gives 3,
                    // which fills the first three dots.
                    changedots(it.length)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        // Runs once, 200 ms after view creation, on the main thread's looper, if the view still
        // exists. It focuses the code field and opens the keyboard. SHOW_FORCED keeps the keyboard
        // up until it is hidden explicitly.
        Handler().postDelayed({
            // Skips the focus step if the view was destroyed within the 200 ms delay.
            val currentView = this@VerifyOtpv1.view ?: return@postDelayed
            currentView.findViewById<EditText>(R.id.editText).requestFocus()
            val inputMethodManager: InputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

            inputMethodManager.showSoftInput(currentView.findViewById(R.id.editText), InputMethodManager.SHOW_FORCED)
        }, 200L)


        requireView().findViewById<EditText>(R.id.editText).setOnEditorActionListener { tv, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Only a code of exactly four characters is sent; with fewer, Done does nothing
                // visible.
                if (requireView().findViewById<EditText>(R.id.editText).text.length == 4) {
                    activity?.let {
                        val devid = Utils.getvaluefromsp(it, it, "devid")
                        val empid = Utils.getvaluefromsp(it, it, "empid")
                        val otp = requireView().findViewById<EditText>(R.id.editText).text.toString()

                        // The fixed "OTP" value is the third field of the request, next to the
                        // stored device and employee ids and the typed code.
                        viewModel.verifyotp(SendOtpReqModel(devid, empid, "OTP", otp))
                    }
                }
                // Returning true consumes Done even when no request was sent, so the keyboard's
                // default Done handling does not run.
                true
            } else {
                // Other editor actions keep their default handling.
                false
            }
        }

        // Must follow the viewModel assignment above, since observe() subscribes to its LiveData
        // fields.
        observe()

        requireView().findViewById<CustomTextViewLight>(R.id.resendcode).setOnClickListener {
            activity?.let {
                val devid = Utils.getvaluefromsp(it, it, "devid")
                val empid = Utils.getvaluefromsp(it, it, "empid")

                // Asks for a new code; the reply comes back through otpsend, whose observer
                // refocuses the field.
                viewModel.getotp(OtpReqModel(devid, empid))
            }
        }

        // "No Internet" and "Please Try again" are replaced by localized strings;
        // any other text is shown as sent. activity!! throws if the fragment is detached when a
        // value arrives.
        viewModel.showdialog.observe(viewLifecycleOwner, Observer {

            it?.let {
                if (it == "No Internet") {
                    val msg = resources.getString(R.string.no_internet)
                    Utils.createdialog(msg, activity!!)
                } else if (it == "Please Try again") {
                    val msg = resources.getString(R.string.please_try_again)
                    Utils.createdialog(msg, activity!!)
                } else {
                    Utils.createdialog(it, activity!!)
                }
            }
        })

    }

    /**
     * Maps the code length to the four dot images, in order 6, 7, 8, 9. Length n fills the first n
     * dots and leaves the rest as outlines, so 0 shows four outlines and 4 shows four dots.
     */
    fun changedots(length: Int) {
        when (length) {
            0 -> {
                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView6)
                    .setImageResource(R.drawable.purple_stroke)

                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView7)
                    .setImageResource(R.drawable.purple_stroke)

                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView8)
                    .setImageResource(R.drawable.purple_stroke)

                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView9)
                    .setImageResource(R.drawable.purple_stroke)
            }
            1 -> {
                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView6)
                    .setImageResource(R.drawable.purple_dot)

                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView7)
                    .setImageResource(R.drawable.purple_stroke)

                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView8)
                    .setImageResource(R.drawable.purple_stroke)

                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView9)
                    .setImageResource(R.drawable.purple_stroke)
            }
            2 -> {
                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView6)
                    .setImageResource(R.drawable.purple_dot)

                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView7)
                    .setImageResource(R.drawable.purple_dot)

                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView8)
                    .setImageResource(R.drawable.purple_stroke)

                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView9)
                    .setImageResource(R.drawable.purple_stroke)
            }
            3 -> {
                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView6)
                    .setImageResource(R.drawable.purple_dot)

                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView7)
                    .setImageResource(R.drawable.purple_dot)

                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView8)
                    .setImageResource(R.drawable.purple_dot)

                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView9)
                    .setImageResource(R.drawable.purple_stroke)
            }
            4 -> {
                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView6)
                    .setImageResource(R.drawable.purple_dot)

                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView7)
                    .setImageResource(R.drawable.purple_dot)

                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView8)
                    .setImageResource(R.drawable.purple_dot)

                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView9)
                    .setImageResource(R.drawable.purple_dot)
            }
            else -> {
                // Lengths above four, and negative ones, land here. The images are first reset to
                // outlines and then all filled, so a length of 5 looks the same as 4.
                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView6)
                    .setImageResource(R.drawable.purple_stroke)

                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView7)
                    .setImageResource(R.drawable.purple_stroke)

                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView8)
                    .setImageResource(R.drawable.purple_stroke)

                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView9)
                    .setImageResource(R.drawable.purple_stroke)

                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView6)
                    .setImageResource(R.drawable.purple_dot)

                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView7)
                    .setImageResource(R.drawable.purple_dot)

                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView8)
                    .setImageResource(R.drawable.purple_dot)

                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView9)
                    .setImageResource(R.drawable.purple_dot)
            }
        }
    }

    override fun onResume() {
        // Only calls super.
        super.onResume()
    }

    fun observe() {

        // Any emitted value, whatever its content, refocuses the code field and forces the
        // keyboard open.
        viewModel.otpsend.observe(viewLifecycleOwner, Observer {

            requireView().findViewById<EditText>(R.id.editText).requestFocus()
            val inputMethodManager: InputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

            inputMethodManager.showSoftInput(requireView().findViewById(R.id.editText), InputMethodManager.SHOW_FORCED)
        })

        viewModel.verifyotp.observe(viewLifecycleOwner, Observer {

            // Only the exact string "VALID" counts as success; any other value, null included,
            // shows the invalid-code dialog.
            if (it == "VALID") {

                activity?.let { it1 ->

                    var approvalstatus = ""
                    // Only an "UPD" operation marks the account APPROVED = "PND" and sends
                    // approval status "NORMAL". Any other type leaves the account unchanged with
                    // an empty status; for "INS" the control entry becomes (devid, empid, "INS",
                    // "").
                    when {
                        model.OPERATION_TYPE == "UPD" -> {
                            model.APPROVED = "PND"
                            approvalstatus = "NORMAL"
                        }
                    }

                    val devid = Utils.getvaluefromsp(it1, it1, "devid")
                    val empid = Utils.getvaluefromsp(it1, it1, "empid")
                    // OPR_TYPE matches the account's OPERATION_TYPE whenever the fragment received
                    // arguments.
                    val controlEntity = ControlEntityv1(devid, empid, OPR_TYPE, approvalstatus)

                    // Sends one account and one control entry, each wrapped in a single-element
                    // list.
                    viewModel.addbeneficiaryv1(AddBenefReqModelv1(listOf(model), listOf(controlEntity)))
                }

            } else {

                val msg = resources.getString(R.string.invalid_otp)
                // Shown through the child fragment manager with the "N" flag, while the success
                // dialog below uses "Y".
                Utils.createdialogfragment("N", msg, childFragmentManager)
            }
        })


        viewModel.savebankdet.observe(viewLifecycleOwner, Observer {

            // A null reply skips the dialog, but the keyboard hiding and navigation below still
            // run.
            it?.let {

                Utils.createdialogfragment("Y", it, childFragmentManager)
            }

            // The keyboard was opened with SHOW_FORCED, so it must be hidden explicitly before
            // leaving this screen.
            hideKeyboardFrom(activity!!, requireView())

            // Home first replaces the homeframe content, then the beneficiary base fragment is
            // added into the same container, with the two calls given false and true respectively.
            FragmentUtils.replaceFragment(activity as AppCompatActivity, Home(), R.id.homeframe, false)
            FragmentUtils.addFragment(activity as AppCompatActivity, BenificiaryBaseFragv1(), R.id.homeframe, true)
        })

    }

    /**
     * Hides the soft keyboard for the window that owns the given view, using no extra flags.
     */
    fun hideKeyboardFrom(context: Context, view: View) {
        val imm: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

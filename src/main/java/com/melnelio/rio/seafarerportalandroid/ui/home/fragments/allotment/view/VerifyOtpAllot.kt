/*
 * Confirms an allotment request with a one-time code before submitting it. onViewCreated takes the
 * AddAllotmentReqModel from the arguments and immediately asks the view model to send a code. It
 * then waits for four digits and, on the keyboard's Done action, sends them for verification. The
 * LiveData observers set up in observe() react to the view model's replies: an answer of VALID
 * submits the stored model, success switches the screen to Home plus AllotmentList, and a
 * confirmation prompt can resubmit with saveFlag set. viewModel must be assigned before observe()
 * runs, and model must be set from the arguments before any verification or confirmation result
 * arrives, since both are lateinit.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.view

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight
import com.melnelio.rio.seafarerportalandroid.databinding.VerifyOtpAllotFragmentBinding
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model.AddAllotmentReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.viewmodel.VerifyOtpAllotViewModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.OtpReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.SendOtpReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.view.Home
import com.melnelio.rio.seafarerportalandroid.utils.FragmentUtils
import com.melnelio.rio.seafarerportalandroid.utils.Utils

/**
 * The suppression covers the deprecated ViewModelProviders.of, Bundle.getSerializable(String) and
 * onBackPressed calls used below.
 */
@Suppress("DEPRECATION")
class VerifyOtpAllot : Fragment() {

    companion object {
        /**
         * Returns a fragment with no arguments, so the caller must still put the request under
         * "data"; otherwise model stays uninitialized and a VALID result would throw when it reads
         * model.
         */
        fun newInstance(): VerifyOtpAllot {
            return VerifyOtpAllot()
        }
    }

    /**
     * Assigned in onViewCreated before observe() and the listeners use it.
     */
    lateinit var viewModel: VerifyOtpAllotViewModel
    /**
     * Starts as "INS" and is replaced by the first allotment's OPERATION_TYPE when arguments are
     * present; the verification request below sends the literal "OTP" instead.
     */
    var OPR_TYPE = "INS"

    lateinit var mBinding: VerifyOtpAllotFragmentBinding

    /**
     * Sent as-is once the code is VALID, and sent again with controlEntity[0].saveFlag set to
     * "YES" when the user accepts the confirmation prompt.
     */
    lateinit var model: AddAllotmentReqModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment's container attaches the returned root view
        // itself.
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.verify_otp_allot_fragment, container,
            false
        )
        // Lets LiveData bound in the layout through mBinding.viewmodel update while the fragment
        // is active.
        mBinding.lifecycleOwner = this
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<CustomTextView>(R.id.title_text).text =
            resources.getString(R.string.verify_otp)
        requireView().findViewById<AppCompatImageView>(R.id.back_btn).setOnClickListener {
            activity?.onBackPressed()
        }
        // Scoped to this fragment, so the same view model instance is returned after a
        // configuration change.
        viewModel = ViewModelProviders.of(this).get(VerifyOtpAllotViewModel::class.java)
        mBinding.viewmodel = viewModel

        // With arguments present, a missing or wrong-typed "data" entry fails the cast, and an
        // empty allotment list makes get(0) throw.
        arguments?.let {
            model = it.getSerializable("data") as AddAllotmentReqModel
            OPR_TYPE = model.allotment.get(0).OPERATION_TYPE
        }

        // Redraws the four indicator dots after every edit, using only the current text length.
        requireView().findViewById<EditText>(R.id.otptxt)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        changedots(it.length)
                    }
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

        // The field gets focus at once so typing can start without a tap.
        requireView().findViewById<EditText>(R.id.otptxt).requestFocus()
        val imm: InputMethodManager =
            activity?.getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
        // The observer below uses SHOW_FORCED once an OTP has been sent.
        imm.showSoftInput(requireView().findViewById<EditText>(R.id.otptxt), InputMethodManager.SHOW_IMPLICIT)

        // Only the Done action is consumed here; any other action returns false and gets the
        // default handling.
        requireView().findViewById<EditText>(R.id.otptxt)
            .setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Only a complete 4-digit code is sent for verification
                    if (requireView().findViewById<EditText>(R.id.otptxt).text.length == 4) {
                        activity?.let {
                            // The device and employee ids are read through Utils.getvaluefromsp
                            // under the keys "devid" and "empid". The same pair is used for the
                            // initial send and the resend.
                            val devid = Utils.getvaluefromsp(
                                receiver = it,
                                context = it,
                                key = "devid"
                            )
                            val employeeid = Utils.getvaluefromsp(
                                receiver = it,
                                context = it,
                                key = "empid"
                            )
                            val otp = requireView().findViewById<EditText>(R.id.otptxt).text
                                .toString()
                            // The answer comes back through the viewModel.verifyotp observer, not
                            // as a return value.
                            viewModel.verifyotp(
                                SendOtpReqModel(
                                    DeviceId = devid,
                                    OPR_TYPE = "OTP",
                                    OTP = otp,
                                    EmpId = employeeid
                                )
                            )
                        }
                    }


                    // Done is consumed even when fewer than four digits were typed, so a short
                    // code does nothing visible.
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }

        // Observers are registered before the first code request is made.
        observe()
        activity?.let {
            val devid = Utils.getvaluefromsp(receiver = it, context = it, key = "devid")
            val employeeid = Utils.getvaluefromsp(receiver = it, context = it, key = "empid")

            // Every time the view is created, a new code is requested without any user action.
            viewModel.getotp(
                OtpReqModel(
                    DeviceId = devid,
                    EmpId = employeeid
                )
            )
        }


        // Resend repeats the same request as the initial send. Each successful reply triggers the
        // otpsend observer again.
        requireView().findViewById<CustomTextViewLight>(R.id.resendcode).setOnClickListener {
            activity?.let {
                val devid = Utils.getvaluefromsp(receiver = it, context = it, key = "devid")
                val employeeid =
                    Utils.getvaluefromsp(receiver = it, context = it, key = "empid")

                viewModel.getotp(
                    OtpReqModel(
                        DeviceId = devid,
                        EmpId = employeeid
                    )
                )
            }

        }


    }

    /**
     * Fills the dots left to right by length. For example, 2 gives dots on images 6 and 7 and
     * strokes on 8 and 9, and 0 clears all four.
     */
    fun changedots(str: Int) {
        when (str) {
            0 -> {
                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView6)
                    .setImageResource(
                        R.drawable.purple_stroke
                    )
                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView7)
                    .setImageResource(
                        R.drawable.purple_stroke
                    )
                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView8)
                    .setImageResource(
                        R.drawable.purple_stroke
                    )
                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView9)
                    .setImageResource(
                        R.drawable.purple_stroke
                    )
            }
            // Each branch sets all four images, so the result does not depend on what was drawn
            // before.
            1 -> {
                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView6)
                    .setImageResource(
                        R.drawable.purple_dot
                    )
                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView7)
                    .setImageResource(
                        R.drawable.purple_stroke
                    )
                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView8)
                    .setImageResource(
                        R.drawable.purple_stroke
                    )
                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView9)
                    .setImageResource(
                        R.drawable.purple_stroke
                    )

            }
            2 -> {
                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView6)
                    .setImageResource(
                        R.drawable.purple_dot
                    )
                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView7)
                    .setImageResource(
                        R.drawable.purple_dot
                    )
                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView8)
                    .setImageResource(
                        R.drawable.purple_stroke
                    )
                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView9)
                    .setImageResource(
                        R.drawable.purple_stroke
                    )

            }
            3 -> {
                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView6)
                    .setImageResource(
                        R.drawable.purple_dot
                    )
                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView7)
                    .setImageResource(
                        R.drawable.purple_dot
                    )
                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView8)
                    .setImageResource(
                        R.drawable.purple_dot
                    )
                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView9)
                    .setImageResource(
                        R.drawable.purple_stroke
                    )

            }
            4 -> {
                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView6)
                    .setImageResource(
                        R.drawable.purple_dot
                    )
                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView7)
                    .setImageResource(
                        R.drawable.purple_dot
                    )
                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView8)
                    .setImageResource(
                        R.drawable.purple_dot
                    )
                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView9)
                    .setImageResource(
                        R.drawable.purple_dot
                    )

            }
            else -> {
                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView6)
                    .setImageResource(
                        R.drawable.purple_stroke
                    )
                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView7)
                    .setImageResource(
                        R.drawable.purple_stroke
                    )
                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView8)
                    .setImageResource(
                        R.drawable.purple_stroke
                    )
                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView9)
                    .setImageResource(
                        R.drawable.purple_stroke
                    )
                // These calls overwrite the strokes just set, so any length outside 0..4 ends with
                // all four dots filled; for example, 5 looks the same as 4.
                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView6)
                    .setImageResource(
                        R.drawable.purple_dot
                    )
                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView7)
                    .setImageResource(
                        R.drawable.purple_dot
                    )
                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView8)
                    .setImageResource(
                        R.drawable.purple_dot
                    )
                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView9)
                    .setImageResource(
                        R.drawable.purple_dot
                    )

            }

        }
    }

    /**
     * Bound to viewLifecycleOwner, so the observers are removed when the view is destroyed and
     * registered again when it is recreated.
     */
    fun observe() {
        // Runs on each code-sent emission. It refocuses the field and forces the keyboard open,
        // which is why the success path hides it again.
        viewModel.otpsend.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            requireView().findViewById<EditText>(R.id.otptxt).requestFocus()
            val imm: InputMethodManager =
                activity?.getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(requireView().findViewById<EditText>(R.id.otptxt), InputMethodManager.SHOW_FORCED)
        })

        viewModel.verifyotp.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            // Only the exact string VALID submits; any other value, including null, shows the
            // invalid-code dialog.
            if(it=="VALID"){
                activity?.let {
                    viewModel.addallotment(model)
                }
            }else{
                // The invalid-code dialog is hosted by childFragmentManager, so it belongs to this
                // fragment, which stays on screen for another try.
                Utils.createdialogfragment(
                    "N",
                    resources.getString(R.string.invalid_otp),
                    childFragmentManager
                )
            }

        })

        // A null message skips the dialog, but the keyboard is still hidden and the navigation
        // below still runs.
        viewModel.addallotsuccess.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            it?.let {
                // The dialog uses the activity's fragment manager, not this fragment's, because
                // this fragment is replaced right below.
                activity?.let { it1 ->
                    Utils.createdialogfragment(
                        "Y", it, it1.supportFragmentManager
                    )
                }

            }
            // The keyboard may have been shown with SHOW_FORCED, so it is closed explicitly before
            // leaving the screen.
            hideKeyboardFrom(requireActivity(),requireView())
            // Home replaces the container first, then AllotmentList is added on top in the same
            // container. The final flag is false for the first call and true for the second.
            FragmentUtils.replaceFragment(
                activity as AppCompatActivity,
                Home(), R.id.homeframe,false
            )
            FragmentUtils.addFragment(
                activity as AppCompatActivity,
                AllotmentList(), R.id.homeframe,true
            )
        })


        // The two known strings are swapped for localized resources, any other message is shown as
        // received, and null is ignored. activity!! throws if the fragment is detached.
        viewModel.showdialog.observe(viewLifecycleOwner, Observer {
            it?.let {
                if (it == "No Internet") {
                    Utils.createdialog(resources.getString(R.string.no_internet), activity!!)
                } else if (it == "Please Try again") {
                    Utils.createdialog(resources.getString(R.string.please_try_again), activity!!)
                } else {
                    Utils.createdialog(it, activity!!)
                }
            }

        })


        // The dialog's message comes straight from the view model.
        viewModel.showconfirm.observe(viewLifecycleOwner, Observer {
            val builder =
                AlertDialog.Builder(activity!!)
            builder.setTitle(com.melnelio.rio.seafarerportalandroid.R.string.app_name)
            builder.setMessage(it)
            // Yes sets controlEntity[0].saveFlag to YES on the shared model and submits it again,
            // so the flag stays set for any later submission. An empty controlEntity list makes
            // get(0) throw.
            builder.setPositiveButton(
                resources.getString(com.melnelio.rio.seafarerportalandroid.R.string.yes),
                DialogInterface.OnClickListener { dialog, which ->


                    model.controlEntity.get(0).saveFlag = "YES"


                    viewModel.addallotment(model)


                })
            // No only closes the dialog; the model keeps its previous saveFlag and nothing is
            // sent.
            builder.setNegativeButton(
                resources.getString(com.melnelio.rio.seafarerportalandroid.R.string.no),
                DialogInterface.OnClickListener { dialog, which ->
                    dialog.dismiss()
                })
            builder.show()

        })

    }
    /**
     * Uses the given view's window token, so the view must still be attached; the flags argument
     * is 0, meaning no extra hide conditions.
     */
    fun hideKeyboardFrom(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

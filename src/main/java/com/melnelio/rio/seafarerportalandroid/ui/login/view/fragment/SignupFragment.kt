/*
 * Runs the sign-up screen. It inflates a data-bound layout, then attaches a SignupViewModel and a
 * blank RegisterRequestModel to it. It turns the view model's events into UI: validation text
 * becomes a snackbar, the sign-in event swaps in SignInFragment, success opens a dialog fragment
 * and error strings open dialogs. Pressing Done on the password field clicks the form's button, so
 * the keyboard can submit the form.
 */
package com.melnelio.rio.seafarerportalandroid.ui.login.view.fragment

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.snackbar.Snackbar
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.base.BaseFragment
import com.melnelio.rio.seafarerportalandroid.custom.CustomButton
import com.melnelio.rio.seafarerportalandroid.custom.CustomEditText
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentSignUpBinding
import com.melnelio.rio.seafarerportalandroid.ui.login.model.RegisterRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.login.viewmodel.SignupViewModel
import com.melnelio.rio.seafarerportalandroid.utils.FragmentUtils
import com.melnelio.rio.seafarerportalandroid.utils.Utils

class SignupFragment : BaseFragment() {

    lateinit var mViewModel: SignupViewModel

    lateinit var mBinding: FragmentSignUpBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept in a lateinit field because onActivityCreated and the observers read
        // it later, and onCreateView runs before both.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up, container, false)
        return mBinding.root

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is scoped to this fragment, so the same instance is returned while the
        // fragment lives.
        mViewModel = ViewModelProviders.of(this).get(SignupViewModel::class.java)
        mBinding.viewmodel = mViewModel
        // Setting a lifecycle owner lets LiveData used in the layout's binding expressions update
        // the views.
        mBinding.lifecycleOwner = this
        // The form starts with two empty strings, so the bound fields open blank.
        mBinding.registerSendModel= RegisterRequestModel("","")

        mViewModel.mInputValidation.observe(viewLifecycleOwner, Observer {
            val mSnackBar = Snackbar.make(mBinding.root, it, Snackbar.LENGTH_LONG)
            mSnackBar.show()
        })

        mViewModel.mSignInFragment.observe(viewLifecycleOwner, Observer {
            // The activity can be null if the event arrives while the fragment is detached, so
            // navigation is skipped then.
            if (activity != null) {
                FragmentUtils.addFragment(
                    activity as AppCompatActivity, SignInFragment(), R.id.fragmentContainer,
                    false
                )
            }
        })

        mViewModel.success.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            Utils.createdialogfragment("Y", it, childFragmentManager)

        })
        mViewModel.showdialog.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            if (it != null) {
                // These two fixed strings match what the view model posts for an IOException or a
                // null response, and they are swapped for localized resources; any other text,
                // such as a server message, is shown as-is.
                if (it.equals("No Internet")) {
                    Utils.createdialog(resources.getString(R.string.no_internet),activity!!)
                } else if (it.equals("Please Try again")) {
                    Utils.createdialog(resources.getString(R.string.please_try_again),activity!!)
                } else {
                    Utils.createdialog(it,activity!!)

                }
            }
        })


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pressing Done on the password field triggers the same click as tapping the button; other
        // IME actions return false, so default handling continues.
        requireView()!!.findViewById<CustomEditText>(R.id.pass_etxt).setOnEditorActionListener(
            object: TextView.OnEditorActionListener {
                override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    if(actionId == EditorInfo.IME_ACTION_DONE) {
                        requireView()!!.findViewById<CustomButton>(R.id.button).performClick()
                        return true
                    }
                    return false
                }
            })
    }


}

/*
 * Drives the forgot-password screen. It inflates a data-bound layout, then binds a fragment-scoped
 * ForgotPasswordViewModel and an empty ForgotPwdSendModel to it, so the layout's fields and button
 * act on them directly. The fragment then reacts to three LiveData streams. One returns to
 * SignInFragment, one shows validation text in a Snackbar, and one maps known status messages to
 * localized dialogs. onCreateView must run before onActivityCreated, because the binding it
 * creates is used there.
 */
package com.melnelio.rio.seafarerportalandroid.ui.login.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.snackbar.Snackbar
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.base.BaseFragment
import com.melnelio.rio.seafarerportalandroid.custom.CustomButton
import com.melnelio.rio.seafarerportalandroid.custom.CustomEditText
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentForgotPasswordBinding
import com.melnelio.rio.seafarerportalandroid.ui.login.model.ForgotPwdSendModel
import com.melnelio.rio.seafarerportalandroid.ui.login.viewmodel.ForgotPasswordViewModel
import com.melnelio.rio.seafarerportalandroid.utils.FragmentUtils
import com.melnelio.rio.seafarerportalandroid.utils.Utils

class ForgetPasswordFragment : BaseFragment() {
    lateinit var mViewModel: ForgotPasswordViewModel
    lateinit var mBinding: FragmentForgotPasswordBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_password, container, false)
        // Setting the lifecycle owner lets LiveData bound in the layout refresh the views while
        // the fragment is active.
        mBinding.lifecycleOwner = this
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The model starts with an empty string, so the email field opens blank.
        val forgotPwdSendModel = ForgotPwdSendModel("")
        mViewModel = ViewModelProviders.of(this).get(ForgotPasswordViewModel::class.java)
        mBinding.viewmodel = mViewModel
        mBinding.forgotPwdSendModel = forgotPwdSendModel
        // The emitted value is ignored; any emission swaps SignInFragment into fragmentContainer.
        mViewModel.mSignInFragment.observe(viewLifecycleOwner, Observer {

            activity?.also {
                FragmentUtils.addFragment(
                    it as AppCompatActivity,
                    SignInFragment(),
                    R.id.fragmentContainer,
                    false
                )
            }

        })
        mViewModel.mInputValidation.observe(viewLifecycleOwner, Observer {
            Snackbar.make(mBinding.root, it, Snackbar.LENGTH_LONG).show()

        })
        mViewModel.showdialog.observe(viewLifecycleOwner, Observer {
            if(it != null){
            // Only these exact texts are mapped to string resources; any other text, such as a
            // server message, falls to the last branch and is shown unchanged.
            if(it.equals("No Internet")){
                Utils.createdialog(resources.getString(R.string.no_internet),activity!!)
            }
          else if(it.equals("Please Try again")){
                Utils.createdialog(resources.getString(R.string.please_try_again),activity!!)
            }
            else if(it.equals("Please check your mail")){
                Utils.createdialog(resources.getString(R.string.check_mail),activity!!)
            }
            else{
                Utils.createdialogfragment("I",it,childFragmentManager)

            }}
        })
        // Pressing Done on the keyboard clicks the submit button, so it takes the same path as a
        // tap; returning true consumes the action, and other actions fall through.
        this.view!!.findViewById<CustomEditText>(R.id.email_txt).setOnEditorActionListener { v, actionId, event ->
            if(actionId == EditorInfo.IME_ACTION_DONE){
                this.view!!.findViewById<CustomButton>(R.id.button).performClick()
              true
            }else{
                false
            }
        }
    }

}

/*
 * Lets a user change their password in a two-step exchange with the server through
 * ChangePasswordViewModel. Tapping update validates the three trimmed fields, then sends a request
 * with status "N", and a "Y" reply to it shows the server's notice in a custom dialog. Confirming
 * that dialog resends the same request with status "Y", and the next "Y" reply shows success,
 * resets status and clears the fields. The status field is shared between sending and the response
 * observer, so the observer's branch depends on which step was sent last.
 */
package com.melnelio.rio.seafarerportalandroid.ui.change_password.view

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.databinding.ActivityChangePasswordBinding
import com.melnelio.rio.seafarerportalandroid.ui.change_password.model.ChangePasswordReq
import com.melnelio.rio.seafarerportalandroid.ui.change_password.viewModel.ChangePasswordViewModel
import com.melnelio.rio.seafarerportalandroid.utils.CustomDialogFrag
import com.melnelio.rio.seafarerportalandroid.utils.Utils

class ChangePassword : AppCompatActivity(), View.OnClickListener,
    CustomDialogFrag.CustomDialogClickEvent {

    /**
     * Both are set in bind(), which must run in onCreate before any listener or observer uses
     * them.
     */
    lateinit var mDataBinding: ActivityChangePasswordBinding
    lateinit var mViewModel: ChangePasswordViewModel

    /**
     * Filled by checkValidation and reused unchanged by the confirming resend in
     * okButtonCustomDialog.
     */
    private var oldPassword = ""
    private var newPassword = ""
    private var conPassword = ""
    private var userName = ""
    /**
     * "N" marks the first request and "Y" the confirming one; the response observer reads it to
     * pick the notice or the success dialog.
     */
    private var status = "N"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind()
        // The back button sits in the included layout, so it is looked up by id.
        mDataBinding.include.findViewById<AppCompatImageView>(R.id.back_btn).setOnClickListener(this)
        mDataBinding.updatePassword.setOnClickListener(this)
        this.userName = Utils.getvaluefromsp(this, this, "email")
    }

    private fun bind(): View {
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_change_password)
        mViewModel = ViewModelProviders.of(this).get(ChangePasswordViewModel::class.java)

        mDataBinding.lifecycleOwner = this
        mDataBinding.viewModel = mViewModel
        return mDataBinding.root
    }

    private fun updatePassword() {
        if (checkValidation()) {
            // Each submit restarts at the first step, even if an earlier confirmation was left
            // unanswered.
            status = "N"
            changePasswordLisner(ChangePasswordReq(userName, oldPassword, newPassword, status))
        }
    }

    private fun checkValidation(): Boolean {
        // Clears errors from a previous attempt so only the current failure shows.
        mDataBinding.tiOldPsw.error = null
        mDataBinding.tiNewPsw.error = null
        mDataBinding.tiConfirmPsw.error = null

        // Trimmed, so input of only spaces counts as empty.
        this.oldPassword = mDataBinding.oldPsw.text.toString().trim()
        this.newPassword = mDataBinding.newPsw.text.toString().trim()
        this.conPassword = mDataBinding.confirmPsw.text.toString().trim()
        // Checks stop at the first failure and mark only that field; an empty old password hides
        // any problem with the new one.
        if (oldPassword.equals("")) {
            mDataBinding.tiOldPsw.error = getString(R.string.enter_old_password)
            return false
        } else if (newPassword.equals("")) {
            mDataBinding.tiNewPsw.error = getString(R.string.enter_new_password_change)
            return false
        } else if (!checkAlphanumeric(newPassword)) {
            mDataBinding.tiNewPsw.error = getString(R.string.password_must_contains)
            return false
        } else if (conPassword.equals("")) {
            mDataBinding.tiConfirmPsw.error = getString(R.string.enter_confirm_password)
            return false
        } else if (!newPassword.equals(conPassword)) {
            mDataBinding.tiConfirmPsw.error = getString(R.string.password_mismatch)
            return false
        }
        return true
    }

    private fun changePasswordLisner(model: ChangePasswordReq) {
        // A null result means the call produced no response.
        mViewModel.changePassword(model).observe(this, Observer {
            if (it == null) {
                Utils.createdialogfragment(
                    "N", getString(R.string.something_went_wrong),
                    supportFragmentManager
                )
            } else if (it.CommonEntity.transactionStatus.equals("N")) {
                Utils.createdialogfragment(
                    it.CommonEntity.transactionStatus,
                    it.CommonEntity.message,
                    supportFragmentManager
                )
            } else if (it.CommonEntity.transactionStatus.equals("Y")) {
                // Reply to the first step: the notice dialog's OK button calls back into this
                // activity to send the confirming request.
                if (status.equals("N")) {
                    Utils.createCustomdialogfragment(
                        getString(R.string.notice),
                        it.CommonEntity.message, this, supportFragmentManager
                    )
                } else {
                    // Reply to the confirming step: status returns to "N" so a later submit starts
                    // over.
                    status = "N"
                    Utils.createdialogfragment(
                        it.CommonEntity.transactionStatus,
                        getString(R.string.password_change_success),
                        supportFragmentManager
                    )
                    clearText()
                }
            }
        })

        // Two known texts are swapped for localized strings; any other text is shown unchanged.
        mViewModel.showdialog.observe(this, Observer {
            if (it != null) {
                when (it) {
                    "No Internet" -> {
                        Utils.createdialog(getString(R.string.no_internet), this)
                    }
                    "Please Try again" ->
                        Utils.createdialog(getString(R.string.please_try_again), this)
                    else -> Utils.createdialog(it, this)
                }
            }
        })
    }

    // At least one upper case letter, one lower case letter, one digit and six characters
    private fun checkAlphanumeric(value: String): Boolean {
        // "Abc123" passes; "abc123" fails for lacking a capital, and "Ab1" fails at length three.
        val pattern = "^(?=.*?[A-Z])(?=.*?[a-z])(?=.*?[0-9]).{6,}\$"
        val regex = Regex(pattern)
        return regex.matches(value)
    }

    fun clearText() {
        mDataBinding.oldPsw.text?.clear()
        mDataBinding.newPsw.text?.clear()
        mDataBinding.confirmPsw.text?.clear()
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.back_btn -> {
                finish()
            }
            R.id.updatePassword -> {
                updatePassword()
            }
        }
    }


    /**
     * Sends the confirming request with the values from the last validation.
     */
    override fun okButtonCustomDialog() {
        status = "Y"
        changePasswordLisner(ChangePasswordReq(userName, oldPassword, newPassword, status))
    }

    /**
     * Sends nothing, leaving status at "N" so the next submit starts from the first step.
     */
    override fun cancelButtonCustomDialog() {

    }
}

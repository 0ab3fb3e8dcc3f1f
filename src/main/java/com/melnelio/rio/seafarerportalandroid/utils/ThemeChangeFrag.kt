/*
 * Asks the user to confirm switching the app to dark or light mode and relaunches it if they
 * agree. The target mode is a boolean kept in the fragment arguments and read back through status.
 * onViewCreated routes the cancel, change and close views to this fragment's onClick and picks the
 * message text from status. Choosing change stores the choice under darkTheme, switches the mode
 * through MyApplication, finishes the activities of the task and starts SplashActivity. Cancel and
 * close only dismiss the dialog.
 */
package com.melnelio.rio.seafarerportalandroid.utils

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.DialogFragment

import com.melnelio.rio.seafarerportalandroid.base.MyApplication
import com.melnelio.rio.seafarerportalandroid.custom.CustomButton
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewRegular
import com.melnelio.rio.seafarerportalandroid.ui.splash.SplashActivity
import com.oblelin.seafarerportal.hurtigruten.R

class ThemeChangeFrag() : DialogFragment(), View.OnClickListener {

    // status is kept in the arguments, so a copy that the framework recreates has it too.
    constructor(status: Boolean) : this() { arguments = Bundle().apply { putBoolean("status", status) } }
    /**
     * The flag is read on every access; requireArguments throws if no arguments bundle was ever
     * set, and a bundle without the key gives false, which means light mode.
     */
    val status: Boolean get() = requireArguments().getBoolean("status")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, com.melnelio.rio.seafarerportalandroid.R.style.ThemeOverlay_AppCompat_Dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return inflater.inflate(com.melnelio.rio.seafarerportalandroid.R.layout.dialog_theme, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All three views share onClick below, which tells them apart by view id.
        requireView().findViewById<CustomButton>(com.melnelio.rio.seafarerportalandroid.R.id.btnCancel).setOnClickListener(this)
        requireView().findViewById<CustomButton>(com.melnelio.rio.seafarerportalandroid.R.id.btnChange).setOnClickListener(this)
        requireView().findViewById<AppCompatImageView>(com.melnelio.rio.seafarerportalandroid.R.id.close).setOnClickListener(this)

        // true means the user is switching to dark mode, so the prompt names the mode to be
        // applied.
        if (status) {
            requireView().findViewById<CustomTextViewRegular>(com.melnelio.rio.seafarerportalandroid.R.id.message).text = "Tap OK to relaunch app with Dark mode"
        } else {
            requireView().findViewById<CustomTextViewRegular>(com.melnelio.rio.seafarerportalandroid.R.id.message).text = "Tap OK to relaunch app with Light mode"
        }

    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.setGravity(Gravity.CENTER)
    }

    override fun onClick(v: View?) {
                when (v!!.id) {
                    R.id.btnCancel -> {
                        dismiss()
                    }
                    R.id.btnChange -> {
                        if (status) {
                            // The choice is stored as the string "true" rather than a boolean, and
                            // it is written before the relaunch so the new start can read it.
                            Utils.putvaluetosp(activity!!, context!!, "darkTheme", "true")
                            MyApplication.setNightMode()
                            // Finishing the affine activities first means the relaunched
                            // SplashActivity has no older screens behind it that were drawn in the
                            // previous mode.
                            activity!!.finishAffinity()
                            startActivity(Intent(context, SplashActivity::class.java))
                        } else {
                            // Mirrors the dark branch with "false" and day mode; the two branches
                            // differ only in these values.
                            Utils.putvaluetosp(activity!!, context!!, "darkTheme", "false")
                            MyApplication.setDayMode()
                            activity!!.finishAffinity()
                            startActivity(Intent(context, SplashActivity::class.java))
                        }
                    }
                    R.id.close -> {
                        dismiss()
                    }
                }
    }

}

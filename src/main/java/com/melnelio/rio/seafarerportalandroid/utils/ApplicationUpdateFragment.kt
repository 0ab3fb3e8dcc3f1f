/*
 * Shows an app update notice as a frameless dialog, built from the AppUpdateNotification kept in
 * its arguments. onViewCreated reads notifyStatus to choose which buttons show and what the update
 * button does. It loads the release notes as HTML, or hides the scroll view when there are none.
 * For status "L", a click shows the progress bar and launches a coroutine that calls
 * updateAppInfo. That call sends the device and employee ids to the API, then hides the bar and
 * dismisses the dialog.
 */
package com.melnelio.rio.seafarerportalandroid.utils

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.custom.CustomProgressBar
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewRegular
import com.melnelio.rio.seafarerportalandroid.custom.CustomWebView
import com.melnelio.rio.seafarerportalandroid.network.ApiClient
import com.melnelio.rio.seafarerportalandroid.ui.home.model.AppUpdateNotification
import com.melnelio.rio.seafarerportalandroid.ui.home.model.UpdateInfoSendModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class ApplicationUpdateFragment() : DialogFragment() {

    // The notification is kept in the arguments, so a copy that the framework recreates has it too.
    constructor(appUpdateNotification: AppUpdateNotification) : this() {
        arguments = Bundle().apply { putSerializable("appUpdateNotification", appUpdateNotification) }
    }
    /**
     * Read from the arguments on every access, not cached; requireArguments throws if the fragment
     * was built with the no-argument constructor and no arguments were set.
     */
    val appUpdateNotification: AppUpdateNotification
        get() = requireArguments().getSerializable("appUpdateNotification") as AppUpdateNotification

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME removes the dialog's own frame, so only the inflated layout is drawn.
        setStyle(STYLE_NO_FRAME, R.style.ThemeOverlay_AppCompat_Dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A transparent window background lets the layout's own shape show; the double !! expects
        // a dialog to exist, which holds when the fragment is shown as a dialog.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.fragment_application_update, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // For statuses "F" and "L" the cancel button is hidden, leaving only the update button.
        if (appUpdateNotification.notifyStatus == "F" || appUpdateNotification.notifyStatus == "L") {
            requireView().findViewById<CustomTextViewRegular>(R.id.cancel).visibility =
                View.GONE
        }
        if (appUpdateNotification.notifyStatus == "L") {
            requireView().findViewById<CustomTextViewRegular>(R.id.update).text =
                resources.getString(R.string.ok)
        }

        val title = view.findViewById<AppCompatTextView>(R.id.title)

        // Null or empty notes hide the nested scroll view instead of loading an empty page.
        if (appUpdateNotification.releaseNotes != "" && appUpdateNotification.releaseNotes != null) {
            val webView: CustomWebView =
                requireView().findViewById<View>(R.id.webView) as CustomWebView
            // The HTML is loaded as a string with no base or history URL, decoded as utf-8.
            webView.loadDataWithBaseURL(
                null,
                appUpdateNotification.releaseNotes,
                "text/html",
                "utf-8",
                null
            )
        } else {
            val nestedScrollView: NestedScrollView =
                requireView().findViewById<View>(R.id.nestedScrollView) as NestedScrollView
            nestedScrollView.visibility = View.GONE
        }

        title.text = appUpdateNotification.title

        requireView().findViewById<CustomTextViewRegular>(R.id.cancel).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<CustomTextViewRegular>(R.id.update).setOnClickListener {
            // Statuses other than "F" and "L" give the update button no action, and only cancel
            // closes the dialog.
            if (appUpdateNotification.notifyStatus == "F") {
                val intent =
                    Intent(Intent.ACTION_VIEW, Uri.parse(appUpdateNotification.appStoreURL))
                startActivity(intent)
                dismiss()
            } else if (appUpdateNotification.notifyStatus == "L") {
                requireView().findViewById<CustomProgressBar>(R.id.progressBar).visibility =
                    View.VISIBLE
                // Stores "1.0.1" under the key "version" through Utils before the request is sent,
                // so it is stored even if the request later fails.
                activity?.let { Utils.putvaluetosp(it, activity!!, "version", "1.0.1") }
                // The device and employee ids are read back through Utils and sent with the type
                // "VERSION" and the value "1.0.1".
                val devId = Utils.getvaluefromsp(activity!!, activity!!, "devid")
                val empId = Utils.getvaluefromsp(activity!!, activity!!, "empid")
                val updateInfoSendModel =
                    UpdateInfoSendModel(devId, empId, "VERSION", "1.0.1")
                // Runs on Main so the view changes after the request run on the UI thread; on
                // failure the catch hides the bar but keeps the dialog open, so the user can press
                // update again.
                GlobalScope.launch(Dispatchers.Main) {
                    try {
                        updateAppInfo(updateInfoSendModel)
                    } catch (e: Exception) {
                        // The view may already be destroyed when the request fails, hence the safe
                        // calls.
                        view?.findViewById<CustomProgressBar>(R.id.progressBar)?.visibility =
                            View.GONE
                    }
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Centres the dialog window each time the fragment resumes.
        dialog?.window?.setGravity(Gravity.CENTER)
    }

    suspend fun updateAppInfo(updateInfoSendModel: UpdateInfoSendModel) {
        // coroutineScope returns only after the launched request finishes, so the progress bar
        // stays up until then; if the request throws, the exception leaves here and the caller
        // hides the bar.
        coroutineScope {
            launch {
                val apiRepo = ApiClient.create()
                apiRepo.updateinfo(updateInfoSendModel)
            }

        }
        // If the view was destroyed while the request ran, this returns without touching the bar
        // or dismissing.
        val rootView = view ?: return
        rootView.findViewById<CustomProgressBar>(R.id.progressBar).visibility =
            View.GONE
        dismiss()
    }

}

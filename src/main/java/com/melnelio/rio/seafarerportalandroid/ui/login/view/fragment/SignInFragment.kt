/*
 * Runs the sign-in screen: it inflates a data-bound layout, builds a login request and binds it,
 * together with the view model, to the layout. The view model's LiveData streams then drive the
 * screen. Sign-up and forgot-password events add fragments to the container, validation text shows
 * as a snackbar, and dialog messages become alerts. A successful login list is copied into shared
 * preferences before the walkthrough or the dashboard opens. A support link builds an email with
 * device details and attaches any log files found under the public Documents folder.
 */
package com.melnelio.rio.seafarerportalandroid.ui.login.view.fragment

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.snackbar.Snackbar
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.base.BaseFragment
import com.melnelio.rio.seafarerportalandroid.custom.CustomButton
import com.melnelio.rio.seafarerportalandroid.custom.CustomEditText
import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentSignInBinding
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.view.DashBoard
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model.Attachment
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model.TravelTicketDetail
import com.melnelio.rio.seafarerportalandroid.ui.login.model.LoginRequestmodel
import com.melnelio.rio.seafarerportalandroid.ui.login.view.activity.WalkthroughActivity
import com.melnelio.rio.seafarerportalandroid.ui.login.viewmodel.SigninViewModel
import com.melnelio.rio.seafarerportalandroid.utils.FragmentUtils
import com.melnelio.rio.seafarerportalandroid.utils.Utils
import java.io.File
import java.util.UUID

class SignInFragment : BaseFragment() {
    /**
     * Assigned in onViewCreated before listners() is called, because every observer registered
     * there reads this field.
     */
    lateinit var mViewModel: SigninViewModel
    lateinit var mBinding:FragmentSignInBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false, so the fragment manager attaches the returned root to the
        // container itself.
        mBinding=DataBindingUtil.inflate(inflater,R.layout.fragment_sign_in,container,false)
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // refresh the views.
        mBinding.lifecycleOwner=this
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val countrycode=""
        // A new random id is generated each time the view is created, so it differs across
        // recreations and launches.
        val deviceId=UUID.randomUUID().toString()
        // Fields are positional. The token comes from shared preferences, and if the fragment has
        // no activity, the let yields null and the !! throws.
        val obj=
            LoginRequestmodel(
                "Closed",
                deviceId,
                "ANDROID",
                "",
                activity?.let {
                    Utils.getvaluefromsp(
                        it,
                        requireActivity(),
                        "token"
                    )
                }!!,
                countrycode,
                "1.0.1"
            )
        mViewModel = ViewModelProviders.of(this)
            .get(SigninViewModel::class.java)
        mBinding.viewmodel=mViewModel
        mBinding.loginSendmodel=obj
        listners()
        val loginpassword= requireView().findViewById<CustomEditText>(R.id.pass_etxt)
        // Pressing Done on the keyboard reuses the sign-in button's click path. Returning true
        // consumes that action, and false leaves other IME actions to default handling.
        loginpassword.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val signinbutton= requireView().findViewById<CustomButton>(R.id.button)
                signinbutton.performClick()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        val tvAppSupport = requireView().findViewById<TextView>(R.id.tvAppSupport)
        tvAppSupport.setOnClickListener {
            val osVer: String
            val model: String
            val appName: String
            val appVersionName: String
            var appVersionCode = ""

            osVer = Build.VERSION.SDK_INT.toString()
            model = Build.MODEL
            appName = getString(R.string.app_name_for_support_mail)
            appVersionName = "1.0.1"
            appVersionCode = "2"

            // SEND_MULTIPLE is used so that EXTRA_STREAM can carry a list of URIs. EXTRA_EMAIL
            // must be given as an array of recipients.
            val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
            intent.type = "text/plain"
            intent.putExtra(
                Intent.EXTRA_EMAIL,
                arrayOf(getString(R.string.support_email))
            )
            intent.putExtra(Intent.EXTRA_SUBJECT, "Seafarer Portal Android Support")
            intent.putExtra(
                Intent.EXTRA_TEXT,
                "Comments:\n\n\nName:\n\nOS: Android Version " + osVer + "\nApp Version: " + appVersionName + "\nApp Version Code: " + appVersionCode + "\nApp Name: " + appName + "\nDevice: " + model + "\n\n\nSent from my Android phone "
            )


            val dir =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
            // Resolves to Documents/<folder_name>/logs under public external storage.
            val path =
                dir.absolutePath + "/" + resources.getString(R.string.folder_name) + "/logs"

            val file1 = File(path)
            // listFiles returns null when the folder is missing or is not a directory. The !!
            // below then throws inside the try and is swallowed, which leaves uris empty.
            val listFile = file1.listFiles()

            val uris = ArrayList<Uri>()
            // If getUriForFile throws partway through the loop, the files already added stay
            // attached and the rest are skipped.
            try {
                for (file in listFile!!) {
                    uris.add(
                        FileProvider.getUriForFile(
                            requireActivity(),
                            "com.oblelin.seafarerportal.hurtigruten.provider", file
                        )
                    )
                }
            } catch (e: Exception) {
            }

            try {
                val logDir =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
                val logPath =
                    logDir.absolutePath + "/" + resources.getString(R.string.folder_name) + "/temperature_log.txt"

                val mFile = File(logPath)
                // The temperature log is attached only when it exists, and any failure here is
                // ignored so the email can still be sent.
                if (mFile.exists()) {
                    uris.add(
                        FileProvider.getUriForFile(
                            requireActivity(),
                            "com.oblelin.seafarerportal.hurtigruten.provider", mFile
                        )
                    )
                }
            } catch (e: Exception) {
            }

            // The list may be empty, and the chooser still opens with the text body alone.
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
            startActivity(Intent.createChooser(intent, "Send Email"))


        }

    }

    private fun listners() {
        mViewModel.mSignUpFragment.observe(viewLifecycleOwner, Observer {
            activity?.let { activity ->
                FragmentUtils.addFragment(activity as AppCompatActivity,SignupFragment(),R.id.fragmentContainer,true)
            }
        })

        // data is read by index from 0 to 10. If it is shorter, for example with seven entries,
        // keys up to ExpenseTag and showCaseMenuExpand are written, then data[7] throws and is
        // swallowed, so Status, NationalityCode, code, email and calendar_event_status stay unset.
        mViewModel.loginstatus.observe(viewLifecycleOwner, Observer {data->
            activity?.let {activity->
                try {
                    Utils.putvaluetosp(activity,activity,"empid",data[0])
                    Utils.putvaluetosp(activity,activity,"devid",data[1])
                    Utils.putvaluetosp(activity,activity,"propic",data[2])
                    Utils.putvaluetosp(activity,activity,"doadate",data[3])
                    Utils.putvaluetosp(activity,activity,"uname",data[4])
                    Utils.putvaluetosp(activity,activity,"rank",data[5])
                    Utils.putvaluetosp(activity,activity,"ExpenseTag",data[6])
                    Utils.putvaluetosp(activity,activity,"showCaseMenuExpand","false")
                    Utils.putvaluetosp(activity,activity,"Status",data[7])
                    Utils.putvaluetosp(activity,activity,"NationalityCode",data[8])
                    Utils.putvaluetosp(activity,activity,"code",data[9])
                    Utils.putvaluetosp(activity,activity,"email",data[10])
                    Utils.putvaluetosp(activity,activity,"calendar_event_status","false")

                } catch (e: Exception) {
                }

                // An exact match with the empty string opens the walkthrough. Any other value,
                // including null, opens the dashboard.
                val isFirstLogin = this.activity?.let { Utils.getvaluefromsp(it, requireActivity(), "isFirstLogin") }

                if (isFirstLogin == ""){
                    startActivity(Intent(activity,WalkthroughActivity::class.java))
                    activity.finish()
                }else{
                    startActivity(Intent(activity, DashBoard::class.java))
                    activity.finish()
                }

                //Travel ticket delete
                val ticketBox = ObjectBox.get().boxFor(TravelTicketDetail::class.java)
                val attachmentBox = ObjectBox.get().boxFor(Attachment::class.java)
                ticketBox.removeAll()
                attachmentBox.removeAll()
            }
        })

        mViewModel.mForgotPassword.observe(viewLifecycleOwner, Observer {
            activity?.let { activity ->
                FragmentUtils.addFragment(activity as AppCompatActivity,ForgetPasswordFragment(),R.id.fragmentContainer,true)
            }
        })
        // The emitted string is shown verbatim, so the view model supplies ready-to-display text.
        mViewModel.mInputValidation.observe(viewLifecycleOwner, Observer {
            Snackbar.make(mBinding.root,it, Snackbar.LENGTH_LONG).show()
        })
        // Two exact strings are mapped to localized resources and shown through createdialog. Any
        // other non-null message goes verbatim to a dialog fragment on the child fragment manager.
        mViewModel.showdialog.observe(viewLifecycleOwner, Observer {
            if(it!=null) {
                if (it == "No Internet") {
                    val message = resources.getString(R.string.no_internet)
                    Utils.createdialog(message, activity!!)
                } else if (it == "Please Try again") {
                    val message = resources.getString(R.string.please_try_again)
                    Utils.createdialog(message, activity!!)
                } else {
                    Utils.createdialogfragment("N",it,childFragmentManager)
                }
            }
        })

    }

}

/*
 * Shows the COVID-19 menu screen. It inflates a data-bound layout, attaches a view model, and
 * sends the back button and four menu cards to one click handler that opens the matching fragment
 * in R.id.homeframe. Once the activity exists, it reads every stored QuarantineDetail from
 * ObjectBox and keeps the from/to pair whose start date is latest. It then shows those dates on
 * the self-isolation card, or hides them. If any record exists and the pop-up has not yet been
 * shown, it checks whether battery optimization is ignored and may show an info dialog.
 */
package com.melnelio.rio.seafarerportalandroid.ui.covid.view

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.base.BaseFragment
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView
import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentCovidBinding
import com.melnelio.rio.seafarerportalandroid.ui.covid.viewmodel.CovidFragmentViewModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.QuarantineDetail
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.temperaturecalendar.view.TemperatureCalendar
import com.melnelio.rio.seafarerportalandroid.utils.CustomDialogFrag
import com.melnelio.rio.seafarerportalandroid.utils.FragmentUtils

import io.objectbox.Box

import java.text.SimpleDateFormat
import java.util.Date

class CovidFragment : BaseFragment(), View.OnClickListener, CustomDialogFrag.CustomDialogClickEvent {
    lateinit var mBinding: FragmentCovidBinding
    lateinit var mViewmodel: CovidFragmentViewModel
    /**
     * Set to true only after the battery dialog is shown, so later onActivityCreated calls on this
     * same fragment instance skip the check.
     */
    var isPopUpShown = false


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate<FragmentCovidBinding>(
            inflater,
            R.layout.fragment_covid,
            container,
            false
        )
        // Makes this fragment the lifecycle owner, so LiveData used in layout binding expressions
        // updates with the fragment's lifecycle.
        mBinding.lifecycleOwner=this
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag is assigned rather than OR-ed, so it replaces any system UI visibility flags
        // already on the decor view.
        activity?.window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_FULLSCREEN)
        // Scoped to this fragment, so the same view model instance survives configuration changes.
        mViewmodel = ViewModelProviders.of(this).get(CovidFragmentViewModel::class.java)
        mBinding.viewmodel = mViewmodel
    }

    /**
     * Runs after onViewCreated, so mBinding, mViewmodel and requireView() are already available
     * here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mBinding.toolbar.findViewById<CustomTextView>(R.id.title_text).text =
            resources.getString(R.string.covid19)
        mBinding.toolbar.findViewById<AppCompatImageView>(R.id.back_btn).setOnClickListener(this)
        mBinding.constraintCovidResource.setOnClickListener(this)
        mBinding.constraintCovidTemp.setOnClickListener(this)
        mBinding.constraintCovidContact.setOnClickListener(this)
        mBinding.constraintSelfIsolation.setOnClickListener(this)

        val quarantineBox: Box<QuarantineDetail> =
                ObjectBox.get().boxFor(QuarantineDetail::class.java)
        // An unfiltered query, so every stored record is considered.
        val quartineAllArray = quarantineBox.query().build().find()
        // Holds either no dates or exactly two: index 0 is the chosen start date and index 1 its
        // end date.
        val quartineFromToArray = ArrayList<Date>()


        if (!quarantineBox.isEmpty) {
            // The battery prompt depends only on at least one record existing, even if none of the
            // dates parse.
            if (!isPopUpShown)
                checkBatteryOptimization()

            for (data in quartineAllArray) {
                val fromDate = data.quarantineFromDate
                val toDate = data.quarantineToDate
                try {
                    val fromDateObj = sdf.parse(fromDate)
                    val toDateObj = sdf.parse(toDate)
                    // The first record whose two dates both parse fills the pair.
                    if (quartineFromToArray.size == 0) {
                        quartineFromToArray.add(fromDateObj)
                        quartineFromToArray.add(toDateObj)
                    } else if (quartineFromToArray[0] < fromDateObj) {
                        // The pair is cleared before the new dates are added, so the list never
                        // grows past two entries.
                        quartineFromToArray.clear()
                        quartineFromToArray.add(fromDateObj)
                        quartineFromToArray.add(toDateObj)
                    }
                } catch (e: Exception) {
                }
            }
        }

        // Empty means there were no records or none had parseable dates, so the card gets the
        // white background and its text is hidden.
        if (quartineFromToArray.size == 0) {
            requireView().findViewById<ConstraintLayout>(R.id.constraintSelfIsolation).background=
                resources.getDrawable(R.drawable.grey_border_corner_round_white)
            requireView().findViewById<TextView>(R.id.selfIsolationDesc).visibility= View.GONE
            requireView().findViewById<TextView>(R.id.txtIsolationDates).visibility= View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.selfIsolationDesc).visibility= View.VISIBLE
            requireView().findViewById<TextView>(R.id.txtIsolationDates).visibility= View.VISIBLE
            // Dates are formatted back with the same pattern and joined by "  to  ", with two
            // spaces on each side.
            requireView().findViewById<TextView>(R.id.txtIsolationDates).text = sdf.format(quartineFromToArray[0]) + "  to  " + sdf.format(quartineFromToArray[1])
            requireView().findViewById<ConstraintLayout>(R.id.constraintSelfIsolation).background=
                resources.getDrawable(R.drawable.grey_border_corner_round_grey)
        }
    }
    /**
     * The property initializer runs when the object is constructed, so the formatter is ready
     * before onActivityCreated uses it. Month abbreviations follow the default locale for both
     * parse and format.
     */
    val sdf = SimpleDateFormat("dd-MMM-yyyy")

    fun checkBatteryOptimization() {
        // Check if Android version is greater than Marshmallow
        val context = requireActivity()
        // The dialog is shown only when the app is not exempt from battery optimization and the
        // device runs API 23 or later.
        if (!isIgnoringBatteryOptimizations(context)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                resources.getString(R.string.app_name)

                createdialog()
                isPopUpShown = true
            }
        }
    }

    /**
     * The dialog cannot be cancelled by back or outside taps, so OK is the only way to dismiss it.
     * OK just closes the dialog and does not open settings.
     */
    private fun createdialog() {
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.fragment_dialog)
        val imagevi: AppCompatImageView
        val head: AppCompatTextView?
        val msg: AppCompatTextView?
        val ok: AppCompatTextView
        // These casts are non-null, so a layout without these ids makes the cast throw. The title
        // and message are nullable and are skipped if they are missing.
        imagevi = dialog.findViewById(R.id.image) as AppCompatImageView
        ok = dialog.findViewById(R.id.dismiss) as AppCompatTextView
        head = dialog.findViewById(R.id.title) as AppCompatTextView?
        msg = dialog.findViewById(R.id.message) as AppCompatTextView?

        head?.setText(R.string.app_name)
        ok.setText("OK")

        ok.setOnClickListener {
            dialog.dismiss()
        }

        msg?.setText("Please disable battery optimization of app for the reminders to work properly")

        imagevi.setImageResource(R.drawable.ic_info_icon)
        dialog.show()
    }

    /**
     * Below API 23 this returns true, which means no prompt is shown there. The check uses the
     * application context's package name.
     */
    fun isIgnoringBatteryOptimizations(context: Context): Boolean {
        val pwrm = context.applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager
        val name = context.applicationContext.packageName
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pwrm.isIgnoringBatteryOptimizations(name)
        } else true
    }

    /**
     * A null view or an unknown id matches no branch, so the click is ignored. Each navigation
     * branch casts context to AppCompatActivity.
     */
    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.back_btn -> {
               activity?.supportFragmentManager?.popBackStack()
            }
            R.id.constraintCovidResource -> {
                FragmentUtils.replaceFragment(
                        context as AppCompatActivity,
                        CovidResourceFragment(),
                        R.id.homeframe,
                        true
                )
            }
            R.id.constraintCovidContact -> {
                FragmentUtils.replaceFragment(
                        context as AppCompatActivity,
                        QuickContactFragment(),
                        R.id.homeframe,
                        true
                )
            }
            R.id.constraintCovidTemp -> {
                val fragment = TemperatureCalendar()
                val bundle = Bundle()
                // Passes the "Page" argument with the value "CovidMenu" to TemperatureCalendar
                // through its arguments bundle.
                bundle.putString("Page", "CovidMenu")
                fragment.arguments = bundle
                FragmentUtils.replaceFragment(
                        context as AppCompatActivity,
                        fragment,
                        R.id.homeframe,
                        true
                )
            }
            R.id.constraintSelfIsolation -> {
                FragmentUtils.replaceFragment(
                       context as AppCompatActivity, SelfIsolationFragment(), R.id.homeframe, true
                )
            }
        }
    }

    /**
     * Opens the system list of battery optimization settings. It runs only when a CustomDialogFrag
     * calls back, not from the dialog built in createdialog.
     */
    override fun okButtonCustomDialog() {
        val intent = Intent().apply {
            action = Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS
        }
        startActivity(intent)
    }

    /**
     * Cancelling takes no action.
     */
    override fun cancelButtonCustomDialog() {
    }
    override fun onDetach() {
        super.onDetach()
        // Clears FLAG_LAYOUT_NO_LIMITS on the host window when the fragment is detached.
        requireActivity().window?.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }
}

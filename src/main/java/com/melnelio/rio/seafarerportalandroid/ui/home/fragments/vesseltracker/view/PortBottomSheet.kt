/*
 * Shows the inbound and outbound vessel movements for one port in a bottom sheet with two tabs.
 * onCreateView inflates the data-binding layout and gets the view model. onViewCreated reads the
 * port id from the arguments, observes the view model's list and message LiveData, and then asks
 * the view model for the data using ids read from shared preferences. When a list arrives, a
 * ViewPager2 adapter is built and a TabLayoutMediator labels the two tabs with counts. Tapping an
 * item passes it to the listener and closes the sheet, and setupDialog sets the sheet's peek
 * height through its private behavior.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.view

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.base.Constants
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentPortBottomSheetBinding
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.model.PlanDtParcebleModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.adapter.PortViewPagerAdapter
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model.PortInOutReqObj
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model.VesselPortInOutEntityItem
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.viewmodel.PortBottomSheetVM
import com.melnelio.rio.seafarerportalandroid.utils.Utils

/**
 * portClickListener defaults to null so that the framework can recreate the sheet (after a
 * rotation); a recreated sheet has no listener.
 */
class PortBottomSheet(
    val portClickListener: PortClickListener? = null
) :
    BottomSheetDialogFragment() {

    lateinit var mBinding: FragmentPortBottomSheetBinding
    lateinit var viewModel: PortBottomSheetVM
    lateinit var manager: androidx.recyclerview.widget.LinearLayoutManager
    lateinit var madapter: PortViewPagerAdapter
    /**
     * Sent as the port id in the request below; it stays empty when the sheet has no arguments.
     */
    var portId = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_port_bottom_sheet,
            container,
            false
        )

        // Scoped to this fragment, so the view model and its LiveData belong to this sheet rather
        // than to the activity.
        viewModel = ViewModelProviders.of(this).get(PortBottomSheetVM::class.java)
        mBinding.viewmodel = viewModel
        // Needed so LiveData expressions in the layout follow the view lifecycle and update the
        // bound views.
        mBinding.lifecycleOwner = viewLifecycleOwner

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if(arguments != null){
            portId = arguments?.getString(Constants.PORT_ID).toString()
        }

        // The observers are registered before getPortInOut is called at the end of this method, so
        // they are in place when the response is posted.
        viewModel.mdata.observe(viewLifecycleOwner,object :
            Observer<List<VesselPortInOutEntityItem>> {
            override fun onChanged(mdata: List<VesselPortInOutEntityItem>?) {

                // A null list and an empty list are handled the same way: the noData image is
                // shown and the pager keeps whatever adapter it had before.
                if (mdata != null) {
                    if (mdata.isNotEmpty()) {
                        view.findViewById<AppCompatImageView>(R.id.noData).visibility =
                            View.GONE

                        // The adapter gets the full list. An item click passes its
                        // PlanDtParcebleModel to the listener, if there is one, and then dismisses
                        // the sheet.
                        view.findViewById<ViewPager2>(R.id.pager).adapter =
                            PortViewPagerAdapter(requireActivity(),
                                mdata,
                                object : PortViewPagerAdapter.PortIViewPagerListener{
                                    override fun onClicked(planParcelmodel: PlanDtParcebleModel) {
                                        portClickListener?.onPortClicked(planParcelmodel)
                                        dismiss()
                                    }
                                }
                            )

                        view.findViewById<TabLayout>(R.id.tab_layout).setSelectedTabIndicatorColor(
                            Color.parseColor("#6D5CDC"))


                        // Tab 0 counts entries whose flag is "IN" and tab 1 counts those whose
                        // flag is "OUT". For flags IN, IN and OUT, the tabs read 2 and 1. Entries
                        // with any other flag are not counted, and positions past 1 get no custom
                        // view.
                        TabLayoutMediator(view.findViewById(R.id.tab_layout), view.findViewById(R.id.pager),
                            TabLayoutMediator.TabConfigurationStrategy { tab, position -> // Styling each tab here
                                when (position) {
                                    0 -> {
                                        val inList = mdata.filter { it.flag == "IN" }
                                        tab.setCustomView(R.layout.custom_tab_layout)
                                        tab.customView!!.findViewById<TextView>(R.id.titleTV).text =
                                            resources.getString(
                                                R.string.inbound
                                            )
                                        tab.customView!!.findViewById<TextView>(R.id.countTV).text =
                                            inList.size.toString() + ""
                                    }
                                    1 -> {
                                        val outList = mdata.filter { it.flag == "OUT" }

                                        tab.setCustomView(R.layout.custom_tab_layout)
                                        tab.customView!!.findViewById<TextView>(R.id.titleTV).text =
                                            resources.getString(
                                                R.string.outbound
                                            )
                                        tab.customView!!.findViewById<TextView>(R.id.countTV).text =
                                            outList.size.toString() + ""
                                    }
                                }
                            }).attach()

                    } else {
                        view.findViewById<AppCompatImageView>(R.id.noData).visibility =
                            View.VISIBLE
                    }
                } else {
                    view.findViewById<AppCompatImageView>(R.id.noData).visibility =
                        View.VISIBLE
                }
            }
        })




        // The two known message texts are replaced by localized resource strings. Any other
        // non-null text is shown as it is.
        viewModel.showdialog.observe(viewLifecycleOwner, Observer<String> { s ->
            if (s != null) {
                if (s == "No Internet") {
                    Utils.createdialog(
                        resources.getString(R.string.no_internet),
                        activity!!
                    )
                } else if (s == "Please Try again") {
                    Utils.createdialog(
                        resources.getString(R.string.please_try_again),
                        activity!!
                    )
                } else {
                    Utils.createdialog(s, activity!!)
                }
            }
        })

        // The request is made only while the fragment is attached to an activity, because the
        // activity is needed to read the stored values.
        activity?.let {
            // The request carries the stored "devid", the port id, the literal "INO" and the
            // stored "empid", in that order.
            viewModel.getPortInOut(
                PortInOutReqObj(
                    Utils.getvaluefromsp(
                        it,
                        it,
                        "devid"
                    ),
                    portId,
                    "INO",
                    Utils.getvaluefromsp(
                        it,
                        it,
                        "empid"
                    )
                )
            )
        }
    }

    /**
     * Runs only when the user cancels the sheet, for example with back or a tap outside. The
     * dismiss() after an item click does not reach here, so onClosed is not sent in that case.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        portClickListener?.onClosed()
    }


    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        dialog.setContentView(R.layout.fragment_port_bottom_sheet)
        // Moves the dialog window 100 pixels up by setting a negative y offset in its layout
        // attributes.
        var params = dialog.window?.getAttributes()
        params?.y = -100

        dialog.window?.setAttributes(params)
        val sheetDialog = dialog as BottomSheetDialog
        // The dialog's behavior is private, so it is read by reflection to set the peek height
        val bottomSheetBehaviorField =
            sheetDialog.javaClass.getDeclaredField("behavior")
        bottomSheetBehaviorField.isAccessible = true
        val behavior: BottomSheetBehavior<*> =
            bottomSheetBehaviorField.get(dialog) as BottomSheetBehavior<*>
        resources.displayMetrics
        // Sets the peek height from 400 dp through Utils.getPixelsFromDp and the dialog context,
        // so the height the sheet first opens to follows the screen density.
        behavior.peekHeight = Utils.getPixelsFromDp(sheetDialog.context, 400F)
    }


    /**
     * Implemented by the host of the sheet. onPortClicked receives the selected plan model, and
     * onClosed reports a cancel.
     */
    interface PortClickListener {
        fun onPortClicked(planParcelmodel: PlanDtParcebleModel)
        fun onClosed()
    }
}

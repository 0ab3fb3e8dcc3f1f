/*
 * Shows a seafarer's sea service history screen: onCreateView inflates the data-bound layout and
 * attaches a SeaServiceViewModel scoped to this fragment, and onViewCreated then runs
 * seaServiceObserve. That method builds a request from the employee and device ids kept in
 * preferences, observes the history LiveData, and caches the response plus the two totals from its
 * "Total" rank row in fields. Three clickable rows read those fields when tapped and open detail
 * fragments in the homeframe container, passing the response as a parcelable. ViewModel messages
 * appear as dialogs for two known texts and as a snackbar otherwise.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.snackbar.Snackbar
import com.highsoft.highcharts.common.hichartsclasses.HIOptions
import com.highsoft.highcharts.common.hichartsclasses.HISubtitle
import com.highsoft.highcharts.common.hichartsclasses.HITitle
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.base.BaseFragment
import com.melnelio.rio.seafarerportalandroid.base.Constants
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentSeaServiceBinding
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.SeaServiceHistoryReqModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.SeaServiceHistoryRespModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.SeaServiceViewModel
import com.melnelio.rio.seafarerportalandroid.utils.FragmentUtils
import com.melnelio.rio.seafarerportalandroid.utils.Utils

class SeaServiceFragment : BaseFragment() {
    lateinit var mBinding: FragmentSeaServiceBinding
    lateinit var mViewModel: SeaServiceViewModel
    lateinit var options: HIOptions
    lateinit var title : HITitle
    lateinit var subtitle : HISubtitle
    lateinit var seaServiceHistoryRespModel: SeaServiceHistoryRespModel
    /**
     * Assigned only when the response holds a row whose rank is exactly "Total"; being lateinit,
     * reading it before that assignment throws UninitializedPropertyAccessException.
     */
    lateinit var totalInBSM: String
    lateinit var totalnOthers: String
    lateinit var empId: String
    lateinit var deviceId: String
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_sea_service,
            container,
            false
        )
        mViewModel = ViewModelProviders.of(this).get(SeaServiceViewModel::class.java)
        mBinding.viewmodel = mViewModel
        // Binding to the view lifecycle lets layout expressions on the viewmodel's LiveData update
        // only while the view exists.
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called here rather than in onCreateView because the method uses requireView() and
        // viewLifecycleOwner, both of which need the created view.
        seaServiceObserve()
    }

    fun seaServiceObserve() {
        // Employee and device ids are read from the stored preferences
        empId = activity?.let { Utils.getvaluefromsp(it, context as AppCompatActivity, Constants.EMP_ID) }!!
        deviceId = activity?.let { Utils.getvaluefromsp(it, context as AppCompatActivity, Constants.DEVICE_ID) }!!
        val seaServiceHistoryReqModel = SeaServiceHistoryReqModel(
            empId, deviceId, "SEA_SERVICE"
        )
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view registers a fresh one rather than stacking duplicates.
        mViewModel.getSeaServiceHistory(seaServiceHistoryReqModel).observe(viewLifecycleOwner, object : Observer<SeaServiceHistoryRespModel> {
            override fun onChanged(model: SeaServiceHistoryRespModel?) {
                if (model != null) {
                    seaServiceHistoryRespModel = model
                    // Scans every rank row; if several rows are named "Total" the last one wins,
                    // and if none is, both totals stay unset.
                    for (i in seaServiceHistoryRespModel.overviewByRank) {
                        // String equals is case-sensitive, so a row named "total" would not match.
                        if (i.rank.equals("Total")) {
                            totalInBSM = i.inBSM
                            totalnOthers = i.otherCompany
                        }
                    }
                }
            }

        })


        requireView().findViewById<LinearLayout>(R.id.linRankExp).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Ignores taps until the first response has arrived, since reading the lateinit
                // model earlier would throw.
                if (!this@SeaServiceFragment::seaServiceHistoryRespModel.isInitialized) return
                val bundle = Bundle()
                // The detail fragment gets the whole response under this key; putParcelable
                // requires the model to implement Parcelable.
                bundle.putParcelable("SeaServiceResponse",seaServiceHistoryRespModel)
                val fragment = ExperienceInRankFragment()
                fragment.arguments = bundle
                FragmentUtils.addFragment(
                    activity as AppCompatActivity,
                    fragment,
                    R.id.homeframe,
                    true
                )
            }

        })

        requireView().findViewById<LinearLayout>(R.id.linBSMExp).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val bundle = Bundle()
                bundle.putParcelable("SeaServiceResponse",seaServiceHistoryRespModel)
                // Besides the response, passes the inBSM value taken from the "Total" row under
                // the key "Total".
                bundle.putString("Total",totalInBSM)
                val fragment = ExperienceInBSMFragment()
                fragment.arguments = bundle
                FragmentUtils.addFragment(
                    activity as AppCompatActivity,
                    fragment,
                    R.id.homeframe,
                    true
                )
            }

        })

        requireView().findViewById<LinearLayout>(R.id.linOtherExp).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val bundle = Bundle()
                bundle.putParcelable("SeaServiceResponse",seaServiceHistoryRespModel)
                // Same bundle layout as the previous row, but the "Total" key carries the
                // otherCompany value from the "Total" row.
                bundle.putString("Total",totalnOthers)
                val fragment = ExperienceInOtherCompaniesFragment()
                fragment.arguments = bundle
                FragmentUtils.addFragment(
                    activity as AppCompatActivity,
                    fragment,
                    R.id.homeframe,
                    true
                )
            }

        })

        // Messages are matched by exact text: the two known strings are replaced by localized
        // resource texts shown in a dialog, any other non-null text is shown as-is in a long
        // snackbar, and a null value shows nothing.
        mViewModel.showdialog.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                if (it == "No Internet") {
                    val no_internet = resources.getString(R.string.no_internet)
                    Utils.createdialog(no_internet, activity!!)
                } else if (it == "Please Try again") {
                    val Please_try_again = resources.getString(R.string.please_try_again)
                    Utils.createdialog(Please_try_again, activity!!)
                } else
                    Snackbar.make(mBinding.root, it, Snackbar.LENGTH_LONG).show()
            }
        })
    }
}

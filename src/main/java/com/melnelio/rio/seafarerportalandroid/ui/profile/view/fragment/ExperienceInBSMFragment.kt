/*
 * Shows one seafarer's experience-in-BSM records and a total. Both come from fragment arguments,
 * so nothing is loaded here. onViewCreated reads the "SeaServiceResponse" parcelable and the
 * "Total" string, then sets up the RecyclerView and calls initRecyclerView. That method chooses
 * between the list and a no-data image. Messages posted to the view model's showdialog are shown
 * as dialogs or a Snackbar, and the back button pops the fragment back stack.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.base.BaseFragment
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewSemiBold
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentExperienceInBsmBinding
import com.melnelio.rio.seafarerportalandroid.ui.profile.adapter.ExperienceInBSMListAdapter
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.SeaServiceHistoryRespModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.SeaServiceViewModel
import com.melnelio.rio.seafarerportalandroid.utils.Utils

class ExperienceInBSMFragment : BaseFragment() {
    lateinit var mViewModel: SeaServiceViewModel
    /**
     * Stays null when the response has no experience list, since only the non-null branch of
     * initRecyclerView creates it.
     */
    var mAdapter: ExperienceInBSMListAdapter? = null
    lateinit var mBinding: FragmentExperienceInBsmBinding
    lateinit var seaServiceHistoryRespModel: SeaServiceHistoryRespModel
    /**
     * Shown as given in tvTotalBSM, with no formatting or recount from the list.
     */
    lateinit var total: String
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_experience_in_bsm, container, false)
        // Lets LiveData expressions in the bound layout refresh with this fragment's lifecycle.
        mBinding.lifecycleOwner = this
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = ViewModelProviders.of(this).get(SeaServiceViewModel::class.java)
        requireView().findViewById<CustomTextView>(R.id.title_text).setText(resources.getString(R.string.experience_in_bsm))
        // Both arguments are required: if either is missing or arguments is null, this throws and
        // view setup stops.
        seaServiceHistoryRespModel = arguments?.getParcelable("SeaServiceResponse")?: throw NullPointerException()
        total = arguments?.getString("Total")?: throw NullPointerException()
        // The layout manager is attached here, before initRecyclerView sets the adapter.
        requireView().findViewById<RecyclerView>(R.id.expInBSMRV).layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        initRecyclerView()

        requireView().findViewById<AppCompatImageView>(R.id.btnBack).setOnClickListener {
            // Does nothing when the fragment is no longer attached to an activity.
            activity?.supportFragmentManager?.popBackStack()

        }

        requireView().findViewById<CustomTextViewSemiBold>(R.id.tvTotalBSM).setText(total)
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so no
        // dialog targets a dead view.
        mViewModel.showdialog.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            it?.let {
                // Messages are matched by exact text: these two map to localized dialogs, and any
                // other non-null text appears raw in a long Snackbar, while null is ignored.
                if (it == "No Internet") {
                    Utils.createdialog(resources.getString(R.string.no_internet), requireActivity())

                } else if (it == "Please Try again") {
                    Utils.createdialog(resources.getString(R.string.please_try_again), requireActivity())

                } else {
                    Snackbar.make(mBinding.root, it, Snackbar.LENGTH_LONG).show()
                }
            }
        })

    }

    fun initRecyclerView() {
        // Only null shows the no-data image, so an empty but non-null list still takes this branch
        // and displays no rows.
        if (seaServiceHistoryRespModel.experienceInBSM != null) {
            requireView().findViewById<AppCompatImageView>(R.id.noData).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.expInBSMRV).visibility = View.VISIBLE
            mAdapter = ExperienceInBSMListAdapter(requireActivity(), seaServiceHistoryRespModel.experienceInBSM!!)
            requireView().findViewById<RecyclerView>(R.id.expInBSMRV).adapter = mAdapter
            val dividerItemDecoration = DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL)
            resources.getDrawable(R.drawable.rectangle)?.let { dividerItemDecoration.setDrawable(it) }

        } else {
            requireView().findViewById<AppCompatImageView>(R.id.noData).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.expInBSMRV).visibility = View.GONE
        }
    }
}

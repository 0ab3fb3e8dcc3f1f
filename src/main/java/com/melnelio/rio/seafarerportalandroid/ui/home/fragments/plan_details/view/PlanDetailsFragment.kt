/*
 * Shows a vessel's header above a tabbed pager of its details. The parcelable plan model in the
 * arguments supplies the header's name, number, type and image. Its vessel id goes to the pager
 * adapter that builds the tabs. The back arrow pops the activity's fragment back stack.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.base.Constants
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.adapter.ViewPagerAdapter
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.model.PlanDtParcebleModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.viewModel.PlanDetailsViewModel
import kotlinx.android.synthetic.main.plan_details_fragment.view.*

class PlanDetailsFragment : Fragment(), View.OnClickListener {

    companion object {
        /**
         * The returned instance has no arguments, while onActivityCreated requires PLAN_ENTITY, so
         * the caller must set them before the fragment is attached.
         */
        fun newInstance() = PlanDetailsFragment()
    }

    private var vesselName: String? = null
    private var vesselType: String? = null
    private var vesselObjId: String? = null
    private lateinit var viewModel: PlanDetailsViewModel
    private lateinit var mPlanDtParcebleModel: PlanDtParcebleModel

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment

        retainInstance = true
        // Because retainInstance is set, this fragment object survives configuration changes, but
        // its layout is still inflated again each time.
        return inflater.inflate(R.layout.plan_details_fragment, container, false)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Throws if the arguments or the parcelable are absent.
        mPlanDtParcebleModel = arguments?.getParcelable(Constants.PLAN_ENTITY)!!
        requireView().title.text = (mPlanDtParcebleModel.VesselName)
        // For example, number 12 and type Tanker display as "12 - Tanker".
        requireView().vessel_category.text = mPlanDtParcebleModel.VesselNumber + " - " + mPlanDtParcebleModel.VesselType
        // The placeholder shows while the image loads, and the request is tied to this fragment's
        // lifecycle.
        Glide.with(this).load(mPlanDtParcebleModel.VesselImage)
                .placeholder(R.drawable.ic_vessel_no_image).into(requireView().toolbar_image)


        val adapter = ViewPagerAdapter(activity!!.applicationContext, childFragmentManager, mPlanDtParcebleModel.VesselObjId)
        requireView().Viewpager.adapter = adapter
        // With a limit of 3, up to three pages on each side of the current page stay alive, so
        // swiping between tabs does not recreate their fragments.
        requireView().Viewpager.offscreenPageLimit = 3
        // Tab titles come from the adapter, and tab selection stays in step with the current page.
        requireView().tabs.setupWithViewPager(requireView().Viewpager)

        viewModel = ViewModelProviders.of(this).get(PlanDetailsViewModel::class.java)
        requireView().backArrow.setOnClickListener(this)


    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.backArrow -> {

                // This pops the activity's back stack, not the child manager used by the pager.
                activity?.supportFragmentManager?.popBackStack()

            }
        }

    }


}

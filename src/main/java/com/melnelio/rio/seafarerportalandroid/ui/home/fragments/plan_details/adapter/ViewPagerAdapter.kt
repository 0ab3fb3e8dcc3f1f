/*
 * Supplies the four tabs of a ViewPager, mapping each position to a fragment and a title. Each
 * fragment gets its own new Bundle that carries the same vessel object id under
 * Constants.VESSEL_OBJ_ID. getCount fixes the page count at 4, so getItem and getPageTitle must
 * keep the same order for positions 0 to 3.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.adapter

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.base.Constants
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.view.ContactFragment
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.view.CrewFragment
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.view.PortCallsFragment
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.view.VesselInfoFragment

class ViewPagerAdapter(
    private val mContext: Context,
    fm: FragmentManager,
    val vesselObjId:String
) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        // A fresh Bundle is built on every call, so fragments never share one arguments object.
        val bundle= Bundle()
        bundle.putString(Constants.VESSEL_OBJ_ID,vesselObjId)
        when (position) {
            0 -> {
                return VesselInfoFragment().apply {
                    arguments=bundle
                }
            }
            1 -> {
                return PortCallsFragment().apply {
                    arguments=bundle
                }
            }
            2 -> {
                return CrewFragment().apply {
                    arguments=bundle
                }
            }
            3 -> {
                return ContactFragment().apply {
                    arguments=bundle
                }
            }
        }
        // Positions outside 0..3 fall back to the vessel info page, but while getCount returns 4
        // the pager never asks for them.
        return  VesselInfoFragment().apply {
            arguments=bundle
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        when (position) {
            0 -> return mContext.resources.getString(R.string.vessel_info)
            1 -> return mContext.resources.getString(R.string.port_calls)
            2 -> return mContext.resources.getString(R.string.crew)
            3 -> return mContext.resources.getString(R.string.contact)
        }
        // Positions outside 0..3 get no title.
        return null
    }

    override fun getCount(): Int {
        // Adding a tab means raising this count and adding matching branches in getItem and
        // getPageTitle.
        return 4
    }
}

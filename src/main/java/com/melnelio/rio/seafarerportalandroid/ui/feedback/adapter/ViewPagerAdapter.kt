/*
 * Supplies one FeedbackFragment per tab, totalTabs in all, each receiving its page index, the
 * whole title list and refId as arguments.
 */
package com.melnelio.rio.seafarerportalandroid.ui.feedback.adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.melnelio.rio.seafarerportalandroid.ui.feedback.model.FeedbackTitleListModel
import com.melnelio.rio.seafarerportalandroid.ui.feedback.view.FeedbackFragment

import java.util.ArrayList

class ViewPagerAdapter(internal var totalTabs: Int, val fm: FragmentManager,
                       val position : Int,val list: ArrayList<FeedbackTitleListModel>,val refId: String) :
    FragmentPagerAdapter(fm) {


    /**
     * The position used here is the page index parameter, which shadows the constructor property;
     * FragmentPagerAdapter calls this only when no fragment exists yet for that page.
     */
    override fun getItem(position: Int): Fragment {
        val bundle = Bundle()
        bundle.putInt("Position", position)
        bundle.putParcelableArrayList("FeedbackTitleList",list)
        bundle.putString("RefId",refId)
        val fragment = FeedbackFragment()
        fragment.arguments = bundle

            return fragment
    }

    override fun getCount(): Int {
        return totalTabs
    }


}

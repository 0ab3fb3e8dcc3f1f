/*
 * Supplies a single pager page holding a CovidNewsFragment, titled with the covid_news string.
 * FragmentStatePagerAdapter creates pages through getItem and may destroy and recreate them as
 * they leave view.
 */
package com.melnelio.rio.seafarerportalandroid.ui.covid.adapter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.ui.covid.view.CovidNewsFragment

class CovidNewsTabsAdapter(val mContext: Context, fm: FragmentManager) :
    FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        // getItem is called to instantiate the fragment for the given page.

        return when (position) {
            0 -> CovidNewsFragment( )
            else ->  CovidNewsFragment( )
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> mContext.resources.getString(R.string.covid_news)
            else -> null
        }
    }

    /**
     * With a count of 1 the pager asks only for position 0, so the else branches in getItem and
     * getPageTitle are not reached.
     */
    override fun getCount(): Int {
        // Show 1 page.
        return 1
    }
}

/*
 * Backs a four-page fragment pager for the profile screen. getItem builds a new fragment for each
 * position and getPageTitle looks up the tab label for the same position from string resources,
 * while getCount fixes the number of pages at TAB_COUNT.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.adapter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.DocumentsFragment
import com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.FamilyFragment
import com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.PersonalInfoFragment
import com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.SeaServiceFragment

class ProfileTabsAdapter(val mContext: Context, fm: FragmentManager) :
    FragmentStatePagerAdapter(fm) {
    /**
     * Pages 0 to 3 are personal info, family, documents and sea service, and getItem and
     * getPageTitle must list them in the same order so each tab title matches its page.
     */
    private val TAB_COUNT = 4
    override fun getItem(position: Int): Fragment {
        return when(position){
            0 ->{
                PersonalInfoFragment()
            }
            1 ->{
                FamilyFragment()
            }
            2 ->{
                DocumentsFragment()
            }
            3 ->{
                SeaServiceFragment()
            }
            else -> {
                // Any position outside 0 to 3 yields another documents page.
                DocumentsFragment()
            }
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        when(position){
            0 ->{
                return mContext.resources.getString(R.string.personal_info)
            }
            1 ->{
                return mContext.resources.getString(R.string.family)
            }
            2 ->{
                return mContext.resources.getString(R.string.documents)
            }
            3 ->{
                return mContext.resources.getString(R.string.sea_service)
            }
            else -> {
                // Positions past the last tab get no title.
                return null
            }
        }
    }

    override fun getCount(): Int {
        return TAB_COUNT
    }

}

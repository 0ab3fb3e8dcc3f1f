/*
 * Works like the four-tab profile pager without the sea service page: three pages, personal info,
 * family and documents, each built fresh by getItem and titled from string resources by
 * getPageTitle in the same order.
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

class ProfileTabsAdapterWithoutSeaService(val mContext: Context, fm: FragmentManager) :
    FragmentStatePagerAdapter(fm) {
    /**
     * Must match the cases in getItem and getPageTitle, since raising it without adding cases
     * makes the extra pages repeat documents and show null titles.
     */
    private val TAB_COUNT = 3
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
            else -> {
                // Positions beyond 2 also give a documents page.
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
            else -> {
                // Positions beyond 2 get no title.
                return null
            }
        }
    }

    override fun getCount(): Int {
        return TAB_COUNT
    }

}

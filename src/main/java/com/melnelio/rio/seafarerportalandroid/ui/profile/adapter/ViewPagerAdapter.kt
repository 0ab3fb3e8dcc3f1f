/*
 * Supplies four pages to a ViewPager2 hosted by a fragment, creating a new fragment for each
 * position it is asked for.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.DocumentsFragment
import com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.FamilyFragment
import com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.PersonalInfoFragment

class ViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return  4
    }

    override fun createFragment(position: Int): Fragment {
        // Positions 2 and 3 both give a documents page, and any other position keeps this blank
        // Fragment.
        var fragment: Fragment = Fragment()
        when(position){
            0 ->{
                fragment = PersonalInfoFragment()
            }
            1 ->{
                fragment = FamilyFragment()
            }
            2 ->{
                fragment = DocumentsFragment()
            }
            3 ->{
                fragment = DocumentsFragment()
            }
        }
        return fragment
    }
}

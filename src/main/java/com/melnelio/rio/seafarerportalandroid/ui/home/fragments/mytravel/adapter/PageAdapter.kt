/*
 * Supplies the My Travel tab fragments: position 0 gets an EticketFrag and every other position
 * gets a LetterOfGuarantee built with that position. The number of tabs is whatever totalTabs
 * holds.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.view.EticketFrag
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.view.LetterOfGuarantee

class PageAdapter(fm: FragmentManager, internal var totalTabs: Int) :
    FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        // With totalTabs = 3, position 0 gives EticketFrag, and positions 1 and 2 give
        // LetterOfGuarantee(1) and LetterOfGuarantee(2).
        return if(position==0) EticketFrag() else LetterOfGuarantee(position)

    }

    override fun getCount(): Int {
        return totalTabs
    }

}

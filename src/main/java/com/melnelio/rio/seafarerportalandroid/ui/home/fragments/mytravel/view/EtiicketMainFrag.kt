/*
 * Builds a tabbed pager over the travel list it is given. onCreateView inflates the binding.
 * onViewCreated sets the title and back button, adds one tab per list item, and gives the
 * ViewPager a PageAdapter sized to the list. The tabs and pages are linked in both directions, so
 * swiping moves the tab indicator and tapping a tab turns the page.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayout
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentEticketMainBinding
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.adapter.PageAdapter
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model.MyTravelList

/**
 * One tab for each entry of the "data" list My_travel passes (the e-tickets first, then one for
 * each kind of travel document), opened at the tab "Index".
 */
class EtiicketMainFrag : Fragment() {
    lateinit var mBinding: FragmentEticketMainBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_eticket_main, container, false)
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<CustomTextView>(R.id.title_text).text = resources.getString(R.string.my_travel)
        requireView().findViewById<AppCompatImageView>(R.id.back_btn).setOnClickListener {
            activity?.onBackPressed()
        }
        // With no arguments or no "data" list, the pager gets zero pages and no tabs.
        val list = arguments?.getParcelableArrayList<MyTravelList>("data") ?: ArrayList()
        for (item in list) {
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(item.name))
        }
        // PageAdapter receives only the count, so tab i matches page i only by position.
        mBinding.viewPager.adapter = PageAdapter(childFragmentManager, list.size)
        mBinding.viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(mBinding.tabLayout))
        mBinding.tabLayout.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(mBinding.viewPager))
        // A missing bundle opens the first page, and getInt also yields 0 when "Index" is absent.
        mBinding.viewPager.currentItem = arguments?.getInt("Index") ?: 0
    }
}

/*
 * Builds the news screen: three tabs linked to a ViewPager2, where each page is a Featured
 * fragment configured by a "type" string and the shared ref_id. TabLayoutMediator connects the
 * tabs to the pager and sets each tab's label by position. ScreenSlidePagerAdapter is an inner
 * class, so it reads refId from this fragment at the moment it builds a page, not when the adapter
 * is created. refId is read from the arguments only after the adapter is attached; because the
 * field is read lazily, pages still receive its value.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView

class ViewpagerBaseFrag : Fragment() {
    /**
     * Stays empty unless the arguments contain "ref_id"; it is passed unchanged to every page.
     */
    var refId: String = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_viewpager_base, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<CustomTextView>(R.id.title_text).setText(resources.getString(R.string.news_and_announcement))
        requireView().findViewById<AppCompatImageView>(R.id.back_btn).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View) {
                activity?.onBackPressed()
            }
        })

        requireView().findViewById<TabLayout>(R.id.tabs).addTab(requireView().findViewById<TabLayout>(R.id.tabs)!!.newTab().setText(resources.getString(R.string.featured)));
        requireView().findViewById<TabLayout>(R.id.tabs).addTab(requireView().findViewById<TabLayout>(R.id.tabs)!!.newTab().setText(resources.getString(R.string.safety)));
        requireView().findViewById<TabLayout>(R.id.tabs).addTab(requireView().findViewById<TabLayout>(R.id.tabs)!!.newTab().setText(resources.getString(R.string.crewing)));

        // activity!! throws if the fragment is not attached; the adapter uses the activity's
        // fragment manager and lifecycle to host the pages.
        val pagerAdapter = ScreenSlidePagerAdapter(activity!!)
        requireView().findViewById<ViewPager2>(R.id.pager).adapter = pagerAdapter


        TabLayoutMediator(requireView().findViewById<TabLayout>(R.id.tabs),
            requireView().findViewById<ViewPager2>(R.id.pager),
            object : TabLayoutMediator.TabConfigurationStrategy {
                override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                    // Positions 0 to 2 map to the three page labels; any other position gets a
                    // blank label.
                    tab.text = when (position) {
                        0 -> "Featured"
                        1 -> "Saftey"
                        2 -> "Crewing"
                        else -> ""
                    }
                    requireView().findViewById<ViewPager2>(R.id.pager).setCurrentItem(tab.getPosition(), true)


                }
            }).attach();
        arguments?.let {
            if (it.containsKey("ref_id")) {
                // The default "" keeps refId non-null when the stored value is null.
                refId = it.getString("ref_id", "")



            }
        }
    }

    /**
     * Declared inner so that createFragment can read refId from the enclosing fragment.
     */
    private inner class ScreenSlidePagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
        /**
         * Three pages, matching positions 0 to 2 in createFragment and in the tab labels.
         */
        override fun getItemCount(): Int = 3

        /**
         * Every position builds a new Featured fragment; the pages differ only in the "type"
         * string in their arguments, for example position 1 gets "Safety".
         */
        override fun createFragment(position: Int): Fragment {

            return when (position) {
                0 -> {
                    var newData = Bundle().apply {
                        // The String refId is stored with putSerializable, which works because
                        // String is Serializable.
                        putSerializable("ref_id", refId)
                        putString("type", "Featured")
                    }

                    var fragmemt = Featured()
                    fragmemt.arguments = newData
                    fragmemt
                }
                1 -> {
                    var newData = Bundle().apply {
                        putSerializable("ref_id", refId)
                        putString("type", "Safety")
                    }

                    var fragmemt = Featured()
                    fragmemt.arguments = newData
                    fragmemt
                }
                2 -> {
                    var newData = Bundle().apply {
                        putSerializable("ref_id", refId)
                        putString("type", "crewing")
                    }
                    var fragmemt = Featured()
                    fragmemt.arguments = newData
                    fragmemt

                }
                else -> {
                    // Falls back to a Featured page with no arguments, so it has neither a type
                    // nor a ref_id.
                    Featured()
                }
            }
        }
    }
}

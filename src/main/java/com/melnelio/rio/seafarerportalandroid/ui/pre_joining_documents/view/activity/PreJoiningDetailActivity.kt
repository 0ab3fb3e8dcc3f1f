/*
 * Hosts a single PreJoiningDetailFragment in R.id.frameLayout. onCreate sets the layout and then
 * installs the fragment. Back presses pop the support fragment back stack before they close the
 * activity.
 */
package com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.view.activity

import android.os.Bundle

import androidx.fragment.app.FragmentManager

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.base.BaseActivity
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.view.fragment.PreJoiningDetailFragment
import com.melnelio.rio.seafarerportalandroid.utils.FragmentUtils

class PreJoiningDetailActivity : BaseActivity()  {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pre_joining)
        setFragment()
    }

    private fun setFragment() {

        val bundle = Bundle()
        val fragment = PreJoiningDetailFragment()
        // The bundle is empty, so the fragment gets non-null arguments that carry no keys.
        fragment.arguments = bundle
        FragmentUtils.replaceFragment(this,fragment,R.id.frameLayout,false)
    }

    override fun onBackPressed() {

        val fragmentManager: FragmentManager = supportFragmentManager
        // Each back press pops one entry while any remain, and the activity finishes only when the
        // back stack is empty.
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack()
        }
        else{
            finish()
        }
    }


}

/*
 * Shows one appraisal in detail: onCreate reads the serialized LastAppraisals from the "data"
 * extra, and setFragment passes that object under the same key to LastAppraisalDetailFragment,
 * placed in R.id.frameLayout.
 */
package com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.view.activity

import android.os.Bundle

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.base.BaseActivity
import com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.model.LastAppraisals
import com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.view.fragment.LastAppraisalDetailFragment
import com.melnelio.rio.seafarerportalandroid.utils.FragmentUtils

class LastAppraisalDetailActivity : BaseActivity() {

    lateinit var lastAppraisal:LastAppraisals

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_last_appraisal)

        if(intent!=null){
            lastAppraisal=intent.getSerializableExtra("data") as LastAppraisals
        }

        // setFragment reads lastAppraisal, so this call has to follow the assignment above.
        setFragment()
    }

    private fun setFragment() {
        val mArgs=Bundle()
        mArgs.putSerializable("data",lastAppraisal)
        val fragment=LastAppraisalDetailFragment()
        fragment.arguments=mArgs
        FragmentUtils.replaceFragment(this,fragment, R.id.frameLayout,false)
    }

    override fun onBackPressed() {
        val fm=supportFragmentManager
        // The detail fragment pushes its PDF view onto this back stack, so back removes such
        // entries first and finishes only when none remain.
        if(fm.backStackEntryCount>0){
            fm.popBackStack()
        }
        else{
            finish()
        }
    }
}

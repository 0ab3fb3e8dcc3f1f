/*
 * Reads a training reservation, a reference id and a propose flag from the launching intent, then
 * shows one of two detail fragments in the frame layout. onCreate must set the fields before
 * calling setFragment, because setFragment reads the lateinit trainingEntity. Both fragments get
 * the same argument bundle, with the keys "data" and "ref_id". A back press pops the fragment back
 * stack first and finishes the activity only once the stack is empty.
 */
package com.melnelio.rio.seafarerportalandroid.ui.training.view.activity

import android.os.Bundle

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.base.BaseActivity
import com.melnelio.rio.seafarerportalandroid.ui.training.model.TrainingReservation
import com.melnelio.rio.seafarerportalandroid.ui.training.view.fragment.TrainingDetailFragment
import com.melnelio.rio.seafarerportalandroid.ui.training.view.fragment.TrainingDetailFragmentBSM
import com.melnelio.rio.seafarerportalandroid.utils.FragmentUtils

class TrainingActivity : BaseActivity() {

    /**
     * Stays false unless the intent's "propose" extra is true, and it decides which detail
     * fragment is shown.
     */
    var proposeDate = false
    lateinit var trainingEntity: TrainingReservation
    var ref_id=""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_training)

        if(intent!=null){
            // The cast throws if the "data" extra is missing or is not a TrainingReservation, so
            // callers must always pass it.
            trainingEntity = intent.getSerializableExtra("data") as TrainingReservation
            ref_id= intent.getStringExtra("ref_id").toString()
            proposeDate = intent.getBooleanExtra("propose",false)
        }

        setFragment()

    }

    private fun setFragment() {
        val dataBundle = Bundle()
        dataBundle.putSerializable("data", trainingEntity)
        dataBundle.putSerializable("ref_id", ref_id)
        // True shows TrainingDetailFragment, while false, which includes a missing extra, shows
        // TrainingDetailFragmentBSM.
        if(proposeDate){
            val detailFragment = TrainingDetailFragment()
            detailFragment.arguments = dataBundle
            FragmentUtils.replaceFragment(this, detailFragment, R.id.frameLayout, false)
        }else{
            val detailFragment = TrainingDetailFragmentBSM()
            detailFragment.arguments = dataBundle
            FragmentUtils.replaceFragment(this, detailFragment, R.id.frameLayout, false)
        }

    }

    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            finish() // finish activity
        }
    }
}

/*
 * Reads a training reservation and a reference id from the launching intent and shows them in a
 * TrainingViewScheduleFragment inside the frame layout. onCreate sets both fields before
 * setFragment builds the argument bundle, since reading the lateinit trainingEntity any earlier
 * would throw. A back press pops the fragment back stack and finishes the activity only when
 * nothing is left on it.
 */
package com.melnelio.rio.seafarerportalandroid.ui.training.view.activity

import android.os.Bundle

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.base.BaseActivity
import com.melnelio.rio.seafarerportalandroid.ui.training.model.TrainingReservation
import com.melnelio.rio.seafarerportalandroid.ui.training.view.fragment.TrainingViewScheduleFragment
import com.melnelio.rio.seafarerportalandroid.utils.FragmentUtils

class ViewScheduleActivity : BaseActivity() {

    lateinit var trainingEntity: TrainingReservation
    var ref_id=""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_training)

        if(intent!=null){
            // The cast throws if the "data" extra is missing or has another type, so every caller
            // must supply a TrainingReservation.
            trainingEntity = intent.getSerializableExtra("data") as TrainingReservation
            ref_id= intent.getStringExtra("ref_id").toString()
        }

        setFragment()

    }

    private fun setFragment() {
        val dataBundle = Bundle()
        dataBundle.putSerializable("data", trainingEntity)
        // Uses the same bundle keys as TrainingActivity, "data" and "ref_id", for the fragment's
        // arguments.
        dataBundle.putSerializable("ref_id", ref_id)
        val detailFragment = TrainingViewScheduleFragment()
        detailFragment.arguments = dataBundle
        FragmentUtils.replaceFragment(this, detailFragment, R.id.frameLayout, false)


    }

    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            finish() // finish activity
        }
    }
}

/*
 * Hosts the profile screen: on creation it calls ObjectBox.init, inflates activity_profile and
 * places a new ProfileFragment into the frameLayout container.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.view.activity

import android.os.Bundle
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.base.BaseActivity
import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.ProfileFragment
import com.melnelio.rio.seafarerportalandroid.utils.FragmentUtils

class ProfileActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the layout and the fragment are set up, so ObjectBox.init is always called
        // before the fragment is added; it gets the application context rather than this activity.
        ObjectBox.init(applicationContext)
        setContentView(R.layout.activity_profile)
        FragmentUtils.addFragment(
            this,
            ProfileFragment(), R.id.frameLayout, false
        )
    }

}

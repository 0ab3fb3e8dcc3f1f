package com.melnelio.rio.seafarerportalandroid.ui.login.view.activity

import android.os.Bundle

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.base.BaseActivity
import com.melnelio.rio.seafarerportalandroid.ui.login.view.fragment.SignInFragment
import com.melnelio.rio.seafarerportalandroid.utils.FragmentUtils

/** Hosts sign-in; sign-up and password reset are added over it in the same container. */
class LoginActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        // A recreated activity gets its fragments back from the fragment manager.
        if (savedInstanceState == null) {
            FragmentUtils.replaceFragment(this, SignInFragment(), R.id.fragmentContainer, false)
        }
    }
}

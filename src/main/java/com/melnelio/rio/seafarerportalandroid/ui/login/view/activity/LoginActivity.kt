package com.melnelio.rio.seafarerportalandroid.ui.login.view.activity

import android.content.Intent
import android.os.Bundle

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.base.BaseActivity
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.view.DashBoard
import com.melnelio.rio.seafarerportalandroid.ui.login.view.fragment.SignInFragment
import com.melnelio.rio.seafarerportalandroid.utils.FragmentUtils
import com.melnelio.rio.seafarerportalandroid.utils.Utils

/**
 * Hosts sign-in; sign-up and password reset are added over it in the same container. A stored
 * session (the empid that sign-in writes and logout clears) goes straight to the dashboard.
 */
class LoginActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Utils.getvaluefromsp(this, this, "empid") != "") {
            startActivity(Intent(this, DashBoard::class.java))
            finish()
            return
        }
        setContentView(R.layout.activity_login)
        // A recreated activity gets its fragments back from the fragment manager.
        if (savedInstanceState == null) {
            FragmentUtils.replaceFragment(this, SignInFragment(), R.id.fragmentContainer, false)
        }
    }
}

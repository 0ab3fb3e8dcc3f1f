/*
 * Tap-target showcase listener whose dismissal callback only calls through to the
 * TapTargetView.Listener base behaviour.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.view

import com.getkeepsafe.taptargetview.TapTargetView

class DashIconShowCaseListener internal constructor() : TapTargetView.Listener() {
    override fun onTargetDismissed(view: TapTargetView, userInitiated: Boolean) {
        super.onTargetDismissed(view, userInitiated)
    }
}

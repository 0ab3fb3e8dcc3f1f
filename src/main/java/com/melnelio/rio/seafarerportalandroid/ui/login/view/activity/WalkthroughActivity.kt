/*
 * Pages through parallel title and text string arrays with a single button. The button shows
 * walkthrough_next until the last page and walkthrough_start on it.
 */
package com.melnelio.rio.seafarerportalandroid.ui.login.view.activity

import android.content.Intent
import android.os.Bundle

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.base.BaseActivity
import com.melnelio.rio.seafarerportalandroid.custom.CustomButton
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.view.DashBoard
import com.melnelio.rio.seafarerportalandroid.utils.Utils

/**
 * Shown after the first sign-in: a few pages about the app. The last one marks the walkthrough as
 * seen (pref isFirstLogin, which sign-in reads) and opens the dashboard.
 */
class WalkthroughActivity : BaseActivity() {
    /**
     * Not saved in the instance state, so a recreated activity starts again at page 0.
     */
    private var page = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_walkthrough)
        val titles = resources.getStringArray(R.array.walkthrough_titles)
        val texts = resources.getStringArray(R.array.walkthrough_texts)
        val title = findViewById<CustomTextView>(R.id.walkthroughTitle)
        val text = findViewById<CustomTextView>(R.id.walkthroughText)
        val next = findViewById<CustomButton>(R.id.walkthroughNext)

        // texts must have at least as many entries as titles, since both are indexed by page; with
        // three titles the pages are 0 to 2, and page 2 gets the start label.
        fun showPage() {
            title.text = titles[page]
            text.text = texts[page]
            next.setText(if (page == titles.size - 1) R.string.walkthrough_start else R.string.walkthrough_next)
        }
        showPage()
        next.setOnClickListener {
            if (page < titles.size - 1) {
                page++
                showPage()
            } else {
                // The flag is stored as the string false, not as a boolean.
                Utils.putvaluetosp(this, this, "isFirstLogin", "false")
                startActivity(Intent(this, DashBoard::class.java))
                finish()
            }
        }
    }
}

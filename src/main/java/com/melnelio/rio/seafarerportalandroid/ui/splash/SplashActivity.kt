/*
 * Splash screen that shows an animated GIF, then after four seconds opens LoginActivity and
 * finishes itself. On API 25 and higher it first registers one dynamic launcher shortcut that
 * opens ShareActivity. It also sets a process-wide uncaught exception handler. onDestroy cancels
 * the pending navigation, so leaving the splash early does not start the login screen later.
 */
package com.melnelio.rio.seafarerportalandroid.ui.splash

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.base.BaseActivity
import com.melnelio.rio.seafarerportalandroid.custom.ShareActivity
import com.melnelio.rio.seafarerportalandroid.ui.login.view.activity.LoginActivity
import com.melnelio.rio.seafarerportalandroid.utils.TopExceptionHandler
import java.util.Arrays

class SplashActivity : BaseActivity() {
    private val SPLASH_TIME_OUT: Long = 4000
    /**
     * Handler() binds to the looper of the thread that creates the activity, which is the main
     * thread, so the delayed navigation runs on the UI thread.
     */
    private val splashHandler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context: Context = this

        setContentView(R.layout.activity_splash)

        // ShortcutManager and ShortcutInfo exist only from API 25 (N_MR1), so older devices skip
        // the shortcut setup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            val shortcutManager: ShortcutManager? = getSystemService<ShortcutManager>(
                ShortcutManager::class.java
            )

            val shortcut1Intent: Intent = Intent(context, ShareActivity::class.java)
            // A shortcut intent must have an action, or ShortcutInfo.Builder.build() throws
            // IllegalArgumentException.
            shortcut1Intent.action = "Send email"


            val Shortcut1: ShortcutInfo = ShortcutInfo.Builder(context, "compose_email")
                .setShortLabel("Share log")
                .setLongLabel("Share log to us")
                .setDisabledMessage("Report sending is disabled")
                .setIcon(Icon.createWithResource(context, R.drawable.ic_share_black_18dp))
                .setIntent(shortcut1Intent)
                .build()

            if (shortcutManager != null) {
                // setDynamicShortcuts replaces all existing dynamic shortcuts with this list, so
                // running this on every launch still leaves one shortcut.
                shortcutManager.setDynamicShortcuts(Arrays.asList(Shortcut1))
            }


        }


        val gifImage = findViewById<ImageView>(R.id.gif)
        Glide.with(this).asGif().load(R.drawable.splash_gif).into(gifImage)


        splashHandler.postDelayed({
            startActivity(Intent(this, LoginActivity::class.java))
            finish()

        }, SPLASH_TIME_OUT)



        // The default handler applies to every thread in the process and replaces any handler set
        // earlier.
        Thread.setDefaultUncaughtExceptionHandler(
            TopExceptionHandler(
                this
            )
        )

    }

    override fun onDestroy() {
        // A null token removes every pending callback and message, including the delayed start of
        // LoginActivity.
        splashHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}

/*
 * Sets up the process at start: it opens the ObjectBox store, starts the feedback and queries
 * library, and applies the saved dark-theme choice. It then observes the process lifecycle, so the
 * OverlayButton service is stopped when the whole app leaves the foreground and again in
 * onTerminate.
 */
package com.melnelio.rio.seafarerportalandroid.base

import android.app.Application
import android.content.Intent

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.example.quarriesandfeedback.FeedBackAndQuarriesLib
import com.example.quarriesandfeedback.OverlayButton
import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.utils.Utils

class MyApplication : Application(), LifecycleObserver {

    companion object {
        fun setNightMode() {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        }

        fun setDayMode() {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
    }

    override fun onCreate() {
        super.onCreate()

        // This runs before the theme and observer setup, so the store is ready before any screen
        // is created.
        ObjectBox.init(applicationContext)
        FeedBackAndQuarriesLib.setUpLib(this)

        // The stored darkTheme value picks the mode: "true" forces night, "false" forces day, and
        // an empty value follows the system. Any other value leaves the default mode as it is.
        when {
            Utils.getvaluefromsp(this, this, "darkTheme") == "true" -> setNightMode()
            Utils.getvaluefromsp(this, this, "darkTheme") == "false" -> setDayMode()
            Utils.getvaluefromsp(this, this, "darkTheme") == "" -> AppCompatDelegate.setDefaultNightMode(
                AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            )
        }

        // Observe the whole process lifecycle to know when the app goes to background
        val processLifecycleOwner = ProcessLifecycleOwner.get()
        processLifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onTerminate() {
        super.onTerminate()
        stopService(Intent(this@MyApplication, OverlayButton::class.java))

    }

    /**
     * With ProcessLifecycleOwner, ON_STOP fires once after the last activity stops, with a short
     * delay, and not for each activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        // App in background
        stopService(Intent(this@MyApplication, OverlayButton::class.java))
    }


}

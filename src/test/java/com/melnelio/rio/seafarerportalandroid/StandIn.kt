package com.melnelio.rio.seafarerportalandroid

import android.os.Looper

import com.melnelio.rio.seafarerportalandroid.base.Constants

import org.robolectric.Shadows.shadowOf

import seafarer.standin.StandInServer

/** The stand-in backend for the tests: started once on a free port of 127.0.0.1, as BASE_URL. */
object StandIn {
    val server: StandInServer by lazy { StandInServer.start(0) }

    fun start(): StandInServer {
        Constants.BASE_URL = server.baseUrl()
        return server
    }

    /** Runs the main looper until done() holds, as the app waits for a server answer; 10 s at most. */
    fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for the app" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}

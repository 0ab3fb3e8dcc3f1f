package com.melnelio.rio.seafarerportalandroid

import com.melnelio.rio.seafarerportalandroid.base.Constants

import seafarer.standin.StandInServer

/** The stand-in backend for the tests: started once on a free port of 127.0.0.1, as BASE_URL. */
object StandIn {
    val server: StandInServer by lazy { StandInServer.start(0) }

    fun start(): StandInServer {
        Constants.BASE_URL = server.baseUrl()
        return server
    }
}

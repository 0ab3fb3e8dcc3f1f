package com.melnelio.rio.seafarerportalandroid

import android.os.Looper

import com.google.gson.JsonObject
import com.melnelio.rio.seafarerportalandroid.base.Constants

import org.robolectric.Shadows.shadowOf

import seafarer.standin.StandInServer

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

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

    /** The day that is [days] from today, as the server writes dates: 16-Dec-2026. */
    fun day(days: Int): String =
        SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).format(Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(days.toLong())))

    /** Runs [test] with the fields of each row set to the values given; the rows' seeded values go back after. */
    fun dated(rows: List<Pair<JsonObject, List<Pair<String, String>>>>, test: () -> Unit) {
        val seeded = rows.map { (row, _) -> row to row.deepCopy() }
        rows.forEach { (row, fields) -> fields.forEach { (field, value) -> row.addProperty(field, value) } }
        try {
            test()
        } finally {
            seeded.forEach { (row, copy) -> copy.entrySet().forEach { row.add(it.key, it.value) } }
        }
    }

    /**
     * Runs [test] with the seeded items that the app sets alarms for dated from today, as the office
     * would date them now: the crew member's quarantine from 15 days ago to 15 days on (its first
     * log-time setting up to yesterday, its second from today), and the date of availability, the
     * e-tickets and the expiring items (the birthday aside) each on its own day, two months on and
     * later.
     */
    fun alarmsAhead(test: () -> Unit) {
        val store = server.store()
        val quarantine = store.first("quarantines", "EmpId", "1001")!!
        val (earlier, later) = store.where("log_time_settings", "QuarantineId", quarantine["Id"].asString)
        dated(listOf(quarantine to listOf("QuarantineFromDate" to day(-15), "QuarantineToDate" to day(15),
            "TemperatureFrom" to day(-15), "TemperatureTo" to day(15)),
            earlier to listOf("ActiveFrom" to day(-15), "ActiveTo" to day(-1)), later to listOf("ActiveFrom" to day(0), "ActiveTo" to day(15))) +
            (store.where("doa", "EmpId", "1001").map { it to "DOADate" } + store.where("travel_tickets", "EmpId", "1001").map { it to "DepartureDate" } +
                store.where("reminder_dates", "EmpId", "1001").filter { it["Code"].asString != "DOB" }.map { it to "Date" })
                .mapIndexed { i, (row, field) -> row to listOf(field to day(60 + 7 * i)) }, test)
    }
}

/*
 * Robolectric tests that drive the app from its launcher through the Phone helper and check the
 * results on screen and in the StandIn server's store. Each test optionally seeds the isFirstLogin
 * preference, then launches and waits for the sign-in screen. It then types and clicks, waits on a
 * condition with StandIn.await, and asserts either the current screen or a store row. Tests that
 * change store rows undo the change in a finally block, so later tests see the same seeded data.
 */
package com.melnelio.rio.seafarerportalandroid.ui.splash

import com.google.gson.JsonObject
import com.melnelio.rio.seafarerportalandroid.Phone
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.StandIn
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.view.DashBoard
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan.view.PlanFragment
import com.melnelio.rio.seafarerportalandroid.ui.login.view.activity.LoginActivity
import com.melnelio.rio.seafarerportalandroid.ui.login.view.activity.WalkthroughActivity
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** From the launcher: splash, sign-in, sign-up, password reset, walkthrough and home. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    /**
     * JUnit builds a new instance for each test method, so StandIn.start() runs once per test;
     * store() on this value is what the assertions read and the finally blocks restore.
     */
    private val server = StandIn.start()

    /** Launches the app from its launcher entry and waits out the splash. */
    private fun launchToSignIn() {
        Phone.launch()
        Phone.pass(4)
        Phone.awaitScreen(LoginActivity::class.java, "Sign in")
    }

    /**
     * Fills both fields and clicks but does not wait for the outcome; each caller awaits the
     * screen or message it expects.
     */
    private fun signIn(email: String, password: String) {
        Phone.type("Email", email)
        Phone.type("Password", password)
        Phone.click("Sign in")
    }

    /** A crew member who has seen the walkthrough before. */
    private fun walkthroughSeen() {
        val app = RuntimeEnvironment.getApplication()
        // Stores the text "false", the same value firstSignInShowsTheWalkthroughThenHome expects
        // after finishing the walkthrough, so tests that call this go from sign-in straight to
        // home.
        Utils.putvaluetosp(app, app, "isFirstLogin", "false")
    }

    @Test
    fun signInReachesHomeWithTheEmployeesNameAndAWrongPasswordStays() {
        walkthroughSeen()
        launchToSignIn()
        signIn("erik.hansen@crew.example", "Harbour#1000")
        // The wait is on the error text and not the screen, since LoginActivity is current both
        // before and after the rejected attempt; the assert then confirms it stayed there.
        StandIn.await { Phone.find("Invalid email or password") != null }
        assertTrue(Phone.screen is LoginActivity)

        // The safe call lets the test go on whether or not an OK button is found.
        Phone.find("OK")?.performClick()
        signIn("erik.hansen@crew.example", "Harbour#1001")
        Phone.awaitScreen(DashBoard::class.java, "Erik Hansen")

        // The session is kept: the next start from the launcher comes back home without signing in.
        Phone.launch()
        Phone.pass(4)
        Phone.awaitScreen(DashBoard::class.java, "Erik Hansen")
    }

    @Test
    fun signUpSetsThePasswordTheNextSignInUses() {
        walkthroughSeen()
        launchToSignIn()
        Phone.click("New user? Sign up")
        Phone.type("Email", "maria.santos@crew.example")
        Phone.type("Password", "Tide#1002")
        Phone.type("Confirm password", "Tide#1002")
        Phone.click("Create account")
        // The finally sets that row's Password to an empty string even when the wait or the
        // assertion fails, so the next test starts from the same row.
        try {
            StandIn.await { Phone.find("Your account has been created. Please sign in") != null }
            // Sign-up is checked in the store rather than by signing in; !! fails the test with a
            // NullPointerException when no seafarers row has EmpId 1002.
            assertEquals("Tide#1002", server.store().first("seafarers", "EmpId", "1002")!!.get("Password").asString)
        } finally {
            server.store().first("seafarers", "EmpId", "1002")!!.addProperty("Password", "")
        }
    }

    @Test
    fun forgotPasswordSendsTheResetMail() {
        launchToSignIn()
        Phone.click("Forgot password?")
        Phone.type("Email", "erik.hansen@crew.example")
        Phone.click("Reset password")
        // The text comes from R.string.check_mail on the current screen, so the test follows the
        // app's string resource instead of a fixed message.
        StandIn.await { Phone.find(Phone.screen.getString(R.string.check_mail)) != null }
        assertNotNull(server.store().first("password_resets", "Email", "erik.hansen@crew.example"))
    }

    @Test
    fun firstSignInShowsTheWalkthroughThenHome() {
        // No walkthroughSeen here, so the preference is whatever the fresh app holds, and the test
        // expects that to lead to the walkthrough.
        launchToSignIn()
        signIn("erik.hansen@crew.example", "Harbour#1001")
        Phone.awaitScreen(WalkthroughActivity::class.java, "Next")
        // Clicks Next until Get started is found, so the test does not fix the number of pages.
        while (Phone.find("Get started") == null) Phone.click("Next")
        Phone.click("Get started")
        Phone.awaitScreen(DashBoard::class.java, "Erik Hansen")
        val app = RuntimeEnvironment.getApplication()
        assertEquals("false", Utils.getvaluefromsp(app, app, "isFirstLogin"))
    }

    @Test
    fun homeTilesOpenTheirScreensAndAServerFlagHidesOne() {
        val flag = JsonObject()
        flag.addProperty("EmpId", "1001")
        flag.addProperty("Id", "91")
        flag.addProperty("Code", "SF_COVID_MEN_DIS")
        flag.addProperty("Name", "COVID-19 menu hidden")
        // Inserted before Phone.home(), so the row is already in the store when the home screen
        // loads.
        server.store().insert("features", flag)
        try {
            Phone.home()
            // Awaited rather than checked once, so the check still holds if the tile disappears
            // only after home first appears.
            StandIn.await { Phone.find("COVID-19") == null }
            assertNotNull(Phone.find("Payslips"))

            Phone.click("Plans")
            // Plans swaps a fragment inside the same activity, so the wait looks at
            // Phone.fragment(), not Phone.screen.
            StandIn.await { Phone.fragment() is PlanFragment }
        } finally {
            // Removes the flag by its code even when a check fails, so other tests see home with
            // every tile.
            server.store().delete("features", "Code", "SF_COVID_MEN_DIS")
        }
    }
}

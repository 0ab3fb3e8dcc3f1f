package com.melnelio.rio.seafarerportalandroid

import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.melnelio.rio.seafarerportalandroid.ui.home.activity.view.DashBoard
import com.melnelio.rio.seafarerportalandroid.ui.login.view.activity.LoginActivity
import com.melnelio.rio.seafarerportalandroid.ui.login.view.activity.WalkthroughActivity

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

import java.io.File

/**
 * The start (README): launches the app as Android does, from its launcher entry, against the
 * stand-in server, and prints what each screen shows and saves a picture of it under
 * target/screens. With -Demail and -Dpassword it signs in and goes on to the home screen.
 * Not a test of its own: surefire runs it only when asked for by name.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    private val pictures = File("screens").apply { mkdirs() }
    private var shown = 0

    private fun show() {
        val screen = Phone.screen
        val fragment = (screen as? FragmentActivity)?.supportFragmentManager?.fragments?.lastOrNull()
        val name = screen.javaClass.simpleName + (fragment?.let { " / " + it.javaClass.simpleName } ?: "")
        val picture = File(pictures, "${++shown}-${screen.javaClass.simpleName}.png")
        Phone.picture(picture)
        println("\n=== $name (picture: ${picture.absolutePath})")
        Phone.texts().forEach { println("  $it") }
    }

    @Test
    fun start() {
        val server = StandIn.start()
        println("Stand-in server: ${server.baseUrl()}")
        Phone.launch()
        show()
        Phone.pass(4)
        Phone.awaitScreen(LoginActivity::class.java, "Sign in")
        show()
        val email = System.getProperty("email") ?: return
        Phone.type("Email", email)
        Phone.type("Password", System.getProperty("password") ?: "")
        Phone.click("Sign in")
        StandIn.await { Phone.follow() || Phone.find("OK") != null }
        if (Phone.screen is WalkthroughActivity) {
            show()
            while (Phone.find("Get started") == null) {
                Phone.click("Next")
                show()
            }
            Phone.click("Get started")
            Phone.awaitScreen(DashBoard::class.java)
        }
        // The home header shows the employee's name once the server's profile arrives.
        if (Phone.screen is DashBoard) StandIn.await { Phone.screen.findViewById<TextView>(R.id.name)?.text?.isNotEmpty() == true }
        Phone.pass(1)
        show()
    }
}

package com.melnelio.rio.seafarerportalandroid

import android.app.Activity
import android.app.Instrumentation
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.melnelio.rio.seafarerportalandroid.ui.home.activity.view.DashBoard
import com.melnelio.rio.seafarerportalandroid.ui.login.view.activity.LoginActivity
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The app as a user sees it under Robolectric: launched from its launcher entry, each activity it
 * starts brought up in turn, the shown texts read and views found by what they say.
 */
object Phone {
    /** The current activity: the last one the app started. */
    lateinit var screen: Activity

    /** Launches the manifest's launcher activity by its launcher intent, as the home screen does. */
    fun launch(): Activity {
        // Android's runtime always has a default handler for uncaught exceptions; the JVM has none.
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
        }
        val context = RuntimeEnvironment.getApplication()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        screen = Robolectric.buildActivity(activityClass(intent), intent).setup().get()
        return screen
    }

    /**
     * From the launcher to the home screen as the seeded crew member (EmpId 1001), who has seen
     * the walkthrough before: splash, sign-in, then DashBoard once its tiles show.
     */
    fun home(): DashBoard {
        val app = RuntimeEnvironment.getApplication()
        Utils.putvaluetosp(app, app, "isFirstLogin", "false")
        launch()
        pass(4)
        awaitScreen(LoginActivity::class.java, "Sign in")
        type("Email", "erik.hansen@crew.example")
        type("Password", "Harbour#1001")
        click("Sign in")
        awaitScreen(DashBoard::class.java, "Plans")
        return screen as DashBoard
    }

    /** The fragment the current activity shows in its container (DashBoard's is R.id.homeframe). */
    fun fragment(container: Int = R.id.homeframe): Fragment? =
        (screen as FragmentActivity).supportFragmentManager.findFragmentById(container)

    @Suppress("UNCHECKED_CAST")
    private fun activityClass(intent: Intent) = Class.forName(intent.component!!.className) as Class<out Activity>

    /** Lets time pass on the main looper's clock. */
    fun pass(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Brings up the activity the current one started, if any; true when one came up. */
    fun follow(): Boolean {
        val next = shadowOf(screen).nextStartedActivity ?: return false
        screen = Robolectric.buildActivity(activityClass(next), next).setup().get()
        return true
    }

    /** Waits until an activity of the class comes up (following the app's starts) and the view holds. */
    fun <T : Activity> awaitScreen(type: Class<T>, shows: String? = null) {
        StandIn.await {
            follow()
            type.isInstance(screen) && (shows == null || find(shows) != null)
        }
    }

    /** The screen's views, then those of its open dialogs, each tree top to bottom. */
    private fun views(): Sequence<View> =
        (listOf(screen.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView })
            .asSequence().flatMap { views(it) }

    private fun views(view: View): Sequence<View> = sequence {
        if (view.isShown) {
            yield(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(views(view.getChildAt(i)))
        }
    }

    /** The texts on the screen from top to bottom (an empty field shows its hint). */
    fun texts(): List<String> = views().filterIsInstance<TextView>()
        .map { if (it.text.isEmpty() && it is EditText) it.hint?.toString() ?: "" else it.text.toString() }
        .filter { it.isNotBlank() }.toList()

    /** The shown view that says the text, or the field whose hint it is; the topmost one. */
    fun find(text: String): TextView? = views().filterIsInstance<TextView>()
        .lastOrNull { it.text.toString() == text || it is EditText && it.hint?.toString() == text }

    fun type(hint: String, text: String) = (find(hint) as EditText).setText(text)

    /** Taps the view that says the text: the nearest one that handles taps, itself or a parent. */
    fun click(text: String) {
        var view: View = find(text)!!
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Draws the current screen into a PNG file. */
    fun picture(file: File) {
        val root = screen.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Scrolls the shown lists item by item (as a swipe does) until a view says the text; true when one does. */
    fun reveal(text: String): Boolean {
        for (list in views().filterIsInstance<RecyclerView>().toList()) {
            for (i in 0 until (list.adapter?.itemCount ?: 0)) {
                if (find(text) != null) return true
                list.scrollToPosition(i)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            }
        }
        return find(text) != null
    }

    /** Answers the app's pending permission request as a user who taps Allow. */
    fun allow() {
        val names = shadowOf(screen).lastRequestedPermission?.requestedPermissions ?: return
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*names)
        val answer = Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(names.size))
        val request = screen.packageManager.buildRequestPermissionsIntent(names)
        if (shadowOf(screen).peekNextStartedActivity()?.filterEquals(request) == true) shadowOf(screen).nextStartedActivity
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, answer)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Closes the current screen and the given ones as leaving the app does, so that the app's
     * shared events (Utils.getclick, permissioncallback) no longer reach them in a later test.
     */
    fun leave(vararg below: Activity) {
        for (activity in (listOf(screen) + below).distinct().filter { !it.isDestroyed }) {
            Instrumentation().run { callActivityOnPause(activity); callActivityOnStop(activity); callActivityOnDestroy(activity) }
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}

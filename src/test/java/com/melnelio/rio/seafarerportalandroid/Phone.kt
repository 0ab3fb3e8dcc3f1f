package com.melnelio.rio.seafarerportalandroid

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ListPopupWindow
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.AppInitializer
import androidx.work.impl.WorkManagerImpl

import com.melnelio.rio.seafarerportalandroid.ui.home.activity.view.DashBoard
import com.melnelio.rio.seafarerportalandroid.ui.login.view.activity.LoginActivity
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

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

    /** The activities brought up since the last launch, which stop hearing the app's shared events at the next one. */
    private val started = mutableListOf<Activity>()

    /** The controller of the current activity, which can make it again. */
    private lateinit var controller: ActivityController<out Activity>

    private fun bringUp(intent: Intent): Activity {
        controller = Robolectric.buildActivity(activityClass(intent), intent).setup()
        return controller.get().also { started.add(it) }
    }

    /** Turns the phone: the current activity is destroyed and made again from its saved state. */
    fun turn() {
        controller.recreate()
        screen = controller.get().also { started.add(it) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Launches the manifest's launcher activity by its launcher intent, as the home screen does. */
    fun launch(): Activity {
        // Android's runtime always has a default handler for uncaught exceptions; the JVM has none.
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
        }
        // A screen left open by an earlier test would still observe the app's shared events (Utils'
        // tile taps, notification and permission callbacks): its observers go. Ending the screen
        // instead runs its teardown in the next test's app (a detached window calling back a view).
        for (old in started.filterIsInstance<FragmentActivity>()) {
            val owners = listOf(old) + old.supportFragmentManager.fragments.mapNotNull { it.viewLifecycleOwnerLiveData.value }
            for (event in listOf(Utils.getclick, Utils.permissioncallback, Utils.notificationCallback)) owners.forEach { event.removeObservers(it) }
        }
        started.clear()
        val context = RuntimeEnvironment.getApplication()
        if (context !== process) startProcess(context)
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        screen = bringUp(intent)
        return screen
    }

    /** The application whose process was last started. */
    private var process: Application? = null

    /**
     * Starts the app's process as Android does in one respect: the manifest's start-up provider
     * initializes WorkManager, where Robolectric leaves providers until first use. The start-up and
     * WorkManager singletons of an earlier test's app go first, as with a new process.
     */
    private fun startProcess(context: Application) {
        process = context
        ReflectionHelpers.setStaticField(AppInitializer::class.java, "sInstance", null)
        WorkManagerImpl.setDelegate(null)
        ReflectionHelpers.setStaticField(WorkManagerImpl::class.java, "sDefaultInstance", null)
        context.contentResolver.acquireContentProviderClient(context.packageName + ".androidx-startup")?.close()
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

    /** Brings up the activity the current one started, if any (another app's is passed over); true when one came up. */
    fun follow(): Boolean {
        val next = shadowOf(screen).nextStartedActivity?.takeIf { it.component != null } ?: return false
        screen = bringUp(next)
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

    /** Long-presses the view that says the text, the nearest one that handles long presses, as a finger does: held, then lifted. */
    fun longClick(text: String) {
        var view: View = find(text)!!
        while (!view.isLongClickable) view = view.parent as View
        val down = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5f, 5f, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the row of a shown list (a dialog's list too) that says the text. */
    fun clickItem(text: String) {
        var row: View = find(text)!!
        while (row.parent !is AdapterView<*>) row = row.parent as View
        val list = row.parent as AdapterView<*>
        val position = list.getPositionForView(row)
        list.performItemClick(row, position, list.getItemIdAtPosition(position))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Opens the drop-down of a pick field and taps the entry that says the item. */
    fun choose(field: AutoCompleteTextView, item: String) {
        field.showDropDown()
        shadowOf(Looper.getMainLooper()).idle()
        val position = (0 until field.adapter.count).first { field.adapter.getItem(it).toString() == item }
        field.listSelection = position
        ReflectionHelpers.getField<ListPopupWindow>(field, "mPopup").performItemClick(position)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Scrolls the shown lists row by row until a view says the text; that view, or null. */
    fun scrollTo(text: String): TextView? {
        for (list in views().filterIsInstance<RecyclerView>().toList()) {
            for (position in 0 until (list.adapter?.itemCount ?: 0)) {
                find(text)?.let { return it }
                list.scrollToPosition(position)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
        }
        return find(text)
    }

    /** Brings up the activity an intent names (a notification's tap), as Android starts it. */
    fun open(intent: Intent): Activity {
        screen = bringUp(intent)
        return screen
    }

    /** Taps the shown view (an icon) that has the id, on the screen or in a dialog. */
    fun clickId(id: Int) {
        views().last { it.id == id }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Touches the view as a finger does, once or twice in a row (for views that read gestures, not clicks). */
    fun touch(view: View, times: Int = 1) {
        val start = SystemClock.uptimeMillis()
        for (i in 0 until times) {
            val down = start + i * 100
            view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
        }
        pass(1)
    }

    /** The list row (a RecyclerView's item view) that shows the text. */
    fun row(text: String): View {
        var view: View = find(text)!!
        while (view.parent !is RecyclerView) view = view.parent as View
        return view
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
}

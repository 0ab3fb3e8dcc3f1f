/*
 * Uses Robolectric to check that each layout in the generated data binding mapper inflates into
 * the binding class its name implies. It also checks that the mapper holds exactly 209 layouts.
 * Failures are gathered and reported together instead of stopping at the first.
 */
package com.melnelio.rio.seafarerportalandroid

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Every layout the app's binder mapper names inflates through DataBindingUtil into its binding class. */
@RunWith(RobolectricTestRunner::class)
class LayoutBindingTest {
    @Test
    fun everyMappedLayoutInflatesIntoItsBinding() {
        // A private static field, read by reflection with a null receiver; its keys are the layout
        // resource ids.
        val field = DataBinderMapperImpl::class.java.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP")
        field.isAccessible = true
        val layouts = field.get(null) as SparseIntArray
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        // With the app theme set, theme attributes in the layouts can resolve during inflation.
        activity.setTheme(R.style.AppTheme)
        val inflater = LayoutInflater.from(activity)
        val failed = mutableListOf<String>()
        for (i in 0 until layouts.size()) {
            val name = activity.resources.getResourceEntryName(layouts.keyAt(i))
            // For example, fragment_queries_feedback_list becomes
            // FragmentQueriesFeedbackListBinding in this package.
            val type = "com.melnelio.rio.seafarerportalandroid.databinding." +
                name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) } + "Binding"
            try {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layouts.keyAt(i), FrameLayout(activity), false)
                if (!Class.forName(type).isInstance(binding)) failed.add("$name: ${binding.javaClass.name}")
            } catch (e: Exception) {
                failed.add("$name: $e")
            }
        }
        // Adding or removing a bound layout changes this count.
        assertEquals(209, layouts.size())
        assertTrue(failed.joinToString("\n"), failed.isEmpty())
    }
}

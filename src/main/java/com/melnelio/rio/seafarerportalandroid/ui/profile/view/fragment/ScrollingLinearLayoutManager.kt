/*
 * Linear layout manager that makes smoothScrollToPosition slower. It hands each request to a
 * LinearSmoothScroller whose per-pixel time is fixed by SPEED.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment

import android.content.Context
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class ScrollingLinearLayoutManager(fragment: DocumentCategoryFragment,context: Context) : LinearLayoutManager(context)
{
    private val fragment:DocumentCategoryFragment?=fragment
    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int)
    {
        val smoothScroller: LinearSmoothScroller =
            object : LinearSmoothScroller(fragment?.activity) {
                private val SPEED: Float = 75f

                override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float
                {
                    // This returns milliseconds per pixel. At 420 dpi, 75/420 ≈ 0.18 ms, so 1000
                    // px takes about 180 ms, three times the library default of 25.
                    return SPEED / displayMetrics.densityDpi
                }
            }
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }
}

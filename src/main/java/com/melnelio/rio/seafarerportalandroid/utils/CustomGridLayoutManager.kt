package com.melnelio.rio.seafarerportalandroid.utils

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager

/** The home tiles' grid: three columns that do not scroll by themselves inside the paged list. */
class CustomGridLayoutManager(context: Context?) : GridLayoutManager(context, 3) {
    override fun canScrollVertically(): Boolean = false
}

package com.melnelio.rio.seafarerportalandroid.interfaces

import android.view.View

/** An item inside a nested list was tapped: the outer and inner positions, the view and the item. */
interface ImageItemClicked {
    fun iclicked(pos: Int, posadapter: Int, view: View, any: Any)
}

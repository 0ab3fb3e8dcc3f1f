package com.melnelio.rio.seafarerportalandroid.interfaces

import android.view.View

/** A list item was tapped: its position, the tapped view and the item. */
interface RvItemClicked {
    fun iclicked(pos: Int, view: View, any: Any)
}

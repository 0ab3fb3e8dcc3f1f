/*
 * Marks showcase tips as seen by storing each key under itself in shared preferences through
 * Utils; getShowCasePref reads back a value that equals the key once setShowCaseName has run for
 * it.
 */
package com.melnelio.rio.seafarerportalandroid.utils

import android.content.Context

object ShowCasePreferenceUtil {
    private val PREF_NAME: String = "livefleetshowcaseview"

    /**
     * Each constant below is a key passed to both methods.
     */
    val DASH_GRID_TILE = "dashgridtile"
    val QUERIES_AND_FB_ICON = "queriesandfbicon"
    val BOTTOM_NAV_TRACKER = "bottomnavtracker"

    val TILE_FILTER_ICON = "tilefiltericon"
    val TILE_DASH_ICON = "tiledashicon"
    val QUERIES_AND_FB_SCREENCHOT = "queriesandfbscreenshot"
    val SHOW_TRACK = "showtrack"
    val EXPAND_BUTTON = "expandbutton"
    val GLOBAL_SEARCH = "globalsearch"
    val VARIANCE_REPORT = "variancereport"

    fun getShowCasePref(showCasePrefName: String, context: Context): String {
        return Utils.getvaluefromsp(context, context, showCasePrefName)
    }

    fun setShowCaseName(showCasePrefName: String, context: Context) {
        Utils.putvaluetosp(context, context, showCasePrefName, showCasePrefName)
    }

}

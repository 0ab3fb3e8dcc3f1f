/*
 * Inflates the queries-feedback detail layout and registers this activity with
 * FeedBackAndQuarriesLib as its CallBackImageEditor, so the library's overlay-click and
 * edited-bitmap callbacks arrive in the two overrides.
 */
package com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.view.activity

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log

import com.example.quarriesandfeedback.CallBackImageEditor
import com.example.quarriesandfeedback.FeedBackAndQuarriesLib
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.base.BaseActivity

class ScreenshotActivity:BaseActivity(),CallBackImageEditor {
    override fun OverlayButtonClickEvent(state: Boolean) {

    }

    override fun CallBackImageEditor(bitmap: Bitmap) {
        Log.e("ddd","fdfdf")

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_queries_feedback_detail)

        // Registration happens on each onCreate, after the content view is set.
        FeedBackAndQuarriesLib.setListener(this)

    }

}

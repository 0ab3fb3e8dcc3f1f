/*
 * Hosts one QueriesDetailFragment in R.id.frameLayout and builds its arguments from whichever
 * launch extra is present. When launched with "filePath", that path and "mFragmentName" are passed
 * on as strings. Otherwise a serialized QueryHdDetail under "data" is passed on. The OverlayButton
 * service is stopped on creation, and startQanfFService is the method that starts it again.
 */
package com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.view.activity

import android.content.Intent
import android.os.Bundle

import com.example.quarriesandfeedback.OverlayButton
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.base.BaseActivity
import com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.adapter.QueriesFeedbackDetailAdapter
import com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.model.QueriesFeedbackChatResponseModel
import com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.model.QueryHdDetail
import com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.view.fragment.QueriesDetailFragment
import com.melnelio.rio.seafarerportalandroid.utils.FragmentUtils

class QueriesFeedbackDetailActivity: BaseActivity() {

    var data = ArrayList<QueriesFeedbackChatResponseModel>()

    lateinit var mAdapter:QueriesFeedbackDetailAdapter

    lateinit var mChatData:QueryHdDetail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_queries_feedback_detail)

        // Runs on every creation of this activity, so the overlay is stopped before any fragment
        // is shown.
        stopService(Intent(this, OverlayButton::class.java))


        val bundle =Bundle()
        // "filePath" is checked first, so when both extras are present the "data" one is ignored;
        // with neither, no fragment is added and the frame stays empty.
        if (intent.hasExtra("filePath")){
            bundle.putString("filePath",intent.getStringExtra("filePath"))
            bundle.putString("mFragmentName",intent.getStringExtra("mFragmentName"))
            val fragment= QueriesDetailFragment()
            fragment.arguments=bundle
            FragmentUtils.replaceFragment(this,fragment,R.id.frameLayout,false)
        }
        else if (intent.hasExtra("data")){
            // The cast throws if the extra is absent or holds another type.
            mChatData=intent.getSerializableExtra("data") as QueryHdDetail
            bundle.putSerializable("data",mChatData)
            val fragment= QueriesDetailFragment()
            fragment.arguments=bundle
            FragmentUtils.replaceFragment(this,fragment,R.id.frameLayout,false)
        }



    }

    fun startQanfFService() {
        startService(Intent(this, OverlayButton::class.java))
    }



}

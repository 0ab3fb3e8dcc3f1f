/*
 * Shows a web page inside the app under the working gear title. The URL comes in through the
 * constructor. onActivityCreated sets the title, wires the back button and loads the page into a
 * WebView with JavaScript and built-in zoom controls turned on. Tapping back pops this fragment
 * off the activity's back stack.
 */
package com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.base.BaseFragment
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentWorkingGearHtmlBinding

class WorkingGearHtmlFragment(val url: String) : BaseFragment(), View.OnClickListener {

    lateinit var mBinding: FragmentWorkingGearHtmlBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_working_gear_html, container, false)
        mBinding.lifecycleOwner = this
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<CustomTextView>(R.id.title_text).text = resources.getString(R.string.working_gear)
        requireView().findViewById<AppCompatImageView>(R.id.back_btn).setOnClickListener(this)
        // The settings are applied before loadUrl, so the first page load already runs with
        // JavaScript and zoom enabled.
        requireView().findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true
        requireView().findViewById<WebView>(R.id.webView).settings.builtInZoomControls = true
        requireView().findViewById<WebView>(R.id.webView).loadUrl(url)


    }

    override fun onClick(v: View?) {
        // Any other clicked view is ignored, and a null view throws at the !! before the id check.
        if (v!!.id == com.oblelin.seafarerportal.hurtigruten.R.id.back_btn) {
            activity?.supportFragmentManager?.popBackStack()
        }
    }

}

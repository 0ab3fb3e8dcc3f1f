/*
 * Shows a privacy notice page in a web view under a toolbar whose back button pops the activity's
 * fragment back stack. onCreateView inflates the binding. onActivityCreated, which runs once the
 * view exists, sets the toolbar title, points the back button at this fragment's onClick,
 * configures the web view and loads one fixed page.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil

import com.melnelio.rio.seafarerportalandroid.base.BaseFragment
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView
import com.melnelio.rio.seafarerportalandroid.custom.CustomWebView
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentPrivacyPolicyBinding
import com.oblelin.seafarerportal.hurtigruten.R

class PrivacyPolicyFragment : BaseFragment(), View.OnClickListener {
    lateinit var mBinding: FragmentPrivacyPolicyBinding
    /**
     * Only the back button id is handled, and a click on any other view does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back_btn -> activity?.supportFragmentManager?.popBackStack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater,
            com.melnelio.rio.seafarerportalandroid.R.layout.fragment_privacy_policy,
            container,
            false
        )
        mBinding.lifecycleOwner = this
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mBinding.toolbar.findViewById<CustomTextView>(com.melnelio.rio.seafarerportalandroid.R.id.title_text)
            .setText(resources.getString(com.melnelio.rio.seafarerportalandroid.R.string.privacy_policy))
        mBinding.toolbar.findViewById<AppCompatImageView>(com.melnelio.rio.seafarerportalandroid.R.id.back_btn)
            .setOnClickListener(this)

        // requireView throws if no view exists yet, but by onActivityCreated onCreateView has
        // already returned one.
        val mWebView = requireView().findViewById<CustomWebView>(com.melnelio.rio.seafarerportalandroid.R.id.webView)
        mWebView.settings.javaScriptEnabled = true
        // Together with useWideViewPort, this zooms the page out so that its full width fits the
        // screen.
        mWebView.settings.loadWithOverviewMode = true
        mWebView.settings.useWideViewPort = true
        mWebView.settings.builtInZoomControls = true
        // Text on the page never renders smaller than this size.
        mWebView.settings.minimumFontSize = 72
        mWebView.settings.textSize = WebSettings.TextSize.NORMAL
        // The page is loaded after every setting is applied, so the first render already uses
        // them.
        mWebView.loadUrl("https://crewportal.example/Portal/PrivacyPolicy/AppPrivacy%20Notice.htm")

    }

}

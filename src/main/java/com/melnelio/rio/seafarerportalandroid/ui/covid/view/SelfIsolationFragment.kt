/*
 * Shows a self-isolation guide page in a web view under a toolbar with a title and back button.
 * onCreateView inflates the binding. onViewCreated sets a back listener and a WebViewClient that
 * shows a progress bar while a page loads. onActivityCreated runs after onViewCreated; it sets the
 * title, sets this class's onClick on the toolbar's back button, configures the web view and
 * starts the load.
 */
package com.melnelio.rio.seafarerportalandroid.ui.covid.view

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.base.BaseFragment
import com.melnelio.rio.seafarerportalandroid.custom.CustomProgressBar
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView
import com.melnelio.rio.seafarerportalandroid.custom.CustomWebView
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentSelfIsolationBinding

class SelfIsolationFragment : BaseFragment(), View.OnClickListener {
    lateinit var mBinding: FragmentSelfIsolationBinding
    lateinit var progressBar: ProgressBar
    /**
     * Pops the back stack when the toolbar's back button, wired in onActivityCreated, is tapped.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            com.oblelin.seafarerportal.hurtigruten.R.id.back_btn -> {
                activity?.supportFragmentManager?.popBackStack()            }
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_self_isolation, container, false)
        mBinding.lifecycleOwner = this
        return mBinding.root
    }

    /**
     * The suppressed warning is for enabling JavaScript on the web view below.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        var toolbar :View=mBinding.toolbar
        toolbar.findViewById<CustomTextView>(R.id.title_text).text=resources!!.getString(R.string.self_isolation_from)
        // Set after the listener from onViewCreated; if both lookups find the same view, this one
        // replaces it.
        toolbar.findViewById<AppCompatImageView>(R.id.back_btn).setOnClickListener(this)
        requireView().findViewById<CustomWebView>(R.id.webView).getSettings()
            .setJavaScriptEnabled(true)
        requireView().findViewById<CustomWebView>(R.id.webView).getSettings()
            .setBuiltInZoomControls(true)
        requireView().findViewById<CustomWebView>(R.id.webView).settings.setTextSize(WebSettings.TextSize.NORMAL)
        // Loaded only after onViewCreated has set the WebViewClient, so this load's start and
        // finish events reach the progress-bar handlers.
        requireView().findViewById<CustomWebView>(R.id.webView).loadUrl("https://portal.example/portal/IsolationGuide/self_isolation_guide.htm")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<AppCompatImageView>(R.id.back_btn).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                activity?.onBackPressed()            }

        })

        requireView().findViewById<CustomWebView>(R.id.webView).webViewClient=object: WebViewClient(){
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?)
            {

                super.onPageStarted(view, url, favicon);
                // Shows the loader at the start of each page load, including redirects and links
                // opened inside the view.
                requireView().findViewById<CustomProgressBar>(R.id.htmlLoader1).setVisibility(View.VISIBLE);
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url);
                // A page can finish after the fragment's view is gone, so this lookup is null-safe
                // rather than using requireView.
                this@SelfIsolationFragment.view?.findViewById<CustomProgressBar>(R.id.htmlLoader1)?.setVisibility(View.GONE);
            }
        }

    }
}

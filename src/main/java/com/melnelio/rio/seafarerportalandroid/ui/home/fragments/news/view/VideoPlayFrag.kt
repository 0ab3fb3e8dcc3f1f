/*
 * Shows a web page or video inside a WebView, using the address passed in the fragment arguments
 * under "imgpath". onViewCreated sets the screen title and the back button, then configures the
 * WebView with JavaScript and a custom client before loading the address. The client keeps link
 * navigation inside the same WebView and drives a progress bar: it shows the bar when a page
 * starts and hides it when the page finishes or fails.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.view

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.custom.CustomProgressBar
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView

class VideoPlayFrag : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_video_play, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<CustomTextView>(R.id.title_text).setText(resources.getString(R.string.video))
        requireView().findViewById<AppCompatImageView>(R.id.back_btn).setOnClickListener(
            object :
                View.OnClickListener {
                override fun onClick(view: View) {
                    activity?.onBackPressed()
                }

            })

        // Stays empty when there are no arguments, and then nothing is configured or loaded,
        // because all setup below runs inside the let block.
        var videoFile = ""
        arguments?.let {
            videoFile = it.getString("imgpath").toString()
            // The plain client set here is replaced by the custom client assigned below, so only
            // that custom client is active when loadUrl runs.
            requireView().findViewById<WebView>(R.id.myWebView).webViewClient = WebViewClient()
            requireView().findViewById<WebView>(R.id.myWebView).settings.javaScriptEnabled = true
            requireView().findViewById<WebView>(R.id.myWebView).webChromeClient = WebChromeClient()
            try {

                requireView().findViewById<WebView>(R.id.myWebView).webViewClient = object : WebViewClient() {
                    // Loading the URL here and returning true keeps every followed link inside
                    // this WebView instead of handing it to another app.
                    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                        view.loadUrl(url)
                        return true
                    }

                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                        super.onPageStarted(view, url, favicon)
                        // This callback looks up the bar with requireView(), while the two
                        // callbacks below use the nullable fragment view and skip the update once
                        // that view is gone.
                        requireView().findViewById<CustomProgressBar>(R.id.pbar).setVisibility(View.VISIBLE)
                    }

                    override fun onPageFinished(view: WebView, url: String) {
                        this@VideoPlayFrag.view?.findViewById<CustomProgressBar>(R.id.pbar)?.setVisibility(View.GONE)
                    }

                    // Hides the bar on a load error too, so the spinner does not stay visible
                    // after a failed load.
                    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                        this@VideoPlayFrag.view?.findViewById<CustomProgressBar>(R.id.pbar)?.setVisibility(View.GONE)
                    }
                }

                // Runs after the custom client is assigned, so this first load also triggers
                // onPageStarted and shows the progress bar.
                requireView().findViewById<WebView>(R.id.myWebView).loadUrl(videoFile)
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("Status", "exception")
            }
        }
    }
}

/*
 * Shows a document page in a web view. The "html" argument is passed to loadUrl, the "title"
 * argument fills the header, and a share button sends the web view's current URL as plain text. A
 * back arrow hands control to the activity's back handling. When "html" is empty or missing, a
 * file-not-found dialog appears instead. A WebViewClient shows the loader while a page starts and
 * hides it when the page finishes.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.AppCompatImageView
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.base.BaseFragment
import com.melnelio.rio.seafarerportalandroid.custom.CustomProgressBar
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView
import com.melnelio.rio.seafarerportalandroid.custom.CustomWebView
import com.melnelio.rio.seafarerportalandroid.utils.Utils

class AttachmentHtmlViewFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_document_html, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView)
            .setOnClickListener {
                activity?.onBackPressed()
            }

        // With no arguments bundle at all, neither the page nor the dialog appears; only the back
        // arrow and the web view client are set up.
        if (arguments != null) {
            // The "" default makes a missing key and an empty value take the same path, the dialog
            // branch.
            val html: String = arguments!!.getString("html", "")
            if (html != "") {
                requireView().findViewById<CustomTextView>(R.id.title_text).text =
                    arguments!!.getString("title", "")
                // Each setting looks the web view up again by id; all of these lookups return the
                // same view from this fragment's layout.
                requireView().findViewById<CustomWebView>(R.id.webView).settings.javaScriptEnabled =
                    true
                requireView().findViewById<CustomWebView>(R.id.webView).settings.loadWithOverviewMode =
                    true
                requireView().findViewById<CustomWebView>(R.id.webView).settings.useWideViewPort =
                    true
                requireView().findViewById<CustomWebView>(R.id.webView).settings.builtInZoomControls =
                    true
                // Font size has a floor of 72 and the text size is LARGEST, on top of overview
                // mode and a wide viewport.
                requireView().findViewById<CustomWebView>(R.id.webView).settings.minimumFontSize =
                    72
                requireView().findViewById<CustomWebView>(R.id.webView).settings.textSize =
                    WebSettings.TextSize.LARGEST

                // The argument is loaded as a URL to fetch, not rendered as markup, despite its
                // key name.
                requireView().findViewById<CustomWebView>(R.id.webView).loadUrl(html)


                // The share button only gets a listener when a page was loaded, so in the dialog
                // case tapping it does nothing.
                requireView().findViewById<AppCompatImageView>(R.id.ivShare)
                    .setOnClickListener {
                        shareFile()
                    }
            } else {
                Utils.createdialogfragment(
                    "N",
                    resources.getString(R.string.file_not_found),
                    childFragmentManager
                )
            }
        }

        // The client is attached after loadUrl has already been called in this same method.
        requireView().findViewById<CustomWebView>(R.id.webView)
            .setWebViewClient(object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    // The fragment's view is reached with safe calls, so a callback that arrives
                    // after the view is destroyed does nothing instead of crashing.
                    this@AttachmentHtmlViewFragment.view?.findViewById<CustomProgressBar>(R.id.loader)?.visibility = View.VISIBLE
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    this@AttachmentHtmlViewFragment.view?.findViewById<CustomProgressBar>(R.id.loader)?.visibility = View.GONE
                }
            })
    }

    /**
     * Shares the web view's current URL, which can differ from the "html" argument once the page
     * has navigated elsewhere.
     */
    private fun shareFile() {
        val share = Intent(Intent.ACTION_SEND)
        share.type = "text/plain"
        share.putExtra(Intent.EXTRA_TEXT, requireView().findViewById<CustomWebView>(R.id.webView).url)
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(share, "Share File"))
    }
}

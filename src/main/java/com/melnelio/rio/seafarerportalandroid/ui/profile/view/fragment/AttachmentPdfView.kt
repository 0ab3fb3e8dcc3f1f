/*
 * Shows a local PDF file. The "filename" argument is treated as a file path, and only when that
 * file exists does the code fill the header from "title", render the file in the PDFView and
 * enable a share button. Sharing goes through a FileProvider content URI rather than a raw file
 * path. A file that does not exist shows a file-not-found dialog, and a missing arguments bundle
 * leaves the screen blank apart from the back arrow.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.github.barteksc.pdfviewer.PDFView
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView
import com.melnelio.rio.seafarerportalandroid.utils.Utils
import java.io.File

class AttachmentPdfView : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_attachment_pdf_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView)
            .setOnClickListener {
                activity?.onBackPressed()
            }

        if (arguments != null) {
            val fileURL = arguments!!.getString("filename", "")
            // f is checked for existence here and is the file later handed to shareFile.
            val f = File(fileURL)
            if (f.exists()) {
                requireView().findViewById<CustomTextView>(R.id.title_text).text =
                    arguments!!.getString("title", "")
                // A second File is built from the same key and default, so it names the same path
                // as f.
                requireView().findViewById<PDFView>(R.id.pdfView)
                    .fromFile(File(arguments!!.getString("filename", ""))).load()

                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView3)
                    .setOnClickListener {
                        shareFile(f)
                    }
            } else {
                Utils.createdialogfragment(
                    "N",
                    resources.getString(R.string.file_not_found),
                    childFragmentManager
                )
            }
        }
    }

    /**
     * getUriForFile throws IllegalArgumentException unless the authority matches a FileProvider
     * declared for the app and f lies under a path it exposes; activity!! throws if the fragment
     * is detached.
     */
    internal fun shareFile(f: File) {
        val share = Intent(Intent.ACTION_SEND)
        share.type = "application/pdf"

        val contentUri =
            FileProvider.getUriForFile(
                activity!!,
                "com.oblelin.seafarerportal.hurtigruten.provider",
                f
            )
        share.putExtra(Intent.EXTRA_STREAM, contentUri)
        // The read grant lets the receiving app open the content URI without access to the file
        // itself.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(share, "Share File"))
    }

}

/*
 * Shows a PDF whose path and title come from the "filename" and "title" arguments, and lets the
 * user share it. The share button gets a listener only when the file exists; otherwise Utils shows
 * a file-not-found dialog. shareFile wraps the file in a FileProvider content URI, grants read
 * access and offers it through a chooser.
 */
package com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.view.fragment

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

class LastAppriasalPdfView : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_lastapprisal_pdf_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // The back icon hands off to the activity's own back handling.
                    getActivity()?.onBackPressed()
                }
            })
        // With no arguments, nothing is loaded and the title and share button are left unset.
        if (arguments != null) {
            val file = File(arguments!!.getString("filename", ""))
            if (file.exists()) {
                requireView().findViewById<CustomTextView>(R.id.title_text).text =
                    arguments!!.getString("title", "")
                requireView().findViewById<PDFView>(R.id.pdfView)
                    .fromFile(File(arguments!!.getString("filename", "")))
                    .load()
                // Because the listener is attached only inside this branch, tapping share does
                // nothing when the file is missing.
                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView3)
                    .setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View?) {
                            shareFile(file)
                        }
                    })

            } else {
                Utils.createdialog(
                    resources.getString(R.string.file_not_found),
                    getActivity()!!
                )
            }

        }
    }

    /**
     * Other apps are given a content URI from FileProvider rather than a file path. getUriForFile
     * needs the authority to match a provider declared in the manifest.
     */
    fun shareFile(file: File) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "application/pdf"
        intent.putExtra(
            Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                getActivity()!!,
                "com.oblelin.seafarerportal.hurtigruten.provider", file
            )
        )
        // Without this flag, the receiving app cannot read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The chooser asks the user to pick a target app every time.
        startActivity(Intent.createChooser(intent, "Share File"))
    }

}

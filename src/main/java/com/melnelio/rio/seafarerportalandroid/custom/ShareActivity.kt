/*
 * Builds one send-multiple mail intent from string resources and device details, attaches each
 * entry found in the log folder as a content URI, hands the intent to a chooser and finishes at
 * once.
 */
package com.melnelio.rio.seafarerportalandroid.custom

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider

import com.melnelio.rio.seafarerportalandroid.R

import java.io.File

/**
 * The "Share log" shortcut: opens a mail to app support with the app's log files
 * (Documents/<folder_name>/logs) attached, then closes.
 */
class ShareActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // SEND_MULTIPLE is what lets EXTRA_STREAM carry a list of attachments rather than one.
        val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.support_email)))
        intent.putExtra(Intent.EXTRA_SUBJECT, "Seafarer Portal Android Support")
        intent.putExtra(
            Intent.EXTRA_TEXT,
            "Comments:\n\n\nOS: Android Version " + Build.VERSION.SDK_INT + "\nApp Version: 1.0.1\nApp Name: " +
                    getString(R.string.app_name_for_support_mail) + "\nDevice: " + Build.MODEL + "\n\n\nSent from my Android phone "
        )

        // The folder sits under the shared Documents directory, named by the folder_name string.
        val logs = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS),
            getString(R.string.folder_name) + "/logs"
        )
        val uris = ArrayList<Uri>()
        // listFiles returns null when the folder is missing or is not a directory; the empty
        // fallback then sends the mail with no attachments.
        for (file in logs.listFiles() ?: emptyArray()) {
            // FileProvider turns each file into a content URI that the mail app can read.
            uris.add(FileProvider.getUriForFile(this, "com.oblelin.seafarerportal.hurtigruten.provider", file))
        }
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)

        startActivity(Intent.createChooser(intent, getString(R.string.send_email)))
        // Finishing right after the chooser starts leaves no screen of this activity behind.
        finish()
    }
}

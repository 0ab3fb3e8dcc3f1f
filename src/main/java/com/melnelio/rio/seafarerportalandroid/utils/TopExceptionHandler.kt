/*
 * Builds a plain-text crash report for an uncaught exception, then passes the crash to the handler
 * that was the default when this object was created. The report holds an optional user and device
 * header, the exception with its stack frames, and its direct cause. If WRITE_EXTERNAL_STORAGE is
 * granted, the report goes to Utils.appendLog. It is also offered through an email chooser started
 * from the given Activity.
 */
package com.melnelio.rio.seafarerportalandroid.utils

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.content.ContextCompat

import com.melnelio.rio.seafarerportalandroid.base.Constants

import java.io.IOException

class TopExceptionHandler(app: Activity?) : Thread.UncaughtExceptionHandler {
    private var line: String? = null
    /**
     * This is captured in init, before this object can be installed as the default, so it holds
     * the earlier handler that the crash is finally handed to.
     */
    private val defaultUEH: Thread.UncaughtExceptionHandler
    private var app: Activity? = null
    override fun uncaughtException(t: Thread, e: Throwable) {
        val arr = e.stackTrace
        var report: String? = ""
        try {
            // A missing Activity, id or name throws here, and the empty catch leaves report as "",
            // so the report then starts with only the exception sections.
            val id = if (app != null) Utils.getvaluefromsp(app!!, app!!, Constants.EMP_ID) else null
            if (id == null) {
                throw NullPointerException()
            }
            val name = if (app != null) Utils.getvaluefromsp(app!!, app!!, "uname") else null
            if (name == null) {
                throw NullPointerException()
            }
            report =
                    "Comments:\n\n\n" +
                            "Id: " + id + "\n" +
                            "Name: " + name + "\n" +
                            "OS: Android Version " + Build.VERSION.SDK_INT + "\n" +
                            "App Version: 1.0.1\n" +
                            "App Version Code: 2\n" +
                            "App Name: Seafarer Portal BSM\n" +
                            "Device: " + Build.MODEL + "\n" +
                            "\n\n" + "Sent from my Android phone "
        } catch (exc: Exception) {
        }
        // trimIndent drops the blank first and last lines, giving the exception's toString
        // followed by two newlines.
        report = report + "\n" + """
            $e
            
            
            """.trimIndent()
        report += "--------- Stack trace ---------\n\n"
        // Each frame goes on its own line, indented by four spaces.
        for (i in arr.indices) {
            report += "    " + arr[i].toString() + "\n"
        }
        report += "-------------------------------\n\n"

        // The actual exception may be wrapped, so its cause is reported as well
        report += "--------- Cause ---------\n\n"
        val cause = e.cause
        // Without a cause, the Cause header and the closing rule are still written, with nothing
        // between them.
        if (cause != null) {
            report += """
                $cause
                
                
                """.trimIndent()
            for (i in cause.stackTrace) {
                // The raw string ends in a newline, so each cause frame has the same four-space
                // layout as the frames above.
                report += """    ${i}
"""
            }
        }
        report += "-------------------------------\n\n"

        try {
            if (app == null) throw NullPointerException()
            // Only the log write depends on this permission; the email intent below is built
            // either way.
            if (ContextCompat.checkSelfPermission(
                            app!!,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) ==
                    PackageManager.PERMISSION_GRANTED
            ) {
                Utils.appendLog("********CRASH*********\n$report")
            }

            // sending email to Developers
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "message/rfc822"
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("crash-reports@company.example"))
            intent.putExtra(Intent.EXTRA_SUBJECT, "crash report")
            intent.putExtra(Intent.EXTRA_TEXT, report)
            try {
                if (app == null) throw NullPointerException()
                // The inner catch covers only the case where no activity can handle the chooser;
                // other failures fall to the outer catches.
                app!!.startActivity(Intent.createChooser(intent, "Send Email"))
            } catch (ex: ActivityNotFoundException) {
            }
        } catch (io: IOException) {
        } catch (exc: Exception) {
        }
        // Every failure in the report steps was swallowed above, so control reaches this call and
        // the earlier handler's usual crash handling still runs.
        defaultUEH.uncaughtException(t, e)
    }

    init {
        defaultUEH = Thread.getDefaultUncaughtExceptionHandler()
        this.app = app
    }
}

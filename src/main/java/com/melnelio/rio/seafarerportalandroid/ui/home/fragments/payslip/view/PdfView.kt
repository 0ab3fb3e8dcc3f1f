/*
 * Shows a payslip PDF from a local file path passed in the fragment arguments, with a back button,
 * a title and a share button. When the arguments also carry "from", it sends a read-notification
 * request on a background coroutine. Once that request reports success, it deletes the matching
 * locally stored payslip notifications. The coroutine scope lives as long as the fragment and is
 * cancelled in onDestroy.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

import com.github.barteksc.pdfviewer.PDFView
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView
import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.IndividualNotificationEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.IndividualNotificationEntity_
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.NotifReadReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.respository.HomeRespository
import com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import io.objectbox.query.QueryBuilder

import java.io.File
import java.net.URLConnection

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class PdfView : Fragment() {
    /**
     * Shared result channel returned by readNotification; it is posted "success" only when the
     * server marks the request authorized, and it never receives failures.
     */
    val readNotifSuccess = SingleLiveEvent<String>()

    /**
     * Parent job of scope; cancelling it in onDestroy stops any request still in flight.
     */
    val job: CompletableJob = Job()
    /**
     * Uses the IO dispatcher so the network call runs off the main thread, which is why results
     * are delivered with postValue.
     */
    val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + job)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_pdf_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView).setOnClickListener {
            activity?.onBackPressed()
        }

        // Expected arguments are "filename" (local path), "title" and an optional "from" that
        // holds the notification's reference row id.
        arguments?.let {
            val fileTobeOpen = it.getString("filename", "")

            val file = File(fileTobeOpen)

            // For a missing file, a dialog is shown and the method returns, so the title, PDF and
            // share button are never set up.
            if (file.exists().not())
            {
                Utils.createdialogfragment("N","File not found",childFragmentManager)
                return
            }

            val titleText = requireView().findViewById<CustomTextView>(R.id.title_text)

            titleText.text=it.getString("title", "")

            val pdfView1 = requireView().findViewById<PDFView>(R.id.pdfView)

            pdfView1.fromFile(File(it.getString("filename", ""))).load()
            requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView3).setOnClickListener {
                shareFile(file)
            }
            if (it.containsKey("from")) {
                activity?.let { it1 ->
                    val id = Utils.getvaluefromsp(it1, it1, "devid")
                    val lid = Utils.getvaluefromsp(it1, it1, "empid")

                    // The observer runs on each success emission and removes every stored
                    // notification whose MSG_TYPE is "PAYSLIP" and whose REF_ROW_ID equals "from",
                    // both compared case-insensitively.
                    readNotification(NotifReadReqModel(id,lid,"","PAYSLIP")).observe(viewLifecycleOwner){
                        ObjectBox.get().boxFor(IndividualNotificationEntity::class.java).query()
                            .equal(IndividualNotificationEntity_.MSG_TYPE, "PAYSLIP", QueryBuilder.StringOrder.CASE_INSENSITIVE)
                            .equal(IndividualNotificationEntity_.REF_ROW_ID, arguments!!.getString("from"), QueryBuilder.StringOrder.CASE_INSENSITIVE)
                            .build().find().run{
                                ObjectBox.get().boxFor(IndividualNotificationEntity::class.java).remove(this)
                            }
                    }

                }

            }

        }
    }

    fun shareFile(url: File){
        var i: Intent? = Intent(Intent.ACTION_SEND)
        // guessContentTypeFromName returns null for an unrecognised extension, leaving the intent
        // without a type.
        i!!.type = URLConnection.guessContentTypeFromName(url.name)
        // The authority must match a provider declared in the manifest, and the file must lie
        // under that provider's configured paths, or getUriForFile throws.
        val fileUri = FileProvider.getUriForFile(
                requireActivity(),
                "com.example.seafarerportal.provider",
                url
        )
        i!!.putExtra(Intent.EXTRA_STREAM, fileUri)

        // Lets the chosen receiving app read the content URI without needing storage permission.
        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        startActivity(Intent.createChooser(i, "Share File"))
    }

    /**
     * Returns the shared live event at once, and the outcome arrives later. A null response, a
     * non-successful HTTP status, a null body or an unauthorized reply each throw, and the catch
     * swallows them, so observers hear only success.
     */
    fun readNotification(model: NotifReadReqModel): LiveData<String> {

        scope.launch {

            try {

                val it = HomeRespository.readNotification(model)

                if (it == null) {
                    throw Exception("No Internet")
                }

                if (it.isSuccessful.not()) {
                    throw Exception("Network Error")
                }

                if (it.body() == null) {
                    throw Exception("Server Error")
                }

                val response = it.body()

                if (response?.commonEntity?.isAuthourized == "Y") {
                    readNotifSuccess.postValue("success")
                } else {
                    throw Exception(response?.commonEntity?.message)
                }

            } catch (he: Exception) {
                // failures are ignored
            }

        }

        return readNotifSuccess
    }

    override fun onDestroy() {
        super.onDestroy()

        // After cancellation the scope cannot launch new work.
        scope.cancel()
    }

}

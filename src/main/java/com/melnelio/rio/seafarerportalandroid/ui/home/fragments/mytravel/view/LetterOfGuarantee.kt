/*
 * Shows one category of additional travel documents in a list and opens the attachments behind a
 * tapped row. The category is picked by pos among the admin records of type ATTC. When the view is
 * created, it reads the employee and device ids and fills the list from the local ObjectBox copy.
 * It then asks the view model for all documents and, when they arrive, replaces the stored copy
 * and rebuilds the list. A tap looks up TravelAttachment rows and either shows a single image or
 * PDF in E_ticket, lists several in EticketAttachmentFrag, or opens a file from the public
 * Documents folder, downloading it first on a background AsyncTask if needed.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.base.BaseFragment
import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentLetterGuaranteeBinding
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.adapter.LetterOfGuaranteeAdapter
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model.AdditionalDocDetail
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model.AdditionalDocumentReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model.TravelAttachment
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model.TravelAttachment_
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.viewmodel.LetterOfGuaranteeViewModel
import com.melnelio.rio.seafarerportalandroid.ui.login.model.AdminStructure
import com.melnelio.rio.seafarerportalandroid.ui.login.model.AdminStructure_
import com.melnelio.rio.seafarerportalandroid.utils.FragmentUtils
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import io.objectbox.query.QueryBuilder

import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * Acts as the adapter's click listener, so each row tap reaches itemViewClickListener with that
 * row's document type and id.
 */
class LetterOfGuarantee() : BaseFragment() , LetterOfGuaranteeAdapter.ItemViewClickListener{

    // pos is kept in the arguments, so a copy that the framework recreates has it too.
    constructor(pos : Int) : this() { arguments = Bundle().apply { putInt("pos", pos) } }
    /**
     * requireArguments throws if the fragment was built without arguments. A missing key reads as
     * 0, which makes pos-1 equal -1 in the lookups below.
     */
    val pos : Int get() = requireArguments().getInt("pos")

    /**
     * These lateinit fields are set in onCreateView, onViewCreated or iniRecycleView. Reading one
     * before that throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding : FragmentLetterGuaranteeBinding
    lateinit var mAdapter : LetterOfGuaranteeAdapter
    lateinit var layoutManager : LinearLayoutManager
    lateinit var mViewModel : LetterOfGuaranteeViewModel
    lateinit var empId : String
    lateinit var deviceId : String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_letter_guarantee, container, false)
        // The view model is scoped to this fragment, so it is shared by the observers registered
        // in fetchDataFromDB.
        mViewModel = ViewModelProviders.of(this)[LetterOfGuaranteeViewModel::class.java]
        mBinding.viewModel = mViewModel
        // Binding to the view's lifecycle stops LiveData updates to the layout once the view is
        // destroyed.
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both ids are read under the keys "empid" and "devid". If the activity is gone or the
        // lookup yields null, !! throws here, before any data is loaded.
        empId = activity?.let { Utils.getvaluefromsp(it, context as AppCompatActivity, "empid") }!!
        deviceId = activity?.let { Utils.getvaluefromsp(it, context as AppCompatActivity, "devid") } !!
        fetchDataFromDB()
    }

    /**
     * Shows the cached rows first, then starts the network refresh and registers the error dialog
     * observer. The refresh later calls insertDB, which replaces what is shown here.
     */
    private fun fetchDataFromDB() {
        val adminBox = ObjectBox.get().boxFor(AdminStructure::class.java)
        val LOG =
            adminBox.query().equal(AdminStructure_.RECORD_TYPE, "ATTC", QueryBuilder.StringOrder.CASE_INSENSITIVE).build().find()

        // pos is a 1-based index into the "ATTC" admin records
        val additionalDocumentsBox = ObjectBox.get().boxFor(AdditionalDocDetail::class.java)
        // Keeps only the documents whose DocType equals the CODE of the chosen ATTC record. For
        // example, pos 2 compares against LOG[1].CODE. With no ATTC records, the index lookup
        // throws inside the filter.
        val additionalDocuments = additionalDocumentsBox.all
            .filterIndexed { index, attachment ->
                attachment.DocType == LOG[pos-1].CODE
            }

        // The no-data image is hidden only when at least one matching document exists; with an
        // empty match it stays as the layout sets it.
        if (adminBox.all.size > 0){
            iniRecycleView(additionalDocuments)
            if (additionalDocuments.isNotEmpty()) {
                mBinding.noDataImage.visibility = View.GONE
            }
        }
        FetchMyTravelAdditionalDocumentsObserve()
        // Two fixed server messages are mapped to localized strings; any other text is shown in
        // the dialog as it is.
        mViewModel.showdialog.observe(viewLifecycleOwner, Observer {
            it?.let {
                if (it.equals("No Internet")) {
                    Utils.createdialog(resources.getString(R.string.no_internet), activity!!)
                } else if (it.equals("Please Try again")) {
                    Utils.createdialog(resources.getString(R.string.please_try_again), activity!!)
                } else {
                    Utils.createdialog(it, activity!!)
                }
            }

        })
    }

    private fun FetchMyTravelAdditionalDocumentsObserve() {
        // "ALL" requests every document type at once. The category filter for this page is applied
        // locally afterwards.
        val requestModel = AdditionalDocumentReqModel(empId, deviceId,"ALL")
        mViewModel.FetchMyTravelAdditionalDocuments(requestModel)
            .observe(viewLifecycleOwner, Observer {
                // Each emission of the LiveData triggers a full replace of the stored documents.
                insertDB(it.additionalDocDetails)

            })
    }

    /**
     * Replaces the whole AdditionalDocDetail table with the server list, then rebuilds the list
     * with the same ATTC-based filter as fetchDataFromDB.
     */
    private fun insertDB(additionalDocDetails: List<AdditionalDocDetail>) {
        val adminBox = ObjectBox.get().boxFor(AdminStructure::class.java)
        val LOG =
            adminBox.query().equal(AdminStructure_.RECORD_TYPE, "ATTC", QueryBuilder.StringOrder.CASE_INSENSITIVE).build().find()

        val additionalDocumentsBox = ObjectBox.get().boxFor(AdditionalDocDetail::class.java)
        // Clearing the table before put means documents dropped on the server also vanish from the
        // local copy.
        additionalDocumentsBox.removeAll()
        additionalDocumentsBox.put(additionalDocDetails)
        val additionalDocuments = additionalDocumentsBox.all
            .filterIndexed { index, attachment ->
                attachment.DocType == LOG[pos-1].CODE
            }

        if (adminBox.all.size > 0){
            iniRecycleView(additionalDocuments)
            if (additionalDocuments.isNotEmpty()) {
                mBinding.noDataImage.visibility = View.GONE
            }
        }
    }

    /**
     * Runs once for the cached data and again after the refresh, each time with a new layout
     * manager and adapter.
     */
    private fun iniRecycleView(additionalDocDetail: List<AdditionalDocDetail>) {
        layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        mBinding.recycleView.layoutManager = layoutManager
        mAdapter = LetterOfGuaranteeAdapter(additionalDocDetail, this)
        mBinding.recycleView.adapter = mAdapter
        val itemDecorator = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        resources?.getDrawable(R.drawable.rectangle)?.let { itemDecorator.setDrawable(it) }
        // The count check stops a second call from adding a second divider, which would draw the
        // lines twice.
        if (mBinding.recycleView.itemDecorationCount == 0) {
            mBinding.recycleView.addItemDecoration(itemDecorator)
        }
    }

    /**
     * Chooses what to open from how many TravelAttachment rows match both docType and id, compared
     * case-insensitively.
     */
    override fun itemViewClickListener(mAdditionalDocDetail: AdditionalDocDetail?, docType : String, id : String) {
        val travelAttachmentBox = ObjectBox.get().boxFor(TravelAttachment::class.java)
        val travelAttachmentList = travelAttachmentBox.query()
            .equal(TravelAttachment_.DocType, docType, QueryBuilder.StringOrder.CASE_INSENSITIVE).equal(TravelAttachment_.ParentId, id, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            .build().find()
        if (travelAttachmentList.size == 1){
            // Only JPEG and PDF attachments are passed to E_ticket, as a Parcelable with
            // NavigatedFrom set to "Report".
            if ((travelAttachmentList[0].ContentType).equals("image/jpeg") || (travelAttachmentList[0].ContentType).equals("application/pdf")){
                val bundle = Bundle()
                bundle.putParcelable("attachment",travelAttachmentList[0])
                bundle.putString("NavigatedFrom", "Report")
                val ticketFragment = E_ticket()
                ticketFragment.arguments = bundle
                FragmentUtils.addFragment(activity as AppCompatActivity,ticketFragment,R.id.homeframe,true )
            }else{
                // Other file types are opened from local storage, downloading them first if needed
                try {
                    val eTicketDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
                        .toString()+"/" + "SeafarerPortalNorthwind" + "/" + "E-Ticket")
                    val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
                        .toString()+"/" + "SeafarerPortalNorthwind" + "/" + "E-Ticket" + "/" +travelAttachmentList[0].FileName)
                    // A file whose name resolves outside the E-Ticket folder is not opened from
                    // disk and goes to the download path instead.
                    if (file.exists() && isWithinDir(eTicketDir, file)) {
                        fileOpen(file.toString())
                    }
                    else{
                        (GeneralFileDownload(travelAttachmentList[0].FileURL,travelAttachmentList[0].FileName)).execute()
                    }
                }catch (e : Exception){
                    (GeneralFileDownload(travelAttachmentList[0].FileURL,travelAttachmentList[0].FileName)).execute()
                }

            }
        }else if (travelAttachmentList.size==0){
            alertMessage(resources.getString(R.string.no_attachments_found))
        }
        else{
            // With more than one match, only the query keys are passed on, so
            // EticketAttachmentFrag can look the rows up itself.
            val bundle = Bundle()
            bundle.putString("DocType",docType)
            bundle.putString("ParentId",id)
            bundle.putString("NavigatedFrom", "Report")
            val ticketAttachment = EticketAttachmentFrag()
            ticketAttachment.arguments = bundle
            FragmentUtils.addFragment(
                activity as AppCompatActivity,
                ticketAttachment,
                R.id.homeframe,
                true
            )
        }
    }

    /**
     * Compares canonical paths, so ".." segments and symbolic links are resolved first. With dir
     * /d/E-Ticket, a name "../x.pdf" resolves to /d/x.pdf and fails the check. The appended
     * separator also rejects a sibling such as /d/E-Ticket2.
     */
    private fun isWithinDir(dir: File, file: File): Boolean {
        val dirPath = dir.canonicalPath + File.separator
        return file.canonicalPath.startsWith(dirPath)
    }

    private fun alertMessage(message: String) {
        // Needs an attached fragment; without a context, this throws NullPointerException before
        // any dialog is built.
        val alertDialogBuilder = AlertDialog.Builder(
            context ?: throw NullPointerException()
        )
        alertDialogBuilder.setTitle(R.string.app_name)
        alertDialogBuilder.setMessage(message)
        alertDialogBuilder.setIcon(android.R.drawable.ic_dialog_alert)
        alertDialogBuilder.setPositiveButton(
            resources.getString(R.string.ok)
        ) { dialog, which -> dialog.dismiss() }

        val alertDialog = alertDialogBuilder.create()

        // With cancelling turned off, the dialog closes only through its OK button.
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    /**
     * Downloads fileURL into the public Documents E-Ticket folder under fileName. doInBackground
     * returns either the saved file's absolute path or the literal "Error". As an inner class, it
     * can call isWithinDir, fileOpen and alertMessage on the fragment.
     */
    inner class GeneralFileDownload(pdfLink : String,file: String) : AsyncTask<String, String, String>() {
        var fileURL: String = pdfLink
        var fileName : String = file

        override fun onPreExecute() {
        }

        override fun doInBackground(vararg params: String): String {
            val outputFile: File
            try {

                val url = URL(fileURL)
                val connection = url
                    .openConnection() as HttpURLConnection
                connection.requestMethod = "GET"
                connection.connect()

                val storageDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
                    .toString()+"/" + "SeafarerPortalNorthwind" + "/" + "E-Ticket" + "/")

                // mkdirs also creates the SeafarerPortalNorthwind parent if it is missing.
                if (!storageDir.exists()) {
                    storageDir.mkdirs()
                }

                 outputFile = File(storageDir, fileName)
                // Checked after connecting and before writing, so a name that resolves outside the
                // folder writes nothing and closes the connection.
                if (!isWithinDir(storageDir, outputFile)) {
                    connection.disconnect()
                    return "Error"
                }
                try {
                    FileOutputStream(outputFile).use { fos ->
                        connection.inputStream.use { `is` ->
                            val buffer = ByteArray(1024)
                            var len1 = 0
                            // read returns -1 at end of stream; otherwise, up to 1024 bytes per
                            // pass are copied to the file.
                            while (`is`.read(buffer)
                                    .also { len1 = it } != -1
                            ) {
                                fos.write(buffer, 0, len1)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // A failed download leaves no partial file for a later tap to open.
                    outputFile.delete()
                    // Rethrown so the outer catch logs it and returns "Error".
                    throw e
                } finally {
                    connection.disconnect()
                }

            } catch (e: Exception) {
                e.printStackTrace()
                return "Error"
            }
            return outputFile.absolutePath
        }

        override fun onPostExecute(result: String) {
            super.onPostExecute(result)
            // On success the saved path goes straight to fileOpen; the failure dialog needs
            // resources, so it is shown only while the fragment is attached.
            if (result != "Error") {
                fileOpen(result)
            } else if (isAdded) {
                alertMessage(resources.getString(R.string.please_try_again))
            }
        }
    }
    /**
     * Opens a local file in another app through a FileProvider content URI. An empty path does
     * nothing, and failures end in a toast rather than a crash.
     */
    fun fileOpen(FileName : String){
        if (FileName!= "") {
            try {
                val fileObj =
                    FileProvider.getUriForFile(
                        requireActivity().applicationContext,
                        "com.example.seafarerportal.northwind.provider",
                        File(
                            FileName
                        )
                    )
                var s = ""
                // This is the extension with its dot, for example ".PDF" from "ticket.PDF". A name
                // without a dot makes substring(-1) throw, which the outer catch turns into the
                // toast.
                var mimeType: String? = FileName.substring(FileName.lastIndexOf('.'))
                val fileExtension =
                    MimeTypeMap.getFileExtensionFromUrl(mimeType)
                if (fileExtension != null) {
                    s =
                        fileExtension.toLowerCase()
                    // The lowercased extension is looked up, so ".PDF" becomes "pdf" and then
                    // "application/pdf". An unknown extension gives a null type.
                    mimeType =
                        MimeTypeMap.getSingleton().getMimeTypeFromExtension(s)
                }
                Log.e("filepath", FileName)
                val target = Intent()
                target.action = Intent.ACTION_VIEW
                target.setDataAndType(
                    fileObj,
                    mimeType
                )
                // The viewer is started in a new task and may read the content URI.
                target.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
                try {
                    startActivity(target)
                } catch (e: ActivityNotFoundException) {
                    // If no installed app handles the type, a toast is shown instead of an error.
                    Toast.makeText(
                        activity
                            ?: throw NullPointerException(),
                        "No handler for this type of file.",
                        Toast.LENGTH_LONG
                    ).show()
                }
            } catch (exception: Exception) {
                Log.e("exception", exception.localizedMessage ?: exception.toString())
                activity?.let {
                    Toast.makeText(it, "Unable to open this file.", Toast.LENGTH_LONG).show()
                }
            }
        }
    }
    }

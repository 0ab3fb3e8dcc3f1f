/*
 * Shows a list of attachments read from the ObjectBox store and opens the one the user taps. The
 * "NavigatedFrom" argument picks the source: "Eticket" loads Attachment rows for a travel id, and
 * any other value loads TravelAttachment rows matching both a doc type and a parent id. JPEG and
 * PDF e-tickets, and all travel documents, go to the E_ticket fragment. Other e-ticket files open
 * from a local copy under the public Documents folder, or GeneralFileDownload fetches them first,
 * and fileOpen then passes them to an external viewer through FileProvider. onCreateView must run
 * before onViewCreated, which reads preferences and arguments and then fills the list.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.view

import android.annotation.SuppressLint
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

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView
import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentEticketAttachmentBinding
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.adapter.EticketAttachmnetAdapter
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.adapter.TravelDocumentAdapter
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model.Attachment
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model.AttachmentDb
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model.Attachment_
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model.TravelAttachment
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model.TravelAttachment_
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.viewmodel.EticketAttachmentViewModel
import com.melnelio.rio.seafarerportalandroid.utils.FragmentUtils
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import io.objectbox.query.Query
import io.objectbox.query.QueryBuilder

import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

class EticketAttachmentFrag : Fragment(), View.OnClickListener,EticketAttachmnetAdapter.ETicketAttachmentClickListener,TravelDocumentAdapter.TravelDocClickListener {

    /**
     * Set in getIntentValue; only the exact value "Eticket" selects the Attachment path.
     */
    private lateinit var mNavigatedFrom: String
    lateinit var mBinding: FragmentEticketAttachmentBinding
    /**
     * Stays empty unless the e-ticket path runs.
     */
    var travelId:String=""
    /**
     * docType and id_2 are set only on the non-e-ticket path, so reading them after an e-ticket
     * load throws UninitializedPropertyAccessException.
     */
    private lateinit var docType:String
    private lateinit var id_2:String
    lateinit var mViewModel:EticketAttachmentViewModel
    lateinit var layoutManager: LinearLayoutManager

    /**
     * Only one of the two adapters is created per load, matching the branch getIntentValue took.
     */
    lateinit var mAdapter: EticketAttachmnetAdapter
    lateinit var mAdapter2: TravelDocumentAdapter
    /**
     * empId and deviceId hold what Utils.getvaluefromsp returns for the keys "empid" and "devid".
     */
    lateinit var empId: String
    lateinit var deviceId: String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_eticket_attachment, container, false)
        mBinding.lifecycleOwner = this
        mViewModel= ViewModelProviders.of(this).get(EticketAttachmentViewModel::class.java)
        mBinding.viewModel=mViewModel
        // This replaces the fragment owner set above with the view's owner, so bindings follow the
        // view's lifecycle.
        mBinding.setLifecycleOwner(viewLifecycleOwner)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.include.findViewById<AppCompatImageView>(R.id.back_btn).setOnClickListener(this)
        val title_text = mBinding.include.findViewById<CustomTextView>(R.id.title_text)
        title_text.text = resources.getString(R.string.attachment)
        // The !! throws if the fragment has no activity or the lookup returns null.
        empId = activity?.let { Utils.getvaluefromsp(it, context as AppCompatActivity,"empid") }!!
        deviceId= activity?.let { Utils.getvaluefromsp(it, context as AppCompatActivity,"devid") }!!
        getIntentValue()
    }

    private fun getIntentValue(){
        // arguments!! throws when no bundle was passed; a missing key becomes the string "null"
        // and so takes the travel-document branch.
        mNavigatedFrom= arguments!!.getString("NavigatedFrom").toString()
        if(mNavigatedFrom.equals("Eticket")){
            travelId=arguments?.getString("travelId")!!
            // Matches ParentId against travelId ignoring case, so "ab12" also finds rows stored as
            // "AB12".
            val attachmentByParentId:Query<Attachment> =ObjectBox.get().boxFor(Attachment::class.java).query().equal(Attachment_.ParentId, travelId, QueryBuilder.StringOrder.CASE_INSENSITIVE).build()
            val result= attachmentByParentId.find()
            // With no rows only the empty-state views are shown and no adapter is attached.
            if(result.size != 0){
                mBinding.noDataImage.visibility= View.GONE
                mBinding.noDataMsg.visibility=View.GONE
                iniRecycleViewEticket(result)
            }else{
                mBinding.noDataImage.visibility= View.VISIBLE
                mBinding.noDataMsg.visibility=View.VISIBLE
            }
        }else{
            docType=arguments?.getString("DocType")!!
            id_2=arguments?.getString("ParentId")!!
            // The chained equal conditions must both hold, so a row needs the same doc type and
            // parent id, each compared ignoring case.
            val attachmentByParentId:Query<TravelAttachment> =ObjectBox.get().boxFor(TravelAttachment::class.java).query().equal(TravelAttachment_.DocType,docType, QueryBuilder.StringOrder.CASE_INSENSITIVE).equal(TravelAttachment_.ParentId, id_2, QueryBuilder.StringOrder.CASE_INSENSITIVE).build()
            val result= attachmentByParentId.find()
            if(result.size != 0){
                mBinding.noDataImage.visibility= View.GONE
                mBinding.noDataMsg.visibility=View.GONE
                iniRecycleViewTravelDoc(result)
            }else{
                mBinding.noDataImage.visibility= View.VISIBLE
                mBinding.noDataMsg.visibility=View.VISIBLE
            }
        }

    }


    private fun iniRecycleViewEticket(attachment: List<Attachment>){

        val boxAttachment = ObjectBox.get().boxFor(AttachmentDb::class.java)

        layoutManager = LinearLayoutManager(this.activity,RecyclerView.VERTICAL, false)
        mBinding.rcvAttachment.layoutManager = layoutManager
        // Passing this makes row taps arrive at eTicketOnClick.
        mAdapter = EticketAttachmnetAdapter(attachment,this)
        mBinding.rcvAttachment.adapter = mAdapter
        val dividerItemDecoration = DividerItemDecoration(
                mBinding.rcvAttachment.context,
                layoutManager.orientation
        )
        mBinding.rcvAttachment.addItemDecoration(dividerItemDecoration)

    }

    private fun iniRecycleViewTravelDoc(attachment: List<TravelAttachment>){

        val boxAttachment = ObjectBox.get().boxFor(AttachmentDb::class.java)

        layoutManager = LinearLayoutManager(this.activity,RecyclerView.VERTICAL, false)
        mBinding.rcvAttachment.layoutManager = layoutManager
        // Passing this makes row taps arrive at travelDocOnClick.
        mAdapter2 = TravelDocumentAdapter(attachment,this)
        mBinding.rcvAttachment.adapter = mAdapter2
        val dividerItemDecoration = DividerItemDecoration(
                mBinding.rcvAttachment.context,
                layoutManager.orientation
        )
        mBinding.rcvAttachment.addItemDecoration(dividerItemDecoration)
    }


    override fun eTicketOnClick(attachment: Attachment) {

        // Only these two exact content types are shown in-app; for example "image/png" or
        // "image/JPEG" goes to the external-viewer branch.
        if(attachment.ContentType.equals("image/jpeg") || attachment.ContentType.equals("application/pdf")){

            val bundle = Bundle()
            bundle.putParcelable("attachment",attachment)
            bundle.putString("NavigatedFrom","Eticket")
            val eticket1= E_ticket()
            eticket1.arguments=bundle
            FragmentUtils.addFragment(activity as AppCompatActivity, eticket1, R.id.homeframe, true)

        }else{
            try {
                val pdfName=attachment.FileName

                val path = File(Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOCUMENTS).toString()+"/SeafarerPortalHurtigruten/E-Ticket/"+pdfName

                )
                val baseDir = File(Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOCUMENTS).toString()+"/SeafarerPortalHurtigruten/E-Ticket/"
                )
                // A local copy is reused only if it exists and resolves inside the E-Ticket
                // folder; a name such as "../x.docx" fails the check and goes to download, which
                // refuses it as well.
                if (path.exists() && isInsideDir(baseDir, path)){
                    var pdflink=path.toString()
                    fileOpen(pdflink)
                }else{
                    GeneralFileDownload(attachment.FileURL,attachment.FileName).execute()
                }
            }catch (e:Exception){
                // Any failure while checking the local copy, such as an IOException from resolving
                // canonical paths, falls back to downloading.
                GeneralFileDownload(attachment.FileURL,attachment.FileName).execute()
            }

        }

    }

    override fun travelDocOnClick(attachment: TravelAttachment) {

        val bundle = Bundle()
        bundle.putParcelable("attachment", attachment)
        // "Report" tells E_ticket that the parcel is a TravelAttachment rather than an Attachment.
        bundle.putString("NavigatedFrom", "Report")
        val eticket1 = E_ticket()
        eticket1.arguments = bundle
        FragmentUtils.addFragment(activity as AppCompatActivity, eticket1, R.id.homeframe, true)

    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.back_btn -> {
                val fm: FragmentManager? = activity?.supportFragmentManager
                fm?.popBackStack()
            }
        }
    }

    /**
     * Canonical paths resolve ".." and symbolic links before comparing. The added separator stops
     * a sibling such as ".../E-TicketOld/a.pdf" from matching the base ".../E-Ticket", and the
     * base folder itself also returns false.
     */
    private fun isInsideDir(base: File, file: File): Boolean {
        val basePath = base.canonicalPath + File.separator
        return file.canonicalPath.startsWith(basePath)
    }

    fun fileOpen(file: String) {
        // An empty path is ignored, so nothing is opened.
        if (file != "") {
            try {

                // getUriForFile throws IllegalArgumentException when the file is outside the paths
                // configured for this authority; the outer catch logs it.
                val apkURI = FileProvider.getUriForFile(
                        requireActivity().getApplicationContext(),
                        "com.oblelin.seafarerportal.hurtigruten.provider", File(file)
                )
                // falls back to the raw extension when no MIME type can be resolved
                var mime: String? = file.substring(file.lastIndexOf('.'))
                // For "ticket.docx" mime starts as ".docx", the extension found is "docx" and the
                // lookup gives its registered type. An unknown extension leaves mime null, and a
                // path with no dot makes substring(-1) throw into the outer catch.
                val mimeTypeMap2 = MimeTypeMap.getFileExtensionFromUrl(mime)
                if (mimeTypeMap2 != null) {
                    mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(mimeTypeMap2.toLowerCase())
                }
                Log.e("filepath", file)

                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.setDataAndType(apkURI, mime)
                // FLAG_ACTIVITY_NEW_TASK opens the viewer in its own task.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // Shown when no installed app handles the resolved type.
                    Toast.makeText(this.activity!!, "No handler for this type of file.", Toast.LENGTH_LONG).show()
                }
            } catch (e: Exception) {
                // Other failures are only logged, and nothing is shown to the user.
                Log.e("exception", e.localizedMessage ?: e.toString())
            }
        }
    }

    /**
     * It is an inner class so that onPostExecute can call the enclosing fragment's fileOpen; the
     * lint suppression covers the reference this holds. The result is the saved file's absolute
     * path or the literal "Error".
     */
    @SuppressLint("StaticFieldLeak")
    inner class GeneralFileDownload(pdfLink: String, file:String) : AsyncTask<String, String, String>() {
        var fileURL=pdfLink;
        var fileName=file

        override fun onPreExecute() {
        }

        /**
         * Runs on the main thread after doInBackground; any result except "Error" is opened at
         * once.
         */
        override fun onPostExecute(result: String) {
            super.onPostExecute(result)
            if (result != "Error") {
                fileOpen(result)
            }
        }

        /**
         * The execute arguments are ignored, and the URL and file name come from the constructor.
         */
        override fun doInBackground(vararg params: String): String {
            var count: Int
            // The file being written, so that a failed download leaves no partial copy that a
            // later tap would open.
            var written: File? = null
            try {
                val url = URL(fileURL)
                val connection = url.openConnection() as HttpURLConnection
                connection.requestMethod = "GET"
                connection.connect()

                val path = File(Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOCUMENTS).toString()+"/SeafarerPortalHurtigruten/E-Ticket/"
                )
                // The return value of mkdirs is not checked; if the folder can't be created,
                // FileOutputStream throws and the catch returns "Error".
                path.mkdirs()
                val file = File(path, fileName)
                // The same containment check as the open path rejects names that escape the folder
                // before anything is written.
                if (!isInsideDir(path, file)) {
                    connection.disconnect()
                    return "Error"
                }
                val output = FileOutputStream(file)
                // written is set only after the stream opens, so the catch deletes only a file
                // this call created or truncated.
                written = file
                val input = connection.inputStream
                // Copies in 1024-byte chunks until read returns -1 at end of stream, writing only
                // the count bytes read each time.
                val data = ByteArray(1024)

                while (true) {
                    count = input.read(data)
                    if (count == -1) {
                        break
                    }
                    output.write(data, 0, count)
                }
                output.close()

                //closing input stream
                input.close()
                // The absolute path becomes the result passed to onPostExecute.
                return file.absolutePath
            } catch (e: Exception) {

                e.printStackTrace()
                written?.delete()
            }

            // The "Error" result makes onPostExecute skip opening.
            return "Error"

        }


    }

}

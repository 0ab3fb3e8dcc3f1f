/*
 * Shows a travel attachment inside the app, either an e-ticket or a travel-document report, chosen
 * by the "NavigatedFrom" argument. It first looks for the file's bytes in ObjectBox and renders
 * them at once. If they are missing, it asks EticketViewModel to download them on an IO coroutine.
 * The downloaded bytes come back through the openfile LiveData, which renders them and caches them
 * in the matching box. A separate save button copies the cached bytes to public Documents storage
 * once write permission is granted, either at once or later through Utils.permissioncallback.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.view

import android.Manifest
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.github.barteksc.pdfviewer.PDFView
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView
import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.databinding.ETicketFragmentBinding
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model.Attachment
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model.AttachmentDb
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model.AttachmentDb_
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model.EticketEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model.TravelAttachment
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model.TravelDocumentAttachmentDb
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model.TravelDocumentAttachmentDb_
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.viewmodel.EticketViewModel
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import io.objectbox.query.QueryBuilder

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class E_ticket : Fragment() {


    lateinit var mBinding: ETicketFragmentBinding
    lateinit var attachment:Attachment
    var data:EticketEntity? = null
    private lateinit var viewModel: EticketViewModel
    var dataoffline: ByteArray?=null
    /**
     * Request code passed to the permission request; the permissioncallback observer saves the
     * file only when this same code comes back.
     */
    val DOWNLOAD_FILE_CODE = 201
    val box=ObjectBox.get().boxFor(EticketEntity::class.java)
    var refId= ""
    /**
     * The value "Eticket" selects the Attachment/AttachmentDb path; any other value selects the
     * TravelAttachment/TravelDocumentAttachmentDb path, and every later branch tests this same
     * string.
     */
    private lateinit var mNavigatedFrom:String
    private lateinit var mTravelAttachment:TravelAttachment

    /**
     * Parent of every coroutine started from scope, cancelled in onDestroy so a pending download
     * launch does not outlive the fragment.
     */
    val job = Job()
    val scope = CoroutineScope(Dispatchers.IO + job)
    // true when the attachment is already stored in the local database
    private var flag = false
    /**
     * Inflates the data-bound layout and attaches the fragment-scoped view model so layout
     * expressions can read it.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(inflater, R.layout.e_ticket_fragment, container, false)
        mBinding.setLifecycleOwner(this);
        viewModel = ViewModelProviders.of(this).get(EticketViewModel::class.java);
        mBinding.viewmodel = viewModel;
        // This second call replaces the owner set above, so bound LiveData follows the view's
        // lifecycle rather than the fragment's.
        mBinding.setLifecycleOwner(viewLifecycleOwner)
        return mBinding.getRoot();
    }


    companion object {
        fun newInstance() =
                E_ticket()

    }

    override fun onDestroy() {
        job.cancel()
        super.onDestroy()
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // ViewModelProviders.of(this) returns the instance already created in onCreateView, so
        // this reassignment keeps the same view model.
        viewModel = ViewModelProviders.of(this).get(EticketViewModel::class.java);
        requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView).setOnClickListener {
            activity?.onBackPressed()
        }
        // arguments must be present; the !! throws if the fragment was created without them, for
        // example through newInstance alone.
        mNavigatedFrom = arguments!!.getString("NavigatedFrom").toString()
        if (mNavigatedFrom == "Eticket") {
            attachment = arguments!!.getParcelable<Attachment>("attachment")!!
            requireView().findViewById<CustomTextView>(R.id.title_text)
                    .setText(resources.getString(R.string.e_ticket))
            // The lookup must run here on the main thread, before the launch, because it also
            // draws the cached file into the views, and the coroutine below reads the flag it
            // sets.
            flag = checkDbFileIsStored()
            scope.launch {
                // Inside this branch flag is false, so downloadfile receives false as its last
                // argument on both paths.
                if (!flag)
                    viewModel.downloadfile(attachment.Id, attachment.FileName, attachment.ModifiedOn, attachment.FileURL, flag)
            }
        }
        else {
            requireView().findViewById<CustomTextView>(R.id.title_text)
                    .setText(resources.getString(R.string.report))
            mTravelAttachment = arguments!!.getParcelable<TravelAttachment>("attachment")!!
            flag = checkDbTravelDocumentIsStored()
            scope.launch {
                if (!flag)
                    viewModel.downloadfile(
                            mTravelAttachment.Id,
                            mTravelAttachment.FileName,
                            mTravelAttachment.ModifiedOn,
                            mTravelAttachment.FileURL,
                            false
                    )
            }
        }

        // Re-reads the parcelable so the save path uses the current argument. If permission is
        // already granted it saves at once; otherwise the request is shown and the observer below
        // finishes the save after the user answers.
        requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView3).setOnClickListener {
            if (mNavigatedFrom == "Eticket") {
                attachment = arguments!!.getParcelable<Attachment>("attachment")!!
            }
            else {
                mTravelAttachment = arguments!!.getParcelable<TravelAttachment>("attachment")!!
            }
            var permissions = Utils.checkAndRequestPermissions(activity!!, Manifest.permission.WRITE_EXTERNAL_STORAGE, DOWNLOAD_FILE_CODE)
            if (permissions){
                if (mNavigatedFrom == "Eticket") {
                    downloadFile()
                }
                else {
                    downloadTravelDocument()
                }
            }
        }

        // Fires after a permission result is published; only DOWNLOAD_FILE_CODE (201) triggers a
        // save, so results for other request codes from the same Utils stream are ignored.
        Utils.permissioncallback.observe(viewLifecycleOwner, Observer {
            if (it == DOWNLOAD_FILE_CODE){
                if (mNavigatedFrom == "Eticket")
                downloadFile()
                else
                    downloadTravelDocument()
            }
        })

        observe()


    }

    /**
     * Saves the cached e-ticket bytes, never fetching them from the network. If the box is empty,
     * nothing happens and no toast appears. If no row matches, the toast shows but no file is
     * written.
     */
    private fun downloadFile() {

        val dataBox=ObjectBox.get().boxFor(AttachmentDb::class.java)
        if(dataBox.all.size>0){
            Toast.makeText(activity,resources.getString(R.string.starting_file_downloading),
                Toast.LENGTH_SHORT).show()
            // Exact id match, ignoring case; only the first match is used, written under its
            // stored attachmentName.
            val list=dataBox.query().equal(AttachmentDb_.attachmentId,
                attachment.Id, QueryBuilder.StringOrder.CASE_INSENSITIVE).build().find()
            val bytes = list.firstOrNull()?.file
            if(bytes !=null) {
                // Target is Documents/<folder_name>/E-Ticket/; mkdirs also creates any missing
                // parent folders.
                val path = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOCUMENTS).absolutePath+"/"+
                        resources.getString(R.string.folder_name)+"/E-Ticket/"
                var file = File(path)
                if(!file.exists())
                    file.mkdirs()
                viewModel.writeResponseBodyToDisk(bytes,list[0].attachmentName,file)
            }
        }
    }

    /**
     * Same steps as downloadFile, for travel documents, which are saved into the same E-Ticket
     * folder.
     */
    private fun downloadTravelDocument() {

        val dataBox=ObjectBox.get().boxFor(TravelDocumentAttachmentDb::class.java)
        if(dataBox.all.size>0){
            Toast.makeText(activity,resources.getString(R.string.starting_file_downloading),
                Toast.LENGTH_SHORT).show()
            // contains matches the id as a substring, ignoring case, so with rows "112" and "12"
            // stored, a lookup for "12" can return either one, and the first is written.
            val list=dataBox.query().contains(TravelDocumentAttachmentDb_.attachmentId,
                mTravelAttachment.Id, QueryBuilder.StringOrder.CASE_INSENSITIVE).build().find()
            val bytes = list.firstOrNull()?.file
            if(bytes !=null) {
                val path = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOCUMENTS).absolutePath+"/"+
                        resources.getString(R.string.folder_name)+"/E-Ticket/"
                var file = File(path)
                if(!file.exists())
                    file.mkdirs()
                viewModel.writeResponseBodyToDisk(bytes,list[0].attachmentName,file)
            }
        }
    }

    fun  observe(){

        // Null values are skipped. The two fixed English keys are swapped for localized strings,
        // and any other text is shown exactly as received.
        viewModel.showdialog.observe(viewLifecycleOwner, Observer {
            if(it != null){
                if(it=="No Internet"){
                    val msg=resources.getString(R.string.no_internet)
                    Utils.createdialog(msg,activity!!)
                }else if(it=="Please Try again"){
                    val msg=resources.getString(R.string.please_try_again)
                    Utils.createdialog(msg,activity!!)
                }else {
                    Utils.createdialog(it,activity!!)
                }
            }
        })

        // The same bytes go to both views. decodeByteArray gives null for non-image data, which
        // clears the image view, while the PDF view loads the bytes separately. The bytes are then
        // cached for the active path.
        viewModel.openfile.observe(viewLifecycleOwner, Observer {
            val bitmap = BitmapFactory.decodeByteArray(it, 0, it!!.size)
            mBinding.attachmnetView.setImageBitmap(bitmap)
            requireView().findViewById<PDFView>(R.id.pdfView).fromBytes(it).load()
            if (mNavigatedFrom == "Eticket")
                inserDb(it)
            else
                insertTravelDocument(it)
        })
        // Only "Y" leads to the confirmation dialog; other values are ignored.
        viewModel.savedfile.observe(viewLifecycleOwner, Observer {
            if (it=="Y"){
                val stringBuilder = "File Saved in internal storage in folder " +
                        "${resources.getString(R.string.folder_name)}/E-Ticket"
                Utils.createdialogfragment("Y",stringBuilder,childFragmentManager)

            }
        })
    }

    /**
     * Adds the downloaded bytes only when no row with this id exists, so a repeated openfile
     * emission does not create duplicate rows.
     */
    private fun inserDb(file: ByteArray){
        val box=ObjectBox.get().boxFor(AttachmentDb::class.java)
        val list=box.query().equal(AttachmentDb_.attachmentId,
                attachment.Id, QueryBuilder.StringOrder.CASE_INSENSITIVE).build().find()
        if(list.size==0)
        {
            var attach= AttachmentDb(attachment.Id,attachment.ModifiedOn,attachment.FileName,
                    file)
            ObjectBox.get().boxFor(AttachmentDb::class.java).put(attach)
        }

    }

    /**
     * Same guard as inserDb, but the existing-row check uses the substring match, so a stored id
     * that merely contains this one also blocks the insert.
     */
    private fun insertTravelDocument(file: ByteArray){
        val box=ObjectBox.get().boxFor(TravelDocumentAttachmentDb::class.java)
        val list=box.query().contains(TravelDocumentAttachmentDb_.attachmentId,
                mTravelAttachment.Id, QueryBuilder.StringOrder.CASE_INSENSITIVE).build().find()
        if(list.size==0)
        {
            var attach= TravelDocumentAttachmentDb(
                    mTravelAttachment.Id,
                    mTravelAttachment.ModifiedOn,
                    mTravelAttachment.FileName,
                    file
            )
            ObjectBox.get().boxFor(TravelDocumentAttachmentDb::class.java).put(attach)
        }

    }


    /**
     * Needs attachment and the inflated view. When a cached row exists, it renders the first match
     * in both views and returns true, so no download starts. It returns false when nothing is
     * cached.
     */
    fun checkDbFileIsStored(): Boolean{

        val dataBox=ObjectBox.get().boxFor(AttachmentDb::class.java)
        val list=dataBox.query().equal(AttachmentDb_.attachmentId,attachment.Id, QueryBuilder.StringOrder.CASE_INSENSITIVE).build().find()
        if(list.size>0){
            // file is asserted non-null by the !!; a stored row with null bytes throws here.
            val bitmap = BitmapFactory.decodeByteArray(list[0].file, 0, list[0].file!!.size)
            mBinding.attachmnetView.setImageBitmap(bitmap)
            requireView().findViewById<PDFView>(R.id.pdfView).fromBytes(list[0].file).load()
            mBinding.attachmnetView.setImageBitmap(bitmap)
            return true
        }
        return false
    }

    /**
     * Travel-document twin of checkDbFileIsStored, using the substring id match. It needs
     * mTravelAttachment to be assigned first.
     */
    fun checkDbTravelDocumentIsStored(): Boolean{

        val dataBox=ObjectBox.get().boxFor(TravelDocumentAttachmentDb::class.java)
        val list=
            dataBox.query().contains(
                TravelDocumentAttachmentDb_.attachmentId,
                mTravelAttachment.Id, QueryBuilder.StringOrder.CASE_INSENSITIVE
            ).build().find()
        if(list.size>0){
            val bitmap = BitmapFactory.decodeByteArray(list[0].file, 0, list[0].file!!.size)
            mBinding.attachmnetView.setImageBitmap(bitmap)
            requireView().findViewById<PDFView>(R.id.pdfView).fromBytes(list[0].file).load()
            mBinding.attachmnetView.setImageBitmap(bitmap)
            return true
        }
        return false
    }
}

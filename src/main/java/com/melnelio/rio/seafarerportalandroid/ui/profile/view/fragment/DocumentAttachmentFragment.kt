/*
 * Shows the attachments of one document in a list, lets the user open them and, when editing is
 * allowed, add photos or PDFs and remove entries, then hands the result back to the fragment that
 * opened it. The list is loaded through DocumentAttachmentViewmodel, and the fragment reacts to
 * its LiveData for loading, saving to ObjectBox, opening files and showing messages. New files
 * come from the gallery, camera or document picker through onActivityResult, which sends them to
 * saveImage or savePdf to be appended to the shared list. Opening or deleting starts in iclicked,
 * which must store attachmentEntity before the delete dialog or the openfile observer read it.
 * attachFiles returns the list, the deleted IDs and a change flag to the target fragment.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melnelio.rio.seafarerportalandroid.base.BaseFragment
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView
import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentsAttachmentsListBinding
import com.melnelio.rio.seafarerportalandroid.interfaces.RvItemClicked
import com.melnelio.rio.seafarerportalandroid.ui.profile.adapter.DocumentAttachmentAdapter
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.AttachmentEntity
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DocumentDownloadReqModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DocumentEntity
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DownloadFilesEntity
import com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.DocumentAttachmentViewmodel
import com.melnelio.rio.seafarerportalandroid.utils.DeleteFragment
import com.melnelio.rio.seafarerportalandroid.utils.FragmentUtils
import com.melnelio.rio.seafarerportalandroid.utils.Utils
import com.oblelin.seafarerportal.hurtigruten.R

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList
import java.util.Calendar

class DocumentAttachmentFragment : BaseFragment(), RvItemClicked, View.OnClickListener {

    /**
     * Request code passed to the storage permission check in iclicked; it is kept apart from the
     * three activity result codes below.
     */
    val OPEN_FILE_CODE = 120
    /**
     * Request codes that onActivityResult uses to tell gallery, camera and PDF results apart; each
     * must stay distinct.
     */
    private val GALLERY = 1
    private val CAMERA = 2
    private val PDF = 3

    lateinit var mBinding: FragmentsAttachmentsListBinding
    lateinit var mDocumentValidEntity: DocumentEntity
    lateinit var mRecyclerView: RecyclerView
    lateinit var adapter: DocumentAttachmentAdapter
    lateinit var layoutManager: LinearLayoutManager
    lateinit var mViewmodel: DocumentAttachmentViewmodel
    /**
     * The adapter is given this same list instance, so any add or remove here must be followed by
     * notifyDataSetChanged to show up.
     */
    var mAttachmentList = ArrayList<DownloadFilesEntity>()
    /**
     * The entry last tapped in iclicked; the delete confirmation and the openfile observer both
     * read it, so neither may run before a tap.
     */
    lateinit var attachmentEntity: DownloadFilesEntity
    var isEditable = false
    internal var deleteFragment: DeleteFragment = DeleteFragment()
    var deletedID = ArrayList<String>()
    /**
     * Set when an entry is added or removed, and returned by attachFiles so the caller knows
     * whether anything changed.
     */
    var anyChange = false
    /**
     * Comma separated IDs of server entries removed in this session, built by the delete dialog
     * listener and returned by attachFiles.
     */
    var deleteAttachmentID = StringBuilder()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment must be created with a "data" DocumentEntity, because onActivityCreated
        // reads mDocumentValidEntity to build the request; isEditable defaults to false when
        // absent.
        arguments?.let {
            mDocumentValidEntity = it.getSerializable("data") as DocumentEntity
            isEditable = it.getBoolean("isEditable")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragments_attachments_list, container, false
        )
        mBinding.setLifecycleOwner(this)
        mBinding.toolbar.findViewById<AppCompatImageView>(R.id.back_btn).setOnClickListener(this)
        // This runs after onCreate, so isEditable already holds the argument value when the
        // buttons are shown or hidden.
        setEditableData()
        mBinding.handler = this
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewmodel = ViewModelProviders.of(this).get(DocumentAttachmentViewmodel::class.java)
        view!!.findViewById<CustomTextView>(R.id.title_text).setText(resources.getString(R.string.attachments))
        mRecyclerView = mBinding.recyclerViewAttachment
        layoutManager = LinearLayoutManager(activity)
        mRecyclerView.layoutManager = layoutManager
        // Passing the fragment as RvItemClicked routes every row tap to iclicked.
        adapter = DocumentAttachmentAdapter(mAttachmentList, this as RvItemClicked)
        mRecyclerView.adapter = adapter
        mBinding.viewmodel = mViewmodel
        // The request is built from the stored "devid" and "empid" values plus this document's
        // type and ID; the result arrives through the attachments LiveData observed below.
        mViewmodel.getAttachments(
            DocumentDownloadReqModel(
                Utils.getvaluefromsp(activity!! as Context, activity!! as Context, "devid")
                , mDocumentValidEntity.Doctype
                , mDocumentValidEntity.ID
                , Utils.getvaluefromsp(activity!! as Context, activity!! as Context, "empid")
                , "DOCUMENTS"))

        // Button 1 confirms removal; buttons 0 and 2 only close the dialog.
        deleteFragment.setbuttonclickedlistner(object : DeleteFragment.buttonclicked {
            override fun clickedbuttons(pos: Int) {
                when (pos) {
                    0 -> {
                        deleteFragment.dismiss()
                    }
                    1 -> {
                        anyChange = true
                        val index = mAttachmentList.indexOf(attachmentEntity)
                        // Entries with an empty ID add nothing to deleteAttachmentID, since only
                        // server entries need to be reported. Example: removing a non-last entry
                        // with ID 7 appends "7,", then removing the last entry with ID 9 appends
                        // "9" with no extra comma, giving "7,9".
                        if (mAttachmentList[index].ID != "") {
                            if (deleteAttachmentID.isNotEmpty() && !deleteAttachmentID.endsWith(",")) {
                                deleteAttachmentID.append(",")
                            }
                            if (index == mAttachmentList.size - 1) {
                                deleteAttachmentID.append(mAttachmentList[index].ID)
                            } else {
                                deleteAttachmentID.append("${mAttachmentList[index].ID},")
                            }
                        }
                        // Removal uses the stored attachmentEntity, which iclicked set when the
                        // delete icon was tapped.
                        mAttachmentList.remove(attachmentEntity)
                        adapter.notifyDataSetChanged()
                        deleteFragment.dismiss()
                    }
                    2 -> {
                        deleteFragment.dismiss()
                    }
                }
            }
        })


        liveDataListners()
    }

    private fun liveDataListners() {
        mViewmodel.saveindb.observe(viewLifecycleOwner, Observer {
            // Each value the view model posts is written to the ObjectBox store for
            // AttachmentEntity.
            ObjectBox.get().boxFor(AttachmentEntity::class.java).put(it)
        })

        mViewmodel.attachments.observe(viewLifecycleOwner, Observer {
            // A null or empty result hides the list and shows the empty view instead; a non-empty
            // one is appended to the list already held.
            if (!it.isNullOrEmpty() && it.size > 0) {
                mBinding.recyclerViewAttachment.visibility = View.VISIBLE
                mBinding.noSearchResult.visibility = View.GONE
                mAttachmentList.addAll(it)
                adapter.notifyDataSetChanged()
            } else {
                mBinding.recyclerViewAttachment.visibility = View.GONE
                mBinding.noSearchResult.visibility = View.VISIBLE
            }
        })

        mViewmodel.openfile.observe(viewLifecycleOwner, Observer {

            // The emitted value is the path of the file the view model has made available; the
            // viewer is chosen by the content type of the last tapped entry.
            when {
                attachmentEntity.Content_Type == "application/pdf" -> {
                    val view = AttachmentPdfView()
                    val bundle = Bundle()
                    // The PDF viewer gets the emitted path, while the HTML viewer below gets the
                    // entry's FileUrl rather than that path.
                    bundle.putString("filename", it)
                    bundle.putString("title", attachmentEntity.FileName)
                    view.arguments = bundle
                    activity?.supportFragmentManager?.beginTransaction()
                        ?.add(R.id.homeframe, view)?.addToBackStack(null)?.commit()
                }
                attachmentEntity.Content_Type == "text/html" -> {
                    val view = AttachmentHtmlViewFragment()
                    val bundle = Bundle()
                    bundle.putString("html", attachmentEntity.FileUrl)
                    bundle.putString("title", attachmentEntity.FileName)
                    view.arguments = bundle
                    activity?.supportFragmentManager?.beginTransaction()
                        ?.add(R.id.homeframe, view)?.addToBackStack(null)?.commit()
                }
                else -> FragmentUtils.addFragment(
                    activity as AppCompatActivity,
                    DocumentImageViewFragment(imgpath = it,fpath = attachmentEntity.FileName),
                    R.id.homeframe, true
                )
            }
        })

        mViewmodel.showdialog.observe(viewLifecycleOwner, Observer {
            // The message is only shown while the fragment still has a view to anchor it to.
            view?.let { rootView -> showSnakbar(it, rootView) }
        })
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back_btn -> {
                activity?.supportFragmentManager?.popBackStack()
            }
        }
    }


    /**
     * The item order in this array must match the when branches below: index 0 gallery, 1 camera,
     * 2 PDF.
     */
    fun addFiles() {
        val dialog = AlertDialog.Builder(activity as Context)
        dialog?.setTitle("Select Action")
        val items = arrayOf(
            resources.getString(R.string.select_photos_from),
            resources.getString(R.string.capture_from_camera),
            resources.getString(
                R.string.select_pdf
            )
        )
        dialog.setItems(items) { dialog, which ->
            when (which) {
                0 -> choosePhotoFromGallary()
                1 -> takePhotoFromCamera()
                2 -> choosePdf()
            }
        }
        dialog.show()

    }

    fun choosePhotoFromGallary() {
        val galleryIntent = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        startActivityForResult(galleryIntent, GALLERY)
    }

    private fun takePhotoFromCamera() {
        // Without an output URI the camera app returns its picture as a small bitmap in the "data"
        // extra, which onActivityResult reads.
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        startActivityForResult(intent, CAMERA)
    }

    private fun choosePdf() {
        // The PDF MIME type limits the picker to PDF documents; the chosen URI comes back to
        // onActivityResult under the PDF request code.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "application/pdf"
        startActivityForResult(intent, PDF)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code is not checked; each branch acts only when the returned intent is
        // non-null.
        if (requestCode == GALLERY) {
            if (data != null) {
                val contentURI = data!!.data
                try {
                    // The picked image is resized with Utils.getResizedBitmap first; if that
                    // throws, the full bitmap is saved instead, and an IOException while loading
                    // it is only logged.
                    val bitmap = MediaStore.Images.Media.getBitmap(activity!!.contentResolver, contentURI)
                    try {
                        saveImage(Utils.getResizedBitmap(bitmap, 500))
                    } catch (e: java.lang.Exception) {
                        saveImage(bitmap)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }

        } else if (requestCode == CAMERA) {
            if (data != null) {
                val thumbnail = data!!.extras!!.get("data") as Bitmap
                saveImage(thumbnail)
            }

        } else if (requestCode == PDF) {
            if (data != null) {
                val pdfUri = data!!.data
                savePdf(pdfUri)
            }

        }
    }

    /**
     * Writes the bitmap as a JPEG into the app's Attachments folder under the public Documents
     * directory and adds it to the list unless it breaks the size limit. It returns the saved
     * path, including when the size check rejects the file, and "" on an IOException.
     */
    fun saveImage(myBitmap: Bitmap): String {
        val bytes = ByteArrayOutputStream()
        // Compresses into memory at quality 90 so the bytes are ready before any file is created.
        myBitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes)
        val wallpaperDirectory =
            File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString() + "/" + resources.getString(
                    R.string.folder_name
                ) + "/Attachments/"
            )

        Log.d("fee", wallpaperDirectory.toString())
        if (!wallpaperDirectory.exists()) {
            wallpaperDirectory.mkdirs()
        }

        try {
            Log.d("heel", wallpaperDirectory.toString())
            // The name is the current time in milliseconds, for example 1700000000000.jpg, so two
            // saves in different milliseconds never share a name.
            val f = File(
                wallpaperDirectory, "${Calendar.getInstance().timeInMillis}.jpg"
            )
            f.createNewFile()
            val fo = FileOutputStream(f)
            fo.use { it.write(bytes.toByteArray()) }
            // Registering the file with the media scanner lets gallery apps see it without a
            // rescan.
            MediaScannerConnection.scanFile(
                activity,
                arrayOf(f.getPath()), arrayOf("image/jpeg"), null
            )

            // The size check runs only when a MAX_ATTACHMENT_SIZE value has been stored; an empty
            // value means no limit is enforced.
            if (activity?.let {
                    Utils.getvaluefromsp(
                        it as Context,
                        activity!! as Context,
                        "MAX_ATTACHMENT_SIZE"
                    )
                } != "") {
                if (Utils.hasAttachmentSizeExceeded(
                        f,
                        activity?.let {
                            Utils.getvaluefromsp(
                                it as Context,
                                activity!! as Context,
                                "MAX_ATTACHMENT_SIZE"
                            )
                        }
                    )
                ) {
                    // The stored limit is shown with "MB" appended, and the file stays on disk but
                    // is not added to the list.
                    Toast.makeText(
                        requireActivity(),
                        "${resources.getString(R.string.uploading_file_should_not)}${activity?.let {
                            Utils.getvaluefromsp(
                                it as Context,
                                activity!! as Context,
                                "MAX_ATTACHMENT_SIZE"
                            )
                        }.toString()}MB",
                        Toast.LENGTH_SHORT
                    ).show()
                    fo.close()
                    Log.d("TAG", "File Saved::--->" + f.absolutePath)
                    return f.absolutePath
                }
            }

            // Locally saved entries are given no ID, so iclicked later opens them from FileUrl
            // instead of downloading them.
            mAttachmentList.add(
                DownloadFilesEntity(
                    FileName = f.name,
                    FileUrl = f.absolutePath
                )
            )
            // Needed when the list was hidden because the first load came back empty.
            if (mBinding.recyclerViewAttachment.visibility == View.GONE) {
                mBinding.recyclerViewAttachment.visibility = View.VISIBLE
                mBinding.noSearchResult.visibility = View.GONE
            }

            anyChange = true
            adapter.notifyDataSetChanged()

            fo.close()
            Log.d("TAG", "File Saved::--->" + f.absolutePath)

            return f.absolutePath
        } catch (e1: IOException) {
            e1.printStackTrace()
        }

        return ""
    }

    /**
     * Adds a picked PDF to the list under a path built from the document ID, after the same size
     * check as saveImage. It returns "" when the query yields no cursor or the size limit is
     * exceeded, and otherwise the built path.
     */
    fun savePdf(pdfUri: Uri?): String {
        var filePath = ""
        // The URI's own path is not a file on the device; only its last segment, the name, is used.
        val myFile = File(pdfUri!!.path)
        val cr = context?.contentResolver
        // The query result is only used as a guard: nothing is added unless the provider returns a
        // cursor.
        val cursor = cr?.query(pdfUri, arrayOf(MediaStore.Files.FileColumns.DATA), null, null, null)
        if (cursor != null) cursor.use {
            var wholeID = DocumentsContract.getDocumentId(pdfUri)
            // The document ID is split on ":" and the second part is appended to the Documents
            // directory. Example: an ID "primary:report.pdf" gives ".../Documents/report.pdf"; an
            // ID with no colon has no second part, so id[1] throws.
            var id = wholeID.split(":".toRegex()).toTypedArray()

            filePath = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOCUMENTS
            ).absolutePath.toString() + "/" + id[1]

            // The size is that of the file the list will hold and send.
            if (activity?.let {
                    Utils.getvaluefromsp(
                        it as Context,
                        activity!! as Context,
                        "MAX_ATTACHMENT_SIZE"
                    )
                } != "") {
                if (Utils.hasAttachmentSizeExceeded(
                        File(filePath),
                        activity?.let {
                            Utils.getvaluefromsp(
                                it as Context,
                                activity!! as Context,
                                "MAX_ATTACHMENT_SIZE"
                            )
                        }
                    )
                ) {
                    Toast.makeText(
                        requireActivity(),
                        "${resources.getString(R.string.uploading_file_should_not)}${activity?.let {
                            Utils.getvaluefromsp(
                                it as Context,
                                activity!! as Context,
                                "MAX_ATTACHMENT_SIZE"
                            )
                        }.toString()}MB",
                        Toast.LENGTH_SHORT
                    ).show()

                    cursor.close()
                    return ""
                }
            }


            // The display name comes from the last segment of the URI path, while FileUrl holds
            // the path built above.
            mAttachmentList.add(
                DownloadFilesEntity(
                    FileName = myFile.name,
                    FileUrl = filePath
                )
            )

            if (mBinding.recyclerViewAttachment.visibility == View.GONE) {
                mBinding.recyclerViewAttachment.visibility = View.VISIBLE
                mBinding.noSearchResult.visibility = View.GONE
            }
            anyChange = true
            adapter.notifyDataSetChanged()


            cursor.close()
        }

        return filePath
    }

    /**
     * Sends the current list, the deleted IDs and anyChange back through the target fragment's
     * onActivityResult, so a target fragment must have been set; the back stack is popped
     * afterwards.
     */
    fun attachFiles() {
        targetFragment!!.onActivityResult(
            targetRequestCode, Activity.RESULT_OK,
            Intent().putExtra("fileData", mAttachmentList)
                .putExtra("deletedID", deleteAttachmentID.toString())
                .putExtra("anyChange", anyChange)
        )

        activity?.supportFragmentManager?.popBackStack()
    }

    override fun iclicked(pos: Int, view: View, any: Any) {
        // Stored before branching because the delete dialog listener and the openfile observer
        // work on this entry later.
        attachmentEntity = any as DownloadFilesEntity
        when (pos) {
            // Row action 0 opens the file, but only once the storage permission check passes;
            // otherwise nothing happens on this tap.
            0 -> {
                if (Utils.checkAndRequestPermissions(
                        activity!! as Activity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        OPEN_FILE_CODE
                    )
                ) {
                    // A non-empty ID marks an entry from the server: it is downloaded into the
                    // Attachments folder, and the view model answers through openfile.
                    if (attachmentEntity.ID != "") {
                        val destination = Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DOCUMENTS
                        ).absolutePath.toString() + "/" + resources.getString(
                            R.string.folder_name
                        ) + "/Attachments/"

                        val dest = File(destination)
                        if (!dest.exists()) {
                            dest.mkdirs()
                        }

                        mViewmodel.downloadfile(
                            attachmentEntity.FileName,
                            attachmentEntity.Attachment_Modified_On,
                            attachmentEntity.FileUrl,
                            attachmentEntity.ID,
                            dest
                        )
                    } else {
                        val file = File(attachmentEntity.FileUrl)
                        // Local entries pick a viewer by file extension alone; the comparison is
                        // case sensitive, so "PDF" goes to the image viewer.
                        if (file.extension == "pdf") {

                            val view = AttachmentPdfView()
                            val bundle = Bundle()
                            bundle.putString("filename", attachmentEntity.FileUrl)
                            bundle.putString("title", attachmentEntity.FileName)
                            view.arguments = bundle
                            activity?.supportFragmentManager?.beginTransaction()
                                ?.add(R.id.homeframe, view)?.addToBackStack(null)?.commit()
                        } else {
                            FragmentUtils.addFragment(
                                activity as AppCompatActivity,
                                DocumentImageViewFragment(imgpath = attachmentEntity.FileUrl,fpath = attachmentEntity.FileName),
                                R.id.homeframe, true
                            )
                        }

                    }


                }
            }
            // Row action 1 only asks for confirmation; the entry is removed in the dialog listener
            // set up in onActivityCreated.
            1 -> {
                if (isEditable) {
                    val bundle = Bundle()
                    bundle.putString(
                        "message",
                        resources.getString(R.string.do_you_want_to_remove)
                    )
                    deleteFragment.arguments = bundle
                    deleteFragment.show(childFragmentManager, "deleteFragment")

                }
            }
        }
    }

    /**
     * Editing controls, the add button and the save button, are shown only when the fragment was
     * opened with isEditable true.
     */
    fun setEditableData() {
        if (!isEditable) {
            mBinding.fabAddDoc.visibility = View.GONE
            mBinding.btnSave.visibility = View.GONE
        } else {
            mBinding.fabAddDoc.visibility = View.VISIBLE
            mBinding.btnSave.visibility = View.VISIBLE

        }

    }


}

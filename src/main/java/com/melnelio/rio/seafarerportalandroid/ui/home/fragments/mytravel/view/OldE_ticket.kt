/*
 * Shows one e-ticket passed in the fragment arguments under "data": it asks the view model to
 * download the file and looks up cached bytes in the local ObjectBox store by ticket name and
 * date. Whenever the view model reports a download or a failure, the same lookup refreshes
 * dataoffline, and those bytes are rendered in both an image view and a PDF view. If the lookup
 * finds nothing, a no-data layout is shown instead. The save button and the permission callback
 * both write dataoffline to a folder under public Documents once storage permission is granted.
 * When the arguments also hold "from", the ticket's notification is reported as read and matching
 * local notification rows are deleted.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.view

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.github.barteksc.pdfviewer.PDFView
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView
import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.databinding.OldETicketFragmentBinding
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.IndividualNotificationEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.IndividualNotificationEntity_
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.NotifReadReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model.EticketEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model.EticketEntity_
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.viewmodel.OldETicketViewModel
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import io.objectbox.query.QueryBuilder

import java.io.File

class OldE_ticket : Fragment() {

    companion object {
        fun newInstance() =
            OldE_ticket()
    }

    /**
     * Filled from the "data" argument; its name and date are the keys for every store lookup here,
     * and its name becomes the saved file's name.
     */
    var data: EticketEntity? = null
    /**
     * Bytes of the stored ticket, set only when a stored entity matches and has a non-null file;
     * both save paths do nothing while this is null.
     */
    var dataoffline: ByteArray? = null
    lateinit var mBinding: OldETicketFragmentBinding
    private lateinit var viewModel: OldETicketViewModel
    /**
     * Request code handed to the permission check and compared against values from
     * Utils.permissioncallback, so both save paths answer to the same request.
     */
    val DOWNLOAD_FILE_CODE = 201
    /**
     * Opened when the fragment is constructed, so the store must be initialised before this
     * fragment is created.
     */
    val box = ObjectBox.get().boxFor(EticketEntity::class.java)
    var refId: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.old_e_ticket_fragment,
                container,
                false
            )
        mBinding.lifecycleOwner = this
        viewModel = ViewModelProviders.of(this).get(OldETicketViewModel::class.java)
        mBinding.viewmodel = viewModel
        // Replaces the owner set above, so the binding follows the view's lifecycle rather than
        // the fragment's.
        mBinding.lifecycleOwner = viewLifecycleOwner

        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // ViewModelProviders returns the instance already scoped to this fragment, so this is the
        // same view model bound in onCreateView.
        viewModel = ViewModelProviders.of(this).get(OldETicketViewModel::class.java)
        requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    activity?.onBackPressed()
                }

            })
        requireView().findViewById<CustomTextView>(R.id.title_text)
            .setText(resources.getString(R.string.e_ticket))
        var bundle = this.arguments
        if (bundle != null) {
            data = bundle.getSerializable("data") as EticketEntity

            if (data != null) {
                // Starts the download. Its outcome comes back through openfile, nodata or
                // showdialog, which observe() registers at the end of this method.
                viewModel.downloadfile(
                    data!!.name,
                    data!!.date, data!!.url
                )

                // Name and date are matched case-insensitively, so a stored "ABC123" matches
                // "abc123" on the same date; only the first match is used.
                var dialog =
                    box.query().equal(EticketEntity_.name, data?.name, QueryBuilder.StringOrder.CASE_INSENSITIVE)
                        .equal(EticketEntity_.date, data?.date, QueryBuilder.StringOrder.CASE_INSENSITIVE).build().find()
                if (dialog.size > 0) {
                    dialog.get(0).file?.let { dataoffline = it }
                }
            }
            // Only the key's presence matters; its value is never read.
            if (bundle.containsKey("from")) {
                val docid = data?.docid ?: ""
                activity?.let {
                    // Device and employee ids come from shared preferences and go into the read
                    // request with an empty third field and type "DOWNLOADS".
                    val devid = Utils.getvaluefromsp(it, it, "devid")
                    val empid = Utils.getvaluefromsp(it, it, "empid")
                    val requestModel =
                        NotifReadReqModel(
                            devid,
                            empid,
                            "",
                            "DOWNLOADS"
                        )

                    // The emitted message is ignored. Any emission deletes local notifications of
                    // type "DOWNLOADS" whose REF_ROW_ID equals docid, and docid becomes "" when
                    // the ticket has none.
                    viewModel.readNotification(requestModel)
                        .observe(viewLifecycleOwner, Observer { message ->
                            val notifDataEntity =
                                ObjectBox.get().boxFor(IndividualNotificationEntity::class.java)
                            val eappDetails = notifDataEntity.query()
                                .equal(
                                    IndividualNotificationEntity_.MSG_TYPE,
                                    "DOWNLOADS", QueryBuilder.StringOrder.CASE_INSENSITIVE
                                )
                                .equal(
                                    IndividualNotificationEntity_.REF_ROW_ID,
                                    docid, QueryBuilder.StringOrder.CASE_INSENSITIVE
                                )
                                .build().find()
                            if (eappDetails.isNotEmpty()) {
                                notifDataEntity.remove(eappDetails)
                            }
                        })
                }

            }
        }
        // Save button handler.
        requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView3)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    // Returns true when the permission is already held; otherwise a request is
                    // made with DOWNLOAD_FILE_CODE and the result comes back through the
                    // permission callback below.
                    if (Utils.checkAndRequestPermissions(
                            activity!!,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            DOWNLOAD_FILE_CODE
                        )
                    ) {
                        dataoffline?.let {
                            val path = Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_DOCUMENTS
                            )
                            // Create the storage directory for the e-ticket

                            val pdfpath = path.absolutePath.toString() + "/" + resources.getString(
                                R.string.folder_name
                            ) + "/E-Ticket/"
                            val mediaPath = File(pdfpath)
                            // mkdirs also creates the missing parent folders under Documents.
                            if (!mediaPath.exists()) {
                                mediaPath.mkdirs()
                            }
                            viewModel.writeResponseBodyToDisk(
                                it,
                                data!!.name,
                                mediaPath
                            )
                        }
                    }
                }

            })
        // Handles the permission result. When the code is 201 it runs the same save steps as the
        // button, so a save tapped before permission was granted still completes once it is given.
        Utils.permissioncallback.observe(viewLifecycleOwner, Observer {
            if (it == DOWNLOAD_FILE_CODE) {
                dataoffline?.let {
                    val path = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOCUMENTS
                    )
                    // Create the storage directory for the e-ticket

                    val pdfpath = path.absolutePath.toString() + "/" + resources.getString(
                        R.string.folder_name
                    ) + "/E-Ticket/"
                    val mediaPath = File(pdfpath)
                    if (!mediaPath.exists()) {
                        mediaPath.mkdirs()
                    }
                    viewModel.writeResponseBodyToDisk(
                        it,
                        data!!.name,
                        mediaPath
                    )
                }
            }
        })
        observe()
    }

    /**
     * Registers the observers for the view model's results. They react to the download started in
     * onActivityCreated, so they must be registered in the same pass.
     */
    fun observe() {
        viewModel.showdialog.observe(viewLifecycleOwner, Observer {
            it?.let {
                // Two fixed strings are mapped to localised messages. Any other text is shown in
                // the dialog as it is.
                if (it == "No Internet") {
                    Utils.createdialog(
                        resources.getString(R.string.no_internet),
                        activity!!
                    )
                } else if (it == "Please Try again") {
                    Utils.createdialog(
                        resources.getString(R.string.please_try_again),
                        activity!!
                    )
                } else {
                    Utils.createdialog(it, activity!!)
                }
            }


        })

        // The same bytes are decoded as an image (null for a PDF) and loaded into the PDF view.
        viewModel.openfile.observe(viewLifecycleOwner, Observer {
            val image = it.file
            val bitmap: Bitmap? =
                BitmapFactory.decodeByteArray(image, 0, image!!.size)
            requireView().findViewById<AppCompatImageView>(R.id.imageView)
                .setImageBitmap(bitmap)
            // The PDF view is loaded from this store lookup, not from it.file. If no stored entry
            // matches, dataoffline keeps whatever value it already had.
            var dialog =
                box.query().equal(EticketEntity_.name, data?.name, QueryBuilder.StringOrder.CASE_INSENSITIVE)
                    .equal(EticketEntity_.date, data?.date, QueryBuilder.StringOrder.CASE_INSENSITIVE).build().find()
            if (dialog.size > 0) {
                dialog.get(0).file?.let { dataoffline = it }
            }

            requireView().findViewById<PDFView>(R.id.pdfView).fromBytes(dataoffline)
                .load()
        })


        viewModel.savedfile.observe(viewLifecycleOwner, Observer {
            // Only "Y" shows the saved-file dialog; any other value is ignored.
            when (it) {
                "Y" -> {
                    val message =
                        "File Saved in internal storage in folder " + this.resources.getString(
                            R.string.folder_name
                        ) + "/E-Ticket"
                    Utils.createdialogfragment(
                        "Y",
                        message, childFragmentManager
                    )
                }

            }
        })
        viewModel.nodata.observe(viewLifecycleOwner, Observer {
            // When the download reports no data, the ticket is loaded from the store instead.
            val dialog =
                box.query().equal(EticketEntity_.name, data?.name, QueryBuilder.StringOrder.CASE_INSENSITIVE)
                    .equal(EticketEntity_.date, data?.date, QueryBuilder.StringOrder.CASE_INSENSITIVE).build().find()
            if (dialog.size > 0) {
                dialog.get(0).file?.let { dataoffline = it }
            }
            // With stored bytes, a toast announces offline loading and both views are filled, the
            // image view getting null for non-image bytes.
            dataoffline?.let {
                Toast.makeText(
                    activity!!,
                    resources.getString(R.string.loading_offline_data),
                    Toast.LENGTH_SHORT
                ).show()

                val bitmap: Bitmap? =
                    BitmapFactory.decodeByteArray(it, 0, it.size)
                requireView().findViewById<AppCompatImageView>(R.id.imageView)
                    .setImageBitmap(bitmap)

                requireView().findViewById<PDFView>(R.id.pdfView)
                    .fromBytes(it).load()
            } ?: run {
                requireView().findViewById<ConstraintLayout>(R.id.nodata)
                    .setVisibility(View.VISIBLE)
            }

        })
    }

}

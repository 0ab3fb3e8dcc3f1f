/*
 * Lists the seafarer's payslips, downloads and opens a chosen payslip as a PDF, and routes a
 * notification tap to a payslip or to its remarks chat. onViewCreated sets up the list, the
 * Payslips folder in public Documents storage and the remarks bottom sheet, then calls observe.
 * observe subscribes to the view model's list, dialog, open-file, save and remark streams. A row
 * tap or a notification reference id fills the pending download fields, and once storage
 * permission is granted downloadfileandshow hands them to the view model, whose openfile emission
 * adds a PdfView. Notifications without a reference id send a read receipt and delete the stored
 * local notifications of that type.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.view

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.custom.CustomRecyclerView
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView
import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.databinding.PayslipFragmentBinding
import com.melnelio.rio.seafarerportalandroid.interfaces.RvItemClicked
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.IndividualNotificationEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.IndividualNotificationEntity_
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.NotifReadReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.adapter.PayslipAdapter
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.model.DownloadEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.model.PayslipEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.model.PayslipRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.model.UpdateRemarksModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.viewmodel.PayslipViewModel
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import io.objectbox.query.QueryBuilder

import java.io.File

class Payslip : Fragment(),RvItemClicked{
    private lateinit var viewModel: PayslipViewModel
    /**
     * Payslips directory created in onViewCreated; it must be assigned before observe runs,
     * because observe passes it to getdata.
     */
    lateinit var folder :File

    companion object {
        fun newInstance() = Payslip()
    }

    lateinit var madapter: PayslipAdapter
    lateinit var manager : LinearLayoutManager
    lateinit var mBinding: PayslipFragmentBinding
    /**
     * Bottom sheet that collects a remark; its button positions 1, 2 and 3 are handled by the
     * listener set in onViewCreated.
     */
    internal var sheetFragment = BottomSheetFragment("")
    /**
     * Request code passed to checkAndRequestPermissions and compared with the value
     * Utils.permissioncallback emits, so only this fragment's storage request triggers a download.
     */
    val OPEN_FILE_CODE = 120
    /**
     * Sent as the payslip id in UpdateRemarksModel when a remark is submitted.
     */
    var payslipid = ""
    /**
     * Title shown by PdfView, copied from ptitle when a download starts so the viewer shows the
     * payslip that was requested.
     */
    var titletxt = ""
    /**
     * ptitle, pname, pdate and fileurl hold the pending download; a row tap or a notification
     * match fills them before the permission check, and downloadfileandshow reads them, possibly
     * later from the permission callback.
     */
    var ptitle = ""
    var pname = ""
    var pdate = ""
    var fileurl = ""
    /**
     * Reference id and message type from the launching notification; observe clears refId after
     * acting on it once.
     */
    var refId = ""
    var notificationType = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.payslip_fragment, container, false)
        // The second owner assignment below replaces this one, so bound views follow the view
        // lifecycle rather than the fragment's.
        mBinding.setLifecycleOwner(this)
        viewModel = ViewModelProviders.of(this).get(PayslipViewModel::class.java)
        mBinding.setViewmodel(viewModel)
        mBinding.setLifecycleOwner(viewLifecycleOwner)
        return mBinding.root
    }




    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        manager = LinearLayoutManager(activity)
        requireView().findViewById<CustomRecyclerView>(R.id.paysliprv).setLayoutManager(manager)
        requireView().findViewById<CustomTextView>(R.id.title_text).setText(resources.getString(R.string.payslip))
        requireView().findViewById<AppCompatImageView>(R.id.back_btn).setOnClickListener {
            activity?.onBackPressed()
        }

        sheetFragment.setbuttonclickedlistner(object : BottomSheetFragment.buttonclicked
        {
            // Position 1 submits a remark, 2 closes the sheet and 3 shows the since_your_previous
            // message in a dialog.
            override fun clickedbuttons(pos: Int) {
                when(pos)
                {
                    1 ->
                    {
                        if(activity != null)
                        {
                            val dev = Utils.getvaluefromsp(activity as Context,activity as Context,"devid")
                            val emp = Utils.getvaluefromsp(activity as Context,activity as Context,"empid")
                            // The model is built first, but the request is sent only when the
                            // remark text is non-empty; the sheet stays open until updateremarks
                            // emits in observe.
                            val modelobj = UpdateRemarksModel(dev,emp,payslipid,sheetFragment.remarks.text.toString())
                            if(sheetFragment.remarks.text.isNotEmpty())
                            {
                                viewModel.updateremarks(modelobj)
                            }
                        }
                    }
                    2 ->
                    {
                        sheetFragment.dismiss()
                    }
                    3 ->
                    {
                        Utils.createdialogfragment("N",resources.getString(R.string.since_your_previous),childFragmentManager)
                    }
                }
            }
        })

        // Builds <public Documents>/<folder_name>/Payslips/; mkdirs also creates any missing
        // parent directories.
        val filepath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).absolutePath.toString()+"/"+resources.getString(R.string.folder_name)+"/Payslips/"
        folder = File(filepath)
        if(!folder.exists())
        {
            folder.mkdirs()
        }
        // Loads "PAYSLIP" documents with the device and employee ids from shared preferences; this
        // must follow the folder assignment above.
        if(activity != null) {
            val devid = Utils.getvaluefromsp(activity as Context,activity as Context,"devid")
            val empid = Utils.getvaluefromsp(activity as Context,activity as Context,"empid")

            observe(PayslipRequestModel(devid,"PAYSLIP",empid))
        }

//callback for the permission result from Utils
        Utils.permissioncallback.observe(viewLifecycleOwner, Observer {
            if(it != null)
            {
                if(it == OPEN_FILE_CODE)
                {
                    downloadfileandshow()
                }
            }
        })

        // Three entry paths: a notification with an empty ref_id, a notification with a ref_id, or
        // no arguments, which is treated like a PAYSLIP notification.
        if(arguments != null)
        {
            if((arguments as Bundle).containsKey("ref_id"))
            {
                refId = (arguments as Bundle).getString("ref_id","")
                notificationType = (arguments as Bundle).getString("msgType","")
                // With an empty ref_id there is no single payslip to open, so the whole type is
                // marked read with an empty reference id.
                if(refId == "" && notificationType == "PAYSLIP")
                {
                    //no ref_Id in the notification so send read receipt and clear the stored notifications of this type
                    if(activity != null) {
                        val devid = Utils.getvaluefromsp(
                            activity as Context,
                            activity as Context,
                            "devid"
                        )
                        val empid = Utils.getvaluefromsp(
                            activity as Context,
                            activity as Context,
                            "empid"
                        )
                        viewModel.readNotification(NotifReadReqModel(devid, empid, "", "PAYSLIP"))
                            .observe(
                                viewLifecycleOwner
                            ){
                                // After the read receipt responds, every local notification whose
                                // MSG_TYPE equals "PAYSLIP" ignoring case (for example "payslip")
                                // is found and removed.
                                val list =
                                    ObjectBox.get().boxFor(IndividualNotificationEntity::class.java)
                                        .query().apply {
                                            equal(
                                                IndividualNotificationEntity_.MSG_TYPE,
                                                "PAYSLIP", QueryBuilder.StringOrder.CASE_INSENSITIVE
                                            )
                                        }.build().find()
                                ObjectBox.get().boxFor(IndividualNotificationEntity::class.java).remove(list)
                            }
                    }
                }
                else if(refId == "" && notificationType == "PAYSLIP REMARKS")
                {
                    //no ref_Id in the notification so send read receipt and clear the stored notifications of this type
                    if (activity != null) {
                        val devid = Utils.getvaluefromsp(
                            activity as Context,
                            activity as Context,
                            "devid"
                        )
                        val empid = Utils.getvaluefromsp(
                            activity as Context,
                            activity as Context,
                            "empid"
                        )
                        viewModel.readNotification(
                            NotifReadReqModel(
                                devid,
                                empid,
                                "",
                                notificationType
                            )
                        )
                            .observe(
                                viewLifecycleOwner
                            ) {
                                // Same cleanup as above, keyed on the notification's own type,
                                // "PAYSLIP REMARKS".
                                val list =
                                    ObjectBox.get()
                                        .boxFor(IndividualNotificationEntity::class.java)
                                        .query().apply {
                                            equal(
                                                IndividualNotificationEntity_.MSG_TYPE,
                                                notificationType, QueryBuilder.StringOrder.CASE_INSENSITIVE
                                            )
                                        }.build().find()
                                ObjectBox.get().boxFor(IndividualNotificationEntity::class.java).remove(list)
                            }
                    }
                }
            }
        }
        else
        {
            // Opened without arguments, for example from the menu: pending payslip notifications
            // are still marked read and cleared locally.
            if(activity != null)
            {
                val devid = Utils.getvaluefromsp(activity as Context,activity as Context,"devid")
                val empid = Utils.getvaluefromsp(activity as Context,activity as Context,"empid")
                viewModel.readNotification(NotifReadReqModel(devid,empid,"","PAYSLIP"))
                    .observe(
                        viewLifecycleOwner
                    ) {
                        val list = ObjectBox.get().boxFor(IndividualNotificationEntity::class.java).query().apply {
                            equal(
                                IndividualNotificationEntity_.MSG_TYPE,
                                "PAYSLIP", QueryBuilder.StringOrder.CASE_INSENSITIVE)
                        }.build().find()
                        ObjectBox.get().boxFor(IndividualNotificationEntity::class.java).remove(list)
                    }
            }
        }
    }

    /**
     * Subscribes every view-model stream for this screen with the same request model, so the
     * refreshes after a save or remark reuse the original device, employee and type values.
     */
    fun observe(requestModel: PayslipRequestModel)
    {
        viewModel.getdata(requestModel,folder).observe(viewLifecycleOwner , Observer {
            if(it != null) {
                if (it.isNotEmpty()) {
                    // For a PAYSLIP notification the target is matched on the item's ID; if
                    // permission is already held the download starts at once, otherwise it waits
                    // for permissioncallback.
                    if(refId != "" && notificationType == "PAYSLIP")
                    {
                        it.forEach { listitem ->
                            if (listitem.ID == refId)
                            {
                                ptitle = listitem.Month+" "+listitem.Year
                                pname = listitem.FileName
                                pdate = listitem.Attachment_Modified_On
                                fileurl = listitem.FileUrl
                                if (Utils.checkAndRequestPermissions(
                                        activity!!,Manifest.permission.WRITE_EXTERNAL_STORAGE,OPEN_FILE_CODE
                                    )) {
                                    downloadfileandshow()
                                }
                            }
                        }
                        // Cleared so that the notification target is acted on only once; later
                        // emissions just rebuild the list.
                        this.refId = ""
                    }
                    else if(refId != "" && notificationType == "PAYSLIP REMARKS")
                    {
                        // For a remarks notification the target is matched on RefId, not ID, and
                        // its chat screen is started with the month, year, name and from date.
                        it.forEach { listitem ->
                            if (listitem.RefId == refId)
                            {
                                val intent = Intent(activity,PayslipChatFragment::class.java)
                                intent.putExtra("docId",listitem.ID)
                                intent.putExtra("refId",listitem.RefId)
                                intent.putExtra("month",listitem.Month)
                                intent.putExtra("year",listitem.Year)
                                intent.putExtra("name",listitem.Name)
                                intent.putExtra("fromDate",listitem.From_Date)
                                startActivity(intent)
                            }
                        }
                        this.refId = ""
                    }
                    // Each non-empty emission hides the empty-state view and replaces the adapter
                    // with a new one built from the emitted list.
                    requireView().findViewById<ConstraintLayout>(R.id.nodata).visibility = View.GONE
                    madapter = PayslipAdapter(it, this)
                    requireView().findViewById<CustomRecyclerView>(R.id.paysliprv).setAdapter(madapter)
                }
                else
                {
                    // An empty or null list shows the empty-state view.
                    requireView().findViewById<ConstraintLayout>(R.id.nodata).visibility = View.VISIBLE
                }
            }
            else
            {
                requireView().findViewById<ConstraintLayout>(R.id.nodata).visibility = View.VISIBLE
            }
        })

        viewModel.showdialog.observe(viewLifecycleOwner , Observer {
            if(it != null) {
                // Two known messages are mapped to localized string resources; any other text is
                // shown as-is in a dialog fragment.
                if(it == "No Internet")
                {
                    Utils.createdialog(resources.getString(R.string.no_internet),activity!!)
                }
                else if(it == "Please Try again") {
                    Utils.createdialog(resources.getString(R.string.please_try_again),activity!!)
                }
                else
                {
                    Utils.createdialogfragment("N",it,childFragmentManager)
                }
            }
        })
        // Emits the local file name of a downloaded payslip; a PdfView is added over homeframe and
        // put on the back stack, so Back returns to this list.
        viewModel.openfile.observe(viewLifecycleOwner , Observer {
            val temp = PdfView()
            val bndl = Bundle()
            // "from" is set only while a notification reference id is still held.
            if(refId!= "") {
                bndl.putString("from", refId)
            }
            bndl.putString("filename",it)
            bndl.putString("title",titletxt)
            temp.arguments = bndl
            if(activity != null)
            {
                activity!!.supportFragmentManager.beginTransaction()
                    .add(R.id.homeframe, temp).addToBackStack(null).commit()
            }
        })
        viewModel.saveindb.observe(viewLifecycleOwner, Observer {
            // Stores the emitted payslip entity in ObjectBox before asking the view model for the
            // data again.
            ObjectBox.get().boxFor(PayslipEntity::class.java).put(it)
            viewModel.getdata(requestModel,folder)
        })

        viewModel.updateremarks.observe(viewLifecycleOwner, Observer {
            // Reloads the data after a remark update, then closes the sheet; an empty remark never
            // reaches this point, so the sheet stays open.
            viewModel.getdata(requestModel,folder)
            sheetFragment.dismiss()
        })
    }


    /**
     * The comment view carries a DownloadEntity and opens its remarks chat; every other view
     * carries a PayslipEntity and downloads it. The adapter must pass the matching type, or the
     * cast throws.
     */
    override fun iclicked(pos: Int, view: View, any: Any) {
        when(view.id)
        {
            com.oblelin.seafarerportal.hurtigruten.R.id.comment ->
            {
                val currentitem = any as DownloadEntity
                val intent = Intent(activity,PayslipChatFragment::class.java)
                intent.putExtra("docId",currentitem.ID)
                intent.putExtra("refId",currentitem.RefId)
                intent.putExtra("month",currentitem.Month)
                intent.putExtra("year",currentitem.Year)
                intent.putExtra("name",currentitem.Name)
                startActivity(intent)
            }
            else -> {

                val currentitem = any as PayslipEntity
                ptitle = currentitem.title
                pname = currentitem.name
                pdate = currentitem.date
                fileurl = currentitem.fileurl
                // A true result downloads immediately; otherwise the download waits for
                // permissioncallback to emit OPEN_FILE_CODE, reading the fields set just above.
                if (Utils.checkAndRequestPermissions(
                        activity!!,Manifest.permission.WRITE_EXTERNAL_STORAGE,OPEN_FILE_CODE
                    )) {
                    downloadfileandshow()
                }
            }
        }

    }

    /**
     * Copies the pending title for PdfView, makes sure the Payslips folder exists in case it was
     * removed since onViewCreated, and starts the download; the result comes back through openfile
     * in observe.
     */
    fun downloadfileandshow()
    {
        titletxt = ptitle
        val filepath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).absolutePath.toString()+"/"+resources.getString(R.string.folder_name)+"/Payslips/"
        // A local folder built from the same path, used here instead of the field.
        val folder = File(filepath)
        if(!folder.exists())
        {
            folder.mkdirs()
        }
        viewModel.downloadfile(pname,pdate,fileurl,folder)
    }
}

/*
 * Loads an employee's contract details through EmploymentContractViewModel and shows them as a
 * list with a summary of earnings, deductions and total, plus access to the contract's
 * attachments. onCreateView reads the employee and device ids from shared preferences.
 * onViewCreated then starts the request in initRecyclerView, whose observer stores the response in
 * employmentContractRespModel and fills the screen. The contract icon either opens a single
 * attachment or shows ContractAttachmentFragment with the list of attachments. A download started
 * in downloadAndOpenAttachment comes back through the openfile LiveData, which liveDataListeners
 * routes to a viewer chosen by the content type of attachmentEntity.
 */
package com.melnelio.rio.seafarerportalandroid.ui.employmentcontract.view

import android.Manifest
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.base.BaseFragment
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewSemiBold
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentEmploymentContractBinding
import com.melnelio.rio.seafarerportalandroid.ui.employmentcontract.adapter.EmploymentContractAdapter
import com.melnelio.rio.seafarerportalandroid.ui.employmentcontract.model.Attachment
import com.melnelio.rio.seafarerportalandroid.ui.employmentcontract.model.EmploymentContractReqModel
import com.melnelio.rio.seafarerportalandroid.ui.employmentcontract.model.EmploymentContractRespModel
import com.melnelio.rio.seafarerportalandroid.ui.employmentcontract.model.TotalAmountDeails
import com.melnelio.rio.seafarerportalandroid.ui.employmentcontract.viewmodel.EmploymentContractViewModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.AttachmentHtmlViewFragment
import com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.AttachmentPdfView
import com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.DocumentImageViewFragment
import com.melnelio.rio.seafarerportalandroid.utils.FragmentUtils
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import java.io.File
import java.io.Serializable

class EmploymentContractFragment : BaseFragment() {
    /**
     * Both ids are filled in onCreateView and read by initRecyclerView when it builds the request,
     * so they are set before onViewCreated uses them.
     */
    private lateinit var empId: String
    private lateinit var deviceId: String
    var mAdapter: EmploymentContractAdapter?=null
    /**
     * Set by downloadAndOpenAttachment to the chosen attachment. The openfile observer reads its
     * contentType, fileName and fileURL, so it must be assigned before openfile emits.
     */
    lateinit var attachmentEntity: Attachment
    /**
     * Request code handed to Utils.checkAndRequestPermissions with the storage permission.
     */
    val OPEN_FILE_CODE = 120
    /**
     * Assigned only when a response with contractDetails arrives. The contract icon's click
     * handler reads it.
     */
    lateinit var employmentContractRespModel: EmploymentContractRespModel
     /**
      * Assigned only when the response carries totalAmountDeails.
      */
     lateinit var totalAmountDeails: TotalAmountDeails
     lateinit var total: String

    lateinit var mViewModel: EmploymentContractViewModel
    lateinit var mBinding:FragmentEmploymentContractBinding
    /**
     * Replaced in onViewCreated by the "Status" preference. It keeps "OFF" if the activity is
     * null.
     */
    var stat: String="OFF"
    override fun onCreateView(
        inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned root. Setting
        // the lifecycle owner lets the binding's LiveData expressions update.
        mBinding= DataBindingUtil.inflate(inflater, R.layout.fragment_employment_contract, container, false)
        mBinding.lifecycleOwner = this
        // Reads the "empid" and "devid" preference keys. The !! means a null activity at this
        // point throws.
        empId= activity?.let { Utils.getvaluefromsp(it, requireActivity(), "empid") }!!
        deviceId =
            activity?.let { Utils.getvaluefromsp(it, requireActivity(), "devid") }!!

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the same view model survives configuration changes. It is
        // also exposed to the layout as the binding's model.
        mViewModel = ViewModelProviders.of(this).get<EmploymentContractViewModel>(
            EmploymentContractViewModel::class.java)
        mBinding.model = mViewModel
        activity?.let { stat = Utils.getvaluefromsp(it, it, "Status") }
        // The totals row stays hidden until a response with contract details makes it visible.
        requireView().findViewById<LinearLayout>(R.id.linTotal).visibility=View.GONE
        requireView().findViewById<CustomTextView>(R.id.title_text).text ="EMPLOYMENT CONTRACT"

        // The layout manager is set before initRecyclerView attaches the adapter.
        requireView().findViewById<RecyclerView>(R.id.employmentContractRV)
            .layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        initRecyclerView()


        // Back pops the top entry of the activity's fragment back stack.
        requireView().findViewById<AppCompatImageView>(R.id.back_btn).setOnClickListener {
            activity?.let {
                val fm: FragmentManager = it.getSupportFragmentManager()
                fm.popBackStack()
            }
        }
        // With no attachments it shows a toast. Exactly one attachment is opened directly, and two
        // or more open a list screen that gets them under the "Attachments" key.
        requireView().findViewById<AppCompatImageView>(R.id.contractIV).setOnClickListener {
            if (employmentContractRespModel.attachment != null&&employmentContractRespModel.attachment.size!=0) {
                if (employmentContractRespModel.attachment.size==1){
                    downloadAndOpenAttachment(employmentContractRespModel.attachment)
                }else{
                    val fragment = ContractAttachmentFragment()
                    val bundle = Bundle()
                    // The cast succeeds only if the list object delivered at runtime implements
                    // Serializable.
                    bundle.putSerializable("Attachments", employmentContractRespModel.attachment as Serializable)
                    fragment.arguments = bundle
                    FragmentUtils.addFragment(context as AppCompatActivity, fragment, R.id.homeframe, true)

                }
            } else {
                Toast.makeText(
                    requireActivity(),
                    resources.getString(R.string.no_attachments_found),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // Registered after initRecyclerView, so the openfile and showdialog observers attach in
        // the same view lifecycle.
        liveDataListeners()
    }

    /**
     * Uses only the first attachment, and callers pass a non-empty list. Nothing happens unless
     * checkAndRequestPermissions returns true.
     */
    private fun downloadAndOpenAttachment(attachment: List<Attachment>) {
        attachmentEntity =attachment[0]

        if (Utils.checkAndRequestPermissions(activity!!, Manifest.permission.WRITE_EXTERNAL_STORAGE, OPEN_FILE_CODE)) {
            // An attachment with an id is downloaded by the view model, and the result comes back
            // through openfile. Without an id, its fileURL is opened directly.
            if (attachmentEntity.id != null) {
                val folder = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOCUMENTS
                )
                // The target directory is the public Documents folder, then the folder_name string
                // resource, then "Attachments/".
                val folderName = folder.absolutePath.toString() +"/"+
                        resources.getString(R.string.folder_name) + "/Attachments/"
                val mediaFile = File(folderName)
                // mkdirs also creates any missing parent directories. Its boolean result is not
                // checked.
                if (!mediaFile.exists()) {
                    mediaFile.mkdirs()
                }
                // The view model gets the name, modification time, URL, id and target directory.
                // This fragment only sees the saved file's name when openfile emits.
                mViewModel.downloadfile(attachmentEntity.fileName,attachmentEntity.modifiedOn, attachmentEntity.fileURL,
                    attachmentEntity.id , mediaFile
                )
            } else {
                // No stored copy: open the file URL directly
                if (File(attachmentEntity.fileURL).extension == "pdf") {
                    // The comparison is case-sensitive, so "a.PDF" is not treated as a PDF and
                    // goes to the image viewer below.
                    val fragment: Fragment = AttachmentPdfView()
                    val b = Bundle()
                    b.putString("filename", attachmentEntity.fileURL)
                    b.putString("title", attachmentEntity.fileName)
                    fragment.setArguments(b)
                    activity?.supportFragmentManager?.beginTransaction()?.add(R.id.homeframe, fragment)
                        ?.addToBackStack(null)?.commit()
                } else {
                    // Any other extension is shown by DocumentImageViewFragment using the remote
                    // URL and the file's display name.
                    FragmentUtils.addFragment(activity as AppCompatActivity, DocumentImageViewFragment(attachmentEntity.fileURL, null,null,attachmentEntity.fileName), R.id.homeframe, true)
                }
            }
        }
    }

/**
 * Builds the request with the "CONTRACT" type and observes the LiveData returned for it. Each call
 * starts a new observation tied to the view lifecycle.
 */
fun initRecyclerView() {
 val req = EmploymentContractReqModel(empId, deviceId,"CONTRACT")
    // The observer is tied to the fragment view's lifecycle.
    mViewModel.getEmploymentContractDetails(req).observe(viewLifecycleOwner,
        Observer<EmploymentContractRespModel> {
            // A null contractDetails means no contract, and the else branch shows the no-data
            // image instead.
            if (it.contractDetails != null) {

                requireView().findViewById<LinearLayout>(R.id.linTotal).visibility=View.VISIBLE
                requireView().findViewById<AppCompatImageView>(R.id.noData).visibility=View.GONE
                requireView().findViewById<RecyclerView>(R.id.employmentContractRV).visibility=View.VISIBLE
                employmentContractRespModel = it

                // The contract icon is shown only when attachments exist. This matches the check
                // in its click handler.
                if (employmentContractRespModel.attachment!=null&&employmentContractRespModel.attachment.size!=0) {
                    requireView().findViewById<AppCompatImageView>(R.id.contractIV).visibility=View.VISIBLE

                } else{
                    requireView().findViewById<AppCompatImageView>(R.id.contractIV).visibility=View.GONE

                }

                // Header rows are left out of the list
                mAdapter = EmploymentContractAdapter(
                    requireActivity(),it.contractDetails.filter { detail -> detail.isHeader != "Y" }, it.duration, it.durationType)
                // The adapter also receives the response's duration and durationType for its rows.
                requireView().findViewById<RecyclerView>(R.id.employmentContractRV)
                    .adapter = mAdapter

                val dividerItemDecoration = DividerItemDecoration(
                    requireActivity(), DividerItemDecoration.VERTICAL)
                // When the rectangle drawable resolves, it replaces the default divider.
                val Drawable= resources?.getDrawable(R.drawable.rectangle)
                if (Drawable != null) {
                    dividerItemDecoration.setDrawable(Drawable)
                }
                requireView().findViewById<RecyclerView>(R.id.employmentContractRV)
                    .addItemDecoration(dividerItemDecoration)

                // Each amount is shown with the currency after a space. For example, totalAmount
                // 1500 with currency "USD" displays "1500 USD".
                if (it.totalAmountDeails != null) {
                    totalAmountDeails = it.totalAmountDeails!!
                    requireView().findViewById<CustomTextViewSemiBold>(R.id.txtTotalEarnings).setText(totalAmountDeails.totalEarningsAmount.toString() + " " + totalAmountDeails.currency)
                    requireView().findViewById<CustomTextViewSemiBold>(R.id.txtTotalDeduction).setText(totalAmountDeails.totalDeductionAmount.toString() + " " + totalAmountDeails.currency)
                    requireView().findViewById<CustomTextViewSemiBold>(R.id.txtTotal).setText(totalAmountDeails.totalAmount.toString() + " " + totalAmountDeails.currency)

                }
            } else {
                // Empty state: the icon, totals and list are hidden and only the no-data image
                // shows.
                requireView().findViewById<AppCompatImageView>(R.id.contractIV).visibility=View.GONE
                requireView().findViewById<LinearLayout>(R.id.linTotal).visibility=View.GONE
                requireView().findViewById<AppCompatImageView>(R.id.noData).visibility=View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.employmentContractRV).visibility=View.GONE

            }
        })

}
    /**
     * openfile emits the name of the downloaded file. "application/pdf" opens the PDF viewer with
     * that file, and any type other than PDF or HTML goes to the image viewer.
     */
    private fun liveDataListeners() {
        mViewModel.openfile.observe(viewLifecycleOwner, Observer { filename ->
            if (attachmentEntity.contentType=="application/pdf") {
                val fragment = AttachmentPdfView()
                val b = Bundle()
                b.putString("filename", filename)
                b.putString("title", attachmentEntity.fileName)
                fragment.arguments = b
                activity?.getSupportFragmentManager()?.beginTransaction()
                    ?.add(R.id.homeframe, fragment)
                    ?.addToBackStack(null)?.commit()
            }else if (attachmentEntity.contentType=="text/html") {

                val htmlfrag= AttachmentHtmlViewFragment()
                val b = Bundle()
                // The HTML viewer gets the attachment's fileURL, not the emitted file name.
                b.putString("html", attachmentEntity.fileURL)
                b.putString("title", attachmentEntity.fileName)
                htmlfrag.setArguments(b)
                activity?.getSupportFragmentManager()?.beginTransaction()?.add(
                    R.id.homeframe,
                    htmlfrag
                )?.addToBackStack(null)?.commit()
            } else {
                FragmentUtils.addFragment(activity as AppCompatActivity, DocumentImageViewFragment(filename, null, null,attachmentEntity.fileName), R.id.homeframe, true)

            }
        })
        // Null messages are ignored. "No Internet" and "Please Try again" are replaced with their
        // string resources, and any other message is shown as received.
        mViewModel.showdialog.observe(viewLifecycleOwner, Observer { message ->
            message?.let {
                if (it.equals("No Internet")) {
                    val message = resources.getString(R.string.no_internet)
                    Utils.createdialog(message, activity!!)
                } else if (it.equals("Please Try again")) {
                    val message = resources.getString(R.string.please_try_again)
                    Utils.createdialog(message, activity!!)
                } else {
                    Utils.createdialog(it, activity!!)
                }
            }
        })
    }

}

/*
 * Lists a contract's attachments, taken from the fragment arguments, and opens the one the user
 * taps. The adapter reports each tap to iclicked. For an attachment with an id, iclicked hands it
 * to the view model to download; for one without an id, it opens the file directly. The view model
 * answers a download by posting to openfile. That observer picks a PDF, HTML or image viewer from
 * the content type of the attachment last stored in attachmentEntity, so a tap must come before
 * any openfile value. Messages from showdialog become dialogs, and every viewer is added over
 * R.id.homeframe on the back stack, so the back button pops it.
 */
package com.melnelio.rio.seafarerportalandroid.ui.employmentcontract.view

import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.base.BaseFragment
import com.melnelio.rio.seafarerportalandroid.custom.CustomProgressBar
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentContractAttachmentBinding
import com.melnelio.rio.seafarerportalandroid.ui.employmentcontract.adapter.ContractAttachmentAdapter
import com.melnelio.rio.seafarerportalandroid.ui.employmentcontract.model.Attachment
import com.melnelio.rio.seafarerportalandroid.ui.employmentcontract.model.EmploymentContractRespModel
import com.melnelio.rio.seafarerportalandroid.ui.employmentcontract.viewmodel.EmploymentContractViewModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.AttachmentHtmlViewFragment
import com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.AttachmentPdfView
import com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.DocumentImageViewFragment
import com.melnelio.rio.seafarerportalandroid.utils.FragmentUtils
import com.melnelio.rio.seafarerportalandroid.utils.Utils
import java.io.File
import java.util.ArrayList

class ContractAttachmentFragment : BaseFragment(), ContractAttachmentAdapter.RvItemClicked {

    lateinit var mViewModel : EmploymentContractViewModel

    lateinit var mBinding : FragmentContractAttachmentBinding
    /**
     * Stays an empty list when the "Attachments" argument is missing or is not a List, because the
     * cast failure is caught in onViewCreated.
     */
    var attachment : List<Attachment> = ArrayList()
    var mAdapter: ContractAttachmentAdapter? = null
    lateinit var employmentContractRespModel: EmploymentContractRespModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_contract_attachment, container, false)
        // Lets LiveData expressions in the layout follow this fragment's lifecycle.
        mBinding.lifecycleOwner = this
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so each fragment instance has its own openfile and showdialog
        // streams.
        mViewModel = ViewModelProviders.of(this).get(EmploymentContractViewModel::class.java)
        mBinding!!.viewmodel = mViewModel

        try {
            // A null argument fails the cast to a non-null List, and the empty catch then keeps
            // the default empty list.
            attachment = arguments?.getSerializable("Attachments") as List<Attachment>
        }catch (e:java.lang.Exception){}

        var headertext = requireView().findViewById<CustomTextView>(R.id.title_text)
        headertext.text = resources.getString(R.string.attachments)

        var recyclerView = requireView().findViewById<RecyclerView>(R.id.attachmentRV)
        recyclerView!!.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        // Runs after the arguments are read, because the adapter receives the list as it stands at
        // this point.
        initRecyclerView()

        requireView().findViewById<AppCompatImageView>(R.id.back_btn).setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
        }

        liveDataListeners()
    }

    private fun liveDataListeners() {

        // The emitted value is the downloaded file's path. attachmentEntity is the attachment from
        // the latest tap and must already be set.
        mViewModel.openfile.observe(viewLifecycleOwner, Observer {
            if (attachmentEntity.contentType.equals("application/pdf")) {
                var fragment = AttachmentPdfView()
                var bundle = Bundle()
                bundle.putString("filename", it)
                bundle.putString("title", attachmentEntity.fileName)
                fragment.arguments = bundle
                activity?.supportFragmentManager?.beginTransaction()?.add(R.id.homeframe, fragment)
                    ?.addToBackStack(null)?.commit()
            } else if (attachmentEntity.contentType.equals("text/html")) {
                var fragment = AttachmentHtmlViewFragment()
                var bundle = Bundle()
                bundle.putString("html", attachmentEntity.fileURL)
                bundle.putString("title", attachmentEntity.fileName)
                fragment.arguments = bundle
                activity?.supportFragmentManager?.beginTransaction()?.add(R.id.homeframe, fragment)
                    ?.addToBackStack(null)?.commit()
            } else {
                var filetitle = attachmentEntity.fileName
                FragmentUtils.addFragment(
                    (activity)!! as AppCompatActivity, DocumentImageViewFragment(
                        it,
                        null,
                        null,
                        filetitle
                    )!!, R.id.homeframe, true)
            }
        })

        // Two fixed messages are swapped for localized strings, any other text is shown as sent,
        // and null is ignored.
        mViewModel.showdialog.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                if (it == "No Internet") {
                    val capturedString: String = resources.getString(R.string.no_internet)
                    Utils.createdialog(capturedString, (activity)!!)
                } else if (it == "Please Try again") {
                    val capturedString: String = resources.getString(R.string.please_try_again)
                    Utils.createdialog(capturedString, (activity)!!)
                } else {
                    Utils.createdialog(it, (activity)!!)
                }
            }
        })

    }

    fun initRecyclerView() {
        // The bar is shown and hidden within this one call, because the adapter is built from a
        // list already in memory.
        requireView().findViewById<CustomProgressBar>(R.id.progressBar).visibility = View.VISIBLE
        // This fragment is passed as the click listener, so taps arrive in iclicked.
        mAdapter = ContractAttachmentAdapter(requireActivity(), attachment, this!!)
        var recyclerView = requireView().findViewById<RecyclerView>(R.id.attachmentRV)
        recyclerView!!.adapter = mAdapter!!
        val decoration = DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL)
        // If the drawable lookup yields null, the decoration keeps its default divider.
        resources?.getDrawable(R.drawable.rectangle)?.let { decoration.setDrawable(it) }
        recyclerView.addItemDecoration(decoration)
        requireView().findViewById<CustomProgressBar>(R.id.progressBar).visibility = View.GONE
    }

    /**
     * Request code passed along with the storage permission request.
     */
    val OPEN_FILE_CODE:Int = 120

    /**
     * Set on each tap and read later by the openfile observer.
     */
    lateinit var attachmentEntity : Attachment

    override fun iclicked(pos: Int, view: View, attachment: Attachment) {
        attachmentEntity = attachment
        // Nothing happens for this tap unless the permission check returns true.
        if (activity?.let {
                Utils.checkAndRequestPermissions(
                    it, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, OPEN_FILE_CODE)
            }!!) {
            // An attachment with a non-empty id is fetched through the view model, and the result
            // comes back through openfile.
            if (!attachment.id.isNullOrEmpty()) {

                val externalFilesDir: File =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
                // Builds the target folder as <public Documents>/<folder_name
                // string>/Attachments/. mkdirs below creates any missing levels.
                val basePath: String = externalFilesDir.absolutePath.toString() + "/" + resources.getString(R.string.folder_name) + "/" + "Attachments" + "/"
                val basepathfile = File(basePath)
                if (!basepathfile.exists()) {
                    basepathfile.mkdirs()
                }

                var filename = attachment.fileName
                // The current date-time is passed to the download alongside the file name.
                var createddatetime = Utils.getCurrentDateTime().toString()
                mViewModel.downloadfile(
                    filename, createddatetime,
                    attachment.fileURL, attachment.id!!, basepathfile
                )

            } else {
                // Without an id, fileURL is used directly as a local file path and must be
                // non-null here.
                var filepath = attachment.fileURL
                val extension: String = File(filepath!!).extension
                // The comparison is case-sensitive. "a/b.pdf" gives "pdf" and opens the PDF
                // viewer, while "a/b.PDF" gives "PDF" and goes to the image viewer.
                if (extension.equals("pdf")) {
                    var fragment = AttachmentPdfView()
                    var bundle = Bundle()
                    bundle.putString("filename", attachment.fileURL)
                    bundle.putString("title", attachment.fileName)
                    fragment.arguments = bundle
                    activity?.supportFragmentManager?.beginTransaction()
                        ?.add(R.id.homeframe, fragment)?.addToBackStack(null)?.commit()
                } else {
                    var filetitle = attachment.fileName

                    // Any non-pdf extension, including an empty one, is shown in the image viewer
                    // with the file name as its title.
                    FragmentUtils.addFragment(
                        (activity)!! as AppCompatActivity, DocumentImageViewFragment(
                            filepath,
                            null,
                            null,
                            filetitle
                        )!!, R.id.homeframe, true)
                }
            }

        }

    }

}

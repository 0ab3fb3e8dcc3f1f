/*
 * Shows one pre-joining document as a PDF and lets the user confirm they have read it. The
 * document entity comes from the fragment arguments in onCreate and must be set before
 * onActivityCreated reads it. onActivityCreated wires the views, makes sure a Prejoining folder
 * exists under the public Documents directory, and asks the view model to download the file there.
 * The view model's LiveData then drive the screen: openfile loads the PDF with this fragment as
 * page listener, showdialog reports errors, and a "Success" read status closes the screen.
 * Reaching the last page of an unread document reveals the confirmation panel, whose checkbox
 * gates readDocumentConfirm.
 */
package com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.view.fragment

import android.os.Bundle
import android.os.Environment
import android.transition.Slide
import android.transition.Transition
import android.transition.TransitionManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.base.BaseFragment
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model.PreJoiningDocumentReadReqModel
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model.PrejoiningCheckEntity
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.viewmodel.PreJoiningDocumentViewModel
import com.melnelio.rio.seafarerportalandroid.utils.FragmentUtils
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import java.io.File

class PreJoiningDocumentFragment : BaseFragment(), View.OnClickListener, OnPageChangeListener {


    lateinit var mBinding: com.melnelio.rio.seafarerportalandroid.databinding.FragmentPreJoiningDocumentBinding
    lateinit var mViewmodel: PreJoiningDocumentViewModel
    /**
     * Precondition: the arguments must carry this entity under "data", otherwise the first read in
     * onActivityCreated throws UninitializedPropertyAccessException.
     */
    lateinit var mPrejoinigDocument: PrejoiningCheckEntity
    /**
     * Mirrors the checkbox's checked state through the listener set in onActivityCreated, and only
     * readDocumentConfirm reads it.
     */
    var mReadStatus: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundle: Bundle? = this.arguments
        if (bundle != null) {
            // The stored value must be a PrejoiningCheckEntity, or the cast throws.
            mPrejoinigDocument = bundle.getSerializable("data") as PrejoiningCheckEntity
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        mBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_pre_joining_document,
                container,
                false
            )
        // Lets the binding observe LiveData used in the layout for as long as this fragment lives.
        mBinding.lifecycleOwner = this
        return mBinding.getRoot()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        requireView().findViewById<CustomTextView>(R.id.title_text).text = mPrejoinigDocument.documentName
        requireView().findViewById<AppCompatImageView>(R.id.back_btn).setOnClickListener(this)
        requireView().findViewById<AppCompatImageView>(R.id.ivInformation).setOnClickListener(this)
        requireView().findViewById<CheckBox>(R.id.checkBox).setOnClickListener(this)
        // Resolves to a path such as <Documents>/<folder_name>/Prejoining/, and the trailing slash
        // is kept.
        val folder_path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).absolutePath.toString() + "/" + resources.getString(
            R.string.folder_name) + "/Prejoining/"
        val dir = File(folder_path)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        mViewmodel =
            ViewModelProviders.of(this).get(PreJoiningDocumentViewModel::class.java)
        mBinding.viewmodel = mViewmodel
        mBinding.model = mPrejoinigDocument
        // Exposes this fragment to the layout as handler, alongside the view model and the
        // document model.
        mBinding.handler = this
        // The download starts before the observers are registered, but LiveData still delivers the
        // latest value once liveDataListners subscribes.
        mViewmodel.downLoadFile(mPrejoinigDocument,dir)
        requireView().findViewById<CheckBox>(R.id.checkBox).setOnCheckedChangeListener { buttonView, isChecked ->
            mReadStatus = isChecked
        }
        liveDataListners()
    }


    private fun liveDataListners() {
        mViewmodel.mDocumentReadStatus.observe(viewLifecycleOwner, Observer {
            // Only the exact message "Success" pops the back stack, and any other reply leaves the
            // user on this screen.
            if (it.commonEntity.message == "Success") {
                activity?.supportFragmentManager?.popBackStack()
            }
        })


        mViewmodel.openfile.observe(viewLifecycleOwner, Observer {

            // The PDF is loaded only if a file exists at the emitted path, so a failed download
            // falls through to the not-found dialog.
            if (File(it).exists()) {
                requireView().findViewById<PDFView>(R.id.pdfView).fromFile(File(it))
                    .onPageChange(this).load()
            }else{
                Utils.createdialogfragment(
                    "N",
                    resources.getString(R.string.file_not_found),
                    childFragmentManager
                )
            }
        })

        // Null messages are ignored, the two known keys are mapped to localized strings, and any
        // other text is shown as it is.
        mViewmodel.showdialog.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                if (it.equals("No Internet")) {
                    Utils.createdialog(resources.getString(R.string.no_internet), activity!!)
                } else if (it.equals("Please Try again")) {
                    Utils.createdialog(
                        resources.getString(R.string.please_try_again),
                        activity!!
                    )
                } else {
                    Utils.createdialog(it, activity!!)
                }
            }
        })

    }


    override fun onClick(v: View?) {
        // Clicks on the checkbox reach this method but match no branch, so its state is tracked
        // only by the checked-change listener.
        when (v!!.id) {
            R.id.back_btn -> {
                activity?.supportFragmentManager?.popBackStack()
            }

            R.id.ivInformation -> {
                // Opens PreJoiningDetailFragment in the R.id.homeframe container of the hosting
                // activity.
                FragmentUtils.replaceFragment(
                    context as AppCompatActivity,
                    PreJoiningDetailFragment(),
                    R.id.homeframe,
                    true
                )

            }


        }

    }

    /**
     * Sends the read confirmation only after the checkbox is ticked, building the request from the
     * "devid" and "empid" values fetched by Utils.getvaluefromsp, the document id and the action
     * "INS". Otherwise it asks the user to accept the terms.
     */
    fun readDocumentConfirm() {
        if (mReadStatus) {
            val deviceid = Utils.getvaluefromsp(activity!!, activity!!, "devid")
            val empid = Utils.getvaluefromsp(activity!!, activity!!, "empid")
            val docid = mPrejoinigDocument.id
            val model = PreJoiningDocumentReadReqModel(deviceid, empid, docid, "INS")
            mViewmodel.mDocumentRead(model)
        } else {
            showSnakbar(
                resources.getString(R.string.please_accept_all_terms),
                requireView().rootView
            )
        }

    }


    /**
     * page is zero-based, so for a 5-page document page 4 is the last one. If that document's
     * IsRead is "N", the panel is shown. On any other page, or for an already-read document, the
     * panel is hidden.
     */
    override fun onPageChanged(page: Int, pageCount: Int) {


        if (pageCount - 1 == page && mPrejoinigDocument.IsRead == "N") {
            val slide: Transition =
                Slide(Gravity.BOTTOM).apply {
                    duration = 300
                    addTarget(requireView().findViewById<ConstraintLayout>(R.id.constraint1))
                }

            // The delayed transition has to begin before the visibility change so that the 300 ms
            // bottom slide animates constraint1, the only target, inside mainConstraint.
            TransitionManager.beginDelayedTransition(
                requireView().findViewById<ConstraintLayout>(
                    R.id.mainConstraint
                ), slide
            )
            requireView().findViewById<ConstraintLayout>(R.id.constraint1).visibility = View.VISIBLE
        } else {
            val slide: Transition =
                Slide(Gravity.BOTTOM).apply {
                    duration = 300
                    addTarget(requireView().findViewById<ConstraintLayout>(R.id.constraint1))
                }

            // The same slide plays in reverse as constraint1 goes GONE, so scrolling back from the
            // last page hides the panel again.
            TransitionManager.beginDelayedTransition(
                requireView().findViewById<ConstraintLayout>(
                    R.id.mainConstraint
                ), slide
            )
            requireView().findViewById<ConstraintLayout>(R.id.constraint1).visibility = View.GONE
        }





    }


}

/*
 * Shows one pre-joining document's HTML in a WebView and lets the user confirm having read it. The
 * document entity arrives as the serialized "data" argument in onCreate, onCreateView inflates the
 * data-bound layout, onViewCreated wires the listeners and loads the page, and onActivityCreated
 * attaches and observes the view model. Ticking the checkbox sets mReadStatus, which
 * readDocumentConfirm needs before it sends a read request and hides the submit button. The
 * observers pop the back stack when the reply message is "Success" and otherwise show the button
 * again, with a dialog for any non-null error message.
 */
package com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.view.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.base.BaseFragment
import com.melnelio.rio.seafarerportalandroid.custom.CustomButton
import com.melnelio.rio.seafarerportalandroid.custom.CustomProgressBar
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentPrejoiningHtmlBinding
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model.PreJoiningDocumentReadReqModel
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model.PreJoiningDocumentsResModel
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model.PrejoiningCheckEntity
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.viewmodel.PreJoiningDocumentViewModel
import com.melnelio.rio.seafarerportalandroid.utils.Utils

class PrejoiningHtmlViewFragment : BaseFragment(), View.OnClickListener {


    /**
     * Assigned only in onCreate when arguments exist, yet every later lifecycle method reads it,
     * so a fragment created without arguments throws on first access.
     */
    lateinit var mPrejoinigDocument: PrejoiningCheckEntity

    /**
     * Mirrors the checkbox through the listener set in onViewCreated; readDocumentConfirm sends
     * nothing while it is false.
     */
    var mReadStatus = false
    lateinit var mViewmodel: PreJoiningDocumentViewModel
    lateinit var mBinding: FragmentPrejoiningHtmlBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        // onActivityCreated runs after onViewCreated, so this document name replaces the title set
        // there from the "title" argument.
        requireView().findViewById<CustomTextView>(R.id.title_text).text =
            mPrejoinigDocument.documentName


        // Created here, after onCreateView has set mBinding, so the binding variables below can be
        // assigned; the view model is scoped to this fragment.
        mViewmodel =
            ViewModelProviders.of(this).get(PreJoiningDocumentViewModel::class.java)
        mBinding.viewmodel = mViewmodel
        mBinding.model = mPrejoinigDocument
        // Lets layout expressions reach this fragment's public members.
        mBinding.handler = this

        liveDataListners()
    }

    private fun liveDataListners() {
        // Only the exact message "Success" closes the screen; any other reply re-shows the submit
        // button that readDocumentConfirm hid, so the user can retry.
        mViewmodel.mDocumentReadStatus.observe(viewLifecycleOwner, Observer<PreJoiningDocumentsResModel> {
            if (it.commonEntity.message == "Success") {

                activity?.supportFragmentManager?.popBackStack()

            } else {
                requireView().findViewById<CustomButton>(R.id.btnSubmit).visibility = View.VISIBLE
            }
        })


        // Any non-null message re-shows the submit button; the two known messages map to localized
        // strings, others are shown as given, and null does nothing.
        mViewmodel.showdialog.observe(viewLifecycleOwner, Observer { dialogMessage ->
            if (dialogMessage != null) {
                requireView().findViewById<CustomButton>(R.id.btnSubmit).visibility = View.VISIBLE
            }
            when {
                dialogMessage == null -> {
                }

                dialogMessage == "No Internet" -> {
                    Utils.createdialog(
                        resources.getString(R.string.no_internet),
                        activity!!
                    )
                }


                dialogMessage == "Please Try again" -> {
                    Utils.createdialog(
                        resources.getString(R.string.please_try_again),
                        activity!!
                    )
                }


                else -> {
                    Utils.createdialog(
                        dialogMessage!!,
                        activity!!
                    )
                }

            }
        })


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The cast throws if "data" is missing or holds another type.
            mPrejoinigDocument  = it.getSerializable("data") as PrejoiningCheckEntity
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_prejoining_html, container, false)

        // Ties the binding's LiveData updates to the view lifecycle rather than the fragment's.
        mBinding.lifecycleOwner = viewLifecycleOwner

        return mBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        requireView().findViewById<AppCompatImageView>(R.id.back_btn).setOnClickListener {
            activity?.onBackPressed()
        }

        requireView().findViewById<AppCompatCheckBox>(R.id.checkBox).setOnClickListener(this)

        // Empty content shows a not-found dialog instead of loading a blank page; with a null base
        // URL, the HTML is loaded as inline data.
        if (mPrejoinigDocument.docContent != "") {
            requireView().findViewById<CustomTextView>(R.id.title_text).text = arguments!!.getString("title", "")
            requireView().findViewById<WebView>(R.id.webViewPrejoining)
                .loadDataWithBaseURL(
                    null,
                    mPrejoinigDocument.docContent,
                    "text/html",
                    "utf-8",
                    null
                )
        } else {
            Utils.createdialogfragment(
                "N",
                resources.getString(R.string.file_not_found),
                childFragmentManager
            )
        }

        // Shows the loader while a page loads and hides it when loading ends; onPageFinished
        // reaches the view through a nullable call, so a callback after the view is gone does
        // nothing instead of throwing.
        requireView().findViewById<WebView>(R.id.webViewPrejoining).webViewClient =
            object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    requireView().findViewById<CustomProgressBar>(R.id.htmlLoader).visibility =
                        View.VISIBLE
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    this@PrejoiningHtmlViewFragment.view?.findViewById<CustomProgressBar>(R.id.htmlLoader)?.visibility =
                        View.GONE
                }
            }


        // This checked-change listener, not the click listener set above, keeps the read flag in
        // step with the checkbox.
        requireView().findViewById<AppCompatCheckBox>(R.id.checkBox)
            .setOnCheckedChangeListener { buttonView, isChecked ->
                mReadStatus = isChecked

            }
    }


    override fun onClick(v: View?) {
        when (v!!.id) {
            com.oblelin.seafarerportal.hurtigruten.R.id.back_btn -> {
                activity?.supportFragmentManager?.popBackStack()
            }
        }
    }


    // Sends the read confirmation only once the checkbox has been ticked.
    fun readDocumentConfirm() {
        if (mReadStatus) {

            // Device and employee ids come from Utils.getvaluefromsp under the keys "devid" and
            // "empid", along with this document's id.
            val docReadModel = PreJoiningDocumentReadReqModel(
                Utils.getvaluefromsp(activity!!, activity!!, "devid"),
                Utils.getvaluefromsp(activity!!, activity!!, "empid"),
                mPrejoinigDocument.id,
                "INS"
            )

            // Hiding the button until the observers restore it stops a second request while one is
            // pending.
            requireView().findViewById<CustomButton>(R.id.btnSubmit).visibility=View.GONE

            mViewmodel.mDocumentRead(docReadModel)

        } else {
            // Reached when the checkbox is unticked, so no request is sent.
            showSnakbar(resources.getString(R.string.please_accept_all_terms), requireView().rootView)
        }


    }


}

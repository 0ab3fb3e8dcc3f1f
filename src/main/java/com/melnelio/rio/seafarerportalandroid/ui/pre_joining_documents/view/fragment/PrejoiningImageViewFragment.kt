/*
 * Shows one pre-joining document as an image and records that the seafarer has read it. onCreate
 * reads the document as a serialized PrejoiningCheckEntity from the "data" argument. onViewCreated
 * draws it with Glide, and onActivityCreated binds it with the view model and starts observing the
 * view model's LiveData. readDocumentConfirm sends a read request only while the checkbox is
 * ticked, and a "Success" reply pops this fragment off the back stack.
 */
package com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.bumptech.glide.Glide
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.base.BaseFragment
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentPrejoiningImageBinding
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model.PreJoiningDocumentReadReqModel
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model.PreJoiningDocumentsResModel
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model.PrejoiningCheckEntity
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.viewmodel.PreJoiningDocumentViewModel
import com.melnelio.rio.seafarerportalandroid.utils.Utils

class PrejoiningImageViewFragment(val imgpath: String = "", var fpath: String = "") : BaseFragment(), View.OnClickListener {

    lateinit var mBinding: FragmentPrejoiningImageBinding
    lateinit var mViewmodel: PreJoiningDocumentViewModel

    lateinit var mPrejoinigDocument: PrejoiningCheckEntity
    /**
     * Tracks the checkbox's checked state; readDocumentConfirm refuses to send anything while this
     * is false.
     */
    var mReadStatus = false

    var state = false

    override fun onCreate(savedIndstanceState: Bundle?) {
        super.onCreate(savedIndstanceState)
        arguments?.let {
            // This is only set when arguments exist, so a fragment created without a "data"
            // argument throws when this lateinit property is first read in onViewCreated.
            mPrejoinigDocument = it.getSerializable("data") as PrejoiningCheckEntity
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_prejoining_image,
            container,
            false
        )
        mBinding.lifecycleOwner = this

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<AppCompatImageView>(R.id.back_btn).setOnClickListener(this)

        // onClick ignores this checkbox, so the checked-change listener below is what updates
        // mReadStatus.
        requireView().findViewById<CheckBox>(R.id.checkBox).setOnClickListener(this)

        requireView().findViewById<CustomTextView>(R.id.title_text).text = fpath

        // With a null fileUrl nothing is loaded and the image view keeps its layout default;
        // otherwise the placeholder shows until Glide has the bitmap.
        if (mPrejoinigDocument.fileUrl != null) {

            Glide.with(view!!.context).asBitmap()
                .load(mPrejoinigDocument.fileUrl)
                .placeholder(R.drawable.no_search_result)
                .into(requireView().findViewById(R.id.prejoiningImageView))

        }


        requireView().findViewById<CheckBox>(R.id.checkBox)
            .setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(p0: CompoundButton?, p1: Boolean) {
                    mReadStatus = p1
                }
            })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs after onViewCreated, so mViewmodel cannot be used by code that runs before
        // this point.
        mViewmodel = ViewModelProviders.of(this)[PreJoiningDocumentViewModel::class.java]
        mBinding.viewmodel = mViewmodel
        mBinding.model = mPrejoinigDocument
        mBinding.handler = this
        liveDataListners()
    }

    override fun onClick(view: View?) {
        if (view!!.id == com.oblelin.seafarerportal.hurtigruten.R.id.back_btn) {
            activity?.supportFragmentManager?.popBackStack()
        }
    }


    private fun liveDataListners() {
        // The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed;
        // only a commonEntity message exactly equal to "Success" closes this screen.
        mViewmodel.mDocumentReadStatus.observe(
            viewLifecycleOwner,
            Observer { t: PreJoiningDocumentsResModel? ->
                if (t!!.commonEntity!!.message == "Success") {
                    activity?.supportFragmentManager?.popBackStack()
                }
            })

        mViewmodel.showdialog.observe(viewLifecycleOwner, Observer {

            it?.let {
                // The two known messages are swapped for localized strings, any other text is
                // shown as received, and null is ignored.
                if (it == "No Internet") {
                    Utils.createdialog(resources.getString(R.string.no_internet), activity!!)
                } else if (it == "Please Try again") {
                    Utils.createdialog(resources.getString(R.string.please_try_again), activity!!)
                } else {
                    Utils.createdialog(it, activity!!)
                }
            }


        })
    }

    /**
     * The request combines the stored "devid" and "empid" values, this document's id and the fixed
     * action "INS", and its answer arrives through mDocumentReadStatus.
     */
    fun readDocumentConfirm() {
        if (mReadStatus) {
            val deviceid = Utils.getvaluefromsp(activity!!, activity!!, "devid")
            val empid = Utils.getvaluefromsp(activity!!, activity!!, "empid")
            val fileid = mPrejoinigDocument.id
            val mRequest = PreJoiningDocumentReadReqModel(deviceid, empid, fileid, "INS")
            mViewmodel.mDocumentRead(mRequest)

        } else {
            showSnakbar(
                resources.getString(R.string.please_accept_all_terms),
                view!!.rootView
            )
        }
    }
}

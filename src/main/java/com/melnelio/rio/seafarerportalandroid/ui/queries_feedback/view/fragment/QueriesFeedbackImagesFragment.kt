/*
 * Lists the attachments of one QueryDTDetail, received as the "data" argument, and opens a preview
 * when a row is tapped. onCreate reads the argument, and onCreateView inflates the data-binding
 * layout. onActivityCreated then sets the toolbar, copies attachmentInfo into mDataList and
 * attaches a QueriesFeedbackImagesAdapter with this fragment as its RvItemClicked callback.
 * iclicked turns the tapped AttachmentInfo into a QueriesFeedbackImageViewFragment. mData must be
 * set in onCreate before onActivityCreated reads it.
 */
package com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.base.BaseFragment
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentsQueriesFeedbackImagesBinding
import com.melnelio.rio.seafarerportalandroid.interfaces.RvItemClicked
import com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.adapter.QueriesFeedbackImagesAdapter
import com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.model.AttachmentInfo
import com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.model.QueryDTDetail
import com.melnelio.rio.seafarerportalandroid.utils.FragmentUtils

class QueriesFeedbackImagesFragment:BaseFragment(),View.OnClickListener,RvItemClicked {

    lateinit var mBinding:FragmentsQueriesFeedbackImagesBinding

    lateinit var mRecyclerView: RecyclerView

    /**
     * The backing list handed to the adapter; it lives as long as the fragment instance.
     */
    val mDataList=ArrayList<AttachmentInfo>()

    lateinit var layoutManager:LinearLayoutManager

    lateinit var mAdapter:QueriesFeedbackImagesAdapter

    lateinit var mData: QueryDTDetail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {

            // Throws if "data" is missing or of another type; if arguments is null, mData stays
            // unset and onActivityCreated fails on first access.
            mData=it.getSerializable("data") as QueryDTDetail
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        mBinding=DataBindingUtil.inflate(inflater, R.layout.fragments_queries_feedback_images,container,false)
        // Lets LiveData expressions in the layout follow this fragment's lifecycle.
        mBinding.setLifecycleOwner(this)
        return mBinding.root

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The title and back button are found inside the toolbar view by id, not through generated
        // binding fields.
        mBinding.toolbar.findViewById<CustomTextView>(R.id.title_text).text=resources.getString(R.string.images)

        mBinding.toolbar.findViewById<AppCompatImageView>(R.id.back_btn).setOnClickListener(this)

        mRecyclerView=mBinding.recyclerImage

        layoutManager= LinearLayoutManager(activity)
        mRecyclerView.layoutManager=layoutManager

        // Copies in source order; for example, a detail with three attachments gives three rows.
        mData.attachmentInfo.forEach {
            mDataList.add(it)


        }

        // Passing this as the listener sends row clicks to iclicked.
        mAdapter= QueriesFeedbackImagesAdapter(mDataList,this)
        mRecyclerView.adapter=mAdapter



    }

    override fun onClick(v: View?) {
        if (v!!.id==R.id.back_btn){
            activity?.supportFragmentManager?.popBackStack()
        }
    }

    override fun iclicked(pos: Int, view: View, any: Any) {
        // The cast throws if the adapter passes any object other than an AttachmentInfo.
        val mData :AttachmentInfo = any as AttachmentInfo

        // Only clicks on the row's constraintLayout open a preview; other views are ignored.
        if (view.id ==R.id.constraintLayout){
            // fileName becomes the preview title and fileURL becomes the fpath that Glide loads;
            // the bitmap and uri arguments are null.
            val fragment=QueriesFeedbackImageViewFragment(mData.fileName,null,null,mData.fileURL)
            FragmentUtils.addFragment(activity as AppCompatActivity,fragment,R.id.frameLayout,true)
        }
    }
}

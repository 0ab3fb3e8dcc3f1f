/*
 * Shows a list of DownloadFilesEntity attachments, one attachment_view row per entry, with the
 * entity set as the row's data-binding model. Taps on a row's constraintLayout go to the
 * RvItemClicked callback with action code 0 for a click and 1 for a long press, plus the touched
 * view and that row's entity. The receiver tells the two gestures apart by the first argument.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.databinding.AttachmentViewBinding
import com.melnelio.rio.seafarerportalandroid.interfaces.RvItemClicked
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DownloadFilesEntity

class DocumentAttachmentAdapter(val data: ArrayList<DownloadFilesEntity>, val itemClicked: RvItemClicked)
    : RecyclerView.Adapter<DocumentAttachmentAdapter.AttachmentVIewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentVIewHolder {
        val binding = DataBindingUtil.inflate<AttachmentViewBinding>(LayoutInflater.from(parent.context),R.layout.attachment_view,parent,false)
        return AttachmentVIewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Both branches give data.size, so an empty list simply shows no rows.
        return if(data.isNotEmpty())data.size else 0
    }

    override fun onBindViewHolder(holder: AttachmentVIewHolder, position: Int) {
        val mdata = data[position]
        holder.bind(mdata)
        // Listeners are set again on every bind and capture this row's entity, so a recycled
        // holder reports the attachment it currently shows.
        holder.itemView.findViewById<ConstraintLayout>(R.id.constraintLayout).setOnClickListener {
            itemClicked.iclicked(0,it,mdata)
        }
        holder.itemView.findViewById<ConstraintLayout>(R.id.constraintLayout).setOnLongClickListener {
            itemClicked.iclicked(1,it,mdata)
            // Returning true consumes the long press, so on release the click listener does not
            // also fire.
            true
        }
    }

    class AttachmentVIewHolder(val mBinding: AttachmentViewBinding): RecyclerView.ViewHolder(mBinding.root) {
        /**
         * executePendingBindings applies the new model right away, so a recycled row does not keep
         * the previous entity's values until the next frame.
         */
        fun bind(mdata: DownloadFilesEntity) {
            mBinding.model = mdata
            mBinding.executePendingBindings()
        }
    }
}

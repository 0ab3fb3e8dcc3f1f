/*
 * Shows a list of attachment entries in rows bound through data binding and forwards each row tap
 * to a click callback. Every row's constraint layout gets a listener that passes a fixed position
 * of 0, the tapped view and the attachment, so the receiver gets the item itself rather than its
 * index.
 */
package com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.databinding.QueriesImagesViewBinding
import com.melnelio.rio.seafarerportalandroid.interfaces.RvItemClicked
import com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.model.AttachmentInfo

class QueriesFeedbackImagesAdapter(val data: ArrayList<AttachmentInfo>, val itemClicked: RvItemClicked) :
    RecyclerView.Adapter<QueriesFeedbackImagesAdapter.QueriesFeedbackVIewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): QueriesFeedbackVIewHolder {
        val binding: QueriesImagesViewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(
                parent.context), R.layout.queries_images_view,
            parent,
            false
        )
        return QueriesFeedbackVIewHolder(binding)
    }

    override fun getItemCount(): Int {
        return if (data.isNotEmpty()) data.size else 0
    }

    override fun onBindViewHolder(holder: QueriesFeedbackVIewHolder, position: Int) {
        val mdata = data[position]
        holder.bind(mdata)

        // A new listener replaces the old one on each bind, so a recycled row reports the
        // attachment it was last bound to.
        holder.itemView.findViewById<ConstraintLayout>(R.id.constraintLayout)
            .setOnClickListener { itemClicked.iclicked(0, it, mdata) }
    }

    class QueriesFeedbackVIewHolder(val mBinding: QueriesImagesViewBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        /**
         * Runs pending bindings immediately so a reused row does not briefly show the previous
         * attachment.
         */
        fun bind(mdata: AttachmentInfo) {
            mBinding.apply {
                model = mdata
                executePendingBindings()
            }
        }
    }
}

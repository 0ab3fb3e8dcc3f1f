/*
 * Lists a news item's extra attachments, binding each AdditionalAttachment to a
 * news_attachment_view row through data binding. A tap on the row's constraint view is passed to
 * RvItemClicked with the row's position and the attachment, and the listener decides what happens
 * next.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.databinding.NewsAttachmentViewBinding
import com.melnelio.rio.seafarerportalandroid.interfaces.RvItemClicked
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.AdditionalAttachment

import kotlinx.android.synthetic.main.news_attachment_view.view.*

class NewsAttachmentAdapter(val list: List<AdditionalAttachment>,val itemClicked: RvItemClicked) : RecyclerView.Adapter<NewsAttachmentAdapter.NewsAttachmentHolder>() {



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsAttachmentHolder {
        val binding = DataBindingUtil.inflate<NewsAttachmentViewBinding>(
            LayoutInflater.from(parent.context),
            R.layout.news_attachment_view,
            parent,
            false
        )
        return NewsAttachmentHolder(
            binding
        )
    }

    override fun getItemCount(): Int {
        // An empty list yields 0 through the else branch, the same value list.size would give.
        return if (list.isNotEmpty()) list.size else 0
    }

    override fun onBindViewHolder(holder: NewsAttachmentHolder, position: Int) {
        val mdata = list.get(position)
        holder.bind(mdata)
        // The listener captures mdata at bind time but reads adapterPosition when tapped, so the
        // reported position is the row's position at the moment of the tap.
        holder.itemView.constraint.setOnClickListener {
            itemClicked.iclicked(holder.adapterPosition,it,mdata)
        }

    }

    class NewsAttachmentHolder(val mBinding: NewsAttachmentViewBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        fun bind(mdata: AdditionalAttachment) {
            // executePendingBindings pushes the model into the views at once instead of waiting
            // for the next frame, so the row is current before it is drawn.
            mBinding.model = mdata
            mBinding.executePendingBindings()
        }
    }
}

/*
 * Shows a list of NewsAnnouncement items in a RecyclerView and reports taps to the supplied
 * RvItemClicked. onCreateViewHolder wraps a data-bound row in a holder. onBindViewHolder picks the
 * row image by content type, then calls bind so the layout's model variable is set.
 */
package com.melnelio.rio.seafarerportalandroid.ui.covid.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.databinding.CovidNewsViewBinding
import com.melnelio.rio.seafarerportalandroid.interfaces.RvItemClicked
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.NewsAnnouncement

class CovidNewsAdapter(
    val data: List<NewsAnnouncement>,
    val itemClicked: RvItemClicked
) : RecyclerView.Adapter<CovidNewsAdapter.CovidNewsViewholder>() {
    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CovidNewsViewholder {
        val inflater = LayoutInflater.from(parent.context)
        val mBinding =
            DataBindingUtil.inflate<CovidNewsViewBinding>(
                inflater,
                R.layout.covid_news_view,
                parent,
                false
            )

        return CovidNewsViewholder(mBinding)
    }

    override fun getItemCount(): Int {
        return if (data.isNotEmpty()) {
            data.size
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: CovidNewsViewholder, position: Int) {
        val mdata = data[holder.adapterPosition]

        // Video and File items get fixed drawables; any other CONTENT_TYPE, null included, loads
        // fileUrl through Glide, showing news_no_image until the load finishes.
        if (mdata.CONTENT_TYPE == "Video") {
            holder.itemView.findViewById<AppCompatImageView>(R.id.img)
                .setImageResource(R.drawable.newsnovideo)
        } else if (mdata.CONTENT_TYPE == "File") {
            holder.itemView.findViewById<AppCompatImageView>(R.id.img)
                .setImageResource(R.drawable.newsnofile)
        } else {
            Glide.with(holder.itemView.context)
                .load(mdata.fileUrl)
                .centerCrop()
                .placeholder(R.drawable.news_no_image)
                .into(
                    holder.itemView.findViewById<AppCompatImageView>(R.id.img)
                )
        }





        holder.bind(mdata)
        holder.itemView.setOnClickListener {

            // The position is read at tap time, so it reflects the row's current place, while
            // mdata is the item captured when the row was bound.
            itemClicked.iclicked(holder.adapterPosition, it, mdata)
        }
    }

    class CovidNewsViewholder(val featuredNewsItemBinding: CovidNewsViewBinding) :
        RecyclerView.ViewHolder(featuredNewsItemBinding.root) {

        fun bind(mdl: NewsAnnouncement) {
            // Applies the new model at once instead of on the next frame, so a recycled row does
            // not briefly show the previous item's values.
            featuredNewsItemBinding.model = mdl
            featuredNewsItemBinding.executePendingBindings()

        }
    }

}

/*
 * Shows at most three news items as tiles in a RecyclerView, inflating each row through data
 * binding and loading its image with Glide. When there are more than two items, the third tile
 * hides its subject and image and shows a violet gradient with a view-all marker instead. Each tap
 * is passed to the given NewsAdapterClickEvent with the position, item ID, item and the view-all
 * index.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.databinding.AdapterNewsAndAnnouncementBinding
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.NewsAnnouncement

class NewsAdapter(
    val data: List<NewsAnnouncement>,
    val context: Context,
    private val newsAdapterClickEvent: NewsAdapterClickEvent
) : RecyclerView.Adapter<NewsAdapter.FeatureitemViewholder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureitemViewholder {
        val featuredNewsItemBinding: AdapterNewsAndAnnouncementBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.adapter_news_and_announcement,
            parent, false
        )
        return FeatureitemViewholder(featuredNewsItemBinding)
    }

    /**
     * Caps the list at three rows: five items give 3, two give 2, an empty list gives 0.
     */
    override fun getItemCount(): Int {
        if (data.size <=3){
            return data.size
        }else{
            return 3
        }
    }

    override fun onBindViewHolder(holder: FeatureitemViewholder, position: Int) {
        val mdl: NewsAnnouncement = data[holder.adapterPosition]
        holder.bind(mdl)
        // The third tile turns into the "view all" tile when there are more than two items
        var actualPosition=2
        // Gives 2 when there are three or more items, otherwise the last index, so two items give
        // 1.
        if (data.size>2){
            actualPosition=2
        }else{
            actualPosition=data.size-1
        }
        // Both checks are needed: with five items, position 2 becomes the view-all tile, but with
        // two items, position 1 matches actualPosition and still stays a normal news tile.
        if (position==actualPosition && data.size>2){
            holder.featuredNewsItemBinding.textView5.visibility=View.GONE
            holder.featuredNewsItemBinding.imageView.setBackgroundResource(R.drawable.violet_gradient)
            holder.featuredNewsItemBinding.ViewAll.visibility=View.VISIBLE
        }else{
            holder.featuredNewsItemBinding.textView5.text=mdl.SUB
            holder.featuredNewsItemBinding.textView5.visibility=View.VISIBLE
            // Recycled holders may have been the view-all tile, so this branch clears the gradient
            // and hides ViewAll again.
            holder.featuredNewsItemBinding.imageView.setBackgroundResource(0)
            Glide.with(context).load(data[holder.adapterPosition].fileUrl).placeholder(R.drawable.news_no_image)
                .into(holder.featuredNewsItemBinding.imageView)
            holder.featuredNewsItemBinding.ViewAll.visibility=View.INVISIBLE
        }
        // A new listener is set on each bind, so it holds this bind's position and item, and
        // actualPosition lets the receiver compare it with the index, for example 2 and 2 for the
        // view-all tile.
        holder.itemView.setOnClickListener {
            newsAdapterClickEvent.newsAdapterClickEvent(position,mdl.ID,mdl,actualPosition)
        }
    }

    interface NewsAdapterClickEvent {
        fun newsAdapterClickEvent(index: Int, id: String, any: Any,viewAllindex:Int)
    }

    class FeatureitemViewholder(featuredNewsItemBinding: AdapterNewsAndAnnouncementBinding) :
        RecyclerView.ViewHolder(featuredNewsItemBinding.root) {
        val featuredNewsItemBinding: AdapterNewsAndAnnouncementBinding = featuredNewsItemBinding

        /**
         * executePendingBindings applies the model at once, before onBindViewHolder changes the
         * views directly.
         */
        fun bind(mdl: NewsAnnouncement) {
            featuredNewsItemBinding.model = mdl
            featuredNewsItemBinding.executePendingBindings()
        }


    }
}

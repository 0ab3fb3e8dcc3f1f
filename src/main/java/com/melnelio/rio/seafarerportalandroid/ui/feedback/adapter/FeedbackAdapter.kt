/*
 * Shows a fixed list of FeedbackCategoryDetails rows and reports a tapped row through
 * TourFeedbackAdapterClickEvent. Each row is inflated with data binding, given its model, has its
 * title and subtitle text set directly, and gets a click listener that forwards the item's
 * identifiers and display values. The list is kept as passed in; nothing here notifies the
 * RecyclerView of changes.
 */
package com.melnelio.rio.seafarerportalandroid.ui.feedback.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.databinding.AdapterTourFeedbackBinding
import com.melnelio.rio.seafarerportalandroid.ui.feedback.model.FeedbackCategoryDetails

import kotlinx.android.synthetic.main.adapter_tour_feedback.view.*

class FeedbackAdapter(private val feedbackCategoryDetails: List<FeedbackCategoryDetails>,
                      val tourFeedbackAdapterClickEvent: TourFeedbackAdapterClickEvent
): RecyclerView.Adapter<FeedbackAdapter.ItemViewholder>() {
    // Wraps the generated binding. executePendingBindings applies the new model at once, so a
    // recycled row does not keep the previous item's values until the next frame.
    class ItemViewholder(private val itemBinding: AdapterTourFeedbackBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(
            mdl: FeedbackCategoryDetails
        ) {
            itemBinding.model = mdl
            itemBinding.executePendingBindings()
        }
    }

    // Receivers get values in this order. onBindViewHolder fills vesselName from titleValue, rank
    // from subtitleName and date from subtitleValue.
    interface TourFeedbackAdapterClickEvent {
        fun itemClicked(
            tourId: String,
            hdId: String,
            vesselName: String,
            rank: String,
            date: String
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewholder {
        val binding: AdapterTourFeedbackBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.adapter_tour_feedback,
            parent,
            false
        )
        return ItemViewholder(binding)
    }

    override fun getItemCount(): Int {
        return feedbackCategoryDetails.size
    }

    override fun onBindViewHolder(holder: ItemViewholder, position: Int) {
        // Reads the item by the holder's adapterPosition rather than the position argument. During
        // a normal bind both give the same index.
        val item = feedbackCategoryDetails[holder.adapterPosition]
        holder.bind(item)
        // These assignments run after the binding and set the title and subtitle text whatever the
        // layout's binding expressions produced.
        holder.itemView.titleValue.text = item.titleValue
        holder.itemView.subTitleValue.text = item.subtitleValue
        // The lambda captures the item from this bind, so a tap reports the row as it was last
        // bound.
        holder.itemView.setOnClickListener {
            tourFeedbackAdapterClickEvent.itemClicked(item.tourId,item.hdId, item.titleValue, item.subtitleName, item.subtitleValue)
        }
    }


}

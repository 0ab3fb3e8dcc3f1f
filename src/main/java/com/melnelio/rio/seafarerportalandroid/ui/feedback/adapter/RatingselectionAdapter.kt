/*
 * Shows a row of numeric ratings from 1 up to the FeedbackDetail's MAX_VALUE and reports the
 * tapped number through BottomSheetOptionClickEvent. The rows carry no model; each bind only
 * writes its label and attaches a listener.
 */
package com.melnelio.rio.seafarerportalandroid.ui.feedback.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.databinding.RatingSelectionItemViewBinding
import com.melnelio.rio.seafarerportalandroid.ui.feedback.model.SavedFeedbackResponse.FeedbackDetail

class RatingselectionAdapter(val data: FeedbackDetail, private val mBottomSheetOptionClickEvent: BottomSheetOptionClickEvent): RecyclerView.Adapter<RatingselectionAdapter.ItemViewholder>() {
    /**
     * itemBinding is public so onBindViewHolder can set the rating label directly.
     */
    class ItemViewholder(val itemBinding: RatingSelectionItemViewBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(
        ) {
            itemBinding.executePendingBindings()
        }
    }

    interface BottomSheetOptionClickEvent{
        fun optionClickListener(rating: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewholder {
        val binding: RatingSelectionItemViewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.rating_selection_item_view, parent, false)
        return ItemViewholder(binding)
    }

    override fun getItemCount(): Int {
        // The row count comes from parsing the MAX_VALUE string: "5" gives five rows. A value that
        // is not an integer makes parseInt throw NumberFormatException.
        return Integer.parseInt(data.MAX_VALUE)
    }

    override fun onBindViewHolder(holder: ItemViewholder, position: Int) {
        holder.bind()
        // Labels are one-based: position 0 shows "1", and position 4 shows "5".
        holder.itemBinding.rating.text = (position+1).toString()
        holder.itemView.setOnClickListener {
            // Reports the same one-based number as the label, so ratings run from 1 to MAX_VALUE.
            mBottomSheetOptionClickEvent.optionClickListener(position+1)
        }
    }
}

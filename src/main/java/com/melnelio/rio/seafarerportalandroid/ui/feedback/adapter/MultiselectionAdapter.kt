/*
 * Lists the options of one FeedbackDetail as data-bound rows and reports which option was tapped,
 * by index, through BottomSheetOptionClickEvent. The adapter keeps no selection state; the
 * listener works out selection from the index. maxSelection is stored as a String and is not read
 * here.
 */
package com.melnelio.rio.seafarerportalandroid.ui.feedback.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.databinding.MutiSelectionItemViewBinding
import com.melnelio.rio.seafarerportalandroid.ui.feedback.model.SavedFeedbackResponse.FeedbackDetail

class MultiselectionAdapter(val data: FeedbackDetail, private val mBottomSheetOptionClickEvent: BottomSheetOptionClickEvent, val maxSelection:String): RecyclerView.Adapter<MultiselectionAdapter.ItemViewholder>() {
    class ItemViewholder(private val itemBinding: MutiSelectionItemViewBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(
            mdl: FeedbackDetail.Options
        ) {
            itemBinding.model = mdl
            itemBinding.executePendingBindings()
        }
    }

    interface BottomSheetOptionClickEvent{
        fun optionClickListener(index: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewholder {
        val binding: MutiSelectionItemViewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.muti_selection_item_view, parent, false)
        return ItemViewholder(binding)
    }

    override fun getItemCount(): Int {
        // One row per entry in optionsList, so an empty list shows no rows.
        return data.optionsList.size
    }

    override fun onBindViewHolder(holder: ItemViewholder, position: Int) {
        // The option comes from the list by adapterPosition, and its binding is applied at once.
        holder.bind(data.optionsList[holder.adapterPosition])
        holder.itemView.setOnClickListener {
            // absoluteAdapterPosition is read when the click happens rather than when the row is
            // bound, so the reported index matches the row's place in optionsList at tap time.
            mBottomSheetOptionClickEvent.optionClickListener(holder.absoluteAdapterPosition)
        }
    }
}

/*
 * Shows rank experience rows in a RecyclerView. onCreateViewHolder inflates
 * rank_experience_list_row through data binding and wraps it in ItemViewholder. onBindViewHolder
 * sets the rank as the binding model, and for any rank other than Total it also writes rank,
 * inBSM, otherCompany and total straight into the row's text views.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewSemiBold
import com.melnelio.rio.seafarerportalandroid.databinding.RankExperienceListRowBinding
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.OverviewByRank

class RankRecyclerAdapter(val context: Context, val data: List<OverviewByRank>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<RankExperienceListRowBinding>(
            LayoutInflater.from(parent.context),
            R.layout.rank_experience_list_row, parent, false)

        return ItemViewholder(binding!!)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The position stays below data.size - 1, because getItemCount leaves out the last entry.
        val rank: OverviewByRank = data[position]
        val itemsViewholder: ItemViewholder = holder as ItemViewholder
        itemsViewholder.bind(rank)
        // A row whose rank is Total gets only the binding model here; the direct text writes are
        // skipped.
        if(rank.rank!="Total"){
            holder.itemView.findViewById<CustomTextViewSemiBold>(R.id.tvRank).text = rank.rank
            holder.itemView.findViewById<CustomTextViewSemiBold>(R.id.tvBsm).text = rank.inBSM
            holder.itemView.findViewById<CustomTextViewSemiBold>(R.id.tvOthers).text = rank.otherCompany
            holder.itemView.findViewById<CustomTextViewSemiBold>(R.id.tvTotal).text = rank.total
        }
    }

     override fun getItemCount(): Int {
         // The last entry of data is not shown, so five ranks give four rows.
         return data.size-1
     }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    class ItemViewholder(
        private val itemBinding: RankExperienceListRowBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * executePendingBindings applies the model at once, so the row shows the new rank when it
         * is drawn rather than on a later frame.
         */
        fun bind(mdl: OverviewByRank) {
            itemBinding.model = mdl
            itemBinding.executePendingBindings()
        }
    }

}

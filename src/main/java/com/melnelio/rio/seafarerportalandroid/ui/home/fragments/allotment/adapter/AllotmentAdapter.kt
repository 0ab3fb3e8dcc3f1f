/*
 * Shows allotments in a RecyclerView, each row bound through data binding with a nested list of
 * its monthly details beneath it. list and details are read at the same position, so the caller
 * keeps them in step; a missing details entry only hides that row's expand arrow. Taps go to the
 * RvItemClicked given at construction, together with the row's Allotments object.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.databinding.AllotDropItemBinding
import com.melnelio.rio.seafarerportalandroid.databinding.AllotmentItemBinding
import com.melnelio.rio.seafarerportalandroid.interfaces.RvItemClicked
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model.AllotmentDetail
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model.Allotments

/**
 * One row per allotment; details holds, at the same index, the allotment's monthly processing,
 * shown under the row when its arrow is tapped. A tap reports action 0 (with the deductions label
 * as the view when that was tapped), a long press action 1.
 */
class AllotmentAdapter(
    val list: ArrayList<Allotments>,
    val details: ArrayList<List<AllotmentDetail>?>,
    val itemClicked: RvItemClicked,
    val context: Context?
) : RecyclerView.Adapter<AllotmentAdapter.AllotmentViewHolder>() {

    /**
     * Runs on every bind, so it rebuilds the nested list's layout manager and adapter for
     * whichever allotment the recycled holder now shows.
     */
    class AllotmentViewHolder(val binding: AllotmentItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(mdl: Allotments, months: List<AllotmentDetail>?) {
            binding.model = mdl
            binding.detailsrv.layoutManager = LinearLayoutManager(binding.root.context)
            binding.detailsrv.adapter = DetailsAdapter(months ?: listOf())
            // Each bind starts the row collapsed, so a recycled row never keeps another
            // allotment's open state.
            binding.detailsrv.visibility = View.GONE
            // INVISIBLE rather than GONE keeps the arrow's space, so rows with and without months
            // stay aligned. Null and empty both hide it.
            binding.expand.visibility = if (months.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            binding.executePendingBindings()
        }
    }

    /** The months of one allotment: status, month and transaction date. */
    class DetailsAdapter(val months: List<AllotmentDetail>) : RecyclerView.Adapter<DetailsAdapter.DetailViewHolder>() {
        class DetailViewHolder(val binding: AllotDropItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailViewHolder {
            val binding = DataBindingUtil.inflate<AllotDropItemBinding>(
                LayoutInflater.from(parent.context), R.layout.allot_drop_item, parent, false)
            return DetailViewHolder(binding)
        }

        override fun getItemCount(): Int = months.size

        override fun onBindViewHolder(holder: DetailViewHolder, position: Int) {
            holder.binding.model = months[position]
            holder.binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllotmentViewHolder {
        val binding = DataBindingUtil.inflate<AllotmentItemBinding>(
            LayoutInflater.from(parent.context), R.layout.allotment_item, parent, false)
        return AllotmentViewHolder(binding)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: AllotmentViewHolder, position: Int) {
        // getOrNull lets details be shorter than list: with three allotments and two details
        // entries, the third row gets null and shows no arrow.
        val mdata = list[holder.adapterPosition]
        holder.bind(mdata, details.getOrNull(holder.adapterPosition))
        holder.itemView.setOnClickListener {
            itemClicked.iclicked(0, it, mdata)
        }
        // Returning true consumes the long press, so no click is reported after it.
        holder.itemView.setOnLongClickListener {
            itemClicked.iclicked(1, it, mdata)
            true
        }
        holder.binding.tvDeduction.setOnClickListener {
            itemClicked.iclicked(0, it, mdata)
        }
        holder.binding.expand.setOnClickListener {
            // The open state lives only in the view, so scrolling a row away and back closes it
            // again.
            holder.binding.detailsrv.visibility =
                if (holder.binding.detailsrv.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
    }
}

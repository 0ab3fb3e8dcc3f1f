/*
 * Shows BankDetail items in a RecyclerView. Each row is inflated from bank_item and bound through
 * data binding. Taps are passed to RvItemClicked with the row's position, the clicked view and the
 * item.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.databinding.BankItemBinding
import com.melnelio.rio.seafarerportalandroid.interfaces.RvItemClicked
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.BankDetail

class BanklistAdapter(val data: List<BankDetail>, val rvItemClicked: RvItemClicked) :
    RecyclerView.Adapter<BanklistAdapter.BankViewholder>() {
    class BankViewholder(val iItemBinding: BankItemBinding) :
        RecyclerView.ViewHolder(iItemBinding.root) {
        fun bind(data: BankDetail) {
            iItemBinding.model = data
            // Applies the model right away rather than on the next frame, so a reused row does not
            // briefly show the previous bank.
            iItemBinding.executePendingBindings()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankViewholder {
        val binding = DataBindingUtil.inflate<BankItemBinding>(LayoutInflater.from(parent.context),
                R.layout.bank_item,
                parent,
                false)
        return BankViewholder(binding)
    }

    override fun getItemCount(): Int {
        return if (data.isNullOrEmpty()) 0 else data.size
    }

    override fun onBindViewHolder(holder: BankViewholder, position: Int) {
        // Reads adapterPosition rather than the position argument. The listener reads it again
        // when the tap happens, so the callback gets the row's current place even if items moved
        // after binding.
        val mdata = data[holder.adapterPosition]
        holder.bind(mdata)
        // Only the top_view layout inside the row takes taps, not the whole itemView.
        holder.itemView.findViewById<ConstraintLayout>(R.id.top_view).setOnClickListener {
            rvItemClicked.iclicked(holder.adapterPosition, it, mdata)
        }
    }

}

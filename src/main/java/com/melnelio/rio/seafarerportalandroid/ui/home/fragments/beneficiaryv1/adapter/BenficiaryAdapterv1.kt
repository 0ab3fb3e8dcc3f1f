/*
 * Shows a flat list of bank account entries in a RecyclerView, where each entry's isheading flag
 * decides whether it is drawn as a heading row or as an account row. getItemViewType turns the
 * flag into type 2 or 1, onCreateViewHolder inflates the matching data-bound layout, and
 * onBindViewHolder hands the entry to that holder's bind. For account rows only, it also sends
 * taps and long presses to the RvItemClicked callback.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.beneficiaryv1.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.databinding.BenificiaryItemv1Binding
import com.melnelio.rio.seafarerportalandroid.databinding.HeadingItemBeneficiaryv1Binding
import com.melnelio.rio.seafarerportalandroid.interfaces.RvItemClicked
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.beneficiaryv1.model.BankAccountsv1

/**
 * The list is read in place by position. It is never copied or changed here.
 */
class BenficiaryAdapterv1(val list: List<BankAccountsv1>, val itemClicked: RvItemClicked) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 1) {
            val binding: BenificiaryItemv1Binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.benificiary_itemv1,
                parent,
                false
            )

            return BeneficiaryitemHolder(binding)
        } else if (viewType == 2) {
            val binding: HeadingItemBeneficiaryv1Binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.heading_item_beneficiaryv1,
                parent,
                false
            );
            return HeadingitemHolder(binding)
        } else {
            val binding: HeadingItemBeneficiaryv1Binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.heading_item_beneficiaryv1,
                parent,
                false
            );
            return HeadingitemHolder(binding)
        }

    }

    /**
     * Heading entries count as rows too, so the count is the full list size.
     */
    override fun getItemCount(): Int {
        return list.size
    }

    // 2 = heading row, 1 = beneficiary account row
    override fun getItemViewType(position: Int): Int {
        // For example, the list [heading, account, account] gives the types 2, 1, 1.
        if (list[position].isheading)
            return 2
        else
            return 1;
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder marked this way is not put back in RecyclerView's pool to be reused at another
        // position.
        holder.setIsRecyclable(false)
        val mdl = list.get(holder.adapterPosition)
        if (holder.itemViewType == 1) {
            (holder as BeneficiaryitemHolder).bind(mdl)
            holder.itemView.setOnClickListener {
                // Code 0 means a tap. The callback gets the clicked view and this row's entry.
                itemClicked.iclicked(0, it, mdl)
            }
            holder.itemView.setOnLongClickListener {
                itemClicked.iclicked(1, it, mdl)
                // Returning true consumes the long press, so lifting the finger does not also
                // fire the tap listener.
                true
            }
        } else if (holder.itemViewType == 2) {
            (holder as HeadingitemHolder).bind(mdl)
        }
    }

    class BeneficiaryitemHolder(val binding: BenificiaryItemv1Binding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(mdl: BankAccountsv1) {
            binding.model = mdl

            // Applies the model to the views now rather than on the next frame, so the row shows
            // its data as soon as it is bound.
            binding.executePendingBindings()
        }
    }

    class HeadingitemHolder(val binding: HeadingItemBeneficiaryv1Binding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(mdl: BankAccountsv1) {
            // A heading is also a BankAccountsv1 entry, bound to the heading layout.
            binding.model = mdl

            binding.executePendingBindings()
        }
    }

}

/*
 * Shows bank accounts as one list that mixes heading rows and account rows. getItemViewType picks
 * the row type from each item's isheading flag, and onCreateViewHolder inflates the matching
 * layout. onBindViewHolder binds the item and wires tap and long press to RvItemClicked for
 * account rows only. For those rows the first argument is 0 or 1 rather than a position.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.databinding.BenificiaryItemBinding
import com.melnelio.rio.seafarerportalandroid.databinding.HeadingItemBeneficiaryBinding
import com.melnelio.rio.seafarerportalandroid.interfaces.RvItemClicked
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.BankAccounts

class BenficiaryAdapter(val list: List<BankAccounts>, val itemClicked: RvItemClicked) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class BeneficiaryitemHolder(val binding: BenificiaryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(mdl: BankAccounts) {
            binding.model = mdl
            binding.executePendingBindings()
        }

    }

    class HeadingitemHolder(val binding: HeadingItemBeneficiaryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(mdl: BankAccounts) {
            binding.model = mdl
            binding.executePendingBindings()
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): RecyclerView.ViewHolder {
        // Type 1 gets an account row and type 2 a heading row. Any other value falls to the last
        // branch and also gets a heading row, so creating a holder never fails on an unknown type.
        return if (viewType == 1) {
            val binding = DataBindingUtil.inflate<BenificiaryItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.benificiary_item,
                parent,
                false)
            BeneficiaryitemHolder(binding)
        } else if(viewType==2) {
            val binding = DataBindingUtil.inflate<HeadingItemBeneficiaryBinding>(
                LayoutInflater.from(parent.context),
                R.layout.heading_item_beneficiary,
                parent,
                false)
            HeadingitemHolder(binding)
        }else{
            val binding = DataBindingUtil.inflate<HeadingItemBeneficiaryBinding>(
                LayoutInflater.from(parent.context),
                R.layout.heading_item_beneficiary,
                parent,
                false)
            HeadingitemHolder(binding)

        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        // For example, an item with isheading true becomes a type-2 heading row, and false gives a
        // type-1 account row.
        return if (list[position].isheading) 2 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder,
                                  position: Int) {
        // Keeps this holder out of the recycle pool, so it is never reused for another position.
        // Rows that scroll in get fresh holders instead.
        holder.setIsRecyclable(false)
        val mdata = list[holder.adapterPosition]
        // Heading rows fall to the branch below and get no listeners, so tapping them does
        // nothing.
        if (holder.itemViewType == 1) {
            (holder as BeneficiaryitemHolder).bind(mdata)
            holder.itemView.setOnClickListener {
                // Sends 0 instead of a row index for a tap. Callers must identify the row by
                // mdata, and they tell taps from long presses by this 0 or 1.
                itemClicked.iclicked(0, it, mdata)

            }
            holder.itemView.setOnLongClickListener {
                // 1 means long press. Returning true consumes the long press, so lifting
                // the finger does not fire the tap listener, and the callback gets only 1.
                itemClicked.iclicked(1, it, mdata)
                true
            }

        } else if (holder.itemViewType == 2) {
            (holder as HeadingitemHolder).bind(mdata)

        }
    }
}

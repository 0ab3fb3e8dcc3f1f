/*
 * Lists Beneficiary family members in a RecyclerView, using the family_member_item layout and data
 * binding. Taps on each row's constraintLayout1 go to RvItemClicked with the adapter position, the
 * view and the item.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.databinding.FamilyMemberItemBinding
import com.melnelio.rio.seafarerportalandroid.interfaces.RvItemClicked
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.Beneficiary

class FamilyMembersAdapter(val data: List<Beneficiary>, val itemClicked: RvItemClicked) :
    RecyclerView.Adapter<FamilyMembersAdapter.FamilyItemViewHolder>() {
    class FamilyItemViewHolder(val mBinding: FamilyMemberItemBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        fun bind(mdata: Beneficiary) {
            mBinding.model = mdata
            // Flushes the binding now so the row shows this member before it is drawn, not one
            // frame later.
            mBinding.executePendingBindings()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FamilyItemViewHolder {
        val binding = DataBindingUtil.inflate<FamilyMemberItemBinding>(LayoutInflater.from(parent.context),
                R.layout.family_member_item,
                parent,
                false)
        return FamilyItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return if (data.isNullOrEmpty()) 0 else data.size
    }

    override fun onBindViewHolder(holder: FamilyItemViewHolder, position: Int) {
        // Indexes the list by adapterPosition, which reflects any pending adapter changes, rather
        // than by the position argument.
        val mdata = data[holder.adapterPosition]
        holder.bind(mdata)
        holder.itemView.findViewById<ConstraintLayout>(R.id.constraintLayout1).setOnClickListener {
            // The position is read again when the tap happens. After the row is removed it can be
            // NO_POSITION (-1), while mdata still holds the member bound earlier.
            itemClicked.iclicked(holder.adapterPosition, it, mdata)

        }
    }
}

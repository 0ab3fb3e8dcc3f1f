package com.melnelio.rio.seafarerportalandroid.ui.profile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.databinding.FamilyMemberViewBinding
import com.melnelio.rio.seafarerportalandroid.interfaces.RvItemClicked
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.Beneficiary

/**
 * Lists beneficiaries. Taps and long presses go to itemClicked with code 0 for a click and 1 for a
 * long click, along with the bound item.
 */
class FamilyMembersRecycleAdapter(
        val data: List<Beneficiary>,
        val itemClicked: RvItemClicked  //callback click
) : RecyclerView.Adapter<FamilyMembersRecycleAdapter.FamilyItemViewHolder>() {



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FamilyItemViewHolder {
        val binding = DataBindingUtil.inflate<FamilyMemberViewBinding>(
            LayoutInflater.from(parent.context),
            R.layout.family_member_view,
                parent,
                false
        )
        return FamilyItemViewHolder(
                binding
        )
    }

    override fun getItemCount(): Int {
        // Same as data.size. An empty list gives zero rows.
        return if (data.isNotEmpty()){
            data.size
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: FamilyItemViewHolder, position: Int) {
        val mdata = data[holder.adapterPosition]
        holder.bind(mdata)
        //touches controlled by parent so needs to be in adapter - one click listener does not change corresponding data during reuse
        holder.itemView.findViewById<ConstraintLayout>(R.id.constraintLayout1)
            .setOnClickListener {view ->
            itemClicked.iclicked(0, view, mdata)
        }
        // This is set again on every bind, so the lambda always captures the item shown now.
        holder.itemView.findViewById<ConstraintLayout>(R.id.constraintLayout1)
            .setOnLongClickListener{ view ->
                itemClicked.iclicked(1, view, mdata)
                // Returning true consumes the long press, so the normal click does not fire
                // when the finger lifts.
                true
            }
    }

   //we implement onBindViewHolder as its called every time ther is a change in viewHolder
    //for eg: each time a child view is called


    class FamilyItemViewHolder(val mBinding: FamilyMemberViewBinding) : RecyclerView.ViewHolder(mBinding.root) {
        fun bind(
            mdata: Beneficiary
        ) {
            mBinding.model = mdata
            // Binds right away so the row shows the new model before RecyclerView measures it.
            mBinding.executePendingBindings()
        }

    }
}

/*
 * Shows a list of ExperienceInBSM records, one experience_in_bsm_list_row per record. Each row
 * receives its record as the binding's model. It also gets direct text assignments for vessel,
 * rank, sign-on, sign-off and duration. Those assignments run after executePendingBindings has
 * applied the model, so the five text views end up with the values set in onBindViewHolder. The
 * list is read straight from the constructor argument, and its size is the row count.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewSemiBold
import com.melnelio.rio.seafarerportalandroid.databinding.ExperienceInBsmListRowBinding
import com.melnelio.rio.seafarerportalandroid.databinding.ExperienceInCompanyHeaderBinding
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.ExperienceInBSM

class ExperienceInBSMListAdapter(val context: Context, val data: List<ExperienceInBSM>) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding2 = DataBindingUtil.inflate<ExperienceInBsmListRowBinding>(
            LayoutInflater.from(parent.context),R.layout.experience_in_bsm_list_row,
            parent,false)
          return when (viewType) {
            1-> ItemViewholder2(binding2)
             else -> ItemViewholder2(binding2)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast on the next line holds because onCreateViewHolder returns an ItemViewholder2
        // for every view type.
        val bsm = data[holder.adapterPosition]
        (holder as ItemViewholder2).bind(bsm)
        holder.itemView.findViewById<CustomTextViewSemiBold>(R.id.tvVessel).text=bsm.vesselName
        holder.itemView.findViewById<CustomTextViewSemiBold>(R.id.tvRank).text=bsm.rank
        holder.itemView.findViewById<CustomTextViewSemiBold>(R.id.tvSignOn).text=bsm.signOn
        holder.itemView.findViewById<CustomTextViewSemiBold>(R.id.tvSignOff).text=bsm.signOff
        holder.itemView.findViewById<CustomTextViewSemiBold>(R.id.tvDuration).text=bsm.duration
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
       // Position 0 reports type 1 and all others type 2. RecyclerView pools recycled holders by
       // type, so the first row's holder is only reused for type-1 positions.
       return if(position == 0) 1 else 2
    }


    class ItemViewholder(val itemBinding: ExperienceInCompanyHeaderBinding) : RecyclerView.ViewHolder(itemBinding.root)
    {
        fun bind( mdl:ExperienceInBSM) {
            itemBinding.executePendingBindings()
        }
    }


    class ItemViewholder2(private val itemBinding2: ExperienceInBsmListRowBinding) : RecyclerView.ViewHolder(itemBinding2.root) {
        /**
         * Setting the model and executing at once fills the row before the adapter writes the five
         * text fields over it.
         */
        fun bind(mdl: ExperienceInBSM) {
            itemBinding2.model= mdl
            itemBinding2.executePendingBindings()
        }

    }
}

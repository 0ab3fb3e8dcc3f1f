/*
 * Shows a list of ExperienceWithOtherCompany records, one experience_in_company_list_row per
 * record. Each row gets its record through data binding, and onBindViewHolder then writes vessel,
 * rank, sign-on, sign-off and duration straight into the row's text views. Because those writes
 * come after executePendingBindings, they are what the views show once binding is done. Row count
 * equals the size of the supplied list.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewSemiBold
import com.melnelio.rio.seafarerportalandroid.databinding.ExperienceInCompanyHeaderBinding
import com.melnelio.rio.seafarerportalandroid.databinding.ExperienceInCompanyListRowBinding
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.ExperienceInBSM
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.ExperienceWithOtherCompany

class ExperienceInOthersListAdapter(
    val context: Context,
    val data: List<ExperienceWithOtherCompany>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    /**
     * A fresh row binding is inflated on every call, with parent passed only for layout params;
     * attachToParent is false because RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding2 = DataBindingUtil.inflate<ExperienceInCompanyListRowBinding>(
            LayoutInflater.from(parent.context),R.layout.experience_in_company_list_row,
            parent,false)
        return when (viewType) {
            1-> ItemViewholder2(binding2)
            else -> ItemViewholder2(binding2)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast below is valid since every holder this adapter creates is an ItemViewholder2.
        val company = data[holder.adapterPosition]
        (holder as ItemViewholder2).bind(company)
        holder.itemView.findViewById<CustomTextViewSemiBold>(R.id.tvVessel).text=company.vesselName
        holder.itemView.findViewById<CustomTextViewSemiBold>(R.id.tvRank).text=company.rank
        holder.itemView.findViewById<CustomTextViewSemiBold>(R.id.tvSignOn).text=company.signOn
        holder.itemView.findViewById<CustomTextViewSemiBold>(R.id.tvSignOff).text=company.signOff
        holder.itemView.findViewById<CustomTextViewSemiBold>(R.id.tvDuration).text=company.duration
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        // The first position is given type 1 and every other position type 2. Holders are then
        // recycled only among positions of the same type.
        return if(position == 0) 1 else 2
    }


    class ItemViewholder(val itemBinding: ExperienceInCompanyHeaderBinding) : RecyclerView.ViewHolder(itemBinding.root)
    {
        fun bind( mdl:ExperienceInBSM) {
            itemBinding.executePendingBindings()
        }
    }


    class ItemViewholder2(private val itemBinding2: ExperienceInCompanyListRowBinding) : RecyclerView.ViewHolder(itemBinding2.root) {
        /**
         * The model is applied at once so a recycled row drops the previous company's values
         * before the adapter sets the text views.
         */
        fun bind(mdl: ExperienceWithOtherCompany) {
            itemBinding2.model= mdl
            itemBinding2.executePendingBindings()
        }

    }
}

/*
 * Lists vessel Parameter entries in a RecyclerView, one data-bound adapter_vessel_info row per
 * entry, with no click handling. The list is fixed at construction, so getItemCount and every
 * lookup read the same entries. bind sets the entry as the row's model and applies it immediately.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.databinding.AdapterVesselInfoBinding
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.model.Parameter

class VesselInfoAdapter(
    val data: List<Parameter>
) : RecyclerView.Adapter<VesselInfoAdapter.ItemViewholder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewholder {
        val itemBinding = DataBindingUtil.inflate<AdapterVesselInfoBinding>(
            LayoutInflater.from(parent.context),
            R.layout.adapter_vessel_info, parent, false
        )
        return ItemViewholder(itemBinding)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ItemViewholder, position: Int) {

        val mdata = data[holder.adapterPosition]

        holder.bind(mdata)
    }

    class ItemViewholder(private val itemBinding: AdapterVesselInfoBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(mdl: Parameter) {
            itemBinding.model = mdl
            // Applies the model now instead of on the next frame, so a recycled row does not
            // briefly show the previous parameter.
            itemBinding.executePendingBindings()
        }
    }
}

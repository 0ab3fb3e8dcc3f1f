/*
 * Lists crew entries in a RecyclerView, one data-bound adapter_crew row per entry, with no click
 * handling. onCreateViewHolder inflates the row binding and wraps it in ItemViewholder.
 * onBindViewHolder looks up the entry for the row and passes it to bind.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.databinding.AdapterCrewBinding
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.model.CrewFullInfoEntity

class CrewAdapter(
    val data: List<CrewFullInfoEntity>
) : RecyclerView.Adapter<CrewAdapter.ItemViewholder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewholder {
        val itemBinding = DataBindingUtil.inflate<AdapterCrewBinding>(
            LayoutInflater.from(parent.context),
            R.layout.adapter_crew, parent, false
        )
        return ItemViewholder(itemBinding)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ItemViewholder, position: Int) {

        val mdata = data[holder.adapterPosition]

        holder.bind(mdata)
    }

    class ItemViewholder(private val itemBinding: AdapterCrewBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(mdl: CrewFullInfoEntity) {
            itemBinding.model = mdl
            // Without this the new model would be applied on the next frame, so a recycled row
            // could briefly show the previous crew member's values.
            itemBinding.executePendingBindings()
        }
    }
}

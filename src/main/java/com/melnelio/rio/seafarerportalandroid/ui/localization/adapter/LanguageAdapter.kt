/*
 * Shows a list of Languages as rows inflated from adapter_language through data binding. Taps on a
 * row's updateLanguage button go to the RvItemClicked callback with the row's position, the tapped
 * view and the bound item. The adapter reads userList by reference, so it displays whatever that
 * list holds when rows are bound.
 */
package com.melnelio.rio.seafarerportalandroid.ui.localization.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.databinding.AdapterLanguageBinding
import com.melnelio.rio.seafarerportalandroid.interfaces.RvItemClicked
import com.melnelio.rio.seafarerportalandroid.ui.localization.model.Languages

class LanguageAdapter(
    val userList: ArrayList<Languages>,
    val itemClicked: RvItemClicked
) : RecyclerView.Adapter<LanguageAdapter.ViewHolder>() {


    class ViewHolder(val mBinding: AdapterLanguageBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(mdata: Languages) {
            mBinding.model = mdata
            // Applies the new model at once, so a recycled row does not briefly show its previous
            // language.
            mBinding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageAdapter.ViewHolder {
        val mBinding = DataBindingUtil.inflate<AdapterLanguageBinding>(
            LayoutInflater.from(parent.context),
            R.layout.adapter_language, parent, false
        )
        return ViewHolder(mBinding)
    }

    override fun onBindViewHolder(holder: LanguageAdapter.ViewHolder, position: Int) {
        val mdata = userList[position]
        // The listener is replaced on each bind. adapterPosition is read at tap time, so it
        // reflects the row's current place, while mdata is the item captured when the row was
        // bound.
        holder.bind(mdata)
        (holder.itemView.findViewById(R.id.updateLanguage) as Button).setOnClickListener { view ->
            itemClicked.iclicked(
                holder.adapterPosition,
                view,
                mdata
            )
        }
    }

    override fun getItemCount(): Int = if (userList.isNotEmpty()) userList.size else 0

}

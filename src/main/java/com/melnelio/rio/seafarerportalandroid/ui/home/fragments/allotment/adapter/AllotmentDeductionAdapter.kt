/*
 * Lists one allotment's deductions in a RecyclerView through data binding, one card per Deduction
 * in list, shown in list order. The adapter keeps a reference to the given list, so changes to it
 * appear only after the caller notifies the adapter.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.databinding.AllotmentDedutionViewBinding
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model.Deduction

/** One card per month of an allotment's deductions. */
class AllotmentDeductionAdapter(val context: Context, val list: ArrayList<Deduction>) :
    RecyclerView.Adapter<AllotmentDeductionAdapter.DeductionViewHolder>() {

    class DeductionViewHolder(val binding: AllotmentDedutionViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeductionViewHolder {
        /**
         * Inflates with the context passed to the adapter, not parent's, so the card takes that
         * context's theme.
         */
        val binding = DataBindingUtil.inflate<AllotmentDedutionViewBinding>(
            LayoutInflater.from(context), R.layout.allotment_dedution_view, parent, false)
        return DeductionViewHolder(binding)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: DeductionViewHolder, position: Int) {
        holder.binding.model = list[position]
        holder.binding.executePendingBindings()
    }
}

/*
 * Shows a list of LastAppraisals rows in a RecyclerView. onCreateViewHolder inflates the
 * last_appraisal_view data-binding layout, and onBindViewHolder gives each row's item to the
 * holder's binding model. It also routes clicks on the row's constraintLayout back to the
 * RvItemClicked callback. The list is fixed when the adapter is built.
 */
package com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.databinding.LastAppraisalViewBinding
import com.melnelio.rio.seafarerportalandroid.interfaces.RvItemClicked
import com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.model.LastAppraisals

class LastAppraisalRecycleAdapter(
    val data: List<LastAppraisals>,
    val itemClicked: RvItemClicked
) : RecyclerView.Adapter<LastAppraisalRecycleAdapter.ViewHolder>() {

    class ViewHolder(val mBinding: LastAppraisalViewBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(mdata: LastAppraisals) {
            mBinding.model = mdata
            // This applies the new model right away, so a recycled row never shows the previous
            // item's values for a frame.
            mBinding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: LastAppraisalViewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.last_appraisal_view,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return if (data.isNotEmpty()) {
            data.size
        } else 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The click lambda below captures mdata, so a click reports the item bound here. Its
        // position comes from adapterPosition at click time. Setting the listener again on rebind
        // replaces the old one instead of stacking.
        val mdata = data[position]
        holder.bind(mdata)

        /*From here find the view by id and setOnClickListener to the view */

        holder.itemView.findViewById<ConstraintLayout>(R.id.constraintLayout)
            .setOnClickListener { view ->
                itemClicked.iclicked(holder.adapterPosition, view, mdata)
            }
    }
}

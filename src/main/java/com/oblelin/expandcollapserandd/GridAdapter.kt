/*
 * Fills a grid of tiles from a list of GridItemObj. Each row gets a badge count, a localized label
 * chosen by matching the item's tileName, the item bound to the layout's model variable, and an
 * icon resource. onCreateViewHolder inflates recycler_grid_item through data binding, and
 * onBindViewHolder fills the holder. A tap on a row publishes that item's index through
 * Utils.getclick. gridItemObjs is read again on every count, bind and click, so replacing it
 * changes what later calls see.
 */
package com.oblelin.expandcollapserandd

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.melnelio.rio.seafarerportalandroid.databinding.RecyclerGridItemBinding
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.GridItemObj
import com.melnelio.rio.seafarerportalandroid.utils.Utils
import com.melnelio.rio.seafarerportalandroid.BR
import com.oblelin.seafarerportal.hurtigruten.R

/**
 * gridItemObjs must be non-null before RecyclerView asks for a count. context is used only to look
 * up label strings, and a null context sets the label text to null whenever a tileName matches.
 */
class GridAdapter(var gridItemObjs: List<GridItemObj>?, val context: Context?) :
    RecyclerView.Adapter<GridAdapter.GridVH>() {

    /**
     * Every row uses the same layout, so viewType is ignored. The cast is needed because inflate
     * is typed to the base ViewDataBinding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridVH {
        val v = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.recycler_grid_item, parent, false
        ) as RecyclerGridItemBinding

        return GridVH(v)
    }

    override fun getItemCount(): Int {
        // A null list throws NullPointerException instead of reporting zero rows; otherwise the
        // count is the list size.
        return when (gridItemObjs) {
            null -> {
                throw NullPointerException()
            }
            else -> {
                gridItemObjs!!.size
            }
        }
    }

    override fun onBindViewHolder(holder: GridVH, position: Int) {
        val gridItemObj = gridItemObjs?.get(position)
        gridItemObj?.let {
            // A null count shows as 0 on the badge.
            holder.gridItemBinding.badge.badgeValue= it.count ?:0
            // Each tileName is compared exactly, case included, against a fixed set of keys. A
            // match replaces customTextView4 with the localized string. A tileName outside the set
            // leaves the text untouched here; for example, "Plans" matches nothing.
            if (it?.tileName== "PLANS"){
                holder.gridItemBinding.customTextView4.text =context?.resources?.getString(R.string.plans)
            }
            if (it?.tileName== "COVID-19"){
                holder.gridItemBinding.customTextView4.text =context?.resources?.getString(R.string.covid19)
            }

            if (it?.tileName== "PAYSLIPS"){
                holder.gridItemBinding.customTextView4.text =context?.resources?.getString(R.string.payslip)
            }
            if (it?.tileName== "ALLOTMENTS"){
                holder.gridItemBinding.customTextView4.text =context?.resources?.getString(R.string.allotments)
            }
            if (it?.tileName== "EXPENSE CLAIMS"){
                holder.gridItemBinding.customTextView4.text =context?.resources?.getString(R.string.expence_claims)
            }
            if (it?.tileName== "BENEFICIARY"){
                holder.gridItemBinding.customTextView4.text =context?.resources?.getString(R.string.beneficiary)
            }
            if (it?.tileName== "TRAININGS"){
                holder.gridItemBinding.customTextView4.text =context?.resources?.getString(R.string.trainings)
            }
            if (it?.tileName== "TRAINING RECOMMENDATION"){
                holder.gridItemBinding.customTextView4.text =context?.resources?.getString(R.string.training_recommendations)
            }
            if (it?.tileName== "MTC COURSE CALENDAR"){
                holder.gridItemBinding.customTextView4.text =context?.resources?.getString(R.string.mtc_course_calender)
            }
            if (it?.tileName== "MY TRAVEL"){
                holder.gridItemBinding.customTextView4.text =context?.resources?.getString(R.string.my_travel)
            }
            if (it?.tileName== "FEEDBACK"){
                holder.gridItemBinding.customTextView4.text =context?.resources?.getString(R.string.feedback)
            }
            if (it?.tileName== "PRE-JOINING DOCUMENTS"){
                holder.gridItemBinding.customTextView4.text =context?.resources?.getString(R.string.pre_joining_document)
            }
            if (it?.tileName== "EMPLOYMENT CONTRACT"){
                holder.gridItemBinding.customTextView4.text =context?.resources?.getString(R.string.employment_contract)
            }
            if (it?.tileName== "VESSEL TRACKER"){
                holder.gridItemBinding.customTextView4.text =context?.resources?.getString(R.string.vessel_tracker)
            }
            if (it?.tileName== "LAST APPRAISAL"){
                holder.gridItemBinding.customTextView4.text =context?.resources?.getString(R.string.last_appraisal)
            }
            if (it?.tileName== "QUERIES & FEEDBACK"){
                holder.gridItemBinding.customTextView4.text =context?.resources?.getString(R.string.queries_and_feedback)
            }
            if (it?.tileName== "CONTACT APP SUPPORT"){
                holder.gridItemBinding.customTextView4.text =context?.resources?.getString(R.string.app_support_label)
            }
        }
        // Runs even when the item is null, so the row's model variable is set to null in that
        // case.
        holder.bind(gridItemObj)

        // gridImage is used as a drawable resource id. A null item or a null gridImage skips
        // setImageResource, so the icon the view already shows stays in place.
        if (gridItemObjs?.get(position) != null) {
            val icon = gridItemObjs?.get(position)?.gridImage
            if (icon != null) {
                holder.gridItemBinding.icons.setImageResource(icon)
            }
        }

        holder.itemView.setOnClickListener {

            // The position is read at click time rather than captured at bind, because rows can
            // move after binding. NO_POSITION means the holder is no longer tied to an item, so
            // the tap is dropped.
            val pos = holder.adapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            // Stores the tapped item's index as the current value of Utils.getclick; a null item
            // or index stores null.
            Utils.getclick.value = gridItemObjs?.get(pos)?.index
        }

    }

    /**
     * Keeps the typed binding so onBindViewHolder can reach badge, customTextView4 and icons
     * directly.
     */
    class GridVH(var gridItemBinding: RecyclerGridItemBinding) :
        RecyclerView.ViewHolder(gridItemBinding.root) {
        /**
         * Sets data-binding variable BR.model and flushes it at once, so the views show obj before
         * the row is measured.
         */
        fun bind(obj: Any?) {
            // data-binding variable id of the item
            gridItemBinding.setVariable(BR.model, obj)
            gridItemBinding.executePendingBindings()
        }
    }

}

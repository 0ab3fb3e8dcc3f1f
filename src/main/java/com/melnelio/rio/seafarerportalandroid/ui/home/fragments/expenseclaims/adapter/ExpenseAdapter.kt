/*
 * Shows a flat list of ExpenseEntity entries in a RecyclerView, drawing entries flagged isheading
 * as section headings and the rest as expense rows. getItemViewType maps each entry to view type 2
 * (heading) or 1 (expense), onCreateViewHolder inflates the matching data-binding layout, and
 * onBindViewHolder hands the entity to that holder's binding. Taps and long presses on expense
 * rows go to the RvItemClicked callback with action codes 0 and 1. Each time an expense row is
 * bound, it also queries the ObjectBox FeatureEntity box for the reimbursement feature to decide
 * whether the date views stay visible.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView
import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.databinding.ExpenseItemBinding
import com.melnelio.rio.seafarerportalandroid.databinding.HeadingItemBinding
import com.melnelio.rio.seafarerportalandroid.interfaces.RvItemClicked
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.model.FeatureEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.model.FeatureEntity_
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.model.ExpenseEntity
import io.objectbox.query.QueryBuilder

class ExpenseAdapter(val list: List<ExpenseEntity>, val itemClicked: RvItemClicked) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 1 is an expense row and type 2 a heading; any other value also gets the heading
        // layout below.
        if (viewType == 1) {
            val binding: ExpenseItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.expense_item, parent, false)
            return ExpenseitemHolder(binding)
        }
        if (viewType == 2) {
            val binding: HeadingItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.heading_item, parent, false)
            return HeadingitemHolder(binding)
        }
        val binding: HeadingItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.heading_item, parent, false)
        return HeadingitemHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        // Example: an entry with isheading true returns 2 and gets a HeadingitemHolder, while an
        // entry with isheading false returns 1 and gets an ExpenseitemHolder.
        return if (list[position].isheading) 2 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The entry is read by the holder's adapter position rather than by the position argument.
        val mdl = list[holder.adapterPosition]
        if (holder.itemViewType == 1) {
            (holder as ExpenseitemHolder).bind(mdl)
            holder.itemView.setOnClickListener {
                // Action 0 marks a tap; the clicked view and the bound entity go to the callback
                // along with it.
                itemClicked.iclicked(0, it, mdl)
            }
            holder.itemView.setOnLongClickListener {
                itemClicked.iclicked(1, it, mdl)
                // Returning true consumes the long press, so releasing it does not fire the tap
                // callback.
                true
            }
            // Hide the reimbursement date when the reimbursement feature is configured
            var box = ObjectBox.get().boxFor(FeatureEntity::class.java)
            if (box != null) {
                // This query runs on every expense-row bind, and the code is matched
                // case-insensitively, so a stored Code in any letter case counts as a match.
                val reimburse = box.query().equal(FeatureEntity_.Code, "SF_EXP_REIMBURSE", QueryBuilder.StringOrder.CASE_INSENSITIVE).build().find()
                if (reimburse.isNotEmpty()) {
                    // The label and its value view are hidden together.
                    holder.itemView.findViewById<CustomTextView>(R.id.txtReimbursedOn).visibility = View.GONE
                    holder.itemView.findViewById<CustomTextView>(R.id.reimbursedOn).visibility = View.GONE
                }
            }
        } else if (holder.itemViewType == 2) {
            (holder as HeadingitemHolder).bind(mdl)
        }
    }

    class HeadingitemHolder(val binding: HeadingItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(mdl: ExpenseEntity) {
            // executePendingBindings applies the new model at once rather than on the next frame,
            // so a recycled row does not briefly show the previous entity.
            binding.model = mdl
            binding.executePendingBindings()
        }
    }

    class ExpenseitemHolder(val binding: ExpenseItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(mdl: ExpenseEntity) {
            binding.model = mdl
            binding.executePendingBindings()
        }
    }
}

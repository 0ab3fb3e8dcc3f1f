/*
 * Shows one row per HorizontalObj, and each row hosts its own grid RecyclerView of that object's
 * gridItemObj tiles. Every bind builds a fresh CustomGridLayoutManager and GridAdapter for the row
 * and records that adapter in gridAdapter, which Refresh then notifies.
 */
package com.oblelin.expandcollapserandd

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melnelio.rio.seafarerportalandroid.databinding.RecyclerHorizontalItemBinding
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.HorizontalObj
import com.melnelio.rio.seafarerportalandroid.utils.CustomGridLayoutManager
import com.melnelio.rio.seafarerportalandroid.BR
import com.oblelin.seafarerportal.hurtigruten.R

class MainAdapter(var horizontalList: MutableList<HorizontalObj>, val context: Context?) :
    RecyclerView.Adapter<MainAdapter.MainVH>() {
    private var linearLayoutManager: LinearLayoutManager? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainVH {
        val binding = DataBindingUtil.inflate<ViewDataBinding?>(
            LayoutInflater.from(parent.context),
            R.layout.recycler_horizontal_item,
            parent,
            false
        ) as RecyclerHorizontalItemBinding
        return MainVH(binding)
    }

    /**
     * Set in onBindViewHolder, so it holds only the adapter of the row bound most recently. For
     * example, after rows 0, 1 and 2 bind, it points at row 2's grid.
     */
    var gridAdapter: GridAdapter? = null
        private set
    override fun getItemCount(): Int {
        return horizontalList.size
    }

    /**
     * Reloads only the grid held in gridAdapter; before any row has bound, it does nothing.
     */
    fun Refresh(){
        gridAdapter?.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MainVH, position: Int) {
        // Reads the item by the holder's adapter position rather than by the position argument.
        val item = horizontalList.get(holder.adapterPosition)
        holder.bind(item)
        // initializing the inner recyclerview
        val manager = CustomGridLayoutManager(context)
        holder.horizontalItemBinding.gridRV.layoutManager = manager
        // item.gridItemObj must be non-null, because GridAdapter throws from getItemCount on a
        // null list.
        val adapter = GridAdapter(item?.gridItemObj, context)
        holder.horizontalItemBinding.gridRV.adapter = adapter
        gridAdapter = adapter

    }

    class MainVH(var horizontalItemBinding: RecyclerHorizontalItemBinding) :
        RecyclerView.ViewHolder(horizontalItemBinding.root) {
        fun bind(obj: Any?) {
            // data-binding variable id of the item
            horizontalItemBinding.setVariable(BR.model, obj)
            horizontalItemBinding.executePendingBindings()
        }
    }
}

/*
 * Shows a mixed list of vessel search results, section headings and recent entries, choosing one
 * of three data-bound layouts for each item from its itemType. getItemViewType maps each item to a
 * view type. onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the
 * holder by that same type and sets the item as the binding's model. Result and recent rows report
 * taps through the VesselSearchListener, which must be set with setVesselListener before any such
 * row is tapped; heading rows take no taps.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.databinding.ItemVesselSearchBinding
import com.melnelio.rio.seafarerportalandroid.databinding.ItemVesselSearchHeadingBinding
import com.melnelio.rio.seafarerportalandroid.databinding.ItemVesselSearchRecentBinding
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model.SearchVesselPortObj

class VesselSearchAdapter(
    val data: List<SearchVesselPortObj>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Because this is lateinit, a tap on a result or recent row before setVesselListener has run
     * throws UninitializedPropertyAccessException.
     */
    lateinit var searchListener: VesselSearchListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 1 is a result row, 2 is a heading, and every other value is a recent row,
        // matching getItemViewType.
        if (viewType == 1) {
            val itemVesselSearchBinding = DataBindingUtil.inflate<ItemVesselSearchBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_vessel_search,
                parent,
                false
            )
            return VesselSearchVH(itemVesselSearchBinding)
        } else if (viewType == 2) {
            val itemSearchHeading = DataBindingUtil.inflate<ItemVesselSearchHeadingBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_vessel_search_heading,
                parent,
                false
            )
            return VesselSearchHeadingiVH(itemSearchHeading)
        } else {
            val itembinding = DataBindingUtil.inflate<ItemVesselSearchRecentBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_vessel_search_recent,
                parent,
                false
            )
            return VesselSearchRecentiVH(itembinding)

        }
    }

    override fun getItemCount(): Int {
        return if (!data.isNullOrEmpty()) {
            data.size
        } else {
            0
        }
    }

    /**
     * Folds every itemType other than 1 and 2 into 3; for example, itemType 0 and itemType 5 both
     * give 3 and so use the recent layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if (data[position].itemType == 1) {
            1
        } else {
            if (data[position].itemType == 2) {
                2
            } else
                3
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val mdlObj = data[holder.adapterPosition]
        // The casts below hold because itemViewType comes from getItemViewType for this item,
        // which picks the same holder class that onCreateViewHolder built.
        if (holder.itemViewType == 1) {
            holder as VesselSearchVH
            holder.bind(mdlObj)
            holder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // Looks up the item by the holder's position at tap time, so the listener
                    // receives the row's current item.
                    searchListener.onVesselClicked(data[holder.adapterPosition])
                }

            })
        } else if (holder.itemViewType == 2) {
            // Headings are bound only and get no click listener.
            holder as VesselSearchHeadingiVH
            holder.bind(mdlObj)
        } else {
            holder as VesselSearchRecentiVH
            holder.bind(mdlObj)
            holder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    searchListener.onVesselClicked(data[holder.adapterPosition])
                }

            })
        }

    }

    /**
     * Must be called before rows can be tapped. Calling it again replaces the listener for all
     * rows, since each click reads the field when it fires.
     */
    fun setVesselListener(searchListener: VesselSearchListener) {
        this.searchListener = searchListener
    }


    class VesselSearchVH(val itemVesselSearchBinding: ItemVesselSearchBinding) :
        RecyclerView.ViewHolder(itemVesselSearchBinding.root) {
        fun bind(mdl: SearchVesselPortObj) {

            itemVesselSearchBinding.apply {
                this.model = mdl
                this.executePendingBindings()
            }
        }
    }

    class VesselSearchHeadingiVH(val binding: ItemVesselSearchHeadingBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(mdl: SearchVesselPortObj) {
            binding.apply {
                this.model = mdl
                this.executePendingBindings()
            }
        }
    }

    class VesselSearchRecentiVH(val binding: ItemVesselSearchRecentBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(mdl: SearchVesselPortObj) {
            binding.apply {
                this.model = mdl
                this.executePendingBindings()
            }
        }
    }

    interface VesselSearchListener {
        fun onVesselClicked(mdl: SearchVesselPortObj)
    }
}

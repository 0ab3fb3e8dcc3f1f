/*
 * A RecyclerView adapter that shows a list of EticketEntity rows through data binding.
 * onCreateViewHolder inflates the old_eticket_item layout, and onBindViewHolder hands each row's
 * entity to its holder. It then shows or hides the row's img icon depending on whether the entity
 * has a file, and sends taps to the RvItemClicked callback. The list is used exactly as the
 * constructor received it.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.databinding.OldEticketItemBinding
import com.melnelio.rio.seafarerportalandroid.interfaces.RvItemClicked
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model.EticketEntity

class OldMytravelAdapter(val data: List<EticketEntity>,
    val itemClicked: RvItemClicked) :RecyclerView.Adapter<OldMytravelAdapter.TicketitemViewholder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OldMytravelAdapter.TicketitemViewholder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val ticketItemBinding: OldEticketItemBinding =
                DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.old_eticket_item,
                        parent,
                        false
                )
        return TicketitemViewholder(ticketItemBinding)
    }
    /**
     * return total number of items for RecyclerView
     */
    override fun getItemCount(): Int {
        // Gives the same result as data.size: an empty list returns 0 through the else branch.
        return if(data.isNotEmpty()) data.size else 0
    }

    override fun onBindViewHolder(holder: OldMytravelAdapter.TicketitemViewholder, position: Int) {
        // The item is looked up by the holder's current adapter position, not by the position
        // argument.
        val mdata = data[holder.adapterPosition]
        holder.bind(mdata)
        // The else branch is needed because holders are recycled. Without it, an icon made visible
        // for a row with a file would stay visible on a later row whose file is null.
        if(mdata.file!=null) holder.itemView.findViewById<AppCompatImageView>(R.id.img).visibility = View.VISIBLE
        else holder.itemView.findViewById<AppCompatImageView>(R.id.img).visibility = View.GONE

        // The listener is replaced on every bind. The position is read when the tap happens, but
        // the item passed is the one captured at bind time.
        holder.itemView.setOnClickListener{
            itemClicked.iclicked(holder.adapterPosition,it,mdata)
        }
    }
    class TicketitemViewholder(val eticketItemBinding: OldEticketItemBinding) : RecyclerView.ViewHolder(eticketItemBinding.root){
        fun bind(mdl:EticketEntity){
            eticketItemBinding.model=mdl
            // Applies the new model to the views at once, so the row shows current values before
            // it is laid out rather than on a later frame.
            eticketItemBinding.executePendingBindings()
        }
    }
}

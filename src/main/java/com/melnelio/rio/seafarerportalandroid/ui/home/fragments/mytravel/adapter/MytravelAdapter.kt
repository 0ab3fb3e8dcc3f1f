/*
 * Adapter for MyTravelList entries in eticket_item rows. Besides data binding, it sets each row's
 * icon from the item and reports taps through RvItemClicked with position, view and item.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.databinding.EticketItemBinding
import com.melnelio.rio.seafarerportalandroid.interfaces.RvItemClicked
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model.MyTravelList

class MytravelAdapter(val data:List<MyTravelList>,val itemClicked: RvItemClicked):RecyclerView.Adapter<MytravelAdapter.TicketitemViewholder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketitemViewholder {
       val eticketItemBinding:EticketItemBinding= DataBindingUtil.inflate(
           LayoutInflater.from(parent.context),
           R.layout.eticket_item,
           parent, false)

        return TicketitemViewholder(eticketItemBinding)
    }

    override fun getItemCount(): Int {
        return if (!data.isEmpty()) data.size else 0
    }

    override fun onBindViewHolder(holder: TicketitemViewholder, position: Int) {
        val mdata=data[holder.adapterPosition]
        holder.bind(mdata)
        // mdata.icon is used as a drawable resource id and set directly on appCompatImageView11.
        // The view lookup repeats on every bind.
        holder.itemView.findViewById<ImageView>(R.id.appCompatImageView11).setImageResource(mdata.icon)
        holder.itemView.setOnClickListener{
            // Position is read when tapped, while mdata is the item captured at bind time.
            itemClicked.iclicked(holder.adapterPosition,it,mdata)
        }

    }

    class TicketitemViewholder(val eticketItemBinding:EticketItemBinding):RecyclerView.ViewHolder(eticketItemBinding.root) {
        fun bind(mdl: MyTravelList) {
            eticketItemBinding.model = mdl
            eticketItemBinding.executePendingBindings()
        }

    }

}

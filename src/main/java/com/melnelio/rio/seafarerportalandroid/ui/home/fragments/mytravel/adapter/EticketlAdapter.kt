/*
 * Binds TravelTicketDetail items into adapter_e_ticket rows and reports the tapped ticket's Id
 * through ETicketClickListener. Before data binding it rewrites the departure and arrival date
 * texts. Each date is parsed with the pattern dd-MMM-yyyy, then shown as weekday, day and month
 * followed by an apostrophe and a two-digit year.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.databinding.AdapterETicketBinding
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model.TravelTicketDetail
import java.text.SimpleDateFormat

class EticketlAdapter(val data: List<TravelTicketDetail>, val eTicketClickListener: ETicketClickListener) : RecyclerView.Adapter<EticketlAdapter.TicketitemViewholder>() {
    var attachmentCount: Int = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketitemViewholder {
        val adapterETicketBinding: AdapterETicketBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.adapter_e_ticket,
            parent,
            false
        )
        return TicketitemViewholder(adapterETicketBinding)
    }

    override fun getItemCount(): Int {
        return if (!data.isEmpty()) data.size else 0
    }

    override fun onBindViewHolder(holder: TicketitemViewholder, position: Int) {
        val ticket = data[holder.adapterPosition]
        // If either date fails to parse, the rest of this block is skipped. Both date texts are
        // cleared, but bind still runs.
        try {
            // SimpleDateFormat built without a locale uses the device default, so month
            // abbreviations in the ticket dates must match it. For example, "Mar" parses under an
            // English locale.
            val sdfDate = SimpleDateFormat("dd-MMM-yyyy");
            val sdfMonth = SimpleDateFormat("EEE, dd MMM");
            val sdfYear = SimpleDateFormat("yy")
            // Example: DepartureDate "05-Mar-2021" gives departureyear "21" and departureMonth
            // "Fri, 05 Mar". The text shown is "Fri, 05 Mar '21".
            val departureyear: String = sdfYear.format(sdfDate.parse(ticket.DepartureDate))
            val arrivalyear: String = sdfYear.format(sdfDate.parse(ticket.ArrivaleDate))
            val departureMonth: String = sdfMonth.format(sdfDate.parse(ticket.DepartureDate))
            val arrivalmonth: String = sdfMonth.format(sdfDate.parse(ticket.ArrivaleDate))
            holder.adapterETicketBinding.departureDate.text = departureMonth + " '" + departureyear
            holder.adapterETicketBinding.arrivalDate.text = arrivalmonth + " '" + arrivalyear

        } catch (e: Exception) {
            holder.adapterETicketBinding.departureDate.text = ""
            holder.adapterETicketBinding.arrivalDate.text = ""
        }

        holder.bind(ticket)
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Only the Id of the item at the holder's current position is passed; the listener
                // gets no other ticket fields.
                eTicketClickListener.eTicketOnClick(data.get(holder.adapterPosition).Id)
            }
        })
    }


    interface ETicketClickListener {
        fun eTicketOnClick(travelId: String)
    }

    class TicketitemViewholder(val adapterETicketBinding: AdapterETicketBinding) : RecyclerView.ViewHolder(adapterETicketBinding.root) {
        fun bind(mdl: TravelTicketDetail) {
            adapterETicketBinding.model = mdl
            adapterETicketBinding.executePendingBindings()
        }
    }
}

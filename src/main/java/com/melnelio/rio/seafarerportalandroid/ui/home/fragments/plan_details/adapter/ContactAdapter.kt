/*
 * Shows vessel contacts in a RecyclerView, one data-bound adapter_contact row per entry. Mail and
 * phone taps go back to the owner through ContactAdapterClickEvent. The list and the callback are
 * fixed at construction. Each bind pushes the entry into the row binding and sets both click
 * listeners again.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.databinding.AdapterContactBinding
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.model.VesselContactInfoEntity

class ContactAdapter(
    val data: List<VesselContactInfoEntity>,
    val mContactAdapterClickEvent: ContactAdapterClickEvent
) : RecyclerView.Adapter<ContactAdapter.ItemViewholder>() {

    /**
     * The screen that owns the list implements this. It receives the bound entry's email or
     * contact number as stored, with no checks or formatting here.
     */
    interface ContactAdapterClickEvent {
        fun mailIconClick(mailId: String)
        fun makeACall(phoneNumber: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewholder {
        val itemBinding = DataBindingUtil.inflate<AdapterContactBinding>(
            LayoutInflater.from(parent.context),
            R.layout.adapter_contact, parent, false
        )
        return ItemViewholder(itemBinding)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ItemViewholder, position: Int) {
        val mdata = data[holder.adapterPosition]
        // Listeners are replaced on every bind and capture this entry. A recycled row therefore
        // reports the contact it now shows, not the one it showed before.
        holder.itemBinding.mailIcon.setOnClickListener {
            mContactAdapterClickEvent.mailIconClick(mdata.email)
        }
        holder.itemBinding.phone.setOnClickListener {
            mContactAdapterClickEvent.makeACall(mdata.contactNumber)
        }
        holder.bind(mdata)
    }

    class ItemViewholder(val itemBinding: AdapterContactBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(mdl: VesselContactInfoEntity) {
            // Setting the model alone would update the views on the next frame.
            // executePendingBindings applies it at once.
            itemBinding.model = mdl
            itemBinding.executePendingBindings()
        }
    }
}

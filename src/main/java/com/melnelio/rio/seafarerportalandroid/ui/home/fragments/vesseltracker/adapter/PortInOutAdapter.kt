/*
 * Lists vessel port movement entries, one data-bound row per item, and reports row taps to a
 * PortInOutListener. On a tap, the adapter copies vesselType, imgUrl, vesselName, imo and
 * vesselObjectId from the tapped item into a PlanDtParcebleModel and hands it to the listener.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.databinding.ItemPortInboundOutboundBinding
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.model.PlanDtParcebleModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model.VesselPortInOutEntityItem

/**
 * The list is held as given and nothing here replaces it, so showing different data means building
 * a new adapter.
 */
class PortInOutAdapter(val data: List<VesselPortInOutEntityItem>, val portInOutListner: PortInOutListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val itemPortInOutBinding = DataBindingUtil.inflate<ItemPortInboundOutboundBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_port_inbound_outbound,
            parent,
            false
        )
        return PortInOutVH(itemPortInOutBinding)

    }

    override fun getItemCount(): Int {
        // An empty list yields zero rows.
        return if (!data.isNullOrEmpty()){
            data.size
        }else{
            0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val mdlObj = data[holder.adapterPosition]
        when (holder) {
            is PortInOutVH -> {
                holder.bind(mdlObj)
                holder.itemView.setOnClickListener(object :View.OnClickListener{
                    override fun onClick(view: View?) {
                        // Reads the item at the holder's position when the tap happens, not the
                        // one seen at bind time, so the copied fields follow the row the holder
                        // currently shows.
                        portInOutListner.onClicked(PlanDtParcebleModel(data[holder.adapterPosition].vesselType,data[holder.adapterPosition].imgUrl,data[holder.adapterPosition].vesselName,data[holder.adapterPosition].imo,data[holder.adapterPosition].vesselObjectId))
                    }

                })
            }
        }
    }


    class PortInOutVH(val itemPortInOutBinding: ItemPortInboundOutboundBinding) : RecyclerView.ViewHolder(itemPortInOutBinding.root) {
        fun bind(mdl: VesselPortInOutEntityItem) {

            itemPortInOutBinding.apply {
                this.model = mdl
                // Applies the model at once rather than on the next frame, so a recycled row does
                // not briefly show the previous item's values.
                this.executePendingBindings()
            }
        }
    }

    interface PortInOutListener {
        fun onClicked(planParcelmodel: PlanDtParcebleModel)
    }
}

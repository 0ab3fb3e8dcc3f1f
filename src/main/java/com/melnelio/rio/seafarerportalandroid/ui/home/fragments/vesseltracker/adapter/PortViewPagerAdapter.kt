/*
 * Supplies a fixed two-page pager of vessel lists split by movement direction. Each page inflates
 * a layout holding its own RecyclerView. On bind, the shared data is filtered by flag and a fresh
 * PortInOutAdapter and LinearLayoutManager are attached. Taps from that inner adapter are
 * forwarded unchanged to the PortIViewPagerListener.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.databinding.RecyclerPortInboundOutboundBinding
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.model.PlanDtParcebleModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model.VesselPortInOutEntityItem

class PortViewPagerAdapter(val context: Context, val data: List<VesselPortInOutEntityItem>, val portIViewPagerListener: PortIViewPagerListener) :
    RecyclerView.Adapter<PortViewPagerAdapter.PortAdapterVH>() {

    /**
     * Both fields are reassigned on every page bind, so they refer to whichever page was bound
     * last.
     */
    lateinit var manager: LinearLayoutManager
    lateinit var portInOutAdapter: PortInOutAdapter

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PortAdapterVH {

        val itemPortInOutBinding = DataBindingUtil.inflate<RecyclerPortInboundOutboundBinding>(
            LayoutInflater.from(parent.context),
            R.layout.recycler_port_inbound_outbound,
            parent,
            false
        )

        return PortAdapterVH(itemPortInOutBinding)

    }

    override fun getItemCount(): Int {
        // Always two pages: position 0 for inbound and 1 for outbound.
        return 2
    }

    override fun onBindViewHolder(holder: PortAdapterVH, position: Int) {
        if (position == 0) {
            // The match is case-sensitive, so an item flagged "in", or with anything other than
            // exactly IN or OUT, appears on neither page.
            val filterInList = data.filter { it.flag.equals("IN") }
            manager = LinearLayoutManager(holder.itemView.context)
            holder.binding.portRV.apply {
                layoutManager = manager
            }
            // A new inner adapter is built on each bind, so rebinding a page picks up the current
            // contents of data.
            portInOutAdapter = PortInOutAdapter(filterInList, object : PortInOutAdapter.PortInOutListener {
                override fun onClicked(planParcelmodel: PlanDtParcebleModel) {
                    portIViewPagerListener.onClicked(planParcelmodel)

                }

            })
            holder.binding.portRV.adapter = portInOutAdapter
        } else {
            val filterOutList = data.filter { it.flag.equals("OUT") }
            manager = LinearLayoutManager(holder.itemView.context)
            holder.binding.portRV.apply {
                layoutManager = manager
            }
            portInOutAdapter = PortInOutAdapter(filterOutList, object : PortInOutAdapter.PortInOutListener {
                override fun onClicked(planParcelmodel: PlanDtParcebleModel) {
                    portIViewPagerListener.onClicked(planParcelmodel)

                }

            })
            holder.binding.portRV.adapter = portInOutAdapter
        }
    }

    class PortAdapterVH(val binding: RecyclerPortInboundOutboundBinding) : RecyclerView.ViewHolder(binding.root) {
    }

    interface PortIViewPagerListener {
        fun onClicked(planParcelmodel: PlanDtParcebleModel)

    }
}

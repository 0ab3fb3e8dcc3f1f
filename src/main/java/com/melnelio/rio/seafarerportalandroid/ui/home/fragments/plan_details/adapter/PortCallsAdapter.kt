/*
 * Renders a vessel's port calls as a vertical timeline in a RecyclerView, with one of three row
 * layouts chosen from each entry's flag. getItemViewType maps the flag to a view type, and
 * onCreateViewHolder inflates the matching binding. onBindViewHolder first rewrites the entry's
 * arrival timestamps into display text, then hides the connector above the first row and below the
 * last, and binds. The timestamp helpers change the entry objects in place, so the shared list
 * holds the formatted strings once a row has been bound.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.databinding.AdapterPortCalls2Binding
import com.melnelio.rio.seafarerportalandroid.databinding.AdapterPortCalls3Binding
import com.melnelio.rio.seafarerportalandroid.databinding.AdapterPortCallsBinding
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.model.PortCallsInfoEntity

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.TimeZone

class PortCallsAdapter(val data: List<PortCallsInfoEntity>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set once from the list size at construction. The last-row checks in onBindViewHolder compare
     * against this value rather than data.size.
     */
    var dataSize = data.size

    // Completed/previous calls use layout 0, the current call 1, future calls 2
    override fun getItemViewType(position: Int): Int {
        val mdata = data[position]
        // Flags other than the four listed keep this default of 0 and use the completed-call
        // layout.
        var type = 0
        if (mdata.flag == "COM" || mdata.flag == "PRE") {
            type = 0
        } else if (mdata.flag == "CUR") {
            type = 1
        } else if (mdata.flag == "FUR") {
            type = 2
        }
        return type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            val itemBinding = DataBindingUtil.inflate<AdapterPortCallsBinding>(
                LayoutInflater.from(parent.context),
                R.layout.adapter_port_calls, parent, false
            )
            return ItemViewholder(itemBinding)
        }
        if (viewType == 1) {
            val itemBinding2 = DataBindingUtil.inflate<AdapterPortCalls2Binding>(
                LayoutInflater.from(parent.context),
                R.layout.adapter_port_calls_2, parent, false
            )
            return ItemViewholder2(itemBinding2)
        } else {
            val itemBinding3 = DataBindingUtil.inflate<AdapterPortCalls3Binding>(
                LayoutInflater.from(parent.context),
                R.layout.adapter_port_calls_3, parent, false
            )
            return ItemViewholder3(itemBinding3)
        }
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == 0) {
            val mdata = data[holder.adapterPosition]
            // Both conversions run before bind so the binding reads the formatted text. They touch
            // different fields, so their order does not matter.
            timeConverToUTC(mdata)
            timeConvertToLocal(mdata)
            // line1 and line2 are the connectors above and below the row's node. With three
            // entries, position 0 hides line1, position 2 hides line2, and position 1 shows both.
            // A single entry hides both.
            if (position == 0) {
                (holder as ItemViewholder).itemBinding.line1.visibility = View.INVISIBLE
            } else {
                (holder as ItemViewholder).itemBinding.line1.visibility = View.VISIBLE
            }
            if (dataSize - 1 == position) {
                holder.itemBinding.line2.visibility = View.INVISIBLE
            } else {
                holder.itemBinding.line2.visibility = View.VISIBLE
            }
            holder.bind(mdata)
        } else if (holder.itemViewType == 1) {
            val mdata = data[holder.adapterPosition]
            timeConverToUTC(mdata)
            timeConvertToLocal(mdata)
            if (position == 0) {
                (holder as ItemViewholder2).itemBinding2.line1.visibility = View.INVISIBLE
            } else {
                (holder as ItemViewholder2).itemBinding2.line1.visibility = View.VISIBLE
            }
            if (dataSize - 1 == position) {
                holder.itemBinding2.line2.visibility = View.INVISIBLE
            } else {
                holder.itemBinding2.line2.visibility = View.VISIBLE
            }
            holder.bind(mdata)
        } else if (holder.itemViewType == 2) {
            val mdata = data[holder.adapterPosition]
            timeConverToUTC(mdata)
            timeConvertToLocal(mdata)
            if (position == 0) {
                (holder as ItemViewholder3).itemBinding3.line1.visibility = View.INVISIBLE
            } else {
                (holder as ItemViewholder3).itemBinding3.line1.visibility = View.VISIBLE
            }
            if (dataSize - 1 == position) {
                holder.itemBinding3.line2.visibility = View.INVISIBLE
            } else {
                holder.itemBinding3.line2.visibility = View.VISIBLE
            }

            holder.bind(mdata)
        }
    }

    class ItemViewholder(val itemBinding: AdapterPortCallsBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(mdl: PortCallsInfoEntity) {
            itemBinding.model = mdl
            itemBinding.executePendingBindings()
        }

    }

    class ItemViewholder2(val itemBinding2: AdapterPortCalls2Binding) :
        RecyclerView.ViewHolder(itemBinding2.root) {
        fun bind(mdl: PortCallsInfoEntity) {
            itemBinding2.model = mdl
            itemBinding2.executePendingBindings()
        }
    }

    class ItemViewholder3(val itemBinding3: AdapterPortCalls3Binding) :
        RecyclerView.ViewHolder(itemBinding3.root) {
        fun bind(mdl: PortCallsInfoEntity) {
            itemBinding3.model = mdl
            itemBinding3.executePendingBindings()
        }
    }

    // Current and future calls show the ETA, all others the ATA
    fun timeConverToUTC(data: PortCallsInfoEntity) {
        // A ParseException from text that does not match the source pattern is swallowed and
        // leaves the field unchanged. This includes text already formatted by an earlier bind of
        // the same entry.
        try {
            if (data.flag == "CUR" || data.flag == "FUR") {
                // Reshapes yyyy-MM-dd'T'HH:mm:ss into dd-MMM-yyyy HH:mm and appends " UTC". Both
                // formats use the device's default time zone, so the hour and minute stay as
                // received. The month abbreviation follows the default locale.
                val sourceFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                val destinationFormat = SimpleDateFormat("dd-MMM-yyyy HH:mm")
                // An empty field is skipped. Without this check, parse would throw, the exception
                // would be caught, and the field would still stay empty.
                if (data.eta != "") {
                    data.eta = destinationFormat.format(sourceFormat.parse(data.eta)) + " UTC"
                }
            } else {
                val sourceFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                val destinationFormat = SimpleDateFormat("dd-MMM-yyyy HH:mm")
                if (data.ata != "") {
                    data.ata = destinationFormat.format(sourceFormat.parse(data.ata)) + " UTC"
                }
            }
        } catch (e: ParseException) {
        }

    }

    /**
     * Gives the local-time fields the same reshaping with a " (Local)" suffix. Setting the source
     * zone to the default matches the zone the destination format already uses, so the clock time
     * is not shifted. A ParseException is swallowed the same way, leaving the field as it was.
     */
    fun timeConvertToLocal(data: PortCallsInfoEntity) {
        try {
            if (data.flag == "CUR" || data.flag == "FUR") {
                val sourceFormat2 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                sourceFormat2.timeZone = TimeZone.getDefault();
                val destinationFormat2 = SimpleDateFormat("dd-MMM-yyyy HH:mm")
                if (data.etaLocal != "") {
                    data.etaLocal = destinationFormat2.format(sourceFormat2.parse(data.etaLocal)) + " (Local)"
                }
            } else {
                val sourceFormat2 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                sourceFormat2.timeZone = TimeZone.getDefault();
                val destinationFormat2 = SimpleDateFormat("dd-MMM-yyyy HH:mm")
                if (data.ataLocal != "") {
                    data.ataLocal = destinationFormat2.format(sourceFormat2.parse(data.ataLocal)) + " (Local)"
                }
            }
        } catch (e: ParseException) {
        }
    }
}

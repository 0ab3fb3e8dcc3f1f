/*
 * Shows NotificationEntity rows in a RecyclerView through data binding, lets a text filter narrow
 * the rows by message type, and runs a selection mode driven by taps and long presses. Rows are
 * always read from tempData, which starts as the same list as data and is replaced by the filter's
 * results. Each tap or long press is reported to itemClicked with a code: 0 for a plain tap, and 1
 * or 2 while selecting, depending on the row's BACKGROUND flag.
 */
package com.melnelio.rio.seafarerportalandroid.ui.notifications.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.databinding.NotificationViewBinding
import com.melnelio.rio.seafarerportalandroid.interfaces.RvItemClicked
import com.melnelio.rio.seafarerportalandroid.ui.notifications.model.NotificationEntity

import java.util.ArrayList

class NotificationRecycleAdapter(val data: ArrayList<NotificationEntity>,val itemClicked: RvItemClicked) : RecyclerView.Adapter<NotificationRecycleAdapter.ViewHolder>(),
    Filterable
{
    // True while in selection mode: the first long press sets it, and it is cleared once no
    // visible row has BACKGROUND set.
    var isLongPressed:Boolean = false
    var tempData:ArrayList<NotificationEntity>  = ArrayList()

    init
    {
       // Points at data itself, so both names share one list until a filter publishes a different
       // one.
       tempData = data
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder
    {
        // create a new view
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val binding = DataBindingUtil.inflate<NotificationViewBinding>(
            layoutInflater,
            R.layout.notification_view,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    class ViewHolder(val mBinding:NotificationViewBinding) : RecyclerView.ViewHolder(mBinding.root)
    {
        fun bind(mdata: NotificationEntity)
        {
            mBinding.model = mdata
            // Applies the model to the views at once, so a recycled row does not show the previous
            // item's values.
            mBinding.executePendingBindings()
        }
    }

    override fun getItemCount()= if(tempData.isNotEmpty()) tempData.size else 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int)
    {
        val mdata = tempData[position]
        holder.bind(mdata)

        // Listeners are set again on every bind so each lambda captures the item now at this
        // position.
        holder.itemView.findViewById<ConstraintLayout>(R.id.constraintLayout).setOnClickListener {
            if(!isLongPressed)
            {
                itemClicked.iclicked(0,it,mdata)
            }
            else{
                // In selection mode, a row with BACKGROUND set reports 2 and any other row reports
                // 1.
                if(mdata.BACKGROUND)
                {
                    itemClicked.iclicked(2,it,mdata)
                    val v = tempData.filter { e-> e.BACKGROUND }
                    // This check runs after the callback, so it sees whatever BACKGROUND values
                    // the callback leaves behind.
                    if(v.isEmpty()) isLongPressed = false
                }
                else{
                    itemClicked.iclicked(1,it,mdata)
                }
            }
        }

        holder.itemView.findViewById<ConstraintLayout>(R.id.constraintLayout)
            .setOnLongClickListener {
                if(isLongPressed)
                {
                    if(mdata.BACKGROUND)
                    {
                        itemClicked.iclicked(2,it,mdata)
                        val v = tempData.filter { e-> e.BACKGROUND }
                        if(v.isEmpty()) isLongPressed = false
                    }
                    else{
                        itemClicked.iclicked(1,it,mdata)
                    }
                }
                else{
                    // The first long press enters selection mode and reports the row with code 1.
                    isLongPressed = true
                    itemClicked.iclicked(1,it,mdata)
                }
                // Returning true consumes the long press.
                true
            }
    }

    override fun getFilter(): Filter
    {
        return object : Filter()
        {
            /**
             * Android runs this on a worker thread and publishResults on the UI thread.
             */
            override fun performFiltering(constraint: CharSequence?):FilterResults
            {
                val filtered: ArrayList<NotificationEntity>
                // A null constraint throws, and an empty one restores the full data list.
                if(constraint == null) throw NullPointerException()
                else if(constraint.isEmpty()) filtered = data
                else
                {
                    val y=ArrayList<NotificationEntity>()

                    data.forEach {
                        // Case-insensitive substring match, so the constraint "ale" keeps a row
                        // whose MSG_TYPE is "ALERT".
                        if(it.MSG_TYPE.lowercase().contains(constraint.toString().lowercase()))
                            y.add(it)
                    }
                    filtered = y
                }
                val result = FilterResults()
                result.values = filtered
                return result
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?)
            {
                // Replaces the visible list and redraws every row.
                tempData = results?.values as ArrayList<NotificationEntity>
                notifyDataSetChanged()
            }
        }
    }
}

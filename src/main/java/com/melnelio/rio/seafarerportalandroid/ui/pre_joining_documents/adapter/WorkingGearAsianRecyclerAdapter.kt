/*
 * Shows coverall sizes as tappable size labels and marks each one as selected or not from that
 * item's own background flag. onCreateViewHolder inflates a data-bound row. onBindViewHolder puts
 * the item into the binding, picks the border and wires the tap, which passes position, view and
 * item to the onAsianClickListner supplied by the caller. The adapter never changes the flag
 * itself, so a new selection shows only after the data changes and the row is bound again.
 */
package com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView
import com.melnelio.rio.seafarerportalandroid.databinding.WorkingGearViewBinding
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model.CoverallSize

class WorkingGearAsianRecyclerAdapter(
    val data: ArrayList<CoverallSize>,
    val itemClicked: WorkingGearAsianRecyclerAdapter.onAsianClickListner
) :
    RecyclerView.Adapter<WorkingGearAsianRecyclerAdapter.ViewHolder>() {

    //OnCreateViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val mBinding = DataBindingUtil.inflate<WorkingGearViewBinding>(
            LayoutInflater.from(parent.context), R.layout.working_gear_view, parent, false)
        return ViewHolder(mBinding)
    }

    //getItemCount
    override fun getItemCount() = if (data.isNotEmpty()) {
        data.size
    } else {
        0
    }

    //OnBinding
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val mData = data[position]

        //bind
        holder.bind(mData)

        // Only the exact string "true" selects; null, "false" or "TRUE" all give the grey border.
        if(mData.background == "true")
        {
            //for Bg Selection
            holder.mBinding.tvSize.setBackgroundResource(R.drawable.circular_blue_border)
        }else{
            //for Bg Selection
            holder.mBinding.tvSize.setBackgroundResource(R.drawable.circular_grey_border)
        }

        //onCLickListner
        val itemView = holder.itemView
        itemView.findViewById<CustomTextView>(R.id.tvSize)
            .setOnClickListener {
                // The position is read when the tap happens, so it follows later moves; it is
                // RecyclerView.NO_POSITION (-1) if the row was removed before the tap.
                itemClicked.onAsianClick(holder.adapterPosition,
                it, mData)
        }
    }

    //ViewHolder
    class ViewHolder(val mBinding: WorkingGearViewBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(mdata: CoverallSize) {
            mBinding.model = mdata
            // Applies the model to the views now rather than on the next frame, so a recycled row
            // does not briefly show the previous item.
            mBinding.executePendingBindings()
        }
    }

    // user define interface
    interface onAsianClickListner {
        fun onAsianClick(position: Int, click: View, mData: CoverallSize)
    }
}

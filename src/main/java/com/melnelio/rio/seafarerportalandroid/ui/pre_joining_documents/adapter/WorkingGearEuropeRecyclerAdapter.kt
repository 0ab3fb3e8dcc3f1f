/*
 * Lists coverall sizes in one data-bound row layout per item, each wrapped by ViewHolder. On every
 * bind the item goes into the binding first, then the size label gets a blue or grey round border
 * from the item's background string, and then a tap on that label is forwarded to the
 * onEuropeClickListner given to the constructor. Which size counts as chosen lives only in the
 * data list, which the adapter reads but never edits.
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

class WorkingGearEuropeRecyclerAdapter(val data: ArrayList<CoverallSize>,
    val itemClicked: WorkingGearEuropeRecyclerAdapter.onEuropeClickListner
) :
    RecyclerView.Adapter<WorkingGearEuropeRecyclerAdapter.ViewHolder>() {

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

        // Both branches set a drawable so that a reused view cannot keep the border of the item it
        // showed before; for example, an item with background "false" always ends up grey.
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
                // Passes the clicked view and the item captured at bind time together with the
                // holder's current position, which may differ from the bind-time position after
                // the list shifts.
                itemClicked.onEuropeClick(
                    holder.adapterPosition,
                    it, mData
                )
            }

    }

    //ViewHolder
    class ViewHolder(val mBinding: WorkingGearViewBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(mdata: CoverallSize) {
            mBinding.model = mdata
            mBinding.executePendingBindings()
        }
    }

    interface onEuropeClickListner {
        fun onEuropeClick(position: Int, click: View, mData: CoverallSize)
    }
}

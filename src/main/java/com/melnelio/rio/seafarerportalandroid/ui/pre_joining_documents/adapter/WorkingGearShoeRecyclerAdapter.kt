/*
 * Shows shoe sizes as circular labels, one data-bound row per ShoeCategory. The flow matches the
 * coverall lists: the binding gets the item, the label border shows whether the item's background
 * string is "true", and tapping the label calls onShoeClick with the holder's current position,
 * the label and the item. Whatever reacts to the tap must update the items' flags and trigger a
 * rebind for the highlight to move, because the adapter only reads the flag.
 */
package com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView
import com.melnelio.rio.seafarerportalandroid.databinding.WorkingGearShoeViewBinding
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model.ShoeCategory

class WorkingGearShoeRecyclerAdapter(
    val data: ArrayList<ShoeCategory>,
    val itemClicked: WorkingGearShoeRecyclerAdapter.onShoeClickListner
) :
    RecyclerView.Adapter<WorkingGearShoeRecyclerAdapter.ViewHolder>() {

    //OnCreateViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The root of this binding becomes the holder's itemView, which the click wiring below
        // searches for tvSize.
        val mBinding = DataBindingUtil.inflate<WorkingGearShoeViewBinding>(
            LayoutInflater.from(parent.context), R.layout.working_gear_shoe_view, parent, false)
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

        //for bind
        holder.bind(mData)

        // The border is set after bind(), so this drawable wins over any background the binding
        // applies to tvSize.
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
                // A tap that arrives after the row left the list reports position -1
                // (RecyclerView.NO_POSITION), which the listener must allow for before indexing.
                itemClicked.onShoeClick(
                    holder.adapterPosition,
                    it, mData
                )
            }

    }

    //ViewHolder
    class ViewHolder(val mBinding: WorkingGearShoeViewBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(mdata: ShoeCategory) {
            mBinding.model = mdata
            // Forces the bound values onto the views at once, so the row is correct before it is
            // drawn.
            mBinding.executePendingBindings()
        }
    }

    // user define interface
    interface onShoeClickListner {
        fun onShoeClick(position: Int, click: View, mData: ShoeCategory)
    }
}

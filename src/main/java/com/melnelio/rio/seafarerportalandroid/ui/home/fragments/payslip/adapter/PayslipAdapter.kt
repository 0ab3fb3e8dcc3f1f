/*
 * Lists payslip downloads in a RecyclerView that mixes heading rows and file rows, each row backed
 * by one DownloadEntity from data. getItemViewType maps isheading to type 2 and anything else to
 * type 1, onCreateViewHolder inflates the matching data-binding layout, and onBindViewHolder binds
 * the entity. For file rows it also forwards taps to the RvItemClicked callback. The adapter reads
 * the list as given and never changes it.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.databinding.HeadingPayslipItemBinding
import com.melnelio.rio.seafarerportalandroid.databinding.PayslipItemBinding
import com.melnelio.rio.seafarerportalandroid.interfaces.RvItemClicked
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.model.DownloadEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.model.PayslipEntity

class PayslipAdapter(val data: List<DownloadEntity>, val itemClicked: RvItemClicked) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        if (viewType == 1) {
            val itemdata = DataBindingUtil.inflate<PayslipItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.payslip_item,
                parent,
                false
            )
            return PayslipViewholder(itemdata)

        } else if (viewType == 2) {
            val itemdata = DataBindingUtil.inflate<HeadingPayslipItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.heading_payslip_item,
                parent,
                false
            )
            return HeadingitemHolder(itemdata)
        }
        else {
            val itemdata = DataBindingUtil.inflate<HeadingPayslipItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.heading_payslip_item,
                parent,
                false
            )
            return HeadingitemHolder(itemdata)
        }
    }

    override fun getItemCount(): Int {
        // Same result as data.size, since an empty list has size 0.
        return if (data.isNotEmpty()) {
            data.size
        } else {
            0
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (data[position].isheading){
            2
        }else{
            1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The entity is looked up by holder.adapterPosition instead of the position argument. The
        // click handlers below read adapterPosition again at tap time, so they report where the
        // row sits then.
        val mdata = data[holder.adapterPosition]
        if (holder.itemViewType == 1) {
            (holder as PayslipViewholder).bind(mdata)
            holder.itemView.setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View) {
                    itemClicked.iclicked(holder.adapterPosition,v,mdata)
                }
            })
            // A view keeps one click listener, so this one replaces the listener set just above. A
            // tap on the row reports a PayslipEntity built from the row, with Month and Year
            // joined by a single space into one label.
            holder.itemView.setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View) {
                    itemClicked.iclicked(holder.adapterPosition,v,PayslipEntity(mdata.FileName,mdata.Attachment_Modified_On,mdata.Month+" "+mdata.Year,mdata.FileUrl))
                }
            })
            // The comment icon inside the row has its own listener and reports the DownloadEntity
            // itself rather than a PayslipEntity.
            holder.itemView.findViewById<AppCompatImageView>(R.id.comment).setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View) {
                    itemClicked.iclicked(holder.adapterPosition,v,mdata)
                }

            })

        } else if (holder.itemViewType == 2) {
            (holder as HeadingitemHolder).bind(mdata)
        }

    }

    /**
     * Both holders set the binding model and call executePendingBindings, so the views are filled
     * during binding, not on the next frame.
     */
    class PayslipViewholder(val payslipItemBinding: PayslipItemBinding) : RecyclerView.ViewHolder(payslipItemBinding.root) {
        fun bind(mdl: DownloadEntity) {
            payslipItemBinding.model = mdl
            payslipItemBinding.executePendingBindings()

        }

    }

    class HeadingitemHolder(val binding: HeadingPayslipItemBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(mdl: DownloadEntity) {
            binding.model = mdl
            binding.executePendingBindings()

        }

    }
}

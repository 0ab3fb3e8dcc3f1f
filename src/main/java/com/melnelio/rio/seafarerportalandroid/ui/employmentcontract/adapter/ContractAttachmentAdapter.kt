/*
 * Lists contract attachments by file name and reports a tap on a row to the RvItemClicked passed
 * in by the owner. onCreateViewHolder inflates each row through data binding. onBindViewHolder
 * then fills in the name and the click handler by looking up views on the row by id. getItemCount
 * follows the size of the list given at construction.
 */
package com.melnelio.rio.seafarerportalandroid.ui.employmentcontract.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView
import com.melnelio.rio.seafarerportalandroid.databinding.ContractAttachmentRowBinding
import com.melnelio.rio.seafarerportalandroid.ui.employmentcontract.model.Attachment

class ContractAttachmentAdapter(val context: Context,val data:List<Attachment>,val itemClicked:RvItemClicked):RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding1: ContractAttachmentRowBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.contract_attachment_row, parent, false)
        return ItemViewholder1(itemBinding1)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val mdl = data[holder.adapterPosition]
        holder.itemView.apply{
            val myCoursesId = findViewById<CustomTextView>(R.id.attachmentTxt)
            myCoursesId.text = mdl.fileName
            val linLayout = findViewById<LinearLayout>(R.id.linLayout)
            linLayout.setOnClickListener {
                // The listener keeps the position from this bind call and the attachment read
                // above, so the callback gets the values the row had when it was bound.
                itemClicked.iclicked(position,it,mdl)
            }
        }
    }
    class ItemViewholder1(val itemBinding1: ContractAttachmentRowBinding) : RecyclerView.ViewHolder(itemBinding1.root)
        {
            fun bind(mdl:Attachment)
            {
                itemBinding1.model=mdl
                itemBinding1.executePendingBindings()
            }
        }


    override fun getItemViewType(position: Int): Int {
        // Returning the position makes every row its own view type, so a holder is reused only for
        // the same position. With 3 attachments, the types are 0, 1 and 2.
        return position
    }

    override fun getItemCount(): Int {
        return data.size
    }
    interface RvItemClicked
    {
        fun iclicked(pos:Int,view:View,attachment: Attachment)
    }
}

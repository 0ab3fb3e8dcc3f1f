/*
 * Shows one row per group of DocumentEntity objects. Each row binds the group's first document
 * together with a Count that holds the number of further documents in the group and a display
 * label for the group's Doctype. The type label turns red when any document in the group has
 * IsExpired "Y". Otherwise it uses the colors the holder captured from its layout when it was
 * created. A tap reports the holder's adapter position, the view and the group's first document to
 * RvItemClicked.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewBold
import com.melnelio.rio.seafarerportalandroid.databinding.DocumentsViewBinding
import com.melnelio.rio.seafarerportalandroid.interfaces.RvItemClicked
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.Count
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DocumentEntity

class DocumentsRecyclerAdapter(val data: ArrayList<List<DocumentEntity>>, val itemClicked: RvItemClicked)
    : RecyclerView.Adapter<DocumentsRecyclerAdapter.DocumentsitemViewholder>(){
     /**
      * Each bind creates a new Count, so rows never share one instance; this field only keeps the
      * most recently bound row's value.
      */
     var count: Count = Count("0","")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentsitemViewholder
    {
        val binding = DataBindingUtil.inflate<DocumentsViewBinding>(LayoutInflater.from(parent.context),R.layout.documents_view,parent,false)
        return DocumentsitemViewholder(binding)
    }

    override fun getItemCount(): Int {
        return if(data.isNotEmpty()) data.size else 0
    }

    override fun onBindViewHolder(holder: DocumentsitemViewholder, position: Int) {
        val mdata = data[position]
        // Recycled holders may still be red from an expired group, so the default colors are
        // restored before the expiry check.
        holder.itemView.findViewById<CustomTextViewBold>(R.id.tv_DocumentType).setTextColor(holder.defaultTypeColors)
        // The label ends up red if at least one document in the group is expired, whatever their
        // number.
        mdata.filter {it.IsExpired=="Y"}.forEach {
            holder.itemView.findViewById<CustomTextViewBold>(R.id.tv_DocumentType).setTextColor(Color.parseColor("#FFE33A3E"))
        }
        // The count excludes the document being shown: a group of 3 gives "2". Each group must be
        // non-empty, because mdata[0] is read below.
        count = Count((mdata.size-1).toString(), "")
        // A doctype not listed here leaves count.docType empty.
        when (mdata[0].Doctype) {
            "OTHERS" -> count.docType = "Others"
            "TRAVEL" -> count.docType = "Travel Id"
            "LICENCE" -> count.docType = "License"
            "MEDICAL" -> count.docType = "Medicals"
            "COURSE" -> count.docType = "Training Course"

        }
        holder.bind(mdata[0],count)
        // adapterPosition is read when the tap happens, not when the row was bound.
        holder.itemView.findViewById<ConstraintLayout>(R.id.constraintLayout).setOnClickListener {
                itemClicked.iclicked(holder.adapterPosition,it,mdata[0])}
    }

    class DocumentsitemViewholder(val mBinding: DocumentsViewBinding): RecyclerView.ViewHolder(mBinding.root) {
        /**
         * Captured once, before any bind can turn the label red, so it keeps the layout's own
         * color state list for restoring.
         */
        val defaultTypeColors = mBinding.root.findViewById<CustomTextViewBold>(R.id.tv_DocumentType).textColors

        fun bind(mdata: DocumentEntity, count: Count) {
            mBinding.model = mdata
            mBinding.count = count
            mBinding.executePendingBindings()
        }
    }

}

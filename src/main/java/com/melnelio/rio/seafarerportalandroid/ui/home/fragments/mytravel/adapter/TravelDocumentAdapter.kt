/*
 * A RecyclerView adapter that lists TravelAttachment items through data binding and marks the ones
 * that have a stored file. On each bind it reads every TravelDocumentAttachmentDb record from an
 * ObjectBox box. It shows imageView7 when a record's attachmentId equals the item's Id and that
 * record's file is non-empty. Taps pass the tapped item to the TravelDocClickListener supplied to
 * the constructor. The box is fetched once, when the adapter is built, and reused for every bind.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.databinding.AdapterTravelDocumentBinding
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model.TravelAttachment
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model.TravelDocumentAttachmentDb
import io.objectbox.Box

class TravelDocumentAdapter(
    val data: List<TravelAttachment>,
    val mTravelDocClickListener: TravelDocClickListener
) : RecyclerView.Adapter<TravelDocumentAdapter.itemViewholder>() {

    /**
     * Callback that receives the attachment of the row the user tapped.
     */
    interface TravelDocClickListener {
        fun travelDocOnClick(travelAttachment : TravelAttachment)
    }

    /**
     * Looked up once at construction and queried again on every bind.
     */
    private var obj : Box<TravelDocumentAttachmentDb> = ObjectBox.get().boxFor(
        TravelDocumentAttachmentDb::class.java)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): itemViewholder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val mAdapterTravelDocumentBinding: AdapterTravelDocumentBinding =
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.adapter_travel_document,
                parent,
                false
            )
        return itemViewholder(mAdapterTravelDocumentBinding)
    }

    /**
     * return total number of items for RecyclerView
     */
    override fun getItemCount(): Int {
        return if (this.data.isNotEmpty()) this.data.size else 0
    }

    override fun onBindViewHolder(holder: itemViewholder, position: Int) {
        val mdata = this.data[holder.adapterPosition]
        holder.bind(mdata)
        // Reads every stored attachment on each bind and matches it by attachmentId against the
        // item id. If nothing matches, the icon stays invisible.
        holder.mAdapterTravelDocumentBinding.imageView7.visibility = View.INVISIBLE
        // The loop never breaks, so when several records match, the last one decides. For example,
        // matching records with file "a" and then "" leave the icon INVISIBLE.
        for (attachmentDoc in obj.all) {
            if (attachmentDoc.attachmentId == mdata.Id) {
                // A matching record whose file is null throws a NullPointerException here.
                if (attachmentDoc.file!!.isNotEmpty()) {
                    holder.mAdapterTravelDocumentBinding.imageView7.visibility =
                        View.VISIBLE
                } else {
                    holder.mAdapterTravelDocumentBinding.imageView7.visibility =
                        View.INVISIBLE
                }
            }
        }




        // The item is read by its adapter position at tap time, so the callback gets whatever item
        // currently fills that row.
        holder.itemView.setOnClickListener {

            mTravelDocClickListener.travelDocOnClick(data[holder.adapterPosition])
        }

    }

    /**
     * The holder exposes its binding so onBindViewHolder can reach imageView7 directly.
     */
    class itemViewholder(val mAdapterTravelDocumentBinding: AdapterTravelDocumentBinding) :
        RecyclerView.ViewHolder(mAdapterTravelDocumentBinding.root) {
        /**
         * Sets the row's model and applies it at once, so the views show the values before layout.
         */
        fun bind(mdl: TravelAttachment) {
            mAdapterTravelDocumentBinding.model = mdl
            mAdapterTravelDocumentBinding.executePendingBindings()
        }
    }
}

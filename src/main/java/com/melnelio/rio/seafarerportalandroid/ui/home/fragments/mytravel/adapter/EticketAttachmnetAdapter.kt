/*
 * RecyclerView adapter that binds Attachment items into adapter_attachment_item_view rows and
 * forwards taps to ETicketAttachmentClickListener. On each bind it also scans every AttachmentDb
 * row in ObjectBox. That scan decides whether the row's imageView7 indicator is shown, so the
 * indicator reflects what is stored locally when the row is bound.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.databinding.AdapterAttachmentItemViewBinding
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model.Attachment
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model.AttachmentDb
import io.objectbox.Box

class EticketAttachmnetAdapter(
    val data: List<Attachment>,
    val eTicketAttachmentClickListener: ETicketAttachmentClickListener
) : RecyclerView.Adapter<EticketAttachmnetAdapter.itemViewholder>() {
    /**
     * The box handle is obtained once when the adapter is built. Its contents are re-read with
     * obj.all on every bind, so files saved later show up when a row is rebound.
     */
    private val obj: Box<AttachmentDb> =
        ObjectBox.get().boxFor(AttachmentDb::class.java)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): itemViewholder {
        val adapterETicketBinding: AdapterAttachmentItemViewBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.adapter_attachment_item_view,
                parent,
                false
            )
        return itemViewholder(adapterETicketBinding)
    }

    override fun getItemCount(): Int {
        return if (!data.isEmpty()) data.size else 0
    }

    override fun onBindViewHolder(holder: itemViewholder, position: Int) {
        val attachment = data[holder.adapterPosition]
        holder.bind(attachment)
        // Show the indicator only when a stored file with content exists for this attachment
        holder.adapterETicketBinding.imageView7.visibility = View.INVISIBLE
        // Every stored row is checked, not just the first match. If several rows share
        // attachment.Id, the last one decides: a non-empty file followed by an empty one leaves
        // the indicator invisible.
        for (attachmentDb in obj.all) {
            if (attachmentDb.attachmentId == attachment.Id) {
                if (attachmentDb.file!!.size != 0) {
                    holder.adapterETicketBinding.imageView7.visibility = View.VISIBLE
                } else {
                    holder.adapterETicketBinding.imageView7.visibility = View.INVISIBLE
                }
            }
        }
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Reads the list at adapterPosition when tapped rather than capturing attachment,
                // so the reported item follows the holder's current position.
                eTicketAttachmentClickListener.eTicketOnClick(data[holder.adapterPosition])
            }
        })
    }

    interface ETicketAttachmentClickListener {
        fun eTicketOnClick(attachment: Attachment)
    }

    class itemViewholder(val adapterETicketBinding: AdapterAttachmentItemViewBinding) :
        RecyclerView.ViewHolder(adapterETicketBinding.root) {
        fun bind(mdl: Attachment) {
            adapterETicketBinding.model = mdl
            adapterETicketBinding.executePendingBindings()
        }

    }
}

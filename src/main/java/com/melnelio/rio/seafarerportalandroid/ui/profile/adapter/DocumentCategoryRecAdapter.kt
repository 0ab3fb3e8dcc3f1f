/*
 * Shows a mixed list of headings and documents from one ArrayList of DocumentEntity, choosing the
 * row layout from each item's isHeader flag. Heading rows only bind the item to their layout.
 * Document rows also set, on every bind, the name colour, the expired label, a one-time blink and
 * the click and long-press handlers.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewBold
import com.melnelio.rio.seafarerportalandroid.databinding.AllDocumentsViewBinding
import com.melnelio.rio.seafarerportalandroid.databinding.HeadingItemDocBinding
import com.melnelio.rio.seafarerportalandroid.interfaces.RvItemClicked
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DocumentEntity

/**
 * The documents of every type, each type after its heading row. A tap on a document goes to
 * itemClicked with code 0 and a long press with code 1, with the document of the row.
 */
class DocumentCategoryRecAdapter(val data: ArrayList<DocumentEntity>, val itemClicked: RvItemClicked)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The view type chosen here is the one onCreateViewHolder receives, so both must use the same
     * HEADING and DOCUMENT values.
     */
    override fun getItemViewType(position: Int): Int {
        return if (data[position].isHeader) HEADING else DOCUMENT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == HEADING)
            HeadingViewholder(DataBindingUtil.inflate(inflater, R.layout.heading_item_doc, parent, false))
        else
            DocumentViewholder(DataBindingUtil.inflate(inflater, R.layout.all_documents_view, parent, false))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val mdata = data[position]
        if (holder is HeadingViewholder) {
            holder.bind(mdata)
            return
        }
        (holder as DocumentViewholder).bind(mdata)
        // The server marks an expired document with its colour; the label says it in words.
        if (mdata.ColorCode != "")
            // ColorCode must be a string Color.parseColor accepts, such as #D32F2F, or the call
            // throws IllegalArgumentException. The else branch puts back the layout's colour, so a
            // recycled row does not keep another document's colour.
            holder.itemView.findViewById<CustomTextViewBold>(R.id.tvDocumentName).setTextColor(Color.parseColor(mdata.ColorCode))
        else
            holder.itemView.findViewById<CustomTextViewBold>(R.id.tvDocumentName).setTextColor(holder.defaultTextColors)
        holder.itemView.findViewById<View>(R.id.tvExpired).visibility = if (mdata.IsExpired == "Y") View.VISIBLE else View.GONE
        // A document opened from a notification blinks once.
        if (mdata.isFade) {
            // Clearing the flag before the animation makes the blink happen once: a later rebind,
            // as when the row scrolls back into view, finds it false.
            mdata.isFade = false
            holder.itemView.startAnimation(AlphaAnimation(0.2f, 1f).apply { duration = 800 })
        }
        // The listeners are set again on every bind so they capture the item now shown in this
        // recycled row.
        holder.itemView.findViewById<ConstraintLayout>(R.id.constraintLayout).setOnClickListener {
            itemClicked.iclicked(0, it, mdata)
        }
        holder.itemView.findViewById<ConstraintLayout>(R.id.constraintLayout).setOnLongClickListener {
            itemClicked.iclicked(1, it, mdata)
            // Returning true consumes the long press so no click follows it.
            true
        }
    }

    class HeadingViewholder(val mBinding: HeadingItemDocBinding) : RecyclerView.ViewHolder(mBinding.root) {
        fun bind(mdata: DocumentEntity) {
            mBinding.model = mdata
            mBinding.executePendingBindings()
        }
    }

    class DocumentViewholder(val mBinding: AllDocumentsViewBinding) : RecyclerView.ViewHolder(mBinding.root) {
        /**
         * Read when the holder is created, before any bind has coloured the name, so it holds the
         * colours from the layout.
         */
        val defaultTextColors = mBinding.root.findViewById<CustomTextViewBold>(R.id.tvDocumentName).textColors
        fun bind(mdata: DocumentEntity) {
            mBinding.model = mdata
            mBinding.executePendingBindings()
        }
    }

    companion object {
        const val HEADING = 0
        const val DOCUMENT = 1
    }
}

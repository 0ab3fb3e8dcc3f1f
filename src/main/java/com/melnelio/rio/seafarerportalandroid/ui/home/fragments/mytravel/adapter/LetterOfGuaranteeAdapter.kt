/*
 * RecyclerView adapter that shows AdditionalDocDetail items in adapter_letter_of_guarantee rows. A
 * tap sends the item, together with its DocType and Id, to ItemViewClickListener.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.databinding.AdapterLetterOfGuaranteeBinding
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model.AdditionalDocDetail

class LetterOfGuaranteeAdapter(
    val data: List<AdditionalDocDetail>,
    val mItemViewClickListener: ItemViewClickListener
) : RecyclerView.Adapter<LetterOfGuaranteeAdapter.ItemViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val adapterLetterOfGuaranteeBinding: AdapterLetterOfGuaranteeBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.adapter_letter_of_guarantee, parent, false)
        return ItemViewHolder(adapterLetterOfGuaranteeBinding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // The item is read once at bind time. The click below therefore reports this captured
        // item, even if positions shift before the tap.
        val mAdditionalDocDetail = data[holder.adapterPosition]
        holder.bind(mAdditionalDocDetail)
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mItemViewClickListener.itemViewClickListener(
                    mAdditionalDocDetail,
                    mAdditionalDocDetail.DocType,
                    mAdditionalDocDetail.Id
                )
            }
        })
    }

    interface ItemViewClickListener {
        /**
         * Receives the whole item plus its DocType and Id as separate arguments. The item
         * parameter is nullable, but this adapter always passes the bound item.
         */
        fun itemViewClickListener(
            mAdditionalDocDetail: AdditionalDocDetail?,
            docType: String,
            id: String
        )
    }

    /**
     * The binding is private, so rows are updated only through bind.
     */
    class ItemViewHolder(private val adapterLetterOfGuaranteeBinding: AdapterLetterOfGuaranteeBinding) :
        RecyclerView.ViewHolder(adapterLetterOfGuaranteeBinding.root) {
        fun bind(mdl: AdditionalDocDetail) {
            adapterLetterOfGuaranteeBinding.model = mdl
            adapterLetterOfGuaranteeBinding.executePendingBindings()
        }

    }
}

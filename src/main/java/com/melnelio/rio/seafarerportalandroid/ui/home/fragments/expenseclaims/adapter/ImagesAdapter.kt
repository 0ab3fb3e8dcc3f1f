/*
 * Shows attachment images in a RecyclerView, where each entry in data is either a String path or a
 * Bitmap bound into the image_item layout. onBindViewHolder picks the holder setter by the entry's
 * runtime type and sets two click handlers that report to ImageItemClicked. The delete icon
 * reports the row position in both index arguments, but only while isEditable is true. A tap on
 * the row passes -1 as the first argument. isEditable is a var and is read inside the click
 * handler when the tap happens.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.adapter

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.databinding.ImageItemBinding
import com.melnelio.rio.seafarerportalandroid.interfaces.ImageItemClicked

class ImagesAdapter(val data: List<Any>, val rvItemClicked: ImageItemClicked,
                    var isEditable: Boolean) : RecyclerView.Adapter<ImagesAdapter.ImagesViewholder>() {

    class ImagesViewholder(val imageItemBinding: ImageItemBinding) : RecyclerView.ViewHolder(imageItemBinding.root) {
        fun seturi(bitmap: Bitmap?) {
            // A null bitmap is ignored, so the binding keeps whatever image variable it already
            // held.
            if (bitmap != null) {
                imageItemBinding.imagebitmap = bitmap
            }
        }

        fun setpath(path: String?) {
            if (path != null) {
                imageItemBinding.imagepath = path
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImagesViewholder {
        val binding: ImageItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                R.layout.image_item, parent, false)
        return ImagesViewholder(binding)
    }

    override fun getItemCount(): Int {
        return if (data.isNotEmpty()) {
            data.size
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: ImagesViewholder, position: Int) {
        // Entries that are neither String nor Bitmap bind no image but still get both click
        // handlers.
        val imageindex = data[holder.adapterPosition]
        if (imageindex != null) {
            if (imageindex is String) {
                holder.setpath(imageindex)
            } else if (imageindex is Bitmap) {
                holder.seturi(imageindex)
            }
            holder.itemView.findViewById<AppCompatImageView>(R.id.delete).setOnClickListener {
                // The flag is checked when the tap happens, not at bind time, so changing
                // isEditable takes effect without rebinding.
                if (isEditable) {
                    rvItemClicked.iclicked(holder.adapterPosition, holder.adapterPosition, it, imageindex)
                }
            }
            holder.itemView.setOnClickListener {
                // -1 in the first slot tells the listener this was a row tap; a delete passes the
                // position there instead.
                rvItemClicked.iclicked(-1, holder.adapterPosition, it, imageindex)
            }
        }
    }
}

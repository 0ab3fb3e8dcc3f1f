/*
 * Shows a row of image strings, each loaded with Glide, where the final list entry is an upload
 * slot rather than a screenshot. Binding picks one of two layouts by position: upload icon with no
 * image, or centre-cropped image with a delete icon. Taps on either icon go to RvItemClicked with
 * the position, the tapped view and that position's string.
 */
package com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.databinding.ScreenshotViewBinding
import com.melnelio.rio.seafarerportalandroid.interfaces.RvItemClicked

/**
 * mBitmapList holds strings that Glide loads, and its last element stands for the upload slot, so
 * callers keep a trailing entry there.
 */
class ScreenshotAdapter(val mBitmapList: ArrayList<String>,val itemClicked: RvItemClicked,val activity: Activity) :
    RecyclerView.Adapter<ScreenshotAdapter.ViewHolder>(){

    /**
     * Looks up the three image views once per holder so rebinding does not search the view tree
     * again.
     */
    class ViewHolder(val mBinding: ScreenshotViewBinding) : RecyclerView.ViewHolder(mBinding.root){

        var mCardView=mBinding.root.findViewById<AppCompatImageView>(R.id.ivImage)
        var ivUpload=mBinding.root.findViewById<AppCompatImageView>(R.id.ivUpload)
        var ivDelete=mBinding.root.findViewById<AppCompatImageView>(R.id.delete)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: ScreenshotViewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.screenshot_view, parent, false
        )
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // An empty list gives zero rows, so no upload slot appears unless the list has at least
        // one entry.
        return if (mBitmapList.isNotEmpty()) mBitmapList.size !!else 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
       // The last item acts as the upload slot; the others show a screenshot
       if(position==mBitmapList.size-1){
           holder.ivUpload.visibility=View.VISIBLE
           holder.ivDelete.visibility=View.GONE
           // Clearing the Glide request and bitmap stops a recycled holder from showing, or later
           // receiving, a screenshot meant for another row.
           Glide.with(activity).clear(holder.mCardView)
           holder.mCardView.setImageBitmap(null)
           holder.ivUpload.setOnClickListener {
               // adapterPosition is read at tap time, so it reflects inserts or removals made
               // after binding.
               itemClicked.iclicked(holder.adapterPosition,it,mBitmapList.get(holder.adapterPosition))
           }

       }else{
           holder.ivUpload.visibility=View.GONE
           Glide.with(activity).load(mBitmapList.get(holder.adapterPosition))
               .centerCrop()
               .placeholder(R.drawable.news_no_image)
               .into(holder.mCardView)
           holder.ivDelete.visibility=View.VISIBLE
       }

        // Set in both branches; the receiver tells delete from upload by the view it is given.
        holder.ivDelete.setOnClickListener{
            itemClicked.iclicked(holder.adapterPosition,it,mBitmapList.get(holder.adapterPosition))
        }
    }
}

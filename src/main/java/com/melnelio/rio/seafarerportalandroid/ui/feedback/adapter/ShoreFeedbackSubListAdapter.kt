/*
 * Lists the users of one feedback category inside an expanded row of ShoreFeedbackAdapter. Each
 * row binds its UserDetails through data binding, then sets the image, texts and status tint by
 * direct view lookups. A tap sends the user's tourId, imageURL, designation, userName and id to
 * shoreFeedbackSubAdapterClickEvent, which the parent adapter implements.
 */
package com.melnelio.rio.seafarerportalandroid.ui.feedback.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewRegular
import com.melnelio.rio.seafarerportalandroid.databinding.AdapterShoreFeedbackSublistBinding
import com.melnelio.rio.seafarerportalandroid.ui.feedback.model.UserDetails

import de.hdodenhof.circleimageview.CircleImageView

class ShoreFeedbackSubListAdapter(
    private val userDetails: List<UserDetails>,
    val shoreFeedbackSubAdapterClickEvent: ShoreFeedbackSubAdapterClickEvent
) : RecyclerView.Adapter<ShoreFeedbackSubListAdapter.ItemViewholder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewholder {
        val binding = DataBindingUtil.inflate<AdapterShoreFeedbackSublistBinding>(
            LayoutInflater.from(parent.context),
            R.layout.adapter_shore_feedback_sublist,
            parent,
            false
        )
        return ItemViewholder(binding)
    }

    override fun getItemCount(): Int {
        return userDetails.size
    }

    interface ShoreFeedbackSubAdapterClickEvent{
        fun itemClicked(tourId: String, imageURL: String,designation : String,userName: String,id: String)
    }


    override fun onBindViewHolder(holder: ItemViewholder, position: Int) {
        val mdata = userDetails[holder.adapterPosition]
        holder.bind(mdata)

        // The divider separates rows, so the last row hides it; a list with a single user shows no
        // divider at all.
        holder.itemView.findViewById<View>(R.id.divider).visibility =
            if (position == userDetails.size - 1) View.GONE else View.VISIBLE

        // Glide shows the placeholder drawable while the image at imageURL loads into the circular
        // view.
        Glide.with(holder.itemView)
            .load(mdata.imageURL)
            .placeholder(R.drawable.profile_no_image_01)
            .into(holder.itemView.findViewById<CircleImageView>(R.id.userImage))

        holder.itemView.findViewById<CustomTextViewLight>(R.id.titleValue).text = mdata.designation
        holder.itemView.findViewById<CustomTextViewRegular>(R.id.subTitleValue).text =
            mdata.userName

        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException for any other string, so colour must use such a form.
        holder.itemView.findViewById<ImageView>(R.id.userStatus).backgroundTintList = ColorStateList.valueOf(Color.parseColor(
                mdata.colour))

        // Forwards only this row's own fields; the parent adapter adds the category details from
        // its data field.
        holder.itemView.setOnClickListener {
            shoreFeedbackSubAdapterClickEvent.itemClicked(mdata.tourId,mdata.imageURL,mdata.designation,mdata.userName,mdata.id)
        }

    }

    /**
     * executePendingBindings applies the model at once, so the direct writes that follow in
     * onBindViewHolder come after the binding and win on any view both set.
     */
    class ItemViewholder(private val itemBinding: AdapterShoreFeedbackSublistBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(mdl: UserDetails) {
            itemBinding.model = mdl
            itemBinding.executePendingBindings()
        }

    }
}

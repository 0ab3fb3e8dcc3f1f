/*
 * Shows feedback categories as rows, with at most one row expanded at a time to reveal a nested
 * list of users from ShoreFeedbackSubListAdapter. Tapping a row stores its category in data, moves
 * expandedPosition and rebinds the old and new rows so their sub-lists show or hide. This adapter
 * is the click listener for every sub-adapter, so a user tap comes back to itemClicked, which
 * joins the user's fields with the stored category and forwards nine values to
 * shoreFeedbackAdapterClickEvent.
 */
package com.melnelio.rio.seafarerportalandroid.ui.feedback.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewSemiBold
import com.melnelio.rio.seafarerportalandroid.databinding.AdapterShoreFeedbackBinding
import com.melnelio.rio.seafarerportalandroid.ui.feedback.model.FeedbackCategoryDetails

class ShoreFeedbackAdapter(
    val context: Context?,
    private val feedbackCategoryDetails: List<FeedbackCategoryDetails>,
    val shoreFeedbackAdapterClickEvent: ShoreFeedbackAdapterClickEvent
) : RecyclerView.Adapter<ShoreFeedbackAdapter.ItemViewholder>(),
    ShoreFeedbackSubListAdapter.ShoreFeedbackSubAdapterClickEvent {

    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Category of the row tapped last; a sub-list is visible only after its row is tapped, which
     * sets this before any user tap can read it.
     */
    lateinit var data:FeedbackCategoryDetails
    private lateinit var shoreFeedbackSubListAdapter: ShoreFeedbackSubListAdapter

    /**
     * Index of the single expanded row, or -1 for none; previousExpandedPosition is the row most
     * recently bound as expanded, so the next tap can collapse it.
     */
    var expandedPosition = -1
    var previousExpandedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewholder {
        val binding = DataBindingUtil.inflate<AdapterShoreFeedbackBinding>(
            LayoutInflater.from(parent.context),
            R.layout.adapter_shore_feedback,
            parent,
            false
        )
        return ItemViewholder(binding)
    }

    override fun getItemCount(): Int {
        return feedbackCategoryDetails.size
    }
    interface ShoreFeedbackAdapterClickEvent{
         fun itemClicked(tourId: String, hdId: String,vesselName: String, rank: String,
                         date: String, imageURL: String,designation : String,userName: String,id: String)
    }

    override fun onBindViewHolder(holder: ItemViewholder, position: Int) {
        val feedbackData = feedbackCategoryDetails[position]
        holder.bind(feedbackData)

        // Example: tap row 2, then row 4, and expandedPosition becomes 4; rows 2 and 4 rebind, so
        // row 2 hides its sub-list and row 4 shows it; tapping row 4 again sets -1 and collapses
        // it.
        val isExpanded = position == expandedPosition

        holder.itemView.findViewById<RecyclerView>(R.id.subListRV).visibility =
            if (isExpanded) View.VISIBLE else View.GONE
        holder.itemView.findViewById<CustomTextViewSemiBold>(R.id.titleValue).text =
            feedbackData.titleValue
        holder.itemView.findViewById<CustomTextViewLight>(R.id.subTitleValue).text =
            feedbackData.subtitleValue
        holder.itemView.isActivated = isExpanded
        if (isExpanded)
            previousExpandedPosition = position

        // isExpanded is captured at bind time; each tap rebinds this row, so the listener gets a
        // fresh value before the next tap.
        holder.itemView.setOnClickListener {
            expandedPosition = if (isExpanded) -1 else position

            notifyItemChanged(previousExpandedPosition)
            notifyItemChanged(position)
            data = feedbackCategoryDetails[position]
        }


        if(feedbackData!=null){
            linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            holder.itemView.findViewById<RecyclerView>(R.id.subListRV).layoutManager =
                linearLayoutManager

            // Each bind builds a new sub-adapter from this category's userDetails, with this
            // adapter as its listener; the fields keep only the latest one.
            shoreFeedbackSubListAdapter =
                ShoreFeedbackSubListAdapter(feedbackData.userDetails,this)

            holder.itemView.findViewById<RecyclerView>(R.id.subListRV).adapter =
                shoreFeedbackSubListAdapter

        }



    }

    /**
     * The sub-list's tourId is ignored; data supplies tourId and hdId, and its titleValue,
     * subtitleName and subtitleValue fill vesselName, rank and date by position.
     */
    override fun itemClicked(tourId: String, imageURL: String,designation : String,userName: String,id: String) {
        shoreFeedbackAdapterClickEvent.itemClicked(data.tourId,data.hdId,data.titleValue,data.subtitleName,data.subtitleValue,imageURL,designation,userName,id)
    }

    class ItemViewholder(private val itemBinding: AdapterShoreFeedbackBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(mdl: FeedbackCategoryDetails) {
            itemBinding.model = mdl
            itemBinding.executePendingBindings()
        }

    }
}

/*
 * Shows a list of Comment items as RecyclerView rows inflated from bottom_comment_view with data
 * binding. Each bind loads the profile image through Glide, routes taps on commentConstraint to
 * itemClicked, rewrites the item's Comment_Created_Date into a relative age label, and only then
 * hands the item to the binding. Because that rewrite replaces the timestamp in the shared Comment
 * objects, the adapter keeps each item's first-seen timestamp in createdDates and always measures
 * age from it.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.databinding.BottomCommentViewBinding
import com.melnelio.rio.seafarerportalandroid.interfaces.RvItemClicked
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.Comment
import com.melnelio.rio.seafarerportalandroid.utils.Utils
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.IdentityHashMap
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class NewsCommentReplyAdapter(
    val data: List<Comment>,
    val itemClicked: RvItemClicked,
    val context: Context
) : RecyclerView.Adapter<NewsCommentReplyAdapter.CommentitemViewholder>() {

    /**
     * Keyed by object identity: Comment is a data class, so its equals and hashCode change once
     * Comment_Created_Date is overwritten.
     */
    private val createdDates = IdentityHashMap<Comment, String?>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CommentitemViewholder {
        val binding: BottomCommentViewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.bottom_comment_view,
            parent,
            false
        )
        return CommentitemViewholder(binding)
    }

    override fun getItemCount(): Int {
        return if (data.isNotEmpty()) {
            data.count()
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: CommentitemViewholder, position: Int) {

        val mdata = data[holder.adapterPosition]
        Glide.with(context)
            .load(mdata.ImageURL)
            .placeholder(R.drawable.profile_no_image_01)
            .into(holder.mBinding.ivProfile)

        holder.mBinding.commentConstraint.setOnClickListener {
            // adapterPosition is read at tap time, so the reported position follows later moves,
            // while mdata stays the item bound here.
            itemClicked.iclicked(holder.adapterPosition, it, mdata)
        }

        // Replace the UTC creation timestamp with a relative "time ago" label
        try {

            val format: DateFormat = SimpleDateFormat("dd-MMM-yyyy HH:mm:ss", Locale.ENGLISH)
            val dateFormat1: DateFormat = SimpleDateFormat("dd-MMM-yyyy")
            format.timeZone = TimeZone.getTimeZone("UTC")
            // Expects "dd-MMM-yyyy HH:mm:ss" in UTC. After the first bind this field holds a
            // label, so the original timestamp is kept per item and parsed on every bind.
            val created = createdDates.getOrPut(mdata) { mdata.Comment_Created_Date }
            val convertedDate = format.parse(created)
            val current = Date()
            // Both dates go through their toString text, which Date renders in the device time
            // zone, and through Utils.convertDate with that pattern pair before dateFormat1 parses
            // them, so datecheck and currentDay can be compared as whole days.
            val datecheck = dateFormat1.parse(Utils.convertDate(convertedDate.toString(), "EEE MMM dd HH:mm:ss zz yyyy", "dd-MMM-yyyy"))
            val currentDay = dateFormat1.parse(Utils.convertDate(current.toString(), "EEE MMM dd HH:mm:ss zz yyyy", "dd-MMM-yyyy"))

            if (datecheck == currentDay || TimeUnit.MILLISECONDS.toDays(current.time - convertedDate!!.time) < 1) {

                // A timestamp in the future gives a negative difference, which is below 60 s and
                // so reads as Just now. Example: created at 10:00 UTC with the time now 10:45 UTC
                // gives 45 minutes ago.
                if (TimeUnit.MILLISECONDS.toSeconds(current.time - convertedDate!!.time) < 60) {
                    mdata.Comment_Created_Date = (" Just now")
                } else if (TimeUnit.MILLISECONDS.toMinutes(current.time - convertedDate!!.time) < 60) {
                    mdata.Comment_Created_Date = (TimeUnit.MILLISECONDS.toMinutes(current.time - convertedDate.time)
                        .toString() + " minutes ago")
                } else {
                    val hours = TimeUnit.MILLISECONDS.toHours(current.time - convertedDate!!.time).toString()
                    // The hour count is compared as text to pick the singular: 1 h 59 min
                    // truncates to 1 and shows 1 hour ago.
                    if (hours == "1") {
                        mdata.Comment_Created_Date = (TimeUnit.MILLISECONDS.toHours(current.time - convertedDate.time)
                            .toString() + " hour ago")
                    } else {
                        mdata.Comment_Created_Date = (TimeUnit.MILLISECONDS.toHours(current.time - convertedDate.time)
                            .toString() + " hours ago")

                    }

                }
            }else{
                // A different local day with under 24 h elapsed is handled above like the same
                // day: 23:00 yesterday to 01:30 today gives "2 hours ago".
                if (TimeUnit.MILLISECONDS.toDays(current.time - convertedDate!!.time) < 1) {
                    mdata.Comment_Created_Date = (TimeUnit.MILLISECONDS.toHours(current.time - convertedDate.time)
                        .toString() + " hours ago")
                } else {
                    // toDays truncates, so 47 hours shows as 1 days ago and 49 hours as 2 days
                    // ago.
                    mdata.Comment_Created_Date = (TimeUnit.MILLISECONDS.toDays(current.time - convertedDate.time)
                        .toString() + " days ago")
                }
            }

        }catch (e: Exception){
            // Any parse or null failure is only logged; the field keeps its current text and the
            // row still binds below.
            e.printStackTrace()
        }

        holder.bind(mdata)
    }

    class CommentitemViewholder(val mBinding: BottomCommentViewBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(mdl: Comment) {
            // executePendingBindings applies the new model at once, so a recycled row does not
            // wait for the next frame to show this comment's values.
            mBinding.model = mdl
            mBinding.executePendingBindings()
        }
    }
}

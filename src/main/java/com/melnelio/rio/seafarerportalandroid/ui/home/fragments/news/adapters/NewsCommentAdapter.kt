/*
 * Shows a list of comments, binding each Comment to a bottom_comment_view row. At bind time the
 * comment's stored creation date is read as UTC and turned into relative text such as minutes,
 * hours or days ago. That text is written into the model, the row is bound again, and the stored
 * date is put back. The profile image is loaded with Glide using the constructor's context, and a
 * tap on a row is reported to RvItemClicked with 0 and the comment.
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

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class NewsCommentAdapter(val data: List<Comment>,val itemClicked: RvItemClicked,
                          val context: Context
) :
    RecyclerView.Adapter<NewsCommentAdapter.CommentitemViewholder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentitemViewholder {
        val binding: BottomCommentViewBinding = DataBindingUtil.inflate<BottomCommentViewBinding>(
                LayoutInflater.from(parent.context),
                R.layout.bottom_comment_view,
                parent,
                false
            )
            return CommentitemViewholder(binding)
        }


    override fun getItemCount(): Int {
        return if (data.isNotEmpty()) data.size else 0
    }

    override fun onBindViewHolder(
        holder: CommentitemViewholder,
        position: Int
    ) {

        val mdata = data[holder.adapterPosition]
        // Kept so the raw date can be restored after binding; later binds of the same Comment
        // parse this field again and could not parse a relative text.
        val createdDate = mdata.Comment_Created_Date

        // This first bind shows the raw date, which stays on screen if parsing fails, because the
        // second bind then sees the unchanged field.
        holder.bind(mdata)
        holder.mBinding.commentConstraint.setOnClickListener {
            // The first argument is always 0 here; the listener tells comments apart by mdata.
            itemClicked.iclicked(0,it,mdata)
        }
        // Replaces the UTC creation date with a relative time text
        try{
            // The stored value is parsed as UTC in dd-MMM-yyyy HH:mm:ss form with English month
            // abbreviations; presentdate uses the device locale and time zone and only serves to
            // compare calendar days.
            val sdf = SimpleDateFormat("dd-MMM-yyyy HH:mm:ss", Locale.ENGLISH)
            val presentdate = SimpleDateFormat("dd-MMM-yyyy")
            sdf.timeZone = TimeZone.getTimeZone("UTC")

            val date = sdf.parse(mdata.Comment_Created_Date)
            val date2 = Date()
            // Both the comment time and the current time are rendered by Date.toString in the
            // device time zone and reduced to a day string, so equal parsed values mean the same
            // local day.
            val cdate = presentdate.parse(Utils.convertDate(date.toString(),"EEE MMM dd HH:mm:ss zz yyyy","dd-MMM-yyyy"))
            val pdate = presentdate.parse(Utils.convertDate(date2.toString(),"EEE MMM dd HH:mm:ss zz yyyy","dd-MMM-yyyy"))
            if(cdate == pdate){
                // For example, 90 minutes after posting gives minutes = 90, so hours = 1 and the
                // text is "1 hour ago"; 45 minutes gives "45 minutes ago".
                val milis = date2.getTime() - date.getTime()
                val seconds = TimeUnit.MILLISECONDS.toSeconds(milis)
                if (seconds < 60) {
                    // The relative text replaces the model's date for this bind only; the original
                    // date is put back once the row is bound.
                    mdata.Comment_Created_Date = " Just now"
                } else {
                    val minutes = TimeUnit.MILLISECONDS.toMinutes(milis)
                    if (minutes >= 60) {
                        val hours = TimeUnit.MILLISECONDS.toHours(milis)
                        if (hours.toString() == "1") {
                            mdata.Comment_Created_Date ="${TimeUnit.MILLISECONDS.toHours(milis)} hour ago"

                        } else {
                            mdata.Comment_Created_Date ="${TimeUnit.MILLISECONDS.toHours(milis)} hours ago"
                        }
                    } else {
                        mdata.Comment_Created_Date ="${TimeUnit.MILLISECONDS.toMinutes(milis)} minutes ago"
                    }
                }

            }
            else{
                // On a different day with under 24 hours gone, such as posting at 23:00 and
                // viewing at 01:00, days is 0 and the text is "2 hours ago"; 50 hours truncates to
                // "2 days ago".
                val milis = date2.getTime() - date.getTime()
                val days = TimeUnit.MILLISECONDS.toDays(milis)
                if(days<1){

                    mdata.Comment_Created_Date ="${TimeUnit.MILLISECONDS.toHours(milis)} hours ago"

                }
                else
                {
                    mdata.Comment_Created_Date ="${TimeUnit.MILLISECONDS.toDays(milis)} days ago"
                }
            }

        }catch(e:Exception){
            // Any parse failure, such as a null or differently formatted date, leaves the field
            // untouched, so the raw date is shown.
            e.printStackTrace()
        }
            // The same default avatar drawable is loaded as both the image and the placeholder for
            // every row.
            Glide.with(context )
                .load(R.drawable.profile_no_image_01)
                .placeholder(R.drawable.profile_no_image_01)
                .into(holder.mBinding.ivProfile)
        // Rebinding with executePendingBindings copies the relative text into the view now, before
        // the next line restores the field.
        holder.bind(mdata)
        mdata.Comment_Created_Date = createdDate

    }


    class CommentitemViewholder(val mBinding: BottomCommentViewBinding) : RecyclerView.ViewHolder(
        mBinding.root
    ) {
        fun bind(mdl: Comment) {
            mBinding.model = mdl
            mBinding.executePendingBindings()
        }
    }
}

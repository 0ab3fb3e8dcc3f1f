/*
 * Displays a list of QueryDTDetail entries in a RecyclerView and picks one of six data-binding
 * layouts for each entry from the numeric viewType string it carries. onCreateViewHolder inflates
 * the layout for that number. onBindViewHolder turns the entry's queryDateTime into a display
 * string and hands the entry to the holder's binding. For the four image types it also loads the
 * first attachment with Glide, and for every type it wires the listeners. Each listener reports to
 * the one RvItemClicked callback with code 0 for a tap or 1 for a long press, passing the view and
 * the entry. convertUTCtoLocal is the only helper; it shifts server timestamps from UTC to the
 * device time zone.
 */
package com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewRegular
import com.melnelio.rio.seafarerportalandroid.databinding.QueriesFeedbackImageReceiverViewBinding
import com.melnelio.rio.seafarerportalandroid.databinding.QueriesFeedbackImageSenderViewBinding
import com.melnelio.rio.seafarerportalandroid.databinding.QueriesFeedbackMoreImageReceiverViewBinding
import com.melnelio.rio.seafarerportalandroid.databinding.QueriesFeedbackMoreImageSenderViewBinding
import com.melnelio.rio.seafarerportalandroid.databinding.QueriesFeedbackReceiverViewBinding
import com.melnelio.rio.seafarerportalandroid.databinding.QueriesFeedbackSenderViewBinding
import com.melnelio.rio.seafarerportalandroid.interfaces.RvItemClicked
import com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.model.QueryDTDetail
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The adapter has no list of its own: every method reads data directly, and binding writes the
 * formatted time back into its entries, so the caller and the adapter share those objects.
 * activity is used only to scope the Glide image requests.
 */
class QueriesFeedbackDetailAdapter(
    val data: ArrayList<QueryDTDetail>,
    val itemClicked: RvItemClicked,
    val activity: Activity
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Maps the number from getItemViewType to a layout. 0 and 1 are the image sender and receiver
     * layouts, 2 and 3 the text sender and receiver, 4 the more-image sender. Every other value,
     * not just 5, falls through to the more-image receiver.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        if (viewType == 0) {

            // attachToParent is false because RecyclerView adds the returned item view to the
            // parent itself, and a view that already has a parent cannot be added again.
            val binding: QueriesFeedbackImageSenderViewBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.queries_feedback_image_sender_view,
                    parent,
                    false
                )
            return ImageSenderViewHolder(binding)
        } else if (viewType == 1) {

            val binding: QueriesFeedbackImageReceiverViewBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.queries_feedback_image_receiver_view,
                    parent,
                    false
                )
            return ImageRecevierViewHolder(binding)
        } else if (viewType == 2) {
            val binding: QueriesFeedbackSenderViewBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.queries_feedback_sender_view,
                    parent,
                    false
                )
            return SenderViewHolder(binding)
        } else if (viewType == 3) {
            val binding: QueriesFeedbackReceiverViewBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.queries_feedback_receiver_view,
                    parent,
                    false
                )
            return RecevierViewHolder(binding)
        } else if (viewType == 4) {

            val binding: QueriesFeedbackMoreImageSenderViewBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.queries_feedback_more_image_sender_view,
                    parent,
                    false
                )
            return MoreImageSenderViewHolder(binding)
        } else {
            val binding: QueriesFeedbackMoreImageReceiverViewBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.queries_feedback_more_image_receiver_view,
                    parent,
                    false
                )
            return MoreImageRecevierViewHolder(binding)
        }
    }

    /**
     * Gives the same result as data.size; the empty branch returns the 0 that size would give
     * anyway.
     */
    override fun getItemCount(): Int {
        return if (data.isNotEmpty()) {
            data.size
        } else {
            0
        }
    }

    /**
     * Branches on holder.itemViewType, the type onCreateViewHolder built this holder for, so each
     * cast below matches its holder class. The entry is read at holder.adapterPosition, not at the
     * position argument.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val i = data[holder.adapterPosition]

        if (holder.itemViewType == 0) {
            val mdata = data[holder.adapterPosition]
            // Today's date in the device zone and default locale, in the same dd MMM yyyy pattern
            // used for the comparison below.
            val smsTime = Calendar.getInstance().time
            val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
            val convertedDate = dateFormat.format(smsTime)
            // Same-day messages show only a time, converted from UTC to the device zone. Older
            // messages show just the date, and that value is not zone-converted. The same-day
            // check runs on the value after the zone shift.
            if (Utils.convertDate(convertUTCtoLocal(mdata.queryDateTime), "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy") == convertedDate) {
                // The display string replaces queryDateTime on the shared list entry, and bind()
                // then shows it through the layout's model. For example, 10:30:00 UTC on a device
                // at UTC+05:30 becomes 16:00:00 local time, and the hh:mm aa pattern turns that
                // into a 12-hour time with an AM/PM marker.
                mdata.queryDateTime = Utils.convertDate(
                    convertUTCtoLocal(mdata.queryDateTime),
                    "yyyy-MM-dd HH:mm:ss", "hh:mm aa")
            } else {
                mdata.queryDateTime = Utils.convertDate(mdata.queryDateTime, "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy")
            }

            (holder as ImageSenderViewHolder).bind(mdata)

            // Image layouts need at least one entry in attachmentInfo: only the first fileURL is
            // loaded, and an empty list throws at index 0. Glide.with(activity) ties the request
            // to the activity's lifecycle.
            Glide.with(activity)
                .load(mdata.attachmentInfo[0].fileURL)
                .into(holder.itemView.findViewById<AppCompatImageView>(R.id.imageView))

            // Listeners are set again on every bind because holders are recycled across entries.
            // Setting them again replaces the lambda that captured the previously shown entry.
            holder.itemView.findViewById<AppCompatImageView>(R.id.imageView)
                .setOnClickListener {
                    itemClicked.iclicked(0, it, mdata)
                }

            // allowDelete must equal "Y" exactly, case included. Any other value removes the
            // long-press handler.
            if (mdata.allowDelete == "Y") {
                holder.itemView.findViewById<AppCompatImageView>(R.id.imageView)
                    .setOnLongClickListener {
                        itemClicked.iclicked(1, it, mdata)
                        // Returning true consumes the long press, so the tap on the image does not
                        // also fire.
                        true
                    }
            } else {
                // Clearing the listener is needed because a recycled holder may still carry the
                // long-press listener from a deletable entry it showed before.
                holder.itemView.findViewById<AppCompatImageView>(R.id.imageView)
                    .setOnLongClickListener(null)
            }

        } else if (holder.itemViewType == 1) {

            // The time formatting here is the same as for type 0. The branches differ only in
            // holder class, in which view gets the long press and in what that listener returns.
            val mdata = data[holder.adapterPosition]
            val smsTime = Calendar.getInstance().time
            val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
            val convertedDate = dateFormat.format(smsTime)
            if (Utils.convertDate(convertUTCtoLocal(mdata.queryDateTime), "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy") == convertedDate) {
                mdata.queryDateTime = Utils.convertDate(
                    convertUTCtoLocal(mdata.queryDateTime),
                    "yyyy-MM-dd HH:mm:ss", "hh:mm aa")
            } else {
                mdata.queryDateTime = Utils.convertDate(mdata.queryDateTime, "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy")
            }
            (holder as ImageRecevierViewHolder).bind(mdata)

            Glide.with(activity)
                .load(mdata.attachmentInfo[0].fileURL)
                .into(holder.itemView.findViewById<AppCompatImageView>(R.id.imageView))

            holder.itemView.findViewById<AppCompatImageView>(R.id.imageView)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        // As in the other image layouts, code 0 marks a plain tap.
                        itemClicked.iclicked(0, view!!, mdata)
                    }

                })

            // The long-click delete option is registered when the item is bound
            if (mdata.allowDelete == "Y") {
                // Unlike the other image types, the long press is attached to the contraint2
                // layout and not to imageView.
                holder.itemView.findViewById<ConstraintLayout>(R.id.contraint2)
                    .setOnLongClickListener(object : View.OnLongClickListener {
                        override fun onLongClick(longClickView: View?): Boolean {
                            itemClicked.iclicked(1, longClickView!!, mdata)
                            // Returning false leaves the long press unconsumed, unlike the true
                            // that types 0, 4 and 5 return.
                            return false
                        }
                    })
            } else {
                holder.itemView.findViewById<ConstraintLayout>(R.id.contraint2)
                    .setOnLongClickListener(null)
            }

        } else if (holder.itemViewType == 2) {

            // Text types load no image and set no tap listener; they only format the time, bind,
            // and optionally register a long press.
            val mdata = data[holder.adapterPosition]
            val smsTime = Calendar.getInstance().time
            val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
            val convertedDate = dateFormat.format(smsTime)
            if (Utils.convertDate(convertUTCtoLocal(mdata.queryDateTime),
                    "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy") == convertedDate) {
                mdata.queryDateTime = Utils.convertDate(
                    convertUTCtoLocal(mdata.queryDateTime),
                    "yyyy-MM-dd HH:mm:ss", "hh:mm aa")
            } else {
                mdata.queryDateTime = Utils.convertDate(mdata.queryDateTime, "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy")
            }
            (holder as SenderViewHolder).bind(mdata)

            if (mdata.allowDelete == "Y") {
                // Text layouts take the long press on textView17.
                holder.itemView.findViewById<CustomTextViewRegular>(R.id.textView17)
                    .setOnLongClickListener {
                        itemClicked.iclicked(1, it, mdata)
                        // As in type 1, false leaves the long press unconsumed.
                        false
                    }
            } else {
                holder.itemView.findViewById<CustomTextViewRegular>(R.id.textView17)
                    .setOnLongClickListener(null)
            }

        } else if (holder.itemViewType == 3) {

            // Same as type 2 apart from the holder class.
            val mdata = data[holder.adapterPosition]
            val smsTime = Calendar.getInstance().time
            val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
            val convertedDate = dateFormat.format(smsTime)
            if (Utils.convertDate(convertUTCtoLocal(mdata.queryDateTime), "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy") == convertedDate) {
                mdata.queryDateTime = Utils.convertDate(
                    convertUTCtoLocal(mdata.queryDateTime),
                    "yyyy-MM-dd HH:mm:ss", "hh:mm aa")
            } else {
                mdata.queryDateTime = Utils.convertDate(mdata.queryDateTime, "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy")
            }

            (holder as RecevierViewHolder).bind(mdata)

            if (mdata.allowDelete == "Y") {
                holder.itemView.findViewById<CustomTextViewRegular>(R.id.textView17)
                    .setOnLongClickListener {
                        itemClicked.iclicked(1, it, mdata)
                        false
                    }
            } else {
                holder.itemView.findViewById<CustomTextViewRegular>(R.id.textView17)
                    .setOnLongClickListener(null)
            }

        } else if (holder.itemViewType == 4) {

            val mdata = data[holder.adapterPosition]
            val smsTime = Calendar.getInstance().time
            val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
            val convertedDate = dateFormat.format(smsTime)
            if (Utils.convertDate(convertUTCtoLocal(mdata.queryDateTime), "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy") == convertedDate) {
                mdata.queryDateTime = Utils.convertDate(
                    convertUTCtoLocal(mdata.queryDateTime),
                    "yyyy-MM-dd HH:mm:ss", "hh:mm aa")
            } else {
                mdata.queryDateTime = Utils.convertDate(mdata.queryDateTime, "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy")
            }
            (holder as MoreImageSenderViewHolder).bind(mdata)

            // As for types 0 and 1, only attachmentInfo[0] is loaded here, into the layout's
            // imageView.
            Glide.with(activity)
                .load(mdata.attachmentInfo[0].fileURL)
                .into(holder.itemView.findViewById<AppCompatImageView>(R.id.imageView))

            holder.itemView.findViewById<AppCompatImageView>(R.id.imageView)
                .setOnClickListener {
                    itemClicked.iclicked(0, it, mdata)
                }

            if (mdata.allowDelete == "Y") {
                holder.itemView.findViewById<AppCompatImageView>(R.id.imageView)
                    .setOnLongClickListener {
                        itemClicked.iclicked(1, it, mdata)
                        true
                    }
            } else {
                holder.itemView.findViewById<AppCompatImageView>(R.id.imageView)
                    .setOnLongClickListener(null)
            }

        } else if (holder.itemViewType == 5) {

            // A type outside 0 to 5 also gets this holder from onCreateViewHolder, but it matches
            // no branch here, so its row is shown without being bound.
            val mdata = data[holder.adapterPosition]
            val smsTime = Calendar.getInstance().time
            val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
            val convertedDate = dateFormat.format(smsTime)
            if (Utils.convertDate(convertUTCtoLocal(mdata.queryDateTime), "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy") == convertedDate) {
                mdata.queryDateTime = Utils.convertDate(
                    convertUTCtoLocal(mdata.queryDateTime),
                    "yyyy-MM-dd HH:mm:ss", "hh:mm aa")
            } else {
                mdata.queryDateTime = Utils.convertDate(mdata.queryDateTime, "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy")
            }
            (holder as MoreImageRecevierViewHolder).bind(mdata)

            Glide.with(activity)
                .load(mdata.attachmentInfo[0].fileURL)
                .into(holder.itemView.findViewById<AppCompatImageView>(R.id.imageView))

            holder.itemView.findViewById<AppCompatImageView>(R.id.imageView)
                .setOnClickListener {
                    itemClicked.iclicked(0, it, mdata)
                }

            if (mdata.allowDelete == "Y") {
                holder.itemView.findViewById<AppCompatImageView>(R.id.imageView)
                    .setOnLongClickListener {
                        itemClicked.iclicked(1, it, mdata)
                        true
                    }
            } else {
                holder.itemView.findViewById<AppCompatImageView>(R.id.imageView)
                    .setOnLongClickListener(null)
            }

        }

    }


    /**
     * viewType is stored as a string and parsed on every call, so a non-numeric value throws
     * NumberFormatException during layout. Any new number needs matching branches in both
     * onCreateViewHolder and onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {

        return data[position].viewType.toInt()

    }

    class ImageSenderViewHolder(val mBinding: QueriesFeedbackImageSenderViewBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        /**
         * Sets the layout's model variable, then executePendingBindings applies it at once. That
         * way the row shows the new entry before RecyclerView measures and draws it, not on a
         * later frame.
         */
        fun bind(mdata: QueryDTDetail) {
            mBinding.apply {
                this.model = mdata

                executePendingBindings()
            }
        }
    }

    class ImageRecevierViewHolder(val mBinding: QueriesFeedbackImageReceiverViewBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(mdata: QueryDTDetail) {
            mBinding.apply {

                this.model = mdata
                executePendingBindings()
            }
        }
    }

    /**
     * The six holders differ only in the generated binding type they hold. Each one's bind works
     * the same way.
     */
    class SenderViewHolder(val mBinding: QueriesFeedbackSenderViewBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(mdata: QueryDTDetail) {
            mBinding.apply {

                this.model = mdata
                executePendingBindings()
            }
        }
    }

    class RecevierViewHolder(val mBinding: QueriesFeedbackReceiverViewBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(mdata: QueryDTDetail) {
            mBinding.apply {

                this.model = mdata
                executePendingBindings()
            }
        }
    }

    class MoreImageSenderViewHolder(val mBinding: QueriesFeedbackMoreImageSenderViewBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(mdata: QueryDTDetail) {
            mBinding.apply {

                this.model = mdata
                executePendingBindings()
            }
        }
    }

    class MoreImageRecevierViewHolder(val mBinding: QueriesFeedbackMoreImageReceiverViewBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(mdata: QueryDTDetail) {
            mBinding.apply {

                this.model = mdata
                executePendingBindings()
            }
        }
    }


    // Converts a UTC timestamp to the device time zone; returns "" if it cannot be parsed
    private fun convertUTCtoLocal(datetime: String): String {
        return try {
            // Parsing in UTC and then formatting in the device zone shifts the wall-clock time by
            // that zone's offset. For example, 10:30:00 UTC becomes 16:00:00 at UTC+05:30, and
            // 05:00:00 at UTC-05:30.
            val utcZone = TimeZone.getTimeZone("UTC")
            // Locale.ENGLISH keeps the numeric pattern parsing and printing the same digits
            // whatever the device language is.
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            format.timeZone = utcZone
            // Text that does not match the pattern throws ParseException, which the catch turns
            // into "".
            val parsedDate: Date = format.parse(datetime)
            // Changing the zone after parsing affects only the format call that follows.
            // parsedDate is an absolute instant.
            format.timeZone = TimeZone.getDefault()
            // The output uses the same yyyy-MM-dd HH:mm:ss pattern as the input, so the caller can
            // pass it straight to Utils.convertDate with that source pattern.
            val newDate: String = format.format(parsedDate)
            newDate
        } catch (e: Exception) {
            ""
        }
    }

}

/*
 * Shows course entries in a RecyclerView and narrows them with a text filter. Each row is inflated
 * through data binding. onBindViewHolder first binds the model, then sets texts and visibilities
 * directly by view id, showing or hiding the duration, period, seats and status parts depending on
 * field values and the page string. The filter always searches the full data list and stores its
 * result in tempData, which item counts and binding read. Row taps pass the bound item to the
 * RowClickListener.
 */
package com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewMedium
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewSemiBold
import com.melnelio.rio.seafarerportalandroid.databinding.MtcCourseCalendarListRowBinding
import com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.model.MTCCourseList

class MTCCourseCalendarAdapter(
    val context: Context,
    private val listener: RowClickListener,
    val data: ArrayList<MTCCourseList>,
    val page: String

) :
    RecyclerView.Adapter<MTCCourseCalendarAdapter.ViewHolder>(),
    Filterable {
    /**
     * Starts as the same list object as data; filtering later replaces it either with data again
     * or with a new list, and data itself is never changed.
     */
    var tempData = data


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = DataBindingUtil.inflate<MtcCourseCalendarListRowBinding>(
            LayoutInflater.from(parent.context),
            R.layout.mtc_course_calendar_list_row, parent, false
        )
        return ViewHolder(itemBinding)
    }

    /**
     * The count follows tempData, so it matches the last published filter result rather than the
     * full data list.
     */
    override fun getItemCount(): Int = if (tempData.isNotEmpty()) tempData.size else 0

    /**
     * Bound items are looked up in tempData, the filtered list.
     */
    override fun onBindViewHolder(holder: MTCCourseCalendarAdapter.ViewHolder, position: Int) {
        val mdata = tempData[position]
        // executePendingBindings inside bind applies the binding at once, so the direct view
        // writes below are not overwritten afterwards by a pending binding pass.
        holder.bind(mdata)
        holder.itemView.findViewById<CustomTextViewMedium>(R.id.txtCourseName).text =
            mdata.courseName
        holder.itemView.findViewById<CustomTextView>(R.id.txtLocation).text =
            mdata.institutionName

        // A null or empty duration hides both the separator view and the duration text; a duration
        // of "5" shows "5 days".
        if (mdata.duration.isNullOrEmpty()) {
            holder.itemView.findViewById<CustomTextView>(R.id.view).visibility = View.GONE
            holder.itemView.findViewById<CustomTextView>(R.id.txtDuration).visibility = View.GONE
        } else {
            holder.itemView.findViewById<CustomTextView>(R.id.view).visibility = View.VISIBLE
            holder.itemView.findViewById<CustomTextView>(R.id.txtDuration).visibility = View.VISIBLE
            holder.itemView.findViewById<CustomTextView>(R.id.txtDuration).text =
                mdata.duration + " days"
        }

        // The period is shown only when fromDate is present; toDate is appended as it is.
        if (mdata.fromDate.isNullOrEmpty()) {
            holder.itemView.findViewById<CustomTextViewSemiBold>(R.id.txtPeriod).visibility =
                View.GONE
        } else {
            holder.itemView.findViewById<CustomTextViewSemiBold>(R.id.txtPeriod).visibility =
                View.VISIBLE
            holder.itemView.findViewById<CustomTextViewSemiBold>(R.id.txtPeriod).text =
                mdata.fromDate + " to " + mdata.toDate
        }
        // A missing seat count is shown as "Seats: 0".
        if (mdata.noOfSeat.isNullOrEmpty()) {
            holder.itemView.findViewById<TextView>(R.id.txtSeats).text = "Seats: 0"
        } else {
            holder.itemView.findViewById<TextView>(R.id.txtSeats).text =
                "Seats: " + mdata.noOfSeat
        }
        // On the "TRA_REC" page the seats line is hidden whatever its value.
        if (page == "TRA_REC") {
            holder.itemView.findViewById<TextView>(R.id.txtSeats).visibility = View.GONE
        } else {
            holder.itemView.findViewById<TextView>(R.id.txtSeats).visibility = View.VISIBLE
        }

        // The listener is set again on every bind, so a recycled row reports the item it currently
        // shows.
        holder.mBinding.linearLayout.setOnClickListener {
            listener.onClick(mdata)
        }


        // Only the exact value "Y" shows the status image; any other value, including null, hides
        // it.
        if (mdata.isApplied == "Y") {
            holder.mBinding.imgStatus.visibility = View.VISIBLE
        } else {
            holder.mBinding.imgStatus.visibility = View.GONE
        }

    }


    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                if (constraint == null) {

                    throw NullPointerException()
                }
                val filtered: ArrayList<MTCCourseList>
                // An empty query restores the full data list itself.
                if (constraint.isEmpty()) {
                    filtered = data
                } else {
                    val queryString = constraint.toString()
                    val filterList = ArrayList<MTCCourseList>()
                    for (content in data) {
                        val toSearch = listOf(
                            content.courseName,
                            content.institutionName,
                            content.fromDate,
                            content.toDate
                        )
                        // The match is a case-insensitive substring test over four fields, so the
                        // query "nav" keeps a course named "Navigation Watch".
                        if (toSearch.any {
                                it.lowercase().contains(queryString.lowercase())
                            }) {
                            filterList.add(content)
                        }
                    }

                    filtered = filterList

                }

                val filterResults = FilterResults()
                filterResults.values = filtered
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // publishResults runs on the main thread after performFiltering, swaps in the new
                // list and redraws every row.
                tempData = results?.values as ArrayList<MTCCourseList>
                notifyDataSetChanged()
            }

        }
    }

    class ViewHolder(val mBinding: MtcCourseCalendarListRowBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(mdata: MTCCourseList) {
            mBinding.model = mdata
            mBinding.executePendingBindings()
        }
    }

    /**
     * Implemented by the screen that owns the adapter to receive the tapped course.
     */
    interface RowClickListener {
        fun onClick(
            mtcCourseEntity: MTCCourseList
        )
    }

}

/*
 * Binds a list of query summaries into rows, each showing the first letter of the stored user
 * name, the last query text and a date label. Before binding, onBindViewHolder writes formatted
 * time and date strings back into the list item, so the model the layout sees is changed on every
 * bind. A search string stored by search colors its first match in the last query text red, but
 * only when rows are bound again. Taps on a row's constraint layout send the adapter position, the
 * view and the item to the click callback.
 */
package com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.adapter

import android.app.Activity
import android.graphics.Color
import android.text.Editable
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.databinding.QueriesFeedbackViewBinding
import com.melnelio.rio.seafarerportalandroid.interfaces.RvItemClicked
import com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.model.QueryHdDetail
import com.melnelio.rio.seafarerportalandroid.utils.Utils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class QueriesFeedbackAdapter(val data : List<QueryHdDetail>, val itemClicked: RvItemClicked, val  activity: Activity) : RecyclerView.Adapter<QueriesFeedbackAdapter.ViewHolder>() {

    var searchString = ""
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: QueriesFeedbackViewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(
                parent.context), R.layout.queries_feedback_view,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return if (data.isNotEmpty()) data.size else 0
    }

    override fun onBindViewHolder(holder: QueriesFeedbackAdapter.ViewHolder, position: Int) {

        val mdata: QueryHdDetail = data[position]
        // Keeps only the first character of the stored uname by replacing index 1 through the end
        // with nothing, e.g. "abc" becomes "a"; the value is read from storage twice and both
        // reads are forced non-null.
        holder.mBinding.userNameFirstLetter.text = Utils.getvaluefromsp(
            activity,
            activity,
            "uname"
        )!!.replaceRange(
            1, Utils.getvaluefromsp(activity, activity, "uname")!!.length, ""
        ).toString()
        // Converts from the "yyyy-MM-dd HH:mm:ss" pattern to a 12-hour time, e.g. a stored time of
        // 14:05:00 becomes "02:05 PM".
        mdata.time = Utils.convertDate(
            mdata.createdDateTime,
            "yyyy-MM-dd HH:mm:ss",
            "hh:mm aa"
        )
        // Today's date is taken from the device clock and formatted in the device locale, so the
        // comparison below depends on both.
        var calendar = Calendar.getInstance().time
        var todayDate = SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(calendar)
        // Both sides are formatted as "dd MMM yyyy" in the device locale. A query created today
        // shows only its time, e.g. "02:05 PM", and an older one shows its date, e.g. "03 Mar
        // 2024".
        if (Utils.convertDate(
                mdata.createdDateTime,
                "yyyy-MM-dd HH:mm:ss",
                "dd MMM yyyy"
            ) == todayDate
        ) {
            mdata.date = Utils.convertDate(
                mdata.createdDateTime,
                "yyyy-MM-dd HH:mm:ss",
                "hh:mm aa"
            )
        } else {
            mdata.date =
                Utils.convertDate(mdata.createdDateTime, "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy")
        }
        holder.bind(mdata)

        // adapterPosition is read when the row is tapped, not when it is bound, so the reported
        // position follows later moves of the row.
        holder.itemView.findViewById<ConstraintLayout>(R.id.constraintLayout)
            .setOnClickListener { itemClicked.iclicked(holder.adapterPosition, it, mdata) }

        // Search Text
        if (mdata.lastQuery.lowercase(Locale.getDefault()).contains(searchString.lowercase(Locale.getDefault()))) {
            // The range is found in the lowercased lastQuery and applied to the text tvLastMsg
            // currently shows; e.g. searching "ab" in "xAbc" gives start 1 and end 3, coloring
            // "Ab".
            val startPos: Int =
                mdata.lastQuery.lowercase(Locale.getDefault()).indexOf(searchString.lowercase(Locale.getDefault()))
            val endPos: Int = startPos + searchString.length
            val spanText = Spannable.Factory.getInstance().newSpannable(
                holder.mBinding.tvLastMsg.text.toString()
            )
            spanText.setSpan(
                ForegroundColorSpan(Color.RED),
                startPos,
                endPos,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Replaces the view's text with a spannable copy that carries the red span.
            holder.mBinding.tvLastMsg.text = spanText
        }

    }

    /**
     * Only stores the text. Highlighting changes when rows are bound again. Matching lowercases
     * both the query text and this string.
     */
    fun search(s: Editable?) {
        searchString = s.toString()
    }
    /**
     * bind sets the item as the layout's model and runs pending bindings at once, so the views
     * show the new item before the row is drawn.
     */
    class ViewHolder(val mBinding: QueriesFeedbackViewBinding): RecyclerView.ViewHolder(mBinding.root){
        fun bind(mdata: QueryHdDetail){
            mBinding.apply {
                model = mdata
                executePendingBindings()
            }
        }
    }


}

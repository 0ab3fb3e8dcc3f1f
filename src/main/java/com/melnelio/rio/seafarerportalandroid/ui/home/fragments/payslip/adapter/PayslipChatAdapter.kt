/*
 * Shows payslip remarks as a chat, choosing a receiver or sender bubble per remark and rewriting
 * each remark's creation time into a short relative label before binding. onBindViewHolder calls
 * dateConversion, which parses the stored UTC text, compares it with the current moment through
 * printDifference and writes the label back into the PayslipRemark. originalCreatedOn ties each
 * remark instance to its first raw timestamp, so the list items are mutated but a rebind still
 * starts from the raw value.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.databinding.PayslipChatRecevierBinding
import com.melnelio.rio.seafarerportalandroid.databinding.PayslipChatSenderBinding
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.model.PayslipRemark
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.IdentityHashMap
import java.util.TimeZone

class PayslipChatAdapter(val paySlipChat: List<PayslipRemark>):RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // Timestamp each remark had before its first conversion
    private val originalCreatedOn = IdentityHashMap<PayslipRemark, String?>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 1) {
            val itembinding = DataBindingUtil.inflate<PayslipChatRecevierBinding>(LayoutInflater.from(parent.context),R.layout.payslip_chat_recevier,parent,false)
            return ItemViewChatRecevier(itembinding)
        } else {
            val itembinding = DataBindingUtil.inflate<PayslipChatSenderBinding>(LayoutInflater.from(parent.context),R.layout.payslip_chat_sender,parent,false)
            return ItemViewChatSender(itembinding)
        }

    }

    override fun getItemCount(): Int {
        return paySlipChat.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == 1) {
            // Both branches look up the remark by holder.adapterPosition and convert its date
            // before binding, so the bound model already holds the label.
            val mldata = paySlipChat[holder.adapterPosition]

            // createdOn is overwritten in the list item itself. A later rebind converts again from
            // the timestamp kept before the first conversion.
            dateConversion(mldata)
            (holder as ItemViewChatRecevier).bind(mldata)
        } else {
            val mldata = paySlipChat[holder.adapterPosition]

            dateConversion(mldata)
            (holder as ItemViewChatSender).bind(mldata)
        }
    }

    // Remarks not written by the seafarer use the receiver layout (1), the seafarer's own use the sender layout (0)
    override fun getItemViewType(position: Int): Int {
     return if (paySlipChat[position].isSeafarer!="Y"){
            1
        }else{
            0
        }
    }

    class ItemViewChatRecevier(val itemBinding: PayslipChatRecevierBinding):RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(mdl:PayslipRemark) {
            itemBinding.model = mdl
            itemBinding.executePendingBindings()
        }
    }

    class ItemViewChatSender(private val itemBinding2: PayslipChatSenderBinding):RecyclerView.ViewHolder(itemBinding2.root) {
        fun bind(mdl:PayslipRemark) {
            itemBinding2.model = mdl
            itemBinding2.executePendingBindings()
        }
    }

    // Replaces the remark's UTC creation timestamp with a display text relative to now
    fun dateConversion(dateInString: PayslipRemark) {

        try {

            // The stored value must match this day-month-year, 24-hour layout and is read as UTC.
            // Any other text throws ParseException, which is only printed and leaves createdOn
            // unchanged.
            val dateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss")
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val formatter = SimpleDateFormat("dd-MM-yyyy HH:mm:ss")
            formatter.timeZone = TimeZone.getTimeZone("UTC")
            // getOrPut records createdOn only on the first call for this instance. The map is
            // keyed by identity, so equal but distinct remark objects keep separate entries.
            val source = originalCreatedOn.getOrPut(dateInString) { dateInString.createdOn }
            val inputDate = dateFormat.parse(source)
            // Formatting the current time with the same pattern and parsing it back drops
            // milliseconds, so both dates go through the same layout.
            val presentdate = formatter.parse(dateFormat.format(Date()))
            dateInString.createdOn = printDifference(inputDate, presentdate)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    // Time of day for today, "Yesterday" for the day before, otherwise the full date
    fun printDifference(startDate: Date, endDate: Date): String {

        // Year, month and day of both dates are read as numbers with SimpleDateFormat's default
        // time zone, then compared field by field.
        val year1 = SimpleDateFormat("yyyy").format(startDate)
        val finalyearfirst = year1.toInt()
        val year2 = SimpleDateFormat("yyyy").format(endDate)
        val finalyearend = year2.toInt()

        val month1 = SimpleDateFormat("MM").format(startDate)
        val finalmonthstart = month1.toInt()
        val month2 = SimpleDateFormat("MM").format(endDate)
        val finalmonthend = month2.toInt()

        val dateStart = SimpleDateFormat("dd").format(startDate)
        val finaldatestart = dateStart.toInt()
        val dateformat = SimpleDateFormat("dd").format(endDate)
        val finaldatestop = dateformat.toInt()


        // The day decides only when the remark's year and month are not before the current ones.
        // An earlier year or month always gives the full dd-MMM-yyyy date.
        return if (finalyearfirst >= finalyearend) {
            if (finalmonthstart >= finalmonthend) {
                // The same day or later gives hour and minute, for example a remark on day 12 read
                // on day 12 of that month.
                if (finaldatestart >= finaldatestop) {
                    SimpleDateFormat("HH:mm").format(startDate)
                } else {
                    // A gap of exactly one day within the same month gives Yesterday, for example
                    // day 12 read on day 13. Day 11 read on day 13 gives the full date.
                    if (finaldatestop - finaldatestart == 1) {
                        "Yesterday"
                    } else {
                        SimpleDateFormat("dd-MMM-yyyy").format(startDate)
                    }
                }
            } else {
                SimpleDateFormat("dd-MMM-yyyy").format(startDate)
            }
        } else {
            SimpleDateFormat("dd-MMM-yyyy").format(startDate)
        }
    }
}

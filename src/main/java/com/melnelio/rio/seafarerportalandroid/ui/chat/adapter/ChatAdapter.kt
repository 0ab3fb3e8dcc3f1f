/*
 * Shows chat contacts in a RecyclerView with two row kinds: entries whose IS_FPO is "H" render as
 * headers, and all others as contact rows. The contact list is what the adapter displays, and
 * filter clears and refills it in place. contactTemp is a copy taken at construction and is the
 * source that filter rebuilds from. Binding a contact row rewrites its MODIFIED_ON from a
 * "dd-MM-yyyy HH:mm:ss" timestamp into a short label: a time, "Yesterday" or a date. Clicking a
 * row sets its UNREAD to "0" and then forwards it to the ChatAdapterClickEvent callback.
 */
package com.melnelio.rio.seafarerportalandroid.ui.chat.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.databinding.AdapterChatBinding
import com.melnelio.rio.seafarerportalandroid.databinding.ChatHeaderBinding
import com.melnelio.rio.seafarerportalandroid.ui.chat.model.ContactListResponse.Contact

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class ChatAdapter(
    val contact: List<Contact>,
    private var chatAdapterClickEvent: ChatAdapterClickEvent
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This snapshot is filled once in init. Later clearing and refilling of contact by filter
     * never touches it.
     */
    var contactTemp = arrayListOf<Contact>()

    init {
       contactTemp.addAll(contact)
    }
    class ItemViewholder(
        val itemBinding: AdapterChatBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(mdl: Contact) {

            itemBinding.model = mdl
            itemBinding.executePendingBindings()
        }
    }

    class ItemViewholder2(
        private val itemBinding2: ChatHeaderBinding
    ) : RecyclerView.ViewHolder(itemBinding2.root) {

        fun bind(mdl: Contact) {
            itemBinding2.model = mdl
            itemBinding2.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 1 comes from getItemViewType for contact rows. Every other value, which is 2 for
        // headers, gets the header layout.
        if (viewType == 1) {
            val binding: AdapterChatBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.adapter_chat, parent, false
            )
            return ItemViewholder(binding)
        } else {
            val binding2: ChatHeaderBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.chat_header, parent, false
            )

            return ItemViewholder2(binding2)
        }
    }

    override fun getItemCount(): Int {
        return contact.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder.itemViewType == 1) {
            val mdata = contact[holder.adapterPosition]
            dateConversion(mdata)

            val viewholder = holder as ItemViewholder
            viewholder.bind(mdata)

            // Keeps only the first character of NAME for the avatar letter; for example, "Maria"
            // becomes "M".
            viewholder.itemBinding.userNameFirstLetter.text =
                mdata.NAME.replaceRange(
                    1,
                    mdata.NAME.length, ""
                ).toString()

            holder.itemView.setOnClickListener {
                // The position is checked again when the click happens, and NO_POSITION ignores
                // the click. The callback receives mdata as it was captured at bind time.
                holder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { it1 ->
                    contact.get(it1).UNREAD = "0"
                    chatAdapterClickEvent.itemClickEvent(mdata)
                }
            }
        } else {
            val mdata = contact[holder.adapterPosition]
            val viewHolder = holder as ItemViewholder2
            viewHolder.bind(mdata)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // "H" marks header rows, which onCreateViewHolder inflates with the header layout.
        return if (contact.get(position).IS_FPO == "H") 2 else 1
    }

    interface ChatAdapterClickEvent {
        fun itemClickEvent(contact: Contact)
    }

    /**
     * The query is lower-cased with the default locale. An empty query restores every entry,
     * including headers. Otherwise only non-header entries whose lower-cased NAME contains the
     * query are kept; for example, "an" keeps "Anna". contact must be an ArrayList at runtime
     * because it is cleared and refilled in place.
     */
    fun filter(charText: String) {
        var charText = charText
        charText = charText.lowercase(Locale.getDefault())
        (contact as ArrayList<Contact>).clear()
        if (charText.isEmpty()) {
            contact.addAll(contactTemp)
        } else {
            for (wp in contactTemp) {
                try {
                    if (wp.IS_FPO == "H"){
                        // header rows are never part of the search results
                    } else if (wp.NAME.toLowerCase().contains(charText)) {
                        contact.add(wp)
                    }
                } catch (e: NullPointerException) {
                    println("error   $e")
                }
            }
        }
        // The filtered contents can differ in any way, so the whole list is refreshed.
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    fun dateConversion(dateInString: Contact) {
        try {
            val formatter = SimpleDateFormat("dd-MM-yyyy HH:mm:ss")
            formatter.timeZone = TimeZone.getTimeZone("UTC")
            val formatter1 = SimpleDateFormat("dd-MM-yyyy HH:mm:ss")
            formatter1.timeZone = TimeZone.getTimeZone("UTC")


            // Once MODIFIED_ON holds a label, it no longer matches the pattern, so a later bind
            // ends in the caught ParseException and the label stays as it is.
            val startDate = formatter.parse(dateInString.MODIFIED_ON)
            // The current time is formatted and parsed again in UTC, which truncates it to whole
            // seconds in the same form as startDate.
            val nowDate = formatter1.parse(formatter.format((Date())))

            dateInString.MODIFIED_ON = printDifference(startDate, nowDate)


        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    /**
     * Compares year, month and day as separate fields formatted from each Date. Same year, month
     * and day (start day 10, end day 10) gives "HH:mm", such as "14:05". Day 9 against day 10
     * gives "Yesterday", and day 3 against day 10 gives "dd-MMM-yyyy". An earlier month or year
     * also falls through to the full date.
     */
    fun printDifference(startDate: Date, endDate: Date): String {
        val syear = SimpleDateFormat("yyyy").format(startDate).toInt()
        val eyear = SimpleDateFormat("yyyy").format(endDate).toInt()

        val smonth= SimpleDateFormat("MM").format(startDate).toInt()
        val emonth = SimpleDateFormat("MM").format(endDate).toInt()

        val sday = SimpleDateFormat("dd").format(startDate).toInt()
        val eday = SimpleDateFormat("dd").format(endDate).toInt()


        if (syear >= eyear){
            if (smonth >= emonth){
                if (sday >= eday){
                    return SimpleDateFormat("HH:mm").format(startDate)
                }else if (eday - sday ==1){
                    return "Yesterday"
                }else {
                    return SimpleDateFormat("dd-MMM-yyyy").format(startDate)
                }
            }else {
                return SimpleDateFormat("dd-MMM-yyyy").format(startDate)
            }
        }else {
            return SimpleDateFormat("dd-MMM-yyyy").format(startDate)
        }
    }

}

/*
 * Displays a chat conversation in a RecyclerView, choosing a received or sent bubble layout for
 * each message and turning its creation timestamp into a short label when it is bound.
 * getItemViewType maps each entity to view type 1 or 0, onCreateViewHolder inflates the matching
 * data-binding layout, and onBindViewHolder converts the date before handing the entity to its
 * holder. The list items themselves are changed, but the first raw timestamp of each entity is
 * kept in mCreatedOn, so each conversion starts from that stored value.
 */
package com.melnelio.rio.seafarerportalandroid.ui.chat.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.databinding.ChatRecevierBinding
import com.melnelio.rio.seafarerportalandroid.databinding.ChatSenderBinding
import com.melnelio.rio.seafarerportalandroid.ui.chat.model.ChatDetailsResponse
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.IdentityHashMap
import java.util.TimeZone

class ChatDetailsAdapter(val mChatEntity : List<ChatDetailsResponse.ChatEntity>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Keyed by object identity rather than equals, so two messages with equal fields each keep
     * their own raw "dd-MM-yyyy HH:mm:ss" string.
     */
    private val mCreatedOn = IdentityHashMap<ChatDetailsResponse.ChatEntity, String?>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

       // getItemViewType returns 1 when is_Mobile is not "Y"; any other view type gets the sender
       // layout.
       if(viewType == 1){
           return ItemViewChatRecevier(DataBindingUtil.inflate(
               LayoutInflater.from(parent.context), R.layout.chat_recevier, parent, false))
       }
       else{
           return ItemViewChatSender(DataBindingUtil.inflate(
               LayoutInflater.from(parent.context), R.layout.chat_sender, parent, false))
       }
    }

    override fun getItemCount(): Int {
       return mChatEntity.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if(holder.itemViewType==1){
            var chatModel = mChatEntity.get(holder.adapterPosition)
            // Overwrites chat_Created_On with display text in place; the first timestamp seen for
            // the item is kept so a later bind parses it again.
            dateConversion(chatModel)
            (holder as ItemViewChatRecevier).bind(chatModel)
        }
        else{
            var chatModel = mChatEntity.get(holder.adapterPosition)
            dateConversion(chatModel)
            (holder as ItemViewChatSender).bind(chatModel)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Messages not sent from the mobile app are shown as received
        if(mChatEntity.get(position).is_Mobile != "Y"){
            return 1
        }
        else{
            return 0
        }
    }

    /**
     * Parses the stored timestamp as UTC, compares it with the current time and writes the
     * resulting label back into chat_Created_On. On a ParseException the field keeps its current
     * value and only the stack trace is printed.
     */
    fun dateConversion(dateInString:  ChatDetailsResponse.ChatEntity) {
        try
        {
            val formatterUTC = SimpleDateFormat("dd-MM-yyyy HH:mm:ss")
            formatterUTC.timeZone = TimeZone.getTimeZone("UTC")
            val formatterUTC1 = SimpleDateFormat("dd-MM-yyyy HH:mm:ss")
            formatterUTC1.timeZone = TimeZone.getTimeZone("UTC")
            val dateUTC = formatterUTC.parse(mCreatedOn.getOrPut(dateInString) { dateInString.chat_Created_On })
            // Formatting and then reparsing the current time drops milliseconds, so both dates use
            // the same pattern at seconds precision.
            val dateIST  = formatterUTC1.parse(formatterUTC.format(Date()))

            dateInString.chat_Created_On = printDifference(dateUTC, dateIST )
        }
        catch (e: ParseException)
         {
                 e.printStackTrace()
             }
    }

    /**
     * Splits both dates into year, month and day in the device's default time zone, since these
     * formatters set none. A day on or after today's, in a month and year not before the current
     * ones, gives "HH:mm". A day exactly one before gives "Yesterday", and any other case gives
     * "dd-MMM-yyyy". For example, chat day 14 against current day 15 of the same month gives
     * "Yesterday", while day 10 against 15 gives the full date.
     */
    @SuppressLint("SimpleDateFormat")
    fun printDifference(startDate: Date, endDate: Date): String {
        val year_chat = Integer.parseInt(SimpleDateFormat("yyyy").format(startDate))
        val year_current = Integer.parseInt(SimpleDateFormat("yyyy").format(endDate))
        val month_chat = Integer.parseInt(SimpleDateFormat("MM").format(startDate))

        val month_current = Integer.parseInt(SimpleDateFormat("MM").format(endDate))
        val day_chat = Integer.parseInt(SimpleDateFormat("dd").format(startDate))
        val day_current = Integer.parseInt(SimpleDateFormat("dd").format(endDate))

        if(year_chat >= year_current){
            if(month_chat >= month_current){
                if(day_chat >= day_current){
                    return SimpleDateFormat("HH:mm").format(startDate)
                }
                else if(day_current-day_chat ==1){
                    return "Yesterday"
                }
                else
                    return SimpleDateFormat("dd-MMM-yyyy").format(startDate)
            }
            else
                return SimpleDateFormat("dd-MMM-yyyy").format(startDate)
        }
        else
            return SimpleDateFormat("dd-MMM-yyyy").format(startDate)
    }

    /**
     * Holder for received messages. bind sets the layout's model variable and runs
     * executePendingBindings, so the views show this entity at once rather than on the next frame.
     */
    class ItemViewChatRecevier(val itemBinding: ChatRecevierBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(mdl : ChatDetailsResponse.ChatEntity) {
            itemBinding.apply {
                model = mdl
                executePendingBindings()
            }
        }

    }

    /**
     * Same binding steps as the received holder, applied to the sender layout.
     */
    class ItemViewChatSender(private val itemBinding2: ChatSenderBinding) : RecyclerView.ViewHolder(itemBinding2.root) {
        fun bind(mdl : ChatDetailsResponse.ChatEntity) {
            itemBinding2.apply {
                model = mdl
                executePendingBindings()
            }

        }
    }

}

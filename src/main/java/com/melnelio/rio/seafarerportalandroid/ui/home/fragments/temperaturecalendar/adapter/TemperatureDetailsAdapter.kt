/*
 * Shows a list of temperature log entries in a RecyclerView, with one data-bound card per entry.
 * Each row gets its model bound first, and then its text and visibility are set directly from that
 * model. Whether the temperature text is present decides which views show and whether tapping the
 * card does anything. Taps on the card, the file name and the info icon are passed to a
 * RowClickListener along with the fields that item needs.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.temperaturecalendar.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.databinding.TemperatureDetailsRowBinding
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.temperaturecalendar.model.TemperatureDetails
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The list is stored by reference, and getItemCount and onBindViewHolder index into it on every
 * call.
 */
class TemperatureDetailsAdapter(
    val context: Context,
    private val listener: RowClickListener,
    val data: List<TemperatureDetails>
) : RecyclerView.Adapter<TemperatureDetailsAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        val itemListRowBinding =
            DataBindingUtil.inflate<TemperatureDetailsRowBinding>(
                LayoutInflater.from(parent.context),
                R.layout.temperature_details_row,
                parent,
                false
            )
        return ItemViewHolder(itemListRowBinding)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = data[holder.adapterPosition]
        // Binding runs first, so the direct view assignments below take effect after any
        // expressions in the layout.
        holder.bind(item)

        // Bytes to kilobytes, e.g. "2048" gives 2.0, shown as "2.00Kb". A null or empty string maps
        // to 0; the value must otherwise parse as a number.
        val sizeInKb =  if(!item.fileSize.isNullOrEmpty()){
            item.fileSize?.toFloat()!!/1024
        }
        else{
            0f
        }

        // A null or empty string counts as pending here: the details and info icon are hidden and
        // the next arrow is shown.
        if (item.temperature.isNullOrEmpty()) {
            holder.itemListRowBinding.tempDetails.visibility = View.GONE
            holder.itemListRowBinding.imgInfo.visibility = View.GONE
            holder.itemListRowBinding.imgNext.visibility = View.VISIBLE
        } else {
            holder.itemListRowBinding.tempDetails.visibility = View.VISIBLE
            holder.itemListRowBinding.imgInfo.visibility = View.VISIBLE
            holder.itemListRowBinding.imgNext.visibility = View.GONE
        }
        holder.itemListRowBinding.txtTime.text = item.logTime
        holder.itemListRowBinding.txtDateTime.text = item.createdTime
        // A null temperature concatenates as "null ℃", but that branch has already hidden the
        // details views.
        holder.itemListRowBinding.txtTemperature.text = item.temperature + " ℃"
        try{
            holder.itemListRowBinding.txtLocation.text = Utils.getFormattedLocationInDegree(item.latitude.toDouble(),item.longitude.toDouble())
        }catch (e:Exception){
            holder.itemListRowBinding.txtLocation.setText("NA")
        }
        // String.format uses the default locale, so the decimal separator may be a comma; for
        // example, 1536 bytes gives "1.50Kb".
        holder.itemListRowBinding.txtImageName.text=item.fileName+" ("+String.format("%.2f",sizeInKb)+"Kb)"
        Log.e("text......",item.fileName+" ("+String.format("%.2f",sizeInKb)+"Kb)")
        // Only rows without a recorded temperature can be opened
        holder.itemListRowBinding.cardView.setOnClickListener {
            // This is the same null-or-empty test used for visibility above, so only rows showing
            // the next arrow respond.
            if (item.temperature == null || item.temperature == "")
                listener.onClick(
                    position,
                    item.logTime,
                    item.logTimeSettingsId,
                    item.quarantineHdId,
                    item.notifyIntervalInMinutes
                )
        }
        // The image tap is forwarded whether or not imageUrl is null.
        holder.itemListRowBinding.txtImageName.setOnClickListener {
            listener.onImageClick(
                position,
                item.imageUrl
            )
        }
        holder.itemListRowBinding.imgInfo.setOnClickListener {
            listener.onInfoClick(
                position,
                item.seafarerRemarks,
                item.officeRemarks
            )
        }

    }

    /**
     * Parses the text as UTC in the given pattern and formats the same instant in the device's
     * default zone, adding " (Local)". For example, 10:00:00 UTC on a UTC+5:30 device becomes
     * 15:30:00. If parsing fails, it returns an empty string.
     */
    private fun convertUTCtoLocal(datetime: String): String {
        return try {
            val readDateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH)
            readDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val date: Date = readDateFormat.parse(datetime)
            readDateFormat.timeZone = TimeZone.getDefault()
            val dateStr = readDateFormat.format(date)
            "$dateStr (Local)"
        } catch (e: Exception) {
            ""
        }
    }

    class ItemViewHolder(
        val itemListRowBinding: TemperatureDetailsRowBinding
    ) : RecyclerView.ViewHolder(itemListRowBinding.root) {
        /**
         * executePendingBindings applies the model at once instead of on the next frame, so the
         * row shows the current item before it is laid out.
         */
        fun bind(mdl: TemperatureDetails) {
            itemListRowBinding.model = mdl
            itemListRowBinding.executePendingBindings()
        }

    }

    interface RowClickListener {
        /**
         * The interval argument comes from the item's notifyIntervalInMinutes.
         */
        fun onClick(
            position: Int,
            logTime: String?,
            logTimeSettingsId: String?,
            quarantineHdId: String?,
            interval: String?,
        )
        fun onImageClick(
            position: Int,
            url: String?,
        )
        fun onInfoClick(
            position: Int,
            seafarerRemarks: String?,
            officeRemarks: String?
        )

    }

}

/*
 * Shows a contract's breakdown as one row per ContractDetail, followed by two fixed rows for the
 * duration type and the duration. getItemViewType picks the header layout for entries flagged
 * isHeader "Y" and the child layout for every other position, and onCreateViewHolder inflates the
 * matching binding. onBindViewHolder first binds the model, then sets the texts again by looking
 * up views by id. The two trailing rows reuse the child layout and take their text from the
 * constructor's strings.
 */
package com.melnelio.rio.seafarerportalandroid.ui.employmentcontract.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewSemiBold
import com.melnelio.rio.seafarerportalandroid.databinding.EmploymentContractChildRowBinding
import com.melnelio.rio.seafarerportalandroid.databinding.EmploymentContractHeaderRowBinding
import com.melnelio.rio.seafarerportalandroid.ui.employmentcontract.model.ContractDetail

/**
 * duration and durationType feed only the last two rows. getItemCount counts those rows even when
 * data is empty, so with no details, positions 0 and 1 are the two fixed rows.
 */
class EmploymentContractAdapter(val context: Context,val data:List<ContractDetail>,val duration:String,val durationType:String):RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 1 comes from getItemViewType only for a header entry. Any other value, including 2,
        // gives the child holder, whose txtSubTitle and txtValue ids the trailing rows also rely
        // on.
        return if (viewType == 1) {
            val itemBinding1: EmploymentContractHeaderRowBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.employment_contract_header_row, parent, false)
            ItemViewholder1(itemBinding1)
        } else {
            val itemBinding2: EmploymentContractChildRowBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.employment_contract_child_row, parent, false)
            ItemViewholder2(itemBinding2)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The position splits rows three ways: below data.size is a detail, data.size is the
        // duration type row, and data.size+1 is the duration row. With 3 details, positions 3 and
        // 4 are the extra rows.
        if(position<data.size) {
            val mdl = data[holder.adapterPosition]
            if (holder.itemViewType == 1) {
                (holder as ItemViewholder1).bind(mdl)
                holder.itemView.apply {
                    val txtHeader = findViewById<CustomTextViewSemiBold>(R.id.txtHeader)
                    txtHeader.text = mdl.componentName
                }
            } else {
                (holder as ItemViewholder2).bind(mdl)
                holder.itemView.apply {
                    val txtSubTitle = findViewById<CustomTextView>(R.id.txtSubTitle)
                    txtSubTitle.text = mdl.componentName
                    val txtValue = findViewById<CustomTextView>(R.id.txtValue)
                    // Amount and currency are joined by one space, so an amount of 1500 with
                    // currency "USD" shows as "1500 USD".
                    txtValue.text = mdl.amount+" "+mdl.currency
                }
            }
        }else if(position == data.size){
            // With an empty durationType the row's texts are cleared.
            if(durationType != "") {
                holder.itemView.apply {
                    val txtSubTitle = findViewById<CustomTextView>(R.id.txtSubTitle)
                    // The label is a fixed English string, not a string resource.
                    txtSubTitle.text = "Duration Type"
                    val txtValue = findViewById<CustomTextView>(R.id.txtValue)
                    txtValue.text = durationType
                }
            } else {
                holder.itemView.findViewById<CustomTextView>(R.id.txtSubTitle).text = ""
                holder.itemView.findViewById<CustomTextView>(R.id.txtValue).text = ""
            }
        }else{
            // With an empty duration the row's texts are cleared.
            if(duration != "") {
                holder.itemView.apply {
                    val txtSubTitle = findViewById<CustomTextView>(R.id.txtSubTitle)
                    txtSubTitle.text = "Duration"
                    val txtValue = findViewById<CustomTextView>(R.id.txtValue)
                    txtValue.text = duration
                }
            } else {
                holder.itemView.findViewById<CustomTextView>(R.id.txtSubTitle).text = ""
                holder.itemView.findViewById<CustomTextView>(R.id.txtValue).text = ""
            }
        }
    }
    class ItemViewholder1(val itemBinding1: EmploymentContractHeaderRowBinding) : RecyclerView.ViewHolder(itemBinding1.root)
        {
            fun bind(mdl:ContractDetail)
            {
                itemBinding1.model=mdl
                itemBinding1.executePendingBindings()
            }
        }
    class ItemViewholder2(private val itemBinding2: EmploymentContractChildRowBinding) : RecyclerView.ViewHolder(itemBinding2.root)
        {
            fun bind(mdl:ContractDetail)
            {
                itemBinding2.model=mdl
                itemBinding2.executePendingBindings()
            }
        }


    /**
     * Only positions 0 to data.size-1 are checked for isHeader "Y". Every later position,
     * including the two extra rows, gets type 2 and the child layout.
     */
    override fun getItemViewType(position: Int): Int {
        var pos = 2
        if(position < data.size){
            // The comparison is exact and case-sensitive, so "y" or " Y" gives a child row.
            if(data[position].isHeader.equals("Y")){
                pos = 1
            }
        }
        return pos
    }

    override fun getItemCount(): Int {
        // The two added rows are the duration type and duration rows that onBindViewHolder fills
        // past the end of data.
        return data.size + 2
    }

}

/*
 * Shows MDMDetails rows in a RecyclerView and lets the screen narrow them by a name search.
 * tempData is the list that is shown. It starts as data, and each filter pass replaces it with the
 * matching rows taken from the full data list. When fromPage is "Course", the whole row is
 * clickable and passes back the row itself. On other pages the radio control passes back the row
 * id through the selectionClick callbacks.
 */
package com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight
import com.melnelio.rio.seafarerportalandroid.databinding.CourseInstitutionSearchRowBinding
import com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.model.MDMDetails
import com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.model.MTCFilterModelInst

import java.util.Locale

class CourseInstitutionSearchAdapter(
    val fromPage: String,
    val context: Context,
    private val selectionClickEvent: selectionClick,
    val data: ArrayList<MDMDetails>,
    val mtcFilterModel: MTCFilterModelInst
) :
    RecyclerView.Adapter<CourseInstitutionSearchAdapter.ViewHolder>(), Filterable {

    /**
     * getItemCount and onBindViewHolder read this list, and publishResults replaces it.
     */
    lateinit var tempData: ArrayList<MDMDetails>
    lateinit var selectedLocationList: ArrayList<MDMDetails>

    init {
        // Starts as the same list object as data, so every row shows before any search.
        tempData = data
        selectedLocationList = ArrayList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: CourseInstitutionSearchRowBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                R.layout.course_institution_search_row,
                parent,
                false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {

        return if (tempData.isNotEmpty()) {
            tempData.size
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val mdata: MDMDetails = tempData[position]
        holder.bind(mdata)
        val itemView: View = holder.itemView
        // Sets the name directly as well as through the binding model.
        val txt_name: CustomTextViewLight = itemView.findViewById(R.id.txtName)
        txt_name.setText(mdata.name)


        // Listeners are set again on every bind. This replaces the ones left from a row the
        // recycled holder showed before.
        if (fromPage.equals("Course")) {
            holder.mBinding.rdlSelect.visibility = View.GONE
            holder.mBinding.constraintLayout.setOnClickListener {
                selectionClickEvent.rowClicklistener(mdata)
            }
        } else {
            holder.mBinding.rdlSelect.setOnClickListener {
                selectionClickEvent.selectionClickListener(mdata.id)
            }
        }


    }

    /**
     * Always searches the full data list, not tempData, so widening a query brings rows back. For
     * example, with rows "Alpha" and "Beta", the query "AL" matches only "Alpha" because both
     * sides are lowercased. An empty query returns data itself.
     */
    override fun getFilter(): Filter {

        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val result: ArrayList<MDMDetails>
                if (constraint!!.isEmpty()) {
                    result = data
                } else {

                    val filteredList: ArrayList<MDMDetails> = ArrayList()

                    data.forEach { row ->
                        if (row.name!!.lowercase(Locale.ROOT)
                                .contains(constraint.toString().lowercase(Locale.ROOT))
                        ) {
                            filteredList.add(row)
                        }
                    }



                    result = filteredList
                }

                val filterResults = FilterResults()
                filterResults.values = result
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                // Swaps in the result list and redraws every row, since the set of rows can change
                // in any way.
                tempData = filterResults?.values as ArrayList<MDMDetails>
                notifyDataSetChanged()
            }
        }
    }

    /**
     * selectionClickListener gets the id of a row whose radio control was tapped on pages other
     * than "Course". rowClicklistener gets the whole row on the "Course" page.
     */
    interface selectionClick {
        fun selectionClickListener(id: String)
        fun rowClicklistener(mdata: MDMDetails)
    }

    class ViewHolder(val mBinding: CourseInstitutionSearchRowBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        /**
         * executePendingBindings applies the model at once, so the row shows the right values
         * before it is drawn rather than on a later frame.
         */
        fun bind(mdata: MDMDetails) {
            mBinding.model = mdata
            mBinding.executePendingBindings()
        }

    }


}

/*
 * RecyclerView adapter for a flat list of RvTrainingScheduleModel items that mixes title, schedule
 * and holiday rows, each with its own data-binding layout. getItemViewType turns an item's
 * TrainingViewType into an int code, and onCreateViewHolder inflates the matching layout into a
 * holder. onBindViewHolder switches on the same item field again to cast the holder and bind the
 * item. The whole list is swapped through setScheduleData, which redraws every row.
 */
package com.melnelio.rio.seafarerportalandroid.ui.training.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.melnelio.rio.seafarerportalandroid.BR
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.databinding.AdapterMainViewScheduleBinding
import com.melnelio.rio.seafarerportalandroid.databinding.AdapterRvHolidayItemBinding
import com.melnelio.rio.seafarerportalandroid.databinding.AdapterSubViewScheduleBinding
import com.melnelio.rio.seafarerportalandroid.ui.training.model.RvTrainingScheduleModel
import com.melnelio.rio.seafarerportalandroid.ui.training.model.TrainingViewType

class MainViewScheduleRecyclerAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * These are the int view-type codes RecyclerView passes to onCreateViewHolder. They mirror
         * TrainingViewType one to one.
         */
        const val TITLE = 1
        const val SCHEDULE = 2
        const val HOLIDAY = 3

    }


    /**
     * Assigning data directly skips notifyDataSetChanged, so the list can show stale rows. Use
     * setScheduleData instead.
     */
    var data: List<RvTrainingScheduleModel> =  ArrayList()


    fun setScheduleData(data: List<RvTrainingScheduleModel>) {

        this.data  = data
        // A full refresh rebinds every visible row with no item animations. Type changes are also
        // handled because getItemViewType is asked again.
        this.notifyDataSetChanged()

    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {


        return  when(viewType) {
            TITLE -> {

                val binding: AdapterMainViewScheduleBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.adapter_main_view_schedule,
                    parent, false
                )
                TitleViewHolder(binding)
            }
            SCHEDULE -> {

                val binding: AdapterSubViewScheduleBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.adapter_sub_view_schedule,
                    parent, false
                )
                MainViewHolder(binding)
            }
            HOLIDAY -> {
                val binding: AdapterRvHolidayItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.adapter_rv_holiday_item,
                    parent, false
                )
                HolidayViewHolder(binding)
            }
            else -> {
                val binding: AdapterMainViewScheduleBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.adapter_main_view_schedule,
                    parent, false
                )
                TitleViewHolder(binding)
            }

        }



    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {


        val item = data[position]

        // The cast is valid only because getItemViewType switched on this same item's viewType. If
        // data changed without a notify call, the holder type and the item could disagree and the
        // cast would throw ClassCastException.
        when(item.viewType) {
            TrainingViewType.TITLE -> {
                (holder as TitleViewHolder).bind(item)
            }
            TrainingViewType.SCHEDULE -> {
                (holder as MainViewHolder).bind(item)
            }
            TrainingViewType.HOLIDAY -> {
                (holder as HolidayViewHolder).bind(item)
            }
        }




    }


    override fun getItemCount() : Int {


        // An empty list gives 0, the same value data.size would return.
        return if(data.isNotEmpty()) {

            data.size
        }else{
            0
        }

    }




    override fun getItemViewType(position: Int): Int {

        // Each branch below overwrites it.
        var type  = HOLIDAY
        // For example, an item with viewType SCHEDULE yields 2, so onCreateViewHolder inflates
        // adapter_sub_view_schedule into a MainViewHolder.
        when(data[position].viewType) {
            TrainingViewType.TITLE -> {
                type =  TITLE
            }
            TrainingViewType.SCHEDULE -> {
                type =  SCHEDULE
            }
            TrainingViewType.HOLIDAY -> {
                type =  HOLIDAY
            }
        }

        return type

    }


    /**
     * Holds the schedule-row layout (adapter_sub_view_schedule), not the title layout.
     */
    inner class MainViewHolder(val itemBinding: AdapterSubViewScheduleBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(mdata: RvTrainingScheduleModel) {

            // The schedule layout reads the item from the variable named model, while the holiday
            // layout uses mainmodel.
            itemBinding.setVariable(BR.model,mdata)
            // Applying the bindings right away stops a recycled row from showing the previous
            // item's values for a frame.
            itemBinding.executePendingBindings()
        }

    }

    inner class HolidayViewHolder(val itemBinding: AdapterRvHolidayItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(mdata: RvTrainingScheduleModel) {
            itemBinding.setVariable(BR.mainmodel,mdata)
            itemBinding.executePendingBindings()
        }

    }


    /**
     * Holds the title-row layout (adapter_main_view_schedule). It is also used for unknown
     * view-type codes.
     */
    inner class TitleViewHolder(val itemBinding: AdapterMainViewScheduleBinding): RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(mdata: RvTrainingScheduleModel) {


            // This reuses the holiday layout's variable. setVariable returns false and binds
            // nothing if this layout declares no variable with that id.
            itemBinding.setVariable(BR.mainmodel,mdata)
            itemBinding.executePendingBindings()
        }
    }

}

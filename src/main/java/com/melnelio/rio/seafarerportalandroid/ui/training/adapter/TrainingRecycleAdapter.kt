/*
 * Shows training reservations in a RecyclerView, one data-bound row per TrainingReservation.
 * onCreateViewHolder inflates each row and onBindViewHolder fills it. Each bind also reads feature
 * flags from ObjectBox, looking for FeatureEntity rows by code. A flag decides whether the
 * schedule button is shown and whether row clicks go to the two click interfaces. A
 * shared-preference flag lets the tap-target hint run only once: its first bind with an empty flag
 * value starts a 500 ms timer that calls initTrainigShowCase.
 */
package com.melnelio.rio.seafarerportalandroid.ui.training.adapter

import android.app.Activity
import android.graphics.Typeface
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView
import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.databinding.TrainingReservationViewBinding
import com.melnelio.rio.seafarerportalandroid.interfaces.ImageItemClicked
import com.melnelio.rio.seafarerportalandroid.interfaces.RvItemClicked
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.model.FeatureEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.model.FeatureEntity_
import com.melnelio.rio.seafarerportalandroid.ui.training.model.TrainingReservation
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import com.melnelio.rio.seafarerportalandroid.utils.Utils
import io.objectbox.query.QueryBuilder

class TrainingRecycleAdapter(
val data: List<TrainingReservation>,
val itemClicked: RvItemClicked,
val imageClicked: ImageItemClicked,
val activity: Activity
) : RecyclerView.Adapter<TrainingRecycleAdapter.TrainingViewHolder>() {



    /**
     * Holds a row's binding so bind can reuse it when the view is recycled.
     */
    class TrainingViewHolder(val mBinding: TrainingReservationViewBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(mdata: TrainingReservation) {
            mBinding.model = mdata
            // Applies the new model now instead of on the next frame, so the row shows this
            // reservation's values before it is drawn.
            mBinding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrainingViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        val mBinding: TrainingReservationViewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.training_reservation_view,
            parent,
            false
        )
        return TrainingViewHolder(mBinding)
    }

    /**
     * Both branches give data.size, so an empty list gives 0.
     */
    override fun getItemCount(): Int = when (data.isNotEmpty()) {
        true -> data.size
        false -> 0
    }

    override fun onBindViewHolder(holder: TrainingViewHolder, position: Int) {
        val mdata = data.get(position)

        // The flag is written before the position check. So only one bind ever sees the empty
        // value, and the hint is scheduled only if that bind is for position 0.
        if(Utils.getvaluefromsp(activity,activity,"showCaseTrainig")=="") {
            Utils.putvaluetosp(activity,activity,"showCaseTrainig","true")
            //now attach show case

            if(holder.adapterPosition==0){
                // The interval equals the total, so onTick does nothing useful and onFinish calls
                // initTrainigShowCase once, 500 ms later.
                object : CountDownTimer(500, 500) {

                    override fun onTick(millisUntilFinished: Long) {}

                    override fun onFinish() {
                        initTrainigShowCase(holder)
                    }
                }.start()
            }
        }




        holder.bind(mdata)


        // A row with code SF_TRA_VIEW_SCHEDULE_ENABLE, matched in any letter case, shows the
        // schedule button. With no such row, the button is GONE. If boxFor returns null, the
        // button's visibility is left as it was.
        ObjectBox.get().boxFor(FeatureEntity::class.java)?.apply {
            val fce= query().equal(FeatureEntity_.Code, "SF_TRA_VIEW_SCHEDULE_ENABLE", QueryBuilder.StringOrder.CASE_INSENSITIVE).build().find()
            if(fce.size>0) {
                holder.itemView.findViewById<Button>(R.id.ivViewScheduler).visibility = View.VISIBLE

            }
            else{
                holder.itemView.findViewById<Button>(R.id.ivViewScheduler).visibility = View.GONE
            }
        }




        ObjectBox.get().boxFor(FeatureEntity::class.java)?.apply {
            // A row with code SF_TRNREQ_CLK_DIS hides the status text and skips setting both click
            // listeners below.
            val fce= query().equal(FeatureEntity_.Code, "SF_TRNREQ_CLK_DIS", QueryBuilder.StringOrder.CASE_INSENSITIVE).build().find()
            if(fce.size>0) {
                holder.itemView.findViewById<CustomTextView>(R.id.tv_TrainingStatus).visibility = View.GONE
            }
            else{
                holder.itemView.findViewById<ConstraintLayout>(R.id.constraintLayout).setOnClickListener {
                    // holder.adapterPosition is read when the click happens, so it gives the row's
                    // current position rather than the one it had at bind time.
                    itemClicked.iclicked(holder.adapterPosition, it, mdata)
                }
                holder.itemView.findViewById<Button>(R.id.ivViewScheduler).setOnClickListener {
                    // The schedule button passes 0 as the second argument, while the row click
                    // goes through itemClicked.
                    imageClicked.iclicked(holder.adapterPosition, 0, it, mdata)
                }            }
        }




    }



    /**
     * Draws a dismissable highlight circle over the row's ConstraintLayout with the course hint as
     * title and an empty description. The listener only defers to the default dismiss handling.
     */
    fun initTrainigShowCase(holder: TrainingRecycleAdapter.TrainingViewHolder){
        TapTargetView.showFor(
            activity,
            TapTarget.forView(
                holder.itemView.findViewById<ConstraintLayout>(R.id.constraintLayout),
                "Tap on the course to see details of the course and to accept or decline your attendance.",
                ""
            ) .outerCircleColor(R.color.colorAccent)      // Specify a color for the outer circle
                .outerCircleAlpha(0.90f)            // Specify the alpha amount for the outer circle
                .targetCircleColor(R.color.md_grey_200)   // Specify a color for the target circle
                .titleTextSize(20)                  // Specify the size of the title text
                .titleTextColor(R.color.md_white_1000)      // Specify the color of the title text
                .descriptionTextSize(10)            // Specify the size of the description text
                .descriptionTextColor(R.color.md_white_1000)  // Specify the color of the description text
                .textColor(R.color.md_white_1000)            // Specify a color for both the title and description text
                .textTypeface(Typeface.SANS_SERIF)  // Specify a typeface for the text
                .drawShadow(true)                   // Whether to draw a drop shadow or not
                .cancelable(true)                  // Whether tapping outside the outer circle dismisses the view
                .tintTarget(false)                   // Whether to tint the target view's color
                .transparentTarget(false)           // Specify whether the target is transparent (displays the content underneath)
                .targetRadius(40),                  // Specify the target radius

            object : TapTargetView.Listener() {
                override fun onTargetDismissed(view: TapTargetView, userInitiated: Boolean) {
                    super.onTargetDismissed(view, userInitiated)
                }
            })
    }



}

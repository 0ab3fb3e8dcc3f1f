package com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.adapter

import android.app.Activity
import android.graphics.Typeface
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewRegular
import com.melnelio.rio.seafarerportalandroid.databinding.PreJoiningViewBinding
import com.melnelio.rio.seafarerportalandroid.interfaces.RvItemClicked
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model.PrejoiningCheckEntity
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import com.melnelio.rio.seafarerportalandroid.utils.Utils

/**
 * Rows of pre-joining documents. A tap on a row is passed to itemClicked with the row's position
 * at the time of the tap, the view and the entity. The activity is used for the shared preference
 * flag and as the host of the one-time showcase.
 */
class PreJoiningRecyclerAdapter(
    val data: ArrayList<PrejoiningCheckEntity>,
    val itemClicked: RvItemClicked,
    val activity: Activity
) :
    RecyclerView.Adapter<PreJoiningRecyclerAdapter.ViewHolder>() {

    //OnCreateViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val mBinding = DataBindingUtil.inflate<PreJoiningViewBinding>(
            LayoutInflater.from(parent.context), R.layout.pre_joining_view, parent, false)
        return ViewHolder(mBinding)
    }

    //getItemCount
    override fun getItemCount() = if (data.isNotEmpty()) {
        data.size
    } else {
        0
    }

    //OnBinding
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val mData = data[position]

        //show the showcase only once, on the first item
        if(Utils.getvaluefromsp(activity,activity,"showCasePrejoin").equals("")) {
            Utils.putvaluetosp(activity,activity,"showCasePrejoin","true")
            if(holder.adapterPosition==0){

                // The 500 ms timer has a single interval equal to its total, so onTick never does
                // any work. It only defers the showcase until after this bind has returned.
                object : CountDownTimer(500, 500) {
                    override fun onTick(millisUntilFinished: Long) {
                    }

                    override fun onFinish() {

                        initPrejoinShowCase(holder)

                    }
                }.start()
            }
        }

        //to hide issue date if type is working gear
        val issue_date =
            holder.itemView.findViewById<CustomTextViewRegular>(R.id.tvIssueDate)
        if (mData.contentType == "WorkingGear") {
            issue_date.visibility = View.GONE
        } else {
            issue_date.visibility = View.VISIBLE
        }

        //to convert date
        mData.issueDate = Utils.convertDate(mData.issueDate, "dd MMM yyyy", "dd-MMM-yyyy")

        //bind
        holder.bind(mData)


        //onCLickListner
        holder.itemView.findViewById<ConstraintLayout>(R.id.constraintLayout)
            .setOnClickListener {
            // adapterPosition is read when the tap happens, not when the row is bound, so it
            // follows later moves. It is NO_POSITION (-1) once the holder has been removed.
            itemClicked.iclicked(holder.adapterPosition,
                it, mData)

        }
    }

    //ViewHolder
    class ViewHolder(val mBinding: PreJoiningViewBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        /**
         * executePendingBindings applies the model right away, so a reused holder shows this row's
         * data within the bind instead of on a later frame.
         */
        fun bind(mdata: PrejoiningCheckEntity) {
            mBinding.model = mdata
            mBinding.executePendingBindings()
        }
    }


    /**
     * Points at the row's constraintLayout with a tap target that can be dismissed by tapping
     * outside it. The description text is left empty.
     */
    fun initPrejoinShowCase(holder: PreJoiningRecyclerAdapter.ViewHolder) {
        val constraintLayout = holder.itemView.findViewById<ConstraintLayout>(R.id.constraintLayout)


        TapTargetView.showFor(activity,
            TapTarget.forView(constraintLayout,
                holder.itemView.context.getString(R.string.tap_read_and), "")
                .outerCircleColor(R.color.colorAccent)      // Specify a color for the outer circle
                .outerCircleAlpha(0.9f)            // Specify the alpha amount for the outer circle
                .targetCircleColor(R.color.md_grey_200)   // Specify a color for the target circle
                .titleTextSize(20)                  // Specify the size (in sp) of the title text
                .titleTextColor(R.color.md_white_1000)      // Specify the color of the title text
                .descriptionTextSize(10)            // Specify the size (in sp) of the description text
                .descriptionTextColor(R.color.md_white_1000)      // Specify the color of the description text
                .textColor(R.color.md_white_1000)              // Specify a color for both the title and description text
                .textTypeface(Typeface.SANS_SERIF)  // Specify a typeface for the text
                .drawShadow(true)                   // Whether to draw a drop shadow or not
                .cancelable(true)                  // Whether tapping outside the outer circle dismisses the view
                .tintTarget(false)                   // Whether to tint the target view's color
                .transparentTarget(false)           // Specify whether the target is transparent (displays the content underneath)
                .targetRadius(40),                  // Specify the target radius (in dp)
            object : TapTargetView.Listener() {
                override fun onTargetDismissed(view: TapTargetView, userInitiated: Boolean) {
                    super.onTargetDismissed(view, userInitiated)

                }
            }
        )
    }
}

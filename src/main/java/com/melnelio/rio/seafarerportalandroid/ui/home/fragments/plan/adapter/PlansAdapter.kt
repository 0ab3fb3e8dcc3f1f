package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan.adapter

import android.app.Activity
import android.graphics.Typeface
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewMedium
import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.databinding.VesselPlanAdapterBinding
import com.melnelio.rio.seafarerportalandroid.databinding.VesselPlanSingleViewBinding
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.model.FeatureEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.model.FeatureEntity_
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan.model.PlanEntity
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import com.melnelio.rio.seafarerportalandroid.utils.Utils
import io.objectbox.query.QueryBuilder

/**
 * The list is read in place. The only change made to its entries is through changeAcceptance,
 * which updates a plan's acceptance.
 */
class PlansAdapter(val data: List<PlanEntity>,
                   val plansAdapterClickEvent: PlansAdapterClickEvent,
                   val activity: Activity
                   ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * These are callbacks to the host. Each index argument is the row's adapter position in data
     * at the moment of the click.
     */
    interface PlansAdapterClickEvent {
        fun plansAdapterClickEvent(mPlanEntity: PlanEntity)
        fun acceptButtonClickEvent(planId: String,index : Int)
        fun declineButtonClickEvent(planId: String,index : Int)
        fun navigationIconClick(mPlanEntity: PlanEntity)
    }

    class ItemViewholder(val itemBinding: VesselPlanAdapterBinding)
        : RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * executePendingBindings applies the model immediately, so the text and visibility set
         * afterwards in onBindViewHolder are not overwritten by a deferred binding pass.
         */
        fun bind(mdl: PlanEntity) {
            itemBinding.setModel(mdl)
            itemBinding.executePendingBindings()

        }

    }

    class SingleItemViewholder(val itemBinding1: VesselPlanSingleViewBinding)
        : RecyclerView.ViewHolder(itemBinding1.root) {
        fun bind(mdl: PlanEntity){
            itemBinding1.setModel(mdl)
            itemBinding1.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {


        // getItemViewType returns 1 only when data has exactly one entry. Every other value
        // inflates the regular row layout.
        if (viewType == 1){
            val itemBinding =
                DataBindingUtil.inflate<VesselPlanSingleViewBinding>(LayoutInflater.from(parent.context),
                    R.layout.vessel_plan_single_view,parent,
                    false)
            return SingleItemViewholder(itemBinding)
        }

        val itemBinding =
            DataBindingUtil.inflate<VesselPlanAdapterBinding>(LayoutInflater.from(parent.context),
                R.layout.vessel_plan_adapter,parent,
                false)
        return ItemViewholder(itemBinding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val positionValue = holder.adapterPosition

        val mModel = data[positionValue]

        if (holder.itemViewType == 1){
            val mModel = data[holder.adapterPosition]

            val mainHolder = holder as SingleItemViewholder
            mainHolder.bind(mModel)

            val navigationShowCase = ObjectBox.get().boxFor(FeatureEntity::class.java)

            // Any stored FeatureEntity with this code hides the locator icon. With no match, the
            // icon keeps the visibility given by its layout.
            if (navigationShowCase != null) {
                val navigationCode = navigationShowCase.query()
                    .equal(FeatureEntity_.Code, "SF_VSLTRCKR_MEN_DIS", QueryBuilder.StringOrder.CASE_INSENSITIVE)
                    .build().find()

                if (navigationCode.size>0){
                    mainHolder.itemBinding1.locator.visibility = View.GONE
                }
            }

            // Only the row at adapter position 0 starts the first-use hints, half a second after
            // binding. Each rebind of that row starts a new timer. The preference keys checked in
            // initSingleShowcase keep each hint to a single showing.
            if (mainHolder.adapterPosition == 0) {
                object : CountDownTimer(500, 500) {
                    override fun onTick(millisUntilFinished: Long) {

                    }

                    override fun onFinish() {
                        initSingleShowcase(holder)
                    }
                }.start()
            }

            // "N" leaves only the decline button, labelled declined. "Y" leaves only the accept
            // button, labelled accepted. Any other value, including "", changes neither button.
            if(mModel.acceptance == "N"){
                mainHolder.itemBinding1.accept.visibility = View.GONE
                mainHolder.itemBinding1.decline.visibility = View.VISIBLE
                mainHolder.itemBinding1.decline.setText(R.string.declined)
            }else if(mModel.acceptance == "Y"){
                mainHolder.itemBinding1.decline.visibility = View.GONE
                mainHolder.itemBinding1.accept.visibility = View.VISIBLE
                mainHolder.itemBinding1.accept.setText(R.string.accepted)
            }

            // A non-empty contractLength must be numeric, because toInt throws
            // NumberFormatException otherwise. For example, "1" gives "1 Month", "0" gives "0
            // Month", "12" gives "12 Months", and "" gives "NA".
            if(mModel.contractLength != ""){

                val contractLength = mModel.contractLength

                if(contractLength.toInt()<=1)
                    mainHolder.itemBinding1.contractLengthValue.text = "$contractLength Month"
                else
                    mainHolder.itemBinding1.contractLengthValue.text = "$contractLength Months"

            }else{
                mainHolder.itemBinding1.contractLengthValue.text = "NA"
            }

            holder.itemView.setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                    // This reports the plan captured at this bind, not the one at the holder's
                    // current position.
                    plansAdapterClickEvent.plansAdapterClickEvent(mModel)
                }
            })

            mainHolder.itemBinding1.accept.setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                    // Accept and decline report only while the plan has no recorded answer.
                    // acceptance is read at click time from the same object that changeAcceptance
                    // updates, so once an answer is stored, further taps do nothing.
                    if (mModel.acceptance==""){
                        // The plan id and index come from the holder's adapter position at click
                        // time, which can differ from the position at bind.
                        plansAdapterClickEvent.acceptButtonClickEvent(
                            data[holder.adapterPosition].planId
                            ,holder.adapterPosition
                        )
                    }
                }
            })

            mainHolder.itemBinding1.decline.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    if (mModel.acceptance==""){
                        plansAdapterClickEvent.declineButtonClickEvent(
                            data[holder.adapterPosition].planId
                            ,holder.adapterPosition
                        )
                    }
                }


            })

            mainHolder.itemBinding1.locator.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View) {
                    plansAdapterClickEvent.navigationIconClick(mModel)
                }
            })

        }else{
            val mModel = data[holder.adapterPosition]

            val mainHolder = holder as ItemViewholder
            mainHolder.bind(mModel)


            val navigationShowCase = ObjectBox.get().boxFor(FeatureEntity::class.java)

            // This uses the same rule as the single-plan row: any stored FeatureEntity with this
            // code hides the locator icon.
            if (navigationShowCase != null) {
                val navigationCode = navigationShowCase.query()
                    .equal(FeatureEntity_.Code, "SF_VSLTRCKR_MEN_DIS", QueryBuilder.StringOrder.CASE_INSENSITIVE)
                    .build().find()

                if (navigationCode.size>0){
                    mainHolder.itemBinding.locator.visibility = View.GONE
                }
            }

            // This is the same 500 ms delayed start as the single-plan row, and only for position
            // 0, leading into initShowcase.
            if (mainHolder.adapterPosition == 0) {
                object : CountDownTimer(500, 500) {
                    override fun onTick(millisUntilFinished: Long) {

                    }

                    override fun onFinish() {
                        initShowcase(holder)
                    }
                }.start()
            }

            // See the single-plan branch: a non-numeric, non-empty contractLength throws here. "1"
            // shows "1 Month" and "3" shows "3 Months".
            if(mModel.contractLength != ""){

                val contractLength = mModel.contractLength

                if(contractLength.toInt()<=1)
                    mainHolder.itemBinding.contractLengthValue.text = "$contractLength Month"
                else
                    mainHolder.itemBinding.contractLengthValue.text = "$contractLength Months"

            }else{
                mainHolder.itemBinding.contractLengthValue.text = "NA"
            }

            if(mModel.acceptance == "N"){
                mainHolder.itemBinding.accept.visibility = View.GONE
                mainHolder.itemBinding.decline.visibility = View.VISIBLE
                mainHolder.itemBinding.decline.setText(R.string.declined)
            }else if(mModel.acceptance == "Y"){
                mainHolder.itemBinding.decline.visibility = View.GONE
                mainHolder.itemBinding.accept.visibility = View.VISIBLE
                mainHolder.itemBinding.accept.setText(R.string.accepted)
            }

            holder.itemView.setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                    plansAdapterClickEvent.plansAdapterClickEvent(mModel)
                }
            })

            mainHolder.itemBinding.accept.setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                    // Taps are ignored once acceptance holds any value other than "".
                    if (mModel.acceptance==""){
                        plansAdapterClickEvent.acceptButtonClickEvent(
                            data[holder.adapterPosition].planId
                            ,holder.adapterPosition
                        )
                    }
                }
            })

            mainHolder.itemBinding.decline.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    if (mModel.acceptance==""){
                        plansAdapterClickEvent.declineButtonClickEvent(
                            data[holder.adapterPosition].planId
                            ,holder.adapterPosition
                        )
                    }
                }


            })

            mainHolder.itemBinding.locator.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View) {
                    plansAdapterClickEvent.navigationIconClick(mModel)
                }
            })

        }


    }

    /**
     * Type 1 (the single-plan layout) is used only when the list holds exactly one plan. Any other
     * size gives type 0 for every row.
     */
    override fun getItemViewType(position: Int): Int {
        var  id = 0
        if (data.size == 1)
            id = 1

        return id
    }

    /**
     * This updates the plan in place and sends no change notification. The buttons show the new
     * state only after the caller notifies the adapter or the row is rebound.
     */
    fun changeAcceptance(index:Int,value:String){
        data[index].acceptance = value
    }

    /**
     * This runs the first-use hints for the multi-plan list. If the locator feature code is
     * stored, only the swipe hint is offered. Otherwise the plan name hint comes first, and
     * dismissing it re-enters here to offer the swipe hint. Once both keys are set, a re-entry
     * shows nothing, which ends the chain.
     */
    fun initShowcase(holder: ItemViewholder){
        val navigationShowCase = ObjectBox.get().boxFor(FeatureEntity::class.java)

        if (navigationShowCase != null) {
            val navigationCode = navigationShowCase.query()
                .equal(FeatureEntity_.Code, "SF_VSLTRCKR_MEN_DIS", QueryBuilder.StringOrder.CASE_INSENSITIVE)
                .build().find()

            if (navigationCode.size>0){

                // The key is stored as "true" before the hint is shown. A rebind of the first row
                // while the hint is on screen therefore does not show it twice.
                if (Utils.getvaluefromsp(activity, activity, "showCasePlanSwipe") == "") {
                    Utils.putvaluetosp(activity, activity, "showCasePlanSwipe", "true")
                    initPlanSwipe(holder)
                }


            }else{
                // The name hint takes priority. The swipe hint is offered only after
                // "showCasePlanName" is already set.
                if (Utils.getvaluefromsp(activity, activity, "showCasePlanName") == "") {
                    Utils.putvaluetosp(activity, activity, "showCasePlanName", "true")
                    initPlanIconShowCase(holder)
                }else{
                    if (Utils.getvaluefromsp(activity, activity, "showCasePlanSwipe") == "") {
                        Utils.putvaluetosp(activity, activity, "showCasePlanSwipe", "true")
                        initPlanSwipe(holder)
                    }
                }
            }
        }
    }

    /**
     * This anchors the hint on the row's vessel_name view. Its dismissal listener calls
     * initShowcase again to move on to the next unseen hint.
     */
    fun initPlanIconShowCase(holder: ItemViewholder) {


        TapTargetView.showFor(
            activity,
            TapTarget.forView(
                holder.itemView.findViewById<CustomTextViewMedium>(R.id.vessel_name),
                "Tap on the vessel’s name and explore vessel details, itinerary, crew list and shore-side contact details",
                ""
            )
                .outerCircleColor(R.color.colorAccent)      // Specify a color for the outer circle
                .outerCircleAlpha(0.90f)            // Specify the alpha amount for the outer circle
                .targetCircleColor(R.color.md_grey_200)     // Specify a color for the target circle
                .titleTextSize(20)
                .titleTextColor(R.color.md_white_1000)      // Specify the color of the title text
                .descriptionTextSize(10)            // Specify the size (in sp) of the description text
                .descriptionTextColor(R.color.md_white_1000)  // Specify the color of the description text
                .textColor(R.color.md_white_1000)            // Specify a color for both the title and description text
                .textTypeface(Typeface.SANS_SERIF)         // Specify a typeface for the text
                .drawShadow(true)                   // Whether to draw a drop shadow or not
                .cancelable(true)                  // Whether tapping outside the outer circle dismisses the view
                .tintTarget(false)                   // Whether to tint the target view's color
                .transparentTarget(false)           // Specify whether the target is transparent (displays the content underneath)
                .targetRadius(40),                  // Specify the target radius (in dp)
            object : TapTargetView.Listener() {
                // Re-entry happens whether or not the user dismissed the hint, because
                // userInitiated is not checked.
                override fun onTargetDismissed(view: TapTargetView, userInitiated: Boolean) {
                    super.onTargetDismissed(view, userInitiated)
                    initShowcase(holder)
                }
            }
        )

    }

    /**
     * This anchors the hint on the row's position_value view. After dismissal, initShowcase finds
     * both keys set and shows nothing more.
     */
    fun initPlanSwipe(holder: ItemViewholder) {


        TapTargetView.showFor(
            activity,
            TapTarget.forView(
                holder.itemView.findViewById<CustomTextViewLight>(R.id.position_value),
                "Swipe left to discover further assignment plans",
                ""
            )
                .outerCircleColor(R.color.colorAccent)      // Specify a color for the outer circle
                .outerCircleAlpha(0.90f)            // Specify the alpha amount for the outer circle
                .targetCircleColor(R.color.md_grey_200)     // Specify a color for the target circle
                .titleTextSize(20)                  // Specify the size (in sp) of the title text
                .titleTextColor(R.color.md_white_1000)      // Specify the color of the title text
                .descriptionTextSize(10)            // Specify the size (in sp) of the description text
                .descriptionTextColor(R.color.md_white_1000)  // Specify the color of the description text
                .textColor(R.color.md_white_1000)            // Specify a color for both the title and description text
                .textTypeface(Typeface.SANS_SERIF)         // Specify a typeface for the text
                .drawShadow(true)                   // Whether to draw a drop shadow or not
                .cancelable(true)                  // Whether tapping outside the outer circle dismisses the view
                .tintTarget(false)                   // Whether to tint the target view's color
                .transparentTarget(false)           // Specify whether the target is transparent (displays the content underneath)
                .targetRadius(40),                  // Specify the target radius (in dp)
            object : TapTargetView.Listener() {
                override fun onTargetDismissed(view: TapTargetView, userInitiated: Boolean) {
                    super.onTargetDismissed(view, userInitiated)
                    initShowcase(holder)
                }
            }
        )



    }

    /**
     * This is the single-plan variant. The name hint is shown once. On re-entry after its
     * dismissal, "showCasePlanSwipe" is only marked "true" and no swipe hint appears.
     */
    fun initSingleShowcase(holder: SingleItemViewholder) {
        if (Utils.getvaluefromsp(activity, activity, "showCasePlanName") == "") {
            Utils.putvaluetosp(activity, activity, "showCasePlanName", "true")
            initSinglePlanIconShowCase(holder)
        }else{
            // Setting this key here also stops the multi-plan list from offering its swipe hint
            // later, because both share the same preference key.
            if (Utils.getvaluefromsp(activity, activity, "showCasePlanSwipe") == "") {
                Utils.putvaluetosp(activity, activity, "showCasePlanSwipe", "true")
            }
        }
    }

    /**
     * This uses the same anchor as initPlanIconShowCase. Its dismissal returns to
     * initSingleShowcase instead, so the swipe key gets marked as seen.
     */
    fun initSinglePlanIconShowCase(holder: SingleItemViewholder) {

        TapTargetView.showFor(
            activity,
            TapTarget.forView(
                holder.itemView.findViewById<CustomTextViewMedium>(R.id.vessel_name),
                "Tap on the vessel’s name and explore vessel details, itinerary, crew list and shore-side contact details",
                ""
            )
                .outerCircleColor(R.color.colorAccent)      // Specify a color for the outer circle
                .outerCircleAlpha(0.90f)            // Specify the alpha amount for the outer circle
                .targetCircleColor(R.color.md_grey_200)     // Specify a color for the target circle
                .titleTextSize(20)
                .titleTextColor(R.color.md_white_1000)      // Specify the color of the title text
                .descriptionTextSize(10)            // Specify the size (in sp) of the description text
                .descriptionTextColor(R.color.md_white_1000)  // Specify the color of the description text
                .textColor(R.color.md_white_1000)            // Specify a color for both the title and description text
                .textTypeface(Typeface.SANS_SERIF)         // Specify a typeface for the text
                .drawShadow(true)                   // Whether to draw a drop shadow or not
                .cancelable(true)                  // Whether tapping outside the outer circle dismisses the view
                .tintTarget(false)                   // Whether to tint the target view's color
                .transparentTarget(false)           // Specify whether the target is transparent (displays the content underneath)
                .targetRadius(40),                  // Specify the target radius (in dp)
            object : TapTargetView.Listener() {
                override fun onTargetDismissed(view: TapTargetView, userInitiated: Boolean) {
                    super.onTargetDismissed(view, userInitiated)
                    initSingleShowcase(holder)
                }
            }
        )
    }

    /**
     * This anchors on the row's position_value view and on dismissal returns to
     * initSingleShowcase, where both keys are already set and nothing further is shown.
     */
    fun initSinglePlanSwipe(holder: SingleItemViewholder) {

        TapTargetView.showFor(
            activity,
            TapTarget.forView(
                holder.itemView.findViewById<CustomTextViewLight>(R.id.position_value),
                "Swipe left to discover further assignment plans",
                ""
            )
                .outerCircleColor(R.color.colorAccent)      // Specify a color for the outer circle
                .outerCircleAlpha(0.90f)            // Specify the alpha amount for the outer circle
                .targetCircleColor(R.color.md_grey_200)     // Specify a color for the target circle
                .titleTextSize(20)                  // Specify the size (in sp) of the title text
                .titleTextColor(R.color.md_white_1000)      // Specify the color of the title text
                .descriptionTextSize(10)            // Specify the size (in sp) of the description text
                .descriptionTextColor(R.color.md_white_1000)  // Specify the color of the description text
                .textColor(R.color.md_white_1000)            // Specify a color for both the title and description text
                .textTypeface(Typeface.SANS_SERIF)         // Specify a typeface for the text
                .drawShadow(true)                   // Whether to draw a drop shadow or not
                .cancelable(true)                  // Whether tapping outside the outer circle dismisses the view
                .tintTarget(false)                   // Whether to tint the target view's color
                .transparentTarget(false)           // Specify whether the target is transparent (displays the content underneath)
                .targetRadius(40),                  // Specify the target radius (in dp)
            object : TapTargetView.Listener() {
                override fun onTargetDismissed(view: TapTargetView, userInitiated: Boolean) {
                    super.onTargetDismissed(view, userInitiated)
                    initSingleShowcase(holder)
                }
            }
        )
    }

}

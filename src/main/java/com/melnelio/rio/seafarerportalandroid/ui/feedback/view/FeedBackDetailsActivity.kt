/*
 * Shows one saved feedback form for a tour and category, lets the user answer it, and sends the
 * answers back. onCreate reads the user's ids from shared preferences and the form's context from
 * intent extras, checks a stored feature record that turns comments off, then liveDataListener
 * fetches the saved answers through the view model and hands them to FeedbackDetailsAdapter. Rows
 * open multi-select or rating bottom sheets, which call back into this activity; indexValue
 * remembers which row opened the sheet. On submit, feedbackValidation checks the adapter's current
 * answers, submitFeedBack builds the request, and createdialog shows the outcome and closes the
 * screen when dismissed.
 */
package com.melnelio.rio.seafarerportalandroid.ui.feedback.view

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.base.Constants
import com.melnelio.rio.seafarerportalandroid.custom.CustomProgressBar
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewBold
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewRegular
import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.databinding.ActivityFeedbackDetailsBinding
import com.melnelio.rio.seafarerportalandroid.ui.feedback.adapter.FeedbackDetailsAdapter
import com.melnelio.rio.seafarerportalandroid.ui.feedback.bottom_sheet.FeedBackMutiSelection
import com.melnelio.rio.seafarerportalandroid.ui.feedback.bottom_sheet.FeedBackRatingSelection
import com.melnelio.rio.seafarerportalandroid.ui.feedback.model.ControlEntity
import com.melnelio.rio.seafarerportalandroid.ui.feedback.model.Feedback
import com.melnelio.rio.seafarerportalandroid.ui.feedback.model.SavedFeedbackReqModel
import com.melnelio.rio.seafarerportalandroid.ui.feedback.model.SavedFeedbackResponse.FeedbackDetail
import com.melnelio.rio.seafarerportalandroid.ui.feedback.model.SubmitFeedBackReqModel
import com.melnelio.rio.seafarerportalandroid.ui.feedback.viewModel.FeedbackDetailsViewModel
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.model.FeatureEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.model.FeatureEntity_
import com.melnelio.rio.seafarerportalandroid.utils.Utils
import de.hdodenhof.circleimageview.CircleImageView
import io.objectbox.query.QueryBuilder

class FeedBackDetailsActivity : AppCompatActivity(),FeedbackDetailsAdapter.OptionClickInterface,View.OnClickListener, FeedBackMutiSelection.BottomSheetClickEvent,
    FeedBackRatingSelection.BottomSheetClickEvent{

    /**
     * These lateinit values are read by liveDataListener and submitFeedBack, so onCreate must set
     * them before liveDataListener runs; reading one that is still unset throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tourId:String
    private lateinit var empId:String
    private lateinit var deviceId:String

    private lateinit var categoryDetailsId:String
    private lateinit var categoryId:String
    private lateinit var id:String
    private lateinit var title:String
    private lateinit var vesselName:String
    private lateinit var rank:String
    private lateinit var date:String
    private lateinit var type:String
    private lateinit var designation:String
    private lateinit var userName:String
    private lateinit var imageURL:String
    /**
     * True when the fetched form's first answer is empty, meaning the form can still be submitted;
     * set in the fetch observer and returned by submitButtonVisibility.
     */
    var submitButtonState:Boolean=false
    /**
     * Adapter position of the row whose bottom sheet is open; submitRatings and submitOption use
     * it to find that row again, so it is set before each sheet is shown.
     */
    var indexValue:Int=0

    /**
     * Stays true unless the feature query in onCreate finds a row; it switches feedbackValidation
     * between its two rule sets and is passed to the adapter.
     */
    private var mCommentEnabled:Boolean=true
    lateinit var mBinding:ActivityFeedbackDetailsBinding
    lateinit var  mViewModel:FeedbackDetailsViewModel
    private lateinit var mAdapter:FeedbackDetailsAdapter
    lateinit var layoutManager : LinearLayoutManager
    private  var mFeedbackDetail:ArrayList<FeedbackDetail> = ArrayList()
    /**
     * Request parts built by submitFeedBack: mControlEntity is cleared and holds one entry, while
     * mFeedback gets one entry added per adapter row on each call.
     */
    private  var mControlEntity:ArrayList<ControlEntity> = ArrayList()
    private  var mFeedback:ArrayList<Feedback> = ArrayList()

    /**
     * Assigned only when a row opens its sheet; closeBottomSheet and closeRatingBottomSheet
     * dismiss these and would throw if called before a sheet was assigned.
     */
    private lateinit var feedbackMutiSelectionBottomSheet:FeedBackMutiSelection
    private lateinit var feedbackRatingSelectionBottomSheet:FeedBackRatingSelection

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
         setContentView(R.layout.activity_feedback_details)
        mViewModel=ViewModelProviders.of(this).get(FeedbackDetailsViewModel::class.java)
        // Both ids come from shared preferences; the !! throws a NullPointerException if either
        // stored value is null.
        empId= Utils.getvaluefromsp(this, this, "empid")!!
        deviceId= Utils.getvaluefromsp(this, this, "devid")!!

        findViewById<ImageView>(R.id.backArrow).setOnClickListener(this)
        findViewById<Button>(R.id.submitButton).setOnClickListener(this)

        if (intent!=null){
            // getStringExtra returns a nullable String and toString on null gives the text "null",
            // so a missing extra becomes "null" instead of leaving the field unset.
            tourId=intent.getStringExtra("tourId").toString()
            categoryDetailsId=intent.getStringExtra("category_det_id").toString()
            categoryId=intent.getStringExtra("category_id").toString()
            title=intent.getStringExtra("header").toString()
            vesselName=intent.getStringExtra("vesselName").toString()
            rank=intent.getStringExtra("rank").toString()
            date=intent.getStringExtra("date").toString()
            type=intent.getStringExtra("type").toString()
            if (type==Constants.SHORE_FEEDBACK_CODE){
                imageURL=intent.getStringExtra("imageURL").toString()
                designation=intent.getStringExtra("designation").toString()
                userName=intent.getStringExtra("userName").toString()
                id=intent.getStringExtra("id").toString()
            }else{
                // Other types get empty strings so every lateinit field is initialised; id is
                // still sent in the fetch and submit requests, as an empty value.
                imageURL=""
                designation=""
                userName=""
                id=""
            }
            findViewById<CustomTextView>(R.id.header).text=title
            findViewById<CustomTextViewBold>(R.id.t_vesselName).text=vesselName
            findViewById<CustomTextViewRegular>(R.id.t_rank).text=rank
            findViewById<CustomTextViewRegular>(R.id.t_date).text=date

            if (type==Constants.SHORE_FEEDBACK_CODE){
                findViewById<CircleImageView>(R.id.userImage).visibility=View.VISIBLE
                findViewById<CustomTextViewRegular>(R.id.titleValue).visibility=View.VISIBLE
                findViewById<CustomTextViewRegular>(R.id.subTitleValue).visibility=View.VISIBLE

                // Glide loads the image asynchronously and shows the placeholder until it arrives
                // or if it fails.
                Glide.with(this).load(imageURL)
                    .placeholder(R.drawable.profile_no_image_01).into(findViewById<CircleImageView>(R.id.userImage))

                findViewById<CustomTextViewRegular>(R.id.titleValue).text=designation
                findViewById<CustomTextViewRegular>(R.id.subTitleValue).text=userName
            }else{
                findViewById<CircleImageView>(R.id.userImage).visibility=View.GONE
                findViewById<CustomTextViewRegular>(R.id.titleValue).visibility=View.GONE
                findViewById<CustomTextViewRegular>(R.id.subTitleValue).visibility=View.GONE
            }
        }
        // Comments are switched off when the SF_FEEDBACK_CMNT feature is stored
        val featureEntity = ObjectBox.get().boxFor(FeatureEntity::class.java)
        if (featureEntity != null) {
            val query = featureEntity.query().equal(FeatureEntity_.Code, "SF_FEEDBACK_CMNT", QueryBuilder.StringOrder.CASE_INSENSITIVE).build()
            val list: List<FeatureEntity> = query.find()
            // Any number of matching rows counts; one is enough to turn comments off.
            if (list.size > 0) {
                mCommentEnabled=false
            }
        }

        // Called last because the request and the adapter read the fields set above, including
        // mCommentEnabled.
        liveDataListener()
    }

    /**
     * Shows the loader, requests saved answers with mode "ANS", and registers two observers tied
     * to this activity's lifecycle: one for the fetched rows and one for error messages from the
     * view model.
     */
    private fun liveDataListener() {
        loaderVisibillity(true)
        val savedFeedbackReqModel=SavedFeedbackReqModel(
            empId,
            deviceId,
            tourId,
            "ANS",
            categoryId,
            categoryDetailsId,
            id
        )
        mViewModel.getFetchSavedFeedback(savedFeedbackReqModel).observe(this, Observer {
            if (it!=null){
                // The cast requires the view model to emit an ArrayList at runtime; any other List
                // type throws ClassCastException here.
                mFeedbackDetail=it as ArrayList<FeedbackDetail>
                if (mFeedbackDetail.size==0){
                    findViewById<ImageView>(R.id.no_data_image).visibility=View.VISIBLE
                }else{
                    // Only the first row decides: an empty ANSWER there means the form has not
                    // been answered yet, so the submit button is shown; otherwise it is hidden.
                    if (mFeedbackDetail[0].ANSWER==""){
                        submitButtonState=true
                        findViewById<Button>(R.id.submitButton).visibility=View.VISIBLE
                    }else{
                        submitButtonState=false
                        findViewById<Button>(R.id.submitButton).visibility=View.GONE
                    }
                    layoutManager = LinearLayoutManager(this)
                    findViewById<RecyclerView>(R.id.recyclerView).layoutManager = layoutManager
                    mAdapter= FeedbackDetailsAdapter(it,mCommentEnabled,this, this)
                    findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter

                    val mDividerItemDecoration =
                        DividerItemDecoration(this, LinearLayoutManager.VERTICAL)
                    val drawable = resources.getDrawable(R.drawable.rectangle)

                    drawable?.let {     mDividerItemDecoration.setDrawable(drawable) }
                    // The divider uses the rectangle drawable, set only if getDrawable returns
                    // one.
                    findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(mDividerItemDecoration)
                }
            }else{
                findViewById<ImageView>(R.id.no_data_image).visibility=View.VISIBLE
            }
            // Runs for null, empty and filled results alike; it only hides the loader and white
            // overlay, so the submit button keeps the visibility chosen above.
            loaderVisibillity(false)
        })

        mViewModel.showdialog.observe(this, Observer {
            if (it!=null){
                // Two fixed messages are swapped for localised strings; any other text is shown as
                // it arrives.
                if (it=="No Internet"){
                    Utils.createdialog(resources.getString(R.string.no_internet), this)
                }else if (it=="Please Try again"){
                    Utils.createdialog(resources.getString(R.string.please_try_again), this)
                }else{
                    Utils.createdialog(it, this)
                }
            }
        })
    }

    /**
     * Back closes the screen; submit validates, sends the answers and observes the response.
     */
    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.backArrow -> {
                finish()
            }
            R.id.submitButton -> {
                with(Utils) { hideKeyboard() }
                // When validation fails with comments on, feedbackValidation has already shown its
                // own hint, so the dialog below covers only the comments-off case.
                if (feedbackValidation()){
                    findViewById<CustomProgressBar>(R.id.loader).visibility=View.VISIBLE
                    // The submit button stays hidden after the response; dismissing the result
                    // dialog finishes the activity.
                    findViewById<Button>(R.id.submitButton).visibility=View.GONE
                    // A new observer is attached on each tap that passes validation.
                    mViewModel.submitFeedback(submitFeedBack()).observe(this, Observer {
                        if (it!=null){
                            createdialog(it.transactionStatus,it.message)
                            // Only a "Y" status refreshes the list; the dialog is shown for every
                            // non-null response.
                            if (it.transactionStatus=="Y"){
                                mAdapter.notifyDataSetChanged()
                            }
                        }
                        findViewById<CustomProgressBar>(R.id.loader).visibility=View.GONE
                    })
                }else{
                    if (!mCommentEnabled){
                        Utils.createdialog(resources.getString(R.string.please_select_your_rating), this)
                    }
                }

            }


        }
    }
    
    /**
     * Returns submitButtonState, which stays false until the fetch observer sees a non-empty list
     * with an empty first answer.
     */
    fun submitButtonVisibility():Boolean{
        return submitButtonState
    }

    /**
     * Reads the rows from the adapter, so it sees answers chosen in the bottom sheets. Returns
     * false at the first failing row and true otherwise.
     */
    private fun feedbackValidation():Boolean{
        val feedbackDetail = mAdapter.getFeedbackDetail()
        if (!mCommentEnabled){
            for (data in mAdapter.getFeedbackDetail()){
                // Comments off: any row that is not type TE, has no ANSWER and has no COMMENT
                // fails the form; e.g. an RT row with ANSWER "" and COMMENT "" returns false.
                if (data.ANSWER=="" &&  data.QUESTION_ANSWER_TYPE!="TE"){
                    if (data.COMMENT==""){
                        return false
                    }
                }
            }
        }else if (mCommentEnabled){
            // Comments on: rows are walked in adapter order and the first failure stops the loop;
            // index follows the adapter position so the matching view can be scrolled to and
            // marked.
            val iterator = feedbackDetail.iterator()
            var index=0
            while (iterator.hasNext()){
                val data = iterator.next()
                if (data.ANSWER=="" && data.QUESTION_ANSWER_TYPE=="RT"){
                    Utils.createdialog(resources.getString(R.string.please_select_your_rating), this)
                    // The scroll target is the RecyclerView's top inside the scroll view plus the
                    // row's top inside the RecyclerView; e.g. 120f + 340f scrolls to y = 460.
                    val scrollViewyCoord =
                        findViewById<RecyclerView>(R.id.recyclerView).getY()
                    val childOffsety =
                        findViewById<RecyclerView>(R.id.recyclerView).getChildAt(index)
                            .getY()
                    val scrollViewy =
                        scrollViewyCoord + childOffsety
                    findViewById<NestedScrollView>(R.id.NestedScrollView).smoothScrollTo(
                        0,
                        scrollViewy.toInt()
                    )
                    return false
                }else{
                    // A rating below the default value needs a comment
                    if (data.ANSWER!="" && data.ANSWER.compareTo(data.DEFAULT_VALUE)<0){
                        if(data.COMMENT==""){
                            val scrollViewyCoord =
                                findViewById<RecyclerView>(R.id.recyclerView).getY()
                            val childOffsety =
                                findViewById<RecyclerView>(R.id.recyclerView).getChildAt(index)
                                    .getY()
                            val scrollViewy =
                                scrollViewyCoord + childOffsety
                            findViewById<NestedScrollView>(R.id.NestedScrollView).smoothScrollTo(
                                0,
                                scrollViewy.toInt()
                            )
                            val viewHold =
                                findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForLayoutPosition(
                                    index
                                ) as FeedbackDetailsAdapter.ItemViewholder
                            // The row's comment field gets an error text and a red border to show
                            // where the comment is needed.
                            viewHold.itemBinding.comment.error =
                                resources.getString(R.string.add_your_comment)
                            viewHold.itemBinding.comment.setBackgroundResource(R.drawable.red_border)
                            return false
                        }
                    }else{
                        // Reached for unanswered rows that are not RT and for answered rows at or
                        // above their default; only MS rows are checked further, for at least one
                        // chosen option.
                        if (data.QUESTION_ANSWER_TYPE=="MS"){
                            if (data.answerOptionIds.isEmpty()){
                                val scrollViewyCoord =
                                    findViewById<RecyclerView>(R.id.recyclerView).getY()
                                val childOffsety =
                                    findViewById<RecyclerView>(R.id.recyclerView).getChildAt(index)
                                        .getY()
                                val scrollViewy =
                                    scrollViewyCoord + childOffsety
                                findViewById<NestedScrollView>(R.id.NestedScrollView).smoothScrollTo(
                                    0,
                                    scrollViewy.toInt()
                                )
                                val viewHold =
                                    findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForLayoutPosition(
                                        index
                                    ) as FeedbackDetailsAdapter.ItemViewholder
                                // The label turns orange to mark the missing choice; submitOption
                                // sets it back to black once an option is picked.
                                viewHold.itemBinding.textView8.setTextColor(ContextCompat.getColor(this,R.color.md_deep_orange_700))
                                return false
                            }else{
                                val viewHold =
                                    findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForLayoutPosition(
                                        index
                                    ) as FeedbackDetailsAdapter.ItemViewholder
                                // A passing MS row has its comment error cleared.
                                viewHold.itemBinding.comment.error =null
                            }
                        }else{
                            val viewHold =
                                findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForLayoutPosition(
                                    index
                                ) as FeedbackDetailsAdapter.ItemViewholder
                            // Every other passing row has its comment error cleared.
                            viewHold.itemBinding.comment.error =null
                        }
                    }
                }
                index++
            }

        }
        // Reached when no row fails, including when the adapter holds no rows.
        return true
    }


    /**
     * Builds the submit request from the adapter's current rows, one Feedback per row carrying its
     * comment, question id, answer and chosen option ids.
     */
    private fun submitFeedBack():SubmitFeedBackReqModel{
        mControlEntity.clear()
        val feedbackDetail = mAdapter.getFeedbackDetail()

        // The single control entry uses mode "UPD" with the same tour, category, category detail
        // and id values used for the fetch.
        mControlEntity.add(
            ControlEntity(
                deviceId,
                empId,
                "UPD",
                tourId,
                categoryId,
                categoryDetailsId,
                id
            )
        )
        // 0..size-1 is an empty range when the list is empty, so no Feedback entries are added
        // then.
        for (global in 0..feedbackDetail.size-1){
            mFeedback.add(
                Feedback(
                    feedbackDetail[global].COMMENT,
                    feedbackDetail[global].QUESTION_ID,
                    feedbackDetail[global].ANSWER,
                    feedbackDetail[global].answerOptionIds
                )
            )
        }


        return SubmitFeedBackReqModel(mControlEntity,mFeedback)
    }

    /**
     * Showing hides the submit button along with displaying the overlay and loader; hiding does
     * not bring the button back, so callers set it themselves.
     */
    fun loaderVisibillity(isShow : Boolean)
    {
        if (isShow){
            findViewById<View>(R.id.whiteSpace).visibility=View.VISIBLE
            findViewById<CustomProgressBar>(R.id.loader).visibility=View.VISIBLE
            findViewById<Button>(R.id.submitButton).visibility=View.GONE
        }else{
            findViewById<View>(R.id.whiteSpace).visibility=View.GONE
            findViewById<CustomProgressBar>(R.id.loader).visibility=View.GONE
        }
    }

    /**
     * Remembers the row and opens the multi-select sheet for it; the sheet reports back through
     * submitOption or closeBottomSheet.
     */
    override fun optionClickEvent(feedbackDetails: FeedbackDetail, index: Int) {
        indexValue=index
        feedbackMutiSelectionBottomSheet= FeedBackMutiSelection(feedbackDetails,this)
        feedbackMutiSelectionBottomSheet.show(supportFragmentManager,"")

    }

    /**
     * Same as optionClickEvent, but opens the rating sheet, which reports back through
     * submitRatings or closeRatingBottomSheet.
     */
    override fun ratingSelectionEvent(feedbackDetails: FeedbackDetail, index: Int) {
        indexValue=index
        feedbackRatingSelectionBottomSheet= FeedBackRatingSelection(feedbackDetails,this)
        feedbackRatingSelectionBottomSheet.show(supportFragmentManager,"")
    }

    override fun closeBottomSheet() {
        feedbackMutiSelectionBottomSheet.dismiss()
    }
    override fun closeRatingBottomSheet() {
        feedbackRatingSelectionBottomSheet.dismiss()
    }

    /**
     * Writes the chosen rating into the row at indexValue; the answer itself is read from the
     * FeedbackDetail the sheet returns.
     */
    override fun submitRatings(feedbackDetails: FeedbackDetail) {
        val viewHold =
            findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForLayoutPosition(
                indexValue
            ) as FeedbackDetailsAdapter.ItemViewholder
        viewHold.itemBinding.ratingSelection.setText(feedbackDetails.ANSWER)

    }

    /**
     * Scrolls to the row that opened the sheet, resets its label colour and passes the updated row
     * to the adapter at indexValue.
     */
    override fun submitOption(feedbackDetails: FeedbackDetail) {
        val scrollViewyCoord =
            findViewById<RecyclerView>(R.id.recyclerView).getY()
        val childOffsety =
            findViewById<RecyclerView>(R.id.recyclerView).getChildAt(indexValue)
                .getY()
        val scrollViewy =
            scrollViewyCoord + childOffsety
        findViewById<NestedScrollView>(R.id.NestedScrollView).smoothScrollTo(
            0,
            scrollViewy.toInt()
        )

        val viewHold =
            findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForLayoutPosition(
                indexValue
            ) as FeedbackDetailsAdapter.ItemViewholder
        viewHold.itemBinding.textView8.setTextColor(ContextCompat.getColor(this,R.color.md_black_1000))
        // The adapter takes the updated row, so the next feedbackValidation sees the new
        // answerOptionIds.
        mAdapter.refreshFeedbackDetails(feedbackDetails,indexValue)
    }

    /**
     * Called by the bottom sheets to show a message in a plain alert.
     */
    override fun errorMessage(msg: String) {
        alertMessage(msg)
    }

    private fun alertMessage(message: String){
        val builder = androidx.appcompat.app.AlertDialog.Builder(this)
        builder.setTitle(R.string.app_name)
        builder.setMessage(message)
        builder.setIcon(android.R.drawable.ic_dialog_alert)
        builder.setPositiveButton(resources.getString(R.string.ok)){dialogInterface, which ->
            dialogInterface.dismiss()
        }
        val alertDialog: AlertDialog = builder.create()
        // Not cancelable, so only the OK button closes this alert.
        alertDialog.setCancelable(false)
        alertDialog.show()
    }


    /**
     * Shows the submit result in a custom dialog that cannot be cancelled by back or outside taps.
     */
    private fun createdialog(Status:String, message:String){
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.fragment_dialog)

        val image=dialog.findViewById(R.id.image) as AppCompatImageView
        val dismiss=dialog.findViewById(R.id.dismiss) as AppCompatTextView
        val title=dialog.findViewById(R.id.title) as AppCompatTextView
        val msg=dialog.findViewById(R.id.message) as AppCompatTextView
        dismiss.setOnClickListener(View.OnClickListener {
            // Dismissing closes the whole activity, whatever the status.
            finish()
        })
        // "Y" and "N" set the title and image; any other status leaves the layout's defaults.
        if (Status=="Y"){
            title?.text=resources.getString(R.string.successfully_saved)
            image.setImageResource(R.drawable.success_tick)
        }else if (Status=="N"){
            title?.text=resources.getString(R.string.failure)
            image.setImageResource(R.drawable.error_img)
        }

        // An empty message keeps the layout's default text.
        if(message != ""){
            msg?.text=message
        }
        dialog.show()
    }


}

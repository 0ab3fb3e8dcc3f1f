/*
 * A bottom sheet for a rating question where a single tap both picks and submits the answer. The
 * question comes from the fragment arguments, and the title shows the range from 1 to MAX_VALUE.
 * The adapter receives the whole question and reports the tapped rating through
 * optionClickListener. That method writes the rating into ANSWER, closes the sheet, and hands the
 * question to the listener.
 */
package com.melnelio.rio.seafarerportalandroid.ui.feedback.bottom_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewMedium
import com.melnelio.rio.seafarerportalandroid.ui.feedback.adapter.RatingselectionAdapter
import com.melnelio.rio.seafarerportalandroid.ui.feedback.model.SavedFeedbackResponse

class FeedBackRatingSelection() : BottomSheetDialogFragment(), View.OnClickListener,
    RatingselectionAdapter.BottomSheetOptionClickEvent {

    // The question is kept in the arguments, so a copy that the framework recreates shows it
    // too. Such a copy has no listener: it closes itself, and its answers reach no screen.
    private var mBottomSheetClickEvent: BottomSheetClickEvent? = null
    /**
     * Read lazily on first use, so the arguments must be set by then; requireArguments throws if
     * there are none.
     */
    private val feedbackDetails by lazy {
        requireArguments().getSerializable("feedbackDetails") as SavedFeedbackResponse.FeedbackDetail
    }

    /**
     * Only the question survives in the arguments; the listener lives in the field alone.
     */
    constructor(
        feedbackDetails: SavedFeedbackResponse.FeedbackDetail,
        mBottomSheetClickEvent: BottomSheetClickEvent
    ) : this() {
        this.mBottomSheetClickEvent = mBottomSheetClickEvent
        arguments = Bundle().apply { putSerializable("feedbackDetails", feedbackDetails) }
    }

    private var fragmentView: View? = null
    lateinit var recyclerView: RecyclerView
    lateinit var layoutManager: LinearLayoutManager
    lateinit var answerList: ArrayList<SavedFeedbackResponse.FeedbackDetail.AnswerOption>
    lateinit var mAdapter: RatingselectionAdapter
    var maxNumberSelection: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentView = inflater.inflate(R.layout.bottomsheet_rating_selection, container, false)
        return fragmentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (feedbackDetails.MAX_NUM_SELECTION != "") {
            maxNumberSelection = feedbackDetails.MAX_NUM_SELECTION.toInt()
        }
        // With MAX_VALUE "5", the title is the select_ratings text followed by "( 1 - 5 )".
        view.findViewById<CustomTextViewMedium>(R.id.sheetTitle).text =
            resources.getString(R.string.select_ratings) + "( 1 - " + feedbackDetails.MAX_VALUE + " )"
        iniRecycleView()

        view.findViewById<ImageView>(R.id.closeRatingBottomSheet).setOnClickListener(this)
       }

    private fun iniRecycleView() {
        layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.ratingselectionRecycleView).apply {
            layoutManager = this@FeedBackRatingSelection.layoutManager
        }
        mAdapter = RatingselectionAdapter(feedbackDetails, this)
        requireView().findViewById<RecyclerView>(R.id.ratingselectionRecycleView).apply {
            adapter = this@FeedBackRatingSelection.mAdapter
        }


    }


    override fun onClick(p0: View?) {

        when (p0?.id) {
            com.oblelin.seafarerportal.hurtigruten.R.id.closeRatingBottomSheet -> {
                // The elvis branch runs only when there is no listener, so with a listener set,
                // closing is left to closeRatingBottomSheet.
                mBottomSheetClickEvent?.closeRatingBottomSheet() ?: dismiss()
            }
        }
    }

    interface BottomSheetClickEvent {
        fun closeRatingBottomSheet()
        fun submitRatings(feedbackDetails: SavedFeedbackResponse.FeedbackDetail)
        fun errorMessage(msg: String)
    }

    /**
     * The rating is stored as a decimal string, so 4 becomes "4". The sheet is closed before
     * submitting, and without a listener the rating stays only on this sheet's own question.
     */
    override fun optionClickListener(rating: Int) {

        feedbackDetails.ANSWER=rating.toString()

        mBottomSheetClickEvent?.closeRatingBottomSheet() ?: dismiss()
        mBottomSheetClickEvent?.submitRatings(feedbackDetails)
    }


}

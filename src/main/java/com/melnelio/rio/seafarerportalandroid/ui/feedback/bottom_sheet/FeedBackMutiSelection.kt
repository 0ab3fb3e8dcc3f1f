/*
 * A bottom sheet where the user picks several answer options for one feedback question, up to a
 * limit. The question arrives serialized in the fragment arguments. onViewCreated reads the limit,
 * restores the last submitted choice into each option's isSelected flag, and gives the question to
 * the adapter with this sheet as its tap callback. Each tap flips one flag and reverts it if the
 * count goes over the limit. Submit turns the flagged options into the answer list and passes the
 * question to the listener, while isSelectedSubmit keeps that choice for the next opening.
 */
package com.melnelio.rio.seafarerportalandroid.ui.feedback.bottom_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.ui.feedback.adapter.MultiselectionAdapter
import com.melnelio.rio.seafarerportalandroid.ui.feedback.model.SavedFeedbackResponse

class FeedBackMutiSelection() : BottomSheetDialogFragment(), View.OnClickListener,
    MultiselectionAdapter.BottomSheetOptionClickEvent {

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
     * The question goes into the arguments under the key that feedbackDetails reads back, but the
     * listener is held only in the field.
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
    lateinit var mAdapter: MultiselectionAdapter
    /**
     * Stays 0 when MAX_NUM_SELECTION is empty, and with 0 every tap that selects an option is
     * reverted at once.
     */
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
        fragmentView = inflater.inflate(R.layout.bottomsheet_muti_selection, container, false)
        return fragmentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A non-empty value that is not a whole number makes toInt throw NumberFormatException.
        if (feedbackDetails.MAX_NUM_SELECTION != "") {
            maxNumberSelection = feedbackDetails.MAX_NUM_SELECTION.toInt()
        }
        iniRecycleView()

        requireView().findViewById<ImageView>(R.id.closeBottomSheet).setOnClickListener(this)
        view.findViewById<Button>(R.id.submitMultiSelection).setOnClickListener(this)


    }

    private fun iniRecycleView() {
        layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.multiselectionRecycleView).apply {
            layoutManager = this@FeedBackMutiSelection.layoutManager
        }
        // validateData runs before the adapter is built, so the adapter sees the restored flags;
        // the raw limit string is passed as well.
        mAdapter = MultiselectionAdapter(validateData(), this,feedbackDetails.MAX_NUM_SELECTION)
        requireView().findViewById<RecyclerView>(R.id.multiselectionRecycleView).apply {
            adapter = this@FeedBackMutiSelection.mAdapter
        }


    }

    /**
     * Returns the same question object with its flags changed: each working flag is reset to the
     * last submitted state, then any option whose id is in answerOptionIds is marked as selected.
     */
    private fun validateData(): SavedFeedbackResponse.FeedbackDetail {

        /*If is there any pre-selected data available on submit answer */
        for (options in feedbackDetails.optionsList) {
            options.isSelected = options.isSelectedSubmit
        }

        if (!feedbackDetails.answerOptionIds.isEmpty()) {

            for (option in feedbackDetails.answerOptionIds) {
                for (options in feedbackDetails.optionsList) {
                    if (options.id == option.id) {
                        options.isSelected = true
                    } else {
                        options.isSelected == options.isSelected
                    }
                }
            }
        }

        return feedbackDetails


    }

    override fun onClick(p0: View?) {

        when (p0?.id) {
            com.oblelin.seafarerportal.hurtigruten.R.id.closeBottomSheet -> {
                // The elvis branch runs only when there is no listener, so a listener is left to
                // close the sheet itself.
                mBottomSheetClickEvent?.closeBottomSheet() ?: dismiss()
            }
            com.oblelin.seafarerportal.hurtigruten.R.id.submitMultiSelection -> {

                validateSelectedOption()

            }
        }
    }

    private fun validateSelectedOption() {


        answerList = ArrayList()
        answerList.clear()
        mBottomSheetClickEvent?.closeBottomSheet() ?: dismiss()
        // Every option's isSelectedSubmit is synced with its working flag, and answers keep
        // optionsList order: A selected, B not, C selected gives [A, C].
        for (options in feedbackDetails.optionsList) {

            if (options.isSelected) {
                options.isSelectedSubmit = true
                answerList.add(
                    SavedFeedbackResponse.FeedbackDetail.AnswerOption(
                        options.id,
                        options.name
                    )
                )


            } else {
                options.isSelectedSubmit = false
            }
        }
        // Replaces the old list outright, so deselected options drop out; validateData reads this
        // list the next time the sheet opens.
        feedbackDetails.answerOptionIds = answerList
        mBottomSheetClickEvent?.submitOption(feedbackDetails)
    }

    interface BottomSheetClickEvent {
        fun closeBottomSheet()
        fun submitOption(feedbackDetails: SavedFeedbackResponse.FeedbackDetail)
        fun errorMessage(msg: String)
    }

    /**
     * index is a position in optionsList. With a limit of 2 and two options already selected,
     * tapping a third raises the count to 3; since 2 < 3, that flag is set back to false and the
     * error is reported. Tapping a selected option only lowers the count.
     */
    override fun optionClickListener(index: Int) {


        feedbackDetails.optionsList[index].isSelected =
            !feedbackDetails.optionsList[index].isSelected

        mAdapter.notifyItemChanged(index)


        val selectedList = feedbackDetails.optionsList.filter {

            it.isSelected == true
        }

        // The message is built from two string resources with the limit placed between them.
        if (maxNumberSelection < selectedList.size) {
            feedbackDetails.optionsList[index].isSelected = false
            mBottomSheetClickEvent?.errorMessage(resources.getString(R.string.you_can_maximum_select)+maxNumberSelection+resources.getString(R.string.options))
        } else {
            mAdapter.notifyItemChanged(index)
        }

    }


}

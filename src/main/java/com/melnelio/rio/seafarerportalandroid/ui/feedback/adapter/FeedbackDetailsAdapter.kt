/*
 * RecyclerView adapter that shows a list of feedback questions and picks each row's input widgets
 * from the question's answer type: a star rating bar, a numeric rating field, a yes/no switch,
 * option chips or a free-text comment. The adapter and its caller share the same mutable list, and
 * user edits are written straight back into its ANSWER and COMMENT fields. Option and large-rating
 * taps go to the caller through OptionClickInterface, which later passes the chosen options back
 * through refreshFeedbackDetails so that row is rebound. Each bind casts context to
 * FeedBackDetailsActivity and asks it whether editing is still allowed, so any other context type
 * throws ClassCastException.
 */
package com.melnelio.rio.seafarerportalandroid.ui.feedback.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.databinding.AdapterFeedackdetailsBinding
import com.melnelio.rio.seafarerportalandroid.ui.feedback.model.SavedFeedbackResponse
import com.melnelio.rio.seafarerportalandroid.ui.feedback.view.FeedBackDetailsActivity

/**
 * mComment turns on the comment box for questions that are not single or multi selection, and
 * mOptionClickInterface receives the option and rating taps for every row.
 */
class FeedbackDetailsAdapter(
    var feedbackDetails: MutableList<SavedFeedbackResponse.FeedbackDetail>,
    mComment: Boolean,
    val mOptionClickInterface: OptionClickInterface,
    val context: Context
) : RecyclerView.Adapter<FeedbackDetailsAdapter.ItemViewholder>() {

    /**
     * Set once from mComment in init and written nowhere else, so it stays fixed for the adapter's
     * lifetime.
     */
    private var mCommenBoxEnabled: Boolean = false
    var chipGroup: ChipGroup? = null

    init {
        mCommenBoxEnabled = mComment
    }

    /**
     * Returns the same list instance that the listeners below mutate, so the caller reads the
     * answers as currently edited.
     */
    fun getFeedbackDetail(): List<SavedFeedbackResponse.FeedbackDetail> {
        return feedbackDetails
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ItemViewholder {
        val inflater = LayoutInflater.from(parent.context)
        val itemBinding: AdapterFeedackdetailsBinding =
            DataBindingUtil.inflate(inflater, R.layout.adapter_feedackdetails, parent, false)
        return ItemViewholder(itemBinding)
    }

    override fun getItemCount(): Int {
        return feedbackDetails.size
    }

    override fun onBindViewHolder(holder: ItemViewholder, position: Int) {

        val mdata = feedbackDetails[holder.adapterPosition]
        // Each bind adds new watchers, so the previous ones must be removed first. If they stayed,
        // they would pile up on the recycled view, and the setText calls below would fire them and
        // write back into the list.
        holder.ratingWatcher?.let { holder.itemBinding.ratingSelection.removeTextChangedListener(it) }
        holder.commentWatcher?.let { holder.itemBinding.comment.removeTextChangedListener(it) }
        // Binding runs immediately so the model values are in the views before the visibility
        // rules below override them.
        holder.bind(mdata)
        if (mdata.QUESTION_HEADER.isNullOrEmpty()) {
            holder.itemBinding.textQuestionHeader.visibility = View.GONE
        } else {
            holder.itemBinding.textQuestionHeader.visibility = View.VISIBLE
        }
        // Comments are shown only when enabled and the type matches neither selection string
        // resource.
        if (mCommenBoxEnabled && !mdata.QUESTION_ANSWER_TYPE.equals(context.getString(R.string.multi_selection)) && !mdata.QUESTION_ANSWER_TYPE.equals(context.getString(R.string.single_selection))) {
            holder.itemBinding.comment.visibility = View.VISIBLE
        } else {
            holder.itemBinding.comment.visibility = View.GONE
        }
        // A "TE" question always shows the comment box, even when mComment was false.
        if (mdata.QUESTION_ANSWER_TYPE == "TE") {
            holder.itemBinding.comment.visibility = View.VISIBLE
        }
        holder.itemBinding.comment.clearFocus()
        if (mdata.QUESTION_ANSWER_TYPE == "RT") {
            // A rating with MAX_VALUE above 5 uses the text field instead of stars. For example,
            // "10" gives the text field and "5" gives the star bar.
            if (mdata.MAX_VALUE.isNotEmpty() && mdata.MAX_VALUE.toInt() > 5) {
                try {
                    holder.itemBinding.ratingBar.visibility = View.GONE
                    holder.itemBinding.overratingBar.visibility = View.VISIBLE
                    holder.itemBinding.ratingSelection.visibility = View.VISIBLE

                    // An existing answer is shown read-only. An empty answer starts at "0" and
                    // stays editable.
                    if (mdata.ANSWER.isNotEmpty()) {
                        holder.itemBinding.ratingSelection.setText(mdata.ANSWER)

                        holder.itemBinding.ratingSelection.isEnabled = false
                    } else {
                        holder.itemBinding.ratingSelection.setText("0")
                        holder.itemBinding.ratingSelection.isEnabled = true
                    }
                } catch (e: NumberFormatException) {
                    holder.itemBinding.ratingSelection.setText("0")
                }
            } else {
                try {
                    holder.itemBinding.overratingBar.visibility = View.GONE
                    holder.itemBinding.ratingSelection.visibility = View.GONE
                    holder.itemBinding.ratingBar.visibility = View.VISIBLE
                    // An empty or non-numeric ANSWER makes toFloat throw, and the catch shows zero
                    // stars.
                    holder.itemBinding.ratingBar.rating = mdata.ANSWER.toFloat()
                } catch (e: NumberFormatException) {
                    holder.itemBinding.ratingBar.rating = 0.0f
                }

            }
        } else {
            // Non-rating questions hide all three rating views.
            holder.itemBinding.ratingBar.visibility = View.GONE
            holder.itemBinding.overratingBar.visibility = View.GONE
            holder.itemBinding.ratingSelection.visibility = View.GONE
        }

        if (mdata.QUESTION_ANSWER_TYPE == "YN") {

            try {
                holder.itemBinding.switchButton.visibility = View.VISIBLE
                // The switch is on only when ANSWER is exactly "Y"; any other value, including
                // empty, leaves it off.
                holder.itemBinding.switchButton.isChecked = mdata.ANSWER == "Y"
            } catch (e: Exception) {
                holder.itemBinding.switchButton.isChecked = false
            }

        }
        // Stores the integer part of the rating, so 3.5 becomes "3". It then compares it with
        // DEFAULT_VALUE as strings, so "3" against "4" counts as below. Below the default, an
        // empty comment gets a red border to ask for a reason; otherwise the normal border is
        // restored.
        holder.itemBinding.ratingBar.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser ->
                feedbackDetails[holder.adapterPosition].ANSWER = rating.toString().split(".")[0]

                if (rating.toString().split(".")[0] < feedbackDetails[holder.getPosition()].DEFAULT_VALUE) {
                    if (holder.itemBinding.comment.text.toString() == "") {
                        holder.itemBinding.comment.setBackgroundResource(R.drawable.red_border)
                    }
                } else {
                    holder.itemBinding.comment.setBackgroundResource(R.drawable.editext_rounded_curve)
                }
            }

        holder.ratingWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                // The text is truncated at the first dot before storing, so "7.9" is saved as "7".
                feedbackDetails[holder.adapterPosition].ANSWER = s.toString().split(".")[0]
                val entered = s.toString().split(".")[0].toIntOrNull()
                val limit = feedbackDetails[holder.getPosition()].DEFAULT_VALUE.toIntOrNull()
                // When both sides parse as integers the comparison is numeric; for example,
                // entering 7 with DEFAULT_VALUE 8 gives 7 < 8 and a red border if the comment is
                // empty. Otherwise it falls back to string comparison.
                if (if (entered != null && limit != null) entered < limit else s.toString().split(".")[0] < feedbackDetails[holder.getPosition()].DEFAULT_VALUE) {
                    if (holder.itemBinding.comment.text.toString() == "") {
                        holder.itemBinding.comment.setBackgroundResource(R.drawable.red_border)
                    }
                } else {
                    holder.itemBinding.comment.setBackgroundResource(R.drawable.editext_rounded_curve)
                }
            }
        }
        holder.itemBinding.ratingSelection.addTextChangedListener(holder.ratingWatcher)

        // Every keystroke copies the full comment into COMMENT and clears any red border, because
        // a reason has now been typed.
        holder.commentWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                feedbackDetails[holder.adapterPosition].COMMENT = s.toString()
                holder.itemBinding.comment.setBackgroundResource(R.drawable.editext_rounded_curve)
            }

            override fun afterTextChanged(s: Editable) {}
        }
        holder.itemBinding.comment.addTextChangedListener(holder.commentWatcher)

        if (holder.itemBinding.switchButton != null) {
            // The switch stores "Y" or "N" directly as the answer.
            holder.itemBinding.switchButton.setOnCheckedChangeListener { buttonView, isChecked ->
                val s = if (isChecked) "Y" else "N"
                feedbackDetails[holder.adapterPosition].ANSWER = s

            }
        }

        // The placeholder only forwards taps for "MS" and "SS" questions, passing the current item
        // and position.
        holder.itemBinding.multiSelection.setOnClickListener {
            if (mdata.QUESTION_ANSWER_TYPE == "MS" || mdata.QUESTION_ANSWER_TYPE == "SS") {
                mOptionClickInterface.optionClickEvent(mdata, holder.getAdapterPosition())
            }
        }

        holder.itemBinding.ratingSelection.setOnClickListener {
            // This check repeats the numeric-field condition from the rating branch, so only the
            // text-field variant opens the rating picker.
            if (mdata.QUESTION_ANSWER_TYPE == "RT" && Integer.parseInt(mdata.MAX_VALUE) > 5) {
                mOptionClickInterface.ratingSelectionEvent(mdata, holder.getAdapterPosition())
            }
        }

        // Chips are built only for selection questions that already have chosen options. All other
        // cases fall to the branches that show or hide the placeholder.
        if (feedbackDetails[holder.adapterPosition].answerOptionIds != null) {
            if (!feedbackDetails[holder.adapterPosition].answerOptionIds.isEmpty()) {
                if (mdata.QUESTION_ANSWER_TYPE == "MS" || mdata.QUESTION_ANSWER_TYPE == "SS") {
                    // Recycled rows keep the previous item's chips, so the group is cleared before
                    // new ones are added.
                    holder.itemBinding.tagGroup?.removeAllViews()
                    // This converts 40dp to pixels for the current screen; at a density of 2 it
                    // gives 80.
                    val chipHeight = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 40f,
                        context.resources.displayMetrics
                    ).toInt()
                    val chipPadding = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 10f,
                        context.resources.displayMetrics
                    ).toInt()
                    // Adds one chip per chosen option, labelled and tagged with the option name.
                    // Tapping a chip reopens the option picker for the whole question instead of
                    // toggling that option.
                    for (i in 0 until feedbackDetails[holder.adapterPosition].answerOptionIds.size) {
                        holder.itemBinding.multiSelection.visibility = View.GONE
                        val chip = Chip(context)
                        chip.text = feedbackDetails[holder.adapterPosition].answerOptionIds[i].name
                        chip.chipEndPadding = chipPadding.toFloat()
                        chip.chipCornerRadius = 25f
                        chip.tag = feedbackDetails[holder.adapterPosition].answerOptionIds[i].name
                        chip.setTextColor(
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    context,
                                    R.color.md_black_1000
                                )
                            )
                        )
                        chip.chipBackgroundColor = ColorStateList.valueOf(
                            ContextCompat.getColor(
                                context,
                                R.color.chips_view_background
                            )
                        )
                        chip.height = chipHeight
                        holder.itemBinding.tagGroup?.addView(chip)
                        chip.setOnClickListener {
                            if (mdata.QUESTION_ANSWER_TYPE == "MS" || mdata.QUESTION_ANSWER_TYPE == "SS") {
                                mOptionClickInterface.optionClickEvent(mdata, holder.adapterPosition)
                            }
                        }
                        // In read-only mode the chips stay visible but cannot be tapped.
                        if (!(context as FeedBackDetailsActivity).submitButtonVisibility()) {
                            chip.isEnabled = false
                        }
                    }

                    // A "+More" chip is offered while fewer options are chosen than
                    // MAX_NUM_SELECTION allows; for example, 2 chosen with a maximum of 3 adds it.
                    // It is added to the group only while submitting is still possible.
                    if (!feedbackDetails[holder.adapterPosition].answerOptionIds.isEmpty() && feedbackDetails[holder.adapterPosition].answerOptionIds.size < feedbackDetails[holder.adapterPosition].MAX_NUM_SELECTION.toInt()) {
                        val chip = Chip(context)
                        chip.text = "+More"
                        chip.chipEndPadding = 1f
                        chip.chipCornerRadius = 25f
                        chip.tag = "More"
                        chip.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.violet)))
                        chip.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(context, android.R.color.transparent))
                        chip.height = chipHeight
                        if ((context as FeedBackDetailsActivity).submitButtonVisibility()) {
                            holder.itemBinding.tagGroup?.addView(chip)
                        }
                        chip.setOnClickListener {
                            if (mdata.QUESTION_ANSWER_TYPE == "MS" || mdata.QUESTION_ANSWER_TYPE == "SS") {
                                mOptionClickInterface.optionClickEvent(mdata, holder.adapterPosition)
                            }
                        }
                    }
                }
            } else {
                // An empty option list shows the placeholder for selection questions, so the user
                // can open the picker.
                holder.itemBinding.tagGroup?.removeAllViews()
                if (mdata.QUESTION_ANSWER_TYPE == "MS" || mdata.QUESTION_ANSWER_TYPE == "SS") {
                    holder.itemBinding.multiSelection.visibility = View.VISIBLE
                } else {
                    holder.itemBinding.multiSelection.visibility = View.GONE
                }
            }
        } else {
            holder.itemBinding.tagGroup?.removeAllViews()
            if (mdata.QUESTION_ANSWER_TYPE == "MS" || mdata.QUESTION_ANSWER_TYPE == "SS") {
                holder.itemBinding.multiSelection.visibility = View.VISIBLE
            } else {
                holder.itemBinding.multiSelection.visibility = View.GONE
            }
        }
        //clicks enable and disable
        if (!(context as FeedBackDetailsActivity).submitButtonVisibility()) {
            // When the activity hides submit, these calls lock the switch, the comment and the
            // placeholder. setIsIndicator keeps the stars visible but stops touch input.
            holder.itemBinding.switchButton.isEnabled = false
            holder.itemBinding.comment.isEnabled = false
            holder.itemBinding.ratingBar.setIsIndicator(true)
            holder.itemBinding.multiSelection.isEnabled = false

        }
    }


    /**
     * The holder keeps its current watchers so the next bind can detach them before attaching new
     * ones.
     */
    class ItemViewholder(val itemBinding: AdapterFeedackdetailsBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        var ratingWatcher: TextWatcher? = null
        var commentWatcher: TextWatcher? = null
        fun bind(mdl: SavedFeedbackResponse.FeedbackDetail) {
            itemBinding.model = mdl
            itemBinding.executePendingBindings()
        }
    }


    /**
     * Only answerOptionIds is replaced. notifyItemChanged then makes the RecyclerView call
     * onBindViewHolder for that index again, which rebuilds its chips from the new options.
     */
    fun refreshFeedbackDetails(feedbackDetail: SavedFeedbackResponse.FeedbackDetail, index: Int) {
        feedbackDetails[index].answerOptionIds = feedbackDetail.answerOptionIds
        notifyItemChanged(index)
    }

    /**
     * The host implements this to open the option or rating picker. index is the row's adapter
     * position, which the host later passes back to refreshFeedbackDetails.
     */
    interface OptionClickInterface {
        fun optionClickEvent(
            feedbackDetails: SavedFeedbackResponse.FeedbackDetail,
            index: Int
        )

        fun ratingSelectionEvent(
            feedbackDetails: SavedFeedbackResponse.FeedbackDetail,
            index: Int
        )
    }

}

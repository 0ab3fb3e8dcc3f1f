/*
 * Declares the typed binding for adapter_feedackdetails and exposes the nine views that carry ids
 * as public final fields for callers to read and wire. These are the header and question texts,
 * the rating bar and its container, the rating field, the switch, the multi-selection text, the
 * chip group and the comment field. The concrete subclass supplies them through the constructor
 * and implements setModel, and getModel returns the shared mModel. Instances come from inflate or
 * bind through DataBindingUtil.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnelio.rio.seafarerportalandroid.R;

/** The binding of layout adapter_feedackdetails. */
public abstract class AdapterFeedackdetailsBinding extends ViewDataBinding {
    /**
     * Only textQuestionHeader, textView8 and comment receive model values in the subclass; the
     * other views are left to calling code.
     */
    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewBold textQuestionHeader;
    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewRegular textView8;
    @NonNull
    public final android.widget.RatingBar ratingBar;
    @NonNull
    public final android.widget.LinearLayout overratingBar;
    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomEditText ratingSelection;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchButton;
    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewRegular multiSelection;
    @NonNull
    public final com.google.android.material.chip.ChipGroup tagGroup;
    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomEditText comment;

    /**
     * Written by the subclass's setModel; null until a model is set.
     */
    @Nullable
    protected com.melnelio.rio.seafarerportalandroid.ui.feedback.model.SavedFeedbackResponse.FeedbackDetail mModel;

    /**
     * The parameter order must match the subclass, which passes binding slots 1 through 9 in this
     * order.
     */
    protected AdapterFeedackdetailsBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount, com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewBold textQuestionHeader, com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewRegular textView8, android.widget.RatingBar ratingBar, android.widget.LinearLayout overratingBar, com.melnelio.rio.seafarerportalandroid.custom.CustomEditText ratingSelection, androidx.appcompat.widget.SwitchCompat switchButton, com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewRegular multiSelection, com.google.android.material.chip.ChipGroup tagGroup, com.melnelio.rio.seafarerportalandroid.custom.CustomEditText comment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textQuestionHeader = textQuestionHeader;
        this.textView8 = textView8;
        this.ratingBar = ratingBar;
        this.overratingBar = overratingBar;
        this.ratingSelection = ratingSelection;
        this.switchButton = switchButton;
        this.multiSelection = multiSelection;
        this.tagGroup = tagGroup;
        this.comment = comment;
    }

    public abstract void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.feedback.model.SavedFeedbackResponse.FeedbackDetail model);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.feedback.model.SavedFeedbackResponse.FeedbackDetail getModel() {
        return mModel;
    }

    /**
     * With attachToRoot false, root only lends layout parameters, and the caller adds the returned
     * root view.
     */
    @NonNull
    public static AdapterFeedackdetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.adapter_feedackdetails, root, attachToRoot);
    }

    /**
     * Inflates with no parent and without attaching, so the root view gets no parent layout
     * parameters until it is added somewhere.
     */
    @NonNull
    public static AdapterFeedackdetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.adapter_feedackdetails, null, false);
    }

    /**
     * Returns the binding for an already inflated adapter_feedackdetails view.
     */
    public static AdapterFeedackdetailsBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}

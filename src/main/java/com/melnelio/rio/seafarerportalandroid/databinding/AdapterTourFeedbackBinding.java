/*
 * Gives typed access to an adapter_tour_feedback row: the two text views titleValue and
 * subTitleValue, plus the FeedbackCategoryDetails model that the concrete setModel stores. The
 * static factories inflate or bind the layout through DataBindingUtil. Callers get an instance
 * first and then call setModel, and the subclass fills four texts of the row from that model.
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

/** The binding of layout adapter_tour_feedback. */
public abstract class AdapterTourFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewBold titleValue;
    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewRegular subTitleValue;

    /**
     * Stays null until setModel is first called, and getModel returns this same reference.
     */
    @Nullable
    protected com.melnelio.rio.seafarerportalandroid.ui.feedback.model.FeedbackCategoryDetails mModel;

    protected AdapterTourFeedbackBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount, com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewBold titleValue, com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewRegular subTitleValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleValue = titleValue;
        this.subTitleValue = subTitleValue;
    }

    public abstract void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.feedback.model.FeedbackCategoryDetails model);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.feedback.model.FeedbackCategoryDetails getModel() {
        return mModel;
    }

    @NonNull
    public static AdapterTourFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.adapter_tour_feedback, root, attachToRoot);
    }

    @NonNull
    public static AdapterTourFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return DataBindingUtil.inflate(inflater, R.layout.adapter_tour_feedback, null, false);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static AdapterTourFeedbackBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}

/*
 * Declares the binding for layout adapter_shore_feedback_sublist. It holds public final references
 * to titleValue and subTitleValue and a nullable UserDetails in mModel. A subclass implements
 * setModel, and the static inflate and bind methods go through DataBindingUtil without a component
 * argument.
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

/** The binding of layout adapter_shore_feedback_sublist. */
public abstract class AdapterShoreFeedbackSublistBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from views found by id. These views also receive the
     * model's text, so anything written to them directly is replaced on the next binding pass.
     */
    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight titleValue;
    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewRegular subTitleValue;

    /**
     * Read by getModel and written by the subclass's setModel; setting null blanks both text views
     * on the next pass.
     */
    @Nullable
    protected com.melnelio.rio.seafarerportalandroid.ui.feedback.model.UserDetails mModel;

    protected AdapterShoreFeedbackSublistBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount, com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight titleValue, com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewRegular subTitleValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleValue = titleValue;
        this.subTitleValue = subTitleValue;
    }

    public abstract void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.feedback.model.UserDetails model);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.feedback.model.UserDetails getModel() {
        return mModel;
    }

    @NonNull
    public static AdapterShoreFeedbackSublistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.adapter_shore_feedback_sublist, root, attachToRoot);
    }

    @NonNull
    public static AdapterShoreFeedbackSublistBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.adapter_shore_feedback_sublist, null, false);
    }

    public static AdapterShoreFeedbackSublistBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}

/*
 * Declares the binding for a query thread row backed by a QueryHdDetail. It exposes three
 * id-bearing views as public fields so callers can reach them directly. Static methods inflate or
 * bind the layout, and the subclass supplies setModel.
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

/** The binding of layout queries_feedback_view. */
public abstract class QueriesFeedbackViewBinding extends ViewDataBinding {
    /**
     * These views carry ids in the layout, so they are set once through the constructor and stay
     * fixed for the life of the binding.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewMedium userNameFirstLetter;
    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewRegular tvLastMsg;

    /**
     * Latest model passed to setModel, or null before any call.
     */
    @Nullable
    protected com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.model.QueryHdDetail mModel;

    /**
     * The three id-bearing views are handed in by the subclass, which takes them from the bindings
     * array built during mapping.
     */
    protected QueriesFeedbackViewBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout constraintLayout, com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewMedium userNameFirstLetter, com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewRegular tvLastMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.userNameFirstLetter = userNameFirstLetter;
        this.tvLastMsg = tvLastMsg;
    }

    /**
     * Implementations keep the model and schedule a refresh of the views.
     */
    public abstract void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.model.QueryHdDetail model);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.model.QueryHdDetail getModel() {
        return mModel;
    }

    /**
     * Inflates into the given parent; the root is added to it only when attachToRoot is true.
     */
    @NonNull
    public static QueriesFeedbackViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.queries_feedback_view, root, attachToRoot);
    }

    /**
     * Inflates without a parent, leaving the caller to attach the root view.
     */
    @NonNull
    public static QueriesFeedbackViewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.queries_feedback_view, null, false);
    }

    /**
     * Returns the binding for an existing view of this layout.
     */
    public static QueriesFeedbackViewBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}

/*
 * Declares the binding for the received-message row: it holds the QueryDTDetail being shown and
 * offers static ways to inflate or attach the layout, while the concrete subclass decides how the
 * model reaches the views.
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

/** The binding of layout queries_feedback_receiver_view. */
public abstract class QueriesFeedbackReceiverViewBinding extends ViewDataBinding {

    /**
     * Model last given to setModel; it is null until then, and getModel returns it.
     */
    @Nullable
    protected com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.model.QueryDTDetail mModel;

    protected QueriesFeedbackReceiverViewBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the model and schedule the views to be refreshed from it.
     */
    public abstract void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.model.QueryDTDetail model);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.model.QueryDTDetail getModel() {
        return mModel;
    }

    /**
     * Inflates under the given parent. With attachToRoot false, the parent only supplies layout
     * parameters and the caller adds the root view itself.
     */
    @NonNull
    public static QueriesFeedbackReceiverViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.queries_feedback_receiver_view, root, attachToRoot);
    }

    /**
     * Inflates with no parent, so the caller must attach the returned root view to a hierarchy.
     */
    @NonNull
    public static QueriesFeedbackReceiverViewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.queries_feedback_receiver_view, null, false);
    }

    /**
     * Returns the binding for a view already inflated from this layout.
     */
    public static QueriesFeedbackReceiverViewBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}

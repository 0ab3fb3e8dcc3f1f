/*
 * Declares a binding for layout activity_feedback_details that exposes no views or variables, with
 * static factories that defer to DataBindingUtil.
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

/** The binding of layout activity_feedback_details. */
public abstract class ActivityFeedbackDetailsBinding extends ViewDataBinding {

    protected ActivityFeedbackDetailsBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityFeedbackDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_feedback_details, root, attachToRoot);
    }

    @NonNull
    public static ActivityFeedbackDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout parameters from a container and
        // stays detached until the caller adds it.
        return DataBindingUtil.inflate(inflater, R.layout.activity_feedback_details, null, false);
    }

    /**
     * For a view already inflated from activity_feedback_details.
     */
    public static ActivityFeedbackDetailsBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}

/*
 * Declares the binding for the tour feedback layout, which has no id'd views or variables and
 * offers only static inflate and bind calls through DataBindingUtil.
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

/** The binding of layout fragment_tour_feedback. */
public abstract class FragmentTourFeedbackBinding extends ViewDataBinding {

    protected FragmentTourFeedbackBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentTourFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_tour_feedback, root, attachToRoot);
    }

    @NonNull
    public static FragmentTourFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's XML layout parameters are not applied until the
        // caller adds the view to a container.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_tour_feedback, null, false);
    }

    public static FragmentTourFeedbackBinding bind(@NonNull View view) {
        // Uses the default DataBindingComponent; the view must come from fragment_tour_feedback.
        return DataBindingUtil.bind(view);
    }
}

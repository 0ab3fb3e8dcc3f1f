/*
 * Declares the typed binding for plan_details_fragment, with no variables and no view fields. It
 * offers two inflate forms and bind, all going through DataBindingUtil.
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

/**
 * Binding of plan_details_fragment. PlanDetailsFragment inflates the layout itself and reads its
 * views by id, so the binding holds no views or variables.
 */
public abstract class PlanDetailsFragmentBinding extends ViewDataBinding {
    protected PlanDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static PlanDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root supplies only layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.plan_details_fragment, root, attachToRoot);
    }

    @NonNull
    public static PlanDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and attachToRoot false, so the caller
        // must add the returned root to a parent itself.
        return DataBindingUtil.inflate(inflater, R.layout.plan_details_fragment, null, false);
    }

    @NonNull
    public static PlanDetailsFragmentBinding bind(@NonNull View view) {
        // Binds a view already inflated from plan_details_fragment.
        return DataBindingUtil.bind(view);
    }
}

/*
 * Declares the typed binding for the plan list screen. It exposes the noDataMsg text view directly
 * and holds the PlanViewModel whose reliever values the layout shows. inflate and bind go through
 * DataBindingUtil, which builds the implementation and passes the mapped views to this
 * constructor.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnelio.rio.seafarerportalandroid.R;

/**
 * Binding of plan_fragment: the plan list screen with the reliever card, whose texts come from
 * the PlanViewModel.
 */
public abstract class PlanFragmentBinding extends ViewDataBinding {
    /**
     * No binding expression writes to this view, so its text and visibility are left to code
     * holding the binding.
     */
    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView noDataMsg;

    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan.viewModel.PlanViewModel mViewModel;

    /**
     * noDataMsg arrives already cast from the mapped view array.
     */
    protected PlanFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.melnelio.rio.seafarerportalandroid.custom.CustomTextView noDataMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noDataMsg = noDataMsg;
    }

    /**
     * The implementation stores the view model and requests a rebind that reads its reliever
     * getters.
     */
    public abstract void setViewModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan.viewModel.PlanViewModel viewModel);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan.viewModel.PlanViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PlanFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root supplies only layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.plan_fragment, root, attachToRoot);
    }

    @NonNull
    public static PlanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and does not attach, so the caller adds the root itself.
        return DataBindingUtil.inflate(inflater, R.layout.plan_fragment, null, false);
    }

    @NonNull
    public static PlanFragmentBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}

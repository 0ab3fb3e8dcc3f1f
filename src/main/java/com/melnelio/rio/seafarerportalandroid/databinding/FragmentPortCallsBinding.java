/*
 * Declares the typed binding for fragment_port_calls and gives the fragment direct references to
 * its loader, no-data text and white-space layout, which subclasses pass in once from the inflated
 * tree. The fragment gets an instance through the static inflate or bind helpers and may store a
 * PortCallsViewModel through setViewModel.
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
 * Binding of fragment_port_calls, the port calls tab of plan details: the list with its cover,
 * loader and no-data text, which the fragment shows and hides.
 */
public abstract class FragmentPortCallsBinding extends ViewDataBinding {
    /**
     * Final and non-null: each view is fixed at construction, so the fragment can toggle it
     * without lookups or null checks.
     */
    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomProgressBar loader;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView noData;

    @NonNull
    public final android.widget.RelativeLayout whiteSpace;

    /**
     * Holds the last PortCallsViewModel set, or null; getViewModel returns it as is.
     */
    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.viewModel.PortCallsViewModel mViewModel;

    protected FragmentPortCallsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.melnelio.rio.seafarerportalandroid.custom.CustomProgressBar loader, com.melnelio.rio.seafarerportalandroid.custom.CustomTextView noData, android.widget.RelativeLayout whiteSpace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loader = loader;
        this.noData = noData;
        this.whiteSpace = whiteSpace;
    }

    public abstract void setViewModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.viewModel.PortCallsViewModel viewModel);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.viewModel.PortCallsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentPortCallsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root at once; otherwise root, if given, only
        // supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_port_calls, root, attachToRoot);
    }

    @NonNull
    public static FragmentPortCallsBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_port_calls, null, false);
    }

    @NonNull
    public static FragmentPortCallsBinding bind(@NonNull View view) {
        // Reuses a binding already stored on view, or creates one.
        return DataBindingUtil.bind(view);
    }
}

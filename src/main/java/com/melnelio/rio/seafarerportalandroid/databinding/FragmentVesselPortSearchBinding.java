/*
 * Typed handle on fragment_vessel_port_search that exposes no views as fields and holds one
 * VesselPortVM variable. The inflate overloads and bind go through DataBindingUtil, which returns
 * the concrete subclass for the layout; that subclass implements setViewmodel and drives the
 * progress bar from the model.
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
 * Binding of fragment_vessel_port_search: the search field, results list and a progress bar that
 * follows the view model's loading state.
 */
public abstract class FragmentVesselPortSearchBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setViewmodel and read there during executeBindings, outside the
     * lock.
     */
    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.viewmodel.VesselPortVM mViewmodel;

    /**
     * No view fields are passed in: the views the subclass touches stay private to it.
     */
    protected FragmentVesselPortSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewmodel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.viewmodel.VesselPortVM viewmodel);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.viewmodel.VesselPortVM getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentVesselPortSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The return type is inferred, so the layout id must map to this binding type in
        // DataBindingUtil.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_vessel_port_search, root, attachToRoot);
    }

    @NonNull
    public static FragmentVesselPortSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false returns the view unattached, with no layout params taken from a
        // parent.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_vessel_port_search, null, false);
    }

    @NonNull
    public static FragmentVesselPortSearchBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}

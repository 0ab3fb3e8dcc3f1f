/*
 * Declares the typed binding for the fragment_port_bottom_sheet layout. Callers get an instance
 * from one of the static inflate or bind helpers, which go through DataBindingUtil, and then give
 * it a PortBottomSheetVM through setViewmodel, which subclasses implement.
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
 * Binding of fragment_port_bottom_sheet, the port sheet with its inbound and outbound tabs and a
 * progress bar that follows the view model's loading state.
 */
public abstract class FragmentPortBottomSheetBinding extends ViewDataBinding {
    /**
     * Holds the last view model given to setViewmodel, or null until then; subclasses write it and
     * getViewmodel reads it back without any lock.
     */
    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.viewmodel.PortBottomSheetVM mViewmodel;

    protected FragmentPortBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewmodel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.viewmodel.PortBottomSheetVM viewmodel);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.viewmodel.PortBottomSheetVM getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentPortBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root at once; with false, root, if
        // given, only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_port_bottom_sheet, root, attachToRoot);
    }

    @NonNull
    public static FragmentPortBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root element's layout attributes have nothing to build
        // parameters from, so they take effect only when a container adds the view.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_port_bottom_sheet, null, false);
    }

    @NonNull
    public static FragmentPortBottomSheetBinding bind(@NonNull View view) {
        // Returns the binding already stored on view, or builds one if none exists.
        return DataBindingUtil.bind(view);
    }
}

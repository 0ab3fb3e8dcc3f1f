/*
 * Typed handle on fragment_vessel_info that exposes three views by id (a progress bar, a no-data
 * text and a cover layout) and holds a VesselInfoViewModel variable. Callers inflate or bind
 * through DataBindingUtil, which returns the concrete subclass for the layout. setViewModel is
 * left to that subclass, which stores mViewModel, marks it dirty and signals the change.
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
 * Binding of fragment_vessel_info, the vessel information tab of plan details: the list with its
 * cover, loader and no-data text, which the fragment shows and hides.
 */
public abstract class FragmentVesselInfoBinding extends ViewDataBinding {
    /**
     * The view fields are final and set once by the subclass constructor from its mapped view
     * slots.
     */
    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomProgressBar loader;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView noData;

    @NonNull
    public final android.widget.RelativeLayout whiteSpace;

    /**
     * Read by getViewModel without locking; the subclass setter writes it and then notifies
     * listeners by property id.
     */
    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.viewModel.VesselInfoViewModel mViewModel;

    /**
     * The three views arrive already cast by the subclass, in the order of its mapped slots.
     */
    protected FragmentVesselInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, com.melnelio.rio.seafarerportalandroid.custom.CustomProgressBar loader, com.melnelio.rio.seafarerportalandroid.custom.CustomTextView noData, android.widget.RelativeLayout whiteSpace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loader = loader;
        this.noData = noData;
        this.whiteSpace = whiteSpace;
    }

    /**
     * Implementations must store the value and mark it dirty; the one in this package also
     * requests a rebind.
     */
    public abstract void setViewModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.viewModel.VesselInfoViewModel viewModel);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.viewModel.VesselInfoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentVesselInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The return type is inferred, so the layout id must map to this binding type in
        // DataBindingUtil.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_vessel_info, root, attachToRoot);
    }

    @NonNull
    public static FragmentVesselInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false returns the view unattached, with no layout params taken from a
        // parent.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_vessel_info, null, false);
    }

    @NonNull
    public static FragmentVesselInfoBinding bind(@NonNull View view) {
        // Binds a view tree already inflated from this layout.
        return DataBindingUtil.bind(view);
    }
}

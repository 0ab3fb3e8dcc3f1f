/*
 * Typed handle on fragment_vessel_tracker exposing the searchIcon view and holding a
 * VesselTrackerViewModel variable. Creation goes through DataBindingUtil's inflate or bind, which
 * return the concrete subclass; that subclass implements setViewmodel and routes taps on
 * searchIcon to the model.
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
 * Binding of fragment_vessel_tracker: the map screen, whose search icon opens the vessel and port
 * search through the view model.
 */
public abstract class FragmentVesselTrackerBinding extends ViewDataBinding {
    /**
     * Final and filled once from the subclass's mapped slot 1.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView searchIcon;

    /**
     * The subclass's click handler reads this field at tap time, so the model current at the tap
     * is the one called.
     */
    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.viewmodel.VesselTrackerViewModel mViewmodel;

    protected FragmentVesselTrackerBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView searchIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchIcon = searchIcon;
    }

    /**
     * Implementations must record the value here, since the click path reads mViewmodel directly.
     */
    public abstract void setViewmodel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.viewmodel.VesselTrackerViewModel viewmodel);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.viewmodel.VesselTrackerViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentVesselTrackerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The return type is inferred, so the layout id must map to this binding type in
        // DataBindingUtil.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_vessel_tracker, root, attachToRoot);
    }

    @NonNull
    public static FragmentVesselTrackerBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false returns the view unattached, with no layout params taken from a
        // parent.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_vessel_tracker, null, false);
    }

    @NonNull
    public static FragmentVesselTrackerBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}

/*
 * Declares the binding for the item_vessel_search_recent layout: one bindable search object, its
 * getter, an abstract setter, and static helpers that inflate or bind through DataBindingUtil. It
 * holds no views, so storing the model and redrawing are left to a subclass.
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
 * Binding of item_vessel_search_recent, a recent search.
 */
public abstract class ItemVesselSearchRecentBinding extends ViewDataBinding {
    /**
     * Written by a subclass's setModel and returned unchanged by getModel; may be null.
     */
    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model.SearchVesselPortObj mModel;

    protected ItemVesselSearchRecentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * A subclass must store the object in mModel and schedule a rebind.
     */
    public abstract void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model.SearchVesselPortObj model);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model.SearchVesselPortObj getModel() {
        return mModel;
    }

    @NonNull
    public static ItemVesselSearchRecentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_vessel_search_recent, root, attachToRoot);
    }

    @NonNull
    public static ItemVesselSearchRecentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and unattached, so the caller must add the root to its
        // container.
        return DataBindingUtil.inflate(inflater, R.layout.item_vessel_search_recent, null, false);
    }

    @NonNull
    public static ItemVesselSearchRecentBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}

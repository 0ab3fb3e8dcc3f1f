/*
 * Declares the typed handle for one crew row: unlike the other row bindings it publishes no view
 * fields, only the bound CrewFullInfoEntity, and the subclass implements setModel. Both inflate
 * overloads use the adapter_crew layout; the one-argument form inflates with no parent and without
 * attaching.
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
 * Binding of adapter_crew, one crew member of the vessel.
 */
public abstract class AdapterCrewBinding extends ViewDataBinding {
    /**
     * The crew member shown in the row; null until setModel runs, and returned as is by getModel.
     */
    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.model.CrewFullInfoEntity mModel;

    /**
     * Takes no views, since no view of this layout is published as a field.
     */
    protected AdapterCrewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.model.CrewFullInfoEntity model);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.model.CrewFullInfoEntity getModel() {
        return mModel;
    }

    @NonNull
    public static AdapterCrewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.adapter_crew, root, attachToRoot);
    }

    @NonNull
    public static AdapterCrewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout parameters from the XML are not applied until the
        // row is added to a parent.
        return DataBindingUtil.inflate(inflater, R.layout.adapter_crew, null, false);
    }

    @NonNull
    public static AdapterCrewBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}

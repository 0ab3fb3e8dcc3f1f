/*
 * Gives typed access to the adapter_vessel_info row, which exposes no views by id. It only keeps
 * the Parameter model that the concrete setModel stores, and creates instances by inflating or
 * binding the layout through DataBindingUtil.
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
 * Binding of adapter_vessel_info, one name and value of the vessel information.
 */
public abstract class AdapterVesselInfoBinding extends ViewDataBinding {
    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.model.Parameter mModel;

    /**
     * Passes the local field count through unchanged. The subclass gives 0, so nothing inside the
     * Parameter is observed.
     */
    protected AdapterVesselInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.model.Parameter model);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.model.Parameter getModel() {
        return mModel;
    }

    @NonNull
    public static AdapterVesselInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.adapter_vessel_info, root, attachToRoot);
    }

    /**
     * Inflates with no parent and without attaching, so no parent layout parameters apply and the
     * caller must add the root view.
     */
    @NonNull
    public static AdapterVesselInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.adapter_vessel_info, null, false);
    }

    @NonNull
    public static AdapterVesselInfoBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}

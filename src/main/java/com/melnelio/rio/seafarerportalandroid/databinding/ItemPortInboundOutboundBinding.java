/*
 * Declares the binding for the item_port_inbound_outbound layout: one bindable model, its getter,
 * an abstract setter, and static helpers that inflate or bind through DataBindingUtil with its
 * default component. It holds no views of its own, so every view lookup lives in the subclass.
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
 * Binding of item_port_inbound_outbound, a vessel arriving at or leaving the port.
 */
public abstract class ItemPortInboundOutboundBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setModel and returned unchanged by getModel; may be null.
     */
    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model.VesselPortInOutEntityItem mModel;

    protected ItemPortInboundOutboundBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * A subclass must store the model in mModel and schedule a rebind.
     */
    public abstract void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model.VesselPortInOutEntityItem model);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model.VesselPortInOutEntityItem getModel() {
        return mModel;
    }

    @NonNull
    public static ItemPortInboundOutboundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_port_inbound_outbound, root, attachToRoot);
    }

    @NonNull
    public static ItemPortInboundOutboundBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and unattached, so the caller must add the root to a container
        // itself.
        return DataBindingUtil.inflate(inflater, R.layout.item_port_inbound_outbound, null, false);
    }

    @NonNull
    public static ItemPortInboundOutboundBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}

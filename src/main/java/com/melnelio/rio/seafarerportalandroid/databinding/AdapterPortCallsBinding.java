/*
 * Typed access to the adapter_port_calls layout. Both inflate overloads and bind go through
 * DataBindingUtil, which creates the concrete subclass and hands it the two connector views. The
 * connectors are public final fields that callers can reach directly. The row's text comes from
 * the PortCallsInfoEntity passed to setModel, which the subclass implements.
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
 * Binding of adapter_port_calls, a completed or previous port call on the itinerary; line1 and
 * line2 are the connectors above and below its dot.
 */
public abstract class AdapterPortCallsBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View line1;

    @NonNull
    public final android.view.View line2;

    /**
     * Last entity passed to setModel; it is null until one is set, and getModel returns it as
     * stored.
     */
    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.model.PortCallsInfoEntity mModel;

    protected AdapterPortCallsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View line1, android.view.View line2) {
        super(_bindingComponent, _root, _localFieldCount);
        // Set once from the views the subclass found by id and never replaced afterwards.
        this.line1 = line1;
        this.line2 = line2;
    }

    public abstract void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.model.PortCallsInfoEntity model);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.model.PortCallsInfoEntity getModel() {
        return mModel;
    }

    @NonNull
    public static AdapterPortCallsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; with attachToRoot false, root only supplies
        // layout params and the row is not added to it.
        return DataBindingUtil.inflate(inflater, R.layout.adapter_port_calls, root, attachToRoot);
    }

    @NonNull
    public static AdapterPortCallsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater ignores the root element's layout params and attaches
        // nothing, so the caller must add the row and size it.
        return DataBindingUtil.inflate(inflater, R.layout.adapter_port_calls, null, false);
    }

    @NonNull
    public static AdapterPortCallsBinding bind(@NonNull View view) {
        // The view must come from adapter_port_calls, because the result is taken as this binding
        // type.
        return DataBindingUtil.bind(view);
    }
}

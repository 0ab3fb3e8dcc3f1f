/*
 * Declares the typed handle for the recycler_port_inbound_outbound layout: it exposes the layout's
 * RecyclerView as portRV, and its static inflate and bind methods delegate to DataBindingUtil,
 * which builds the concrete subclass that fills that field.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnelio.rio.seafarerportalandroid.R;

/**
 * Binding of recycler_port_inbound_outbound, one page (inbound or outbound) of the port sheet.
 */
public abstract class RecyclerPortInboundOutboundBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView portRV;

    /**
     * Only subclasses construct it; portRV is final, so the view handed in here stays the
     * binding's list for its whole life.
     */
    protected RecyclerPortInboundOutboundBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView portRV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.portRV = portRV;
    }

    @NonNull
    public static RecyclerPortInboundOutboundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.recycler_port_inbound_outbound, root, attachToRoot);
    }

    @NonNull
    public static RecyclerPortInboundOutboundBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root's layout params are not resolved against any
        // parent, and nothing is attached.
        return DataBindingUtil.inflate(inflater, R.layout.recycler_port_inbound_outbound, null, false);
    }

    @NonNull
    public static RecyclerPortInboundOutboundBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}

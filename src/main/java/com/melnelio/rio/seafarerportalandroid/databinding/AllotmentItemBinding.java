/*
 * Declares the list-row binding for allotment_item. It exposes three view references to callers
 * and holds a bindable Allotments model that the subclass's setModel sets. Static inflate and bind
 * helpers pass the layout to DataBindingUtil, using the default component when none is given.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnelio.rio.seafarerportalandroid.R;

/**
 * Binds one Allotments into a row of the allotments list: type dot, beneficiary, status, bank and
 * account, amount, period and the deductions link when deductions apply.
 */
public abstract class AllotmentItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView detailsrv;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView expand;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView tvDeduction;

    /**
     * Only the subclass's setModel writes this field, and that call also schedules the rebind that
     * fills the row.
     */
    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model.Allotments mModel;

    protected AllotmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView detailsrv, androidx.appcompat.widget.AppCompatImageView expand, com.melnelio.rio.seafarerportalandroid.custom.CustomTextView tvDeduction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailsrv = detailsrv;
        this.expand = expand;
        this.tvDeduction = tvDeduction;
    }

    /**
     * Implementations store the item and request a rebind; the row changes on the next binding
     * pass.
     */
    public abstract void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model.Allotments model);

    /**
     * Returns the item last passed to setModel, or null before any was set.
     */
    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model.Allotments getModel() {
        return mModel;
    }

    @NonNull
    public static AllotmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AllotmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Inflates R.layout.allotment_item. As with LayoutInflater, passing the parent with
        // attachToRoot false gives layout params from the parent without adding the view to it.
        return DataBindingUtil.inflate(inflater, R.layout.allotment_item, root, attachToRoot, component);
    }

    public static AllotmentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a row view that is already inflated instead of creating a new one.
     */
    public static AllotmentItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return DataBindingUtil.bind(view, component);
    }
}

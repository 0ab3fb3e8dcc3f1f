/*
 * Declares the typed binding for allot_drop_item, which shows an AllotmentDetail. The inflate and
 * bind factories each come in two forms. The short form passes DataBindingUtil's default component
 * to the long one, so both end in DataBindingUtil with the same layout id. setModel is left to a
 * subclass, and getModel just returns the stored detail, which is null until one is set.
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
 * Binds one AllotmentDetail, the processing of an allotment in one month: status dot, month, year,
 * transaction date and status.
 */
public abstract class AllotDropItemBinding extends ViewDataBinding {
    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model.AllotmentDetail mModel;

    protected AllotDropItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model.AllotmentDetail model);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model.AllotmentDetail getModel() {
        return mModel;
    }

    @NonNull
    public static AllotDropItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AllotDropItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, root only supplies layout parameters, and the caller must add
        // the returned root view itself.
        return DataBindingUtil.inflate(inflater, R.layout.allot_drop_item, root, attachToRoot, component);
    }

    public static AllotDropItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AllotDropItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Returns the binding the view already has, or else creates one from the view's tags. The
        // view must be the root of allot_drop_item.
        return DataBindingUtil.bind(view, component);
    }
}

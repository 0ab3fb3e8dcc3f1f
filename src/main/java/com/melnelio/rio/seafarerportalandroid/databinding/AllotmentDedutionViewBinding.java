/*
 * Declares the typed binding for allotment_dedution_view, which shows a Deduction. Callers obtain
 * it through inflate for a new view or bind for an existing one, then call setModel, which a
 * subclass implements to fill the card. getModel returns whatever was last stored, which is null
 * before that. The shorter forms delegate to the ones taking a DataBindingComponent and pass the
 * default component.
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
 * Binds one Deduction of an allotment: the month, the allotted amount, the exchange rate, each
 * deduction and the net amount due.
 */
public abstract class AllotmentDedutionViewBinding extends ViewDataBinding {
    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model.Deduction mModel;

    protected AllotmentDedutionViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model.Deduction model);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model.Deduction getModel() {
        return mModel;
    }

    @NonNull
    public static AllotmentDedutionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AllotmentDedutionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // attachToRoot true adds the inflated card to root. False leaves adding it to the caller,
        // and root is used only for layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.allotment_dedution_view, root, attachToRoot, component);
    }

    public static AllotmentDedutionViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AllotmentDedutionViewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // If the view already carries a binding, it is returned; otherwise one is created from its
        // tags. The view must be the layout's root view.
        return DataBindingUtil.bind(view, component);
    }
}

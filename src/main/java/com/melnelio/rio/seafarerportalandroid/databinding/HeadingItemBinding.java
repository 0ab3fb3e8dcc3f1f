/*
 * Ties the heading_item layout to one ExpenseEntity model. inflate creates the view tree from that
 * layout and bind adopts views already inflated, with the shorter overloads supplying the default
 * binding component. Either way, the caller then hands a model to setModel, whose concrete version
 * records it and asks for the views to be refreshed. getModel only returns the last value stored.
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
 * Binds the title of a heading row of the expense claims list (Approved, Pending, ...).
 */
public abstract class HeadingItemBinding extends ViewDataBinding {
    /**
     * Null before the first setModel, in which case the subclass writes a null title into the row.
     */
    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.model.ExpenseEntity mModel;

    protected HeadingItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.model.ExpenseEntity model);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.model.ExpenseEntity getModel() {
        return mModel;
    }

    @NonNull
    public static HeadingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, the new view is returned unattached and root only provides its
        // layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.heading_item, root, attachToRoot, component);
    }

    public static HeadingItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HeadingItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return DataBindingUtil.bind(view, component);
    }
}

/*
 * Wraps the heading_item_beneficiaryv1 layout and holds one BankAccountsv1 model for it. A caller
 * gets an instance either from inflate, which creates the views from the layout, or from bind,
 * which attaches to views that already exist. The two-argument forms forward the default binding
 * component. The concrete subclass decides how setModel turns the model into view content, while
 * getModel just returns the stored reference.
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
 * Binds the title of a heading row of the beneficiary list (Approved, Pending, ...).
 */
public abstract class HeadingItemBeneficiaryv1Binding extends ViewDataBinding {
    /**
     * Written only through setModel; while it is null, the subclass shows a null title.
     */
    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.home.fragments.beneficiaryv1.model.BankAccountsv1 mModel;

    protected HeadingItemBeneficiaryv1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.beneficiaryv1.model.BankAccountsv1 model);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.home.fragments.beneficiaryv1.model.BankAccountsv1 getModel() {
        return mModel;
    }

    @NonNull
    public static HeadingItemBeneficiaryv1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadingItemBeneficiaryv1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.heading_item_beneficiaryv1, root, attachToRoot, component);
    }

    public static HeadingItemBeneficiaryv1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HeadingItemBeneficiaryv1Binding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // If the view already carries a binding, DataBindingUtil.bind returns that one instead of
        // making a second.
        return DataBindingUtil.bind(view, component);
    }
}

/*
 * Declares the row binding for one beneficiary bank account and its static factories; the concrete
 * subclass fills the row from the BankAccounts passed to setModel. It has no view fields, so
 * callers can only reach the row's views through getRoot().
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
 * Binds one BankAccounts into a row of the beneficiary list: name, family and primary marks, bank,
 * account number or IBAN and SWIFT code.
 */
public abstract class BenificiaryItemBinding extends ViewDataBinding {
    /**
     * Set only through setModel, and null until the first call.
     */
    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.BankAccounts mModel;

    /**
     * The subclass passes 0 local fields: the row observes nothing and only changes when setModel
     * is called again.
     */
    protected BenificiaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.BankAccounts model);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.BankAccounts getModel() {
        return mModel;
    }

    @NonNull
    public static BenificiaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BenificiaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Inflates benificiary_item; pass attachToRoot false when a RecyclerView will attach the
        // row itself.
        return DataBindingUtil.inflate(inflater, R.layout.benificiary_item, root, attachToRoot, component);
    }

    public static BenificiaryItemBinding bind(@NonNull View view) {
        // Returns the binding already stored on the view if there is one; otherwise it binds a
        // view inflated from benificiary_item.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BenificiaryItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return DataBindingUtil.bind(view, component);
    }
}

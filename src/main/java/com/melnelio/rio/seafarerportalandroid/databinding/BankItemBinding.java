/*
 * Base binding of the bank_item layout. It keeps the four views that code reaches by name as
 * public final fields and holds the BankDetail model, while the subclass fills the texts. The
 * inflate and bind overloads without a component delegate to the ones that take a
 * DataBindingComponent, passing DataBindingUtil's default component.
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
 * Binds one BankDetail into a row of the bank search: bank, SWIFT code and branch address.
 */
public abstract class BankItemBinding extends ViewDataBinding {
    /**
     * Shows the branch name, address, city and country, which the subclass joins with commas.
     */
    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight bankaddress;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewMedium bankname;

    /**
     * Receives the SWIFT code of the model.
     */
    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView swift;

    /**
     * No value is bound to topView; it is exposed only for calling code.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topView;

    /**
     * Written by setModel in the subclass; the getter returns it as last set, or null before any
     * set.
     */
    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.BankDetail mModel;

    /**
     * Stores the views the subclass picked from its bindings array; the arguments come in the same
     * order as these fields.
     */
    protected BankItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight bankaddress, com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewMedium bankname, com.melnelio.rio.seafarerportalandroid.custom.CustomTextView swift, androidx.constraintlayout.widget.ConstraintLayout topView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bankaddress = bankaddress;
        this.bankname = bankname;
        this.swift = swift;
        this.topView = topView;
    }

    public abstract void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.BankDetail model);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.BankDetail getModel() {
        return mModel;
    }

    @NonNull
    public static BankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil's default component is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.bank_item, root, attachToRoot, component);
    }

    public static BankItemBinding bind(@NonNull View view) {
        // Attaches to a view that was already inflated from bank_item.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BankItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return DataBindingUtil.bind(view, component);
    }
}

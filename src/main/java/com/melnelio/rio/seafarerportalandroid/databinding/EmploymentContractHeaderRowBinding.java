/*
 * Typed handle for the employment_contract_header_row layout. It exposes the semi-bold header view
 * and keeps the row's ContractDetail in mModel. inflate and bind go through DataBindingUtil and
 * return a concrete subclass that implements setModel. getModel only reads back what that setter
 * stored.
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
 * A heading row of the employment contract: the component's name.
 */
public abstract class EmploymentContractHeaderRowBinding extends ViewDataBinding {
    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewSemiBold txtHeader;

    /**
     * Bindable so that setModel can announce changes; it stays null until a model is set.
     */
    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.employmentcontract.model.ContractDetail mModel;

    /**
     * Called by subclasses with the header view already found in the inflated layout;
     * _localFieldCount is the number of observed slots the base class tracks.
     */
    protected EmploymentContractHeaderRowBinding(Object _bindingComponent, View _root, int _localFieldCount, com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewSemiBold txtHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtHeader = txtHeader;
    }

    public abstract void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.employmentcontract.model.ContractDetail model);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.employmentcontract.model.ContractDetail getModel() {
        return mModel;
    }

    @NonNull
    public static EmploymentContractHeaderRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component, which may be null; with attachToRoot true the row
        // is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EmploymentContractHeaderRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.employment_contract_header_row, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static EmploymentContractHeaderRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static EmploymentContractHeaderRowBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return DataBindingUtil.bind(view, component);
    }
}

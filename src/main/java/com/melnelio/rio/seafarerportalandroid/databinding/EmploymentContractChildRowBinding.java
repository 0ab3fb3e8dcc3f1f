/*
 * Typed handle for the employment_contract_child_row layout. It exposes two text views as final
 * fields and keeps the row's ContractDetail in mModel. Callers get an instance only through
 * inflate or bind, which pass the work to DataBindingUtil and return a concrete subclass that
 * supplies setModel. getModel reads back whatever that setter last stored.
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
 * A line of the employment contract: the component's name (the adapter writes its amount).
 */
public abstract class EmploymentContractChildRowBinding extends ViewDataBinding {
    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView txtSubTitle;

    /**
     * The binding's own rebind step writes only txtSubTitle, so the text in this view comes from
     * code that holds the binding.
     */
    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView txtValue;

    /**
     * Bindable so that setModel can announce changes to it; it stays null until setModel is first
     * called.
     */
    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.employmentcontract.model.ContractDetail mModel;

    /**
     * Only subclasses call this, passing views already located in the inflated layout;
     * _localFieldCount is the number of observable slots the base class tracks.
     */
    protected EmploymentContractChildRowBinding(Object _bindingComponent, View _root, int _localFieldCount, com.melnelio.rio.seafarerportalandroid.custom.CustomTextView txtSubTitle, com.melnelio.rio.seafarerportalandroid.custom.CustomTextView txtValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtSubTitle = txtSubTitle;
        this.txtValue = txtValue;
    }

    public abstract void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.employmentcontract.model.ContractDetail model);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.employmentcontract.model.ContractDetail getModel() {
        return mModel;
    }

    @NonNull
    public static EmploymentContractChildRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component registered as the default, which may be null; with attachToRoot true
        // the new row is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EmploymentContractChildRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.employment_contract_child_row, root, attachToRoot, component);
    }

    /**
     * Attaches to a view already inflated from this layout instead of inflating a new one.
     */
    public static EmploymentContractChildRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static EmploymentContractChildRowBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return DataBindingUtil.bind(view, component);
    }
}

/*
 * Declares the binding type for the employment contract layout. It holds one nullable view model
 * in mModel and leaves setModel to the subclass, which also reacts to changes. Each static inflate
 * and bind method takes an optional DataBindingComponent. When none is given they pass
 * DataBindingUtil.getDefaultComponent(), so callers get the same binding either way.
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
 * Binds the employment contract screen to its EmploymentContractViewModel (the "model" variable): the
 * progress bar follows isloading.
 */
public abstract class FragmentEmploymentContractBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setModel and only read by getModel, so it stays null until
     * setModel runs.
     */
    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.employmentcontract.viewmodel.EmploymentContractViewModel mModel;

    /**
     * _localFieldCount is the number of observable slots the subclass watches; the employment
     * contract subclass passes one.
     */
    protected FragmentEmploymentContractBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.employmentcontract.viewmodel.EmploymentContractViewModel model);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.employmentcontract.viewmodel.EmploymentContractViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentEmploymentContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEmploymentContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Inflates fragment_employment_contract; with attachToRoot true the new layout is added to
        // root at once.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_employment_contract, root, attachToRoot, component);
    }

    public static FragmentEmploymentContractBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentEmploymentContractBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return DataBindingUtil.bind(view, component);
    }
}

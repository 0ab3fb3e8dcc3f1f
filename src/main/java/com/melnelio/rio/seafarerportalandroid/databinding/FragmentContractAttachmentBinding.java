/*
 * Public binding type for fragment_contract_attachment: callers create it through inflate or bind,
 * receive the generated subclass from DataBindingUtil, and hand it an EmploymentContractViewModel
 * through setViewmodel. It exposes no view fields, so the view model is the only state held at
 * this level.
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
 * Binds the contract attachment list to its EmploymentContractViewModel: the progress bar follows
 * isloading while an attachment downloads.
 */
public abstract class FragmentContractAttachmentBinding extends ViewDataBinding {
    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.employmentcontract.viewmodel.EmploymentContractViewModel mViewmodel;

    /**
     * _localFieldCount sizes the table of observed objects; the subclass passes 1 for its
     * isloading slot.
     */
    protected FragmentContractAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewmodel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.employmentcontract.viewmodel.EmploymentContractViewModel viewmodel);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.employmentcontract.viewmodel.EmploymentContractViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentContractAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentContractAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil picks the binding class from the layout id; with attachToRoot true the
        // inflated view is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_contract_attachment, root, attachToRoot, component);
    }

    public static FragmentContractAttachmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentContractAttachmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return DataBindingUtil.bind(view, component);
    }
}

/*
 * Declares the typed binding for fragment_pre_joining_detail. It exposes no view fields, only the
 * PreJoiningDetailViewModel set through setViewmodel, which subclasses implement. The shorter
 * inflate and bind helpers delegate to forms that take a DataBindingComponent, passing
 * DataBindingUtil's default component.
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
 * Binds the pre-joining detail screen to its PreJoiningDetailViewModel: the progress bar follows isloading.
 */
public abstract class FragmentPreJoiningDetailBinding extends ViewDataBinding {
    /**
     * Written by setViewmodel in a subclass; null until then.
     */
    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.viewmodel.PreJoiningDetailViewModel mViewmodel;

    /**
     * No view references are taken, so only the binding component, the root and the local field
     * count go to ViewDataBinding.
     */
    protected FragmentPreJoiningDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewmodel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.viewmodel.PreJoiningDetailViewModel viewmodel);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.viewmodel.PreJoiningDetailViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentPreJoiningDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root; false leaves it detached while root
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPreJoiningDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_pre_joining_detail, root, attachToRoot, component);
    }

    public static FragmentPreJoiningDetailBinding bind(@NonNull View view) {
        // Returns any binding already stored on view, otherwise builds one with the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPreJoiningDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return DataBindingUtil.bind(view, component);
    }
}

/*
 * Declares the typed binding for fragment_pre_joining, exposing its recycler view and the
 * PreJoiningViewModel that subclasses bind. Each shorter inflate and bind helper delegates to a
 * form that also takes a DataBindingComponent, passing the default component when none is given.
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
 * Binds the pre-joining checklist to its PreJoiningViewModel: the progress bar follows isloading.
 */
public abstract class FragmentPreJoiningBinding extends ViewDataBinding {
    /**
     * Final and non-null, so the fragment can attach an adapter without looking the list up.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Null until setViewmodel runs; getViewmodel returns whatever was set last.
     */
    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.viewmodel.PreJoiningViewModel mViewmodel;

    protected FragmentPreJoiningBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewmodel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.viewmodel.PreJoiningViewModel viewmodel);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.viewmodel.PreJoiningViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentPreJoiningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, which may be null, so binding adapters
        // installed through setDefaultComponent still apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPreJoiningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_pre_joining, root, attachToRoot, component);
    }

    public static FragmentPreJoiningBinding bind(@NonNull View view) {
        // Returns the binding already on view, or builds one with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPreJoiningBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return DataBindingUtil.bind(view, component);
    }
}

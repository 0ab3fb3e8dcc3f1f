/*
 * Abstract binding for the fragment_last_appraisal layout. It exposes the empty-result image and
 * the RecyclerView as public fields and holds the bindable view model. Its inflate and bind
 * factories fall back to DataBindingUtil's default component. Storing the view model and deciding
 * how it drives the views are left to the concrete class.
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
 * Binds the appraisal list to its LastAppraisalViewModel: the progress bar follows isloading.
 */
public abstract class FragmentLastAppraisalBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView noSearchResult;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.viewmodel.LastAppraisalViewModel mViewmodel;

    /**
     * The subclass passes in views it has already mapped, so both fields are set before any
     * binding pass.
     */
    protected FragmentLastAppraisalBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView noSearchResult, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noSearchResult = noSearchResult;
        this.recyclerView = recyclerView;
    }

    /**
     * Implementations store the view model, raise its dirty bit and schedule a rebind.
     */
    public abstract void setViewmodel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.viewmodel.LastAppraisalViewModel viewmodel);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.viewmodel.LastAppraisalViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentLastAppraisalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which stays null unless one was installed through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLastAppraisalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_last_appraisal, root, attachToRoot, component);
    }

    public static FragmentLastAppraisalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLastAppraisalBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return DataBindingUtil.bind(view, component);
    }
}

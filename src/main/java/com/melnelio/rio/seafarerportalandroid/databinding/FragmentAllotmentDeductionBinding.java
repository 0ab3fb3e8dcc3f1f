/*
 * Provides the typed handle for the allotment deduction layout. The inflate and bind methods
 * obtain an instance through DataBindingUtil, and the public fields expose the views that carry
 * ids. The view model is kept in mViewmodel, which getViewmodel reads and only the abstract
 * setViewmodel writes, so the subclass can schedule a refresh whenever the model changes.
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
 * Binds the deductions screen to its AllotmentDeductionViewmodel: the progress bar follows
 * isloading.
 */
public abstract class FragmentAllotmentDeductionBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor and stays non-null for the life of the
     * binding.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backBtn;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView noSearchResult;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerDeduction;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView titleText;

    @NonNull
    public final android.widget.RelativeLayout toolbar;

    /**
     * Marked Bindable so a change to it can be reported as a property change on this binding; it
     * may be null, and the subclass then treats the screen as not loading.
     */
    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.viewmodel.AllotmentDeductionViewmodel mViewmodel;

    /**
     * The local field count is the number of observable sources the subclass tracks, and it is
     * passed to the base class unchanged.
     */
    protected FragmentAllotmentDeductionBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView backBtn, com.melnelio.rio.seafarerportalandroid.custom.CustomTextView noSearchResult, androidx.recyclerview.widget.RecyclerView recyclerDeduction, com.melnelio.rio.seafarerportalandroid.custom.CustomTextView titleText, android.widget.RelativeLayout toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.noSearchResult = noSearchResult;
        this.recyclerDeduction = recyclerDeduction;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    /**
     * Implementations store the model and mark it dirty so the views are refreshed on the next
     * binding pass.
     */
    public abstract void setViewmodel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.viewmodel.AllotmentDeductionViewmodel viewmodel);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.viewmodel.AllotmentDeductionViewmodel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentAllotmentDeductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which may be null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAllotmentDeductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Inflates the deduction layout resource and returns its binding, with root and
        // attachToRoot used as in LayoutInflater.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_allotment_deduction, root, attachToRoot, component);
    }

    public static FragmentAllotmentDeductionBinding bind(@NonNull View view) {
        // Meant for a view already inflated from this layout, using the default component as
        // inflate does.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAllotmentDeductionBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return DataBindingUtil.bind(view, component);
    }
}

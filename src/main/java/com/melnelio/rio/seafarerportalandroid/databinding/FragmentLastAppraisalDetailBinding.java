/*
 * Abstract binding for the fragment_last_appraisal_detail layout, holding four bindable variables:
 * the detail fragment acting as click handler, the detail view model, the update request model and
 * the appraisal record shown. Each variable has a public getter here, but its setter is abstract.
 * The concrete class therefore decides which dirty bit a change raises and which views it
 * refreshes. The static factories inflate or bind that layout, defaulting to DataBindingUtil's
 * default component.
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
 * Binds one appraisal: its details; "view" downloads and opens its PDF through the handler; where the
 * appraisal takes remarks (AccessForRemarks "Y") the remarks field edits model.remarks and submit
 * sends them with updateModel through the view model; the progress bar follows isdownloading.
 */
public abstract class FragmentLastAppraisalDetailBinding extends ViewDataBinding {
    /**
     * Receives the view-button click; the concrete class reads it when the click happens, not when
     * views are bound.
     */
    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.view.fragment.LastAppraisalDetailFragment mHandler;

    /**
     * Supplies the download progress state and performs the remarks submission.
     */
    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.viewmodel.LastAppraisalDetailViewModel mViewmodel;

    /**
     * Passed along with the record to the submission call; no view displays it.
     */
    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.model.LastAppraisalUpdateReqModel mUpdateModel;

    /**
     * Source of all texts shown and the target the remarks field writes back into.
     */
    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.model.LastAppraisals mModel;

    /**
     * No view fields are exposed, so the views of this layout are reached only through the
     * concrete class.
     */
    protected FragmentLastAppraisalDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setHandler(@Nullable com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.view.fragment.LastAppraisalDetailFragment handler);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.view.fragment.LastAppraisalDetailFragment getHandler() {
        return mHandler;
    }

    public abstract void setViewmodel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.viewmodel.LastAppraisalDetailViewModel viewmodel);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.viewmodel.LastAppraisalDetailViewModel getViewmodel() {
        return mViewmodel;
    }

    public abstract void setUpdateModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.model.LastAppraisalUpdateReqModel updateModel);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.model.LastAppraisalUpdateReqModel getUpdateModel() {
        return mUpdateModel;
    }

    public abstract void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.model.LastAppraisals model);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.model.LastAppraisals getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentLastAppraisalDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLastAppraisalDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_last_appraisal_detail, root, attachToRoot, component);
    }

    /**
     * Meant for a view already inflated from fragment_last_appraisal_detail, which carries that
     * layout's binding tag.
     */
    public static FragmentLastAppraisalDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLastAppraisalDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return DataBindingUtil.bind(view, component);
    }
}

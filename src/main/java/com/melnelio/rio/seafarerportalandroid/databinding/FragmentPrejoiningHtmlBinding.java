/*
 * Declares the bindable slots, the submit button field and the factory methods for the HTML
 * pre-joining layout. The view model, the check entity and the handling fragment are protected
 * fields that FragmentPrejoiningHtmlBindingImpl writes through its setters. The button is passed
 * in by that subclass from the mapped views and kept as a public final field. Each getter returns
 * the last stored value, or null before its setter runs.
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
 * Binds an HTML pre-joining document: the acknowledgement panel shows while the document is unread
 * (IsRead "N"), its submit button calls the handler's readDocumentConfirm, and the progress bar
 * follows the view model's isloading.
 */
public abstract class FragmentPrejoiningHtmlBinding extends ViewDataBinding {
    /**
     * Exposed as a field because the layout gives the button an id; the subclass passes it from
     * index 3 of its mapped views.
     */
    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomButton btnSubmit;

    /**
     * Source of the isloading LiveData that the subclass observes.
     */
    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.viewmodel.PreJoiningDocumentViewModel mViewmodel;

    /**
     * Its IsRead value decides whether the acknowledgement panel is visible.
     */
    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model.PrejoiningCheckEntity mModel;

    /**
     * Read at click time by the subclass's callback.
     */
    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.view.fragment.PrejoiningHtmlViewFragment mHandler;

    /**
     * _localFieldCount is the number of observable slots; FragmentPrejoiningHtmlBindingImpl passes
     * 1.
     */
    protected FragmentPrejoiningHtmlBinding(Object _bindingComponent, View _root, int _localFieldCount, com.melnelio.rio.seafarerportalandroid.custom.CustomButton btnSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
    }

    public abstract void setViewmodel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.viewmodel.PreJoiningDocumentViewModel viewmodel);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.viewmodel.PreJoiningDocumentViewModel getViewmodel() {
        return mViewmodel;
    }

    public abstract void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model.PrejoiningCheckEntity model);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model.PrejoiningCheckEntity getModel() {
        return mModel;
    }

    public abstract void setHandler(@Nullable com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.view.fragment.PrejoiningHtmlViewFragment handler);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.view.fragment.PrejoiningHtmlViewFragment getHandler() {
        return mHandler;
    }

    @NonNull
    public static FragmentPrejoiningHtmlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPrejoiningHtmlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_prejoining_html, root, attachToRoot, component);
    }

    /**
     * For a view already inflated from this layout.
     */
    public static FragmentPrejoiningHtmlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of this layout for a binding of this type to come back.
     */
    public static FragmentPrejoiningHtmlBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return DataBindingUtil.bind(view, component);
    }
}

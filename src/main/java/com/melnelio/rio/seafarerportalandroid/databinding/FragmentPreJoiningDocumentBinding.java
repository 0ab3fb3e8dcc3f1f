/*
 * Declares the bindable slots and factory methods for the pre-joining document layout. The view
 * model, the check entity and the handling fragment sit in protected fields that
 * FragmentPreJoiningDocumentBindingImpl writes through its setters and reads during
 * executeBindings. The getters return whatever was last stored, so each is null until its setter
 * runs. The inflate and bind overloads without a component fall back to DataBindingUtil's default
 * component.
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
 * Binds a PDF or Word pre-joining document: the acknowledgement panel's submit button calls the
 * handler's readDocumentConfirm, and the progress bar follows the view model's isloading.
 */
public abstract class FragmentPreJoiningDocumentBinding extends ViewDataBinding {
    /**
     * Read by the subclass's executeBindings to reach the isloading LiveData.
     */
    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.viewmodel.PreJoiningDocumentViewModel mViewmodel;

    /**
     * Held for the layout; the getter returns null until setModel stores a value.
     */
    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model.PrejoiningCheckEntity mModel;

    /**
     * Read when the submit button is clicked, not during binding, so it can be set at any time
     * before a click.
     */
    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.view.fragment.PreJoiningDocumentFragment mHandler;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks;
     * FragmentPreJoiningDocumentBindingImpl passes 1.
     */
    protected FragmentPreJoiningDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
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

    public abstract void setHandler(@Nullable com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.view.fragment.PreJoiningDocumentFragment handler);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.view.fragment.PreJoiningDocumentFragment getHandler() {
        return mHandler;
    }

    /**
     * With attachToRoot true, the inflated tree is added to root; otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static FragmentPreJoiningDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil.inflate inflates R.layout.fragment_pre_joining_document and returns the
     * binding that belongs to that layout.
     */
    @NonNull
    public static FragmentPreJoiningDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_pre_joining_document, root, attachToRoot, component);
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static FragmentPreJoiningDocumentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of this layout for DataBindingUtil to return a binding of this
     * type.
     */
    public static FragmentPreJoiningDocumentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return DataBindingUtil.bind(view, component);
    }
}

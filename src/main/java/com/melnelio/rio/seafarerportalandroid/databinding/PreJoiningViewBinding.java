/*
 * Typed access to the pre_joining_view layout: the issue-date view is handed in by a subclass
 * constructor, the checklist entity is held as a bindable field, and static factories either
 * inflate the layout or attach to a view already inflated. Both inflate overloads and both bind
 * overloads go through DataBindingUtil, and the shorter ones only add the default component.
 * Subclasses supply setModel, which must store the entity and schedule the rebind that writes its
 * fields to the views; getModel only returns what was last stored.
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
 * One row of the pre-joining checklist: the document's name and issue date, and a mark once it is read.
 */
public abstract class PreJoiningViewBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from the view found in the inflated layout and final after that,
     * so callers may keep the reference for the binding's whole life.
     */
    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewRegular tvIssueDate;

    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model.PrejoiningCheckEntity mModel;

    protected PreJoiningViewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewRegular tvIssueDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvIssueDate = tvIssueDate;
    }

    public abstract void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model.PrejoiningCheckEntity model);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model.PrejoiningCheckEntity getModel() {
        return mModel;
    }

    @NonNull
    public static PreJoiningViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PreJoiningViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Both inflate overloads end here with a null component allowed, so the returned binding
        // is whatever DataBindingUtil builds for this layout.
        return DataBindingUtil.inflate(inflater, R.layout.pre_joining_view, root, attachToRoot, component);
    }

    public static PreJoiningViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PreJoiningViewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return DataBindingUtil.bind(view, component);
    }
}

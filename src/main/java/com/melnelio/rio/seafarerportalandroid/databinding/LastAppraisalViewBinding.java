/*
 * Declares the typed binding for the appraisal row layout: it holds the bound appraisal model and
 * provides static factories that inflate or attach the layout through DataBindingUtil, which
 * returns the concrete implementation. The model is written only through the subclass's setModel;
 * getModel returns the stored reference, which is null until a model has been set.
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
 * One row of the appraisal list: the occasion, the appraisal date and the vessel.
 */
public abstract class LastAppraisalViewBinding extends ViewDataBinding {
    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.model.LastAppraisals mModel;

    protected LastAppraisalViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.model.LastAppraisals model);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.model.LastAppraisals getModel() {
        return mModel;
    }

    @NonNull
    public static LastAppraisalViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The short overloads pass DataBindingUtil's default component, so callers that do not
        // supply one use whatever default has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LastAppraisalViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // attachToRoot follows LayoutInflater: when it is true and root is non-null, the inflated
        // row is added to root at once; otherwise the caller must add it.
        return DataBindingUtil.inflate(inflater, R.layout.last_appraisal_view, root, attachToRoot, component);
    }

    public static LastAppraisalViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LastAppraisalViewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return DataBindingUtil.bind(view, component);
    }
}

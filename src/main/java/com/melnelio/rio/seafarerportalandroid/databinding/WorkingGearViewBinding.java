/*
 * Binds a layout holding one size label to a CoverallSize model through AndroidX data binding.
 * Instances come from inflate, which builds the working_gear_view layout, or from bind, which
 * wraps a view already inflated from it. Both delegate to DataBindingUtil, which returns the
 * concrete binding class. That class implements setModel, and getModel reads back the protected
 * field setModel writes.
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
 * One coverall size of the working-gear form: its size name.
 */
public abstract class WorkingGearViewBinding extends ViewDataBinding {
    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView tvSize;

    /**
     * Null until setModel runs; with a null model the concrete binding writes null text, so the
     * label is left empty.
     */
    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model.CoverallSize mModel;

    protected WorkingGearViewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.melnelio.rio.seafarerportalandroid.custom.CustomTextView tvSize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSize = tvSize;
    }

    public abstract void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model.CoverallSize model);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model.CoverallSize getModel() {
        return mModel;
    }

    @NonNull
    public static WorkingGearViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WorkingGearViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.working_gear_view, root, attachToRoot, component);
    }

    /**
     * Returns the binding already attached to the view if one exists, otherwise creates one; the
     * view must be the root of the working_gear_view layout.
     */
    public static WorkingGearViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static WorkingGearViewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return DataBindingUtil.bind(view, component);
    }
}

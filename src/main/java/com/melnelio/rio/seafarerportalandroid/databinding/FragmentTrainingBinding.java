/*
 * Declares the binding for fragment_training, a layout with no id'd views and no variables, so the
 * type serves only to inflate or bind that layout. The inflate and bind entry points that take no
 * component fall back to DataBindingUtil's default component.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnelio.rio.seafarerportalandroid.R;

/**
 * The trainings screen's frame; it has no variables.
 */
public abstract class FragmentTrainingBinding extends ViewDataBinding {
    /**
     * _localFieldCount goes straight to the parent class; the subclass passes 0.
     */
    protected FragmentTrainingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentTrainingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTrainingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The result type is inferred from the return type, so binding another layout's view or id
        // here would fail with ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_training, root, attachToRoot, component);
    }

    public static FragmentTrainingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTrainingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return DataBindingUtil.bind(view, component);
    }
}

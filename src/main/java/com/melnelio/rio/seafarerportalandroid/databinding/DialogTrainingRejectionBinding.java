/*
 * Gives callers a typed handle on the dialog_training_rejection layout through inflate or bind,
 * both resolved by DataBindingUtil to the concrete subclass. The class exposes no view fields, so
 * callers reach views through getRoot or by id.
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
 * The rejection bottom sheet; it has no variables.
 */
public abstract class DialogTrainingRejectionBinding extends ViewDataBinding {
    protected DialogTrainingRejectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogTrainingRejectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so a component set for the whole app applies
        // here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogTrainingRejectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Returns the concrete binding DataBindingUtil creates for this layout id; attachToRoot
        // decides whether the new view is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_training_rejection, root, attachToRoot, component);
    }

    public static DialogTrainingRejectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogTrainingRejectionBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // For a view inflated elsewhere; returns the binding already tagged on it when one is
        // present.
        return DataBindingUtil.bind(view, component);
    }
}

/*
 * Exposes the submit button and checkbox of the propose-date sheet to callers, who reach an
 * instance through inflate or bind. Both routes go through DataBindingUtil, which builds the
 * concrete subclass for dialog_training_propose. The forms without a component argument pass
 * DataBindingUtil's default DataBindingComponent.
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
 * The propose-date (and accept) bottom sheet; it has no variables, the fragments set its views.
 */
public abstract class DialogTrainingProposeBinding extends ViewDataBinding {
    /**
     * Both view fields are final and filled in the constructor, so they stay the same for the life
     * of the binding.
     */
    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomButton btnSubmit;

    @NonNull
    public final android.widget.CheckBox checkbox;

    protected DialogTrainingProposeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.melnelio.rio.seafarerportalandroid.custom.CustomButton btnSubmit, android.widget.CheckBox checkbox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.checkbox = checkbox;
    }

    @NonNull
    public static DialogTrainingProposeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogTrainingProposeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Inflates the layout and returns the binding DataBindingUtil creates for it. With
        // attachToRoot false, root only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_training_propose, root, attachToRoot, component);
    }

    public static DialogTrainingProposeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogTrainingProposeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Works on an already inflated view. DataBindingUtil returns the binding already stored on
        // that view if there is one, and otherwise builds one.
        return DataBindingUtil.bind(view, component);
    }
}

/*
 * Declares the binding for layout adapter_sub_view_schedule around one schedule model kept in
 * mModel. The getter is here, and the setter is left to a subclass that refreshes the views. The
 * static inflate and bind forms without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the forms that take one.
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
 * Binds a session row of the schedule: its times, topic, trainer and description.
 */
public abstract class AdapterSubViewScheduleBinding extends ViewDataBinding {
    /**
     * Nullable. It has the same model type as the holiday row binding but is reached through
     * setModel, which the subclass maps to variable id 15.
     */
    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.training.model.RvTrainingScheduleModel mModel;

    protected AdapterSubViewScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.training.model.RvTrainingScheduleModel model);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.training.model.RvTrainingScheduleModel getModel() {
        return mModel;
    }

    @NonNull
    public static AdapterSubViewScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates adapter_sub_view_schedule with the given component; with attachToRoot false the row
     * comes back unattached.
     */
    @NonNull
    public static AdapterSubViewScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.adapter_sub_view_schedule, root, attachToRoot, component);
    }

    public static AdapterSubViewScheduleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view of this layout that already exists instead of inflating a new one.
     */
    public static AdapterSubViewScheduleBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return DataBindingUtil.bind(view, component);
    }
}

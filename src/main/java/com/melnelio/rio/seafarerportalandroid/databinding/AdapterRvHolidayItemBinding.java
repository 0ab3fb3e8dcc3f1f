/*
 * Declares the binding contract for the holiday row layout adapter_rv_holiday_item. It holds one
 * schedule model in mMainmodel and exposes a getter, while the setter is left to a subclass that
 * triggers the view refresh. The static inflate and bind methods obtain an instance through
 * DataBindingUtil, and their shorter forms pass DataBindingUtil.getDefaultComponent() as the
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
 * Binds a holiday row of the schedule: its topic.
 */
public abstract class AdapterRvHolidayItemBinding extends ViewDataBinding {
    /**
     * Read by getMainmodel and written only through the subclass's setMainmodel, so the row shows
     * whatever model was set last; may be null.
     */
    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.training.model.RvTrainingScheduleModel mMainmodel;

    protected AdapterRvHolidayItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setMainmodel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.training.model.RvTrainingScheduleModel mainmodel);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.training.model.RvTrainingScheduleModel getMainmodel() {
        return mMainmodel;
    }

    @NonNull
    public static AdapterRvHolidayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates adapter_rv_holiday_item and returns its binding; with attachToRoot false the row is
     * not added to root, and the caller places it.
     */
    @NonNull
    public static AdapterRvHolidayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.adapter_rv_holiday_item, root, attachToRoot, component);
    }

    public static AdapterRvHolidayItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view of this layout that is already inflated instead of inflating a new one.
     */
    public static AdapterRvHolidayItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return DataBindingUtil.bind(view, component);
    }
}

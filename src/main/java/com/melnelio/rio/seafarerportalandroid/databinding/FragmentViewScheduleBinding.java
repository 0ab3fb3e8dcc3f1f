/*
 * Typed handle on fragment_view_schedule exposing the recyclerViewSchedule and toolbar views and
 * holding a TrainingViewmodel variable. Each inflate and bind has an overload that takes a
 * DataBindingComponent; the shorter forms pass DataBindingUtil.getDefaultComponent(), so every
 * path ends in one DataBindingUtil call that returns the concrete subclass. That subclass
 * implements setViewmodel.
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
 * Binds the training schedule screen to its TrainingViewmodel: the progress bar follows isloading.
 */
public abstract class FragmentViewScheduleBinding extends ViewDataBinding {
    /**
     * Both view fields are final and set once by the subclass constructor.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewSchedule;

    @NonNull
    public final android.widget.RelativeLayout toolbar;

    /**
     * Read by getViewmodel without locking; written through the implementation of the abstract
     * setter.
     */
    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.training.viewmodel.TrainingViewmodel mViewmodel;

    protected FragmentViewScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerViewSchedule, android.widget.RelativeLayout toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewSchedule = recyclerViewSchedule;
        this.toolbar = toolbar;
    }

    /**
     * Implementations must store the value here for getViewmodel to return it.
     */
    public abstract void setViewmodel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.training.viewmodel.TrainingViewmodel viewmodel);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.training.viewmodel.TrainingViewmodel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentViewScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so both overloads inflate the same way when no
        // component is chosen.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentViewScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The component supplies any binding adapters the layout needs; the annotation allows
        // null.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_view_schedule, root, attachToRoot, component);
    }

    public static FragmentViewScheduleBinding bind(@NonNull View view) {
        // Uses the default component, as the short inflate does.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentViewScheduleBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds a view tree already inflated from this layout, with the component used as in
        // inflate.
        return DataBindingUtil.bind(view, component);
    }
}

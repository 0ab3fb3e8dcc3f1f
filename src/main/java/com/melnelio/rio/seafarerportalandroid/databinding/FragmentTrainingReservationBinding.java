/*
 * Declares the binding for the trainings list layout. It exposes the list's RecyclerView, a
 * no-results text view and the toolbar, and it holds one bindable TrainingViewmodel. The concrete
 * subclass implements setViewmodel and drives the progress bar from it. Callers obtain instances
 * through the inflate and bind entry points, which pass the layout id or the view to
 * DataBindingUtil.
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
 * Binds the trainings list screen to its TrainingViewmodel: the progress bar follows isloading.
 */
public abstract class FragmentTrainingReservationBinding extends ViewDataBinding {
    /**
     * The binding sets no value on this view, so any text or visibility change for the no-results
     * message must be made from outside it.
     */
    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView noSearchResult;

    /**
     * Bound to no variable, so its adapter and layout manager must be set from outside the
     * binding.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.RelativeLayout toolbar;

    /**
     * Written only through setViewmodel. It may be null, in which case the progress bar stays
     * GONE.
     */
    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.training.viewmodel.TrainingViewmodel mViewmodel;

    /**
     * The subclass takes these views from slots 4, 3 and 2 of its bindings array.
     */
    protected FragmentTrainingReservationBinding(Object _bindingComponent, View _root, int _localFieldCount, com.melnelio.rio.seafarerportalandroid.custom.CustomTextView noSearchResult, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.RelativeLayout toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noSearchResult = noSearchResult;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setViewmodel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.training.viewmodel.TrainingViewmodel viewmodel);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.training.viewmodel.TrainingViewmodel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentTrainingReservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTrainingReservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The return type is inferred from the signature, so a mismatched layout would fail with
        // ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_training_reservation, root, attachToRoot, component);
    }

    public static FragmentTrainingReservationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTrainingReservationBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return DataBindingUtil.bind(view, component);
    }
}

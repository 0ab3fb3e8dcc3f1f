/*
 * Exposes the views of a trainings-list row and its TrainingReservation model. Subclasses pass in
 * the six views they have already located, which are stored in the public final fields, and they
 * implement setModel. getModel returns the protected mModel that setModel writes. The inflate and
 * bind overloads without a component pass DataBindingUtil's default component to their
 * counterparts, which either inflate R.layout.training_reservation_view or wrap an existing view.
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
 * Binds one TrainingReservation into a row of the trainings list: course, period, venue and the
 * seafarer's answer.
 */
public abstract class TrainingReservationViewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    @NonNull
    public final android.widget.Button ivViewScheduler;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewMedium tvCourse;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView tvPeriod;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView tvTrainingStatus;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight tvVenue;

    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.training.model.TrainingReservation mModel;

    /**
     * The int sizes the base class's table of observed fields. The view arguments arrive in field
     * order and are stored unchanged.
     */
    protected TrainingReservationViewBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout constraintLayout, android.widget.Button ivViewScheduler, com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewMedium tvCourse, com.melnelio.rio.seafarerportalandroid.custom.CustomTextView tvPeriod, com.melnelio.rio.seafarerportalandroid.custom.CustomTextView tvTrainingStatus, com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight tvVenue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.ivViewScheduler = ivViewScheduler;
        this.tvCourse = tvCourse;
        this.tvPeriod = tvPeriod;
        this.tvTrainingStatus = tvTrainingStatus;
        this.tvVenue = tvVenue;
    }

    /**
     * The subclass stores the model, marks it dirty and schedules a rebind, so the views change on
     * the next binding pass and not during this call.
     */
    public abstract void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.training.model.TrainingReservation model);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.training.model.TrainingReservation getModel() {
        return mModel;
    }

    @NonNull
    public static TrainingReservationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TrainingReservationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.training_reservation_view, root, attachToRoot, component);
    }

    public static TrainingReservationViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects the root view of a training_reservation_view layout.
     */
    public static TrainingReservationViewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return DataBindingUtil.bind(view, component);
    }
}

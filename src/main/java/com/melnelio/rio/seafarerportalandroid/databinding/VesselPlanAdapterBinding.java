/*
 * Declares the views and the model variable of one vessel_plan_adapter card, and offers static
 * ways to inflate or bind that layout. The constructor stores the six views a subclass passes in.
 * mModel holds the PlanEntity that the subclass's setModel assigns, and getModel returns it.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnelio.rio.seafarerportalandroid.R;

/**
 * Binding of vessel_plan_adapter, one plan card of the list shown when the employee has several
 * plans.
 */
public abstract class VesselPlanAdapterBinding extends ViewDataBinding {
    /**
     * Each view is final and set once by the constructor.
     */
    @NonNull
    public final android.widget.Button accept;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight contractLengthValue;

    @NonNull
    public final android.widget.Button decline;

    @NonNull
    public final android.widget.ImageView locator;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight positionValue;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewMedium vesselName;

    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan.model.PlanEntity mModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks.
     */
    protected VesselPlanAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button accept, com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight contractLengthValue, android.widget.Button decline, android.widget.ImageView locator, com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight positionValue, com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewMedium vesselName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accept = accept;
        this.contractLengthValue = contractLengthValue;
        this.decline = decline;
        this.locator = locator;
        this.positionValue = positionValue;
        this.vesselName = vesselName;
    }

    /**
     * Implementations store the model and schedule a rebind. Null is allowed.
     */
    public abstract void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan.model.PlanEntity model);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan.model.PlanEntity getModel() {
        return mModel;
    }

    @NonNull
    public static VesselPlanAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Root may be null. With attachToRoot false, root only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.vessel_plan_adapter, root, attachToRoot);
    }

    @NonNull
    public static VesselPlanAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // parent.
        return DataBindingUtil.inflate(inflater, R.layout.vessel_plan_adapter, null, false);
    }

    @NonNull
    public static VesselPlanAdapterBinding bind(@NonNull View view) {
        // The view should be the root of an inflated vessel_plan_adapter layout.
        return DataBindingUtil.bind(view);
    }
}

/*
 * Declares the nineteen views and the model variable of the vessel_plan_single_view layout, and
 * offers static ways to inflate that layout or bind an existing view to it. The constructor only
 * stores the views a subclass hands in, each into the field of the same name. mModel holds the
 * PlanEntity the subclass's setModel assigns, and getModel returns it. The inflate overloads
 * differ only in whether a parent and attach choice are given, and bind wraps a view that was
 * already inflated.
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
 * Binding of vessel_plan_single_view, the card shown when the employee has exactly one plan. Its
 * views are those VesselPlanSingleViewBindingImpl passes to the constructor.
 */
public abstract class VesselPlanSingleViewBinding extends ViewDataBinding {
    /**
     * Every public view is final and assigned once by the constructor, so callers can hold these
     * references for the life of the binding.
     */
    @NonNull
    public final android.widget.Button accept;

    @NonNull
    public final androidx.cardview.widget.CardView cardView2;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout1;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight contractLength;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight contractLengthValue;

    @NonNull
    public final android.widget.Button decline;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight estimateSignOffDate;

    /**
     * estimateSignOffDate and estimatedSignOffDate are separate fields. Each is set from its own
     * constructor parameter of the same name, so swapping the parameter order would swap the
     * views.
     */
    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight estimatedSignOffDate;

    @NonNull
    public final android.widget.ImageView flag;

    @NonNull
    public final android.widget.ImageView locator;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight port;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight portValue;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight position;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight positionValue;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight signOffDateValue;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight signOnDate;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight vesselCategory;

    /**
     * The vessel image is the only AppCompatImageView here. The flag and locator images are plain
     * ImageView fields.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView vesselImage;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewMedium vesselName;

    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan.model.PlanEntity mModel;

    /**
     * Parameters are assigned one to one into the fields of the same name. _localFieldCount tells
     * the base class how many observable fields the subclass tracks.
     */
    protected VesselPlanSingleViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button accept, androidx.cardview.widget.CardView cardView2, androidx.constraintlayout.widget.ConstraintLayout constraintLayout1, com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight contractLength, com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight contractLengthValue, android.widget.Button decline, com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight estimateSignOffDate, com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight estimatedSignOffDate, android.widget.ImageView flag, android.widget.ImageView locator, com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight port, com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight portValue, com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight position, com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight positionValue, com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight signOffDateValue, com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight signOnDate, com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight vesselCategory, androidx.appcompat.widget.AppCompatImageView vesselImage, com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewMedium vesselName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accept = accept;
        this.cardView2 = cardView2;
        this.constraintLayout1 = constraintLayout1;
        this.contractLength = contractLength;
        this.contractLengthValue = contractLengthValue;
        this.decline = decline;
        this.estimateSignOffDate = estimateSignOffDate;
        this.estimatedSignOffDate = estimatedSignOffDate;
        this.flag = flag;
        this.locator = locator;
        this.port = port;
        this.portValue = portValue;
        this.position = position;
        this.positionValue = positionValue;
        this.signOffDateValue = signOffDateValue;
        this.signOnDate = signOnDate;
        this.vesselCategory = vesselCategory;
        this.vesselImage = vesselImage;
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
    public static VesselPlanSingleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Root may be null. When attachToRoot is false, root only provides layout parameters and
        // the view is returned unattached.
        return DataBindingUtil.inflate(inflater, R.layout.vessel_plan_single_view, root, attachToRoot);
    }

    @NonNull
    public static VesselPlanSingleViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view tree itself.
        return DataBindingUtil.inflate(inflater, R.layout.vessel_plan_single_view, null, false);
    }

    @NonNull
    public static VesselPlanSingleViewBinding bind(@NonNull View view) {
        // The view should be the root of an inflated vessel_plan_single_view layout for
        // DataBindingUtil to return this binding type.
        return DataBindingUtil.bind(view);
    }
}

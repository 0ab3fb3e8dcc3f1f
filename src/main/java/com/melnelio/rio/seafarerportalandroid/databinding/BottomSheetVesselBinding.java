/*
 * Declares the binding type for the vessel sheet layout. It exposes the close image, locator and
 * vessel text views as fields and holds a VesselBottomSheetVM that the implementation's
 * setViewmodel stores. Factories return the implementation through DataBindingUtil.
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
 * Binding of bottom_sheet_vessel, the vessel details sheet of the tracker; the sheet fills its
 * texts itself.
 */
public abstract class BottomSheetVesselBinding extends ViewDataBinding {
    /**
     * These final fields are set once in the constructor from the views that mapBindings found by
     * id.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeImage;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView locator;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewMedium vesselTxt;

    /**
     * Null until setViewmodel runs; getViewmodel reads it back without any check.
     */
    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.viewmodel.VesselBottomSheetVM mViewmodel;

    protected BottomSheetVesselBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView closeImage, androidx.appcompat.widget.AppCompatImageView locator, com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewMedium vesselTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = closeImage;
        this.locator = locator;
        this.vesselTxt = vesselTxt;
    }

    public abstract void setViewmodel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.viewmodel.VesselBottomSheetVM viewmodel);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.viewmodel.VesselBottomSheetVM getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static BottomSheetVesselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_vessel, root, attachToRoot);
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds the root view wherever the
     * sheet is shown.
     */
    @NonNull
    public static BottomSheetVesselBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_vessel, null, false);
    }

    /**
     * The view must be the root of an inflated bottom_sheet_vessel.
     */
    @NonNull
    public static BottomSheetVesselBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}

/*
 * Declares the abstract binding for the temperature detail layout. It holds the layout's four id'd
 * views (two CustomEditText inputs, a delete image and a toolbar), the two bindable variables and
 * the static entry points that inflate or bind the layout. The concrete subclass implements
 * setViewmodel and setHandler. The inflate and bind calls hand R.layout.fragment_temp_detail or an
 * existing view to DataBindingUtil.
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
 * Binding of fragment_temp_detail, the temperature reading form: the photo card calls the handler's
 * openCamera, the submit button its saveData, and the progress bar follows the view model's
 * isloading.
 */
public abstract class FragmentTempDetailBinding extends ViewDataBinding {
    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomEditText etRemarks;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomEditText etTemperature;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivDelete;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout toolbar;

    /**
     * Read by getViewmodel and written only through the subclass's setViewmodel, which also marks
     * the binding dirty so the views catch up on the next pass.
     */
    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.covid.viewmodel.TemperatureFragmentViewModel mViewmodel;

    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.covid.view.TemperatureDetailFragment mHandler;

    /**
     * The subclass passes in the view arguments, looked up by slot in its bindings array.
     * _localFieldCount is the number of observable fields that the subclass tracks.
     */
    protected FragmentTempDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.melnelio.rio.seafarerportalandroid.custom.CustomEditText etRemarks,
        com.melnelio.rio.seafarerportalandroid.custom.CustomEditText etTemperature,
        androidx.appcompat.widget.AppCompatImageView ivDelete,
        androidx.constraintlayout.widget.ConstraintLayout toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etRemarks = etRemarks;
        this.etTemperature = etTemperature;
        this.ivDelete = ivDelete;
        this.toolbar = toolbar;
    }

    /**
     * Implementations must store the value in mViewmodel and request a rebind, so that
     * getViewmodel and the views stay in step.
     */
    public abstract void setViewmodel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.covid.viewmodel.TemperatureFragmentViewModel viewmodel);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.covid.viewmodel.TemperatureFragmentViewModel getViewmodel() {
        return mViewmodel;
    }

    public abstract void setHandler(@Nullable com.melnelio.rio.seafarerportalandroid.ui.covid.view.TemperatureDetailFragment handler);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.covid.view.TemperatureDetailFragment getHandler() {
        return mHandler;
    }

    @NonNull
    public static FragmentTempDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTempDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The return type is inferred from this method's signature, so a layout that maps to
        // another binding type would fail here with ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_temp_detail, root, attachToRoot, component);
    }

    public static FragmentTempDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTempDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Works only on a view inflated from this layout; DataBindingUtil rejects a view that
        // carries no binding tag.
        return DataBindingUtil.bind(view, component);
    }
}

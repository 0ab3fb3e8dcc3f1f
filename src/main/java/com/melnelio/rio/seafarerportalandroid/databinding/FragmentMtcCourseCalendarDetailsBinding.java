/*
 * Declares the abstract binding type for the course calendar details layout, holding the bound
 * MTCCourseCalendarViewModel and giving static factories that either inflate the layout or wrap a
 * view already inflated from it. The one-argument inflate and bind forms pass the default binding
 * component on to the fuller overloads. Those overloads end in DataBindingUtil, which returns the
 * concrete subclass registered for this layout resource. That subclass implements setViewmodel and
 * decides how the views react to the model.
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
 * Binds the course details screen to its MTCCourseCalendarViewModel: the progress bar
 * follows isloading while the application is sent.
 */
public abstract class FragmentMtcCourseCalendarDetailsBinding extends ViewDataBinding {
    /**
     * Read back through getViewmodel; the subclass's setViewmodel writes it, marks it dirty and
     * requests a rebind.
     */
    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.viewmodel.MTCCourseCalendarViewModel mViewmodel;

    protected FragmentMtcCourseCalendarDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * A null model is accepted; the subclass then treats the loading value as false and hides the
     * progress bar.
     */
    public abstract void setViewmodel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.viewmodel.MTCCourseCalendarViewModel viewmodel);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.viewmodel.MTCCourseCalendarViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentMtcCourseCalendarDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMtcCourseCalendarDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The layout resource id is what lets DataBindingUtil choose the implementation class;
        // attachToRoot has the usual LayoutInflater meaning.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_mtc_course_calendar_details, root, attachToRoot, component);
    }

    public static FragmentMtcCourseCalendarDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMtcCourseCalendarDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps an existing view from this layout instead of inflating a new one.
        return DataBindingUtil.bind(view, component);
    }
}

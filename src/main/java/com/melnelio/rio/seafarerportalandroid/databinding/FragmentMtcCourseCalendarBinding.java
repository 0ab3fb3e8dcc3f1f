/*
 * Exposes the search field and progress bar of fragment_mtc_course_calendar and holds the
 * MTCCourseCalendarViewModel variable a subclass binds. The inflate and bind helpers come in
 * pairs: the short form fetches DataBindingUtil.getDefaultComponent() and delegates to the form
 * that takes a DataBindingComponent, which DataBindingUtil hands on to the binding it creates.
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
 * Binds the course calendar (and training recommendations) screen to its
 * MTCCourseCalendarViewModel: the progress bar follows isloading.
 */
public abstract class FragmentMtcCourseCalendarBinding extends ViewDataBinding {
    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomEditText etSearch;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomProgressBar progress;

    /**
     * Last model given to setViewmodel; null until then, and getViewmodel returns it unchanged.
     */
    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.viewmodel.MTCCourseCalendarViewModel mViewmodel;

    protected FragmentMtcCourseCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount, com.melnelio.rio.seafarerportalandroid.custom.CustomEditText etSearch, com.melnelio.rio.seafarerportalandroid.custom.CustomProgressBar progress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.progress = progress;
    }

    /**
     * The subclass stores the model, marks it dirty and schedules a rebind rather than updating
     * views at once.
     */
    public abstract void setViewmodel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.viewmodel.MTCCourseCalendarViewModel viewmodel);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.viewmodel.MTCCourseCalendarViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentMtcCourseCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMtcCourseCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The component supplies the new binding with any instance binding adapters; null is
        // accepted.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_mtc_course_calendar, root, attachToRoot, component);
    }

    public static FragmentMtcCourseCalendarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that already holds this layout, passing the component on as inflate does.
     */
    public static FragmentMtcCourseCalendarBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return DataBindingUtil.bind(view, component);
    }
}

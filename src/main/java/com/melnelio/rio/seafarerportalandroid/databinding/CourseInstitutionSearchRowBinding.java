/*
 * Typed handle to the course_institution_search_row layout. It exposes the row's ConstraintLayout
 * and its RadioButton and holds the MDMDetails model that a subclass applies through setModel. The
 * inflate and bind methods with no component pass DataBindingUtil's default component to the
 * overloads that take one. Those overloads let DataBindingUtil build the subclass registered for
 * this layout.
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
 * Binds one MDMDetails into a row of the search list: the radio button shows whether it is
 * selected.
 */
public abstract class CourseInstitutionSearchRowBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    @NonNull
    public final android.widget.RadioButton rdlSelect;

    /**
     * Holds the model last stored by setModel, and getModel returns it. It may be null, and in
     * that case the radio button is shown unchecked.
     */
    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.model.MDMDetails mModel;

    protected CourseInstitutionSearchRowBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout constraintLayout, android.widget.RadioButton rdlSelect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.rdlSelect = rdlSelect;
    }

    /**
     * Implementations store the model and trigger a rebind, so the radio button follows the
     * model's selection state.
     */
    public abstract void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.model.MDMDetails model);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.model.MDMDetails getModel() {
        return mModel;
    }

    @NonNull
    public static CourseInstitutionSearchRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CourseInstitutionSearchRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Returns the subclass registered for R.layout.course_institution_search_row.
        return DataBindingUtil.inflate(inflater, R.layout.course_institution_search_row, root, attachToRoot, component);
    }

    public static CourseInstitutionSearchRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CourseInstitutionSearchRowBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return DataBindingUtil.bind(view, component);
    }
}

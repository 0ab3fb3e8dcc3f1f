/*
 * Provides the typed binding for the course row layout. It exposes the status image and the inner
 * linear layout as public final fields that the using code can set directly, and it stores a
 * course model that the subclass binds into one text view. The concrete instance comes from
 * DataBindingUtil through the inflate and bind helpers. getModel returns whatever setModel last
 * stored, which is null at first.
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
 * Binds one MTCCourseList into a row of the course list: the batch name; the adapter sets the
 * other texts.
 */
public abstract class MtcCourseCalendarListRowBinding extends ViewDataBinding {
    /**
     * Filled by the subclass constructor from the slot mapped by view id; executeBindings never
     * writes it, so its content is up to the caller.
     */
    @NonNull
    public final android.widget.ImageView imgStatus;

    @NonNull
    public final android.widget.LinearLayout linearLayout;

    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.model.MTCCourseList mModel;

    /**
     * The two view arguments come from the subclass's slots 3 and 2 of its bindings array.
     */
    protected MtcCourseCalendarListRowBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgStatus, android.widget.LinearLayout linearLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgStatus = imgStatus;
        this.linearLayout = linearLayout;
    }

    public abstract void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.model.MTCCourseList model);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.model.MTCCourseList getModel() {
        return mModel;
    }

    @NonNull
    public static MtcCourseCalendarListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MtcCourseCalendarListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // attachToRoot follows LayoutInflater: when it is true and root is non-null, the row is
        // added to root at once.
        return DataBindingUtil.inflate(inflater, R.layout.mtc_course_calendar_list_row, root, attachToRoot, component);
    }

    public static MtcCourseCalendarListRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MtcCourseCalendarListRowBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Returns the binding for a view already inflated from this layout.
        return DataBindingUtil.bind(view, component);
    }
}

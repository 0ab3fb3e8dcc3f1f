/*
 * Declares the allotments list screen binding for allotment_list_fragment. It holds typed
 * references to the screen's buttons, list, empty-state layout and toolbar views, plus a bindable
 * AllotmentListViewModel. A concrete subclass implements setViewmodel, and getViewmodel returns
 * whatever was last set. Static inflate and bind helpers pass the layout to DataBindingUtil,
 * supplying the default component in the shorter overloads.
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
 * Binds the allotments list screen to its AllotmentListViewModel: the progress bar follows
 * isloading.
 */
public abstract class AllotmentListFragmentBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton addallotment;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomRecyclerView allotrv;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backBtn;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView filter;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout nodata;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView titleText;

    @NonNull
    public final android.widget.RelativeLayout toolbar;

    /**
     * Only setViewmodel in a subclass writes this field; until that is called it stays null.
     */
    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.viewmodel.AllotmentListViewModel mViewmodel;

    /**
     * Receives views the subclass has already located and assigns each one once to a final field,
     * so these references never change afterwards.
     */
    protected AllotmentListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.floatingactionbutton.FloatingActionButton addallotment, com.melnelio.rio.seafarerportalandroid.custom.CustomRecyclerView allotrv, androidx.appcompat.widget.AppCompatImageView backBtn, androidx.appcompat.widget.AppCompatImageView filter, androidx.constraintlayout.widget.ConstraintLayout nodata, com.melnelio.rio.seafarerportalandroid.custom.CustomTextView titleText, android.widget.RelativeLayout toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addallotment = addallotment;
        this.allotrv = allotrv;
        this.backBtn = backBtn;
        this.filter = filter;
        this.nodata = nodata;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    /**
     * Implementations store the view model and request a rebind; the views change on the next
     * binding pass, not inside this call.
     */
    public abstract void setViewmodel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.viewmodel.AllotmentListViewModel viewmodel);

    /**
     * Returns the view model last passed to setViewmodel, or null before any was set.
     */
    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.viewmodel.AllotmentListViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static AllotmentListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AllotmentListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Inflates R.layout.allotment_list_fragment. With attachToRoot false, the root view comes
        // back unattached, and its parent only supplies layout params.
        return DataBindingUtil.inflate(inflater, R.layout.allotment_list_fragment, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating it a second time.
     */
    public static AllotmentListFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AllotmentListFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return DataBindingUtil.bind(view, component);
    }
}

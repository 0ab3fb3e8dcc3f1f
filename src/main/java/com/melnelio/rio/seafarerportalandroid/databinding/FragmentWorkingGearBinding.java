/*
 * Holds the working-gear form's views that code reaches directly, plus the WorkingGearViewModel
 * bound to it. It also offers static helpers that create the binding. The inflate and bind
 * overloads without a component pass DataBindingUtil's default component to the overloads that
 * take one. FragmentWorkingGearBindingImpl supplies setViewmodel and the binding logic. The views
 * are final and set once by the constructor.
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
 * Binds the working-gear form to its WorkingGearViewModel: the coverall and shoe size lists, the foot
 * length field and the remarks; the progress bar follows isloading.
 */
public abstract class FragmentWorkingGearBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycleeAsian;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerEurope;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerShoe;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomEditText remarks;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomAutoCompleteTextView spFootLength;

    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.viewmodel.WorkingGearViewModel mViewmodel;

    /**
     * The subclass passes each view after looking it up by id. _localFieldCount is the number of
     * observed-field slots it needs.
     */
    protected FragmentWorkingGearBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recycleeAsian, androidx.recyclerview.widget.RecyclerView recyclerEurope, androidx.recyclerview.widget.RecyclerView recyclerShoe, com.melnelio.rio.seafarerportalandroid.custom.CustomEditText remarks, com.melnelio.rio.seafarerportalandroid.custom.CustomAutoCompleteTextView spFootLength) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleeAsian = recycleeAsian;
        this.recyclerEurope = recyclerEurope;
        this.recyclerShoe = recyclerShoe;
        this.remarks = remarks;
        this.spFootLength = spFootLength;
    }

    /**
     * FragmentWorkingGearBindingImpl stores the view model, marks it dirty and requests a rebind,
     * so the screen updates on the next binding pass rather than at once.
     */
    public abstract void setViewmodel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.viewmodel.WorkingGearViewModel viewmodel);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.viewmodel.WorkingGearViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentWorkingGearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWorkingGearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Inflates fragment_working_gear. With attachToRoot false, root only supplies layout
        // params, and the caller must add the view itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_working_gear, root, attachToRoot, component);
    }

    public static FragmentWorkingGearBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWorkingGearBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return DataBindingUtil.bind(view, component);
    }
}

/*
 * Typed handle for the expence_claims_fragment layout. It exposes the toolbar, back button, title,
 * tabs, recycler view, empty-state layout and add button as final fields, and keeps the screen's
 * ExpenseClaimsViewModel in mViewmodel. inflate and bind go through DataBindingUtil and return a
 * concrete subclass that implements setViewmodel and drives the bound views from the view model.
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
 * Binds the expense claims list to its ExpenseClaimsViewModel: the progress bar follows isloading.
 */
public abstract class ExpenceClaimsFragmentBinding extends ViewDataBinding {
    /**
     * Exposed so the screen can attach its own click handling; the binding does not set a listener
     * on it.
     */
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton addclaim;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backBtn;

    /**
     * Exposed for the screen to attach an adapter; the binding does not fill the list.
     */
    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomRecyclerView expenserv;

    /**
     * Exposed so the screen can show or hide it; the binding leaves its visibility alone.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout nodata;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabs;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView titleText;

    @NonNull
    public final android.widget.RelativeLayout toolbar;

    /**
     * Bindable so that setViewmodel can announce changes; null until set, and a null value hides
     * the progress bar on the next rebind.
     */
    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.viewmodel.ExpenseClaimsViewModel mViewmodel;

    /**
     * Subclasses pass the seven views already found in the layout, and _localFieldCount is how
     * many observed slots the base class keeps.
     */
    protected ExpenceClaimsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.floatingactionbutton.FloatingActionButton addclaim, androidx.appcompat.widget.AppCompatImageView backBtn, com.melnelio.rio.seafarerportalandroid.custom.CustomRecyclerView expenserv, androidx.constraintlayout.widget.ConstraintLayout nodata, com.google.android.material.tabs.TabLayout tabs, com.melnelio.rio.seafarerportalandroid.custom.CustomTextView titleText, android.widget.RelativeLayout toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addclaim = addclaim;
        this.backBtn = backBtn;
        this.expenserv = expenserv;
        this.nodata = nodata;
        this.tabs = tabs;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    public abstract void setViewmodel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.viewmodel.ExpenseClaimsViewModel viewmodel);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.viewmodel.ExpenseClaimsViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ExpenceClaimsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which may be null; with attachToRoot true the inflated
        // screen is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExpenceClaimsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.expence_claims_fragment, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from this layout.
     */
    public static ExpenceClaimsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ExpenceClaimsFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return DataBindingUtil.bind(view, component);
    }
}

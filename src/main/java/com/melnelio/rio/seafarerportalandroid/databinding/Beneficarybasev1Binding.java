/*
 * Declares the view fields and view-model slot for the second beneficiary screen layout,
 * beneficarybasev1, plus its static factories; the concrete subclass does the binding. Callers get
 * an instance from inflate or bind and hand a BeneficiaryViewModelv1 to setViewmodel. They then
 * use the public fields, such as the brv list or the btabs tabs, to reach views directly.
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
 * Binds the beneficiary accounts screen of the second variant to its BeneficiaryViewModelv1: the
 * progress bar follows isloading.
 */
public abstract class Beneficarybasev1Binding extends ViewDataBinding {
    /**
     * Each public view field is final and assigned once in the constructor from the views the
     * subclass finds in the inflated layout, so it stays valid as long as the binding does.
     */
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton addclaim;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backBtn;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomRecyclerView brv;

    @NonNull
    public final com.google.android.material.tabs.TabLayout btabs;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout nodata;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView titleText;

    @NonNull
    public final android.widget.RelativeLayout toolbar;

    /**
     * Holds the view model last passed to setViewmodel; it is null until the first call, and the
     * subclass reads it on every rebind.
     */
    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.home.fragments.beneficiaryv1.viewmodel.BeneficiaryViewModelv1 mViewmodel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the subclass passes
     * 1, for the isloading LiveData.
     */
    protected Beneficarybasev1Binding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.floatingactionbutton.FloatingActionButton addclaim, androidx.appcompat.widget.AppCompatImageView backBtn, com.melnelio.rio.seafarerportalandroid.custom.CustomRecyclerView brv, com.google.android.material.tabs.TabLayout btabs, androidx.constraintlayout.widget.ConstraintLayout nodata, com.melnelio.rio.seafarerportalandroid.custom.CustomTextView titleText, android.widget.RelativeLayout toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addclaim = addclaim;
        this.backBtn = backBtn;
        this.brv = brv;
        this.btabs = btabs;
        this.nodata = nodata;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    public abstract void setViewmodel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.beneficiaryv1.viewmodel.BeneficiaryViewModelv1 viewmodel);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.home.fragments.beneficiaryv1.viewmodel.BeneficiaryViewModelv1 getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static Beneficarybasev1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent, so binding adapters registered globally
        // through DataBindingUtil also apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Beneficarybasev1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false the root only supplies layout params, and the caller must add
        // getRoot() to a parent itself.
        return DataBindingUtil.inflate(inflater, R.layout.beneficarybasev1, root, attachToRoot, component);
    }

    public static Beneficarybasev1Binding bind(@NonNull View view) {
        // For a view already inflated from beneficarybasev1; if a binding is already stored on
        // that view, DataBindingUtil returns it instead of building a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static Beneficarybasev1Binding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return DataBindingUtil.bind(view, component);
    }
}

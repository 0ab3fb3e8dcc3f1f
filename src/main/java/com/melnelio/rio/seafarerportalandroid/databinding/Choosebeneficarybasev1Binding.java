/*
 * Declares typed fields for the views of the choosebeneficarybasev1 layout and the static methods
 * that inflate the layout or attach to a view that already exists. The inflate and bind overloads
 * without a component pass DataBindingUtil's default component to the overloads that take one.
 * Those overloads hand the work to DataBindingUtil, which builds the subclass that fills these
 * fields. Callers then reach the toolbar, back button, title, tabs, list, empty-state container
 * and add button directly, without looking each view up by id.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnelio.rio.seafarerportalandroid.R;

/**
 * The account picker of the second beneficiary variant; nothing is bound.
 */
public abstract class Choosebeneficarybasev1Binding extends ViewDataBinding {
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
     * Stores each view the subclass hands in. The fields are final, so after construction each one
     * keeps pointing at the same view for the life of the binding.
     */
    protected Choosebeneficarybasev1Binding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.floatingactionbutton.FloatingActionButton addclaim, androidx.appcompat.widget.AppCompatImageView backBtn, com.melnelio.rio.seafarerportalandroid.custom.CustomRecyclerView brv, com.google.android.material.tabs.TabLayout btabs, androidx.constraintlayout.widget.ConstraintLayout nodata, com.melnelio.rio.seafarerportalandroid.custom.CustomTextView titleText, android.widget.RelativeLayout toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addclaim = addclaim;
        this.backBtn = backBtn;
        this.brv = brv;
        this.btabs = btabs;
        this.nodata = nodata;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    @NonNull
    public static Choosebeneficarybasev1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Choosebeneficarybasev1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil picks the binding class registered for R.layout.choosebeneficarybasev1,
        // so the object returned is that concrete subclass cast to this abstract type.
        return DataBindingUtil.inflate(inflater, R.layout.choosebeneficarybasev1, root, attachToRoot, component);
    }

    public static Choosebeneficarybasev1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static Choosebeneficarybasev1Binding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view is expected to be the root of a choosebeneficarybasev1 layout, so that
        // DataBindingUtil can match it to this binding's subclass instead of inflating anything
        // new.
        return DataBindingUtil.bind(view, component);
    }
}

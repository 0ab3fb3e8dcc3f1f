/*
 * Declares the typed binding for choose_family_member_fragment. It exposes the close icon, search
 * field, list and search bar as final view fields and holds a ChooseFamilyMemberViewModel in
 * mViewmodel. The constructor only stores the views. inflate and bind delegate to DataBindingUtil,
 * which creates the concrete subclass that links the viewmodel to the views.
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
 * Binds the family member picker to its ChooseFamilyMemberViewModel: the search text goes to
 * searchkey and the progress bar follows isloading.
 */
public abstract class ChooseFamilyMemberFragmentBinding extends ViewDataBinding {
    /**
     * Public so code holding the binding reaches these views directly, without findViewById; each
     * is set once by the constructor.
     */
    @NonNull
    public final android.widget.ImageView close;

    /**
     * The search field; the subclass links its text both ways with the viewmodel's searchkey.
     */
    @NonNull
    public final android.widget.EditText edsearch;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView frv;

    @NonNull
    public final android.widget.RelativeLayout searchbar;

    /**
     * Read through getViewmodel, but set it only through setViewmodel, because that call flags and
     * schedules the rebind.
     */
    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.viewmodel.ChooseFamilyMemberViewModel mViewmodel;

    /**
     * _localFieldCount tells the base class how many LiveData values the subclass observes.
     */
    protected ChooseFamilyMemberFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView close, android.widget.EditText edsearch, androidx.recyclerview.widget.RecyclerView frv, android.widget.RelativeLayout searchbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.edsearch = edsearch;
        this.frv = frv;
        this.searchbar = searchbar;
    }

    public abstract void setViewmodel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.viewmodel.ChooseFamilyMemberViewModel viewmodel);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.viewmodel.ChooseFamilyMemberViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ChooseFamilyMemberFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component pass DataBindingUtil's app-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChooseFamilyMemberFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.choose_family_member_fragment, root, attachToRoot, component);
    }

    public static ChooseFamilyMemberFragmentBinding bind(@NonNull View view) {
        // The view must come from this layout so DataBindingUtil can pick the matching binding
        // class.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ChooseFamilyMemberFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return DataBindingUtil.bind(view, component);
    }
}

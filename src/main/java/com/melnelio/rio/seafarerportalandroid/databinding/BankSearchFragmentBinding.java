/*
 * Base binding of the bank search layout. It exposes the search box, the result list, the close
 * button, the empty-result image and the search bar as public final fields and holds the
 * BankSearchViewModel. The subclass wires the two-way text and the loading bar. The inflate and
 * bind overloads without a component pass DataBindingUtil's default one.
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
 * Binds the bank search to its BankSearchViewModel: the search text goes to searchkey, which the
 * request reads, and the progress bar follows isloading.
 */
public abstract class BankSearchFragmentBinding extends ViewDataBinding {
    /**
     * No value is bound to the list here; it is exposed for calling code.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView brv;

    @NonNull
    public final android.widget.ImageView close;

    /**
     * Two-way bound by the subclass: typing writes searchkey, and a new searchkey value is written
     * back into the box.
     */
    @NonNull
    public final android.widget.EditText edsearch;

    /**
     * Not bound to any value here; calling code decides when it shows.
     */
    @NonNull
    public final android.widget.ImageView noDataImage;

    @NonNull
    public final android.widget.RelativeLayout searchbar;

    /**
     * Set through setViewmodel in the subclass, which also moves both LiveData observers to it on
     * the next pass.
     */
    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.viewmodel.BankSearchViewModel mViewmodel;

    /**
     * Stores the views in the order the subclass passes them from its bindings array.
     */
    protected BankSearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView brv, android.widget.ImageView close, android.widget.EditText edsearch, android.widget.ImageView noDataImage, android.widget.RelativeLayout searchbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brv = brv;
        this.close = close;
        this.edsearch = edsearch;
        this.noDataImage = noDataImage;
        this.searchbar = searchbar;
    }

    public abstract void setViewmodel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.viewmodel.BankSearchViewModel viewmodel);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.viewmodel.BankSearchViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static BankSearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BankSearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The layout name has a double underscore, so renaming the layout file means changing this
        // reference.
        return DataBindingUtil.inflate(inflater, R.layout.bank__search_fragment, root, attachToRoot, component);
    }

    public static BankSearchFragmentBinding bind(@NonNull View view) {
        // Attaches to a view that was already inflated from that layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BankSearchFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return DataBindingUtil.bind(view, component);
    }
}

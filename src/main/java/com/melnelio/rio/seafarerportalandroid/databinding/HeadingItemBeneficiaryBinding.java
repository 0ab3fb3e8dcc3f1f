/*
 * Gives typed access to the heading_item_beneficiary layout together with the BankAccounts model
 * it shows. Instances come from inflate, which builds the view tree from the layout resource, or
 * from bind, which wraps an already inflated view. The shorter overloads pass the default binding
 * component. Afterwards setModel stores the model and schedules a view update, and getModel
 * returns whatever was last stored.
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
 * Binds the title of a heading row of the beneficiary list (Approved, Pending, ...).
 */
public abstract class HeadingItemBeneficiaryBinding extends ViewDataBinding {
    /**
     * Null until setModel is called; while it is null, the subclass gives the text view a null
     * title.
     */
    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.BankAccounts mModel;

    protected HeadingItemBeneficiaryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.BankAccounts model);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.BankAccounts getModel() {
        return mModel;
    }

    @NonNull
    public static HeadingItemBeneficiaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadingItemBeneficiaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The layout id decides which concrete binding DataBindingUtil returns; with attachToRoot
        // false, root only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.heading_item_beneficiary, root, attachToRoot, component);
    }

    public static HeadingItemBeneficiaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HeadingItemBeneficiaryBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return DataBindingUtil.bind(view, component);
    }
}

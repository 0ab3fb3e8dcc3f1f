/*
 * Declares the row binding for one BankAccountsv1 in the second beneficiary list, plus its static
 * factories; the concrete subclass fills the row from the model passed to setModel. No view fields
 * are exposed, so callers can only reach the row's views through getRoot().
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
 * Binds one BankAccountsv1 into a row of the beneficiary list: name, family and primary marks,
 * bank, account number or IBAN and SWIFT code.
 */
public abstract class BenificiaryItemv1Binding extends ViewDataBinding {
    /**
     * Set only by setModel, and null until the first call.
     */
    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.home.fragments.beneficiaryv1.model.BankAccountsv1 mModel;

    /**
     * _localFieldCount is the number of observable slots the concrete subclass tracks for this
     * row.
     */
    protected BenificiaryItemv1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.beneficiaryv1.model.BankAccountsv1 model);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.home.fragments.beneficiaryv1.model.BankAccountsv1 getModel() {
        return mModel;
    }

    @NonNull
    public static BenificiaryItemv1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BenificiaryItemv1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Inflates benificiary_itemv1; pass attachToRoot false when a RecyclerView will attach the
        // row itself.
        return DataBindingUtil.inflate(inflater, R.layout.benificiary_itemv1, root, attachToRoot, component);
    }

    public static BenificiaryItemv1Binding bind(@NonNull View view) {
        // Returns the binding already stored on the view if there is one; otherwise it binds a
        // view inflated from benificiary_itemv1.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BenificiaryItemv1Binding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return DataBindingUtil.bind(view, component);
    }
}

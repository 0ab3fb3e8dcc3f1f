/*
 * Holds the four views that code reaches by id on the beneficiary confirmation screen, plus the
 * bindable BankAccounts model whose values the layout's text views show. Callers inflate or bind
 * through DataBindingUtil and then pass the model to setModel. The concrete subclass stores the
 * model, marks the binding dirty and schedules the texts to be copied into the views. getModel
 * returns whatever was last set, which may be null.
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
 * Binds the beneficiary confirmation to the BankAccounts about to be sent: name, bank, SWIFT code,
 * account number, IBAN, currency, country and city.
 */
public abstract class FragmentConfirmBenificiaryBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backBtn;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomButton submit;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView titleText;

    @NonNull
    public final android.widget.RelativeLayout toolbar;

    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.BankAccounts mModel;

    protected FragmentConfirmBenificiaryBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView backBtn, com.melnelio.rio.seafarerportalandroid.custom.CustomButton submit, com.melnelio.rio.seafarerportalandroid.custom.CustomTextView titleText, android.widget.RelativeLayout toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.submit = submit;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    /**
     * Abstract so the subclass can mark its dirty flags and request a rebind each time the model
     * is replaced.
     */
    public abstract void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.BankAccounts model);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.BankAccounts getModel() {
        // Null until setModel is called, and again after setModel(null).
        return mModel;
    }

    @NonNull
    public static FragmentConfirmBenificiaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentConfirmBenificiaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The returned object is typed as this binding, so this id must name the beneficiary
        // confirmation layout.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_confirm__benificiary, root, attachToRoot, component);
    }

    public static FragmentConfirmBenificiaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentConfirmBenificiaryBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of that layout for DataBindingUtil to produce this type.
        return DataBindingUtil.bind(view, component);
    }
}

/*
 * Exposes the seven views of the second beneficiary confirmation layout that code reaches by name,
 * and the bindable BankAccountsv1 model. ctAccno and ctIbanno are among those views and are also
 * filled from the model. The static inflate and bind methods create the concrete binding through
 * DataBindingUtil, using the default component unless one is given; setModel then stores the model
 * and schedules the texts to be refreshed. Any text that code writes into ctAccno or ctIbanno is
 * replaced by ACCOUNT_NO and IBAN on the next binding pass.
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
 * Binds the beneficiary confirmation of the second variant to the BankAccountsv1 about to be sent:
 * name, bank, SWIFT code, account number or IBAN, currency and country.
 */
public abstract class FragmentConfirmBenificiaryv1Binding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backBtn;

    /**
     * Receives the model's ACCOUNT_NO on each binding pass.
     */
    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView ctAccno;

    /**
     * Receives the model's IBAN on each binding pass.
     */
    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView ctIbanno;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomButton submit;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView titleText;

    @NonNull
    public final android.widget.RelativeLayout toolbar;

    /**
     * The binding writes no text here; its content comes only from code holding this field or from
     * the layout itself.
     */
    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView tvaccNumber;

    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.home.fragments.beneficiaryv1.model.BankAccountsv1 mModel;

    protected FragmentConfirmBenificiaryv1Binding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView backBtn, com.melnelio.rio.seafarerportalandroid.custom.CustomTextView ctAccno, com.melnelio.rio.seafarerportalandroid.custom.CustomTextView ctIbanno, com.melnelio.rio.seafarerportalandroid.custom.CustomButton submit, com.melnelio.rio.seafarerportalandroid.custom.CustomTextView titleText, android.widget.RelativeLayout toolbar, com.melnelio.rio.seafarerportalandroid.custom.CustomTextView tvaccNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.ctAccno = ctAccno;
        this.ctIbanno = ctIbanno;
        this.submit = submit;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.tvaccNumber = tvaccNumber;
    }

    /**
     * Abstract so the subclass can set its dirty bits and request a rebind on each replacement.
     */
    public abstract void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.beneficiaryv1.model.BankAccountsv1 model);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.home.fragments.beneficiaryv1.model.BankAccountsv1 getModel() {
        // Null until setModel is called, and after setModel(null).
        return mModel;
    }

    @NonNull
    public static FragmentConfirmBenificiaryv1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentConfirmBenificiaryv1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The returned object is typed as this binding, so this id must name the second
        // confirmation layout.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_confirm__benificiaryv1, root, attachToRoot, component);
    }

    public static FragmentConfirmBenificiaryv1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentConfirmBenificiaryv1Binding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of that layout for the result to be this type.
        return DataBindingUtil.bind(view, component);
    }
}

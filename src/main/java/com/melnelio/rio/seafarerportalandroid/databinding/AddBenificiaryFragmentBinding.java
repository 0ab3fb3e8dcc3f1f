/*
 * Gives typed access to the add_benificiary_fragment layout. Twenty views are public final fields,
 * filled once by the subclass constructor from the mapBindings array. The three bindable variables
 * model, swiftmodel and viewmodel are stored for the subclass to read when it rebinds. Inflating
 * and binding go through DataBindingUtil, using either the default DataBindingComponent or one the
 * caller supplies.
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
 * Binds the add or edit beneficiary form: the SWIFT code goes to the view model, the bank found
 * for it (or typed by hand) to the swiftmodel BankEntity, and the account fields to the
 * BankAccounts model, each written back as typed; the toggles show whether the account is a family
 * member's and the primary one, and the progress bar follows isloading.
 */
public abstract class AddBenificiaryFragmentBinding extends ViewDataBinding {
    /**
     * Found by id only and bound to no value, so any content must be set through this field.
     */
    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomAutoCompleteTextView acctypespinner;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomEditText baddress;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomEditText bcity;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomEditText bname;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomEditText bzip;

    /**
     * Filled one way from swiftmodel's country code through set_country; no listener writes a
     * choice back.
     */
    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomAutoCompleteTextView countryspinner;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomAutoCompleteTextView currencyspinner;

    /**
     * Found by id only and never bound here, so its checked state is tied to no model field.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox editable;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomEditText etAbaNo;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomEditText etAccNo;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomEditText etIfsc;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomEditText etSortCode;

    /**
     * Typed only as View, so callers must cast it to use anything more specific.
     */
    @NonNull
    public final android.view.View include3;

    /**
     * Checked from the model's isfamily value each time the model group rebinds. Toggling it
     * writes nothing back to the model.
     */
    @NonNull
    public final android.widget.ToggleButton isfamilytoggle;

    /**
     * Shows the model's isprimary value one way, like isfamilytoggle.
     */
    @NonNull
    public final android.widget.ToggleButton primaytoggle;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomEditText selectbenef;

    /**
     * Found by id only, like valbtn, so no click handler is set by this binding.
     */
    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomButton submit;

    /**
     * The only field bound both ways to the view model. Typed text goes into viewmodel.swiftcode,
     * and changes to that value are written back into this field.
     */
    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomEditText swifttxt;

    @NonNull
    public final android.widget.ToggleButton toggleNational;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomButton valbtn;

    /**
     * BankAccounts whose beneficiary name, account number, IFSC, sort code, ABA number and ZIP
     * code are shown and edited in the form. While it is null those fields are emptied and both
     * toggles are unchecked.
     */
    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.BankAccounts mModel;

    /**
     * Bank name, city, address and country code for the SWIFT code. Setting a new instance is the
     * only way this binding refreshes them.
     */
    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.BankEntity mSwiftmodel;

    /**
     * Supplies isloading and swiftcode, the only values this binding watches for changes.
     */
    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.viewmodel.AddBenificiaryViewModel mViewmodel;

    /**
     * The local field count goes to ViewDataBinding, which sizes its observer slots from it. The
     * subclass passes 2, one slot each for isloading and swiftcode.
     */
    protected AddBenificiaryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.melnelio.rio.seafarerportalandroid.custom.CustomAutoCompleteTextView acctypespinner, com.melnelio.rio.seafarerportalandroid.custom.CustomEditText baddress, com.melnelio.rio.seafarerportalandroid.custom.CustomEditText bcity, com.melnelio.rio.seafarerportalandroid.custom.CustomEditText bname, com.melnelio.rio.seafarerportalandroid.custom.CustomEditText bzip, com.melnelio.rio.seafarerportalandroid.custom.CustomAutoCompleteTextView countryspinner, com.melnelio.rio.seafarerportalandroid.custom.CustomAutoCompleteTextView currencyspinner, androidx.appcompat.widget.AppCompatCheckBox editable, com.melnelio.rio.seafarerportalandroid.custom.CustomEditText etAbaNo, com.melnelio.rio.seafarerportalandroid.custom.CustomEditText etAccNo, com.melnelio.rio.seafarerportalandroid.custom.CustomEditText etIfsc, com.melnelio.rio.seafarerportalandroid.custom.CustomEditText etSortCode, android.view.View include3, android.widget.ToggleButton isfamilytoggle, android.widget.ToggleButton primaytoggle, com.melnelio.rio.seafarerportalandroid.custom.CustomEditText selectbenef, com.melnelio.rio.seafarerportalandroid.custom.CustomButton submit, com.melnelio.rio.seafarerportalandroid.custom.CustomEditText swifttxt, android.widget.ToggleButton toggleNational, com.melnelio.rio.seafarerportalandroid.custom.CustomButton valbtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acctypespinner = acctypespinner;
        this.baddress = baddress;
        this.bcity = bcity;
        this.bname = bname;
        this.bzip = bzip;
        this.countryspinner = countryspinner;
        this.currencyspinner = currencyspinner;
        this.editable = editable;
        this.etAbaNo = etAbaNo;
        this.etAccNo = etAccNo;
        this.etIfsc = etIfsc;
        this.etSortCode = etSortCode;
        this.include3 = include3;
        this.isfamilytoggle = isfamilytoggle;
        this.primaytoggle = primaytoggle;
        this.selectbenef = selectbenef;
        this.submit = submit;
        this.swifttxt = swifttxt;
        this.toggleNational = toggleNational;
        this.valbtn = valbtn;
    }

    public abstract void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.BankAccounts model);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.BankAccounts getModel() {
        return mModel;
    }

    public abstract void setSwiftmodel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.BankEntity swiftmodel);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.BankEntity getSwiftmodel() {
        return mSwiftmodel;
    }

    public abstract void setViewmodel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.viewmodel.AddBenificiaryViewModel viewmodel);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.viewmodel.AddBenificiaryViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static AddBenificiaryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddBenificiaryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.add_benificiary_fragment, root, attachToRoot, component);
    }

    /**
     * Wraps an already inflated view, using the default component as inflate does.
     */
    public static AddBenificiaryFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AddBenificiaryFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return DataBindingUtil.bind(view, component);
    }
}

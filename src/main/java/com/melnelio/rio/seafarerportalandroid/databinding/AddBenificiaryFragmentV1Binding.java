/*
 * Holds the typed view references and the two bindable variables of the
 * add_benificiary_fragment_v1 layout, and offers static factories that inflate that layout or
 * attach to an already inflated view. Callers get an instance through inflate or bind, set the
 * model and the view model, and read views through the public final fields. The subclass supplies
 * setModel and setViewmodel and does the actual view updates. Both factory pairs go through
 * DataBindingUtil; the overloads without a component pass the default component.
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
 * Binds the add or edit beneficiary form of the second variant to its BankAccountsv1, each field
 * written back as typed (the bank comes from the bank search), with the family and primary
 * toggles; the progress bar follows isloading.
 */
public abstract class AddBenificiaryFragmentV1Binding extends ViewDataBinding {
    /**
     * Set once in the constructor and never reassigned; like every view field here it is non-null
     * only because the layout is expected to contain a view with this id.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout InputAccNumber;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout InputConfirmNumber;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomEditText bname;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomAutoCompleteTextView currencyspinner;

    @NonNull
    public final android.widget.ToggleButton editableFamily;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomEditText edtBeneficiaryName;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomEditText etAccNo;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomEditText etConfirmNo;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomEditText etIfsc;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomEditText etSortCode;

    /**
     * Typed as a plain View, so only generic View calls can be made on it without a cast.
     */
    @NonNull
    public final android.view.View include3;

    /**
     * One of the two ToggleButtons bound to the model; the other is editableFamily.
     */
    @NonNull
    public final android.widget.ToggleButton primaytoggle;

    /**
     * Holds rbAccountNo and rbIbanNo; no binding expression touches it, so checked state is
     * handled outside the binding.
     */
    @NonNull
    public final android.widget.RadioGroup radioGroupAccIban;

    @NonNull
    public final android.widget.RadioButton rbAccountNo;

    @NonNull
    public final android.widget.RadioButton rbIbanNo;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomButton submit;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomEditText swifttxt;

    /**
     * Null until setModel is called; the getter returns it as is, so callers must handle null.
     */
    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.home.fragments.beneficiaryv1.model.BankAccountsv1 mModel;

    /**
     * Read only for its isloading event, which drives the progress bar visibility.
     */
    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.home.fragments.beneficiaryv1.viewmodel.AddBenificiaryViewModelv1 mViewmodel;

    /**
     * The argument order must match the field list exactly, because the subclass passes views cast
     * from fixed slots of its bindings array; swapping two same-typed arguments compiles but binds
     * the wrong views.
     */
    protected AddBenificiaryFragmentV1Binding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.textfield.TextInputLayout InputAccNumber, com.google.android.material.textfield.TextInputLayout InputConfirmNumber, com.melnelio.rio.seafarerportalandroid.custom.CustomEditText bname, com.melnelio.rio.seafarerportalandroid.custom.CustomAutoCompleteTextView currencyspinner, android.widget.ToggleButton editableFamily, com.melnelio.rio.seafarerportalandroid.custom.CustomEditText edtBeneficiaryName, com.melnelio.rio.seafarerportalandroid.custom.CustomEditText etAccNo, com.melnelio.rio.seafarerportalandroid.custom.CustomEditText etConfirmNo, com.melnelio.rio.seafarerportalandroid.custom.CustomEditText etIfsc, com.melnelio.rio.seafarerportalandroid.custom.CustomEditText etSortCode, android.view.View include3, android.widget.ToggleButton primaytoggle, android.widget.RadioGroup radioGroupAccIban, android.widget.RadioButton rbAccountNo, android.widget.RadioButton rbIbanNo, com.melnelio.rio.seafarerportalandroid.custom.CustomButton submit, com.melnelio.rio.seafarerportalandroid.custom.CustomEditText swifttxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.InputAccNumber = InputAccNumber;
        this.InputConfirmNumber = InputConfirmNumber;
        this.bname = bname;
        this.currencyspinner = currencyspinner;
        this.editableFamily = editableFamily;
        this.edtBeneficiaryName = edtBeneficiaryName;
        this.etAccNo = etAccNo;
        this.etConfirmNo = etConfirmNo;
        this.etIfsc = etIfsc;
        this.etSortCode = etSortCode;
        this.include3 = include3;
        this.primaytoggle = primaytoggle;
        this.radioGroupAccIban = radioGroupAccIban;
        this.rbAccountNo = rbAccountNo;
        this.rbIbanNo = rbIbanNo;
        this.submit = submit;
        this.swifttxt = swifttxt;
    }

    /**
     * Implementations store the model, mark it changed and schedule a rebind, so view updates
     * happen later and not inside this call.
     */
    public abstract void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.beneficiaryv1.model.BankAccountsv1 model);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.home.fragments.beneficiaryv1.model.BankAccountsv1 getModel() {
        return mModel;
    }

    /**
     * Passing null is allowed and stops the progress bar from following any loading event.
     */
    public abstract void setViewmodel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.beneficiaryv1.viewmodel.AddBenificiaryViewModelv1 viewmodel);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.home.fragments.beneficiaryv1.viewmodel.AddBenificiaryViewModelv1 getViewmodel() {
        return mViewmodel;
    }

    /**
     * Shortcut for the four-argument inflate with the default component; attachToRoot follows the
     * usual LayoutInflater meaning.
     */
    @NonNull
    public static AddBenificiaryFragmentV1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil chooses the concrete binding class for R.layout.add_benificiary_fragment_v1;
     * the cast to this type happens implicitly through the generic return.
     */
    @NonNull
    public static AddBenificiaryFragmentV1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.add_benificiary_fragment_v1, root, attachToRoot, component);
    }

    /**
     * Use for a view already inflated from this layout; binding a view from another layout will
     * not yield this type.
     */
    public static AddBenificiaryFragmentV1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the one-argument bind, but with a caller-chosen component.
     */
    public static AddBenificiaryFragmentV1Binding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return DataBindingUtil.bind(view, component);
    }
}

/*
 * Declares the typed view references and the bindable Allotment model for the allotment_fragment
 * layout, and offers static inflate and bind helpers that pass the layout to DataBindingUtil. A
 * concrete subclass fills the final view fields through the protected constructor and implements
 * setModel. Callers inflate or bind first, then set a model; getModel returns that same instance
 * until another one replaces it. Each shorter helper passes DataBindingUtil.getDefaultComponent()
 * to the overload that takes a component.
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
 * Binds the add or edit allotment form to its Allotment: the chosen beneficiary, the amount
 * (written back as typed) and the months shown for the from and to periods.
 */
public abstract class AllotmentFragmentBinding extends ViewDataBinding {
    /**
     * Each final view field is assigned once in the constructor and is never null, so it stays
     * valid for as long as the binding lives.
     */
    @NonNull
    public final android.widget.RadioGroup accrg;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomEditText amount;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backBtn;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomAutoCompleteTextView currencyspinner;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomEditText fromdate;

    @NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton regular;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomEditText selben;

    @NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton special;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomButton submit;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView titleText;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout toDate;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomEditText todate;

    @NonNull
    public final android.widget.RelativeLayout toolbar;

    /**
     * Only the subclass's setModel writes this field, and that method also schedules a rebind.
     * Assigning the field directly would leave the form showing the old values.
     */
    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model.Allotment mModel;

    /**
     * Receives views the subclass has already located. _localFieldCount is the number of
     * observable fields to track, and it goes straight to ViewDataBinding.
     */
    protected AllotmentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RadioGroup accrg, com.melnelio.rio.seafarerportalandroid.custom.CustomEditText amount, androidx.appcompat.widget.AppCompatImageView backBtn, com.melnelio.rio.seafarerportalandroid.custom.CustomAutoCompleteTextView currencyspinner, com.melnelio.rio.seafarerportalandroid.custom.CustomEditText fromdate, com.google.android.material.radiobutton.MaterialRadioButton regular, com.melnelio.rio.seafarerportalandroid.custom.CustomEditText selben, com.google.android.material.radiobutton.MaterialRadioButton special, com.melnelio.rio.seafarerportalandroid.custom.CustomButton submit, com.melnelio.rio.seafarerportalandroid.custom.CustomTextView titleText, com.google.android.material.textfield.TextInputLayout toDate, com.melnelio.rio.seafarerportalandroid.custom.CustomEditText todate, android.widget.RelativeLayout toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accrg = accrg;
        this.amount = amount;
        this.backBtn = backBtn;
        this.currencyspinner = currencyspinner;
        this.fromdate = fromdate;
        this.regular = regular;
        this.selben = selben;
        this.special = special;
        this.submit = submit;
        this.titleText = titleText;
        this.toDate = toDate;
        this.todate = todate;
        this.toolbar = toolbar;
    }

    /**
     * Implementations store the model and request a rebind, so the views change on the next
     * binding pass rather than inside this call. Null is accepted and binds null strings.
     */
    public abstract void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model.Allotment model);

    /**
     * Returns the last model passed to setModel, or null if none has been set.
     */
    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model.Allotment getModel() {
        return mModel;
    }

    @NonNull
    public static AllotmentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.allotment_fragment. DataBindingUtil picks the binding class registered for
     * that layout, and attachToRoot follows LayoutInflater rules.
     */
    @NonNull
    public static AllotmentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.allotment_fragment, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static AllotmentFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AllotmentFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return DataBindingUtil.bind(view, component);
    }
}

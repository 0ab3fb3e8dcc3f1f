/*
 * Declares the view references and the view-model slot of the change-password form's binding, and
 * the static entry points that create one. The inflate and bind methods go through
 * DataBindingUtil, which builds the concrete subclass for layout activity_change_password. That
 * subclass's constructor passes in the views found in the layout, and its setViewModel fills
 * mViewModel.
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
 * Binds the change-password form to its ChangePasswordViewModel: the progress bar follows isLoading.
 */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once in the constructor, so a binding keeps pointing at the
     * same view objects.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText confirmPsw;

    /**
     * The included layout is exposed only as a plain View, so its children are reached through it
     * with findViewById.
     */
    @NonNull
    public final android.view.View include;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText newPsw;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText oldPsw;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tiConfirmPsw;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tiNewPsw;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tiOldPsw;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomButton updatePassword;

    /**
     * Holds the last model given to setViewModel; it may be null, and the getter returns it
     * without reading anything from the views.
     */
    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.change_password.viewModel.ChangePasswordViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observables the subclass can watch at once;
     * the change-password subclass passes 1, for isLoading.
     */
    protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.textfield.TextInputEditText confirmPsw, android.view.View include, com.google.android.material.textfield.TextInputEditText newPsw, com.google.android.material.textfield.TextInputEditText oldPsw, com.google.android.material.textfield.TextInputLayout tiConfirmPsw, com.google.android.material.textfield.TextInputLayout tiNewPsw, com.google.android.material.textfield.TextInputLayout tiOldPsw, com.melnelio.rio.seafarerportalandroid.custom.CustomButton updatePassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmPsw = confirmPsw;
        this.include = include;
        this.newPsw = newPsw;
        this.oldPsw = oldPsw;
        this.tiConfirmPsw = tiConfirmPsw;
        this.tiNewPsw = tiNewPsw;
        this.tiOldPsw = tiOldPsw;
        this.updatePassword = updatePassword;
    }

    public abstract void setViewModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.change_password.viewModel.ChangePasswordViewModel viewModel);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.change_password.viewModel.ChangePasswordViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With a null root and attachToRoot false the new views stay unattached, and the caller
        // adds the binding's root itself.
        return DataBindingUtil.inflate(inflater, R.layout.activity_change_password, root, attachToRoot, component);
    }

    /**
     * Binds views that were inflated without data binding; the view must be the root of
     * activity_change_password.
     */
    public static ActivityChangePasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return DataBindingUtil.bind(view, component);
    }
}

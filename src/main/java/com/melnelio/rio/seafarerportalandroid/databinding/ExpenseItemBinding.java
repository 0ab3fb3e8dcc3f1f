/*
 * Typed handle for the expense_item layout. It exposes two light text views, reimbursedOn and
 * txtReimbursedOn, and keeps the row's ExpenseEntity in mModel. inflate and bind go through
 * DataBindingUtil and return a concrete subclass that implements setModel; getModel reads back
 * what that setter stored.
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
 * Binds one ExpenseEntity into a row of the claims list: category icon, description (or category),
 * amount, vessel, reimbursement date and the date of the expense.
 */
public abstract class ExpenseItemBinding extends ViewDataBinding {
    /**
     * One of the two views in this row that have ids and are exposed here.
     */
    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight reimbursedOn;

    /**
     * Exposed so code that holds the binding can change it directly.
     */
    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight txtReimbursedOn;

    /**
     * Bindable so that setModel can announce changes; null until a model is set.
     */
    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.model.ExpenseEntity mModel;

    /**
     * Subclasses pass both text views already found in the inflated layout; _localFieldCount is
     * the number of observed slots the base class keeps.
     */
    protected ExpenseItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight reimbursedOn, com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight txtReimbursedOn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reimbursedOn = reimbursedOn;
        this.txtReimbursedOn = txtReimbursedOn;
    }

    /**
     * Implemented by the concrete subclass, which stores the entity and schedules a rebind.
     */
    public abstract void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.model.ExpenseEntity model);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.model.ExpenseEntity getModel() {
        return mModel;
    }

    @NonNull
    public static ExpenseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which may be null; with attachToRoot true the row is also
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExpenseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The component is passed on to DataBindingUtil with the expense_item layout.
        return DataBindingUtil.inflate(inflater, R.layout.expense_item, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from expense_item instead of inflating a new row.
     */
    public static ExpenseItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ExpenseItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Attaches to the given view with the supplied component, which may be null.
        return DataBindingUtil.bind(view, component);
    }
}

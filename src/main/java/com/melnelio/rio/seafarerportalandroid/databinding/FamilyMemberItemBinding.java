/*
 * Declares the typed binding for family_member_item. It exposes the row's ConstraintLayout and its
 * name and relation text views as public fields and holds a Beneficiary model. The subclass passes
 * those views into the constructor and implements setModel, and getModel returns whatever was last
 * set. Each of the static inflate and bind methods has an overload that takes a
 * DataBindingComponent; the short forms forward DataBindingUtil.getDefaultComponent().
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
 * Binds one family member (profile Beneficiary) into a row of the picker: full name, relation and
 * date of birth.
 */
public abstract class FamilyMemberItemBinding extends ViewDataBinding {
    /**
     * Carries no bound value; the subclass finds it by id and passes it in so callers can reach
     * it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout1;

    /**
     * Receives the full name built from first, middle and surname.
     */
    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewMedium membername;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView relation;

    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.profile.model.Beneficiary mModel;

    /**
     * The views are assigned once here and are final, so they stay fixed for the life of the
     * binding.
     */
    protected FamilyMemberItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout constraintLayout1, com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewMedium membername, com.melnelio.rio.seafarerportalandroid.custom.CustomTextView relation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout1 = constraintLayout1;
        this.membername = membername;
        this.relation = relation;
    }

    public abstract void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.profile.model.Beneficiary model);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.profile.model.Beneficiary getModel() {
        return mModel;
    }

    /**
     * Short form that uses the default binding component.
     */
    @NonNull
    public static FamilyMemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component supplies any instance-level binding adapters the layout needs.
     */
    @NonNull
    public static FamilyMemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.family_member_item, root, attachToRoot, component);
    }

    /**
     * Wraps an already inflated view using the default component.
     */
    public static FamilyMemberItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FamilyMemberItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return DataBindingUtil.bind(view, component);
    }
}

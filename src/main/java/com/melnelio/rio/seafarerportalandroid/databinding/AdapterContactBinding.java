/*
 * Declares the typed handle for one vessel contact row: it exposes the phone and mail icon views
 * and the bound VesselContactInfoEntity, and leaves setModel to the subclass that fills the text
 * views. The two inflate overloads differ only in the parent: one takes a parent and an attach
 * flag, the other inflates with no parent and without attaching.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnelio.rio.seafarerportalandroid.R;

/**
 * Binding of adapter_contact, one shore contact of the vessel with its call and mail icons.
 */
public abstract class AdapterContactBinding extends ViewDataBinding {
    /**
     * The subclass writes no model value into either icon, so any click or image behaviour on them
     * is set from outside the binding.
     */
    @NonNull
    public final android.widget.ImageView mailIcon;

    @NonNull
    public final android.widget.ImageView phone;

    /**
     * The contact shown in the row; null until setModel runs, and returned as is by getModel.
     */
    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.model.VesselContactInfoEntity mModel;

    protected AdapterContactBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView mailIcon, android.widget.ImageView phone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mailIcon = mailIcon;
        this.phone = phone;
    }

    public abstract void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.model.VesselContactInfoEntity model);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.model.VesselContactInfoEntity getModel() {
        return mModel;
    }

    @NonNull
    public static AdapterContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.adapter_contact, root, attachToRoot);
    }

    @NonNull
    public static AdapterContactBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters from the XML are not applied at inflation
        // time, only once the row is added to a parent.
        return DataBindingUtil.inflate(inflater, R.layout.adapter_contact, null, false);
    }

    @NonNull
    public static AdapterContactBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}

/*
 * Typed handle to the contract_attachment_row layout. It exposes the attachment text view and
 * holds an Attachment model that a subclass sets through setModel. The inflate and bind overloads
 * without a component pass DataBindingUtil's default component on. The overloads that take a
 * component let DataBindingUtil construct the subclass registered for this layout.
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
 * One contract attachment: its file name.
 */
public abstract class ContractAttachmentRowBinding extends ViewDataBinding {
    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView attachmentTxt;

    /**
     * Holds the value last stored by setModel. getModel returns it, and it stays null until a
     * model is set.
     */
    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.employmentcontract.model.Attachment mModel;

    protected ContractAttachmentRowBinding(Object _bindingComponent, View _root, int _localFieldCount, com.melnelio.rio.seafarerportalandroid.custom.CustomTextView attachmentTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attachmentTxt = attachmentTxt;
    }

    public abstract void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.employmentcontract.model.Attachment model);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.employmentcontract.model.Attachment getModel() {
        return mModel;
    }

    @NonNull
    public static ContractAttachmentRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContractAttachmentRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Returns the subclass that DataBindingUtil has registered for
        // R.layout.contract_attachment_row, typed as this abstract class.
        return DataBindingUtil.inflate(inflater, R.layout.contract_attachment_row, root, attachToRoot, component);
    }

    public static ContractAttachmentRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ContractAttachmentRowBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return DataBindingUtil.bind(view, component);
    }
}

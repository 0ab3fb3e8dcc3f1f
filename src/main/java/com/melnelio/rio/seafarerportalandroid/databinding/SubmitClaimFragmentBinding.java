/*
 * Typed handle for the submit_claim_fragment layout: fourteen final fields expose the form's
 * views, and two bindable fields hold the SubmitClaimRequestModel and SubmitClaimViewModel the
 * layout reads. The abstract setters are filled in by the concrete binding, which stores the
 * value, marks it dirty and schedules a rebind, while the getters here just return the stored
 * field. The static inflate and bind methods go through DataBindingUtil, and the shorter forms
 * pass the default component registered with DataBindingUtil so callers need not supply one.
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
 * Binds the claim form: amount, date and description are written back into the
 * SubmitClaimRequestModel as typed; the progress bar follows isloading.
 */
public abstract class SubmitClaimFragmentBinding extends ViewDataBinding {
    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomEditText amount;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView attachment;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomAutoCompleteTextView currencyspinner;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewRegular customTextViewMedium;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomEditText date;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomEditText description;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomAutoCompleteTextView expensespinner;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomRecyclerView imgrv;

    /**
     * Typed as a plain View: the concrete class passes it from slot 5 of the mapped array, found
     * by id, with no binding of its own.
     */
    @NonNull
    public final android.view.View include3;

    @NonNull
    public final androidx.cardview.widget.CardView pickimage;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomEditText remarks;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomButton submit;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tfRemark;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomAutoCompleteTextView vesselspinner;

    /**
     * Set only through setModel, which also flags a rebind; writing the field directly skips that
     * and leaves the screen stale.
     */
    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.model.SubmitClaimRequestModel mModel;

    /**
     * Its isloading LiveData drives the progress bar; replace it through setViewmodel so the
     * observer moves to the new one.
     */
    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.viewmodel.SubmitClaimViewModel mViewmodel;

    /**
     * Each view argument is stored in the field of the same name; the concrete class passes them
     * in the order its mapped-array casts follow.
     */
    protected SubmitClaimFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.melnelio.rio.seafarerportalandroid.custom.CustomEditText amount, com.melnelio.rio.seafarerportalandroid.custom.CustomTextView attachment, com.melnelio.rio.seafarerportalandroid.custom.CustomAutoCompleteTextView currencyspinner, com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewRegular customTextViewMedium, com.melnelio.rio.seafarerportalandroid.custom.CustomEditText date, com.melnelio.rio.seafarerportalandroid.custom.CustomEditText description, com.melnelio.rio.seafarerportalandroid.custom.CustomAutoCompleteTextView expensespinner, com.melnelio.rio.seafarerportalandroid.custom.CustomRecyclerView imgrv, android.view.View include3, androidx.cardview.widget.CardView pickimage, com.melnelio.rio.seafarerportalandroid.custom.CustomEditText remarks, com.melnelio.rio.seafarerportalandroid.custom.CustomButton submit, com.google.android.material.textfield.TextInputLayout tfRemark, com.melnelio.rio.seafarerportalandroid.custom.CustomAutoCompleteTextView vesselspinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.attachment = attachment;
        this.currencyspinner = currencyspinner;
        this.customTextViewMedium = customTextViewMedium;
        this.date = date;
        this.description = description;
        this.expensespinner = expensespinner;
        this.imgrv = imgrv;
        this.include3 = include3;
        this.pickimage = pickimage;
        this.remarks = remarks;
        this.submit = submit;
        this.tfRemark = tfRemark;
        this.vesselspinner = vesselspinner;
    }

    /**
     * Implemented by the concrete binding, which marks flag 0x2 so the amount, date and
     * description fields are re-read on the next pass.
     */
    public abstract void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.model.SubmitClaimRequestModel model);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.model.SubmitClaimRequestModel getModel() {
        return mModel;
    }

    /**
     * The concrete binding marks flag 0x4, which makes the next pass re-register the isloading
     * observer and reset the progress bar.
     */
    public abstract void setViewmodel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.viewmodel.SubmitClaimViewModel viewmodel);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.viewmodel.SubmitClaimViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static SubmitClaimFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component registered with DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubmitClaimFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.submit_claim_fragment, root, attachToRoot, component);
    }

    public static SubmitClaimFragmentBinding bind(@NonNull View view) {
        // Same default as inflate; the view must be the root of a submit_claim_fragment layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SubmitClaimFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return DataBindingUtil.bind(view, component);
    }
}

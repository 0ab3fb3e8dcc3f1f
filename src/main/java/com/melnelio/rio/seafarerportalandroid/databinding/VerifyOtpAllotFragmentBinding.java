/*
 * Exposes the views of the allotment code screen and its VerifyOtpAllotViewModel. The constructor
 * stores the nine views the subclass has found: the toolbar with its back button and title, four
 * image views, the EditText otptxt and the resendcode text. setViewmodel is left to the subclass,
 * and getViewmodel returns the protected mViewmodel that the setter writes. The overloads without
 * a component supply DataBindingUtil's default one and delegate to
 * R.layout.verify_otp_allot_fragment.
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
 * Binds the allotment code screen to its VerifyOtpAllotViewModel: the progress bar follows
 * isloading.
 */
public abstract class VerifyOtpAllotFragmentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appCompatImageView6;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appCompatImageView7;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appCompatImageView8;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appCompatImageView9;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backBtn;

    /**
     * No binding expression sets or observes this EditText, so its text is reachable only through
     * this field.
     */
    @NonNull
    public final android.widget.EditText otptxt;

    /**
     * Carries no binding expression, so any listener has to be attached in code.
     */
    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight resendcode;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView titleText;

    @NonNull
    public final android.widget.RelativeLayout toolbar;

    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.viewmodel.VerifyOtpAllotViewModel mViewmodel;

    /**
     * The int is passed to the base class to size its table of observed fields, and the subclass
     * passes 1 for the isloading LiveData.
     */
    protected VerifyOtpAllotFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView appCompatImageView6, androidx.appcompat.widget.AppCompatImageView appCompatImageView7, androidx.appcompat.widget.AppCompatImageView appCompatImageView8, androidx.appcompat.widget.AppCompatImageView appCompatImageView9, androidx.appcompat.widget.AppCompatImageView backBtn, android.widget.EditText otptxt, com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight resendcode, com.melnelio.rio.seafarerportalandroid.custom.CustomTextView titleText, android.widget.RelativeLayout toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatImageView6 = appCompatImageView6;
        this.appCompatImageView7 = appCompatImageView7;
        this.appCompatImageView8 = appCompatImageView8;
        this.appCompatImageView9 = appCompatImageView9;
        this.backBtn = backBtn;
        this.otptxt = otptxt;
        this.resendcode = resendcode;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    /**
     * The subclass stores the view model and schedules a rebind. On that pass it registers the
     * model's isloading LiveData and reads its value.
     */
    public abstract void setViewmodel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.viewmodel.VerifyOtpAllotViewModel viewmodel);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.viewmodel.VerifyOtpAllotViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static VerifyOtpAllotFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VerifyOtpAllotFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // A non-null component supplies the binding adapters used for this layout.
        return DataBindingUtil.inflate(inflater, R.layout.verify_otp_allot_fragment, root, attachToRoot, component);
    }

    public static VerifyOtpAllotFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects the root view of a verify_otp_allot_fragment layout.
     */
    public static VerifyOtpAllotFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return DataBindingUtil.bind(view, component);
    }
}

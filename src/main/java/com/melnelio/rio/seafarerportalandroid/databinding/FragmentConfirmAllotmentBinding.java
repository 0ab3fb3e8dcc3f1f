/*
 * Declares typed public handles to the eight views of the fragment_confirm_allotment layout, and
 * static factories that either inflate that layout or attach to a view inflated elsewhere. Both
 * paths go through DataBindingUtil, which builds the concrete subclass for the layout and passes
 * the found views into the protected constructor. Callers then work with the fields directly. The
 * overloads without a component pass DataBindingUtil's default component, so each pair behaves the
 * same when no custom component is installed.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnelio.rio.seafarerportalandroid.R;

/**
 * The allotment confirmation screen; ConfirmAllotment fills its views itself, so nothing is bound.
 */
public abstract class FragmentConfirmAllotmentBinding extends ViewDataBinding {
    /**
     * Final and set once in the constructor, so code can write the amount text right after inflate
     * or bind without a null check.
     */
    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView amount;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backBtn;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView bname;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView currency;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView month;

    /**
     * This binding attaches no listener to the button; any click handling is set up by the code
     * that holds the binding.
     */
    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomButton submit;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView titleText;

    @NonNull
    public final android.widget.RelativeLayout toolbar;

    /**
     * Stores each view handed in by the subclass; _localFieldCount is the number of observable
     * fields the subclass watches, passed on to ViewDataBinding.
     */
    protected FragmentConfirmAllotmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.melnelio.rio.seafarerportalandroid.custom.CustomTextView amount, androidx.appcompat.widget.AppCompatImageView backBtn, com.melnelio.rio.seafarerportalandroid.custom.CustomTextView bname, com.melnelio.rio.seafarerportalandroid.custom.CustomTextView currency, com.melnelio.rio.seafarerportalandroid.custom.CustomTextView month, com.melnelio.rio.seafarerportalandroid.custom.CustomButton submit, com.melnelio.rio.seafarerportalandroid.custom.CustomTextView titleText, android.widget.RelativeLayout toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.backBtn = backBtn;
        this.bname = bname;
        this.currency = currency;
        this.month = month;
        this.submit = submit;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentConfirmAllotmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so both inflate overloads share one path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentConfirmAllotmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters. The result is typed as this binding, so the layout id must
        // be the one this class describes.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_confirm_allotment, root, attachToRoot, component);
    }

    public static FragmentConfirmAllotmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentConfirmAllotmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // For a view that is already inflated, such as a fragment's root; the view must come from
        // fragment_confirm_allotment for the result to be this type.
        return DataBindingUtil.bind(view, component);
    }
}

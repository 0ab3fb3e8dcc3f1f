/*
 * Exposes the loader, noData and whiteSpace views of fragment_contact plus a bindable
 * ContactViewModel property. The static methods create the binding through DataBindingUtil without
 * passing a component. After inflating or binding, code hands the view model to setViewModel, and
 * getViewModel returns what was last set.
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
 * Binding of fragment_contact, the shore contacts tab of plan details: the list with its cover,
 * loader and no-data text, which the fragment shows and hides.
 */
public abstract class FragmentContactBinding extends ViewDataBinding {
    /**
     * Final and set once in the constructor, so code can show or hide the loader right after
     * inflating.
     */
    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomProgressBar loader;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView noData;

    @NonNull
    public final android.widget.RelativeLayout whiteSpace;

    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.viewModel.ContactViewModel mViewModel;

    protected FragmentContactBinding(Object _bindingComponent, View _root, int _localFieldCount, com.melnelio.rio.seafarerportalandroid.custom.CustomProgressBar loader, com.melnelio.rio.seafarerportalandroid.custom.CustomTextView noData, android.widget.RelativeLayout whiteSpace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loader = loader;
        this.noData = noData;
        this.whiteSpace = whiteSpace;
    }

    /**
     * Abstract, so the subclass decides how the layout is refreshed when the view model changes.
     */
    public abstract void setViewModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.viewModel.ContactViewModel viewModel);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.viewModel.ContactViewModel getViewModel() {
        // Null until setViewModel is called.
        return mViewModel;
    }

    @NonNull
    public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters for the inflated view.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_contact, root, attachToRoot);
    }

    @NonNull
    public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the view is not attached, and the root's layout parameters are not
        // resolved against any container, so the caller adds the view itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_contact, null, false);
    }

    @NonNull
    public static FragmentContactBinding bind(@NonNull View view) {
        // The view must be the root of an inflated fragment_contact for DataBindingUtil to return
        // this type.
        return DataBindingUtil.bind(view);
    }
}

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
 * Binding of fragment_settings: the calendar and theme toggles, and the language, password, privacy
 * policy and logout rows, each calling its method on the handler (SettingFragment).
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout3;

    @NonNull
    public final android.widget.ToggleButton toggleEvent;

    @NonNull
    public final android.widget.ToggleButton toggleTheme;

    @NonNull
    public final android.widget.LinearLayout toolbar;

    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.SettingsFragmentViewmodel mViewmodel;

    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.SettingFragment mHandler;

    protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout constraintLayout3,
        android.widget.ToggleButton toggleEvent,
        android.widget.ToggleButton toggleTheme,
        android.widget.LinearLayout toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout3 = constraintLayout3;
        this.toggleEvent = toggleEvent;
        this.toggleTheme = toggleTheme;
        this.toolbar = toolbar;
    }

    public abstract void setViewmodel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.SettingsFragmentViewmodel viewmodel);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.SettingsFragmentViewmodel getViewmodel() {
        return mViewmodel;
    }

    public abstract void setHandler(@Nullable com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.SettingFragment handler);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.SettingFragment getHandler() {
        return mHandler;
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_settings, root, attachToRoot, component);
    }

    public static FragmentSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSettingsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return DataBindingUtil.bind(view, component);
    }
}

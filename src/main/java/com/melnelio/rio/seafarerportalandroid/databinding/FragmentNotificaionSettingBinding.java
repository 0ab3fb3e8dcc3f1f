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
 * Binding of fragment_notificaion_setting: the reminder toggles show the settings list (model) and
 * hand their setting's IsConfigured to the handler (NotificationSettingFragment), the time field
 * opens its time picker and Save hands it the list.
 */
public abstract class FragmentNotificaionSettingBinding extends ViewDataBinding {
    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomEditText etNotifyMe;

    @NonNull
    public final android.widget.LinearLayout toolbar;

    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.NotificationSettingViewModel mViewmodel;

    @Bindable
    protected java.util.List<com.melnelio.rio.seafarerportalandroid.ui.profile.model.NotificationSetting> mModel;

    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.NotificationSettingFragment mHandler;

    protected FragmentNotificaionSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.melnelio.rio.seafarerportalandroid.custom.CustomEditText etNotifyMe,
        android.widget.LinearLayout toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etNotifyMe = etNotifyMe;
        this.toolbar = toolbar;
    }

    public abstract void setViewmodel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.NotificationSettingViewModel viewmodel);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.NotificationSettingViewModel getViewmodel() {
        return mViewmodel;
    }

    public abstract void setModel(@Nullable java.util.List<com.melnelio.rio.seafarerportalandroid.ui.profile.model.NotificationSetting> model);

    @Nullable
    public java.util.List<com.melnelio.rio.seafarerportalandroid.ui.profile.model.NotificationSetting> getModel() {
        return mModel;
    }

    public abstract void setHandler(@Nullable com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.NotificationSettingFragment handler);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.NotificationSettingFragment getHandler() {
        return mHandler;
    }

    @NonNull
    public static FragmentNotificaionSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNotificaionSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_notificaion_setting, root, attachToRoot, component);
    }

    public static FragmentNotificaionSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNotificaionSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return DataBindingUtil.bind(view, component);
    }
}

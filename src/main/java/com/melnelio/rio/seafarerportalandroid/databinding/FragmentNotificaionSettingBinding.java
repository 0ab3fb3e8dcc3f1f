package com.melnelio.rio.seafarerportalandroid.databinding;
import android.view.View; import androidx.databinding.ViewDataBinding;
public abstract class FragmentNotificaionSettingBinding extends ViewDataBinding {
  public final android.widget.LinearLayout toolbar;
  public final com.melnelio.rio.seafarerportalandroid.custom.CustomEditText etNotifyMe;
  protected com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.NotificationSettingViewModel mViewmodel; protected com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.NotificationSettingFragment mHandler;
  protected java.util.List<com.melnelio.rio.seafarerportalandroid.ui.profile.model.NotificationSetting> mModel; public abstract void setModel(java.util.List<com.melnelio.rio.seafarerportalandroid.ui.profile.model.NotificationSetting> m);
  protected FragmentNotificaionSettingBinding(Object c, View root, int n, android.widget.LinearLayout toolbar, com.melnelio.rio.seafarerportalandroid.custom.CustomEditText etNotifyMe) { super(c, root, n);
    this.toolbar = toolbar;
    this.etNotifyMe = etNotifyMe;
  }
  public abstract void setViewmodel(com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.NotificationSettingViewModel v); public abstract void setHandler(com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.NotificationSettingFragment h);
  public com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.NotificationSettingViewModel getViewmodel() { return mViewmodel; } public com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.NotificationSettingFragment getHandler() { return mHandler; }
  public java.util.List<com.melnelio.rio.seafarerportalandroid.ui.profile.model.NotificationSetting> getModel() { return mModel; }
}

package com.melnelio.rio.seafarerportalandroid.databinding;
import android.view.View; import androidx.databinding.ViewDataBinding;
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  public final android.widget.ToggleButton toggleEvent;
  public final android.widget.ToggleButton toggleTheme;
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout3;
  public final android.widget.LinearLayout toolbar;
  protected com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.SettingsFragmentViewmodel mViewmodel; protected com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.SettingFragment mHandler;
  protected FragmentSettingsBinding(Object c, View root, int n, android.widget.ToggleButton toggleEvent, android.widget.ToggleButton toggleTheme, androidx.constraintlayout.widget.ConstraintLayout constraintLayout3, android.widget.LinearLayout toolbar) { super(c, root, n);
    this.toggleEvent = toggleEvent;
    this.toggleTheme = toggleTheme;
    this.constraintLayout3 = constraintLayout3;
    this.toolbar = toolbar;
  }
  public abstract void setViewmodel(com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.SettingsFragmentViewmodel v); public abstract void setHandler(com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.SettingFragment h);
  public com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.SettingsFragmentViewmodel getViewmodel() { return mViewmodel; } public com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.SettingFragment getHandler() { return mHandler; }
}

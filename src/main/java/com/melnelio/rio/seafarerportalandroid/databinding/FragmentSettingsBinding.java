/*
 * Declares the binding type for the settings layout. It exposes four views found by id and holds
 * two bindable values: a SettingFragment handler whose methods the row clicks call, and a
 * SettingsFragmentViewmodel. The concrete subclass fills the view fields through this constructor
 * and implements both setters.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnelio.rio.seafarerportalandroid.R;
import com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.SettingFragment;
import com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.SettingsFragmentViewmodel;

/** Binding of fragment_settings: notification, calendar, theme, language, password, privacy and logout settings. */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ToggleButton toggleEvent;

  @NonNull
  public final ToggleButton toggleTheme;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * Read by the subclass each time a row is clicked, so replacing it changes which fragment
   * receives clicks.
   */
  @Bindable
  protected SettingFragment mHandler;

  @Bindable
  protected SettingsFragmentViewmodel mViewmodel;

  /**
   * The views are passed in by the subclass after it finds them in its bindings array.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout3, ToggleButton toggleEvent, ToggleButton toggleTheme, LinearLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout3 = constraintLayout3;
    this.toggleEvent = toggleEvent;
    this.toggleTheme = toggleTheme;
    this.toolbar = toolbar;
  }

  public abstract void setHandler(@Nullable SettingFragment handler);

  @Nullable
  public SettingFragment getHandler() {
    return mHandler;
  }

  public abstract void setViewmodel(@Nullable SettingsFragmentViewmodel viewmodel);

  @Nullable
  public SettingsFragmentViewmodel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil returns the concrete binding for this layout.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_settings, root, attachToRoot);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View view) {
    // Binds an existing view from this layout without inflating a new one.
    return DataBindingUtil.bind(view);
  }
}

/*
 * Declares the binding type for one inbox notification row. It holds a NotificationEntity, leaves
 * setModel abstract, and offers static helpers to inflate the row or wrap an existing view.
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

/** Binding of notification_view: one notification of the inbox. */
public abstract class NotificationViewBinding extends ViewDataBinding {
  /**
   * The annotation lets notifyPropertyChanged announce a new model to the binding's property
   * listeners.
   */
  @Bindable
  protected com.melnelio.rio.seafarerportalandroid.ui.notifications.model.NotificationEntity mModel;

  protected NotificationViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.notifications.model.NotificationEntity model);

  @Nullable
  public com.melnelio.rio.seafarerportalandroid.ui.notifications.model.NotificationEntity getModel() {
    return mModel;
  }

  @NonNull
  public static NotificationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates notification_view; with attachToRoot false, a non-null parent only supplies layout
    // parameters.
    return DataBindingUtil.inflate(inflater, R.layout.notification_view, root, attachToRoot);
  }

  @NonNull
  public static NotificationViewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating a new one.
    return DataBindingUtil.bind(view);
  }
}

/*
 * Declares a typed handle to the inbox layout: four views reached through final fields, a nullable
 * view model slot, and two static factories. inflate builds the view tree from
 * fragment_notification and bind attaches to a view tree that already exists, both through
 * DataBindingUtil. Storing the model and refreshing the views is left to the subclass through
 * setViewmodel.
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

/** Binding of fragment_notification: the inbox with its toolbar, search field, list and empty state. */
public abstract class FragmentNotificationBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped view tree and never reassigned, so callers can
   * keep the reference for the life of the binding.
   */
  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView noSearchResult;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout toolbar;

  @Bindable
  protected com.melnelio.rio.seafarerportalandroid.ui.notifications.viewmodel.NotificationViewModel mViewmodel;

  protected FragmentNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etSearch,
      com.melnelio.rio.seafarerportalandroid.custom.CustomTextView noSearchResult,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.constraintlayout.widget.ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.noSearchResult = noSearchResult;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind; null is accepted.
   */
  public abstract void setViewmodel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.notifications.viewmodel.NotificationViewModel viewmodel);

  @Nullable
  public com.melnelio.rio.seafarerportalandroid.ui.notifications.viewmodel.NotificationViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_notification, root, attachToRoot);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_notification layout; if a binding is
    // already attached to it, DataBindingUtil returns that binding.
    return DataBindingUtil.bind(view);
  }
}

/*
 * Declares the binding type for the sea service layout with one bindable SeaServiceViewModel,
 * which the concrete subclass stores and observes.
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
import com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.SeaServiceViewModel;

/** Binding of fragment_sea_service: the three views of the sea-service history. */
public abstract class FragmentSeaServiceBinding extends ViewDataBinding {
  @Bindable
  protected SeaServiceViewModel mViewmodel;

  protected FragmentSeaServiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the model and schedules a rebind so the loader follows its isloading.
   */
  public abstract void setViewmodel(@Nullable SeaServiceViewModel viewmodel);

  @Nullable
  public SeaServiceViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentSeaServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates through DataBindingUtil, which returns the concrete binding for this layout.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_sea_service, root, attachToRoot);
  }

  @NonNull
  public static FragmentSeaServiceBinding bind(@NonNull View view) {
    // Wraps an existing view from this layout instead of inflating a new one.
    return DataBindingUtil.bind(view);
  }
}

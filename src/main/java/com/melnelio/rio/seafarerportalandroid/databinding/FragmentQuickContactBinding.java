/*
 * Declares the binding type for the quick contact layout, holding one bindable
 * QuickContactViewModel that the concrete subclass stores and observes.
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

/** Binding of fragment_quick_contact: the office contacts. */
public abstract class FragmentQuickContactBinding extends ViewDataBinding {
  @Bindable
  protected com.melnelio.rio.seafarerportalandroid.ui.covid.viewmodel.QuickContactViewModel mViewmodel;

  protected FragmentQuickContactBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass, which also flags a rebind so the loader's visibility is
   * recomputed.
   */
  public abstract void setViewmodel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.covid.viewmodel.QuickContactViewModel viewmodel);

  @Nullable
  public com.melnelio.rio.seafarerportalandroid.ui.covid.viewmodel.QuickContactViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentQuickContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates through DataBindingUtil, which returns the concrete binding for this layout.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_quick_contact, root, attachToRoot);
  }

  @NonNull
  public static FragmentQuickContactBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return DataBindingUtil.bind(view);
  }
}

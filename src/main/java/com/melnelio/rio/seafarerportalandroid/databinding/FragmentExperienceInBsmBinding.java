/*
 * Provides only the layout-specific factories for fragment_experience_in_bsm, with no view fields
 * and no variables. inflate creates the layout with its binding, and bind reuses a view inflated
 * from it.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnelio.rio.seafarerportalandroid.R;

/** Binding of fragment_experience_in_bsm: the contracts in the company. */
public abstract class FragmentExperienceInBsmBinding extends ViewDataBinding {
  /**
   * Passes the binding component, root view and observed-field count straight to ViewDataBinding.
   */
  protected FragmentExperienceInBsmBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentExperienceInBsmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The root is attached to the given parent only when attachToRoot is true.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_experience_in_bsm, root, attachToRoot);
  }

  @NonNull
  public static FragmentExperienceInBsmBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

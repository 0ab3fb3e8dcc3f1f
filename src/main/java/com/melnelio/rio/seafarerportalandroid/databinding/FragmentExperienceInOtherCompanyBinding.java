/*
 * Supplies the factories for fragment_experience_in_other_company and nothing else: no view fields
 * and no variables. inflate builds the layout with its binding; bind returns the binding for a
 * view inflated from it.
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

/** Binding of fragment_experience_in_other_company: the contracts in other companies. */
public abstract class FragmentExperienceInOtherCompanyBinding extends ViewDataBinding {
  /**
   * Subclasses forward the component, root and observed-field count unchanged.
   */
  protected FragmentExperienceInOtherCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentExperienceInOtherCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the caller must add the returned root view to a parent itself.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_experience_in_other_company, root, attachToRoot);
  }

  @NonNull
  public static FragmentExperienceInOtherCompanyBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

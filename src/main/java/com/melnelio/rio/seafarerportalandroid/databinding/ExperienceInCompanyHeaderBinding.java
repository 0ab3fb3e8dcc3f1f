/*
 * Declares the typed binding for the experience_in_company_header layout, which has no variables,
 * and offers DataBindingUtil factories to inflate it or wrap an existing view.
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

/** Binding of experience_in_company_header: the column titles of a contract list. */
public abstract class ExperienceInCompanyHeaderBinding extends ViewDataBinding {
  protected ExperienceInCompanyHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ExperienceInCompanyHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates a fresh header; attachToRoot has the same meaning as in LayoutInflater.
    return DataBindingUtil.inflate(inflater, R.layout.experience_in_company_header, root, attachToRoot);
  }

  @NonNull
  public static ExperienceInCompanyHeaderBinding bind(@NonNull View view) {
    // Wraps a view already inflated from the header layout.
    return DataBindingUtil.bind(view);
  }
}

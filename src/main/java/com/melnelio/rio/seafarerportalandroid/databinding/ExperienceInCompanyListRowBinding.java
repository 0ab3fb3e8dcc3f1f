/*
 * Declares the typed binding for one experience_in_company_list_row holding an
 * ExperienceWithOtherCompany model. It provides DataBindingUtil factories to inflate the row or
 * wrap an existing view.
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
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.ExperienceWithOtherCompany;

/** Binding of experience_in_company_list_row: one contract in another company. */
public abstract class ExperienceInCompanyListRowBinding extends ViewDataBinding {
  @Bindable
  protected ExperienceWithOtherCompany mModel;

  protected ExperienceInCompanyListRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable ExperienceWithOtherCompany model);

  @Nullable
  public ExperienceWithOtherCompany getModel() {
    return mModel;
  }

  @NonNull
  public static ExperienceInCompanyListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates a new row from experience_in_company_list_row; attachToRoot has the same meaning as
    // in LayoutInflater.
    return DataBindingUtil.inflate(inflater, R.layout.experience_in_company_list_row, root, attachToRoot);
  }

  @NonNull
  public static ExperienceInCompanyListRowBinding bind(@NonNull View view) {
    // Wraps a row view that was already inflated.
    return DataBindingUtil.bind(view);
  }
}

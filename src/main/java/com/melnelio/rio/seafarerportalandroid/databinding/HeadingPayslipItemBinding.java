/*
 * Pairs the heading_payslip_item layout with a DownloadEntity model. Callers create it with
 * inflate or attach it to existing views with bind, both via DataBindingUtil and its default
 * component. They then give it a model through setModel, which the concrete subclass implements,
 * and getModel returns the stored model.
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
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.model.DownloadEntity;

/** Binding of heading_payslip_item: the year heading above the payslips of that year. */
public abstract class HeadingPayslipItemBinding extends ViewDataBinding {
  /**
   * Null until setModel is called; while it is null, the subclass writes a null year.
   */
  @Bindable
  protected DownloadEntity mModel;

  protected HeadingPayslipItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable DownloadEntity model);

  @Nullable
  public DownloadEntity getModel() {
    return mModel;
  }

  @NonNull
  public static HeadingPayslipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is returned
    // unattached.
    return DataBindingUtil.inflate(inflater, R.layout.heading_payslip_item, root, attachToRoot);
  }

  @NonNull
  public static HeadingPayslipItemBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

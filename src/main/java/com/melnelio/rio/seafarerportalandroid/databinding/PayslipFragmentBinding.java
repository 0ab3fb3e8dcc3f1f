/*
 * Declares the typed binding for the payslip screen. It holds the PayslipViewModel the layout
 * reads and creates itself through DataBindingUtil, either by inflating payslip_fragment or from
 * an existing view.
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
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.viewmodel.PayslipViewModel;

/** Binding of payslip_fragment: the payslip list screen; the loader shows while the view model downloads. */
public abstract class PayslipFragmentBinding extends ViewDataBinding {
  /**
   * Set only by setViewmodel in the implementation, which also requests the rebind that reads it.
   */
  @Bindable
  protected PayslipViewModel mViewmodel;

  protected PayslipFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * After this call, the next pass reads the new model's isdownloading and moves the observer to
   * it.
   */
  public abstract void setViewmodel(@Nullable PayslipViewModel viewmodel);

  @Nullable
  public PayslipViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static PayslipFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates the layout and builds its binding in one step.
    return DataBindingUtil.inflate(inflater, R.layout.payslip_fragment, root, attachToRoot);
  }

  @NonNull
  public static PayslipFragmentBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from payslip_fragment.
    return DataBindingUtil.bind(view);
  }
}

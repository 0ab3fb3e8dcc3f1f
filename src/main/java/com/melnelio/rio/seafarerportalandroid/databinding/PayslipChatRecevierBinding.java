/*
 * Declares the binding type for a payslip chat row. It holds a PayslipRemark, leaves setModel
 * abstract, and offers static helpers to inflate the row or wrap an existing view.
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
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.model.PayslipRemark;

/** Binding of payslip_chat_recevier: one remark of the office: who wrote it, its text and time. */
public abstract class PayslipChatRecevierBinding extends ViewDataBinding {
  /**
   * The annotation lets notifyPropertyChanged announce a replaced remark to the binding's property
   * listeners.
   */
  @Bindable
  protected PayslipRemark mModel;

  protected PayslipChatRecevierBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable PayslipRemark model);

  @Nullable
  public PayslipRemark getModel() {
    return mModel;
  }

  @NonNull
  public static PayslipChatRecevierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates payslip_chat_recevier; with attachToRoot false, a non-null root only lends layout
    // parameters.
    return DataBindingUtil.inflate(inflater, R.layout.payslip_chat_recevier, root, attachToRoot);
  }

  @NonNull
  public static PayslipChatRecevierBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return DataBindingUtil.bind(view);
  }
}

/*
 * Declares the typed binding for the sender chat row. It holds the PayslipRemark being shown and
 * offers inflate and bind entry points; both go through DataBindingUtil, which creates the
 * implementation class that fills the views.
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

/** Binding of payslip_chat_sender: one of the seafarer's own remarks: its text and time. */
public abstract class PayslipChatSenderBinding extends ViewDataBinding {
  /**
   * Only the implementation's setModel writes this field; getModel returns it as it stands.
   */
  @Bindable
  protected PayslipRemark mModel;

  protected PayslipChatSenderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the model and requests a rebind, so the row's views change on the
   * next binding pass.
   */
  public abstract void setModel(@Nullable PayslipRemark model);

  @Nullable
  public PayslipRemark getModel() {
    return mModel;
  }

  @NonNull
  public static PayslipChatSenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the row is built with root's layout parameters but is not added to
    // root.
    return DataBindingUtil.inflate(inflater, R.layout.payslip_chat_sender, root, attachToRoot);
  }

  @NonNull
  public static PayslipChatSenderBinding bind(@NonNull View view) {
    // Meant for a view already inflated from payslip_chat_sender.
    return DataBindingUtil.bind(view);
  }
}

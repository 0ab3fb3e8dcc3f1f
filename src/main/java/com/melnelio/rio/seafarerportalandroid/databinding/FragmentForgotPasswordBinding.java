/*
 * Holds the submit button and email field of fragment_forgot_password as final views, plus two
 * bindable variables: the request model and the screen's view model. Each is stored by an abstract
 * setter and read back by a getter. Two inflate overloads create the layout with its binding; bind
 * wraps a view already inflated from it.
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
import com.melnelio.rio.seafarerportalandroid.custom.CustomButton;
import com.melnelio.rio.seafarerportalandroid.custom.CustomEditText;
import com.melnelio.rio.seafarerportalandroid.ui.login.model.ForgotPwdSendModel;
import com.melnelio.rio.seafarerportalandroid.ui.login.viewmodel.ForgotPasswordViewModel;

/**
 * Abstract: the subclass implements both setters and decides how the variables reach the views.
 */
public abstract class FragmentForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton button;

  @NonNull
  public final CustomEditText emailTxt;

  /**
   * Null until setForgotPwdSendModel runs; the subclass writes it.
   */
  @Bindable
  protected ForgotPwdSendModel mForgotPwdSendModel;

  @Bindable
  protected ForgotPasswordViewModel mViewmodel;

  protected FragmentForgotPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton button, CustomEditText emailTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.emailTxt = emailTxt;
  }

  public abstract void setForgotPwdSendModel(@Nullable ForgotPwdSendModel forgotPwdSendModel);

  @Nullable
  public ForgotPwdSendModel getForgotPwdSendModel() {
    return mForgotPwdSendModel;
  }

  public abstract void setViewmodel(@Nullable ForgotPasswordViewModel viewmodel);

  @Nullable
  public ForgotPasswordViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_password, root, attachToRoot);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null root, the layout parameters declared on the root element are ignored, and the
    // view is returned unattached.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_password, null, false);
  }

  public static FragmentForgotPasswordBinding bind(@NonNull View view) {
    // Returns the binding for a view inflated from this layout; a view from another binding layout
    // fails on the cast to this type.
    return DataBindingUtil.bind(view);
  }
}

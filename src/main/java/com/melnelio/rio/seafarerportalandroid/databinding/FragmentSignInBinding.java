/*
 * Declares the typed handle for the fragment_sign_in layout: three views exposed as final fields,
 * two bindable variables held in protected fields, and static factories that inflate the layout or
 * attach to a view through DataBindingUtil. The setters are abstract, so the subclass decides how
 * a new value schedules a rebind, while the getters just return the protected fields.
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
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView;
import com.melnelio.rio.seafarerportalandroid.ui.login.model.LoginRequestmodel;
import com.melnelio.rio.seafarerportalandroid.ui.login.viewmodel.SigninViewModel;

public abstract class FragmentSignInBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton button;

  @NonNull
  public final CustomEditText passEtxt;

  @NonNull
  public final CustomTextView tvAppSupport;

  /**
   * Written by setViewmodel in the subclass, which also sets a dirty bit and requests a rebind. A
   * plain assignment to this field would change nothing on screen.
   */
  @Bindable
  protected SigninViewModel mViewmodel;

  /**
   * Filled from the email and password fields by the subclass's text watchers, and read back into
   * those fields when a new model is set.
   */
  @Bindable
  protected LoginRequestmodel mLoginSendmodel;

  /**
   * The three views come from slots the subclass picks out of the mapped view array. The base
   * class keeps the count of observed fields.
   */
  protected FragmentSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton button, CustomEditText passEtxt, CustomTextView tvAppSupport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.passEtxt = passEtxt;
    this.tvAppSupport = tvAppSupport;
  }

  public abstract void setViewmodel(@Nullable SigninViewModel viewmodel);

  @Nullable
  public SigninViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setLoginSendmodel(@Nullable LoginRequestmodel loginSendmodel);

  @Nullable
  public LoginRequestmodel getLoginSendmodel() {
    return mLoginSendmodel;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil returns the binding class registered for fragment_sign_in. With attachToRoot
    // false, root only supplies layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_sign_in, root, attachToRoot);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view gets no layout parameters and is not attached anywhere.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_sign_in, null, false);
  }

  public static FragmentSignInBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return DataBindingUtil.bind(view);
  }
}

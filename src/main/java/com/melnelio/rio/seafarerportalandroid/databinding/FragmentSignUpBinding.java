/*
 * Declares the typed handle for the fragment_sign_up layout. The button and the confirm-password
 * field are final fields, the request model and view model are bindable variables, and static
 * factories inflate the layout or attach to an existing view through DataBindingUtil. Variables
 * change through the abstract setters, so the subclass can set dirty bits and schedule a rebind.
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
import com.melnelio.rio.seafarerportalandroid.ui.login.model.RegisterRequestModel;
import com.melnelio.rio.seafarerportalandroid.ui.login.viewmodel.SignupViewModel;

public abstract class FragmentSignUpBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton button;

  /**
   * The subclass binds this field to the view model's cpassword, not to the request model's
   * password.
   */
  @NonNull
  public final CustomEditText passEtxt;

  /**
   * Changed through setRegisterSendModel. A plain assignment here would leave the binding unaware
   * of the change.
   */
  @Bindable
  protected RegisterRequestModel mRegisterSendModel;

  @Bindable
  protected SignupViewModel mViewmodel;

  /**
   * The subclass passes bindings[4] as the button and bindings[3] as passEtxt.
   */
  protected FragmentSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton button, CustomEditText passEtxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.passEtxt = passEtxt;
  }

  public abstract void setRegisterSendModel(@Nullable RegisterRequestModel registerSendModel);

  @Nullable
  public RegisterRequestModel getRegisterSendModel() {
    return mRegisterSendModel;
  }

  public abstract void setViewmodel(@Nullable SignupViewModel viewmodel);

  @Nullable
  public SignupViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up, root, attachToRoot);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is neither given parent layout parameters nor attached.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up, null, false);
  }

  public static FragmentSignUpBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_sign_up.
    return DataBindingUtil.bind(view);
  }
}

/*
 * Declares the view handles and the three bindable variables of the edit-profile layout: the view
 * model, the fragment handler and the request model. The subclass that implements the setters does
 * the binding. Get an instance from inflate or bind, then set the variables. Each getter returns
 * the value last set, or null before that.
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
import com.melnelio.rio.seafarerportalandroid.custom.CustomAutoCompleteTextView;
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView;
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewBold;
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.EditProfileReqModel;
import com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.EditProfileFragment;
import com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.EditProfileViewModel;
import de.hdodenhof.circleimageview.CircleImageView;

/** Binding of fragment_edit_profile: the editable local address, phones, Skype id and nearest airport. */
public abstract class FragmentEditProfileBinding extends ViewDataBinding {
  /**
   * The binding pass writes nothing into etAutoComCountry, profile, tvName or tvRank; they are
   * only exposed as handles.
   */
  @NonNull
  public final CustomAutoCompleteTextView etAutoComCountry;

  /**
   * Unlike etAutoComCountry, etCountry and etState are two-way bound to the request model's
   * country and state.
   */
  @NonNull
  public final CustomAutoCompleteTextView etCountry;

  @NonNull
  public final CustomAutoCompleteTextView etState;

  @NonNull
  public final CircleImageView profile;

  @NonNull
  public final CustomTextViewBold tvName;

  @NonNull
  public final CustomTextView tvRank;

  @Bindable
  protected EditProfileViewModel mViewmodel;

  @Bindable
  protected EditProfileFragment mHandler;

  /**
   * Holds the form's data in both directions: its strings fill the edit texts, and typed text is
   * stored back into this same object.
   */
  @Bindable
  protected EditProfileReqModel mMEditProfileReqModel;

  protected FragmentEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomAutoCompleteTextView etAutoComCountry, CustomAutoCompleteTextView etCountry, CustomAutoCompleteTextView etState, CircleImageView profile, CustomTextViewBold tvName, CustomTextView tvRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAutoComCountry = etAutoComCountry;
    this.etCountry = etCountry;
    this.etState = etState;
    this.profile = profile;
    this.tvName = tvName;
    this.tvRank = tvRank;
  }

  public abstract void setViewmodel(@Nullable EditProfileViewModel viewmodel);

  @Nullable
  public EditProfileViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setHandler(@Nullable EditProfileFragment handler);

  @Nullable
  public EditProfileFragment getHandler() {
    return mHandler;
  }

  /**
   * A new model refills every bound field from its own values; text typed earlier stays in the old
   * object.
   */
  public abstract void setMEditProfileReqModel(@Nullable EditProfileReqModel mEditProfileReqModel);

  @Nullable
  public EditProfileReqModel getMEditProfileReqModel() {
    return mMEditProfileReqModel;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates fragment_edit_profile; with attachToRoot false the parent only supplies layout
    // params.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_edit_profile, root, attachToRoot);
  }

  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

/*
 * Typed handle to fragment_personal_info that holds two bindable inputs, a PersonalInfoViewModel
 * and a ProfileEntity, and offers DataBindingUtil factories for inflating or binding the layout.
 * It exposes no view fields. The subclass sets the two inputs independently and refreshes only the
 * views each one feeds.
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
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.ProfileEntity;
import com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.PersonalInfoViewModel;

/** Binding of fragment_personal_info: the crew member's personal details and local address. */
public abstract class FragmentPersonalInfoBinding extends ViewDataBinding {
  @Bindable
  protected PersonalInfoViewModel mViewmodel;

  /**
   * May be null, in which case the subclass writes null to every text row.
   */
  @Bindable
  protected ProfileEntity mProfileEntity;

  /**
   * No views are passed because none are exposed as fields.
   */
  protected FragmentPersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setViewmodel(@Nullable PersonalInfoViewModel viewmodel);

  @Nullable
  public PersonalInfoViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Independent of setViewmodel: either one can be set first, or on its own.
   */
  public abstract void setProfileEntity(@Nullable ProfileEntity profileEntity);

  @Nullable
  public ProfileEntity getProfileEntity() {
    return mProfileEntity;
  }

  @NonNull
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the caller adds the returned view itself.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_personal_info, root, attachToRoot);
  }

  @NonNull
  public static FragmentPersonalInfoBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

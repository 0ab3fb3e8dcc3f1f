/*
 * Declares the profile layout's binding type. It has public fields for each view with an id, and
 * two bindable variables, a ProfileFragmentViewModel and a ProfileEntity, whose setters the
 * concrete binding implements. Callers inflate or bind through the static methods, assign the
 * variables, and reach the views through the fields. The getters return whatever was last set, or
 * null before that.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.melnelio.rio.seafarerportalandroid.R;
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView;
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewBold;
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.ProfileEntity;
import com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.ProfileFragmentViewModel;
import de.hdodenhof.circleimageview.CircleImageView;

/** Binding of fragment_profile: the crew member's photo, name, rank and date of availability over the profile tabs. */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView doa;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivProfileEdit;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final CircleImageView profile;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomTextViewBold tvName;

  @NonNull
  public final CustomTextView tvRank;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Protected so the concrete binding can assign it in its setter; read back through getViewmodel.
   */
  @Bindable
  protected ProfileFragmentViewModel mViewmodel;

  @Bindable
  protected ProfileEntity mProfileEntity;

  /**
   * Views arrive in this parameter order from the concrete binding's bindings array, so the two
   * orders must match for each field to hold the right view.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView doa, AppCompatImageView ivBack, AppCompatImageView ivProfileEdit, AppCompatImageView ivSetting, ImageView ivTop, LinearLayout linearLayout, CircleImageView profile, TabLayout tabLayout, CustomTextViewBold tvName, CustomTextView tvRank, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doa = doa;
    this.ivBack = ivBack;
    this.ivProfileEdit = ivProfileEdit;
    this.ivSetting = ivSetting;
    this.ivTop = ivTop;
    this.linearLayout = linearLayout;
    this.profile = profile;
    this.tabLayout = tabLayout;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the concrete binding, which stores the value, marks it dirty and schedules a
   * rebind.
   */
  public abstract void setViewmodel(@Nullable ProfileFragmentViewModel viewmodel);

  @Nullable
  public ProfileFragmentViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * In the concrete binding, null clears the name and rank texts on the next pass.
   */
  public abstract void setProfileEntity(@Nullable ProfileEntity profileEntity);

  @Nullable
  public ProfileEntity getProfileEntity() {
    return mProfileEntity;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent only supplies layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_profile, root, attachToRoot);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View view) {
    // Returns the binding already attached to the view if there is one; otherwise the view must be
    // the root of this layout.
    return DataBindingUtil.bind(view);
  }
}

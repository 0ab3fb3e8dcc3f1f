/*
 * Abstract binding type for rank_experience_list_row, holding one OverviewByRank as its model.
 * setModel is left to the generated subclass, which stores the value in mModel and schedules the
 * row's text to be refreshed. getModel returns whatever was last stored, or null before any call.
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
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.OverviewByRank;

/** Binding of rank_experience_list_row: one rank's months in and outside the company. */
public abstract class RankExperienceListRowBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setModel; a null value leaves every column without text.
   */
  @Bindable
  protected OverviewByRank mModel;

  protected RankExperienceListRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable OverviewByRank model);

  @Nullable
  public OverviewByRank getModel() {
    return mModel;
  }

  @NonNull
  public static RankExperienceListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.rank_experience_list_row, root, attachToRoot);
  }

  @NonNull
  public static RankExperienceListRowBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

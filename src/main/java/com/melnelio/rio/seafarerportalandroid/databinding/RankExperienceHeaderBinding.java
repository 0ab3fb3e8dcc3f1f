/*
 * Abstract binding type for rank_experience_header, with no view fields and no variables. Callers
 * get one through inflate, which inflates the layout with DataBindingUtil, or through bind, which
 * wraps a view already inflated from that layout. The concrete subclass does the per-layout work.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnelio.rio.seafarerportalandroid.R;

/** Binding of rank_experience_header: the column titles of the experience by rank. */
public abstract class RankExperienceHeaderBinding extends ViewDataBinding {
  protected RankExperienceHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RankExperienceHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.rank_experience_header, root, attachToRoot);
  }

  @NonNull
  public static RankExperienceHeaderBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

/*
 * Typed base for the fragment_bsm_news layout binding. It holds the bindable mMViewmodel that the
 * generated subclass's setter fills and reads, and its static inflate and bind methods hand the
 * work to DataBindingUtil, which picks the concrete class for the layout.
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

/** Binding of fragment_bsm_news: the company news list. */
public abstract class FragmentBsmNewsBinding extends ViewDataBinding {
  /**
   * Read by getMViewmodel and by the subclass when it rebinds; null until setMViewmodel is called.
   */
  @Bindable
  protected com.melnelio.rio.seafarerportalandroid.ui.covid.viewmodel.CovidResouceViewModel mMViewmodel;

  protected FragmentBsmNewsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMViewmodel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.covid.viewmodel.CovidResouceViewModel mViewmodel);

  @Nullable
  public com.melnelio.rio.seafarerportalandroid.ui.covid.viewmodel.CovidResouceViewModel getMViewmodel() {
    return mMViewmodel;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root or only takes layout
   * parameters from it.
   */
  @NonNull
  public static FragmentBsmNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_bsm_news, root, attachToRoot);
  }

  @NonNull
  public static FragmentBsmNewsBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

/*
 * Base binding for featured_fragment, holding a FeaturedViewModel that the subclass watches to
 * show or hide a loading indicator. Callers inflate or bind it, then pass the view model to
 * setViewmodel. getViewmodel returns the last one set, or null.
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

/** Binding of featured_fragment: the news list with a tab per category. */
public abstract class FeaturedFragmentBinding extends ViewDataBinding {
  /**
   * Marked Bindable so that notifyPropertyChanged with this property's id reaches observers of the
   * binding.
   */
  @Bindable
  protected com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.viewmodel.FeaturedViewModel mViewmodel;

  protected FeaturedFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.viewmodel.FeaturedViewModel viewmodel);

  @Nullable
  public com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.viewmodel.FeaturedViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FeaturedFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil chooses the concrete class for featured_featured_fragment, and the result
    // must extend this type or the cast fails.
    return DataBindingUtil.inflate(inflater, R.layout.featured_fragment, root, attachToRoot);
  }

  @NonNull
  public static FeaturedFragmentBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

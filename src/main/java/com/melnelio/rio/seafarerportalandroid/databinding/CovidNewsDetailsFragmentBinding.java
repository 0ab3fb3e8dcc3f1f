/*
 * Typed handle to the covid_news_details_fragment layout. It holds a FeaturedDetailsViewModel that
 * a subclass applies through setViewmodel. Here inflate and bind call DataBindingUtil directly,
 * without a component argument.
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

/** Binding of covid_news_details_fragment: one COVID news item. */
public abstract class CovidNewsDetailsFragmentBinding extends ViewDataBinding {
  @Bindable
  protected com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.viewmodel.FeaturedDetailsViewModel mViewmodel;

  /**
   * Exposes no view fields. The subclass keeps its own private references to the views it writes.
   */
  protected CovidNewsDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the view model, marks it dirty and requests a rebind. Passing null is
   * allowed, and it leaves the bound texts empty.
   */
  public abstract void setViewmodel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.viewmodel.FeaturedDetailsViewModel viewmodel);

  @Nullable
  public com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.viewmodel.FeaturedDetailsViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static CovidNewsDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.covid_news_details_fragment, root, attachToRoot);
  }

  @NonNull
  public static CovidNewsDetailsFragmentBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

/*
 * Public binding type for fragment_covid_news, created through inflate or bind and holding a
 * CovidResouceViewModel; it declares no view fields of its own.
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

/** Binding of fragment_covid_news: the COVID news list. */
public abstract class FragmentCovidNewsBinding extends ViewDataBinding {
  @Bindable
  protected com.melnelio.rio.seafarerportalandroid.ui.covid.viewmodel.CovidResouceViewModel mViewmodel;

  protected FragmentCovidNewsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.covid.viewmodel.CovidResouceViewModel viewmodel);

  @Nullable
  public com.melnelio.rio.seafarerportalandroid.ui.covid.viewmodel.CovidResouceViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentCovidNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, as no component parameter is offered.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_covid_news, root, attachToRoot);
  }

  @NonNull
  public static FragmentCovidNewsBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

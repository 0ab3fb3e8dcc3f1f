/*
 * Declares the typed view fields and the viewmodel slot for the COVID resources screen, and
 * creates bindings from the fragment_covid_resources layout. The concrete subclass supplies
 * setViewmodel and the view updates. Callers get an instance from inflate or bind, then hand it a
 * CovidResouceViewModel.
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

/** Binding of fragment_covid_resources: the COVID news tabs. */
public abstract class FragmentCovidResourcesBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout toolbar;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Set only through setViewmodel in the subclass, which also schedules a rebind; writing the
   * field directly would leave the loader unchanged until some other change forces a pass.
   */
  @Bindable
  protected com.melnelio.rio.seafarerportalandroid.ui.covid.viewmodel.CovidResouceViewModel mViewmodel;

  protected FragmentCovidResourcesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.tabs.TabLayout tabLayout,
      androidx.constraintlayout.widget.ConstraintLayout toolbar,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public abstract void setViewmodel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.covid.viewmodel.CovidResouceViewModel viewmodel);

  @Nullable
  public com.melnelio.rio.seafarerportalandroid.ui.covid.viewmodel.CovidResouceViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * DataBindingUtil inflates the layout and returns the binding made for it; with attachToRoot
   * false the root only supplies layout parameters.
   */
  @NonNull
  public static FragmentCovidResourcesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_covid_resources, root, attachToRoot);
  }

  /**
   * For a view already inflated from this layout.
   */
  @NonNull
  public static FragmentCovidResourcesBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

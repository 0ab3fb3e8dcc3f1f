/*
 * Exposes the named views of the home_fragment layout as final fields and holds a HomeViewModel
 * for the layout's expressions. The concrete subclass passes in the views it found and implements
 * setViewModel. Callers obtain an instance from inflate or bind, set the view model, and then work
 * with the views directly through the fields.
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

/** Binding of home_fragment: the home header with the notification badge, the pages of tiles with their indicator, and the news strip. */
public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final com.melnelio.rio.seafarerportalandroid.custom.BadgeView badge;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycleView;

  @NonNull
  public final com.chahinem.pageindicator.PageIndicator viewPagerIndicator;

  /**
   * Null until setViewModel is called; getViewModel returns it as is.
   */
  @Bindable
  protected com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.viewModel.HomeViewModel mViewModel;

  /**
   * Each view is stored once here, so the fields keep pointing at the views of this inflated tree
   * for as long as the binding lives.
   */
  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.melnelio.rio.seafarerportalandroid.custom.BadgeView badge,
      androidx.recyclerview.widget.RecyclerView recycleView,
      com.chahinem.pageindicator.PageIndicator viewPagerIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.recycleView = recycleView;
    this.viewPagerIndicator = viewPagerIndicator;
  }

  public abstract void setViewModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.viewModel.HomeViewModel viewModel);

  @Nullable
  public com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.viewModel.HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the layout id decides
    // which concrete binding is returned.
    return DataBindingUtil.inflate(inflater, R.layout.home_fragment, root, attachToRoot);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

/*
 * Gives typed access to the tab strip and pager of fragment_eticket_main, with two ways to get a
 * binding: inflate builds the views and the binding together, and bind attaches to views inflated
 * earlier. The concrete subclass looks the views up and passes them to the protected constructor.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.melnelio.rio.seafarerportalandroid.R;

/** Binding of fragment_eticket_main: the travel tabs (e-tickets, then each kind of travel document); it binds no variables. */
public abstract class FragmentEticketMainBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Both view fields are final and set only here, so they stay fixed for the life of the binding.
   */
  protected FragmentEticketMainBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentEticketMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the view
    // to a parent itself.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_eticket_main, root, attachToRoot);
  }

  @NonNull
  public static FragmentEticketMainBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

/*
 * Exposes the add button, the no-results text and the family list as final views, plus one
 * bindable FamilyViewModel that the subclass assigns in setViewmodel and getViewmodel reads back.
 * inflate creates fragment_family together with its binding; bind attaches one to a view already
 * inflated from it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melnelio.rio.seafarerportalandroid.R;
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView;
import com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.FamilyViewModel;

/** Binding of fragment_family: the crew member's family members. */
public abstract class FragmentFamilyBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabAddFamily;

  @NonNull
  public final CustomTextView noSearchResult;

  @NonNull
  public final RecyclerView recyclerViewFamily;

  /**
   * Written only by the subclass setter; null until the first setViewmodel call.
   */
  @Bindable
  protected FamilyViewModel mViewmodel;

  protected FragmentFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton fabAddFamily, CustomTextView noSearchResult, RecyclerView recyclerViewFamily) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAddFamily = fabAddFamily;
    this.noSearchResult = noSearchResult;
    this.recyclerViewFamily = recyclerViewFamily;
  }

  /**
   * The subclass keeps the model here and schedules a rebind; null is allowed.
   */
  public abstract void setViewmodel(@Nullable FamilyViewModel viewmodel);

  @Nullable
  public FamilyViewModel getViewmodel() {
    // Returns whatever setViewmodel last stored, possibly null.
    return mViewmodel;
  }

  @NonNull
  public static FragmentFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The returned binding owns the inflated views; when attachToRoot is false, the caller must
    // add its root to a parent.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_family, root, attachToRoot);
  }

  @NonNull
  public static FragmentFamilyBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

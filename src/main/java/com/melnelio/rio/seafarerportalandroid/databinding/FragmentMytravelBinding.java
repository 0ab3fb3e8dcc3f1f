/*
 * Abstract binding for the fragment_mytravel layout, holding its MytravelViewmodel and offering
 * static inflate and bind factories. Both factories go through DataBindingUtil, which returns the
 * subclass registered for this layout. That subclass implements setViewmodel.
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
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.viewmodel.MytravelViewmodel;

/** Binding of fragment_mytravel: the travel screen (new and old); the loader shows while travel documents are fetched. */
public abstract class FragmentMytravelBinding extends ViewDataBinding {
  /**
   * Read by getViewmodel; written by the subclass's setViewmodel, which also requests a rebind.
   */
  @Bindable
  protected MytravelViewmodel mViewmodel;

  protected FragmentMytravelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable MytravelViewmodel viewmodel);

  @Nullable
  public MytravelViewmodel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentMytravelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; unlike some other bindings, there is no overload taking
    // one.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_mytravel, root, attachToRoot);
  }

  @NonNull
  public static FragmentMytravelBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

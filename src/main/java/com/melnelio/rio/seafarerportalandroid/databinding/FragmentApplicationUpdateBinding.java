/*
 * Gives typed access to the fragment_application_update layout through Android data binding: the
 * static inflate and bind methods hand the work to DataBindingUtil, which builds the concrete
 * binding class for this layout.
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

public abstract class FragmentApplicationUpdateBinding extends ViewDataBinding {
  protected FragmentApplicationUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Passing attachToRoot true adds the inflated tree to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentApplicationUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_application_update, root, attachToRoot);
  }

  @NonNull
  public static FragmentApplicationUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no layout parameters from a container and is left
    // detached.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_application_update, null, false);
  }

  public static FragmentApplicationUpdateBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

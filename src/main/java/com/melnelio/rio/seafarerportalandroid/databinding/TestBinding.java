/*
 * Gives typed access to the binding of the test layout: inflate builds the view tree from
 * R.layout.test through DataBindingUtil, and bind wraps a view already inflated from that layout,
 * while TestBindingImpl supplies the concrete behavior.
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

/** Binding of test: a single empty view with no variables. */
public abstract class TestBinding extends ViewDataBinding {
  protected TestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.test, root, attachToRoot);
  }

  @NonNull
  public static TestBinding bind(@NonNull View view) {
    // Expects the root view of the test layout, and the result is cast to this type by generic
    // inference.
    return DataBindingUtil.bind(view);
  }
}

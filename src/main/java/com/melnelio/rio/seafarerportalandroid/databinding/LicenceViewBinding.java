/*
 * Provides a typed binding for the licence layout, which has no bound variables. The static
 * helpers inflate the layout or bind an existing view through DataBindingUtil, which supplies the
 * concrete implementation.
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

/** Binding of licence_view: a licence. */
public abstract class LicenceViewBinding extends ViewDataBinding {
  protected LicenceViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LicenceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This helper passes no DataBindingComponent, so DataBindingUtil uses its default component.
    return DataBindingUtil.inflate(inflater, R.layout.licence_view, root, attachToRoot);
  }

  @NonNull
  public static LicenceViewBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

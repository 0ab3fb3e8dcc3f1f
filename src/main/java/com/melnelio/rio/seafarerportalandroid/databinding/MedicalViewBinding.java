/*
 * Provides a typed binding for the medical layout, which has no bound variables. The static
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

/** Binding of medical_view: a medical document. */
public abstract class MedicalViewBinding extends ViewDataBinding {
  protected MedicalViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MedicalViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // No component is passed, so DataBindingUtil's default component applies.
    return DataBindingUtil.inflate(inflater, R.layout.medical_view, root, attachToRoot);
  }

  @NonNull
  public static MedicalViewBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

/*
 * Exposes no views or variables; the static inflate and bind helpers go through DataBindingUtil
 * with R.layout.fragment_medicals and return the binding it creates for that layout.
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

/** Binding of fragment_medicals: a list of medical documents. */
public abstract class FragmentMedicalsBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; the subclass passes 0 local fields because nothing is
   * observed.
   */
  protected FragmentMedicalsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentMedicalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_medicals, root, attachToRoot);
  }

  @NonNull
  public static FragmentMedicalsBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

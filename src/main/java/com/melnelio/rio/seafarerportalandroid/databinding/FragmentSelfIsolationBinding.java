/*
 * Declares the binding type for the self-isolation layout, exposing its toolbar ConstraintLayout
 * and no bindable variables.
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

/** Binding of fragment_self_isolation: the self-isolation guide page. */
public abstract class FragmentSelfIsolationBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout toolbar;

  /**
   * The subclass supplies the toolbar it found by id; this constructor only stores it in the
   * public field.
   */
  protected FragmentSelfIsolationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentSelfIsolationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates through DataBindingUtil, which returns the concrete binding for this layout.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_self_isolation, root, attachToRoot);
  }

  @NonNull
  public static FragmentSelfIsolationBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return DataBindingUtil.bind(view);
  }
}

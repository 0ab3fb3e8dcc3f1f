/*
 * Declares the abstract binding type for the fragment_keyboard layout. Its two static entry points
 * get a concrete instance through DataBindingUtil, either by inflating that layout or by binding a
 * view already inflated from it.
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

/** Binding of fragment_keyboard: the field a comment is typed in. */
public abstract class FragmentKeyboardBinding extends ViewDataBinding {
  protected FragmentKeyboardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentKeyboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is given but attachToRoot is false, root only supplies layout params for the
    // inflated view.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_keyboard, root, attachToRoot);
  }

  @NonNull
  public static FragmentKeyboardBinding bind(@NonNull View view) {
    // DataBindingUtil picks the concrete class from the layout tag carried by the view.
    return DataBindingUtil.bind(view);
  }
}

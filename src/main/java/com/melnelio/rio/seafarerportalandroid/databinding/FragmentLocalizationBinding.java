/*
 * Exposes four views of fragment_localization, a LinearLayout named include, a RecyclerView, an
 * AppCompatSpinner and a Button, as final public fields; with no variables, the caller sets their
 * content and listeners directly. The static inflate and bind helpers go through DataBindingUtil
 * with R.layout.fragment_localization.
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

/** Binding of fragment_localization: the language screen (its toolbar, the spinner with its update button and the list of languages); it has no variables. */
public abstract class FragmentLocalizationBinding extends ViewDataBinding {
  /**
   * Typed as a plain LinearLayout, so views inside the included layout are reached through this
   * view rather than through a nested binding.
   */
  @NonNull
  public final android.widget.LinearLayout include;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatSpinner spinner;

  @NonNull
  public final android.widget.Button updateLanguage;

  /**
   * Receives the four views already located by the subclass, which must pass them in this
   * parameter order.
   */
  protected FragmentLocalizationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout include,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.appcompat.widget.AppCompatSpinner spinner,
      android.widget.Button updateLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.recyclerView = recyclerView;
    this.spinner = spinner;
    this.updateLanguage = updateLanguage;
  }

  @NonNull
  public static FragmentLocalizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_localization, root, attachToRoot);
  }

  @NonNull
  public static FragmentLocalizationBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

/*
 * Declares the typed binding for adapter_language. inflate and bind get an instance through
 * DataBindingUtil, the subclass implements setModel to write mModel and refresh the row, and
 * getModel reads the model back. No view fields are exposed.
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

/** Binding of adapter_language: one language of the list, a button with its name. */
public abstract class AdapterLanguageBinding extends ViewDataBinding {
  /**
   * Null until setModel runs; the subclass shows this model's name.
   */
  @Bindable
  protected com.melnelio.rio.seafarerportalandroid.ui.localization.model.Languages mModel;

  protected AdapterLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.localization.model.Languages model);

  @Nullable
  public com.melnelio.rio.seafarerportalandroid.ui.localization.model.Languages getModel() {
    return mModel;
  }

  /**
   * With attachToRoot false, adding the row view is left to the caller.
   */
  @NonNull
  public static AdapterLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.adapter_language, root, attachToRoot);
  }

  @NonNull
  public static AdapterLanguageBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

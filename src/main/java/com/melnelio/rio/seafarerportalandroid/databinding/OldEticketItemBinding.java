/*
 * Declares the binding type for one e-ticket row of the older travel list. It holds an
 * EticketEntity, leaves setModel abstract, and offers static helpers to inflate the row or wrap an
 * existing view.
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
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model.EticketEntity;

/** Binding of old_eticket_item: one e-ticket of the older travel list: its file name and date. */
public abstract class OldEticketItemBinding extends ViewDataBinding {
  /**
   * The annotation lets notifyPropertyChanged announce a replaced model to property listeners.
   */
  @Bindable
  protected EticketEntity mModel;

  protected OldEticketItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable EticketEntity model);

  @Nullable
  public EticketEntity getModel() {
    return mModel;
  }

  @NonNull
  public static OldEticketItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates old_eticket_item; with attachToRoot false, a non-null parent only provides layout
    // parameters.
    return DataBindingUtil.inflate(inflater, R.layout.old_eticket_item, root, attachToRoot);
  }

  @NonNull
  public static OldEticketItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating a new row.
    return DataBindingUtil.bind(view);
  }
}

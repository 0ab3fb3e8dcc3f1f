/*
 * Declares the typed binding for adapter_letter_of_guarantee. inflate and bind get an instance
 * from DataBindingUtil, the subclass implements setModel and fills the row from an
 * AdditionalDocDetail, and getModel returns the shared mModel. No view fields are exposed.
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
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model.AdditionalDocDetail;

/** Binding of adapter_letter_of_guarantee: one travel document: vessel, port, expected arrival and remarks. */
public abstract class AdapterLetterOfGuaranteeBinding extends ViewDataBinding {
  /**
   * Null until setModel runs; the subclass reads four strings from it.
   */
  @Bindable
  protected AdditionalDocDetail mModel;

  protected AdapterLetterOfGuaranteeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable AdditionalDocDetail model);

  @Nullable
  public AdditionalDocDetail getModel() {
    return mModel;
  }

  @NonNull
  public static AdapterLetterOfGuaranteeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root only supplies layout parameters unless attachToRoot is true.
    return DataBindingUtil.inflate(inflater, R.layout.adapter_letter_of_guarantee, root, attachToRoot);
  }

  @NonNull
  public static AdapterLetterOfGuaranteeBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

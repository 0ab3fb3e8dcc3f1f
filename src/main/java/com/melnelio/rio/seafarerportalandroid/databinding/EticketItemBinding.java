/*
 * Typed handle for the eticket_item layout: a row that shows one MyTravelList. It has no public
 * view fields. inflate and bind use DataBindingUtil's default component and return a concrete
 * subclass that implements setModel.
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
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model.MyTravelList;

/** Binding of eticket_item: one kind of travel document in the travel list: its name. */
public abstract class EticketItemBinding extends ViewDataBinding {
  /**
   * Bindable holder for the row's item; null until setModel is called.
   */
  @Bindable
  protected MyTravelList mModel;

  protected EticketItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable MyTravelList model);

  @Nullable
  public MyTravelList getModel() {
    return mModel;
  }

  @NonNull
  public static EticketItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The overload without a component uses the default one; with attachToRoot true the row is
    // also added to root.
    return DataBindingUtil.inflate(inflater, R.layout.eticket_item, root, attachToRoot);
  }

  @NonNull
  public static EticketItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from eticket_item.
    return DataBindingUtil.bind(view);
  }
}

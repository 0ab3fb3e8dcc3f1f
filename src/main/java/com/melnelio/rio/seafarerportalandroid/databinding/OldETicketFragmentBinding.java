/*
 * Declares the binding type for the older e-ticket screen. It holds an OldETicketViewModel, leaves
 * setViewmodel abstract, and offers static helpers to inflate the layout or wrap an existing view.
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
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.viewmodel.OldETicketViewModel;

/** Binding of old_e_ticket_fragment: the older e-ticket screen; the loader shows while the ticket downloads. */
public abstract class OldETicketFragmentBinding extends ViewDataBinding {
  /**
   * The annotation lets notifyPropertyChanged announce a replaced view model to property
   * listeners.
   */
  @Bindable
  protected OldETicketViewModel mViewmodel;

  protected OldETicketFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable OldETicketViewModel viewmodel);

  @Nullable
  public OldETicketViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static OldETicketFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates old_e_ticket_fragment; a non-null root with attachToRoot false only supplies layout
    // parameters.
    return DataBindingUtil.inflate(inflater, R.layout.old_e_ticket_fragment, root, attachToRoot);
  }

  @NonNull
  public static OldETicketFragmentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return DataBindingUtil.bind(view);
  }
}

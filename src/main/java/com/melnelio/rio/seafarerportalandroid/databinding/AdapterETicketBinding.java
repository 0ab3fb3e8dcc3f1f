/*
 * Declares the typed binding for the adapter_e_ticket layout. inflate and bind get an instance
 * through DataBindingUtil, and its concrete subclass fills the two date view fields and implements
 * setModel. getModel reads the shared mModel field that the subclass writes.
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
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView;
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model.TravelTicketDetail;

/** Binding of adapter_e_ticket: one travel ticket: request number, departure and arrival airports and times (the dates are set by the adapter). */
public abstract class AdapterETicketBinding extends ViewDataBinding {
  /**
   * Public so that outside code can set these date views directly; the subclass passes in the
   * views found at binding slots 8 and 9 and never writes model text to them.
   */
  @NonNull
  public final CustomTextView departureDate;

  @NonNull
  public final CustomTextView arrivalDate;

  @Bindable
  protected TravelTicketDetail mModel;

  protected AdapterETicketBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView departureDate, CustomTextView arrivalDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.departureDate = departureDate;
    this.arrivalDate = arrivalDate;
  }

  public abstract void setModel(@Nullable TravelTicketDetail model);

  @Nullable
  public TravelTicketDetail getModel() {
    return mModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static AdapterETicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.adapter_e_ticket, root, attachToRoot);
  }

  @NonNull
  public static AdapterETicketBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

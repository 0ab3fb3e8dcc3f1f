/*
 * Declares the typed handle to the e-ticket layout: the list view, fixed once at construction,
 * plus one view-model variable. A subclass implements the setter, and the getter returns the last
 * value set, or null before any. Callers obtain an instance from inflate for a new view tree, or
 * from bind for a tree already inflated from that layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.melnelio.rio.seafarerportalandroid.R;
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.viewmodel.EticketFragViewModel;

/** Binding of frag_e_ticket: the e-tickets tab; the loader shows while tickets are fetched with nothing stored yet. */
public abstract class FragETicketBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvEticket;

  @Bindable
  protected EticketFragViewModel mViewModel;

  protected FragETicketBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rcvEticket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvEticket = rcvEticket;
  }

  /**
   * The implementation stores the value and schedules a rebind. Null is accepted and leaves the
   * loader hidden.
   */
  public abstract void setViewModel(@Nullable EticketFragViewModel viewModel);

  @Nullable
  public EticketFragViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragETicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.frag_e_ticket, root, attachToRoot);
  }

  @NonNull
  public static FragETicketBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

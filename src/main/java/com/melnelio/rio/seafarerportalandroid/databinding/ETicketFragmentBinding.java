/*
 * Carries the e-ticket screen's viewmodel and its attachmnetView image to callers. The abstract
 * setViewmodel is implemented by the subclass, which also observes the viewmodel's loading state.
 * Instances come from inflate or bind, both through DataBindingUtil.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnelio.rio.seafarerportalandroid.R;
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.viewmodel.EticketViewModel;

/** Binding of e_ticket_fragment: an e-ticket or travel document shown as a picture or a PDF; the loader shows while it downloads. */
public abstract class ETicketFragmentBinding extends ViewDataBinding {
  /**
   * Passed in by the subclass, which finds it by id, and fixed for the binding's lifetime.
   */
  @NonNull
  public final AppCompatImageView attachmnetView;

  /**
   * Read by getViewmodel; only the subclass setter writes it, so it is null until setViewmodel is
   * called.
   */
  @Bindable
  protected EticketViewModel mViewmodel;

  protected ETicketFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView attachmnetView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmnetView = attachmnetView;
  }

  public abstract void setViewmodel(@Nullable EticketViewModel viewmodel);

  @Nullable
  public EticketViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ETicketFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates without a component argument, so DataBindingUtil's default applies.
    return DataBindingUtil.inflate(inflater, R.layout.e_ticket_fragment, root, attachToRoot);
  }

  @NonNull
  public static ETicketFragmentBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

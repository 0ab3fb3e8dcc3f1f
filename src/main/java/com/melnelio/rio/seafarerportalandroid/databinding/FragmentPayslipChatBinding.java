/*
 * Typed handle to the fragment_payslip_chat layout. It exposes the toolbar, message list,
 * empty-state label and send button as final fields and holds a nullable PayslipChatViewModel.
 * inflate and bind obtain the concrete binding through DataBindingUtil, while the subclass
 * implements setViewModel and drives the loader from the model.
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
import androidx.recyclerview.widget.RecyclerView;

import com.melnelio.rio.seafarerportalandroid.R;
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView;
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.viewmodel.PayslipChatViewModel;

/** Binding of fragment_payslip_chat: the remarks conversation of a payslip; the loader shows while remarks are fetched or sent. */
public abstract class FragmentPayslipChatBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView noSearchResult;

  /**
   * The binding sets no listener on this view, so the caller has to handle its clicks.
   */
  @NonNull
  public final AppCompatImageView send;

  /**
   * Written only by the subclass's setViewModel and read back through getViewModel.
   */
  @Bindable
  protected PayslipChatViewModel mViewModel;

  protected FragmentPayslipChatBinding(Object _bindingComponent, View _root, int _localFieldCount, View toolbar, RecyclerView recyclerView, CustomTextView noSearchResult, AppCompatImageView send) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.noSearchResult = noSearchResult;
    this.send = send;
  }

  /**
   * Implementations accept null and schedule a rebind after storing the model.
   */
  public abstract void setViewModel(@Nullable PayslipChatViewModel viewModel);

  @Nullable
  public PayslipChatViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPayslipChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // view itself.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_payslip_chat, root, attachToRoot);
  }

  @NonNull
  public static FragmentPayslipChatBinding bind(@NonNull View view) {
    // If the view already carries a binding, DataBindingUtil returns that instance.
    return DataBindingUtil.bind(view);
  }
}

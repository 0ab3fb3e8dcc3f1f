/*
 * Declares the availability update screen's toolbar and three variables: the viewmodel, the
 * fragment as click handler and the request model. It builds the binding from fragment_doa_update.
 * Each setter is left to the subclass, which stores the value and marks it dirty so the views are
 * refreshed.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnelio.rio.seafarerportalandroid.R;
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DoaUpdateReqModel;
import com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.DoaUpdateFragment;
import com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.DoaUpdateViewModel;

/** Binding of fragment_doa_update: the date of availability, its remark and the emergency drill toggle. */
public abstract class FragmentDoaUpdateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout toolbar;

  @Bindable
  protected DoaUpdateViewModel mViewmodel;

  /**
   * Clicks are sent to this fragment; while it is null they do nothing.
   */
  @Bindable
  protected DoaUpdateFragment mHandler;

  /**
   * Source of the date and remark texts, and the object the remark edits are written back to.
   */
  @Bindable
  protected DoaUpdateReqModel mModel;

  protected FragmentDoaUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setViewmodel(@Nullable DoaUpdateViewModel viewmodel);

  @Nullable
  public DoaUpdateViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setHandler(@Nullable DoaUpdateFragment handler);

  @Nullable
  public DoaUpdateFragment getHandler() {
    return mHandler;
  }

  public abstract void setModel(@Nullable DoaUpdateReqModel model);

  @Nullable
  public DoaUpdateReqModel getModel() {
    return mModel;
  }

  /**
   * Needs a parent argument, which may be null, and the attach flag.
   */
  @NonNull
  public static FragmentDoaUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_doa_update, root, attachToRoot);
  }

  /**
   * For a view already inflated from fragment_doa_update.
   */
  @NonNull
  public static FragmentDoaUpdateBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

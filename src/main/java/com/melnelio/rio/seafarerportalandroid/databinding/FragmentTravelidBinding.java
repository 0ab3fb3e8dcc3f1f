/*
 * Gives typed access to the fragment_travelid layout: inflate builds the view tree from that
 * layout id and bind attaches to one already inflated, both through DataBindingUtil, which returns
 * the concrete binding subclass for the layout.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnelio.rio.seafarerportalandroid.R;

/** Binding of fragment_travelid: a list of travel documents. */
public abstract class FragmentTravelidBinding extends ViewDataBinding {
  /**
   * The local field count passed up tells the base class how many observable slots the subclass
   * will register.
   */
  protected FragmentTravelidBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentTravelidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The return type is inferred, so this only holds if DataBindingUtil maps this layout id to a
    // subclass of this type.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_travelid, root, attachToRoot);
  }

  @NonNull
  public static FragmentTravelidBinding bind(@NonNull View view) {
    // Works on a view already inflated from this layout; the result type is inferred the same way
    // as in inflate.
    return DataBindingUtil.bind(view);
  }
}

/*
 * Abstract binding type for recycler_horizontal_item, exposing the inner RecyclerView gridRV and a
 * HorizontalObj model. setModel is implemented by the generated subclass, and getModel returns the
 * last value stored, or null before any. inflate creates the layout through DataBindingUtil, and
 * bind wraps a view already inflated from it.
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

/** Binding of recycler_horizontal_item: one page of home tiles, a grid of its own. */
public abstract class RecyclerHorizontalItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView gridRV;

  /**
   * Stored so callers can read it back; RecyclerHorizontalItemBindingImpl reads no property of it
   * when binding.
   */
  @Bindable
  protected com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.HorizontalObj mModel;

  /**
   * gridRV is supplied by the subclass from binding slot 1.
   */
  protected RecyclerHorizontalItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView gridRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridRV = gridRV;
  }

  public abstract void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.HorizontalObj model);

  @Nullable
  public com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.HorizontalObj getModel() {
    return mModel;
  }

  @NonNull
  public static RecyclerHorizontalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.recycler_horizontal_item, root, attachToRoot);
  }

  @NonNull
  public static RecyclerHorizontalItemBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

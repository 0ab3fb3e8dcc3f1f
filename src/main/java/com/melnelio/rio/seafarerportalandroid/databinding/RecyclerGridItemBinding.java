/*
 * Abstract binding type for recycler_grid_item, carrying the tile's three views as public fields
 * and a GridItemObj model behind setModel. Two concrete subclasses, one per layout form, share
 * this type, so code that inflates or binds through it works with either form. The subclass fills
 * icons and badge from the model, while customTextView4 is only exposed.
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

/** Binding of recycler_grid_item (both its default and its layout-hdpi form): one home tile, its icon, name and count badge. */
public abstract class RecyclerGridItemBinding extends ViewDataBinding {
  @NonNull
  public final com.melnelio.rio.seafarerportalandroid.custom.BadgeView badge;

  @NonNull
  public final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView customTextView4;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView icons;

  /**
   * Set only through the subclasses' setModel; getModel returns this value, which is null until a
   * model is given.
   */
  @Bindable
  protected com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.GridItemObj mModel;

  /**
   * The views arrive in the order badge, text, icon, and the subclasses take them from binding
   * slots 2, 3 and 1.
   */
  protected RecyclerGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.melnelio.rio.seafarerportalandroid.custom.BadgeView badge,
      com.melnelio.rio.seafarerportalandroid.custom.CustomTextView customTextView4,
      androidx.appcompat.widget.AppCompatImageView icons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.customTextView4 = customTextView4;
    this.icons = icons;
  }

  public abstract void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.GridItemObj model);

  @Nullable
  public com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.GridItemObj getModel() {
    return mModel;
  }

  @NonNull
  public static RecyclerGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.recycler_grid_item, root, attachToRoot);
  }

  @NonNull
  public static RecyclerGridItemBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

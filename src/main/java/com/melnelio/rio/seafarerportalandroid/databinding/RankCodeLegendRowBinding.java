/*
 * Declares the binding for a rank legend row; it carries no variables and offers only static
 * inflate and bind entry points.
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

/** Binding of rank_code_legend_row: a rank code and its rank. */
public abstract class RankCodeLegendRowBinding extends ViewDataBinding {
  /**
   * The binding component is typed as Object here and passed through to ViewDataBinding unchanged.
   */
  protected RankCodeLegendRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates into the given parent, attaching the root only when attachToRoot is true.
   */
  @NonNull
  public static RankCodeLegendRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.rank_code_legend_row, root, attachToRoot);
  }

  /**
   * Returns the binding for a view already inflated from this layout.
   */
  @NonNull
  public static RankCodeLegendRowBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

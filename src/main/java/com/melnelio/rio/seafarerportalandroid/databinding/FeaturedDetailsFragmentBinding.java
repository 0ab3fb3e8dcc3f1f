/*
 * Base binding for featured_details_fragment, exposing its single image view as newsImage for
 * callers to load pictures into. It declares no data variables, and instances come from inflate or
 * bind.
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

/** Binding of featured_details_fragment: one news image. */
public abstract class FeaturedDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView newsImage;

  protected FeaturedDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView newsImage) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass constructor passes this view in, taken from the bindings slot that its id table
    // assigns to newsImage.
    this.newsImage = newsImage;
  }

  @NonNull
  public static FeaturedDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.featured_details_fragment, root, attachToRoot);
  }

  @NonNull
  public static FeaturedDetailsFragmentBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

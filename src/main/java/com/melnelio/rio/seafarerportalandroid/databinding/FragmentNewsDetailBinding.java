/*
 * Abstract binding for the fragment_news_detail layout, holding a FeaturedDetailsViewModel and
 * offering static inflate and bind factories. The factories delegate to DataBindingUtil, which
 * returns the subclass registered for this layout, and that subclass implements setViewmodel.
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

/** Binding of fragment_news_detail: one news item with its reactions and attachments. */
public abstract class FragmentNewsDetailBinding extends ViewDataBinding {
  /**
   * Read by getViewmodel; the subclass's setViewmodel writes it and sets the bit that re-reads
   * every view.
   */
  @Bindable
  protected com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.viewmodel.FeaturedDetailsViewModel mViewmodel;

  protected FragmentNewsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A null model is accepted; the subclass then clears the texts and hides the loader.
   */
  public abstract void setViewmodel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.viewmodel.FeaturedDetailsViewModel viewmodel);

  @Nullable
  public com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.viewmodel.FeaturedDetailsViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates with the default binding component.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_news_detail, root, attachToRoot);
  }

  @NonNull
  public static FragmentNewsDetailBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

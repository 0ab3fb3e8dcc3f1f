/*
 * Typed handle to the covid_news_view layout. It holds a NewsAnnouncement model for one row, which
 * a subclass applies through setModel. inflate and bind call DataBindingUtil without a component,
 * and DataBindingUtil returns the subclass registered for this layout.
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

/** Binding of covid_news_view: one COVID news row. */
public abstract class CovidNewsViewBinding extends ViewDataBinding {
  @Bindable
  protected com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.NewsAnnouncement mModel;

  /**
   * Exposes no view fields, so any views the row writes are held by the subclass.
   */
  protected CovidNewsViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.NewsAnnouncement model);

  @Nullable
  public com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.NewsAnnouncement getModel() {
    return mModel;
  }

  @NonNull
  public static CovidNewsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.covid_news_view, root, attachToRoot);
  }

  @NonNull
  public static CovidNewsViewBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

/*
 * Declares the binding type for the PDF attachment screen. It holds the screen's view model,
 * leaves setViewmodel abstract, and offers static helpers to inflate the layout or wrap an
 * existing view.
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

/** Binding of news_pdf_view_fragment: a PDF attachment. */
public abstract class NewsPdfViewFragmentBinding extends ViewDataBinding {
  /**
   * Read when the views are bound; the annotation lets notifyPropertyChanged announce a replaced
   * view model.
   */
  @Bindable
  protected com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.viewmodel.NewsPdfViewViewModel mViewmodel;

  protected NewsPdfViewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.viewmodel.NewsPdfViewViewModel viewmodel);

  @Nullable
  public com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.viewmodel.NewsPdfViewViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static NewsPdfViewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates news_pdf_view_fragment and returns its binding; with attachToRoot false, a non-null
    // root only supplies layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.news_pdf_view_fragment, root, attachToRoot);
  }

  @NonNull
  public static NewsPdfViewFragmentBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return DataBindingUtil.bind(view);
  }
}

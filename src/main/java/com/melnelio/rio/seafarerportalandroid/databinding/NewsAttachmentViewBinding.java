/*
 * Provides the typed binding for the news attachment layout. It holds one attachment model behind
 * an abstract setModel that the concrete subclass implements. Instances come from DataBindingUtil
 * through the inflate and bind helpers, which use the default binding component. getModel returns
 * the last stored attachment, or null before one is set.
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

/** Binding of news_attachment_view: one attachment of a news item. */
public abstract class NewsAttachmentViewBinding extends ViewDataBinding {
  @Bindable
  protected com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.AdditionalAttachment mModel;

  protected NewsAttachmentViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.AdditionalAttachment model);

  @Nullable
  public com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.AdditionalAttachment getModel() {
    return mModel;
  }

  @NonNull
  public static NewsAttachmentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is true and root is non-null, the inflated view
    // is added to root at once; when it is false, the caller must add it.
    return DataBindingUtil.inflate(inflater, R.layout.news_attachment_view, root, attachToRoot);
  }

  @NonNull
  public static NewsAttachmentViewBinding bind(@NonNull View view) {
    // Reuses a view already inflated from this layout and returns the binding that DataBindingUtil
    // builds for it.
    return DataBindingUtil.bind(view);
  }
}

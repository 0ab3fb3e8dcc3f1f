/*
 * Provides the heading_item_doc layout with a DocumentEntity model. inflate builds the views and
 * bind wraps existing ones, both through DataBindingUtil with its default component. The concrete
 * subclass's setModel stores the model and schedules the update, while getModel returns it.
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
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DocumentEntity;

/** Binding of heading_item_doc: the heading of a document type. */
public abstract class HeadingItemDocBinding extends ViewDataBinding {
  /**
   * Stays null until setModel runs, and while it is null the heading is written as null.
   */
  @Bindable
  protected DocumentEntity mModel;

  protected HeadingItemDocBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable DocumentEntity model);

  @Nullable
  public DocumentEntity getModel() {
    return mModel;
  }

  @NonNull
  public static HeadingItemDocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.heading_item_doc, root, attachToRoot);
  }

  @NonNull
  public static HeadingItemDocBinding bind(@NonNull View view) {
    // Returns the binding already attached to the view when there is one.
    return DataBindingUtil.bind(view);
  }
}

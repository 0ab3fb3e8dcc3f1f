/*
 * Declares the typed binding for all_documents_view. Callers inflate or bind the layout through
 * the static factories, then hand a DocumentEntity to setModel, which a subclass implements to
 * push the entity's fields into the views. getModel only returns the last stored entity, so it is
 * null until setModel runs.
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

/** Binding of all_documents_view: one document: name, number and expiry date. */
public abstract class AllDocumentsViewBinding extends ViewDataBinding {
  @Bindable
  protected DocumentEntity mModel;

  protected AllDocumentsViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable DocumentEntity model);

  @Nullable
  public DocumentEntity getModel() {
    return mModel;
  }

  @NonNull
  public static AllDocumentsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil picks the binding class registered for this layout id. With attachToRoot
    // true, the inflated view is added to root.
    return DataBindingUtil.inflate(inflater, R.layout.all_documents_view, root, attachToRoot);
  }

  @NonNull
  public static AllDocumentsViewBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

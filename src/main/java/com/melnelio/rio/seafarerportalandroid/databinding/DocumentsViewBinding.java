/*
 * Holds the two bindable inputs of documents_view, a DocumentEntity and a Count, and hands out
 * bindings through DataBindingUtil. Subclasses implement the setters so that each one records
 * which input changed. The getters only return the stored fields, so a value read back is whatever
 * was last set, possibly null.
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
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.Count;
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DocumentEntity;

/** Binding of documents_view: one document type with its first document and how many more there are. */
public abstract class DocumentsViewBinding extends ViewDataBinding {
  @Bindable
  protected DocumentEntity mModel;

  @Bindable
  protected Count mCount;

  protected DocumentsViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable DocumentEntity model);

  @Nullable
  public DocumentEntity getModel() {
    return mModel;
  }

  public abstract void setCount(@Nullable Count count);

  @Nullable
  public Count getCount() {
    return mCount;
  }

  @NonNull
  public static DocumentsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // No component argument here, so DataBindingUtil's default component applies.
    return DataBindingUtil.inflate(inflater, R.layout.documents_view, root, attachToRoot);
  }

  @NonNull
  public static DocumentsViewBinding bind(@NonNull View view) {
    // Returns the binding already on the view if one exists.
    return DataBindingUtil.bind(view);
  }
}

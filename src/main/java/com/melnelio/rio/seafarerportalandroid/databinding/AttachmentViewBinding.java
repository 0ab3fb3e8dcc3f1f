/*
 * Base binding for the attachment_view layout that holds one DownloadFilesEntity as its model. A
 * subclass writes the model into the views, and the static methods inflate or attach the layout
 * through DataBindingUtil.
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
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DownloadFilesEntity;

/** Binding of attachment_view: one attachment of a document. */
public abstract class AttachmentViewBinding extends ViewDataBinding {
  /**
   * Written by setModel in the subclass, which also schedules the rebind; null until then.
   */
  @Bindable
  protected DownloadFilesEntity mModel;

  /**
   * The local field count tells the base class how many observable slots to keep.
   */
  protected AttachmentViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable DownloadFilesEntity model);

  @Nullable
  public DownloadFilesEntity getModel() {
    return mModel;
  }

  @NonNull
  public static AttachmentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil chooses which binding class to return from the layout.
    return DataBindingUtil.inflate(inflater, R.layout.attachment_view, root, attachToRoot);
  }

  @NonNull
  public static AttachmentViewBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from attachment_view.
    return DataBindingUtil.bind(view);
  }
}

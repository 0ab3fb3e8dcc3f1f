/*
 * Declares the typed handle for the attachment row layout: it exposes the image view and the bound
 * Attachment, and leaves setModel to the subclass that writes the model into the views. inflate
 * and bind both go through DataBindingUtil, which returns the concrete subclass for this layout.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnelio.rio.seafarerportalandroid.R;
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model.Attachment;

/** Binding of adapter_attachment_item_view: one attachment of a ticket: its file name, and a mark once it is stored on the device. */
public abstract class AdapterAttachmentItemViewBinding extends ViewDataBinding {
  /**
   * The subclass writes no model value into this view, so anything shown in it is set from outside
   * the binding.
   */
  @NonNull
  public final AppCompatImageView imageView7;

  /**
   * The row's Attachment; null until setModel runs, and returned as is by getModel.
   */
  @Bindable
  protected Attachment mModel;

  protected AdapterAttachmentItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView7 = imageView7;
  }

  public abstract void setModel(@Nullable Attachment model);

  @Nullable
  public Attachment getModel() {
    return mModel;
  }

  @NonNull
  public static AdapterAttachmentItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated row is added to it.
    return DataBindingUtil.inflate(inflater, R.layout.adapter_attachment_item_view, root, attachToRoot);
  }

  @NonNull
  public static AdapterAttachmentItemViewBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

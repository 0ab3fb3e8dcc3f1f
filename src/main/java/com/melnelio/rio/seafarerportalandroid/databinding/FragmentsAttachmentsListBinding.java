/*
 * Base of the attachments list binding. It exposes the save button, the add button, the
 * empty-result text, the attachment list and the toolbar. It also holds two bindable variables:
 * the DocumentAttachmentViewmodel and the DocumentAttachmentFragment used as click handler. The
 * subclass implements both setters and wires the buttons to the handler. Its inflate and bind
 * helpers take no DataBindingComponent and call DataBindingUtil directly.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melnelio.rio.seafarerportalandroid.R;
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView;
import com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.DocumentAttachmentFragment;
import com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.DocumentAttachmentViewmodel;

/** Binding of fragments_attachments_list: a document's attachments. */
public abstract class FragmentsAttachmentsListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final FloatingActionButton fabAddDoc;

  @NonNull
  public final CustomTextView noSearchResult;

  @NonNull
  public final RecyclerView recyclerViewAttachment;

  @NonNull
  public final LinearLayout toolbar;

  @Bindable
  protected DocumentAttachmentViewmodel mViewmodel;

  /**
   * The fragment is held as a plain reference, and getHandler returns null until setHandler is
   * called.
   */
  @Bindable
  protected DocumentAttachmentFragment mHandler;

  /**
   * Views arrive in the order the subclass casts them from its bindings array.
   */
  protected FragmentsAttachmentsListBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSave, FloatingActionButton fabAddDoc, CustomTextView noSearchResult, RecyclerView recyclerViewAttachment, LinearLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.fabAddDoc = fabAddDoc;
    this.noSearchResult = noSearchResult;
    this.recyclerViewAttachment = recyclerViewAttachment;
    this.toolbar = toolbar;
  }

  public abstract void setViewmodel(@Nullable DocumentAttachmentViewmodel viewmodel);

  @Nullable
  public DocumentAttachmentViewmodel getViewmodel() {
    return mViewmodel;
  }

  /**
   * In the subclass, setting the handler changes no view; clicks look up the current handler when
   * they happen.
   */
  public abstract void setHandler(@Nullable DocumentAttachmentFragment handler);

  @Nullable
  public DocumentAttachmentFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentsAttachmentsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates fragments_attachments_list with DataBindingUtil's default component.
    return DataBindingUtil.inflate(inflater, R.layout.fragments_attachments_list, root, attachToRoot);
  }

  @NonNull
  public static FragmentsAttachmentsListBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

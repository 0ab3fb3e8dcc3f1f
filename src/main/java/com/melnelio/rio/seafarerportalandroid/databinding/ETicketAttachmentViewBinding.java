/*
 * Types the e_ticket_attachment_view layout for callers. inflate builds the view tree together
 * with its binding, and bind attaches to a view inflated some other way; both go through
 * DataBindingUtil.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnelio.rio.seafarerportalandroid.R;

/** Binding of e_ticket_attachment_view: an e-ticket attachment row; it binds no variables. */
public abstract class ETicketAttachmentViewBinding extends ViewDataBinding {
  protected ETicketAttachmentViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ETicketAttachmentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot decides whether the row is added to
    // root.
    return DataBindingUtil.inflate(inflater, R.layout.e_ticket_attachment_view, root, attachToRoot);
  }

  @NonNull
  public static ETicketAttachmentViewBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

/*
 * Declares the binding type for a chat list heading row. It holds a ContactListResponse.Contact
 * set through the implementation's setModel, exposes no views, and offers inflate and bind
 * factories through DataBindingUtil.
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
import com.melnelio.rio.seafarerportalandroid.ui.chat.model.ContactListResponse;

/** Binding of chat_header: a section heading row of the chat list. */
public abstract class ChatHeaderBinding extends ViewDataBinding {
  /**
   * Null until setModel runs; getModel returns it as it is.
   */
  @Bindable
  protected ContactListResponse.Contact mModel;

  protected ChatHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable ContactListResponse.Contact model);

  @Nullable
  public ContactListResponse.Contact getModel() {
    return mModel;
  }

  /**
   * Returns the implementation for chat_header, attached to root only when attachToRoot is true.
   */
  @NonNull
  public static ChatHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.chat_header, root, attachToRoot);
  }

  @NonNull
  public static ChatHeaderBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

/*
 * Declares the typed handle for one chat contact row: it exposes the first-letter badge view and
 * the bound Contact, while the subclass implements setModel and fills the other row views. inflate
 * uses the adapter_chat layout; bind wraps a view already inflated from it.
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
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewMedium;
import com.melnelio.rio.seafarerportalandroid.ui.chat.model.ContactListResponse;

/** Binding of adapter_chat: one contact row of the chat list. */
public abstract class AdapterChatBinding extends ViewDataBinding {
  /**
   * Public because the subclass writes no model value into it, so its text has to be set from
   * outside the binding.
   */
  @NonNull
  public final CustomTextViewMedium userNameFirstLetter;

  /**
   * The Contact shown in the row; null until setModel runs, and returned as is by getModel.
   */
  @Bindable
  protected ContactListResponse.Contact mModel;

  protected AdapterChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextViewMedium userNameFirstLetter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userNameFirstLetter = userNameFirstLetter;
  }

  public abstract void setModel(@Nullable ContactListResponse.Contact model);

  @Nullable
  public ContactListResponse.Contact getModel() {
    return mModel;
  }

  @NonNull
  public static AdapterChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.adapter_chat, root, attachToRoot);
  }

  @NonNull
  public static AdapterChatBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

/*
 * Declares the typed binding for the chat_sender layout and holds one ChatEntity in mModel. Its
 * inflate and bind factories delegate to DataBindingUtil, which builds the concrete subclass that
 * stores the entity and schedules the text update.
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
import com.melnelio.rio.seafarerportalandroid.ui.chat.model.ChatDetailsResponse;

/** Binding of chat_sender: one sent message of a conversation. */
public abstract class ChatSenderBinding extends ViewDataBinding {
  @Bindable
  protected ChatDetailsResponse.ChatEntity mModel;

  protected ChatSenderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable ChatDetailsResponse.ChatEntity model);

  @Nullable
  public ChatDetailsResponse.ChatEntity getModel() {
    return mModel;
  }

  @NonNull
  public static ChatSenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates chat_sender; when attachToRoot is true, the row is added to root immediately.
    return DataBindingUtil.inflate(inflater, R.layout.chat_sender, root, attachToRoot);
  }

  @NonNull
  public static ChatSenderBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

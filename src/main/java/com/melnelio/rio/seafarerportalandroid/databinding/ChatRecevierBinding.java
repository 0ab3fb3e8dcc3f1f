/*
 * Declares the typed binding for the chat_recevier layout and holds one ChatEntity in mModel. Its
 * inflate and bind factories go through DataBindingUtil, which returns the concrete subclass whose
 * setModel stores the entity and schedules the text update.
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

/** Binding of chat_recevier: one received message of a conversation. */
public abstract class ChatRecevierBinding extends ViewDataBinding {
  @Bindable
  protected ChatDetailsResponse.ChatEntity mModel;

  protected ChatRecevierBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable ChatDetailsResponse.ChatEntity model);

  @Nullable
  public ChatDetailsResponse.ChatEntity getModel() {
    return mModel;
  }

  @NonNull
  public static ChatRecevierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates chat_recevier and returns its binding; attachToRoot decides whether the new row is
    // added to root at once.
    return DataBindingUtil.inflate(inflater, R.layout.chat_recevier, root, attachToRoot);
  }

  @NonNull
  public static ChatRecevierBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

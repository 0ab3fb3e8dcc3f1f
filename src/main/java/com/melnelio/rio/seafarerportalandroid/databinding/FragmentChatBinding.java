/*
 * Typed base for the fragment_chat layout binding, holding the bindable ChatViewModel that the
 * generated subclass sets and reads when it rebinds. inflate and bind go through DataBindingUtil,
 * which returns the concrete binding for this layout.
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
import com.melnelio.rio.seafarerportalandroid.ui.chat.viewModel.ChatViewModel;

/** Binding of fragment_chat: the contact list screen, with its loader following the view model. */
public abstract class FragmentChatBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs; the subclass reads it at the start of each binding pass.
   */
  @Bindable
  protected ChatViewModel mViewModel;

  protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ChatViewModel viewModel);

  @Nullable
  public ChatViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout parameters and the caller attaches the
    // view later.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_chat, root, attachToRoot);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

/*
 * Declares a binding for layout activity_chat_details with no view fields or variables, plus
 * static inflate and bind methods that hand the work to DataBindingUtil.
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

/** Binding of activity_chat_details: a conversation screen; it binds no variables. */
public abstract class ActivityChatDetailsBinding extends ViewDataBinding {
  /**
   * _localFieldCount tells the base class how many observables can be watched; the concrete
   * subclass passes 0.
   */
  protected ActivityChatDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityChatDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_chat_details, root, attachToRoot);
  }

  @NonNull
  public static ActivityChatDetailsBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

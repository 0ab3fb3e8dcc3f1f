/*
 * Declares the privacy policy layout's binding type. It holds the toolbar view and offers inflate
 * and bind, both resolved through DataBindingUtil, which supplies the concrete binding class for
 * the layout.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnelio.rio.seafarerportalandroid.R;

/** Binding of fragment_privacy_policy: the privacy policy page. */
public abstract class FragmentPrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout toolbar;

  protected FragmentPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent only supplies layout parameters and the
    // view is not added to it.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_privacy_policy, root, attachToRoot);
  }

  @NonNull
  public static FragmentPrivacyPolicyBinding bind(@NonNull View view) {
    // Returns the binding already attached to the view if there is one; otherwise the view must be
    // the root of this layout.
    return DataBindingUtil.bind(view);
  }
}

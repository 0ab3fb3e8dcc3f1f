/*
 * Typed handle on fragment_video_streaming that exposes its progressBar view and holds no
 * variables; inflate and bind go through DataBindingUtil, which returns the concrete subclass that
 * fills the field.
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

/** Binding of fragment_video_streaming: a video attachment. */
public abstract class FragmentVideoStreamingBinding extends ViewDataBinding {
  /**
   * Set once by the subclass from mapped slot 1; callers show or hide it themselves since nothing
   * binds it.
   */
  @NonNull
  public final com.melnelio.rio.seafarerportalandroid.custom.CustomProgressBar progressBar;

  protected FragmentVideoStreamingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.melnelio.rio.seafarerportalandroid.custom.CustomProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  @NonNull
  public static FragmentVideoStreamingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The return type is inferred, so the layout id must map to this binding type in
    // DataBindingUtil.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_video_streaming, root, attachToRoot);
  }

  @NonNull
  public static FragmentVideoStreamingBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from this layout.
    return DataBindingUtil.bind(view);
  }
}

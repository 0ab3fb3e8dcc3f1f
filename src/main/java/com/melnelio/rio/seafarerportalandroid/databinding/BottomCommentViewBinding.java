/*
 * Declares the binding type for one comment row. It exposes the constraint layout and profile
 * image found by id and keeps the Comment model that the implementation's setModel stores. Static
 * inflate and bind factories return the implementation through DataBindingUtil.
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

/** Binding of bottom_comment_view: one comment or reply. */
public abstract class BottomCommentViewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout commentConstraint;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivProfile;

  /**
   * Null until setModel runs; getModel returns it without any check.
   */
  @Bindable
  protected com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.Comment mModel;

  /**
   * The two views are passed in by the implementation after mapBindings found them by id, and the
   * final fields never change afterwards.
   */
  protected BottomCommentViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout commentConstraint,
      androidx.appcompat.widget.AppCompatImageView ivProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentConstraint = commentConstraint;
    this.ivProfile = ivProfile;
  }

  public abstract void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.Comment model);

  @Nullable
  public com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.Comment getModel() {
    return mModel;
  }

  @NonNull
  public static BottomCommentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.bottom_comment_view, root, attachToRoot);
  }

  /**
   * The view must be the root of an inflated bottom_comment_view for a binding to be found or
   * created.
   */
  @NonNull
  public static BottomCommentViewBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

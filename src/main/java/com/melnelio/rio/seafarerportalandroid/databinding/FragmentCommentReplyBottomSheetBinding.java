/*
 * Typed base for the fragment_comment_reply_bottom_sheet binding. It holds two bindable values,
 * the reply sheet's view model and the Comment being replied to, which the generated subclass sets
 * and reads as independent inputs. inflate and bind hand over to DataBindingUtil to get the
 * concrete class.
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

/** Binding of fragment_comment_reply_bottom_sheet: the replies to one comment. */
public abstract class FragmentCommentReplyBottomSheetBinding extends ViewDataBinding {
  /**
   * Drives only the loading state; null until setViewModel is called.
   */
  @Bindable
  protected com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.viewmodel.CommentReplyBottomSheetViewModel mViewModel;

  /**
   * Supplies the texts; it can be set or replaced without touching the view model.
   */
  @Bindable
  protected com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.Comment mModel;

  protected FragmentCommentReplyBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.viewmodel.CommentReplyBottomSheetViewModel viewModel);

  @Nullable
  public com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.viewmodel.CommentReplyBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.Comment model);

  @Nullable
  public com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.Comment getModel() {
    return mModel;
  }

  /**
   * root and attachToRoot follow LayoutInflater: true attaches the result, while false only
   * borrows root's layout parameters.
   */
  @NonNull
  public static FragmentCommentReplyBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_comment_reply_bottom_sheet, root, attachToRoot);
  }

  @NonNull
  public static FragmentCommentReplyBottomSheetBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

/*
 * Typed base for the fragment_comment_bottom_sheet binding. It stores the bindable
 * CommentBottomSheetViewModel that the generated subclass assigns in its setter and reads while
 * rebinding, and its static factories leave the layout lookup and class choice to DataBindingUtil.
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

/** Binding of fragment_comment_bottom_sheet: the comments of a news item. */
public abstract class FragmentCommentBottomSheetBinding extends ViewDataBinding {
  /**
   * Protected so the subclass's setter writes it directly; getViewModel returns it as is, which is
   * null before any set.
   */
  @Bindable
  protected com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.viewmodel.CommentBottomSheetViewModel mViewModel;

  protected FragmentCommentBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.viewmodel.CommentBottomSheetViewModel viewModel);

  @Nullable
  public com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.viewmodel.CommentBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the new tree to root at once; false only uses root for layout
   * parameters.
   */
  @NonNull
  public static FragmentCommentBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_comment_bottom_sheet, root, attachToRoot);
  }

  @NonNull
  public static FragmentCommentBottomSheetBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

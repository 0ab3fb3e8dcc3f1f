/*
 * Base binding for featured_news_item, one card in the news list. It holds a NewsAnnouncement
 * model and exposes two views by id: constrat, a ConstraintLayout, and like, an ImageView. The
 * subclass writes the card's texts from the model, while these two public views are left for
 * callers to use directly.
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

/** Binding of featured_news_item: one card of the news list. */
public abstract class FeaturedNewsItemBinding extends ViewDataBinding {
  /**
   * Filled from bindings slot 7 by the subclass constructor.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constrat;

  /**
   * Filled from bindings slot 8 by the subclass constructor.
   */
  @NonNull
  public final android.widget.ImageView like;

  @Bindable
  protected com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.NewsAnnouncement mModel;

  protected FeaturedNewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout constrat,
      android.widget.ImageView like) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constrat = constrat;
    this.like = like;
  }

  /**
   * Implementations store the model and schedule a rebind. A null model clears every text on the
   * card.
   */
  public abstract void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.NewsAnnouncement model);

  @Nullable
  public com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.NewsAnnouncement getModel() {
    return mModel;
  }

  @NonNull
  public static FeaturedNewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.featured_news_item, root, attachToRoot);
  }

  @NonNull
  public static FeaturedNewsItemBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

/*
 * Typed access to the adapter_news_and_announcement layout. inflate and bind go through
 * DataBindingUtil, which builds the concrete subclass and passes in the ViewAll label, the image
 * view and the subject text view found in the layout. These three views are public final fields
 * that callers can reach directly. The subject text, however, is filled from the NewsAnnouncement
 * given to setModel.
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

/** Binding of adapter_news_and_announcement: one tile of the home news strip (its picture and subject, or "view all"). */
public abstract class AdapterNewsAndAnnouncementBinding extends ViewDataBinding {
  @NonNull
  public final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewMedium ViewAll;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView;

  @NonNull
  public final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView textView5;

  /**
   * Last model passed to setModel; it may be null, and getModel returns it as stored.
   */
  @Bindable
  protected com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.NewsAnnouncement mModel;

  protected AdapterNewsAndAnnouncementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewMedium ViewAll,
      androidx.appcompat.widget.AppCompatImageView imageView,
      com.melnelio.rio.seafarerportalandroid.custom.CustomTextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    // The views are assigned once here and never replaced, so references held by callers stay
    // valid for the life of the binding.
    this.ViewAll = ViewAll;
    this.imageView = imageView;
    this.textView5 = textView5;
  }

  public abstract void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.NewsAnnouncement model);

  @Nullable
  public com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.NewsAnnouncement getModel() {
    return mModel;
  }

  @NonNull
  public static AdapterNewsAndAnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // No component argument, so DataBindingUtil's default component applies; with attachToRoot
    // true the tile is added to root at once.
    return DataBindingUtil.inflate(inflater, R.layout.adapter_news_and_announcement, root, attachToRoot);
  }

  @NonNull
  public static AdapterNewsAndAnnouncementBinding bind(@NonNull View view) {
    // The view must come from adapter_news_and_announcement, because the result is taken as this
    // binding type.
    return DataBindingUtil.bind(view);
  }
}

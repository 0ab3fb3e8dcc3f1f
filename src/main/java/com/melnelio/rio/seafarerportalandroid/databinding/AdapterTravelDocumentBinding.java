/*
 * Gives typed access to one adapter_travel_document row. It exposes imageView7 by id, keeps the
 * TravelAttachment that the concrete setModel stores, and inflates or binds the layout via
 * DataBindingUtil. The subclass fills the row text from the attachment.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnelio.rio.seafarerportalandroid.R;
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model.TravelAttachment;

/** Binding of adapter_travel_document: one attachment of a travel document: its file name, and a mark once it is stored on the device. */
public abstract class AdapterTravelDocumentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView7;

  /**
   * Null until setModel is called; getModel returns this stored reference.
   */
  @Bindable
  protected TravelAttachment mModel;

  protected AdapterTravelDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView7 = imageView7;
  }

  public abstract void setModel(@Nullable TravelAttachment model);

  @Nullable
  public TravelAttachment getModel() {
    return mModel;
  }

  /**
   * Pass the list parent as root with attachToRoot false when the caller adds the view itself. The
   * parent still supplies the layout parameters.
   */
  @NonNull
  public static AdapterTravelDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.adapter_travel_document, root, attachToRoot);
  }

  @NonNull
  public static AdapterTravelDocumentBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

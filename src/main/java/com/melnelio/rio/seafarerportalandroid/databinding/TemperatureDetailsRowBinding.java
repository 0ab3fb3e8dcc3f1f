/*
 * Typed handle for the temperature_details_row layout: nine final fields expose the row's card,
 * two images, container and five text views, and one bindable field holds the TemperatureDetails
 * the row shows. setModel is left to the concrete binding, which marks the model dirty and
 * schedules a rebind, while getModel returns the stored field. The static methods inflate or
 * attach the layout through DataBindingUtil.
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

/** Binding of temperature_details_row: one log time of a day. */
public abstract class TemperatureDetailsRowBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cardView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgInfo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgNext;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout tempDetails;

  @NonNull
  public final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView txtDateTime;

  @NonNull
  public final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView txtImageName;

  @NonNull
  public final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView txtLocation;

  @NonNull
  public final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView txtTemperature;

  @NonNull
  public final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewMedium txtTime;

  /**
   * Change it through setModel; a direct write sets no dirty flag and the row keeps showing the
   * old remarks.
   */
  @Bindable
  protected com.melnelio.rio.seafarerportalandroid.ui.home.fragments.temperaturecalendar.model.TemperatureDetails mModel;

  /**
   * Arguments arrive in field order from mapped slots 2 to 10; the five text views share types, so
   * the order alone decides which view lands in which field.
   */
  protected TemperatureDetailsRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView cardView,
      androidx.appcompat.widget.AppCompatImageView imgInfo,
      androidx.appcompat.widget.AppCompatImageView imgNext,
      androidx.constraintlayout.widget.ConstraintLayout tempDetails,
      com.melnelio.rio.seafarerportalandroid.custom.CustomTextView txtDateTime,
      com.melnelio.rio.seafarerportalandroid.custom.CustomTextView txtImageName,
      com.melnelio.rio.seafarerportalandroid.custom.CustomTextView txtLocation,
      com.melnelio.rio.seafarerportalandroid.custom.CustomTextView txtTemperature,
      com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewMedium txtTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imgInfo = imgInfo;
    this.imgNext = imgNext;
    this.tempDetails = tempDetails;
    this.txtDateTime = txtDateTime;
    this.txtImageName = txtImageName;
    this.txtLocation = txtLocation;
    this.txtTemperature = txtTemperature;
    this.txtTime = txtTime;
  }

  /**
   * The concrete binding stores the value and sets flag 0x1, so the next pass re-reads
   * SeafarerRemarks; a null model shows empty text.
   */
  public abstract void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.temperaturecalendar.model.TemperatureDetails model);

  @Nullable
  public com.melnelio.rio.seafarerportalandroid.ui.home.fragments.temperaturecalendar.model.TemperatureDetails getModel() {
    return mModel;
  }

  @NonNull
  public static TemperatureDetailsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing the parent lets the row's root layout params resolve against it even when
    // attachToRoot is false.
    return DataBindingUtil.inflate(inflater, R.layout.temperature_details_row, root, attachToRoot);
  }

  @NonNull
  public static TemperatureDetailsRowBinding bind(@NonNull View view) {
    // The view must be the root of a temperature_details_row layout.
    return DataBindingUtil.bind(view);
  }
}

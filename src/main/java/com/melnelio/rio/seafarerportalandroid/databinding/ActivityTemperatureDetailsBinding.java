/*
 * Declares the temperature calendar screen's view fields and its viewmodel slot, plus inflate and
 * bind entry points that delegate to DataBindingUtil for layout activity_temperature_details. The
 * concrete subclass passes the views it finds to the constructor and fills mViewmodel through
 * setViewmodel.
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

/** Binding of activity_temperature_details: the temperature calendar. */
public abstract class ActivityTemperatureDetailsBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor.
   */
  @NonNull
  public final com.github.gfranks.collapsible.calendar.CollapsibleCalendarView calendarView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerTemperature;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout toolbar;

  @NonNull
  public final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView txtNoReadings;

  /**
   * Null until setViewmodel is called; getViewmodel returns whatever was last stored.
   */
  @Bindable
  protected com.melnelio.rio.seafarerportalandroid.ui.home.fragments.temperaturecalendar.viewmodel.TemperatureDetailsViewModel mViewmodel;

  protected ActivityTemperatureDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.github.gfranks.collapsible.calendar.CollapsibleCalendarView calendarView,
      androidx.recyclerview.widget.RecyclerView recyclerTemperature,
      androidx.constraintlayout.widget.ConstraintLayout toolbar,
      com.melnelio.rio.seafarerportalandroid.custom.CustomTextView txtNoReadings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.recyclerTemperature = recyclerTemperature;
    this.toolbar = toolbar;
    this.txtNoReadings = txtNoReadings;
  }

  public abstract void setViewmodel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.temperaturecalendar.viewmodel.TemperatureDetailsViewModel viewmodel);

  @Nullable
  public com.melnelio.rio.seafarerportalandroid.ui.home.fragments.temperaturecalendar.viewmodel.TemperatureDetailsViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityTemperatureDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the root only supplies layout parameters, and the caller adds the
    // returned root itself.
    return DataBindingUtil.inflate(inflater, R.layout.activity_temperature_details, root, attachToRoot);
  }

  @NonNull
  public static ActivityTemperatureDetailsBinding bind(@NonNull View view) {
    // Meant for a view inflated from activity_temperature_details.
    return DataBindingUtil.bind(view);
  }
}

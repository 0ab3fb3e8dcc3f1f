/*
 * Public binding type for fragment_covid that exposes five ConstraintLayouts found by id and holds
 * a CovidFragmentViewModel. The generated subclass casts those views from its mapped array and
 * passes them to the constructor, which stores them in final fields readable by any holder of the
 * binding. inflate and bind go through DataBindingUtil with its default component.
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

/** Binding of fragment_covid: the COVID-19 hub. */
public abstract class FragmentCovidBinding extends ViewDataBinding {
  /**
   * Each of the five view fields is assigned once in the constructor from slots 1 to 5 of the
   * subclass's array, in declaration order.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintCovidContact;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintCovidResource;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintCovidTemp;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintSelfIsolation;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout toolbar;

  @Bindable
  protected com.melnelio.rio.seafarerportalandroid.ui.covid.viewmodel.CovidFragmentViewModel mViewmodel;

  protected FragmentCovidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout constraintCovidContact,
      androidx.constraintlayout.widget.ConstraintLayout constraintCovidResource,
      androidx.constraintlayout.widget.ConstraintLayout constraintCovidTemp,
      androidx.constraintlayout.widget.ConstraintLayout constraintSelfIsolation,
      androidx.constraintlayout.widget.ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintCovidContact = constraintCovidContact;
    this.constraintCovidResource = constraintCovidResource;
    this.constraintCovidTemp = constraintCovidTemp;
    this.constraintSelfIsolation = constraintSelfIsolation;
    this.toolbar = toolbar;
  }

  public abstract void setViewmodel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.covid.viewmodel.CovidFragmentViewModel viewmodel);

  @Nullable
  public com.melnelio.rio.seafarerportalandroid.ui.covid.viewmodel.CovidFragmentViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentCovidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This overload takes no component, so DataBindingUtil applies its default one; the view is
    // added to root only when attachToRoot is true.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_covid, root, attachToRoot);
  }

  @NonNull
  public static FragmentCovidBinding bind(@NonNull View view) {
    // Expects a view already inflated from fragment_covid.
    return DataBindingUtil.bind(view);
  }
}

/*
 * Exposes the letter-of-guarantee layout's no-data image and RecyclerView as public fields and
 * holds the LetterOfGuaranteeViewModel variable that a subclass binds. Instances come from the
 * static inflate and bind helpers, which go through DataBindingUtil with
 * R.layout.fragment_letter_guarantee; a caller then hands the view model to setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.melnelio.rio.seafarerportalandroid.R;
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.viewmodel.LetterOfGuaranteeViewModel;

/** Binding of fragment_letter_guarantee: a travel documents tab (letters of guarantee and the like); the loader shows while they are fetched. */
public abstract class FragmentLetterGuaranteeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView noDataImage;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Last view model given to setViewModel; it stays null until then, and getViewModel returns it
   * as is.
   */
  @Bindable
  protected LetterOfGuaranteeViewModel mViewModel;

  /**
   * The subclass passes in views it has already located in the inflated layout, so both fields are
   * set once here.
   */
  protected FragmentLetterGuaranteeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView noDataImage, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataImage = noDataImage;
    this.recycleView = recycleView;
  }

  public abstract void setViewModel(@Nullable LetterOfGuaranteeViewModel viewModel);

  @Nullable
  public LetterOfGuaranteeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLetterGuaranteeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Returns the binding DataBindingUtil creates for this layout id; with attachToRoot false the
    // root only supplies layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_letter_guarantee, root, attachToRoot);
  }

  @NonNull
  public static FragmentLetterGuaranteeBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

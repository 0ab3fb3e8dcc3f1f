/*
 * Exposes the layout's chart, icon, list, container and switcher views as final fields fixed at
 * construction, plus one bindable SeaServiceViewModel that only the subclass's setViewModel
 * assigns. inflate creates fragment_experience_by_rank with its binding; bind wraps a view tree
 * already inflated from it.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.highsoft.highcharts.core.HIChartView;
import com.melnelio.rio.seafarerportalandroid.R;
import com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.SeaServiceViewModel;

/** Binding of fragment_experience_by_rank: months at sea by rank, as a table or a chart. */
public abstract class FragmentExperienceByRankBinding extends ViewDataBinding {
  @NonNull
  public final HIChartView graphView;

  @NonNull
  public final AppCompatImageView ivGraph;

  @NonNull
  public final RecyclerView rankRecycler;

  @NonNull
  public final LinearLayout viewGraph;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  /**
   * Protected so the subclass setter can assign it; null until a model is set.
   */
  @Bindable
  protected SeaServiceViewModel mViewModel;

  protected FragmentExperienceByRankBinding(Object _bindingComponent, View _root, int _localFieldCount, HIChartView graphView, AppCompatImageView ivGraph, RecyclerView rankRecycler, LinearLayout viewGraph, ViewSwitcher viewSwitcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.graphView = graphView;
    this.ivGraph = ivGraph;
    this.rankRecycler = rankRecycler;
    this.viewGraph = viewGraph;
    this.viewSwitcher = viewSwitcher;
  }

  /**
   * The subclass stores the model here and marks the binding dirty; null is accepted.
   */
  public abstract void setViewModel(@Nullable SeaServiceViewModel viewModel);

  @Nullable
  public SeaServiceViewModel getViewModel() {
    // Returns the last model set, or null.
    return mViewModel;
  }

  @NonNull
  public static FragmentExperienceByRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_experience_by_rank, root, attachToRoot);
  }

  @NonNull
  public static FragmentExperienceByRankBinding bind(@NonNull View view) {
    // The generic result is cast to this type on return, so a view from another binding layout
    // fails here.
    return DataBindingUtil.bind(view);
  }
}

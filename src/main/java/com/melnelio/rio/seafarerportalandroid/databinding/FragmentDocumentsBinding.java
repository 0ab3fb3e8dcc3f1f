/*
 * Declares the view handles and the two bindable variables of the documents layout, while the
 * subclass that implements setViewmodel and setHandler does the binding itself. Callers get an
 * instance from inflate or bind, then set the view model and the fragment handler. Each getter
 * returns the value last set, or null before that.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melnelio.rio.seafarerportalandroid.R;
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView;
import com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.DocumentsFragment;
import com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.DocumentsViewModel;

/** Binding of fragment_documents: the crew member's documents, one row a type. */
public abstract class FragmentDocumentsBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabAddDoc;

  @NonNull
  public final CustomTextView noSearchResult;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Read by the binding pass for the loading state; replacing it moves the loader to the new view
   * model's isloading.
   */
  @Bindable
  protected DocumentsViewModel mViewmodel;

  /**
   * Read only when the add button is clicked, so it may be set after the layout is bound.
   */
  @Bindable
  protected DocumentsFragment mHandler;

  protected FragmentDocumentsBinding(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton fabAddDoc, CustomTextView noSearchResult, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAddDoc = fabAddDoc;
    this.noSearchResult = noSearchResult;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewmodel(@Nullable DocumentsViewModel viewmodel);

  @Nullable
  public DocumentsViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setHandler(@Nullable DocumentsFragment handler);

  @Nullable
  public DocumentsFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params, and the caller adds the root
    // view itself.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_documents, root, attachToRoot);
  }

  @NonNull
  public static FragmentDocumentsBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

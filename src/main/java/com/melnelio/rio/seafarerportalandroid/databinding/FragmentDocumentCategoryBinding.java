/*
 * Declares the document category screen's add button, list, tab bar and toolbar, with slots for a
 * DocumentCategoryViewmodel and for the fragment as click handler. It creates the binding from
 * fragment_document_category. The subclass implements both setters, storing the value and marking
 * it dirty for the next binding pass.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.melnelio.rio.seafarerportalandroid.R;
import com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.DocumentCategoryFragment;
import com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.DocumentCategoryViewmodel;

/** Binding of fragment_document_category: the documents of every type, with tabs to jump between types. */
public abstract class FragmentDocumentCategoryBinding extends ViewDataBinding {
  /**
   * Its clicks go to the handler's replaceFragment once the binding has run.
   */
  @NonNull
  public final FloatingActionButton fabAddDoc;

  /**
   * Public so the fragment can set up the list; the binding gives it no data.
   */
  @NonNull
  public final RecyclerView recyclerDocCategory;

  /**
   * Filled and wired by the fragment, not by this binding.
   */
  @NonNull
  public final TabLayout tabLayoutDocument;

  @NonNull
  public final LinearLayout toolbar;

  @Bindable
  protected DocumentCategoryViewmodel mViewmodel;

  /**
   * Read when the add button is clicked; null means the click does nothing.
   */
  @Bindable
  protected DocumentCategoryFragment mHandler;

  protected FragmentDocumentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton fabAddDoc, RecyclerView recyclerDocCategory, TabLayout tabLayoutDocument, LinearLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAddDoc = fabAddDoc;
    this.recyclerDocCategory = recyclerDocCategory;
    this.tabLayoutDocument = tabLayoutDocument;
    this.toolbar = toolbar;
  }

  public abstract void setViewmodel(@Nullable DocumentCategoryViewmodel viewmodel);

  @Nullable
  public DocumentCategoryViewmodel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setHandler(@Nullable DocumentCategoryFragment handler);

  @Nullable
  public DocumentCategoryFragment getHandler() {
    return mHandler;
  }

  /**
   * Inflates through DataBindingUtil and returns the binding built for this layout.
   */
  @NonNull
  public static FragmentDocumentCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_document_category, root, attachToRoot);
  }

  /**
   * For a view already inflated from fragment_document_category.
   */
  @NonNull
  public static FragmentDocumentCategoryBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

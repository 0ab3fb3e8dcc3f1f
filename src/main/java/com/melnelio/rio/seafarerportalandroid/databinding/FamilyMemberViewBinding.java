/*
 * Base binding for the family_member_view layout, holding the Beneficiary model whose fields the
 * subclass writes into the views. Callers get an instance through inflate or bind and then call
 * setModel. getModel returns whatever was last set, which may be null.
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
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.Beneficiary;

/** Binding of family_member_view: one family member in the list. */
public abstract class FamilyMemberViewBinding extends ViewDataBinding {
  @Bindable
  protected Beneficiary mModel;

  protected FamilyMemberViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind rather than writing the
   * views at once.
   */
  public abstract void setModel(@Nullable Beneficiary model);

  @Nullable
  public Beneficiary getModel() {
    return mModel;
  }

  @NonNull
  public static FamilyMemberViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil picks the concrete binding class for this layout id and casts it to this
    // type. With attachToRoot false, the caller adds the view to its parent.
    return DataBindingUtil.inflate(inflater, R.layout.family_member_view, root, attachToRoot);
  }

  @NonNull
  public static FamilyMemberViewBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

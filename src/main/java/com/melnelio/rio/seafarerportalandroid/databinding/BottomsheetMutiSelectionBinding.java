/*
 * Declares the binding type for the multi-selection bottom sheet layout. The layout has no
 * variables and no id'd views, so the class holds only a constructor and three static factories
 * that go through DataBindingUtil.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnelio.rio.seafarerportalandroid.R;

/** The binding of layout bottomsheet_muti_selection. */
public abstract class BottomsheetMutiSelectionBinding extends ViewDataBinding {

    protected BottomsheetMutiSelectionBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static BottomsheetMutiSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.bottomsheet_muti_selection, root, attachToRoot);
    }

    /**
     * No parent and not attached: the caller places the root, and layout params declared on it are
     * not applied until it is given a parent.
     */
    @NonNull
    public static BottomsheetMutiSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.bottomsheet_muti_selection, null, false);
    }

    public static BottomsheetMutiSelectionBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}

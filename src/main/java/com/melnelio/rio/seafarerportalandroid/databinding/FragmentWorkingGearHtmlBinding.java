/*
 * Base of the binding for fragment_working_gear_html, a layout with no variables and no views
 * exposed by id. It therefore carries only the inflate and bind helpers. The overloads without a
 * component use DataBindingUtil's default component and delegate to the ones that take it.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnelio.rio.seafarerportalandroid.R;

/**
 * The size chart page of the working-gear form; the layout binds no variables.
 */
public abstract class FragmentWorkingGearHtmlBinding extends ViewDataBinding {
    /**
     * The count is passed straight through; the subclass gives 0 because it observes nothing.
     */
    protected FragmentWorkingGearHtmlBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentWorkingGearHtmlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWorkingGearHtmlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, root only supplies layout params, and the caller adds the view
        // itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_working_gear_html, root, attachToRoot, component);
    }

    public static FragmentWorkingGearHtmlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWorkingGearHtmlBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps a view already inflated from fragment_working_gear_html.
        return DataBindingUtil.bind(view, component);
    }
}

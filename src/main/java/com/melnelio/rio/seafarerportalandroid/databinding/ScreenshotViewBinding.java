/*
 * Typed handle for the screenshot_view layout, which exposes no views or variables of its own; its
 * static methods inflate or attach the layout through DataBindingUtil, which returns the concrete
 * binding class.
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

/** The binding of layout screenshot_view. */
public abstract class ScreenshotViewBinding extends ViewDataBinding {

    /**
     * Only the local field count is passed on; there are no view fields to fill.
     */
    protected ScreenshotViewBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ScreenshotViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.screenshot_view, root, attachToRoot);
    }

    @NonNull
    public static ScreenshotViewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.screenshot_view, null, false);
    }

    /**
     * The view must be the root of a screenshot_view layout for DataBindingUtil to pick this
     * class.
     */
    public static ScreenshotViewBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}

/*
 * Base of the binding for fragments_queries_feedback_images, exposing its toolbar and image list;
 * the layout has no variables. Its helpers call DataBindingUtil with the default component, and
 * one inflate overload needs only an inflater.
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

/** The binding of layout fragments_queries_feedback_images. */
public abstract class FragmentsQueriesFeedbackImagesBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout toolbar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerImage;

    /**
     * The component parameter is typed DataBindingComponent, while the other bases here take
     * Object.
     */
    protected FragmentsQueriesFeedbackImagesBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout toolbar, androidx.recyclerview.widget.RecyclerView recyclerImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.recyclerImage = recyclerImage;
    }

    @NonNull
    public static FragmentsQueriesFeedbackImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragments_queries_feedback_images, root, attachToRoot);
    }

    @NonNull
    public static FragmentsQueriesFeedbackImagesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root's layout attributes have no
        // container to resolve against until the caller adds the view.
        return DataBindingUtil.inflate(inflater, R.layout.fragments_queries_feedback_images, null, false);
    }

    public static FragmentsQueriesFeedbackImagesBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout.
        return DataBindingUtil.bind(view);
    }
}

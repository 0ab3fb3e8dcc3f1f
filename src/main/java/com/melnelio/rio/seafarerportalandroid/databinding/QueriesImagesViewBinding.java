/*
 * Declares the binding for an attachment row backed by an AttachmentInfo, with static inflate and
 * bind entry points; the subclass implements setModel to show the model in the view.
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

/** The binding of layout queries_images_view. */
public abstract class QueriesImagesViewBinding extends ViewDataBinding {

    /**
     * Model last set through setModel; it is null until the first call.
     */
    @Nullable
    protected com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.model.AttachmentInfo mModel;

    protected QueriesImagesViewBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the attachment and schedule the view to be refreshed.
     */
    public abstract void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.model.AttachmentInfo model);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.model.AttachmentInfo getModel() {
        return mModel;
    }

    /**
     * Inflates into the given parent, adding the root to it only when attachToRoot is true.
     */
    @NonNull
    public static QueriesImagesViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.queries_images_view, root, attachToRoot);
    }

    /**
     * Inflates without a parent; the caller must attach the returned root.
     */
    @NonNull
    public static QueriesImagesViewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.queries_images_view, null, false);
    }

    /**
     * Returns the binding of a view already inflated from this layout.
     */
    public static QueriesImagesViewBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}

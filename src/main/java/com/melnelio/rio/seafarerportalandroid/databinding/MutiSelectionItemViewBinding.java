/*
 * Provides the typed binding for the multi-selection item layout. It holds one feedback option
 * model that the subclass shows as a checkbox and a label. The static helpers go through
 * DataBindingUtil with its default component, and the one-argument inflate creates the view
 * detached, with no parent. getModel returns the reference last set by setModel, or null before
 * that.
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

/** The binding of layout muti_selection_item_view. */
public abstract class MutiSelectionItemViewBinding extends ViewDataBinding {

    /**
     * Written only through the subclass's setModel; it stays null until a model is set.
     */
    @Nullable
    protected com.melnelio.rio.seafarerportalandroid.ui.feedback.model.SavedFeedbackResponse.FeedbackDetail.Options mModel;

    protected MutiSelectionItemViewBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.feedback.model.SavedFeedbackResponse.FeedbackDetail.Options model);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.feedback.model.SavedFeedbackResponse.FeedbackDetail.Options getModel() {
        return mModel;
    }

    @NonNull
    public static MutiSelectionItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: when it is true and root is non-null, the view is
        // added to root at once.
        return DataBindingUtil.inflate(inflater, R.layout.muti_selection_item_view, root, attachToRoot);
    }

    @NonNull
    public static MutiSelectionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false means no parent layout params are applied; the
        // caller must add the returned root to a container itself.
        return DataBindingUtil.inflate(inflater, R.layout.muti_selection_item_view, null, false);
    }

    public static MutiSelectionItemViewBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout instead of creating one.
        return DataBindingUtil.bind(view);
    }
}

/*
 * Abstract binding type for rating_selection_item_view, exposing its one text view as the public
 * field rating; callers set that view themselves, since the layout binds no data. The two inflate
 * forms differ only in that the one-argument form inflates with no parent and never attaches.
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

/** The binding of layout rating_selection_item_view. */
public abstract class RatingSelectionItemViewBinding extends ViewDataBinding {
    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewMedium rating;

    /**
     * The subclass passes in the view it found for R.id.rating, so rating is fixed from
     * construction onward.
     */
    protected RatingSelectionItemViewBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount, com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewMedium rating) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rating = rating;
    }

    @NonNull
    public static RatingSelectionItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.rating_selection_item_view, root, attachToRoot);
    }

    @NonNull
    public static RatingSelectionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.rating_selection_item_view, null, false);
    }

    public static RatingSelectionItemViewBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}

/*
 * Declares the binding type for the query and feedback list layout. It has fields for an
 * AppCompatImageView, a CustomEditText, a RecyclerView and an ImageView, plus a
 * QueriesFeedbackViewModel variable held for the concrete binding. The static inflate and bind
 * methods create the binding, or look it up, through DataBindingUtil, which picks the concrete
 * class for the layout.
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

/** The binding of layout fragment_queries_feedback_list. */
public abstract class FragmentQueriesFeedbackListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backBtn;
    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomEditText etSearch;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvQueries;
    @NonNull
    public final android.widget.ImageView noDataImage;

    /**
     * Protected so the concrete binding's setViewModel can assign it; null until a view model is
     * set.
     */
    @Nullable
    protected com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.viewmodel.QueriesFeedbackViewModel mViewModel;

    /**
     * Views must arrive in this parameter order for each field to hold the right view.
     */
    protected FragmentQueriesFeedbackListBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView backBtn, com.melnelio.rio.seafarerportalandroid.custom.CustomEditText etSearch, androidx.recyclerview.widget.RecyclerView rvQueries, android.widget.ImageView noDataImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.etSearch = etSearch;
        this.rvQueries = rvQueries;
        this.noDataImage = noDataImage;
    }

    public abstract void setViewModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.viewmodel.QueriesFeedbackViewModel viewModel);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.viewmodel.QueriesFeedbackViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentQueriesFeedbackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent and attachToRoot false, the parent only supplies layout parameters and the
        // view is not added to it.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_queries_feedback_list, root, attachToRoot);
    }

    @NonNull
    public static FragmentQueriesFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is attached nowhere and gets no parent-based layout
        // parameters.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_queries_feedback_list, null, false);
    }

    public static FragmentQueriesFeedbackListBinding bind(@NonNull View view) {
        // Returns the binding already attached to the view if there is one; otherwise the view
        // must be the root of this layout.
        return DataBindingUtil.bind(view);
    }
}

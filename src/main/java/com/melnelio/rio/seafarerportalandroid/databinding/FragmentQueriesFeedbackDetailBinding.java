/*
 * Declares the binding type for the query and feedback detail layout. It has fields for two
 * RecyclerViews and an ImageView, plus a QueriesFeedbackDetailViewModel variable that the concrete
 * binding sets. The static methods create the binding, or look it up, through DataBindingUtil.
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

/** The binding of layout fragment_queries_feedback_detail. */
public abstract class FragmentQueriesFeedbackDetailBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcvChatDt;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerScreenshot;
    @NonNull
    public final android.widget.ImageView attach;

    /**
     * Protected so the concrete binding's setViewModel can assign it; null until a view model is
     * set.
     */
    @Nullable
    protected com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.viewmodel.QueriesFeedbackDetailViewModel mViewModel;

    /**
     * Views arrive in this parameter order from the concrete binding's bindings array.
     */
    protected FragmentQueriesFeedbackDetailBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rcvChatDt, androidx.recyclerview.widget.RecyclerView recyclerScreenshot, android.widget.ImageView attach) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcvChatDt = rcvChatDt;
        this.recyclerScreenshot = recyclerScreenshot;
        this.attach = attach;
    }

    public abstract void setViewModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.viewmodel.QueriesFeedbackDetailViewModel viewModel);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.viewmodel.QueriesFeedbackDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentQueriesFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent and attachToRoot false, the parent only supplies layout parameters and the
        // view is not added to it.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_queries_feedback_detail, root, attachToRoot);
    }

    @NonNull
    public static FragmentQueriesFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is attached nowhere and gets no parent-based layout
        // parameters.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_queries_feedback_detail, null, false);
    }

    public static FragmentQueriesFeedbackDetailBinding bind(@NonNull View view) {
        // Returns the binding already attached to the view if there is one; otherwise the view
        // must be the root of this layout.
        return DataBindingUtil.bind(view);
    }
}

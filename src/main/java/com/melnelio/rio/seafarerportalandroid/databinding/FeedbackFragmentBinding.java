/*
 * Base binding for feedback_fragment, exposing its tab bar as feedbackTab, its pager as viewPager
 * and its progress indicator as loader, plus a FeedBackViewModel slot. The subclass constructor
 * fills the three views from the ids it maps. No binding expression writes to these views, so any
 * tab, page or loader state has to be set through these fields. Instances come from either inflate
 * overload or from bind.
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

/** The binding of layout feedback_fragment. */
public abstract class FeedbackFragmentBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.tabs.TabLayout feedbackTab;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomProgressBar loader;

    /**
     * Set by the subclass's setViewModel. Nothing in the bound views reads it.
     */
    @Nullable
    protected com.melnelio.rio.seafarerportalandroid.ui.feedback.viewModel.FeedBackViewModel mViewModel;

    protected FeedbackFragmentBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount, com.google.android.material.tabs.TabLayout feedbackTab, androidx.viewpager.widget.ViewPager viewPager, com.melnelio.rio.seafarerportalandroid.custom.CustomProgressBar loader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedbackTab = feedbackTab;
        this.viewPager = viewPager;
        this.loader = loader;
    }

    public abstract void setViewModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.feedback.viewModel.FeedBackViewModel viewModel);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.feedback.viewModel.FeedBackViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.feedback_fragment, root, attachToRoot);
    }

    @NonNull
    public static FeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.feedback_fragment, null, false);
    }

    /**
     * Returns whatever DataBindingUtil.bind produces for this view, cast to this type.
     */
    public static FeedbackFragmentBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}

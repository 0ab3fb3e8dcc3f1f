/*
 * Declares the binding for layout adapter_shore_feedback. It keeps public final references to a
 * title value view, a subtitle value view and a nested RecyclerView, plus a nullable
 * FeedbackCategoryDetails in mModel. A subclass fills these fields and implements setModel, and
 * the static inflate and bind methods go through DataBindingUtil without a component argument.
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

/** The binding of layout adapter_shore_feedback. */
public abstract class AdapterShoreFeedbackBinding extends ViewDataBinding {
    /**
     * Assigned once from the constructor. The binding never writes subListRV itself, so whatever
     * list it shows has to be supplied by the caller through this reference.
     */
    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewSemiBold titleValue;
    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight subTitleValue;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView subListRV;

    /**
     * Unlike the schedule bindings, this field has no Bindable annotation; getModel reads it and
     * the subclass's setModel writes it.
     */
    @Nullable
    protected com.melnelio.rio.seafarerportalandroid.ui.feedback.model.FeedbackCategoryDetails mModel;

    protected AdapterShoreFeedbackBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount, com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewSemiBold titleValue, com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight subTitleValue, androidx.recyclerview.widget.RecyclerView subListRV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleValue = titleValue;
        this.subTitleValue = subTitleValue;
        this.subListRV = subListRV;
    }

    public abstract void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.feedback.model.FeedbackCategoryDetails model);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.feedback.model.FeedbackCategoryDetails getModel() {
        return mModel;
    }

    @NonNull
    public static AdapterShoreFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.adapter_shore_feedback, root, attachToRoot);
    }

    /**
     * Same as the three-argument form with no parent and attachToRoot false, so the caller must
     * add the returned root view itself.
     */
    @NonNull
    public static AdapterShoreFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.adapter_shore_feedback, null, false);
    }

    public static AdapterShoreFeedbackBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}

/*
 * Holds typed references to the controls of the training detail layout and to its four bound
 * variables, and offers factories that build the binding by inflating the layout or by attaching
 * to a view that already exists. The setters are abstract, so the subclass decides which variables
 * mark views dirty and schedule a rebind. The getters return the stored fields unchanged. Both
 * inflate overloads and both bind overloads end in DataBindingUtil, and the shorter forms use its
 * default component.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnelio.rio.seafarerportalandroid.R;

/**
 * Binds the training detail screen: the TrainingReservation's details, the progress bar that follows
 * the TrainingDetailViewmodel's isloading, and the accept, reject and propose-date controls, which
 * call the TrainingDetailFragment handler.
 */
public abstract class FragmentTrainingReservationDetailBinding extends ViewDataBinding {
    /**
     * The view references are assigned once in the constructor from views the subclass has already
     * found in the layout, so they can be read as soon as inflate or bind returns.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivAccept;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivProposeDate;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivReject;

    @NonNull
    public final android.widget.RelativeLayout toolbar;

    @NonNull
    public final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView tvProposeDate;

    /**
     * Every bindable variable starts null, and its getter returns whatever the last setter stored,
     * including null.
     */
    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.training.view.fragment.TrainingDetailFragment mHandler;

    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.training.viewmodel.TrainingDetailViewmodel mViewmodel;

    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.training.model.TrainingReservation mModel;

    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.training.model.TrainingUpdationReqModel mUpdationModel;

    /**
     * _localFieldCount sets how many observed-field slots the base class keeps for the subclass,
     * and the view arguments are stored as given.
     */
    protected FragmentTrainingReservationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView ivAccept, androidx.appcompat.widget.AppCompatImageView ivProposeDate, androidx.appcompat.widget.AppCompatImageView ivReject, android.widget.RelativeLayout toolbar, com.melnelio.rio.seafarerportalandroid.custom.CustomTextView tvProposeDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAccept = ivAccept;
        this.ivProposeDate = ivProposeDate;
        this.ivReject = ivReject;
        this.toolbar = toolbar;
        this.tvProposeDate = tvProposeDate;
    }

    /**
     * Only the subclass implementation decides whether storing a value also sets a dirty bit and
     * requests a rebind, so a new value can show up on screen immediately or only on later use.
     */
    public abstract void setHandler(@Nullable com.melnelio.rio.seafarerportalandroid.ui.training.view.fragment.TrainingDetailFragment handler);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.training.view.fragment.TrainingDetailFragment getHandler() {
        return mHandler;
    }

    public abstract void setViewmodel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.training.viewmodel.TrainingDetailViewmodel viewmodel);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.training.viewmodel.TrainingDetailViewmodel getViewmodel() {
        return mViewmodel;
    }

    public abstract void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.training.model.TrainingReservation model);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.training.model.TrainingReservation getModel() {
        return mModel;
    }

    public abstract void setUpdationModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.training.model.TrainingUpdationReqModel updationModel);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.training.model.TrainingUpdationReqModel getUpdationModel() {
        return mUpdationModel;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters, and the caller must add
     * the returned binding's root view itself.
     */
    @NonNull
    public static FragmentTrainingReservationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing this layout resource lets DataBindingUtil choose the binding class registered for
     * it, and the generic return gives the result this type.
     */
    @NonNull
    public static FragmentTrainingReservationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_training_reservation_detail, root, attachToRoot, component);
    }

    public static FragmentTrainingReservationDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil.bind returns the binding already attached to the view, or creates one if
     * there is none, so the view must come from this layout.
     */
    public static FragmentTrainingReservationDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return DataBindingUtil.bind(view, component);
    }
}

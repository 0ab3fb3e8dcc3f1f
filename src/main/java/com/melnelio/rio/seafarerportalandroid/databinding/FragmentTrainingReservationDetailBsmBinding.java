/*
 * Gives typed access to the accept and reject buttons, the toolbar and the four bound variables of
 * the training detail layout, along with factories that inflate that layout or attach to an
 * existing view. The subclass implements the abstract setters and chooses which variables schedule
 * a rebind, while the getters return the stored fields. Every factory ends in DataBindingUtil, and
 * the shorter overloads use its default component.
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
 * Binds the training detail screen without the propose-date feature: the TrainingReservation's
 * details and the progress bar of the TrainingDetailViewmodel. Accept sends the updationModel through
 * the view model; reject asks the TrainingDetailFragmentBSM handler for a reason.
 */
public abstract class FragmentTrainingReservationDetailBsmBinding extends ViewDataBinding {
    /**
     * The buttons and toolbar come in through the constructor from the subclass's view array and
     * never change after that.
     */
    @NonNull
    public final android.widget.Button btnAccept;

    @NonNull
    public final android.widget.Button btnReject;

    @NonNull
    public final android.widget.RelativeLayout toolbar;

    /**
     * The handler here is the BSM fragment type, so this binding cannot take the handler of the
     * other training detail layout.
     */
    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.training.view.fragment.TrainingDetailFragmentBSM mHandler;

    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.training.viewmodel.TrainingDetailViewmodel mViewmodel;

    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.training.model.TrainingReservation mModel;

    @Bindable
    protected com.melnelio.rio.seafarerportalandroid.ui.training.model.TrainingUpdationReqModel mUpdationModel;

    /**
     * _localFieldCount tells the base class how many observed-field slots to keep, and the three
     * views are stored as given.
     */
    protected FragmentTrainingReservationDetailBsmBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnAccept, android.widget.Button btnReject, android.widget.RelativeLayout toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAccept = btnAccept;
        this.btnReject = btnReject;
        this.toolbar = toolbar;
    }

    /**
     * Whether setting a variable also refreshes the screen depends on the subclass; some variables
     * are read only when a button is pressed.
     */
    public abstract void setHandler(@Nullable com.melnelio.rio.seafarerportalandroid.ui.training.view.fragment.TrainingDetailFragmentBSM handler);

    @Nullable
    public com.melnelio.rio.seafarerportalandroid.ui.training.view.fragment.TrainingDetailFragmentBSM getHandler() {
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
     * With attachToRoot false, root only supplies layout parameters, and the caller adds the
     * binding's root to the hierarchy.
     */
    @NonNull
    public static FragmentTrainingReservationDetailBsmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTrainingReservationDetailBsmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // This layout resource decides which binding class DataBindingUtil builds.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_training_reservation_detail_bsm, root, attachToRoot, component);
    }

    public static FragmentTrainingReservationDetailBsmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * An existing binding on the view is returned as it is; otherwise one is created for a view
     * that must come from this layout.
     */
    public static FragmentTrainingReservationDetailBsmBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return DataBindingUtil.bind(view, component);
    }
}

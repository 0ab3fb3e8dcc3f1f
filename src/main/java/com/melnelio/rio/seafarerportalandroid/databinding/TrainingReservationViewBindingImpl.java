/*
 * Fills one trainings-list row from a TrainingReservation. The constructor collects seven views
 * through mapBindings, hands six of them to the base class and starts a full pass with
 * invalidateAll. setModel, and setVariable through it, set bit 0x1 and call requestRebind.
 * executeBindings then takes the bits under the lock, reads course, dates, venue and status and
 * writes them into the four text views. Bit 0x2 stands for a full invalidation.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblelin.seafarerportal.hurtigruten.R;

/**
 * Binds one TrainingReservation into a row of the trainings list: course, period, venue and the
 * seafarer's answer.
 */
public class TrainingReservationViewBindingImpl extends TrainingReservationViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id. The constraint layout
        // goes to slot 5 and the button to slot 6, after the five tagged views in slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 5);
        sViewsWithIds.put(R.id.ivViewScheduler, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public TrainingReservationViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold the root card at 0, the four text views at 1 to 4, and the two id-only
        // views at 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TrainingReservationViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, and onFieldChange ignores every change.
        // Edits inside the model object therefore reach the row only when setModel or
        // invalidateAll runs again.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.Button) bindings[6]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewMedium) bindings[1]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[3]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[2]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCourse.setTag(null);
        this.tvPeriod.setTag(null);
        this.tvTrainingStatus.setTag(null);
        this.tvVenue.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the bits instead of OR-ing them. Because 0x2 falls inside the 0x3 mask
                // that executeBindings tests, every text view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id this binding knows as its model is accepted, and a value of another type
        // throws ClassCastException. Any other id returns false without touching the binding.
        if (15 == variableId) {
            setModel((com.melnelio.rio.seafarerportalandroid.ui.training.model.TrainingReservation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.training.model.TrainingReservation Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnelio.rio.seafarerportalandroid.ui.training.model.TrainingReservation model = mModel;
        java.lang.String modelCourse = null;
        java.lang.String modelFromDate = null;
        java.lang.String modelToDate = null;
        java.lang.String modelVenue = null;
        java.lang.String modelSeafarerStatus = null;
        java.lang.String modelFromDateModelToDate = null;

        // Mask 0x3 covers both bits, so either a new model (0x1) or a full invalidation (0x2)
        // triggers the reads. With neither bit set, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {

            if (model != null) {
                // read model.course
                modelCourse = model.getCourse();
                // read model.fromDate
                modelFromDate = model.getFromDate();
                // read model.toDate
                modelToDate = model.getToDate();
                // read model.Venue
                modelVenue = model.getVenue();
                // read model.SeafarerStatus
                modelSeafarerStatus = model.getSeafarerStatus();
            }

            // read ((model.fromDate) + (" - ")) + (model.toDate)
            modelFromDateModelToDate = ((modelFromDate) + (" - ")) + (modelToDate);
        }
        // Both tests use the same mask, so the writes happen whenever the reads ran. With a null
        // model every view gets null except tvPeriod, where string concatenation gives "null -
        // null". A from date A and a to date B give "A - B".
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourse, modelCourse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVenue, modelVenue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrainingStatus, modelSeafarerStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPeriod, modelFromDateModelToDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

/*
 * Fills a schedule session row from the model: a time range in mboundView1, then the topic,
 * trainer name and description in mboundView2 to mboundView4. setModel stores the model, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings copies
 * and clears the flags under lock and, when either bit is set, reads the five getters, builds the
 * range string and writes all four views. Every view is found by binding tag, so no id map is
 * needed.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a session row of the schedule: its times, topic, trainer and description.
 */
public class AdapterSubViewScheduleBindingImpl extends AdapterSubViewScheduleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewSemiBold mboundView1;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewMedium mboundView2;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView mboundView3;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AdapterSubViewScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root LinearLayout at 0 and the four text views at 1 to 4, matching the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterSubViewScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each located view has its tag reset to null once found, and setRootTag then stores this
        // binding on the root so that bind can return it later.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewSemiBold) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewMedium) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing drops the initial all-ones value; 0x2 still meets the
                // 0x3 test.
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
        // Only id 15 is accepted and passed to setModel; any other id returns false.
        if (15 == variableId) {
            setModel((com.melnelio.rio.seafarerportalandroid.ui.training.model.RvTrainingScheduleModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.training.model.RvTrainingScheduleModel Model) {
        this.mModel = Model;
        // The flags change only under this lock, which executeBindings shares, so no update is
        // lost between its snapshot and its clear.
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
        com.melnelio.rio.seafarerportalandroid.ui.training.model.RvTrainingScheduleModel model = mModel;
        java.lang.String modelStartTime = null;
        java.lang.String modelEndTime = null;
        java.lang.String modelTopic = null;
        java.lang.String modelTrainerName = null;
        java.lang.String modelDescription = null;
        java.lang.String modelStartTimeModelEndTime = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if (model != null) {
                // read model.startTime
                modelStartTime = model.getStartTime();
                // read model.endTime
                modelEndTime = model.getEndTime();
                // read model.topic
                modelTopic = model.getTopic();
                // read model.trainerName
                modelTrainerName = model.getTrainerName();
                // read model.description
                modelDescription = model.getDescription();
            }

            // read ((model.startTime) + (" - ")) + (model.endTime)
            modelStartTimeModelEndTime = ((modelStartTime) + (" - ")) + (modelEndTime);
        }
        // The range string is built outside the null check, so it is recomputed on every pass;
        // startTime "09:00" and endTime "10:30" give "09:00 - 10:30".
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelTopic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelTrainerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelDescription);
            // The range is written last, after the three plain fields; the order has no effect,
            // since each call sets a different view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelStartTimeModelEndTime);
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

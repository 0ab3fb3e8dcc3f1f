/*
 * Fills one feedback-question row from a FeedbackDetail. setModel stores the model, marks dirty
 * bit 0 and requests a rebind, and executeBindings then copies the question header, question and
 * comment strings into three of the nine views located by id. The rating, switch, selection and
 * chip views are found and exposed but never written here. mDirtyFlags, guarded by
 * synchronized(this), carries pending work from setModel or invalidateAll to the binding pass.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblelin.seafarerportal.hurtigruten.R;

public class AdapterFeedackdetailsBindingImpl extends AdapterFeedackdetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its slot in the 10-entry array that mapBindings fills; slot 0 is
        // left for the root layout, and these slots must match the casts in the private
        // constructor.
        sViewsWithIds.put(R.id.textQuestionHeader, 1);
        sViewsWithIds.put(R.id.textView8, 2);
        sViewsWithIds.put(R.id.ratingBar, 3);
        sViewsWithIds.put(R.id.overratingBar, 4);
        sViewsWithIds.put(R.id.ratingSelection, 5);
        sViewsWithIds.put(R.id.switchButton, 6);
        sViewsWithIds.put(R.id.multiSelection, 7);
        sViewsWithIds.put(R.id.tagGroup, 8);
        sViewsWithIds.put(R.id.comment, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AdapterFeedackdetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AdapterFeedackdetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewBold) bindings[1]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewRegular) bindings[2]
            , (android.widget.RatingBar) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomEditText) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewRegular) bindings[7]
            , (com.google.android.material.chip.ChipGroup) bindings[8]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomEditText) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root view; invalidateAll then schedules a first pass that
        // writes null text to the three bound views if no model has been set yet.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1, which the flag mapping names invalidate all; either this bit or bit 0
                // makes the next pass rewrite all three texts.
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
        // Accepts only id 15, the property setModel notifies; other ids return false and leave the
        // binding unchanged.
        if (15 == variableId) {
            setModel((com.melnelio.rio.seafarerportalandroid.ui.feedback.model.SavedFeedbackResponse.FeedbackDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.feedback.model.SavedFeedbackResponse.FeedbackDetail Model) {
        // Stores the model first, then marks bit 0 under the lock, so the scheduled pass reads
        // this model; null clears the three texts.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so edits inside the FeedbackDetail reach the
        // views only through another setModel call.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and reset happen under the lock, so a setModel arriving mid-pass
            // re-marks the flags and schedules a new pass.
            mDirtyFlags = 0;
        }
        com.melnelio.rio.seafarerportalandroid.ui.feedback.model.SavedFeedbackResponse.FeedbackDetail model = mModel;
        java.lang.String modelQUESTIONHEADER = null;
        java.lang.String modelQUESTION = null;
        java.lang.String modelCOMMENT = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.qUESTIONHEADER
                    modelQUESTIONHEADER = model.getQUESTION_HEADER();
                    // read model.qUESTION
                    modelQUESTION = model.getQUESTION();
                    // read model.cOMMENT
                    modelCOMMENT = model.getCOMMENT();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textQuestionHeader, modelQUESTIONHEADER);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, modelQUESTION);
            // The comment edit text is written one way from the model; text the user types is not
            // copied back into the model by this binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comment, modelCOMMENT);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): invalidate all
    flag mapping end*/
    //end
}

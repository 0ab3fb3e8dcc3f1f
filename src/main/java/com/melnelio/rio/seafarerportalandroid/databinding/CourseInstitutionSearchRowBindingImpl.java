/*
 * Concrete row binding. setModel stores an MDMDetails, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then reads isSelected and writes it to the radio button through
 * CompoundButtonBindingAdapter.setChecked. invalidateAll sets bit 0x2 instead, and executeBindings
 * tests both bits with the mask 0x3, so either a new model or a full invalidation updates the
 * check state.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one MDMDetails into a row of the search list: the radio button shows whether it is
 * selected.
 */
public class CourseInstitutionSearchRowBindingImpl extends CourseInstitutionSearchRowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are mapped by id. The constructor takes both views from slots 0 and 1 of the
        // array that mapBindings fills.
        sViewsWithIds = null;
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public CourseInstitutionSearchRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CourseInstitutionSearchRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RadioButton) bindings[1]
            );
        // Clears the layout tags on both views. setRootTag then attaches this binding to the root.
        this.constraintLayout.setTag(null);
        this.rdlSelect.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 15 is the same id that setModel passes to notifyPropertyChanged. A value that is not
        // an MDMDetails throws ClassCastException at the cast, and any other id returns false.
        if (15 == variableId) {
            setModel((com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.model.MDMDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.model.MDMDetails Model) {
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
        com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.model.MDMDetails model = mModel;
        // Starts as false, so a null model leaves the radio button unchecked instead of skipping
        // the update.
        boolean modelIsSelected = false;

        // Mask 0x3 covers bit 0x1 (model set) and bit 0x2 (invalidateAll). For example, right
        // after construction the flags are 0x2; 0x2 & 0x3 is non-zero, so the check state is
        // applied on the first pass.
        if ((dirtyFlags & 0x3L) != 0) {

            if (model != null) {
                // read model.isSelected
                modelIsSelected = model.isSelected();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rdlSelect, modelIsSelected);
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

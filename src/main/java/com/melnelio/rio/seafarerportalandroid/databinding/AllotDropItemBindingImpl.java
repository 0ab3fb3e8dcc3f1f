/*
 * Fills a row of status image, month, year, transaction date and status text from an
 * AllotmentDetail. setModel stores the detail, marks bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x2 instead. executeBindings snapshots and clears those bits under the lock
 * and, if either is set, reads four getters and writes all five child views. STATUS is read once
 * and drives both the image and the status text through the project's own adapters, while year and
 * date go through the standard text adapter.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblelin.seafarerportal.hurtigruten.R;

/**
 * Binds one AllotmentDetail, the processing of an allotment in one month: status dot, month, year,
 * transaction date and status.
 */
public class AllotDropItemBindingImpl extends AllotDropItemBinding {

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
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView mboundView2;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView mboundView3;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight mboundView4;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView mboundView5;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AllotDropItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six tagged views, in slots 0 to 5, are collected from the inflated tree. The casts below
        // must match the view types in the layout, or construction fails with ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AllotDropItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        // setRootTag lets a later bind call on this root return this object rather than build a
        // second binding.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, so 0x2 replaces whatever was pending. It still
                // satisfies the 0x3 test in executeBindings and forces a full rewrite.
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
        // Id 15 is the one variable id this binding handles. The cast throws if the value is not
        // an AllotmentDetail.
        if (15 == variableId) {
            setModel((com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model.AllotmentDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model.AllotmentDetail Model) {
        this.mModel = Model;
        synchronized(this) {
            // The bit is OR-ed in, so repeated calls before a rebind collapse into one pass that
            // reads only the latest mModel.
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
            // Snapshot and clear happen together, so a concurrent setModel cannot be wiped out by
            // the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model.AllotmentDetail model = mModel;
        java.lang.String modelSTATUS = null;
        java.lang.String modelMONTH = null;
        java.lang.String modelYEAR = null;
        java.lang.String modelTRANSACTIONDATE = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null detail leaves all four strings null, and the adapters still run and receive
            // null.
            if (model != null) {
                // read model.STATUS
                modelSTATUS = model.getSTATUS();
                // read model.MONTH
                modelMONTH = model.getMONTH();
                // read model.YEAR
                modelYEAR = model.getYEAR();
                // read model.TRANSACTION_DATE
                modelTRANSACTIONDATE = model.getTRANSACTION_DATE();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.melnelio.rio.seafarerportalandroid.utils.CustomBindingAdapters.set_allot_img(this.mboundView1, modelSTATUS);
            com.melnelio.rio.seafarerportalandroid.utils.CustomBindingAdapters.set_month(this.mboundView2, modelMONTH);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelYEAR);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelTRANSACTIONDATE);
            // The same STATUS value feeds this adapter and set_allot_img, so the status text and
            // the image are refreshed in the same pass.
            com.melnelio.rio.seafarerportalandroid.utils.CustomBindingAdapters.set_allot_text(this.mboundView5, modelSTATUS);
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

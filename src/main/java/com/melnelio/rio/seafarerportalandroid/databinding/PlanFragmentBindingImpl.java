/*
 * Writes five reliever values of a PlanViewModel into the reliever card's text views: the first
 * letter of the name, the name, the rank, the planned relief and the port. setViewModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes and clears the
 * bits under the lock, calls the five getters once and sets all five texts together. The noDataMsg
 * view sits in slot 6, is found by id and is handed to the base class; no expression here touches
 * it.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblelin.seafarerportal.hurtigruten.R;

/**
 * Shows the PlanViewModel's reliever fields in the reliever card (slots 1 to 5). The fields are
 * plain properties, so they show when the view model is set again after the plans arrive.
 */
public class PlanFragmentBindingImpl extends PlanFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id, each in the slot its constructor cast reads.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 6 is the last of the seven slots passed to mapBindings.
        sViewsWithIds.put(R.id.noDataMsg, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 1 holds the first letter of the reliever's name.
     */
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView mboundView1;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewMedium mboundView2;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight mboundView3;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight mboundView4;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight mboundView5;

    public PlanFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: the root in 0, the five bound text views in 1 to 5, and noDataMsg
        // in 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PlanFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no property of the view model is observed.
        super(bindingComponent, root, 0
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[6]
            );
        // Tags are cleared only for slots 0 to 5; noDataMsg is not touched here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewMedium) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is invalidate-all; together with 0x1 it makes up the 0x3 test, so either
                // bit rewrites all five texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit counts as pending until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 13, the view model, is accepted; other ids return false.
        if (13 == variableId) {
            setViewModel((com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan.viewModel.PlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan.viewModel.PlanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is ORed in so a pending invalidate-all survives; the texts change on the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that the property with id 13 changed.
        notifyPropertyChanged(13);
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
            // The flags are read and reset together, so a setViewModel during the pass gets a
            // later pass of its own.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan.viewModel.PlanViewModel viewModel = mViewModel;
        java.lang.String viewModelFirstLetetrOfRelieverName = null;
        java.lang.String viewModelRelieverName = null;
        java.lang.String viewModelRank = null;
        java.lang.String viewModelPlannedRelief = null;
        java.lang.String viewModelPort = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no view model, all five strings stay null and each text view is given null.
                if (viewModel != null) {
                    // read viewModel.firstLetetrOfRelieverName
                    viewModelFirstLetetrOfRelieverName = viewModel.getFirstLetetrOfRelieverName();
                    // read viewModel.relieverName
                    viewModelRelieverName = viewModel.getRelieverName();
                    // read viewModel.rank
                    viewModelRank = viewModel.getRank();
                    // read viewModel.plannedRelief
                    viewModelPlannedRelief = viewModel.getPlannedRelief();
                    // read viewModel.port
                    viewModelPort = viewModel.getPort();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Every text is set on each pass, even if only one value changed, because a single bit
            // covers the whole view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelFirstLetetrOfRelieverName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelRelieverName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelRank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPlannedRelief);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelPort);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    */
}

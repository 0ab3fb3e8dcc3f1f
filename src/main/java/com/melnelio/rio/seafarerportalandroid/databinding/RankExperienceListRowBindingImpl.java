/*
 * Fills the four text columns of one rank row from an OverviewByRank. setModel, or setVariable
 * with id 15, stores the model, sets dirty bit 0x1 and requests a rebind; executeBindings later
 * copies rank, inBSM, otherCompany and total into the four text views. invalidateAll uses bit 0x2
 * instead, so the constructor's first pass and any forced refresh run the same copy. The dirty
 * flags are touched only under the object's lock.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblelin.seafarerportal.hurtigruten.R;

/** Binds rank_experience_list_row: the rank's totals. */
public class RankExperienceListRowBindingImpl extends RankExperienceListRowBinding {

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
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewSemiBold mboundView2;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewSemiBold mboundView3;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewSemiBold mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public RankExperienceListRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are collected: the root LinearLayout at index 0 and the four text views at 1
        // to 4, all found by their binding tags since no id map is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RankExperienceListRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewSemiBold) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewSemiBold) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewSemiBold) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewSemiBold) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending model bit is dropped. Nothing is
                // lost, because executeBindings treats 0x1 and 0x2 alike under the 0x3 mask.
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
        // Id 15 is the only variable this layout takes, the same id that setModel reports. A value
        // of another type fails the cast with ClassCastException.
        if (15 == variableId) {
            setModel((com.melnelio.rio.seafarerportalandroid.ui.profile.model.OverviewByRank) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.profile.model.OverviewByRank Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 15 are told before the rebind is requested, so they learn of the
        // new model before the views change.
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
            // The flags are copied and zeroed under the lock, so a setModel arriving mid-pass sets
            // a fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.melnelio.rio.seafarerportalandroid.ui.profile.model.OverviewByRank model = mModel;
        java.lang.String modelRank = null;
        java.lang.String modelInBSM = null;
        java.lang.String modelOtherCompany = null;
        java.lang.String modelTotal = null;

        // A new model (0x1) or a full invalidation (0x2) makes the pass read the model; with
        // neither bit set, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves all four strings null, so the columns are cleared rather
                // than keeping the previous model's text.
                if (model != null) {
                    // read model.rank
                    modelRank = model.getRank();
                    // read model.inBSM
                    modelInBSM = model.getInBSM();
                    // read model.otherCompany
                    modelOtherCompany = model.getOtherCompany();
                    // read model.total
                    modelTotal = model.getTotal();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelRank);
            // Views 2 to 4 take inBSM, otherCompany and total, after view 1 took rank. For
            // example, a model whose total is "24" shows 24 in the last column.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelInBSM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelOtherCompany);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelTotal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): invalidate all
    flag mapping end*/
    //end
}

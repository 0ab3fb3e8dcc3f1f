/*
 * Copies text from one PlanEntity into a plan card. The constructor maps the card into a 12-slot
 * array, passes six views to the base class, keeps five more text views and the root, and marks
 * everything dirty. setModel sets flag 0x1 and asks for a rebind. executeBindings then reads seven
 * fields of the model, joins IMO and vessel type into one string, and sets six texts. Nothing is
 * observed, so the texts change only when setModel or invalidateAll is called again.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblelin.seafarerportal.hurtigruten.R;

/**
 * Binds one PlanEntity into a plan card, as the single-plan card does: name, "IMO - type", rank,
 * dates and join port. The contract length and the buttons are set by PlansAdapter.
 */
public class VesselPlanAdapterBindingImpl extends VesselPlanAdapterBinding {

    /**
     * No included layouts are mapped, so null is passed for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id, each in the slot its constructor cast reads.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 to 11 come from ids. The remaining slots the constructor reads are found without
        // ids.
        sViewsWithIds.put(R.id.locator, 8);
        sViewsWithIds.put(R.id.accept, 9);
        sViewsWithIds.put(R.id.decline, 10);
        sViewsWithIds.put(R.id.contract_length_value, 11);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Text views without ids in slots 2, 4, 5 and 6: slot 2 gets the "IMO - type" text, slot 4 the
     * relief due date, slot 5 the join port and slot 6 the join date.
     */
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight mboundView2;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight mboundView4;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight mboundView5;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight mboundView6;

    public VesselPlanAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots are reserved. Slots 8 to 11 are filled from the ids above, and the
        // constructor reads the others from 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private VesselPlanAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, so onFieldChange never has a field to report.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight) bindings[11]
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight) bindings[7]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewMedium) bindings[3]
            );
        // positionValue (slot 7) and vesselName (slot 3) have no ids, so their mapping tags are
        // cleared here like those of the other bound views.
        this.positionValue.setTag(null);
        this.vesselName.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 0x2. It falls within the 0x3 test, so the next pass rewrites all
                // six texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 15 matches the id setModel announces. Any other id returns false.
        if (15 == variableId) {
            setModel((com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan.model.PlanEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan.model.PlanEntity Model) {
        this.mModel = Model;
        synchronized(this) {
            // Flag 0x1 marks a new model. Null is accepted, and the other five texts are then set
            // to null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under one lock, so a setModel that runs during the pass
            // still triggers the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan.model.PlanEntity model = mModel;
        java.lang.String modelIMOModelVesselTypeJavaLangString = null;
        java.lang.String modelRank = null;
        java.lang.String modelJoinPort = null;
        java.lang.String modelJoinDate = null;
        java.lang.String modelExpectedReliefDueDate = null;
        java.lang.String modelVesselType = null;
        java.lang.String modelVesselName = null;
        java.lang.String modelIMO = null;

        // 0x3 covers both a new model and full invalidation. Either one recomputes every text.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model, all seven fields stay null.
                if (model != null) {
                    // read model.IMO
                    modelIMO = model.getIMO();
                    // read model.rank
                    modelRank = model.getRank();
                    // read model.joinPort
                    modelJoinPort = model.getJoinPort();
                    // read model.joinDate
                    modelJoinDate = model.getJoinDate();
                    // read model.expectedReliefDueDate
                    modelExpectedReliefDueDate = model.getExpectedReliefDueDate();
                    // read model.vesselType
                    modelVesselType = model.getVesselType();
                    // read model.vesselName
                    modelVesselName = model.getVesselName();
                }

                // read ((((model.IMO) + (" ")) + ("-")) + (" ")) + (model.vesselType)
                modelIMOModelVesselTypeJavaLangString = (modelIMO) + (" ") + ("-") + (" ") + (modelVesselType);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, IMO "1234567" and vessel type "Tanker" produce "1234567 - Tanker" in
            // slot 2. vesselName gets the vessel name, and positionValue gets the rank.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelIMOModelVesselTypeJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vesselName, modelVesselName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelExpectedReliefDueDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelJoinPort);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelJoinDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionValue, modelRank);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): invalidate all
    */
}

/*
 * Binds one PlanEntity to a card layout showing a vessel's name, image and category plus a
 * seafarer's position, join port, join date and expected relief date. The constructor maps the
 * inflated views into slot array entries, then calls invalidateAll to set the "invalidate all"
 * dirty bit and ask for a rebind. setModel, or setVariable with the matching id, stores the model
 * and sets the model bit. Later, executeBindings snapshots and clears the bits under the object
 * lock, reads every model getter and pushes the values into the views. mDirtyFlags is the shared
 * state between these methods, and every access to it is synchronized on this.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melnelio.rio.seafarerportalandroid.utils.CustomBindingAdapters;
import com.oblelin.seafarerportal.hurtigruten.R;

public class VesselPlanSingleViewBindingImpl extends VesselPlanSingleViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 to 18 are found by view id. Slots 0 to 7 are absent from this table: slot 0 is
        // the root card, and 1 to 7 are the views that receive bound values. The 19 passed to
        // mapBindings is the array size covering slots 0 to 18.
        sViewsWithIds.put(R.id.constraintLayout1, 8);
        sViewsWithIds.put(com.melnelio.rio.seafarerportalandroid.R.id.flag, 9);
        sViewsWithIds.put(com.melnelio.rio.seafarerportalandroid.R.id.locator, 10);
        sViewsWithIds.put(com.melnelio.rio.seafarerportalandroid.R.id.position, 11);
        sViewsWithIds.put(com.melnelio.rio.seafarerportalandroid.R.id.sign_on_date, 12);
        sViewsWithIds.put(com.melnelio.rio.seafarerportalandroid.R.id.port, 13);
        sViewsWithIds.put(com.melnelio.rio.seafarerportalandroid.R.id.contract_length, 14);
        sViewsWithIds.put(com.melnelio.rio.seafarerportalandroid.R.id.estimated_sign_off_date, 15);
        sViewsWithIds.put(com.melnelio.rio.seafarerportalandroid.R.id.decline, 16);
        sViewsWithIds.put(com.melnelio.rio.seafarerportalandroid.R.id.accept, 17);
        sViewsWithIds.put(com.melnelio.rio.seafarerportalandroid.R.id.contract_length_value, 18);
    }

    public VesselPlanSingleViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the views in slot order, so the private
        // constructor can pick them out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private VesselPlanSingleViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument is 0, which matches onFieldChange never registering anything. The
        // casts follow the superclass parameter order rather than slot order: for example, slot 17
        // comes first, slot 0 second and slot 18 fifth.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight) bindings[14]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight) bindings[18]
            , (android.widget.Button) bindings[16]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight) bindings[4]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight) bindings[13]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight) bindings[5]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight) bindings[11]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight) bindings[7]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight) bindings[6]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight) bindings[12]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewMedium) bindings[3]
            );
        // The views in slots 0 to 7 were located through their layout tags, and those tags are
        // reset to null now that the views are held in fields.
        this.cardView2.setTag(null);
        this.estimateSignOffDate.setTag(null);
        this.portValue.setTag(null);
        this.positionValue.setTag(null);
        this.signOffDateValue.setTag(null);
        this.vesselCategory.setTag(null);
        this.vesselImage.setTag(null);
        this.vesselName.setTag(null);
        // invalidateAll runs last so the first binding pass sees fully assigned fields.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because bit 0x2 alone already passes the
                // 0x3 test in executeBindings and rebinds every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. Before the constructor runs invalidateAll, the field
            // starts with all 64 bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This id is the same one setModel reports through notifyPropertyChanged. Any other id
        // returns false so the caller knows the value was not taken.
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
        // The model reference is written outside the lock, and only the dirty bit is guarded.
        // executeBindings copies mModel into a local so a single pass uses one model throughout.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        // requestRebind schedules executeBindings instead of running it here, so several setModel
        // calls before the next pass collapse into one rebind.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means nothing inside PlanEntity is observed. Edits to an already set
        // model reach the views only if setModel is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared together under the lock. A setModel that lands during
            // the rest of this pass sets a fresh bit and triggers another pass instead of being
            // lost.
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
        java.lang.String modelVesselImageUrl = null;
        java.lang.String modelIMO = null;

        // Mask 0x3 covers both the model bit and the invalidate-all bit, so either one rereads
        // every getter.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all nine strings stay null, so every text view is set to null.
                // The category line still gets built, and Java string concatenation turns it into
                // "null - null".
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
                    // read model.vesselImageUrl
                    modelVesselImageUrl = model.getVesselImageUrl();
                }


                // read (model.IMO) + (" ")
                modelIMOModelVesselTypeJavaLangString = (modelIMO) + (" ");


                // read ((model.IMO) + (" ")) + ("-")
                modelIMOModelVesselTypeJavaLangString = (modelIMOModelVesselTypeJavaLangString) + ("-");


                // read (((model.IMO) + (" ")) + ("-")) + (" ")
                modelIMOModelVesselTypeJavaLangString = (modelIMOModelVesselTypeJavaLangString) + (" ");


                // read ((((model.IMO) + (" ")) + ("-")) + (" ")) + (model.vesselType)
                modelIMOModelVesselTypeJavaLangString = (modelIMOModelVesselTypeJavaLangString) + (modelVesselType);
        }
        // This repeats the test above and uses the same mask, so views are written only in passes
        // where the values were just recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.estimateSignOffDate, modelExpectedReliefDueDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.portValue, modelJoinPort);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionValue, modelRank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signOffDateValue, modelJoinDate);
            // The category text is IMO, then " - ", then vessel type; for example IMO "9" and type
            // "Tanker" give "9 - Tanker".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vesselCategory, modelIMOModelVesselTypeJavaLangString);
            CustomBindingAdapters.load_image(this.vesselImage, modelVesselImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vesselName, modelVesselName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): invalidate all
    */
}

/*
 * Keeps a vessel information row in step with its Parameter. setModel sets bit 0x1 and requests a
 * rebind. executeBindings, run later by the binding framework, swaps out the dirty flags under the
 * lock. When either the model bit or the invalidate bit is set, it writes getInfoName and
 * getInfoValue to the two text views. A null model sets both texts to null.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblelin.seafarerportal.hurtigruten.R;

/**
 * Shows a Parameter: its name in slot 1 and its value in slot 2.
 */
public class AdapterVesselInfoBindingImpl extends AdapterVesselInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null because the layout has no included layouts and no views found only
        // by id. All three slots come from tagged views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight mboundView1;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewMedium mboundView2;

    public AdapterVesselInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout at 0, the CustomTextViewLight at 1, and the
        // CustomTextViewMedium at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterVesselInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewMedium) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs last, so every view field is assigned before the first rebind is requested.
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
        // Any set bit counts as pending. The flags read back as 0 only after executeBindings has
        // taken them.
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
        if (15 == variableId) {
            setModel((com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.model.Parameter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.model.Parameter Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses id 15, the same id setVariable routes to this setter.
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
            // Clearing inside the lock means a setModel that arrives during this pass sets its bit
            // afresh and causes another pass, instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.model.Parameter model = mModel;
        java.lang.String modelInfoName = null;
        java.lang.String modelInfoValue = null;

        // For example, flags 0x2 from invalidateAll give 0x2 & 0x3 = 2, so both values are read
        // even though setModel was never called.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.infoName
                    modelInfoName = model.getInfoName();
                    // read model.infoValue
                    modelInfoValue = model.getInfoValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelInfoValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): invalidate all
    */
}

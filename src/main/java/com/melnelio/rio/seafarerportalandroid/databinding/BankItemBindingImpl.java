/*
 * Fills a bank_item card from a BankDetail: the bank name, the SWIFT code, and a one-line address
 * built from four fields. setModel raises bit 0x1 and invalidateAll sets 0x2. Either bit makes
 * executeBindings read all six getters and set the three texts. The model is a plain object with
 * no observed slots, so the card changes only when setModel or invalidateAll is called.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblelin.seafarerportal.hurtigruten.R;

/**
 * Binds one BankDetail into a row of the bank search: bank, SWIFT code and branch address.
 */
public class BankItemBindingImpl extends BankItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only top_view is located by id, into slot 4; the card root and the three text views come
        // from their layout tags into slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public BankItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root card, the three texts and top_view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BankItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed slots. Slot 3 goes to bankaddress, slot 1 to bankname and slot 2 to swift,
        // matching the superclass argument order.
        super(bindingComponent, root, 0
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight) bindings[3]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewMedium) bindings[1]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        // Tags are cleared once the views are held in fields.
        this.bankaddress.setTag(null);
        this.bankname.setTag(null);
        this.swift.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets 0x2 alone, which is inside the 0x3 mask, so the next pass redoes all three texts.
     */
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
        // Variable id 15 is the model; other ids return false.
        if (15 == variableId) {
            setModel((com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.BankDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 marks the new model, and notifyPropertyChanged(15) reports it to listeners of this
     * binding before the rebind.
     */
    @Override
    public void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.BankDetail Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Nothing is observed, so no field change asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and zeroed under the lock, so a setModel call during the pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.BankDetail model = mModel;
        java.lang.String modelBANKNAME = null;
        java.lang.String modelSWIFTCODE = null;
        java.lang.String modelBRANCHNAME = null;
        java.lang.String modelADDRESS = null;
        java.lang.String modelCITY = null;
        java.lang.String modelCOUNTRYNAME = null;
        // Holds the address text: BRANCH_NAME, ADDRESS, CITY and COUNTRY_NAME joined by comma and
        // space. For example, Main, 1 Quay St, Oslo and Norway give "Main, 1 Quay St, Oslo,
        // Norway".
        java.lang.String modelBRANCHNAMEModelADDRESSModelCITYModelCOUNTRYNAME = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // All six getters are read in one pass, so a new model refreshes all three texts
            // together.
            if (model != null) {
                // read model.BANK_NAME
                modelBANKNAME = model.getBANK_NAME();
                // read model.SWIFT_CODE
                modelSWIFTCODE = model.getSWIFT_CODE();
                // read model.BRANCH_NAME
                modelBRANCHNAME = model.getBRANCH_NAME();
                // read model.ADDRESS
                modelADDRESS = model.getADDRESS();
                // read model.CITY
                modelCITY = model.getCITY();
                // read model.COUNTRY_NAME
                modelCOUNTRYNAME = model.getCOUNTRY_NAME();
            }

            // read modelBRANCHNAMEModelADDRESSModelCITYModelCOUNTRYNAME
            modelBRANCHNAMEModelADDRESSModelCITYModelCOUNTRYNAME = ((((((modelBRANCHNAME) + (", ")) + (modelADDRESS)) + (", ")) + (modelCITY)) + (", ")) + (modelCOUNTRYNAME);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankname, modelBANKNAME);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.swift, modelSWIFTCODE);
            // The joined string is rebuilt on each pass, even when only one of its four parts
            // changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankaddress, modelBRANCHNAMEModelADDRESSModelCITYModelCOUNTRYNAME);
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

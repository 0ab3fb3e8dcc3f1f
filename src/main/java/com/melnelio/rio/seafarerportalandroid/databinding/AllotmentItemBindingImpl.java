/*
 * Fills one allotment list row from an Allotments item. It reads ten getters, builds two combined
 * strings and a visibility value, and passes them to plain TextView setters and to
 * CustomBindingAdapters for the type image, the status header and the date range. A locked long of
 * dirty bits records what changed: 0x1 for a new model and 0x2 for a full invalidate, set by
 * setModel and invalidateAll before each rebind request. executeBindings consumes the bits and
 * writes all the row views together. Nothing flows back from the views to the model.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblelin.seafarerportal.hurtigruten.R;

/**
 * Binds one Allotments into a row of the allotments list: type dot, beneficiary, status, bank and
 * account, amount, period and the deductions link when deductions apply.
 */
public class AllotmentItemBindingImpl extends AllotmentItemBinding {

    /**
     * Only expand (slot 8) and detailsrv (slot 9) are looked up by id. Slots 0 to 7 are the card
     * root and the bound views found by their tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.expand, 8);
        sViewsWithIds.put(R.id.detailsrv, 9);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * These views are reached only through bindings and stay private. Slot 1 shows the type image,
     * 2 the beneficiary, 3 the status, 4 the bank and account, 5 the amount and 6 the period.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewMedium mboundView2;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView mboundView3;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight mboundView4;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView mboundView5;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight mboundView6;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AllotmentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots in total: the root at 0, bound views at 1 to 7, and the id views at 8 and 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AllotmentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[7]
            );
        // tvDeduction is public and is also bound, at slot 7, so its tag is cleared along with the
        // private views.
        this.tvDeduction.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewMedium) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets exactly 0x2, which the 0x3 mask in executeBindings accepts. Every row view is therefore
     * rewritten even when the model is unchanged.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, meaning requested changes have not yet reached the row.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only id 15 and casts the value to Allotments. Other ids return false, which lets
     * code set the item through the generic setVariable path.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setModel((com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model.Allotments) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, notifies id 15 and requests a rebind. The row shows the new item only after
     * the next binding pass, such as one forced by executePendingBindings.
     */
    @Override
    public void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model.Allotments Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so this always returns false. Edits inside a bound
     * Allotments do not refresh the row on their own.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setModel that arrives during this
        // pass schedules its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model.Allotments model = mModel;
        java.lang.String modelALLOTMENTTYPE = null;
        java.lang.String modelBENEFICIARYNAME = null;
        java.lang.String modelStatus = null;
        java.lang.String modelBANKNAME = null;
        java.lang.String modelACCOUNTNO = null;
        java.lang.String modelBANKNAMEJavaLangStringModelACCOUNTNO = null;
        java.lang.String modelCODE = null;
        java.lang.String modelAMOUNT = null;
        java.lang.String modelCODEJavaLangStringModelAMOUNT = null;
        java.lang.String modelFROMPERIOD = null;
        java.lang.String modelTOPERIOD = null;
        java.lang.String modelDEDUCTIONAPPLICABLE = null;
        int modelDEDUCTIONAPPLICABLEEqualsJavaLangStringYViewVISIBLEViewGONE = 0;

        // Either bit leads to recomputing all row values from the current model. For example, bank
        // name ABC and account 123 give "ABC - 123", and code USD with amount 500 gives "USD 500".
        // Only a DEDUCTION_APPLICABLE of exactly "Y" gives VISIBLE; "y", "N" or null give GONE, so
        // the link also stops taking up space.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                // read model.ALLOTMENT_TYPE
                modelALLOTMENTTYPE = model.getALLOTMENT_TYPE();
                // read model.BENEFICIARY_NAME
                modelBENEFICIARYNAME = model.getBENEFICIARY_NAME();
                // read model.status
                modelStatus = model.getStatus();
                // read model.BANK_NAME
                modelBANKNAME = model.getBANK_NAME();
                // read model.ACCOUNT_NO
                modelACCOUNTNO = model.getACCOUNT_NO();
                // read model.CODE
                modelCODE = model.getCODE();
                // read model.AMOUNT
                modelAMOUNT = model.getAMOUNT();
                // read model.FROM_PERIOD
                modelFROMPERIOD = model.getFROM_PERIOD();
                // read model.TO_PERIOD
                modelTOPERIOD = model.getTO_PERIOD();
                // read model.DEDUCTION_APPLICABLE
                modelDEDUCTIONAPPLICABLE = model.getDEDUCTION_APPLICABLE();
            }

            // read modelBANKNAMEJavaLangStringModelACCOUNTNO
            modelBANKNAMEJavaLangStringModelACCOUNTNO = ((modelBANKNAME) + (" - ")) + (modelACCOUNTNO);

            // read modelCODEJavaLangStringModelAMOUNT
            modelCODEJavaLangStringModelAMOUNT = ((modelCODE) + (" ")) + (modelAMOUNT);

            // read modelDEDUCTIONAPPLICABLEEqualsJavaLangStringYViewVISIBLEViewGONE
            modelDEDUCTIONAPPLICABLEEqualsJavaLangStringYViewVISIBLEViewGONE = ("Y".equals(modelDEDUCTIONAPPLICABLE)) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.melnelio.rio.seafarerportalandroid.utils.CustomBindingAdapters.set_allot_bg(this.mboundView1, modelALLOTMENTTYPE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelBENEFICIARYNAME);
            // The status header is set by a custom adapter that receives the raw status string.
            com.melnelio.rio.seafarerportalandroid.utils.CustomBindingAdapters.set_allot_text_header(this.mboundView3, modelStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelBANKNAMEJavaLangStringModelACCOUNTNO);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelCODEJavaLangStringModelAMOUNT);
            // One adapter receives both period strings together for the date view.
            com.melnelio.rio.seafarerportalandroid.utils.CustomBindingAdapters.set_date_allotment(this.mboundView6, modelFROMPERIOD, modelTOPERIOD);
            // Visibility is set on every pass, so a recycled row whose new item lacks the "Y" flag
            // hides a link that was shown for the previous item.
            this.tvDeduction.setVisibility(modelDEDUCTIONAPPLICABLEEqualsJavaLangStringYViewVISIBLEViewGONE);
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

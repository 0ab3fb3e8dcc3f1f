/*
 * Implements the beneficiary row binding: it holds the row's seven views and copies the model's
 * fields into them whenever a model is set. mDirtyFlags uses bit 0x1 for a new model and 0x2 for
 * full invalidation. setModel sets a bit and requests a rebind, and executeBindings takes the bits
 * and redraws the whole row. No observable fields are registered, so a change inside a
 * BankAccounts that is already set does not appear until setModel or invalidateAll is called
 * again.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblelin.seafarerportal.hurtigruten.R;

/**
 * Binds one BankAccounts into a row of the beneficiary list: name, family and primary marks, bank,
 * account number or IBAN and SWIFT code.
 */
public class BenificiaryItemBindingImpl extends BenificiaryItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view in this layout is looked up by id: all seven slots, the root card at 0 and the
        // text views at 1 to 6, are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewMedium mboundView1;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView mboundView2;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView mboundView3;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView mboundView4;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight mboundView5;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight mboundView6;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public BenificiaryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BenificiaryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewMedium) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight) bindings[6];
        this.mboundView6.setTag(null);
        // Marks the root as owning this binding so that DataBindingUtil.bind on the same view
        // returns it; the setTag(null) calls above clear the mapping tags.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the single invalidation bit, which the
                // 0x3 mask in executeBindings still catches.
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
        // Id 15, the model, is the only variable accepted; any other id returns false.
        if (15 == variableId) {
            setModel((com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.BankAccounts) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.BankAccounts Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks for id 15 before the rebind is scheduled.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setModel that races with this pass
            // is drawn in a following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.BankAccounts model = mModel;
        java.lang.String modelBENEFICIARYNAME = null;
        java.lang.String modelBENIFICIARYID = null;
        int modelBENIFICIARYIDEqualsJavaLangStringViewGONEViewVISIBLE = 0;
        java.lang.String modelSELFACCOUNT = null;
        int modelSELFACCOUNTEqualsJavaLangStringYViewVISIBLEViewGONE = 0;
        java.lang.String modelBANKNAME = null;
        java.lang.String modelACCOUNTNO = null;
        java.lang.String modelIBAN = null;
        java.lang.String modelACCOUNTNOEqualsJavaLangStringModelIBANModelACCOUNTNO = null;
        java.lang.String modelSWIFTCODE = null;

        // Both bits lead to the same full redraw; all six views are reset from the current model
        // every time.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model every string stays null: the BENIFICIARY_ID test then gives
            // VISIBLE because null is not equal to "", and the SELF_ACCOUNT test gives GONE.
            if (model != null) {
                // read model.BENEFICIARY_NAME
                modelBENEFICIARYNAME = model.getBENEFICIARY_NAME();
                // read model.BENIFICIARY_ID
                modelBENIFICIARYID = model.getBENIFICIARY_ID();
                // read model.SELF_ACCOUNT
                modelSELFACCOUNT = model.getSELF_ACCOUNT();
                // read model.BANK_NAME
                modelBANKNAME = model.getBANK_NAME();
                // read model.ACCOUNT_NO
                modelACCOUNTNO = model.getACCOUNT_NO();
                // read model.IBAN
                modelIBAN = model.getIBAN();
                // read model.SWIFT_CODE
                modelSWIFTCODE = model.getSWIFT_CODE();
            }

            // read modelBENIFICIARYIDEqualsJavaLangStringViewGONEViewVISIBLE
            modelBENIFICIARYIDEqualsJavaLangStringViewGONEViewVISIBLE = (!"".equals(modelBENIFICIARYID)) ? android.view.View.VISIBLE : android.view.View.GONE;

            // read modelSELFACCOUNTEqualsJavaLangStringYViewVISIBLEViewGONE
            modelSELFACCOUNTEqualsJavaLangStringYViewVISIBLEViewGONE = ("Y".equals(modelSELFACCOUNT)) ? android.view.View.VISIBLE : android.view.View.GONE;

            // accounts known by their IBAN show it in place of the account number

            // read modelACCOUNTNOEqualsJavaLangStringModelIBANModelACCOUNTNO
            modelACCOUNTNOEqualsJavaLangStringModelIBANModelACCOUNTNO = ("".equals(modelACCOUNTNO)) ? (modelIBAN) : (modelACCOUNTNO);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelBENEFICIARYNAME);
            // Shown unless BENIFICIARY_ID is exactly "": an id of "42" or a null id gives VISIBLE,
            // and an empty id gives GONE.
            this.mboundView2.setVisibility(modelBENIFICIARYIDEqualsJavaLangStringViewGONEViewVISIBLE);
            // Shown only when SELF_ACCOUNT equals "Y"; the comparison is case-sensitive, so "y",
            // "N" or null give GONE.
            this.mboundView3.setVisibility(modelSELFACCOUNTEqualsJavaLangStringYViewVISIBLEViewGONE);
            // TextViewBindingAdapter.setText skips the update when the text is unchanged; a null
            // bank name leaves the view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelBANKNAME);
            // Shows IBAN only when ACCOUNT_NO is exactly "": ACCOUNT_NO "" with IBAN "X1" shows
            // X1, but a null ACCOUNT_NO is not "", so the view gets null and stays empty even if
            // IBAN is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelACCOUNTNOEqualsJavaLangStringModelIBANModelACCOUNTNO);
            // SWIFT_CODE is shown as is, with no fallback.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelSWIFTCODE);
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

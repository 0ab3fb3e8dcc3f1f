/*
 * Fills a card of eleven text views from a Deduction: the date, the allotted amount, the exchange
 * rate, seven deduction fields, and a final line joining the currency code and net due. setModel
 * stores the deduction, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit
 * 0x2. executeBindings takes and clears the bits under the object lock and, when either is set,
 * reads twelve getters and writes all eleven text views in one pass. Values are shown as the
 * model's own strings; nothing here parses, rounds or sums amounts.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblelin.seafarerportal.hurtigruten.R;

/**
 * Binds one Deduction of an allotment: the month, the allotted amount, the exchange rate, each
 * deduction and the net amount due.
 */
public class AllotmentDedutionViewBindingImpl extends AllotmentDedutionViewBinding {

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
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView mboundView5;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView mboundView6;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView mboundView7;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView mboundView8;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView mboundView9;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView mboundView10;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView mboundView11;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AllotmentDedutionViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the card and its eleven tagged text views into slots 0 to 11,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AllotmentDedutionViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, so changes inside a Deduction reach the card only
        // through another setModel or invalidateAll.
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
        this.mboundView5 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[11];
        this.mboundView11.setTag(null);
        // setRootTag ties this binding to the card, so bind on the same view returns it instead of
        // building another.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces any pending bits. It alone still passes the 0x3 mask, so every view
                // is rewritten even if setModel was never called.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction, because mDirtyFlags starts with every bit set, until
            // the first executeBindings zeroes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 15 is handled, and it is routed to setModel. Other ids return false, and a value
        // that is not a Deduction fails the cast.
        if (15 == variableId) {
            setModel((com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model.Deduction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model.Deduction Model) {
        this.mModel = Model;
        synchronized(this) {
            // Example: the constructor leaves 0x2 and this OR makes 0x3. The next executeBindings
            // reads 0x3, resets to 0 and rebinds once.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners for id 15 are told of the new model before the rebind is requested.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the framework that no tracked field changed, which holds because
        // no local fields were registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock means a setModel that lands mid-pass
            // sets a new bit and triggers a further rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mModel is read once into a local, so all twelve getters use the same object even if
        // setModel replaces it during the pass.
        com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model.Deduction model = mModel;
        java.lang.String modelDATE = null;
        java.lang.String modelALLOTMENTAMOUNT = null;
        java.lang.String modelEXCHANGERATE = null;
        java.lang.String modelCASHADVANCE = null;
        java.lang.String modelSSS = null;
        java.lang.String modelSSSMPFAMOUNT = null;
        java.lang.String modelPHILHEALTH = null;
        java.lang.String modelPAGIBIG = null;
        java.lang.String modelUNION = null;
        java.lang.String modelOTHERS = null;
        java.lang.String modelCURRENCYCODE = null;
        java.lang.String modelNETDUE = null;
        // This is built outside the null check, so it is computed even when model is null.
        java.lang.String modelCURRENCYCODEJavaLangStringModelNETDUE = null;

        // Either bit, model change or full invalidation, leads to the same full read; there is no
        // per-field update.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null deduction every getter is skipped, and the ten plain text views are
            // handed null.
            if (model != null) {
                // read model.DATE
                modelDATE = model.getDATE();
                // read model.ALLOTMENT_AMOUNT
                modelALLOTMENTAMOUNT = model.getALLOTMENT_AMOUNT();
                // read model.EXCHANGE_RATE
                modelEXCHANGERATE = model.getEXCHANGE_RATE();
                // read model.CASH_ADVANCE
                modelCASHADVANCE = model.getCASH_ADVANCE();
                // read model.SSS
                modelSSS = model.getSSS();
                // read model.SSS_MPF_AMOUNT
                modelSSSMPFAMOUNT = model.getSSS_MPF_AMOUNT();
                // read model.PHIL_HEALTH
                modelPHILHEALTH = model.getPHIL_HEALTH();
                // read model.PAG_IBIG
                modelPAGIBIG = model.getPAG_IBIG();
                // read model.UNION
                modelUNION = model.getUNION();
                // read model.OTHERS
                modelOTHERS = model.getOTHERS();
                // read model.CURRENCY_CODE
                modelCURRENCYCODE = model.getCURRENCY_CODE();
                // read model.NET_DUE
                modelNETDUE = model.getNET_DUE();
            }

            // read modelCURRENCYCODEJavaLangStringModelNETDUE
            modelCURRENCYCODEJavaLangStringModelNETDUE = ((modelCURRENCYCODE) + (" ")) + (modelNETDUE);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelDATE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelALLOTMENTAMOUNT);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelEXCHANGERATE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelCASHADVANCE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelSSS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelSSSMPFAMOUNT);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelPHILHEALTH);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelPAGIBIG);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, modelUNION);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, modelOTHERS);
            // Example: currency code USD and net due 1500.00 give the text USD 1500.00. With a
            // null model both parts are null, and the text is the string null null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, modelCURRENCYCODEJavaLangStringModelNETDUE);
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

/*
 * Concrete binding that copies seven strings of a BankAccountsv1 model into text views of the
 * second confirmation layout. mapBindings fills a 13-slot array: slots 0 to 7 are found by binding
 * tags and slots 8 to 12 by the id table. Slots 4 and 5 go to the public ctAccno and ctIbanno,
 * while the other text slots stay private. setModel or invalidateAll sets a dirty bit and requests
 * a rebind, and executeBindings then writes all seven texts, leaving them empty when the model is
 * null.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblelin.seafarerportal.hurtigruten.R;

/**
 * Binds the beneficiary confirmation of the second variant to the BankAccountsv1 about to be sent:
 * name, bank, SWIFT code, account number or IBAN, currency and country.
 */
public class FragmentConfirmBenificiaryv1BindingImpl extends FragmentConfirmBenificiaryv1Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id slots start at 8 because slots 0 to 7 hold the root and the seven bound text views.
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.back_btn, 9);
        sViewsWithIds.put(R.id.title_text, 10);
        sViewsWithIds.put(R.id.tvaccNumber, 11);
        sViewsWithIds.put(R.id.submit, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView mboundView1;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView mboundView2;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView mboundView3;
    /**
     * Slots 4 and 5 have no private field here because they are the parent's public ctAccno and
     * ctIbanno.
     */
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView mboundView6;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView mboundView7;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentConfirmBenificiaryv1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: eight found by tag (0 to 7) plus five found by id (8 to 12).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentConfirmBenificiaryv1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[4]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[5]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomButton) bindings[12]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[11]
            );
        // Their binding tags are cleared through the parent's public fields, since these two views
        // have no mboundView field.
        this.ctAccno.setTag(null);
        this.ctIbanno.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[7];
        this.mboundView7.setTag(null);
        // Links this binding to root so a later bind on the same view finds it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; with mask 0x3 in executeBindings it alone causes
                // every text to be rewritten.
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
        // 15 is the model property id, matching notifyPropertyChanged in setModel; other ids
        // return false, and an object that is not a BankAccountsv1 fails the cast.
        if (15 == variableId) {
            setModel((com.melnelio.rio.seafarerportalandroid.ui.home.fragments.beneficiaryv1.model.BankAccountsv1) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.beneficiaryv1.model.BankAccountsv1 Model) {
        // Stored before the dirty bit, so the pass that bit triggers reads this model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        // The bits are ORed here and cleared once per pass, so repeated setModel calls before a
        // frame lead to a single pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the model is not observed; edits inside it show only after
        // setModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock lets a setModel during this pass start a new
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so all seven getters use the same model.
        com.melnelio.rio.seafarerportalandroid.ui.home.fragments.beneficiaryv1.model.BankAccountsv1 model = mModel;
        java.lang.String modelBENEFICIARYNAME = null;
        java.lang.String modelBANKNAME = null;
        java.lang.String modelSWIFTCODE = null;
        java.lang.String modelACCOUNTNO = null;
        java.lang.String modelIBAN = null;
        java.lang.String modelCurrencyname = null;
        java.lang.String modelCOUNTRYNAME = null;

        // Either bit set, 0x1 from setModel or 0x2 from invalidateAll, passes the 0x3 mask, so
        // every getter runs.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves all seven strings null, and the views are shown empty.
            if (model != null) {
                // read model.BENEFICIARY_NAME
                modelBENEFICIARYNAME = model.getBENEFICIARY_NAME();
                // read model.BANK_NAME
                modelBANKNAME = model.getBANK_NAME();
                // read model.SWIFT_CODE
                modelSWIFTCODE = model.getSWIFT_CODE();
                // read model.ACCOUNT_NO
                modelACCOUNTNO = model.getACCOUNT_NO();
                // read model.IBAN
                modelIBAN = model.getIBAN();
                // read model.currencyname
                modelCurrencyname = model.getCurrencyname();
                // read model.COUNTRY_NAME
                modelCOUNTRYNAME = model.getCOUNTRY_NAME();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelBENEFICIARYNAME);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelBANKNAME);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelSWIFTCODE);
            // Account number and IBAN both go to public views, so code that holds the binding can
            // hide one of them while both keep receiving text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctAccno, modelACCOUNTNO);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctIbanno, modelIBAN);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelCurrencyname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelCOUNTRYNAME);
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

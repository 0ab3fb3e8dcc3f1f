/*
 * Fills the abstract binding for the beneficiary form by mapping its views from a 19-slot array,
 * pushing model and loading state into them, and writing typed text back into the model. Setters
 * and the isloading observer only set bits in mDirtyFlags and call requestRebind; executeBindings
 * later consumes the bits, reads the variables once, and updates only the view groups whose mask
 * matched. Bit 3, set by invalidateAll, is in every mask, so a full invalidate refreshes
 * everything and attaches the text watchers. The six InverseBindingListener fields are the path
 * back from the text fields to the model.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblelin.seafarerportal.hurtigruten.R;

/**
 * Binds the add or edit beneficiary form of the second variant to its BankAccountsv1, each field
 * written back as typed (the bank comes from the bank search), with the family and primary
 * toggles; the progress bar follows isloading.
 */
public class AddBenificiaryFragmentV1BindingImpl extends AddBenificiaryFragmentV1Binding {

    /**
     * Null because no included layout is bound as a child binding; include3 is taken as a plain
     * view by its id instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expression to their slot in the bindings array; slots
     * 11 to 18 come from here, while 0 to 10 are found through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include3, 11);
        sViewsWithIds.put(R.id.radioGroupAccIban, 12);
        sViewsWithIds.put(R.id.rbAccountNo, 13);
        sViewsWithIds.put(R.id.rbIbanNo, 14);
        sViewsWithIds.put(R.id.InputAccNumber, 15);
        sViewsWithIds.put(R.id.InputConfirmNumber, 16);
        sViewsWithIds.put(R.id.currencyspinner, 17);
        sViewsWithIds.put(R.id.submit, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The progress bar; its only bound property is visibility, driven by the view model's
     * isloading value.
     */
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomProgressBar mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtBeneficiaryNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when edtBeneficiaryName's text changes: it reads the current text as a String and
        // stores it on the model; if no model is set, the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of model.BENEFICIARY_NAME
            //         is model.setBENEFICIARY_NAME((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtBeneficiaryName);
            // localize variables for thread safety
            // model
            com.melnelio.rio.seafarerportalandroid.ui.home.fragments.beneficiaryv1.model.BankAccountsv1 model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                model.setBENEFICIARY_NAME(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back pattern, with swifttxt text going to the model's SWIFT code.
     */
    private androidx.databinding.InverseBindingListener swifttxtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.SWIFT_CODE
            //         is model.setSWIFT_CODE((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(swifttxt);
            // localize variables for thread safety
            // model
            com.melnelio.rio.seafarerportalandroid.ui.home.fragments.beneficiaryv1.model.BankAccountsv1 model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                model.setSWIFT_CODE(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back pattern, with etIfsc text going to the model's IFSC code.
     */
    private androidx.databinding.InverseBindingListener etIfscandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.IFSC_CODE
            //         is model.setIFSC_CODE((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etIfsc);
            // localize variables for thread safety
            // model
            com.melnelio.rio.seafarerportalandroid.ui.home.fragments.beneficiaryv1.model.BankAccountsv1 model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                model.setIFSC_CODE(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back pattern, with etSortCode text going to the model's sort code.
     */
    private androidx.databinding.InverseBindingListener etSortCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.SORT_CODE
            //         is model.setSORT_CODE((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSortCode);
            // localize variables for thread safety
            // model
            com.melnelio.rio.seafarerportalandroid.ui.home.fragments.beneficiaryv1.model.BankAccountsv1 model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                model.setSORT_CODE(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back pattern, with etAccNo text going to the model's account number.
     */
    private androidx.databinding.InverseBindingListener etAccNoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.ACCOUNT_NO
            //         is model.setACCOUNT_NO((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAccNo);
            // localize variables for thread safety
            // model
            com.melnelio.rio.seafarerportalandroid.ui.home.fragments.beneficiaryv1.model.BankAccountsv1 model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                model.setACCOUNT_NO(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes the confirm field into accountNoCorrect, a separate property from ACCOUNT_NO; this
     * binding stores the two values side by side and never compares them.
     */
    private androidx.databinding.InverseBindingListener etConfirmNoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.accountNoCorrect
            //         is model.setAccountNoCorrect((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etConfirmNo);
            // localize variables for thread safety
            // model
            com.melnelio.rio.seafarerportalandroid.ui.home.fragments.beneficiaryv1.model.BankAccountsv1 model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                model.setAccountNoCorrect(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills 19 slots, so the largest index used, 18 for
     * submit, must stay below that count.
     */
    public AddBenificiaryFragmentV1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 1 is the single observed field: slot 0 is the isloading LiveData
     * registered in executeBindings.
     */
    private AddBenificiaryFragmentV1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomEditText) bindings[4]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomAutoCompleteTextView) bindings[17]
            , (android.widget.ToggleButton) bindings[2]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomEditText) bindings[3]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomEditText) bindings[8]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomEditText) bindings[9]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomEditText) bindings[6]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomEditText) bindings[7]
            , (android.view.View) bindings[11]
            , (android.widget.ToggleButton) bindings[10]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomButton) bindings[18]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomEditText) bindings[5]
            );
        // Clears the binding tags that mapBindings used to find these views; setRootTag then
        // records this binding on the root so a later bind or getBinding on that view returns the
        // same instance.
        this.bname.setTag(null);
        this.editableFamily.setTag(null);
        this.edtBeneficiaryName.setTag(null);
        this.etAccNo.setTag(null);
        this.etConfirmNo.setTag(null);
        this.etIfsc.setTag(null);
        this.etSortCode.setTag(null);
        this.primaytoggle.setTag(null);
        this.swifttxt.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.melnelio.rio.seafarerportalandroid.custom.CustomProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets only bit 3, which falls inside both masks 0xd and 0xa and the watcher check, so the
     * next pass rereads every variable and reattaches all watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still unconsumed, i.e. between a setter or change event and the
     * next executeBindings.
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
     * Routes by variable id: 15 is the id setModel notifies and 3 the id setViewmodel notifies;
     * any other id returns false so the caller knows this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setModel((com.melnelio.rio.seafarerportalandroid.ui.home.fragments.beneficiaryv1.model.BankAccountsv1) variable);
        }
        else if (3 == variableId) {
            setViewmodel((com.melnelio.rio.seafarerportalandroid.ui.home.fragments.beneficiaryv1.viewmodel.AddBenificiaryViewModelv1) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 1 (0x2); against the masks, 0x2 & 0xd is 0 and 0x2 & 0xa is 2, so the rebind
     * touches only the model-driven views and leaves the progress bar alone.
     */
    @Override
    public void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.beneficiaryv1.model.BankAccountsv1 Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Bit 2 (0x4) lies only in mask 0xd, so the next pass rereads isloading from the new view
     * model and re-registers the observer on it.
     */
    @Override
    public void setViewmodel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.beneficiaryv1.viewmodel.AddBenificiaryViewModelv1 Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Only local field 0, the isloading event, is observed; other ids report no change, which
     * avoids a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsloading((com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole LiveData value changed: bit 0 is set and true asks the caller to
     * schedule a rebind, which then reruns only the 0xd branch.
     */
    private boolean onChangeViewmodelIsloading(com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent<java.lang.Boolean> ViewmodelIsloading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in one pass: variables are read into locals first, then each view
     * group is updated only if its mask matches the bits taken at the start.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnelio.rio.seafarerportalandroid.ui.home.fragments.beneficiaryv1.model.BankAccountsv1 model = mModel;
        com.melnelio.rio.seafarerportalandroid.ui.home.fragments.beneficiaryv1.viewmodel.AddBenificiaryViewModelv1 viewmodel = mViewmodel;
        com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent<java.lang.Boolean> viewmodelIsloading = null;
        boolean viewmodelIsloadingGetValue = false;
        boolean modelIsfamilyv1 = false;
        java.lang.String modelBENEFICIARYNAME = null;
        java.lang.String modelBANKNAME = null;
        java.lang.String modelSWIFTCODE = null;
        java.lang.String modelIFSCCODE = null;
        java.lang.String modelSORTCODE = null;
        java.lang.String modelACCOUNTNO = null;
        java.lang.String modelAccountNoCorrect = null;
        boolean modelIsprimary = false;

        // Mask 0xd covers bits 0, 2 and 3: a new isloading value, a new view model, or a full
        // invalidate.
        if ((dirtyFlags & 0xdL) != 0) {

            if (viewmodel != null) {
                // read viewmodel.isloading
                viewmodelIsloading = viewmodel.getIsloading();
            }
            // Called even when the value is null, so switching to a view model without an event,
            // or to no view model, drops the observer on the previous one.
            updateLiveDataRegistration(0, viewmodelIsloading);

            // safeUnbox turns a null Boolean into false, so an event with no value yet hides the
            // progress bar.
            if (viewmodelIsloading != null) {
                // read viewmodel.isloading.getValue()
                viewmodelIsloadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsloading.getValue());
            }
        }

        // Mask 0xa covers bits 1 and 3; with a null model, every string stays null and both
        // toggles false, so the fields are cleared and the toggles unchecked.
        if ((dirtyFlags & 0xaL) != 0) {
            if (model != null) {
                // read model.isfamilyv1
                modelIsfamilyv1 = model.getIsfamilyv1();
                // read model.BENEFICIARY_NAME
                modelBENEFICIARYNAME = model.getBENEFICIARY_NAME();
                // read model.BANK_NAME
                modelBANKNAME = model.getBANK_NAME();
                // read model.SWIFT_CODE
                modelSWIFTCODE = model.getSWIFT_CODE();
                // read model.IFSC_CODE
                modelIFSCCODE = model.getIFSC_CODE();
                // read model.SORT_CODE
                modelSORTCODE = model.getSORT_CODE();
                // read model.ACCOUNT_NO
                modelACCOUNTNO = model.getACCOUNT_NO();
                // read model.accountNoCorrect
                modelAccountNoCorrect = model.getAccountNoCorrect();
                // read model.isprimary
                modelIsprimary = model.getIsprimary();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtBeneficiaryName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtBeneficiaryNameandroidTextAttrChanged);
            // Along with edtBeneficiaryName's watcher, six text fields get one; attaching happens
            // only on bit 3, because the listener objects are fixed fields and need not be
            // replaced on later passes; bname gets no watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.swifttxt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, swifttxtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIfsc, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etIfscandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSortCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSortCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccNoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConfirmNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etConfirmNoandroidTextAttrChanged);
        }
        // For example, a true value gives VISIBLE and false gives GONE, so the hidden bar takes no
        // layout space.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            this.mboundView1.setVisibility(((viewmodelIsloadingGetValue) ? android.view.View.VISIBLE : android.view.View.GONE));
        }
        // Model values are pushed into the views here; the two toggles and bname have no inverse
        // listener, so user changes to them reach the model only if other code copies them.
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.editableFamily, modelIsfamilyv1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtBeneficiaryName, modelBENEFICIARYNAME);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bname, modelBANKNAME);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.swifttxt, modelSWIFTCODE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIfsc, modelIFSCCODE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSortCode, modelSORTCODE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccNo, modelACCOUNTNO);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConfirmNo, modelAccountNoCorrect);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.primaytoggle, modelIsprimary);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.isloading
        flag 1 (0x2L): model
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}

/*
 * Keeps the beneficiary form and its three variables in step in both directions. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears the bits under the lock, refreshes only the groups whose mask matches, and
 * re-registers the view model's two LiveData fields. In the other direction, nine text listeners
 * copy each edited field into the view model or one of the two models. These listeners are
 * attached only on a full invalidation.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblelin.seafarerportal.hurtigruten.R;

/**
 * Binds the add or edit beneficiary form: the SWIFT code goes to the view model, the bank found
 * for it (or typed by hand) to the swiftmodel BankEntity, and the account fields to the
 * BankAccounts model, each written back as typed; the toggles show whether the account is a family
 * member's and the primary one, and the progress bar follows isloading.
 */
public class AddBenificiaryFragmentBindingImpl extends AddBenificiaryFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 15 to 21 of the 22-slot array hold views found by id and bound to nothing. Slots 0
        // to 14 are the tagged views whose values are set in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include3, 15);
        sViewsWithIds.put(R.id.valbtn, 16);
        sViewsWithIds.put(R.id.editable, 17);
        sViewsWithIds.put(R.id.acctypespinner, 18);
        sViewsWithIds.put(R.id.currencyspinner, 19);
        sViewsWithIds.put(R.id.toggleNational, 20);
        sViewsWithIds.put(R.id.submit, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Progress bar whose visibility follows viewmodel.isloading: VISIBLE when true, GONE
     * otherwise.
     */
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomProgressBar mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener swifttxtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.swiftcode.getValue()
            //         is viewmodel.swiftcode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(swifttxt);
            // localize variables for thread safety
            // viewmodel
            com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.viewmodel.AddBenificiaryViewModel viewmodel = mViewmodel;
            // viewmodel.swiftcode
            com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent<java.lang.String> viewmodelSwiftcode = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.swiftcode != null
            boolean viewmodelSwiftcodeJavaLangObjectNull = false;

            // Both checks are needed because the view model may not be set yet and getSwiftcode
            // may return null.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelSwiftcode = viewmodel.getSwiftcode();

                viewmodelSwiftcodeJavaLangObjectNull = (viewmodelSwiftcode) != (null);
                if (viewmodelSwiftcodeJavaLangObjectNull) {

                    viewmodelSwiftcode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies bname edits into swiftmodel.setBankName when a swiftmodel is set. The binding
     * observes nothing in swiftmodel, so no rebind follows this write.
     */
    private androidx.databinding.InverseBindingListener bnameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of swiftmodel.bankName
            //         is swiftmodel.setBankName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bname);
            // localize variables for thread safety
            // swiftmodel
            com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.BankEntity swiftmodel = mSwiftmodel;
            // swiftmodel != null
            boolean swiftmodelJavaLangObjectNull = false;

            swiftmodelJavaLangObjectNull = (swiftmodel) != (null);
            if (swiftmodelJavaLangObjectNull) {

                swiftmodel.setBankName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Bank city, written the same way. With a null swiftmodel the typed city exists only in the
     * field.
     */
    private androidx.databinding.InverseBindingListener bcityandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of swiftmodel.bankCity
            //         is swiftmodel.setBankCity((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bcity);
            // localize variables for thread safety
            // swiftmodel
            com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.BankEntity swiftmodel = mSwiftmodel;
            // swiftmodel != null
            boolean swiftmodelJavaLangObjectNull = false;

            swiftmodelJavaLangObjectNull = (swiftmodel) != (null);
            if (swiftmodelJavaLangObjectNull) {

                swiftmodel.setBankCity(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Bank address, again written to swiftmodel rather than to the BankAccounts model.
     */
    private androidx.databinding.InverseBindingListener baddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of swiftmodel.bankAddress
            //         is swiftmodel.setBankAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(baddress);
            // localize variables for thread safety
            // swiftmodel
            com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.BankEntity swiftmodel = mSwiftmodel;
            // swiftmodel != null
            boolean swiftmodelJavaLangObjectNull = false;

            swiftmodelJavaLangObjectNull = (swiftmodel) != (null);
            if (swiftmodelJavaLangObjectNull) {

                swiftmodel.setBankAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Unlike the three bank fields above, the ZIP code goes to the BankAccounts model through
     * setZIP_CODE. It is skipped while no model is set.
     */
    private androidx.databinding.InverseBindingListener bzipandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.ZIP_CODE
            //         is model.setZIP_CODE((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bzip);
            // localize variables for thread safety
            // model
            com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.BankAccounts model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                model.setZIP_CODE(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * getTextString returns the field text as a String, so an emptied field arrives as an empty
     * string, not null, before it reaches setBENEFICIARY_NAME.
     */
    private androidx.databinding.InverseBindingListener selectbenefandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.BENEFICIARY_NAME
            //         is model.setBENEFICIARY_NAME((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(selectbenef);
            // localize variables for thread safety
            // model
            com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.BankAccounts model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                model.setBENEFICIARY_NAME(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * The account number is written exactly as typed; nothing on this path trims or checks it.
     */
    private androidx.databinding.InverseBindingListener etAccNoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.ACCOUNT_NO
            //         is model.setACCOUNT_NO((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAccNo);
            // localize variables for thread safety
            // model
            com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.BankAccounts model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                model.setACCOUNT_NO(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * IFSC code, written unchanged to the model when one is set.
     */
    private androidx.databinding.InverseBindingListener etIfscandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.IFSC_CODE
            //         is model.setIFSC_CODE((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etIfsc);
            // localize variables for thread safety
            // model
            com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.BankAccounts model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                model.setIFSC_CODE(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Sort code, same pattern as the IFSC listener.
     */
    private androidx.databinding.InverseBindingListener etSortCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.SORT_CODE
            //         is model.setSORT_CODE((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSortCode);
            // localize variables for thread safety
            // model
            com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.BankAccounts model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                model.setSORT_CODE(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * ABA number, the last of the nine listeners. All nine are attached together in
     * executeBindings, only when the invalidate-all bit is set.
     */
    private androidx.databinding.InverseBindingListener etAbaNoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.ABA_NO
            //         is model.setABA_NO((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAbaNo);
            // localize variables for thread safety
            // model
            com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.BankAccounts model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                model.setABA_NO(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public AddBenificiaryFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-two slots: index 0 is the root RelativeLayout, 1 the progress bar, 2 to 14 the
        // tagged form fields, and 15 to 21 the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private AddBenificiaryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves observer slots 0 and 1, which updateLiveDataRegistration
        // fills with isloading and swiftcode.
        super(bindingComponent, root, 2
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomAutoCompleteTextView) bindings[18]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomEditText) bindings[6]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomEditText) bindings[5]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomEditText) bindings[3]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomEditText) bindings[7]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomAutoCompleteTextView) bindings[4]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomAutoCompleteTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[17]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomEditText) bindings[13]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomEditText) bindings[10]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomEditText) bindings[11]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomEditText) bindings[12]
            , (android.view.View) bindings[15]
            , (android.widget.ToggleButton) bindings[8]
            , (android.widget.ToggleButton) bindings[14]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomEditText) bindings[9]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomButton) bindings[21]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomEditText) bindings[2]
            , (android.widget.ToggleButton) bindings[20]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomButton) bindings[16]
            );
        // Only the tagged, bound views are cleared here; views found by id are left as they are.
        this.baddress.setTag(null);
        this.bcity.setTag(null);
        this.bname.setTag(null);
        this.bzip.setTag(null);
        this.countryspinner.setTag(null);
        this.etAbaNo.setTag(null);
        this.etAccNo.setTag(null);
        this.etIfsc.setTag(null);
        this.etSortCode.setTag(null);
        this.isfamilytoggle.setTag(null);
        this.primaytoggle.setTag(null);
        this.selectbenef.setTag(null);
        this.swifttxt.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The progress bar at slot 1 and the root at slot 0 are the two bound views kept private.
        this.mboundView1 = (com.melnelio.rio.seafarerportalandroid.custom.CustomProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding before invalidateAll, so DataBindingUtil can find the
        // binding from the view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit, and every mask in executeBindings includes it.
                // The next pass therefore refreshes every group and also attaches the text
                // listeners, which only this bit does.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending while any bit is set, including the LiveData bits 0x1 and 0x2 that
            // observer callbacks set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 15, 20 and 3 route to setModel, setSwiftmodel and setViewmodel; any other id returns
        // false.
        if (15 == variableId) {
            setModel((com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.BankAccounts) variable);
        }
        else if (20 == variableId) {
            setSwiftmodel((com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.BankEntity) variable);
        }
        else if (3 == variableId) {
            setViewmodel((com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.viewmodel.AddBenificiaryViewModel) variable);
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
            // Model bit 0x4 falls only under mask 0x24. A new BankAccounts therefore refreshes its
            // six texts and two toggles without touching the bank or view model groups.
            mDirtyFlags |= 0x4L;
        }
        // Property id 15 matches the id setVariable maps to model.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setSwiftmodel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.BankEntity Swiftmodel) {
        this.mSwiftmodel = Swiftmodel;
        synchronized(this) {
            // Swiftmodel bit 0x8 matches only mask 0x28, which covers bank name, city, address and
            // the country passed to set_country.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setViewmodel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.viewmodel.AddBenificiaryViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Viewmodel bit 0x10 is in both 0x31 and 0x32. A new view model therefore has
            // isloading and swiftcode re-read, and the LiveData observers move to its objects.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is isloading and 1 is swiftcode, matching the slots passed to
        // updateLiveDataRegistration. A true result tells the base class to request a rebind.
        switch (localFieldId) {
            case 0 :
                // The cast holds because slot 0 is only registered with the value of
                // viewmodel.getIsloading().
                return onChangeViewmodelIsloading((com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelSwiftcode((com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsloading(com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent<java.lang.Boolean> ViewmodelIsloading, int fieldId) {
        // Only field id 0, the id LiveData changes arrive with, sets bit 0x1; any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSwiftcode(com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent<java.lang.String> ViewmodelSwiftcode, int fieldId) {
        // Same rule for swiftcode, setting bit 0x2 so that only swifttxt's text is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock keeps bits set by another thread during
            // this pass for the next pass.
            mDirtyFlags = 0;
        }
        // The variables are copied to locals once, so the whole pass uses the same objects even if
        // a setter runs meanwhile.
        com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.BankAccounts model = mModel;
        com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.BankEntity swiftmodel = mSwiftmodel;
        com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.viewmodel.AddBenificiaryViewModel viewmodel = mViewmodel;
        com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent<java.lang.Boolean> viewmodelIsloading = null;
        // Defaults used when a variable is null: false hides the progress bar and unchecks both
        // toggles, and null empties the texts.
        boolean viewmodelIsloadingGetValue = false;
        com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent<java.lang.String> viewmodelSwiftcode = null;
        java.lang.String viewmodelSwiftcodeGetValue = null;
        java.lang.String swiftmodelBankName = null;
        java.lang.String swiftmodelCountryCode = null;
        java.lang.String swiftmodelBankCity = null;
        java.lang.String swiftmodelBankAddress = null;
        java.lang.String modelZIPCODE = null;
        boolean modelIsfamily = false;
        java.lang.String modelBENEFICIARYNAME = null;
        java.lang.String modelACCOUNTNO = null;
        java.lang.String modelIFSCCODE = null;
        java.lang.String modelSORTCODE = null;
        java.lang.String modelABANO = null;
        boolean modelIsprimary = false;

        // Mask 0x31 is isloading, viewmodel or invalidate-all. For example, flags 0x10 after
        // setViewmodel give 0x10 & 0x31 = 0x10, so this block runs.
        if ((dirtyFlags & 0x31L) != 0) {

            // With no view model, viewmodelIsloading stays null and the bar ends up hidden.
            if (viewmodel != null) {
                // read viewmodel.isloading
                viewmodelIsloading = viewmodel.getIsloading();
            }
            // Called even with null, so clearing the view model also drops the observer on the old
            // isloading.
            updateLiveDataRegistration(0, viewmodelIsloading);

            // safeUnbox turns a null Boolean into false, so an unset loading value hides the
            // progress bar.
            if (viewmodelIsloading != null) {
                // read viewmodel.isloading.getValue()
                viewmodelIsloadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsloading.getValue());
            }
        }

        if ((dirtyFlags & 0x32L) != 0) {

            if (viewmodel != null) {
                // read viewmodel.swiftcode
                viewmodelSwiftcode = viewmodel.getSwiftcode();
            }
            // Same registration for swiftcode in slot 1; a later change to it comes back through
            // onChangeViewmodelSwiftcode.
            updateLiveDataRegistration(1, viewmodelSwiftcode);

            // A null swiftcode or value leaves viewmodelSwiftcodeGetValue null, which empties
            // swifttxt.
            if (viewmodelSwiftcode != null) {
                // read viewmodel.swiftcode.getValue()
                viewmodelSwiftcodeGetValue = viewmodelSwiftcode.getValue();
            }
        }

        // Mask 0x28 is swiftmodel or invalidate-all. The four bank values are read only here and
        // are never observed.
        if ((dirtyFlags & 0x28L) != 0) {
            // countryCode is read here although no listener edits it; it reaches the form only
            // through set_country.
            if (swiftmodel != null) {
                // read swiftmodel.bankName
                swiftmodelBankName = swiftmodel.getBankName();
                // read swiftmodel.countryCode
                swiftmodelCountryCode = swiftmodel.getCountryCode();
                // read swiftmodel.bankCity
                swiftmodelBankCity = swiftmodel.getBankCity();
                // read swiftmodel.bankAddress
                swiftmodelBankAddress = swiftmodel.getBankAddress();
            }
        }

        // Mask 0x24 is model or invalidate-all. isfamily and isprimary stay false when the model
        // is null.
        if ((dirtyFlags & 0x24L) != 0) {
            if (model != null) {
                // read model.ZIP_CODE
                modelZIPCODE = model.getZIP_CODE();
                // read model.isfamily
                modelIsfamily = model.getIsfamily();
                // read model.BENEFICIARY_NAME
                modelBENEFICIARYNAME = model.getBENEFICIARY_NAME();
                // read model.ACCOUNT_NO
                modelACCOUNTNO = model.getACCOUNT_NO();
                // read model.IFSC_CODE
                modelIFSCCODE = model.getIFSC_CODE();
                // read model.SORT_CODE
                modelSORTCODE = model.getSORT_CODE();
                // read model.ABA_NO
                modelABANO = model.getABA_NO();
                // read model.isprimary
                modelIsprimary = model.getIsprimary();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.swifttxt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, swifttxtandroidTextAttrChanged);
            // This group runs only when bit 0x20 is present, which is after invalidateAll. The
            // null before, on and after callbacks mean that only the inverse listener acts on each
            // edit.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bnameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bcity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bcityandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.baddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, baddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bzip, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bzipandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.selectbenef, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, selectbenefandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccNoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIfsc, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etIfscandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSortCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSortCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAbaNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAbaNoandroidTextAttrChanged);
        }
        // VISIBLE for true and GONE otherwise, so the hidden bar takes no space in the
        // RelativeLayout.
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(((viewmodelIsloadingGetValue) ? android.view.View.VISIBLE : android.view.View.GONE));
        }
        // Skipped unless swiftcode, viewmodel or invalidate-all changed, so updates to the other
        // variables never reset what was typed into swifttxt.
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.swifttxt, viewmodelSwiftcodeGetValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bname, swiftmodelBankName);
            // The country code goes through set_country rather than setText, and only in this
            // direction.
            com.melnelio.rio.seafarerportalandroid.utils.CustomBindingAdapters.set_country(this.countryspinner, swiftmodelCountryCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bcity, swiftmodelBankCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.baddress, swiftmodelBankAddress);
        }
        // These setText calls run while the text listeners are attached. Each one that changes a
        // field may therefore fire its inverse listener, which writes the same value back into the
        // model.
        if ((dirtyFlags & 0x24L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bzip, modelZIPCODE);
            // Set from the model with no listener back, so a user's toggle is not copied into
            // isfamily by this binding.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.isfamilytoggle, modelIsfamily);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectbenef, modelBENEFICIARYNAME);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccNo, modelACCOUNTNO);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIfsc, modelIFSCCODE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSortCode, modelSORTCODE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAbaNo, modelABANO);
            // With a null model, the primary toggle ends unchecked, like the family toggle.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.primaytoggle, modelIsprimary);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.isloading
        flag 1 (0x2L): viewmodel.swiftcode
        flag 2 (0x4L): model
        flag 3 (0x8L): swiftmodel
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}

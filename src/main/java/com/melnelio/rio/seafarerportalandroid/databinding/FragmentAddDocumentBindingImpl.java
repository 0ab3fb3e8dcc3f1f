/*
 * Binds the add-document form to a DocumentEntity, an AddDocumentViewModel and an
 * AddDocumentFragment handler, keeping the text fields, the national-document toggle, the save
 * button and a progress bar in step with them. Each setter records a dirty bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose bits are set. Text typed into six fields flows back into the entity through inverse
 * listeners, while seven click listeners all lead into _internalCallbackOnClick, which picks the
 * handler method by a numeric source id. The view model's loading flag is observed as live data,
 * so a change to it alone triggers a rebind.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblelin.seafarerportal.hurtigruten.R;

/**
 * Implements the Listener interface so the seven click listener objects built in the constructor
 * can call back into _internalCallbackOnClick with their own source id.
 */
public class FragmentAddDocumentBindingImpl extends FragmentAddDocumentBinding implements com.melnelio.rio.seafarerportalandroid.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have no bound expressions but
     * are still handed to the base class as fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 12 to 35 are filled through this table. Slots 0 to 11 hold views found by their
        // tags, which the constructor clears afterwards, so the array passed to mapBindings has 36
        // entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(com.melnelio.rio.seafarerportalandroid.R.id.tfDocCategory, 13);
        sViewsWithIds.put(R.id.spDocumentCategory, 14);
        sViewsWithIds.put(com.melnelio.rio.seafarerportalandroid.R.id.tfDocType, 15);
        sViewsWithIds.put(R.id.spDocumentType, 16);
        sViewsWithIds.put(com.melnelio.rio.seafarerportalandroid.R.id.tfDoc, 17);
        sViewsWithIds.put(R.id.spDocument, 18);
        sViewsWithIds.put(com.melnelio.rio.seafarerportalandroid.R.id.et_CountryIssued, 19);
        sViewsWithIds.put(R.id.etAutoComCountry, 20);
        sViewsWithIds.put(com.melnelio.rio.seafarerportalandroid.R.id.tfDocumentNum, 21);
        sViewsWithIds.put(com.melnelio.rio.seafarerportalandroid.R.id.tfIssueDate, 22);
        sViewsWithIds.put(com.melnelio.rio.seafarerportalandroid.R.id.relativtLayput, 23);
        sViewsWithIds.put(com.melnelio.rio.seafarerportalandroid.R.id.tfExpiryDate, 24);
        sViewsWithIds.put(com.melnelio.rio.seafarerportalandroid.R.id.tfIssuePlace, 25);
        sViewsWithIds.put(com.melnelio.rio.seafarerportalandroid.R.id.tfVerifiedOn, 26);
        sViewsWithIds.put(com.melnelio.rio.seafarerportalandroid.R.id.et_VerifiedOn, 27);
        sViewsWithIds.put(com.melnelio.rio.seafarerportalandroid.R.id.tfVerifiedBy, 28);
        sViewsWithIds.put(com.melnelio.rio.seafarerportalandroid.R.id.et_VerifiedBy, 29);
        sViewsWithIds.put(com.melnelio.rio.seafarerportalandroid.R.id.tfAuthority, 30);
        sViewsWithIds.put(com.melnelio.rio.seafarerportalandroid.R.id.et_Authority, 31);
        sViewsWithIds.put(com.melnelio.rio.seafarerportalandroid.R.id.tfRemark, 32);
        sViewsWithIds.put(com.melnelio.rio.seafarerportalandroid.R.id.tfLastUpdate, 33);
        sViewsWithIds.put(com.melnelio.rio.seafarerportalandroid.R.id.tfLastUpdateBy, 34);
        sViewsWithIds.put(com.melnelio.rio.seafarerportalandroid.R.id.et_LastUpdateBy, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Progress bar in slot 11, kept as a private field because executeBindings drives its
     * visibility from the loading flag.
     */
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomProgressBar mboundView11;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etDocumentNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after the document number text changes and copies it into the current entity, or
        // drops it when no entity is set. getTextString turns the view's text into a String, so a
        // cleared field stores an empty string rather than null. Writing to the entity sets no
        // dirty bit, so an edit does not cause a rebind.
        @Override
        public void onChange() {
            // Inverse of documentEntity.documentNo
            //         is documentEntity.setDocumentNo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDocumentNumber);
            // localize variables for thread safety
            // documentEntity
            com.melnelio.rio.seafarerportalandroid.ui.profile.model.DocumentEntity documentEntity = mDocumentEntity;
            // documentEntity != null
            boolean documentEntityJavaLangObjectNull;

            // The null check and the setter call both use the same local copy, so a
            // setDocumentEntity running meanwhile cannot swap the object between them.
            documentEntityJavaLangObjectNull = (documentEntity) != (null);
            if (documentEntityJavaLangObjectNull) {

                documentEntity.setDocumentNo(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Fires on any text change, including the setText calls in executeBindings, which simply write
     * the entity's own value back into it.
     */
    private androidx.databinding.InverseBindingListener etExpiryDateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of documentEntity.expiryDate
            //         is documentEntity.setExpiryDate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etExpiryDate);
            // localize variables for thread safety
            // documentEntity
            com.melnelio.rio.seafarerportalandroid.ui.profile.model.DocumentEntity documentEntity = mDocumentEntity;
            // documentEntity != null
            boolean documentEntityJavaLangObjectNull;

            documentEntityJavaLangObjectNull = (documentEntity) != (null);
            if (documentEntityJavaLangObjectNull) {

                documentEntity.setExpiryDate(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the issue date back into the entity, where case 4 of _internalCallbackOnClick later
     * reads it for the expiry picker.
     */
    private androidx.databinding.InverseBindingListener etIssueDateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of documentEntity.issueDate
            //         is documentEntity.setIssueDate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etIssueDate);
            // localize variables for thread safety
            // documentEntity
            com.melnelio.rio.seafarerportalandroid.ui.profile.model.DocumentEntity documentEntity = mDocumentEntity;
            // documentEntity != null
            boolean documentEntityJavaLangObjectNull;

            documentEntityJavaLangObjectNull = (documentEntity) != (null);
            if (documentEntityJavaLangObjectNull) {

                documentEntity.setIssueDate(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Issue place copy-back; executeBindings gives this field a text watcher but no click
     * listener.
     */
    private androidx.databinding.InverseBindingListener etIssuePlaceandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of documentEntity.issuePlace
            //         is documentEntity.setIssuePlace((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etIssuePlace);
            // localize variables for thread safety
            // documentEntity
            com.melnelio.rio.seafarerportalandroid.ui.profile.model.DocumentEntity documentEntity = mDocumentEntity;
            // documentEntity != null
            boolean documentEntityJavaLangObjectNull;

            documentEntityJavaLangObjectNull = (documentEntity) != (null);
            if (documentEntityJavaLangObjectNull) {

                documentEntity.setIssuePlace(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener etLastUpdateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of documentEntity.remarks
            //         is documentEntity.setRemarks((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLastUpdate);
            // localize variables for thread safety
            // documentEntity
            com.melnelio.rio.seafarerportalandroid.ui.profile.model.DocumentEntity documentEntity = mDocumentEntity;
            // documentEntity != null
            boolean documentEntityJavaLangObjectNull;

            documentEntityJavaLangObjectNull = (documentEntity) != (null);
            if (documentEntityJavaLangObjectNull) {

                documentEntity.setRemarks(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Remarks field copy-back into setRemarks, following the same null-entity rule as the other
     * listeners.
     */
    private androidx.databinding.InverseBindingListener etRemarkandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of documentEntity.remarks
            //         is documentEntity.setRemarks((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etRemark);
            // localize variables for thread safety
            // documentEntity
            com.melnelio.rio.seafarerportalandroid.ui.profile.model.DocumentEntity documentEntity = mDocumentEntity;
            // documentEntity != null
            boolean documentEntityJavaLangObjectNull;

            documentEntityJavaLangObjectNull = (documentEntity) != (null);
            if (documentEntityJavaLangObjectNull) {

                documentEntity.setRemarks(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Click listeners, each built with a fixed source id in the constructor: 44 is id 1, 45 id 2,
     * 46 id 3, 47 id 4, 48 id 5, 49 id 6 and 50 id 7.
     */
    private final android.view.View.OnClickListener mCallback47;
    private final android.view.View.OnClickListener mCallback50;
    private final android.view.View.OnClickListener mCallback48;
    private final android.view.View.OnClickListener mCallback44;
    private final android.view.View.OnClickListener mCallback49;
    private final android.view.View.OnClickListener mCallback45;
    private final android.view.View.OnClickListener mCallback46;
    /**
     * Bit set of what needs rebinding: 0x1 means the loading live data changed, 0x2 the entity was
     * replaced, 0x8 the handler, 0x10 the view model and 0x20 everything. Starting at -1 marks
     * every bit pending until invalidateAll in the constructor narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    /**
     * Has mapBindings locate the 36 views of the inflated root, by tag or through the id table,
     * before the private constructor wires them up.
     */
    public FragmentAddDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentAddDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observable local field, the loading live data at
        // local field id 0. The other arguments pass the located views, by slot, to the base class
        // fields.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[10]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomEditText) bindings[31]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomAutoCompleteTextView) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomEditText) bindings[1]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomEditText) bindings[5]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomEditText) bindings[2]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomEditText) bindings[6]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomEditText) bindings[8]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomEditText) bindings[35]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomEditText) bindings[7]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomEditText) bindings[29]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomEditText) bindings[27]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (android.widget.RelativeLayout) bindings[23]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomAutoCompleteTextView) bindings[18]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomAutoCompleteTextView) bindings[14]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomAutoCompleteTextView) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[33]
            , (com.google.android.material.textfield.TextInputLayout) bindings[34]
            , (com.google.android.material.textfield.TextInputLayout) bindings[32]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomEditText) bindings[3]
            , (android.widget.ToggleButton) bindings[4]
            , (android.view.View) bindings[12]
            );
        // Tags were needed only to find these views in mapBindings, so each is reset to null once
        // the view is held in a field.
        this.btnSave.setTag(null);
        this.etDocumentNumber.setTag(null);
        this.etExpiryDate.setTag(null);
        this.etIssueDate.setTag(null);
        this.etIssuePlace.setTag(null);
        this.etLastUpdate.setTag(null);
        this.etRemark.setTag(null);
        this.fabAddFamily.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (com.melnelio.rio.seafarerportalandroid.custom.CustomProgressBar) bindings[11];
        this.mboundView11.setTag(null);
        this.toggleNational.setTag(null);
        this.toogleNational.setTag(null);
        // Links the root view to this binding so the binding can be recovered from the view.
        setRootTag(root);
        // listeners
        mCallback47 = new com.melnelio.rio.seafarerportalandroid.generated.callback.OnClickListener(this, 4);
        // Each listener carries the source id that _internalCallbackOnClick switches on. Which
        // view gets which listener is decided in the 0x20 block of executeBindings.
        mCallback50 = new com.melnelio.rio.seafarerportalandroid.generated.callback.OnClickListener(this, 7);
        mCallback48 = new com.melnelio.rio.seafarerportalandroid.generated.callback.OnClickListener(this, 5);
        mCallback44 = new com.melnelio.rio.seafarerportalandroid.generated.callback.OnClickListener(this, 1);
        mCallback49 = new com.melnelio.rio.seafarerportalandroid.generated.callback.OnClickListener(this, 6);
        mCallback45 = new com.melnelio.rio.seafarerportalandroid.generated.callback.OnClickListener(this, 2);
        mCallback46 = new com.melnelio.rio.seafarerportalandroid.generated.callback.OnClickListener(this, 3);
        // Must come after the listeners exist, because the first executeBindings installs them on
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 alone is enough to run every block of
                // executeBindings, because each mask (0x20, 0x22, 0x31) includes it.
                mDirtyFlags = 0x20L;
        }
        // Schedules a binding pass instead of binding at once; further requests made before it
        // runs join the same pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one raised by the loading live data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps variable ids 14, 21, 2 and 3 to the typed setters. An object of the wrong type fails
     * the cast with ClassCastException, and an unknown id is ignored and reported by returning
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setDocumentEntity((com.melnelio.rio.seafarerportalandroid.ui.profile.model.DocumentEntity) variable);
        }
        else if (21 == variableId) {
            setControlEntity((com.melnelio.rio.seafarerportalandroid.ui.profile.model.ControlEntity) variable);
        }
        else if (2 == variableId) {
            setHandler((com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.AddDocumentFragment) variable);
        }
        else if (3 == variableId) {
            setViewmodel((com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.AddDocumentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDocumentEntity(@Nullable com.melnelio.rio.seafarerportalandroid.ui.profile.model.DocumentEntity DocumentEntity) {
        // Replacing the entity marks 0x2 so the text fields and the toggle are refilled. Changes
        // made later through the entity's own setters are not shown until this is called again or
        // the whole binding is invalidated.
        this.mDocumentEntity = DocumentEntity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setControlEntity(@Nullable com.melnelio.rio.seafarerportalandroid.ui.profile.model.ControlEntity ControlEntity) {
        // Only stores the reference: it sets no dirty bit, requests no rebind, and executeBindings
        // reads nothing from it.
        this.mControlEntity = ControlEntity;
    }
    @Override
    public void setHandler(@Nullable com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.AddDocumentFragment Handler) {
        // Bit 0x8 is part of no mask in executeBindings. The handler is read only when a click
        // arrives, so a new handler takes effect on the next click.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.AddDocumentViewModel Viewmodel) {
        // Bit 0x10 falls within mask 0x31, so a new view model makes executeBindings re-read its
        // loading live data and move the observer to it.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the only observed field, the loading live data registered in
        // executeBindings; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsloading((com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsloading(com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent<java.lang.Boolean> ViewmodelIsloading, int fieldId) {
        // Field id 0 covers a change of the observed value as a whole. Returning true lets the
        // base class schedule a rebind with bit 0x1 set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so a setter that runs during this pass
            // sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String documentEntityRemarks = null;
        com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent<java.lang.Boolean> viewmodelIsloading = null;
        java.lang.String documentEntityDocumentNo = null;
        java.lang.String documentEntityNationalDoc = null;
        boolean documentEntityNationalDocEqualsY = false;
        // Fields are copied into locals once, so the whole pass works on one entity and one view
        // model.
        com.melnelio.rio.seafarerportalandroid.ui.profile.model.DocumentEntity documentEntity = mDocumentEntity;
        java.lang.String documentEntityExpiryDate = null;
        com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.AddDocumentViewModel viewmodel = mViewmodel;
        java.lang.String documentEntityIssueDate = null;
        boolean viewmodelIsloadingGetValue = false;
        java.lang.String documentEntityIssuePlace = null;

        // Mask 0x22 means the entity was replaced or everything was invalidated. With a null
        // entity every string stays null and the toggle flag stays false, so the fields are
        // cleared and the toggle is unchecked.
        if ((dirtyFlags & 0x22L) != 0) {

            if (documentEntity != null) {
                // read documentEntity.remarks
                documentEntityRemarks = documentEntity.getRemarks();
                // read documentEntity.documentNo
                documentEntityDocumentNo = documentEntity.getDocumentNo();
                // read documentEntity.expiryDate
                documentEntityExpiryDate = documentEntity.getExpiryDate();
                // read documentEntity.issueDate
                documentEntityIssueDate = documentEntity.getIssueDate();
                // read documentEntity.nationalDoc
                documentEntityNationalDoc = documentEntity.getNational_Doc();
                // read documentEntity.issuePlace
                documentEntityIssuePlace = documentEntity.getIssuePlace();
            }

            // Only the exact string "Y" checks the toggle: "Y" gives true, while "y", "N" or a
            // null value give false.
            if (documentEntityNationalDoc != null) {
                // read documentEntity.nationalDoc.equals("Y")
                documentEntityNationalDocEqualsY = documentEntityNationalDoc.equals("Y");
            }
        }
        // Mask 0x31 means the loading value changed, the view model was replaced, or everything
        // was invalidated.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isloading
                    viewmodelIsloading = viewmodel.getIsloading();
                }
                // Moves the observer to the current live data, or drops it when the view model or
                // its live data is null. Later value changes come back through onFieldChange with
                // local field id 0.
                updateLiveDataRegistration(0, viewmodelIsloading);

                // safeUnbox turns a null Boolean into false, so live data without a value counts
                // as not loading.
                if (viewmodelIsloading != null) {
                    // read viewmodel.isloading.getValue()
                    viewmodelIsloadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsloading.getValue());
                }
            if((dirtyFlags & 0x31L) != 0) {
                if(viewmodelIsloadingGetValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read !viewmodel.isloading.getValue()
                viewmodelIsloadingGetValue = !viewmodelIsloadingGetValue;
        }
        // Runs only on a full invalidation, since only invalidateAll sets 0x20. Listeners and text
        // watchers are therefore installed once and stay in place between passes.
        if ((dirtyFlags & 0x20L) != 0) {

            // The save button gets id 7, which calls setEditableData.
            this.btnSave.setOnClickListener(mCallback50);
            // Each text watcher calls the matching inverse listener after a text change, which is
            // how edits reach the entity.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDocumentNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDocumentNumberandroidTextAttrChanged);
            this.etExpiryDate.setOnClickListener(mCallback47);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etExpiryDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etExpiryDateandroidTextAttrChanged);
            // The issue date field (id 1) and the last-update field (id 5) both open the handler's
            // datePicker. The expiry field uses id 4, which also passes the entity's issue date.
            this.etIssueDate.setOnClickListener(mCallback44);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIssueDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etIssueDateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIssuePlace, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etIssuePlaceandroidTextAttrChanged);
            this.etLastUpdate.setOnClickListener(mCallback48);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLastUpdate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLastUpdateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRemark, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRemarkandroidTextAttrChanged);
            // The floating action button gets id 6 (addDocumentFile), and the two toggle buttons
            // get ids 2 and 3, which both call toggleChangeListner.
            this.fabAddFamily.setOnClickListener(mCallback49);
            this.toggleNational.setOnClickListener(mCallback45);
            this.toogleNational.setOnClickListener(mCallback46);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // setText leaves a view untouched when it already shows the same text, so refilling
            // after an edit does not reset the field or refire its watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDocumentNumber, documentEntityDocumentNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etExpiryDate, documentEntityExpiryDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIssueDate, documentEntityIssueDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIssuePlace, documentEntityIssuePlace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLastUpdate, documentEntityRemarks);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRemark, documentEntityRemarks);
            // Sets the checked state from the "Y" test above; the other toggle, toggleNational,
            // receives only a click listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toogleNational, documentEntityNationalDocEqualsY);
        }
        // By this point viewmodelIsloadingGetValue holds the negated loading flag, so true means
        // idle.
        if ((dirtyFlags & 0x31L) != 0) {

            // save is enabled and the progress bar hidden while not loading
            this.btnSave.setEnabled(viewmodelIsloadingGetValue);
            // Worked case: a loading value of true leaves false here, so save is disabled and the
            // bar is VISIBLE. A null view model or a null value ends as true, giving an enabled
            // button and a GONE bar.
            this.mboundView11.setVisibility(((viewmodelIsloadingGetValue) ? android.view.View.GONE : android.view.View.VISIBLE));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // documentEntity
        com.melnelio.rio.seafarerportalandroid.ui.profile.model.DocumentEntity documentEntity = mDocumentEntity;
        // handler
        com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.AddDocumentFragment handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull1 = false;
        // documentEntity != null
        boolean documentEntityJavaLangObjectNull1 = false;
        // documentEntity != null
        boolean documentEntityJavaLangObjectNull2 = false;
        // handler != null
        boolean handlerJavaLangObjectNull2 = false;
        // handler != null
        boolean handlerJavaLangObjectNull3 = false;
        // handler != null
        boolean handlerJavaLangObjectNull4 = false;
        // documentEntity != null
        boolean documentEntityJavaLangObjectNull3 = false;
        // handler != null
        boolean handlerJavaLangObjectNull5 = false;
        // handler != null
        boolean handlerJavaLangObjectNull6 = false;
        // documentEntity.nationalDoc
        java.lang.String documentEntityNationalDoc = null;
        // documentEntity.issueDate
        java.lang.String documentEntityIssueDate = null;

        // Dispatches on the source id given to each listener in the constructor. Handler and
        // entity are read at click time, so a click with no handler does nothing, and ids 2, 3 and
        // 4 also do nothing when no entity is set.
        switch(sourceId) {
            case 5: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    // Id 5, the last-update field, passes the clicked view on to datePicker.
                    handler.datePicker(callbackArg_0);
                }
                break;
            }
            case 1: {
                // handler != null
                handlerJavaLangObjectNull1 = (handler) != (null);
                if (handlerJavaLangObjectNull1) {

                    // Id 1, the issue date field, reaches the same datePicker; only the view
                    // argument tells the two cases apart.
                    handler.datePicker(callbackArg_0);
                }
                break;
            }
            case 6: {
                // handler != null
                handlerJavaLangObjectNull2 = (handler) != (null);
                if (handlerJavaLangObjectNull2) {

                    // Id 6, the floating action button.
                    handler.addDocumentFile();
                }
                break;
            }
            case 3: {
                // handler != null
                handlerJavaLangObjectNull3 = (handler) != (null);
                // documentEntity != null
                documentEntityJavaLangObjectNull1 = (documentEntity) != (null);
                if ((handlerJavaLangObjectNull3) && (documentEntityJavaLangObjectNull1)) {

                        // read documentEntity.nationalDoc
                        documentEntityNationalDoc = documentEntity.getNational_Doc();

                    // Id 3 is toogleNational; id 2 below, toggleNational, makes the same call with
                    // the same argument. The value is read from the entity at click time, and this
                    // class never writes nationalDoc back.
                    handler.toggleChangeListner(documentEntityNationalDoc);
                }
                break;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull4 = (handler) != (null);
                // documentEntity != null
                documentEntityJavaLangObjectNull3 = (documentEntity) != (null);
                if ((handlerJavaLangObjectNull4) && (documentEntityJavaLangObjectNull3)) {

                        // read documentEntity.nationalDoc
                        documentEntityNationalDoc = documentEntity.getNational_Doc();

                    handler.toggleChangeListner(documentEntityNationalDoc);
                }
                break;
            }
            case 7: {
                // handler != null
                handlerJavaLangObjectNull5 = (handler) != (null);
                if (handlerJavaLangObjectNull5) {

                    // Id 7, the save button, passes the literal string "true" rather than a
                    // boolean.
                    handler.setEditableData("true");
                }
                break;
            }
            case 4: {
                // handler != null
                handlerJavaLangObjectNull6 = (handler) != (null);
                // documentEntity != null
                documentEntityJavaLangObjectNull2 = (documentEntity) != (null);
                if ((handlerJavaLangObjectNull6) && (documentEntityJavaLangObjectNull2)) {

                        // read documentEntity.issueDate
                        documentEntityIssueDate = documentEntity.getIssueDate();

                    // The issue date is read fresh from the entity, so a date already in the issue
                    // date field has reached it through that field's inverse listener. For
                    // example, once the issue field shows a date, the expiry picker receives that
                    // same string as its second argument.
                    handler.expiredatePicker(callbackArg_0, documentEntityIssueDate);
                }
                break;
            }
        }
    }
}

/*
 * Ties the add-family-member form to a Beneficiary model, a view model and the fragment acting as
 * handler. executeBindings runs after setters or a LiveData change have raised bits in
 * mDirtyFlags. It copies the model's strings into sixteen text fields and its nok value into the
 * toggle, and shows or hides the progress bar from the view model's isloading value. The reverse
 * path runs through one InverseBindingListener per editable field, each copying typed text back
 * into the model on every change. Taps on the date-of-birth field and the toggle go through two
 * OnClickListener objects into _internalCallbackOnClick, which calls the handler.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblelin.seafarerportal.hurtigruten.R;

/** Binds fragment_add_family: the member's fields are shown and written back as they are typed; date of birth and next of kin go through the handler. */
public class FragmentAddFamilyBindingImpl extends FragmentAddFamilyBinding  implements com.melnelio.rio.seafarerportalandroid.generated.callback.OnClickListener.Listener{

    /**
     * There are no included layouts, so mapBindings has no child bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Six views that have ids but no expressions are found by id into slots 19 to 24. Slots 0 to
     * 18 hold the root and the views that carry expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnSave, 19);
        sViewsWithIds.put(R.id.spCountry, 20);
        sViewsWithIds.put(R.id.spFRelation, 21);
        sViewsWithIds.put(R.id.spGender, 22);
        sViewsWithIds.put(R.id.tfNOK, 23);
        sViewsWithIds.put(R.id.toolbar, 24);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The progress bar at slot 18 is reached only through this field. Its visibility is the one
     * view the view model drives.
     */
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomProgressBar mboundView18;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSurnameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each text change on etSurname, once setTextWatcher has attached it on the
        // first full rebind. It reads the text as a String and writes it into whichever model is
        // set at that moment. The model itself is not observed by this binding, so the write
        // triggers no rebind.
        @Override
        public void onChange() {
            // Inverse of model.surName
            //         is model.setSurName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSurname);
            // localize variables for thread safety
            // model
            com.melnelio.rio.seafarerportalandroid.ui.profile.model.Beneficiary model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;


            // With no model set, typed text is dropped rather than kept. A later setModel then
            // overwrites the field with the new model's value.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                // No property change is raised afterwards, so this listener tells nothing else
                // bound to this Beneficiary about the edit.
                model.setSurName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same path for etFirstName into firstName. As in every listener here, the null check and the
     * write act on one snapshot of mModel taken at the start.
     */
    private androidx.databinding.InverseBindingListener etFirstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.firstName
            //         is model.setFirstName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etFirstName);
            // localize variables for thread safety
            // model
            com.melnelio.rio.seafarerportalandroid.ui.profile.model.Beneficiary model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                model.setFirstName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * The text is copied exactly as shown, so clearing the field stores an empty string, not null.
     */
    private androidx.databinding.InverseBindingListener etMiddleNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.middleName
            //         is model.setMiddleName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMiddleName);
            // localize variables for thread safety
            // model
            com.melnelio.rio.seafarerportalandroid.ui.profile.model.Beneficiary model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                model.setMiddleName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * etPob is filled from getBirthPlace and writes to setBirthPlace. When renaming either side,
     * keep both directions on the same model property.
     */
    private androidx.databinding.InverseBindingListener etPobandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.birthPlace
            //         is model.setBirthPlace((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPob);
            // localize variables for thread safety
            // model
            com.melnelio.rio.seafarerportalandroid.ui.profile.model.Beneficiary model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                model.setBirthPlace(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Each of the three address lines has its own listener, so a change in one line calls only
     * that line's setter.
     */
    private androidx.databinding.InverseBindingListener etAddress1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.address1
            //         is model.setAddress1((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddress1);
            // localize variables for thread safety
            // model
            com.melnelio.rio.seafarerportalandroid.ui.profile.model.Beneficiary model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                model.setAddress1(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes only setAddress2 and leaves the other lines untouched.
     */
    private androidx.databinding.InverseBindingListener etAddress2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.address2
            //         is model.setAddress2((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddress2);
            // localize variables for thread safety
            // model
            com.melnelio.rio.seafarerportalandroid.ui.profile.model.Beneficiary model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                model.setAddress2(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Runs on the main thread inside the text change, so the model setter it calls must return
     * quickly.
     */
    private androidx.databinding.InverseBindingListener etAddress3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.address3
            //         is model.setAddress3((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddress3);
            // localize variables for thread safety
            // model
            com.melnelio.rio.seafarerportalandroid.ui.profile.model.Beneficiary model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                model.setAddress3(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * etZipCode stores into setPinCode. The view and model names differ here, as they do for etPob
     * and the phone code fields.
     */
    private androidx.databinding.InverseBindingListener etZipCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.pinCode
            //         is model.setPinCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etZipCode);
            // localize variables for thread safety
            // model
            com.melnelio.rio.seafarerportalandroid.ui.profile.model.Beneficiary model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                model.setPinCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * etPhoneCode1 pairs with phone1Code. The code and the number are separate strings, each
     * written back by its own listener.
     */
    private androidx.databinding.InverseBindingListener etPhoneCode1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.phone1Code
            //         is model.setPhone1Code((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhoneCode1);
            // localize variables for thread safety
            // model
            com.melnelio.rio.seafarerportalandroid.ui.profile.model.Beneficiary model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                model.setPhone1Code(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * The text is passed through unchanged; no trimming or format check happens here.
     */
    private androidx.databinding.InverseBindingListener etPhone1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.phone1
            //         is model.setPhone1((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone1);
            // localize variables for thread safety
            // model
            com.melnelio.rio.seafarerportalandroid.ui.profile.model.Beneficiary model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                model.setPhone1(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * The second phone's code is stored apart from etPhone2, so the model can hold a code with no
     * number, or the reverse.
     */
    private androidx.databinding.InverseBindingListener etPhoneCode2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.phone2Code
            //         is model.setPhone2Code((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhoneCode2);
            // localize variables for thread safety
            // model
            com.melnelio.rio.seafarerportalandroid.ui.profile.model.Beneficiary model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                model.setPhone2Code(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPhone2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.phone2
            //         is model.setPhone2((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone2);
            // localize variables for thread safety
            // model
            com.melnelio.rio.seafarerportalandroid.ui.profile.model.Beneficiary model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                model.setPhone2(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * The mobile code and number are written by separate listeners, each seeing only its own
     * field.
     */
    private androidx.databinding.InverseBindingListener etMobileCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.mobileCode
            //         is model.setMobileCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMobileCode);
            // localize variables for thread safety
            // model
            com.melnelio.rio.seafarerportalandroid.ui.profile.model.Beneficiary model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                model.setMobileCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener etMobileandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.mobile
            //         is model.setMobile((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMobile);
            // localize variables for thread safety
            // model
            com.melnelio.rio.seafarerportalandroid.ui.profile.model.Beneficiary model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                model.setMobile(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * The email text is stored on every change, so the model holds partial addresses while the
     * user is still typing.
     */
    private androidx.databinding.InverseBindingListener etEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.email
            //         is model.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            // localize variables for thread safety
            // model
            com.melnelio.rio.seafarerportalandroid.ui.profile.model.Beneficiary model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                model.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Click listener built with id 1 and attached to etDob; it forwards to
     * _internalCallbackOnClick, which calls handler.datePicker().
     */
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Built with id 2 and attached to toggleNOK; it forwards to the case that passes the model's
     * nok value to the handler.
     */
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings fills a 25-slot array from the root: tagged views go to the slot given by their
     * tag number, and the six id-only views go to the slots listed in sViewsWithIds.
     */
    public FragmentAddFamilyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentAddFamilyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers only the view model's isloading. The casts select
        // views by slot, for example etSurname at slot 1, etFirstName at slot 2 and toggleNOK at
        // slot 17. Each slot must hold a view of the cast type, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[19]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomEditText) bindings[5]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomEditText) bindings[6]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomEditText) bindings[7]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomEditText) bindings[16]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomEditText) bindings[15]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomEditText) bindings[2]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomEditText) bindings[3]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomEditText) bindings[14]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomEditText) bindings[13]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomEditText) bindings[10]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomEditText) bindings[12]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomEditText) bindings[9]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomEditText) bindings[11]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomEditText) bindings[4]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomEditText) bindings[1]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomEditText) bindings[8]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomAutoCompleteTextView) bindings[20]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomAutoCompleteTextView) bindings[21]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomAutoCompleteTextView) bindings[22]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[23]
            , (android.widget.ToggleButton) bindings[17]
            , (android.widget.LinearLayout) bindings[24]
            );
        // mapBindings used these tags to find the views; clearing them leaves each tag free for
        // other uses.
        this.etAddress1.setTag(null);
        this.etAddress2.setTag(null);
        this.etAddress3.setTag(null);
        this.etDob.setTag(null);
        this.etEmail.setTag(null);
        this.etFirstName.setTag(null);
        this.etMiddleName.setTag(null);
        this.etMobile.setTag(null);
        this.etMobileCode.setTag(null);
        this.etPhone1.setTag(null);
        this.etPhone2.setTag(null);
        this.etPhoneCode1.setTag(null);
        this.etPhoneCode2.setTag(null);
        this.etPob.setTag(null);
        this.etSurname.setTag(null);
        this.etZipCode.setTag(null);
        this.toggleNOK.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView18 = (com.melnelio.rio.seafarerportalandroid.custom.CustomProgressBar) bindings[18];
        this.mboundView18.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding, or a later bind on
        // the same view, returns this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.melnelio.rio.seafarerportalandroid.generated.callback.OnClickListener(this, 1);
        // Both listeners must exist before invalidateAll, because the first rebind attaches them
        // to the views.
        mCallback2 = new com.melnelio.rio.seafarerportalandroid.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit and lies in all three masks that executeBindings
                // tests (0x10, 0x18, 0x13). The first rebind therefore attaches the watchers and
                // listeners, fills every field and sets the loader. It also replaces the all-ones
                // start value of mDirtyFlags.
                mDirtyFlags = 0x10L;
        }
        // This only schedules a pass. Views change when executeBindings runs on a later frame, or
        // when executePendingBindings is called.
        requestRebind();
    }

    /**
     * Only this binding's own bits are checked, since it has no included bindings to ask.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the one its setter passes to notifyPropertyChanged: 3 for viewmodel, 2 for
        // handler, 15 for model. An unknown id changes nothing and returns false, and a value of
        // the wrong class fails the cast.
        if (3 == variableId) {
            setViewmodel((com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.AddFamilyMemberViewmodel) variable);
        }
        else if (2 == variableId) {
            setHandler((com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.AddFamilyMemberFragment) variable);
        }
        else if (15 == variableId) {
            setModel((com.melnelio.rio.seafarerportalandroid.ui.profile.model.Beneficiary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The previous view model's isloading stays observed until the next rebind re-registers the
     * observer on the new one.
     */
    @Override
    public void setViewmodel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.AddFamilyMemberViewmodel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 falls within mask 0x13, so a new view model moves the loader to that model's
            // isloading on the next rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        // requestRebind does nothing while a rebind is already pending, so several setter calls
        // before the next frame lead to one executeBindings that sees all their bits together.
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.AddFamilyMemberFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x4 lies in none of the masks that executeBindings tests, so setting the handler
            // updates no view. Clicks read mHandler at the moment they happen.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Only the reference is stored; the model's fields are read in executeBindings. Changes made
     * to the object later are not shown until 0x8 or 0x10 is set again, for example by calling
     * setModel with the same object.
     */
    @Override
    public void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.profile.model.Beneficiary Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 matches 0x18 but neither 0x13 nor 0x10. For example, 0x8 & 0x18 = 0x8, so
            // every text field and the toggle are refilled, while the loader and the attached
            // watchers stay as they are.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists. The cast relies on the object registered by
                // updateLiveDataRegistration(0, ...), which is the view model's isloading
                // SingleLiveEvent.
                return onChangeViewmodelIsloading((com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsloading(com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent<java.lang.Boolean> ViewmodelIsloading, int fieldId) {
        // A LiveData change reports field id 0. Setting 0x1, which lies in mask 0x13, makes the
        // next rebind read the new value, and returning true schedules that rebind.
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
            dirtyFlags = mDirtyFlags;
            // Bits are taken and zeroed under the lock. A change during the view updates below
            // sets new bits and asks for another rebind.
            mDirtyFlags = 0;
        }
        // The three variables are read once into locals, so the whole pass works from one set of
        // references.
        com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.AddFamilyMemberViewmodel viewmodel = mViewmodel;
        com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.AddFamilyMemberFragment handler = mHandler;
        com.melnelio.rio.seafarerportalandroid.ui.profile.model.Beneficiary model = mModel;
        java.lang.String modelSurName = null;
        java.lang.String modelFirstName = null;
        java.lang.String modelMiddleName = null;
        java.lang.String modelBirthPlace = null;
        java.lang.String modelAddress1 = null;
        java.lang.String modelAddress2 = null;
        java.lang.String modelAddress3 = null;
        java.lang.String modelPinCode = null;
        java.lang.String modelPhone1Code = null;
        java.lang.String modelPhone1 = null;
        java.lang.String modelPhone2Code = null;
        java.lang.String modelPhone2 = null;
        java.lang.String modelMobileCode = null;
        java.lang.String modelMobile = null;
        java.lang.String modelEmail = null;
        java.lang.String modelDob = null;
        java.lang.String modelNok = null;
        boolean modelNokEqualsY = false;
        com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent<java.lang.Boolean> viewmodelIsloading = null;
        boolean viewmodelIsloadingGetValue = false;

        // Mask 0x18 means model (0x8) or invalidate-all (0x10). With a null model every string
        // stays null, and setText then empties each field that has text.
        if ((dirtyFlags & 0x18L) != 0) {

                // All seventeen getters are read together, so any model refresh updates every
                // field at once; there is no per-property update.
                if (model != null) {
                    // read model.surName
                    modelSurName = model.getSurName();
                    // read model.firstName
                    modelFirstName = model.getFirstName();
                    // read model.middleName
                    modelMiddleName = model.getMiddleName();
                    // read model.birthPlace
                    modelBirthPlace = model.getBirthPlace();
                    // read model.address1
                    modelAddress1 = model.getAddress1();
                    // read model.address2
                    modelAddress2 = model.getAddress2();
                    // read model.address3
                    modelAddress3 = model.getAddress3();
                    // read model.pinCode
                    modelPinCode = model.getPinCode();
                    // read model.phone1Code
                    modelPhone1Code = model.getPhone1Code();
                    // read model.phone1
                    modelPhone1 = model.getPhone1();
                    // read model.phone2Code
                    modelPhone2Code = model.getPhone2Code();
                    // read model.phone2
                    modelPhone2 = model.getPhone2();
                    // read model.mobileCode
                    modelMobileCode = model.getMobileCode();
                    // read model.mobile
                    modelMobile = model.getMobile();
                    // read model.email
                    modelEmail = model.getEmail();
                    // read model.dob
                    modelDob = model.getDob();
                    // read model.nok
                    modelNok = model.getNok();
                }

                // nok counts as set only for the exact string "Y". Null, "y", "N" or any other
                // value leaves the toggle unchecked.
                if (modelNok != null) {
                    // read model.nok.equals("Y")
                    modelNokEqualsY = modelNok.equals("Y");
                }
        }
        // Mask 0x13 means isloading value (0x1), view model (0x2) or invalidate-all (0x10). A
        // model change alone does not re-read the loader.
        if ((dirtyFlags & 0x13L) != 0) {

                // The LiveData instance is fetched again on every pass through this branch, so if
                // the view model replaces its isloading object, the binding follows after the next
                // rebind.
                if (viewmodel != null) {
                    // read viewmodel.isloading
                    viewmodelIsloading = viewmodel.getIsloading();
                }
                // This runs even with a null view model; null removes the observer from the
                // previous LiveData. Observing only starts once a lifecycle owner is set on the
                // binding.
                updateLiveDataRegistration(0, viewmodelIsloading);

                // safeUnbox maps a null value, such as before the LiveData is first given one, to
                // false, which hides the loader.
                if (viewmodelIsloading != null) {
                    // read viewmodel.isloading.getValue()
                    viewmodelIsloadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsloading.getValue());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.etDob.setOnClickListener(mCallback1);
            // The two click listeners and the fifteen text watchers are attached only on an
            // invalidate-all pass. They reach mHandler and mModel at event time, so later setter
            // calls need no reattaching.
            this.toggleNOK.setOnClickListener(mCallback2);
            // Only the after-change listener is supplied. etDob gets no watcher, so edits to its
            // text are not copied into the model by this binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSurname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSurnameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFirstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMiddleName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMiddleNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPob, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPobandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddress1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddress1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddress2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddress2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddress3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddress3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etZipCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etZipCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneCode1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneCode1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhone1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneCode2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneCode2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhone2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobileCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMobileCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMobileandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
        }
        // Text is set only after the watchers exist. On the first pass each setText therefore
        // fires its watcher, which writes an equal string back into the model.
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSurname, modelSurName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFirstName, modelFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMiddleName, modelMiddleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPob, modelBirthPlace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress1, modelAddress1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress2, modelAddress2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress3, modelAddress3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etZipCode, modelPinCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneCode1, modelPhone1Code);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone1, modelPhone1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneCode2, modelPhone2Code);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone2, modelPhone2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobileCode, modelMobileCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobile, modelMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, modelEmail);
            // etDob shows model.dob exactly as stored; no formatting is applied here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDob, modelDob);
            // The adapter changes the checked state only when it differs. Setting it from code is
            // not a click, so mCallback2 does not fire here.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggleNOK, modelNokEqualsY);
        }
        // The loader is visible only while the value is true; a model change alone (bit 0x8)
        // leaves it unchanged.
        if ((dirtyFlags & 0x13L) != 0) {
            // api target 1

            this.mboundView18.setVisibility(((viewmodelIsloadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each OnClickListener was built with: 1 for etDob, 2 for
        // toggleNOK. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.AddFamilyMemberFragment handler = mHandler;

                // Without a handler the tap is ignored.
                if (((handler) != (null))) {

                    // No view or model is passed to datePicker, so its result can only reach the
                    // fields through a later rebind.
                    handler.datePicker();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.AddFamilyMemberFragment handler = mHandler;
                com.melnelio.rio.seafarerportalandroid.ui.profile.model.Beneficiary model = mModel;

                // Both the handler and the model must be set. If either is null, the tap still
                // flips the ToggleButton's checked state, because ToggleButton toggles itself
                // before click listeners run, but the handler is not told.
                if (((handler) != (null)) && ((model) != (null))) {

                    // The handler receives model.nok as stored, not the button's new checked
                    // state. This binding never writes the toggle's state back into the model.
                    handler.toggleChangeListner(model.getNok());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.isloading
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): handler
        flag 3 (0x8L): model
        flag 4 (0x10L): invalidate all
    flag mapping end*/
    //end
}

/*
 * Keeps the edit-profile form and an EditProfileReqModel in step in both directions.
 * executeBindings copies the model's fourteen strings into the edit texts, and a text watcher on
 * each of those fields calls an inverse listener that writes the text back through the matching
 * setter. Setters and the isloading LiveData set bits in mDirtyFlags and request a rebind, and
 * executeBindings reads and clears those bits to pick which blocks run. The image's click goes to
 * the handler's onBackPressed, and the button's click sends the current request model to the view
 * model's upateProfile.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblelin.seafarerportal.hurtigruten.R;

/** Binds fragment_edit_profile: the request model's fields are shown and written back as they are typed; save sends it through the view model. */
public class FragmentEditProfileBindingImpl extends FragmentEditProfileBinding  implements com.melnelio.rio.seafarerportalandroid.generated.callback.OnClickListener.Listener{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no bound expressions, and mapBindings places them at slots 16,
        // 19, 20 and 21. etCountry and etState, at slots 17 and 18, are bound views and need no
        // entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etAutoComCountry, 16);
        sViewsWithIds.put(R.id.profile, 19);
        sViewsWithIds.put(R.id.tvName, 20);
        sViewsWithIds.put(R.id.tvRank, 21);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * mboundView1 to mboundView12 are the two-way edit texts for, in order: the three address
     * lines, city, PIN, mobile code and number, two phone codes and numbers, and the Skype id.
     */
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomEditText mboundView1;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomEditText mboundView2;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomEditText mboundView3;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomEditText mboundView4;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomEditText mboundView5;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomEditText mboundView6;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomEditText mboundView7;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomEditText mboundView8;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomEditText mboundView9;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomEditText mboundView10;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomEditText mboundView11;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomEditText mboundView12;
    /**
     * Slot 13, the image whose click runs callback 1, the handler's onBackPressed.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView13;
    /**
     * Slot 14, the button whose click runs callback 2, which sends the request model to the view
     * model.
     */
    @NonNull
    private final android.widget.Button mboundView14;
    /**
     * Slot 15, the loader whose visibility follows isloading.
     */
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomProgressBar mboundView15;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The text watcher placed on mboundView1 in executeBindings calls this on each text
        // change, so the model holds the field's whole current text, not just the changed
        // characters.
        @Override
        public void onChange() {
            // Inverse of mEditProfileReqModel.localAddress1
            //         is mEditProfileReqModel.setLocalAddress1((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // mEditProfileReqModel
            com.melnelio.rio.seafarerportalandroid.ui.profile.model.EditProfileReqModel mEditProfileReqModel = mMEditProfileReqModel;
            // mEditProfileReqModel != null
            boolean mEditProfileReqModelJavaLangObjectNull = false;


            // With no request model set, typed text stays only in the view. It is not carried over
            // later, because setMEditProfileReqModel overwrites the field from the new model.
            mEditProfileReqModelJavaLangObjectNull = (mEditProfileReqModel) != (null);
            if (mEditProfileReqModelJavaLangObjectNull) {


                // Example: typing Quay Road stores the string Quay Road. Emptying the field stores
                // an empty string, not null, because getTextString returns the text as a String.
                mEditProfileReqModel.setLocalAddress1(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Second address line: the watcher on mboundView2 calls this, and with a null model the
        // edit is not stored.
        @Override
        public void onChange() {
            // Inverse of mEditProfileReqModel.localAddress2
            //         is mEditProfileReqModel.setLocalAddress2((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // mEditProfileReqModel
            com.melnelio.rio.seafarerportalandroid.ui.profile.model.EditProfileReqModel mEditProfileReqModel = mMEditProfileReqModel;
            // mEditProfileReqModel != null
            boolean mEditProfileReqModelJavaLangObjectNull = false;


            mEditProfileReqModelJavaLangObjectNull = (mEditProfileReqModel) != (null);
            if (mEditProfileReqModelJavaLangObjectNull) {


                // Each call replaces localAddress2 whole, so deleting one character stores the
                // shortened text.
                mEditProfileReqModel.setLocalAddress2(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Third address line, fed by the watcher on mboundView3.
        @Override
        public void onChange() {
            // Inverse of mEditProfileReqModel.localAddress3
            //         is mEditProfileReqModel.setLocalAddress3((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // mEditProfileReqModel
            com.melnelio.rio.seafarerportalandroid.ui.profile.model.EditProfileReqModel mEditProfileReqModel = mMEditProfileReqModel;
            // mEditProfileReqModel != null
            boolean mEditProfileReqModelJavaLangObjectNull = false;


            mEditProfileReqModelJavaLangObjectNull = (mEditProfileReqModel) != (null);
            if (mEditProfileReqModelJavaLangObjectNull) {


                // If the user never edits mboundView3, this never runs and localAddress3 keeps
                // whatever value the model already had.
                mEditProfileReqModel.setLocalAddress3(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // City field: edits in mboundView4 flow into localcity the same way.
        @Override
        public void onChange() {
            // Inverse of mEditProfileReqModel.localcity
            //         is mEditProfileReqModel.setLocalcity((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // mEditProfileReqModel
            com.melnelio.rio.seafarerportalandroid.ui.profile.model.EditProfileReqModel mEditProfileReqModel = mMEditProfileReqModel;
            // mEditProfileReqModel != null
            boolean mEditProfileReqModelJavaLangObjectNull = false;


            mEditProfileReqModelJavaLangObjectNull = (mEditProfileReqModel) != (null);
            if (mEditProfileReqModelJavaLangObjectNull) {


                // The value is stored as typed; no trimming or format check happens on this path.
                mEditProfileReqModel.setLocalcity(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // PIN field: the watcher on mboundView5 calls this on each change.
        @Override
        public void onChange() {
            // Inverse of mEditProfileReqModel.localPIN
            //         is mEditProfileReqModel.setLocalPIN((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // mEditProfileReqModel
            com.melnelio.rio.seafarerportalandroid.ui.profile.model.EditProfileReqModel mEditProfileReqModel = mMEditProfileReqModel;
            // mEditProfileReqModel != null
            boolean mEditProfileReqModelJavaLangObjectNull = false;


            mEditProfileReqModelJavaLangObjectNull = (mEditProfileReqModel) != (null);
            if (mEditProfileReqModelJavaLangObjectNull) {


                // Example: typing 0, 4 and 2 leaves localPIN as 0, then 04, then 042, one call per
                // change. Leading zeros are kept because the value stays a String.
                mEditProfileReqModel.setLocalPIN(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mobile country code from mboundView6, kept apart from the number in mboundView7.
        @Override
        public void onChange() {
            // Inverse of mEditProfileReqModel.localMobileCode
            //         is mEditProfileReqModel.setLocalMobileCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // mEditProfileReqModel
            com.melnelio.rio.seafarerportalandroid.ui.profile.model.EditProfileReqModel mEditProfileReqModel = mMEditProfileReqModel;
            // mEditProfileReqModel != null
            boolean mEditProfileReqModelJavaLangObjectNull = false;


            mEditProfileReqModelJavaLangObjectNull = (mEditProfileReqModel) != (null);
            if (mEditProfileReqModelJavaLangObjectNull) {


                // The code and the number are written by separate listeners, so a save can send a
                // code without a number if only one field was filled.
                mEditProfileReqModel.setLocalMobileCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mobile number: the watcher on mboundView7 writes into localMobile.
        @Override
        public void onChange() {
            // Inverse of mEditProfileReqModel.localMobile
            //         is mEditProfileReqModel.setLocalMobile((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // mEditProfileReqModel
            com.melnelio.rio.seafarerportalandroid.ui.profile.model.EditProfileReqModel mEditProfileReqModel = mMEditProfileReqModel;
            // mEditProfileReqModel != null
            boolean mEditProfileReqModelJavaLangObjectNull = false;


            mEditProfileReqModelJavaLangObjectNull = (mEditProfileReqModel) != (null);
            if (mEditProfileReqModelJavaLangObjectNull) {


                mEditProfileReqModel.setLocalMobile(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // First phone code from mboundView8; it pairs with the number in mboundView9.
        @Override
        public void onChange() {
            // Inverse of mEditProfileReqModel.localPhone1Code
            //         is mEditProfileReqModel.setLocalPhone1Code((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // mEditProfileReqModel
            com.melnelio.rio.seafarerportalandroid.ui.profile.model.EditProfileReqModel mEditProfileReqModel = mMEditProfileReqModel;
            // mEditProfileReqModel != null
            boolean mEditProfileReqModelJavaLangObjectNull = false;


            mEditProfileReqModelJavaLangObjectNull = (mEditProfileReqModel) != (null);
            if (mEditProfileReqModelJavaLangObjectNull) {


                mEditProfileReqModel.setLocalPhone1Code(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView9androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // First phone number from mboundView9.
        @Override
        public void onChange() {
            // Inverse of mEditProfileReqModel.localPhone1
            //         is mEditProfileReqModel.setLocalPhone1((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // mEditProfileReqModel
            com.melnelio.rio.seafarerportalandroid.ui.profile.model.EditProfileReqModel mEditProfileReqModel = mMEditProfileReqModel;
            // mEditProfileReqModel != null
            boolean mEditProfileReqModelJavaLangObjectNull = false;


            mEditProfileReqModelJavaLangObjectNull = (mEditProfileReqModel) != (null);
            if (mEditProfileReqModelJavaLangObjectNull) {


                mEditProfileReqModel.setLocalPhone1(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView10androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Second phone code from mboundView10; it pairs with the number in mboundView11.
        @Override
        public void onChange() {
            // Inverse of mEditProfileReqModel.localPhone2Code
            //         is mEditProfileReqModel.setLocalPhone2Code((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // mEditProfileReqModel
            com.melnelio.rio.seafarerportalandroid.ui.profile.model.EditProfileReqModel mEditProfileReqModel = mMEditProfileReqModel;
            // mEditProfileReqModel != null
            boolean mEditProfileReqModelJavaLangObjectNull = false;


            mEditProfileReqModelJavaLangObjectNull = (mEditProfileReqModel) != (null);
            if (mEditProfileReqModelJavaLangObjectNull) {


                mEditProfileReqModel.setLocalPhone2Code(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView11androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Second phone number from mboundView11.
        @Override
        public void onChange() {
            // Inverse of mEditProfileReqModel.localPhone2
            //         is mEditProfileReqModel.setLocalPhone2((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView11);
            // localize variables for thread safety
            // mEditProfileReqModel
            com.melnelio.rio.seafarerportalandroid.ui.profile.model.EditProfileReqModel mEditProfileReqModel = mMEditProfileReqModel;
            // mEditProfileReqModel != null
            boolean mEditProfileReqModelJavaLangObjectNull = false;


            mEditProfileReqModelJavaLangObjectNull = (mEditProfileReqModel) != (null);
            if (mEditProfileReqModelJavaLangObjectNull) {


                mEditProfileReqModel.setLocalPhone2(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView12androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Skype id from mboundView12, the last of the twelve CustomEditText fields.
        @Override
        public void onChange() {
            // Inverse of mEditProfileReqModel.skypeId
            //         is mEditProfileReqModel.setSkypeId((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView12);
            // localize variables for thread safety
            // mEditProfileReqModel
            com.melnelio.rio.seafarerportalandroid.ui.profile.model.EditProfileReqModel mEditProfileReqModel = mMEditProfileReqModel;
            // mEditProfileReqModel != null
            boolean mEditProfileReqModelJavaLangObjectNull = false;


            mEditProfileReqModelJavaLangObjectNull = (mEditProfileReqModel) != (null);
            if (mEditProfileReqModelJavaLangObjectNull) {


                // The id is stored exactly as typed, with spaces and case included.
                mEditProfileReqModel.setSkypeId(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener etCountryandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Country: the watcher on etCountry calls this. A suggestion picked from the auto-complete
        // list also changes the text, so it reaches the model by the same path.
        @Override
        public void onChange() {
            // Inverse of mEditProfileReqModel.LocalCountry
            //         is mEditProfileReqModel.setLocalCountry((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCountry);
            // localize variables for thread safety
            // mEditProfileReqModel
            com.melnelio.rio.seafarerportalandroid.ui.profile.model.EditProfileReqModel mEditProfileReqModel = mMEditProfileReqModel;
            // mEditProfileReqModel != null
            boolean mEditProfileReqModelJavaLangObjectNull = false;


            mEditProfileReqModelJavaLangObjectNull = (mEditProfileReqModel) != (null);
            if (mEditProfileReqModelJavaLangObjectNull) {


                // Writes the country text shown in the field, so the model gets exactly that
                // string.
                mEditProfileReqModel.setLocalCountry(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener etStateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // State: the watcher on etState calls this, the same way as for the country field.
        @Override
        public void onChange() {
            // Inverse of mEditProfileReqModel.LocalState
            //         is mEditProfileReqModel.setLocalState((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etState);
            // localize variables for thread safety
            // mEditProfileReqModel
            com.melnelio.rio.seafarerportalandroid.ui.profile.model.EditProfileReqModel mEditProfileReqModel = mMEditProfileReqModel;
            // mEditProfileReqModel != null
            boolean mEditProfileReqModelJavaLangObjectNull = false;


            mEditProfileReqModelJavaLangObjectNull = (mEditProfileReqModel) != (null);
            if (mEditProfileReqModelJavaLangObjectNull) {


                // Example: a model whose state shows Goa, cleared by the user, ends with an empty
                // string here.
                mEditProfileReqModel.setLocalState(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * The two click callbacks are fixed for the binding's life; the ids 1 and 2 they carry pick
     * the branch in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public FragmentEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Gathers the layout's views into a 22-slot array, indices 0 to 21, which the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed field, slot 0, the isloading LiveData. The request model itself is
        // not observed, so setter calls on it from elsewhere don't refresh the form.
        super(bindingComponent, root, 1
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomAutoCompleteTextView) bindings[16]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomAutoCompleteTextView) bindings[17]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomAutoCompleteTextView) bindings[18]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[19]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewBold) bindings[20]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[21]
            );
        // Tags on bound views are cleared once mapBindings has found them.
        this.etCountry.setTag(null);
        this.etState.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.melnelio.rio.seafarerportalandroid.custom.CustomEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.melnelio.rio.seafarerportalandroid.custom.CustomEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.melnelio.rio.seafarerportalandroid.custom.CustomEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.melnelio.rio.seafarerportalandroid.custom.CustomEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.melnelio.rio.seafarerportalandroid.custom.CustomEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.melnelio.rio.seafarerportalandroid.custom.CustomEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.melnelio.rio.seafarerportalandroid.custom.CustomEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.melnelio.rio.seafarerportalandroid.custom.CustomEditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.melnelio.rio.seafarerportalandroid.custom.CustomEditText) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (com.melnelio.rio.seafarerportalandroid.custom.CustomEditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.melnelio.rio.seafarerportalandroid.custom.CustomEditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.melnelio.rio.seafarerportalandroid.custom.CustomEditText) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.Button) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.melnelio.rio.seafarerportalandroid.custom.CustomProgressBar) bindings[15];
        this.mboundView15.setTag(null);
        // Marks the root so the binding can be looked up from it later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.melnelio.rio.seafarerportalandroid.generated.callback.OnClickListener(this, 1);
        // Each callback wraps this binding with its id, and both route clicks into
        // _internalCallbackOnClick.
        mCallback2 = new com.melnelio.rio.seafarerportalandroid.generated.callback.OnClickListener(this, 2);
        // The dirty flags start as all ones; this narrows them to flag 4 so the first pass
        // installs every watcher and listener and fills every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: flag 4 alone is enough because each mask in
                // executeBindings (0x18, 0x13 and 0x10) contains it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any flag is set, so also right after invalidateAll until the pass
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3, 2 and 12 route to the three setters. An unknown id returns false, and a value of
        // the wrong type fails the cast.
        if (3 == variableId) {
            setViewmodel((com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.EditProfileViewModel) variable);
        }
        else if (2 == variableId) {
            setHandler((com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.EditProfileFragment) variable);
        }
        else if (12 == variableId) {
            setMEditProfileReqModel((com.melnelio.rio.seafarerportalandroid.ui.profile.model.EditProfileReqModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.EditProfileViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 1 is only in mask 0x13: a new view model changes where the loader reads
            // isloading, not the form text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.EditProfileFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Flag 2 is in no mask; both click callbacks read their targets when clicked, so a new
            // handler needs no view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setMEditProfileReqModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.profile.model.EditProfileReqModel MEditProfileReqModel) {
        this.mMEditProfileReqModel = MEditProfileReqModel;
        synchronized(this) {
            // Flag 3 is in mask 0x18, so the next pass reads all fourteen strings from the new
            // model and writes them into the fields, replacing anything typed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the isloading LiveData, is the only observed field; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsloading((com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsloading(com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent<java.lang.Boolean> ViewmodelIsloading, int fieldId) {
        // Only fieldId 0 marks flag 0. Returning true asks the base class for a rebind, and false
        // asks for none.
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
            // Bits are copied and cleared under one lock, so a change that lands during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The three variables are read once, so every block of this pass works on the same objects
        // even if a setter runs meanwhile.
        com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.EditProfileViewModel viewmodel = mViewmodel;
        com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.EditProfileFragment handler = mHandler;
        com.melnelio.rio.seafarerportalandroid.ui.profile.model.EditProfileReqModel mEditProfileReqModel = mMEditProfileReqModel;
        // All fourteen strings start null and stay null when no model is set, which clears the
        // fields in the later 0x18 block.
        java.lang.String mEditProfileReqModelLocalAddress1 = null;
        java.lang.String mEditProfileReqModelLocalAddress2 = null;
        java.lang.String mEditProfileReqModelLocalAddress3 = null;
        java.lang.String mEditProfileReqModelLocalcity = null;
        java.lang.String mEditProfileReqModelLocalPIN = null;
        java.lang.String mEditProfileReqModelLocalMobileCode = null;
        java.lang.String mEditProfileReqModelLocalMobile = null;
        java.lang.String mEditProfileReqModelLocalPhone1Code = null;
        java.lang.String mEditProfileReqModelLocalPhone1 = null;
        java.lang.String mEditProfileReqModelLocalPhone2Code = null;
        java.lang.String mEditProfileReqModelLocalPhone2 = null;
        java.lang.String mEditProfileReqModelSkypeId = null;
        java.lang.String mEditProfileReqModelLocalCountry = null;
        java.lang.String mEditProfileReqModelLocalState = null;
        com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent<java.lang.Boolean> viewmodelIsloading = null;
        boolean viewmodelIsloadingGetValue = false;

        // Mask 0x18 joins flag 3 (new request model) and flag 4 (invalidate all); changes to
        // isloading or the view model skip the text fields.
        if ((dirtyFlags & 0x18L) != 0) {

                // A null model skips all fourteen reads, so the fields receive null below; a
                // getter that returns null is handled the same way.
                if (mEditProfileReqModel != null) {
                    // read mEditProfileReqModel.localAddress1
                    mEditProfileReqModelLocalAddress1 = mEditProfileReqModel.getLocalAddress1();
                    // read mEditProfileReqModel.localAddress2
                    mEditProfileReqModelLocalAddress2 = mEditProfileReqModel.getLocalAddress2();
                    // read mEditProfileReqModel.localAddress3
                    mEditProfileReqModelLocalAddress3 = mEditProfileReqModel.getLocalAddress3();
                    // read mEditProfileReqModel.localcity
                    mEditProfileReqModelLocalcity = mEditProfileReqModel.getLocalcity();
                    // read mEditProfileReqModel.localPIN
                    mEditProfileReqModelLocalPIN = mEditProfileReqModel.getLocalPIN();
                    // read mEditProfileReqModel.localMobileCode
                    mEditProfileReqModelLocalMobileCode = mEditProfileReqModel.getLocalMobileCode();
                    // read mEditProfileReqModel.localMobile
                    mEditProfileReqModelLocalMobile = mEditProfileReqModel.getLocalMobile();
                    // read mEditProfileReqModel.localPhone1Code
                    mEditProfileReqModelLocalPhone1Code = mEditProfileReqModel.getLocalPhone1Code();
                    // read mEditProfileReqModel.localPhone1
                    mEditProfileReqModelLocalPhone1 = mEditProfileReqModel.getLocalPhone1();
                    // read mEditProfileReqModel.localPhone2Code
                    mEditProfileReqModelLocalPhone2Code = mEditProfileReqModel.getLocalPhone2Code();
                    // read mEditProfileReqModel.localPhone2
                    mEditProfileReqModelLocalPhone2 = mEditProfileReqModel.getLocalPhone2();
                    // read mEditProfileReqModel.skypeId
                    mEditProfileReqModelSkypeId = mEditProfileReqModel.getSkypeId();
                    // read mEditProfileReqModel.LocalCountry
                    mEditProfileReqModelLocalCountry = mEditProfileReqModel.getLocalCountry();
                    // read mEditProfileReqModel.LocalState
                    mEditProfileReqModelLocalState = mEditProfileReqModel.getLocalState();
                }
        }
        // Mask 0x13 joins flag 0 (new isloading value), flag 1 (new view model) and flag 4
        // (invalidate all).
        if ((dirtyFlags & 0x13L) != 0) {

                // Without a view model there is no LiveData to read, so the loader stays hidden.
                if (viewmodel != null) {
                    // read viewmodel.isloading
                    viewmodelIsloading = viewmodel.getIsloading();
                }
                // With no view model this passes null, which drops the registration on any earlier
                // LiveData.
                updateLiveDataRegistration(0, viewmodelIsloading);

                // safeUnbox turns a null value into false, so the loader stays hidden until
                // isloading holds true.
                if (viewmodelIsloading != null) {
                    // read viewmodel.isloading.getValue()
                    viewmodelIsloadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsloading.getValue());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCountry, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCountryandroidTextAttrChanged);
            // Watchers are attached once, on invalidate all. Their inverse listeners read
            // mMEditProfileReqModel when they fire, so a later model swap needs no reattaching.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etState, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etStateandroidTextAttrChanged);
            // The image and the button get the fixed callbacks, which read mHandler, mViewmodel
            // and the request model at click time.
            this.mboundView13.setOnClickListener(mCallback1);
            this.mboundView14.setOnClickListener(mCallback2);
            // These watchers are in place before the 0x18 block below sets text. So on the first
            // pass, each setText that changes a field calls its inverse listener, which stores the
            // same string back into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView11, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView11androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView12, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView12androidTextAttrChanged);
        }
        // Runs after the watchers are attached and writes the values read in the first 0x18 block.
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCountry, mEditProfileReqModelLocalCountry);
            // TextViewBindingAdapter.setText leaves a field alone when its text already matches,
            // so rebinding the same value does not reset the cursor. A null value clears a
            // non-empty field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etState, mEditProfileReqModelLocalState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mEditProfileReqModelLocalAddress1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mEditProfileReqModelLocalAddress2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mEditProfileReqModelLocalAddress3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mEditProfileReqModelLocalcity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mEditProfileReqModelLocalPIN);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mEditProfileReqModelLocalMobileCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mEditProfileReqModelLocalMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, mEditProfileReqModelLocalPhone1Code);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, mEditProfileReqModelLocalPhone1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, mEditProfileReqModelLocalPhone2Code);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, mEditProfileReqModelLocalPhone2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, mEditProfileReqModelSkypeId);
        }
        // Example: isloading holding true gives VISIBLE, while false, null or no view model gives
        // GONE.
        if ((dirtyFlags & 0x13L) != 0) {
            // api target 1

            this.mboundView15.setVisibility(((viewmodelIsloadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the callback that fired: 1 for the image, 2 for the button. Any
        // other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.EditProfileFragment handler = mHandler;

                // A null handler drops the back click.
                if (((handler) != (null))) {

                    handler.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.EditProfileViewModel viewmodel = mViewmodel;
                // The request model is read at click time, so the save sends the object set last,
                // holding the edits its listeners stored.
                com.melnelio.rio.seafarerportalandroid.ui.profile.model.EditProfileReqModel mEditProfileReqModel = mMEditProfileReqModel;

                // Only a null view model stops the call; a null request model is still passed to
                // upateProfile.
                if (((viewmodel) != (null))) {

                    // upateProfile receives the same object the fields write into, not a copy made
                    // here, so text typed up to the click is included.
                    viewmodel.upateProfile(mEditProfileReqModel);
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
        flag 3 (0x8L): mEditProfileReqModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
    //end
}

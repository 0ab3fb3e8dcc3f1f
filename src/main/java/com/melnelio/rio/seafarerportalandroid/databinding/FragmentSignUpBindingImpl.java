/*
 * Keeps the sign-up views in step with two variables and two LiveData values through one
 * dirty-flag bitmask. The setters and the LiveData observers OR bits into mDirtyFlags and request
 * a rebind; executeBindings takes and clears the mask under the lock and refreshes only the view
 * groups whose bits are set. Three text watchers carry edits back: two into the request model and
 * one into the view model's cpassword. Two click callbacks route by id through
 * _internalCallbackOnClick. The constructor maps views by slot and invalidates everything for the
 * first pass.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the sign-up form: email and password write into the RegisterRequestModel, the confirm
 * field writes into the view model's cpassword, and the create-account button hands the model to
 * createAccount. The link goes back to sign-in. While isloading is true the button is disabled
 * and the progress bar shows.
 */
public class FragmentSignUpBindingImpl extends FragmentSignUpBinding implements com.melnelio.rio.seafarerportalandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id table, mapBindings has only tags to follow.
        sIncludes = null;
        // Every bound view is found by its layout tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomEditText mboundView1;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomEditText mboundView2;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomProgressBar mboundView5;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView mboundView6;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Edits to the email field (slot 1) go into the request model's username. They are dropped
        // when no model is set.
        @Override
        public void onChange() {
            // Inverse of registerSendModel.username
            //         is registerSendModel.setUsername((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // registerSendModel
            com.melnelio.rio.seafarerportalandroid.ui.login.model.RegisterRequestModel registerSendModel = mRegisterSendModel;
            // registerSendModel != null
            boolean registerSendModelJavaLangObjectNull = false;

            registerSendModelJavaLangObjectNull = (registerSendModel) != (null);
            if (registerSendModelJavaLangObjectNull) {

                registerSendModel.setUsername(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path for slot 2, which writes the password.
        @Override
        public void onChange() {
            // Inverse of registerSendModel.password
            //         is registerSendModel.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // registerSendModel
            com.melnelio.rio.seafarerportalandroid.ui.login.model.RegisterRequestModel registerSendModel = mRegisterSendModel;
            // registerSendModel != null
            boolean registerSendModelJavaLangObjectNull = false;

            registerSendModelJavaLangObjectNull = (registerSendModel) != (null);
            if (registerSendModelJavaLangObjectNull) {

                registerSendModel.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener passEtxtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Confirm-password edits reach cpassword through setValue. Because cpassword is observed
        // in slot 1, that call sets bit 0x2 and schedules a pass that writes the value back into
        // this same field.
        @Override
        public void onChange() {
            // Inverse of viewmodel.cpassword.getValue()
            //         is viewmodel.cpassword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passEtxt);
            // localize variables for thread safety
            // viewmodel
            com.melnelio.rio.seafarerportalandroid.ui.login.viewmodel.SignupViewModel viewmodel = mViewmodel;
            // viewmodel.cpassword
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelCpassword = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.cpassword != null
            boolean viewmodelCpasswordJavaLangObjectNull = false;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelCpassword = viewmodel.getCpassword();

                viewmodelCpasswordJavaLangObjectNull = (viewmodelCpassword) != (null);
                if (viewmodelCpasswordJavaLangObjectNull) {

                    viewmodelCpassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings fills 7 slots, 0 to 6, and every one is found by its tag.
     */
    public FragmentSignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[4] is the button and bindings[3] the confirm field, passed up as passEtxt. These
     * indices must match the layout's tags.
     */
    private FragmentSignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 is viewmodel.isloading, 1 is viewmodel.cpassword.
        super(bindingComponent, root, 2
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomButton) bindings[4]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomEditText) bindings[3]
            );
        // Clearing each tag removes the marker mapBindings used. setRootTag links this binding to
        // the root.
        this.button.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.melnelio.rio.seafarerportalandroid.custom.CustomEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.melnelio.rio.seafarerportalandroid.custom.CustomEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (com.melnelio.rio.seafarerportalandroid.custom.CustomProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.passEtxt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.melnelio.rio.seafarerportalandroid.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 match the cases in _internalCallbackOnClick: id 1 (mCallback4) goes on the
        // button and id 2 (mCallback5) on mboundView6.
        mCallback5 = new com.melnelio.rio.seafarerportalandroid.generated.callback.OnClickListener(this, 2);
        // Sets only the invalidate-all bit, so the first pass installs the listeners and reads
        // every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in all three masks (0x14, 0x19 and 0x1a), so this one bit refreshes
                // every view group and installs the listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This only reports pending bits. executeBindings is what clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The result lets a caller that sets variables by id tell whether this layout declares the
        // id.
        boolean variableSet = true;
        // 16 is registerSendModel, 3 is viewmodel.
        if (16 == variableId) {
            setRegisterSendModel((com.melnelio.rio.seafarerportalandroid.ui.login.model.RegisterRequestModel) variable);
        }
        else if (3 == variableId) {
            setViewmodel((com.melnelio.rio.seafarerportalandroid.ui.login.viewmodel.SignupViewModel) variable);
        }
        else {
            // Unknown ids change nothing and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRegisterSendModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.login.model.RegisterRequestModel RegisterSendModel) {
        this.mRegisterSendModel = RegisterSendModel;
        synchronized(this) {
            // 0x4 is only in mask 0x14. A new request model reloads the email and password fields
            // and nothing else.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.login.viewmodel.SignupViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x8 is in masks 0x19 and 0x1a. A new view model re-registers and re-reads both
            // isloading and cpassword.
            mDirtyFlags |= 0x8L;
        }
        // Informs property-change callbacks on this binding that variable 3 changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is isloading and slot 1 is cpassword, matching the ids given to
        // updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsloading((com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelCpassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsloading(com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent<java.lang.Boolean> ViewmodelIsloading, int fieldId) {
        // fieldId 0 is the LiveData change report. 0x1 is only in mask 0x19, so only the button
        // and the progress bar are refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCpassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelCpassword, int fieldId) {
        // 0x2 is only in mask 0x1a, so a change to cpassword rewrites only the confirm field.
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
            // The mask is taken and zeroed under the lock. Changes that arrive mid-pass set new
            // bits and trigger a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String registerSendModelUsername = null;
        com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent<java.lang.Boolean> viewmodelIsloading = null;
        java.lang.String registerSendModelPassword = null;
        com.melnelio.rio.seafarerportalandroid.ui.login.model.RegisterRequestModel registerSendModel = mRegisterSendModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelCpassword = null;
        java.lang.String viewmodelCpasswordGetValue = null;
        com.melnelio.rio.seafarerportalandroid.ui.login.viewmodel.SignupViewModel viewmodel = mViewmodel;
        boolean viewmodelIsloadingGetValue = false;

        // 0x14 is 0x4 | 0x10: a new request model, or invalidate-all.
        if ((dirtyFlags & 0x14L) != 0) {

                if (registerSendModel != null) {
                    // read registerSendModel.username
                    registerSendModelUsername = registerSendModel.getUsername();
                    // read registerSendModel.password
                    registerSendModelPassword = registerSendModel.getPassword();
                }
        }
        // 0x19 is 0x1 | 0x8 | 0x10: the loading value, a new view model, or invalidate-all.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isloading
                    viewmodelIsloading = viewmodel.getIsloading();
                }
                // This runs even when viewmodelIsloading is null, so a swapped view model's old
                // LiveData is no longer observed in slot 0.
                updateLiveDataRegistration(0, viewmodelIsloading);

                // A null or unset Boolean unboxes to false and counts as not loading.
                if (viewmodelIsloading != null) {
                    // read viewmodel.isloading.getValue()
                    viewmodelIsloadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsloading.getValue());
                }
            if((dirtyFlags & 0x19L) != 0) {
                if(viewmodelIsloadingGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read !viewmodel.isloading.getValue()
                viewmodelIsloadingGetValue = !viewmodelIsloadingGetValue;
        }
        // 0x1a is 0x2 | 0x8 | 0x10: the cpassword value, a new view model, or invalidate-all.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.cpassword
                    viewmodelCpassword = viewmodel.getCpassword();
                }
                // As with slot 0, registering null drops the observer that slot 1 held before.
                updateLiveDataRegistration(1, viewmodelCpassword);

                if (viewmodelCpassword != null) {
                    // read viewmodel.cpassword.getValue()
                    viewmodelCpasswordGetValue = viewmodelCpassword.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.button.setOnClickListener(mCallback4);
            // Each watcher passes every edit to its inverse listener. The three watchers and two
            // click listeners are installed only on passes with bit 0x10.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            this.mboundView6.setOnClickListener(mCallback5);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passEtxt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passEtxtandroidTextAttrChanged);
        }
        // The local now holds the negated value. While loading, the button is disabled and the
        // progress bar is VISIBLE. When isloading is false or unset, the button is enabled and the
        // bar is GONE.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            this.button.setEnabled(viewmodelIsloadingGetValue);
            this.mboundView5.setVisibility(((viewmodelIsloadingGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, registerSendModelUsername);
            // When there is no request model, or a getter returns null, setText receives null for
            // that field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, registerSendModelPassword);
        }
        // A missing cpassword LiveData, or one that was never set, puts null into the confirm
        // field.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passEtxt, viewmodelCpasswordGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads the current variable at click time. When the view model is null, the
        // click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // registerSendModel
                com.melnelio.rio.seafarerportalandroid.ui.login.model.RegisterRequestModel registerSendModel = mRegisterSendModel;
                // viewmodel
                com.melnelio.rio.seafarerportalandroid.ui.login.viewmodel.SignupViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    // The request model is passed even when it is null; only the view model is
                    // checked. The confirm value is not passed here, because it stays in the view
                    // model's cpassword.
                    viewmodel.createAccount(registerSendModel);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewmodel
                com.melnelio.rio.seafarerportalandroid.ui.login.viewmodel.SignupViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    // Case 2 is the listener on mboundView6.
                    viewmodel.signInFragment();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.isloading
        flag 1 (0x2L): viewmodel.cpassword
        flag 2 (0x4L): registerSendModel
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): viewmodel.isloading.getValue() ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewmodel.isloading.getValue() ? View.GONE : View.VISIBLE
    */
}

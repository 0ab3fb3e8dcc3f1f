/*
 * Keeps the sign-in views in step with two variables and one LiveData value through a dirty-flag
 * bitmask. The setters and the LiveData observer OR bits into mDirtyFlags and request a rebind;
 * executeBindings then takes and clears the mask under the lock and updates only the view groups
 * whose bits are set. Text edits flow back into the request model through the two
 * InverseBindingListeners, and the three click callbacks route by id into
 * _internalCallbackOnClick. The constructor maps the views by slot, creates the callbacks and
 * invalidates everything, so the first pass installs the listeners and sets every value.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melnelio.rio.seafarerportalandroid.R;

/**
 * Binds the sign-in form: the email and password fields write into the LoginRequestmodel, the
 * sign-in button hands that model to the view model's doLogin, and the two links ask the view
 * model for the sign-up and forgot-password screens. While isloading is true the button is
 * disabled and the progress bar shows.
 */
public class FragmentSignInBindingImpl extends FragmentSignInBinding implements com.melnelio.rio.seafarerportalandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0..6 are found by their layout tags, slot 7 by its id.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 7 must match the index cast to tvAppSupport in the constructor, and the count of 8
        // passed to mapBindings covers slots 0 through 7.
        sViewsWithIds.put(R.id.tvAppSupport, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomEditText mboundView1;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomProgressBar mboundView4;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView mboundView5;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView mboundView6;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in the username field (slot 1). If no request model is set, the
        // typed text is dropped. This binding does not observe the model, so the write requests no
        // rebind.
        @Override
        public void onChange() {
            // Inverse of loginSendmodel.username
            //         is loginSendmodel.setUsername((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // loginSendmodel
            com.melnelio.rio.seafarerportalandroid.ui.login.model.LoginRequestmodel loginSendmodel = mLoginSendmodel;
            // loginSendmodel != null
            boolean loginSendmodelJavaLangObjectNull = false;

            loginSendmodelJavaLangObjectNull = (loginSendmodel) != (null);
            if (loginSendmodelJavaLangObjectNull) {

                loginSendmodel.setUsername(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same path for the password field: the text goes into setPassword, and nothing is written
     * while the model is null.
     */
    private androidx.databinding.InverseBindingListener passEtxtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginSendmodel.password
            //         is loginSendmodel.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passEtxt);
            // localize variables for thread safety
            // loginSendmodel
            com.melnelio.rio.seafarerportalandroid.ui.login.model.LoginRequestmodel loginSendmodel = mLoginSendmodel;
            // loginSendmodel != null
            boolean loginSendmodelJavaLangObjectNull = false;

            loginSendmodelJavaLangObjectNull = (loginSendmodel) != (null);
            if (loginSendmodelJavaLangObjectNull) {

                loginSendmodel.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings walks the root and fills an array of 8 views, indexed by the slots the private
     * constructor casts.
     */
    public FragmentSignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[3] is the button, bindings[2] the password field and bindings[7] the support text.
     * These indices must agree with the layout's tags and with sViewsWithIds.
     */
    private FragmentSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: 0 is viewmodel.isloading.
        super(bindingComponent, root, 1
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomButton) bindings[3]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomEditText) bindings[2]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[7]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view. setRootTag
        // then puts this binding on the root so it can be looked up from the view.
        this.button.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.melnelio.rio.seafarerportalandroid.custom.CustomEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.melnelio.rio.seafarerportalandroid.custom.CustomProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.passEtxt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.melnelio.rio.seafarerportalandroid.generated.callback.OnClickListener(this, 3);
        // Ids 1, 2 and 3 are the cases in _internalCallbackOnClick. Id 1 (mCallback1) goes on the
        // button, id 2 on mboundView5 and id 3 (mCallback3, created above) on mboundView6.
        mCallback1 = new com.melnelio.rio.seafarerportalandroid.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.melnelio.rio.seafarerportalandroid.generated.callback.OnClickListener(this, 2);
        // Only the invalidate-all bit is set here, so the first executeBindings both installs the
        // listeners and reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 on its own is enough: masks 0xa and 0xd both contain it, so every view group
                // is refreshed. Plain assignment replaces any bits that were pending.
                mDirtyFlags = 0x8L;
        }
        // The rebind is scheduled rather than run now, so several changes made in one frame are
        // handled in a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This only reports pending bits. The work itself waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The result tells a caller that sets variables by id whether this layout declares that
        // id.
        boolean variableSet = true;
        // 3 is viewmodel, 18 is loginSendmodel.
        if (3 == variableId) {
            setViewmodel((com.melnelio.rio.seafarerportalandroid.ui.login.viewmodel.SigninViewModel) variable);
        }
        else if (18 == variableId) {
            setLoginSendmodel((com.melnelio.rio.seafarerportalandroid.ui.login.model.LoginRequestmodel) variable);
        }
        else {
            // Unknown ids leave everything untouched and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.login.viewmodel.SigninViewModel Viewmodel) {
        // The field is assigned before the bit is set, so the rebind that follows reads the new
        // view model.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x4 is only in mask 0xd. A new view model re-registers and re-reads isloading, but
            // the text fields are left alone.
            mDirtyFlags |= 0x4L;
        }
        // Informs property-change callbacks registered on this binding that variable 3 changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setLoginSendmodel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.login.model.LoginRequestmodel LoginSendmodel) {
        this.mLoginSendmodel = LoginSendmodel;
        synchronized(this) {
            // 0x2 is only in mask 0xa. A new request model reloads both text fields from its
            // getters and does nothing else.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isloading LiveData registered in executeBindings. No other field is
        // observed, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsloading((com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsloading(com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent<java.lang.Boolean> ViewmodelIsloading, int fieldId) {
        // For LiveData, fieldId 0 is the change report. Any other id is ignored, and no rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is in mask 0xd, so the next pass re-reads the loading value and updates
                    // the button and the progress bar.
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
            // The mask is taken and zeroed under the lock. Changes that arrive during this pass
            // set fresh bits and get a later pass of their own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loginSendmodelUsername = null;
        com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent<java.lang.Boolean> viewmodelIsloading = null;
        com.melnelio.rio.seafarerportalandroid.ui.login.model.LoginRequestmodel loginSendmodel = mLoginSendmodel;
        java.lang.String loginSendmodelPassword = null;
        com.melnelio.rio.seafarerportalandroid.ui.login.viewmodel.SigninViewModel viewmodel = mViewmodel;
        boolean viewmodelIsloadingGetValue = false;

        // 0xa is 0x2 | 0x8: a new request model, or invalidate-all.
        if ((dirtyFlags & 0xaL) != 0) {

                if (loginSendmodel != null) {
                    // read loginSendmodel.username
                    loginSendmodelUsername = loginSendmodel.getUsername();
                    // read loginSendmodel.password
                    loginSendmodelPassword = loginSendmodel.getPassword();
                }
        }
        // 0xd is 0x1 | 0x4 | 0x8: the loading value, a new view model, or invalidate-all.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isloading
                    viewmodelIsloading = viewmodel.getIsloading();
                }
                // This runs even when viewmodelIsloading is null. After the view model is swapped,
                // slot 0 stops observing the old LiveData and starts observing the new one.
                updateLiveDataRegistration(0, viewmodelIsloading);

                if (viewmodelIsloading != null) {
                    // read viewmodel.isloading.getValue()
                    viewmodelIsloadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsloading.getValue());
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewmodelIsloadingGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read !viewmodel.isloading.getValue()
                viewmodelIsloadingGetValue = !viewmodelIsloadingGetValue;
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.button.setOnClickListener(mCallback1);
            // The TextWatcher passes every edit to mboundView1androidTextAttrChanged. Listeners
            // and watchers are installed only on passes that carry bit 0x8.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passEtxt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passEtxtandroidTextAttrChanged);
        }
        // By this point the local holds the negated value. While loading, the button gets false
        // (disabled) and the progress bar VISIBLE. When isloading is false or unset, the button is
        // enabled and the bar is GONE.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            this.button.setEnabled(viewmodelIsloadingGetValue);
            this.mboundView4.setVisibility(((viewmodelIsloadingGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, loginSendmodelUsername);
            // When there is no request model, or a getter returns null, setText receives null for
            // that field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passEtxt, loginSendmodelPassword);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads the current variable at click time, so clicks always go to the latest
        // view model. When the view model is null, the click does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewmodel
                com.melnelio.rio.seafarerportalandroid.ui.login.viewmodel.SigninViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    // Case 3 is the listener on mboundView6.
                    viewmodel.startActivity();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // loginSendmodel
                com.melnelio.rio.seafarerportalandroid.ui.login.model.LoginRequestmodel loginSendmodel = mLoginSendmodel;
                // viewmodel
                com.melnelio.rio.seafarerportalandroid.ui.login.viewmodel.SigninViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    // Passes the same request model that the text watchers fill, so doLogin sees
                    // what was typed. loginSendmodel is passed even when it is null; only the view
                    // model is checked.
                    viewmodel.doLogin(loginSendmodel);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewmodel
                com.melnelio.rio.seafarerportalandroid.ui.login.viewmodel.SigninViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    // Case 2 is the listener on mboundView5.
                    viewmodel.forgotPassword();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.isloading
        flag 1 (0x2L): loginSendmodel
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): viewmodel.isloading.getValue() ? View.GONE : View.VISIBLE
        flag 5 (0x20L): viewmodel.isloading.getValue() ? View.GONE : View.VISIBLE
    */
}

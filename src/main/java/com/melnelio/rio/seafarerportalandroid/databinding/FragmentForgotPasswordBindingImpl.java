/*
 * Two-way binds the email field to the request model's username and one-way binds the loading flag
 * to the button and progress bar, while two click callbacks route to the view model. Dirty bits
 * record which inputs changed: setForgotPwdSendModel, setViewmodel, the isloading LiveData and
 * invalidateAll each set one. executeBindings snapshots the bits and applies only the groups they
 * touch: listeners and the text watcher on a full refresh, the username text when the model
 * changes, and the enabled state and visibility when the view model or its flag changes.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the forgot-password form: the email field writes into the ForgotPwdSendModel, the button
 * hands it to resetPassword and the link goes back to sign-in. While isloading is true the button
 * is disabled and the progress bar shows.
 */
public class FragmentForgotPasswordBindingImpl extends FragmentForgotPasswordBinding implements com.melnelio.rio.seafarerportalandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every bound view is found by its layout tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Index 3; executeBindings sets only its visibility, from the loading flag.
     */
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomProgressBar mboundView3;
    /**
     * Index 4; it receives the second click callback on a full pass and nothing else.
     */
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Both callbacks are final, built once in the constructor and attached only when the
     * invalidate-all bit is set, so later passes keep the same instances.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailTxtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs for each edit of emailTxt once setTextWatcher has installed it. It copies the
        // field's current text into whatever model is set at that moment, and drops the text when
        // there is none. The model is not an observed field here, so the write does not mark this
        // binding dirty or trigger a rebind.
        @Override
        public void onChange() {
            // Inverse of forgotPwdSendModel.username
            //         is forgotPwdSendModel.setUsername((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailTxt);
            // localize variables for thread safety
            // forgotPwdSendModel
            com.melnelio.rio.seafarerportalandroid.ui.login.model.ForgotPwdSendModel forgotPwdSendModel = mForgotPwdSendModel;
            // forgotPwdSendModel != null
            boolean forgotPwdSendModelJavaLangObjectNull = false;

            forgotPwdSendModelJavaLangObjectNull = (forgotPwdSendModel) != (null);
            if (forgotPwdSendModelJavaLangObjectNull) {

                // Stores the text as shown, without trimming.
                forgotPwdSendModel.setUsername(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public FragmentForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, all located by tag: root 0, email field 1, button 2, progress bar 3, text view
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: 0 is viewmodel.isloading.
        super(bindingComponent, root, 1
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomButton) bindings[2]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomEditText) bindings[1]
            );
        // Drops the layout tags that mapBindings relied on to find these views.
        this.button.setTag(null);
        this.emailTxt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.melnelio.rio.seafarerportalandroid.custom.CustomProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.melnelio.rio.seafarerportalandroid.generated.callback.OnClickListener(this, 1);
        // The ids 1 and 2 are the sourceId values that _internalCallbackOnClick switches on: 1 for
        // the button, 2 for the text view.
        mCallback7 = new com.melnelio.rio.seafarerportalandroid.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask used by executeBindings, so a full pass sets the listeners,
                // watcher, text, enabled state and visibility.
                mDirtyFlags = 0x8L;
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
        // 22 is forgotPwdSendModel, 3 is viewmodel.
        if (22 == variableId) {
            // An argument of the wrong type for a known id throws ClassCastException on these
            // casts.
            setForgotPwdSendModel((com.melnelio.rio.seafarerportalandroid.ui.login.model.ForgotPwdSendModel) variable);
        }
        else if (3 == variableId) {
            setViewmodel((com.melnelio.rio.seafarerportalandroid.ui.login.viewmodel.ForgotPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setForgotPwdSendModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.login.model.ForgotPwdSendModel ForgotPwdSendModel) {
        this.mForgotPwdSendModel = ForgotPwdSendModel;
        synchronized(this) {
            // 0x2 falls only in the 0xa mask, so the next pass rewrites the email text and leaves
            // the button and progress bar alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.login.viewmodel.ForgotPasswordViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x4 falls only in the 0xd mask: the next pass rereads isloading from the new view
            // model and moves the LiveData observer to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the isloading LiveData registered in executeBindings; no other slot
                // exists.
                return onChangeViewmodelIsloading((com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsloading(com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent<java.lang.Boolean> ViewmodelIsloading, int fieldId) {
        // LiveData changes report fieldId 0; the 0x1 bit pulls only the loading group into the
        // next pass, and returning true lets the base class request that pass.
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
            // Snapshot and clear under the lock; a bit raised later, such as by a LiveData update,
            // schedules another pass.
            mDirtyFlags = 0;
        }
        com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent<java.lang.Boolean> viewmodelIsloading = null;
        com.melnelio.rio.seafarerportalandroid.ui.login.model.ForgotPwdSendModel forgotPwdSendModel = mForgotPwdSendModel;
        java.lang.String forgotPwdSendModelUsername = null;
        com.melnelio.rio.seafarerportalandroid.ui.login.viewmodel.ForgotPasswordViewModel viewmodel = mViewmodel;
        boolean viewmodelIsloadingGetValue = false;

        // 0xa is the model bit 0x2 plus invalidate-all 0x8; a null model leaves the username null,
        // and setText below receives that null.
        if ((dirtyFlags & 0xaL) != 0) {

                if (forgotPwdSendModel != null) {
                    // read forgotPwdSendModel.username
                    forgotPwdSendModelUsername = forgotPwdSendModel.getUsername();
                }
        }
        // 0xd is isloading 0x1, viewmodel 0x4 and invalidate-all 0x8.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isloading
                    viewmodelIsloading = viewmodel.getIsloading();
                }
                // Rebinding slot 0 even with null detaches the observer from any earlier LiveData;
                // updates arrive only while the binding has a lifecycle owner.
                updateLiveDataRegistration(0, viewmodelIsloading);

                // safeUnbox maps a missing value to false, meaning not loading.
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

            this.button.setOnClickListener(mCallback6);
            // The last argument hooks in the inverse listener, which copies every edit into the
            // model's username; the three null callbacks leave the other text hooks unset.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailTxt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailTxtandroidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback7);
        }
        // The flag was inverted above, so true here means not loading. Example: isloading true
        // gives false, which disables the button and chooses VISIBLE for the progress bar. False
        // or a null value gives true, which enables the button and hides the bar.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            this.button.setEnabled(viewmodelIsloadingGetValue);
            this.mboundView3.setVisibility(((viewmodelIsloadingGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
        }
        // TextViewBindingAdapter.setText returns early when the text already matches, so a value
        // that typing just wrote back is not set again and the cursor stays put.
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailTxt, forgotPwdSendModelUsername);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Button: the current model, possibly null, goes to resetPassword; only viewmodel is
            // null-checked, so without one the click does nothing.
            case 1: {
                // localize variables for thread safety
                // forgotPwdSendModel
                com.melnelio.rio.seafarerportalandroid.ui.login.model.ForgotPwdSendModel forgotPwdSendModel = mForgotPwdSendModel;
                // viewmodel
                com.melnelio.rio.seafarerportalandroid.ui.login.viewmodel.ForgotPasswordViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.resetPassword(forgotPwdSendModel);
                }
                break;
            }
            // Text view: calls signInFragment on the view model, or does nothing while viewmodel
            // is null.
            case 2: {
                // localize variables for thread safety
                // viewmodel
                com.melnelio.rio.seafarerportalandroid.ui.login.viewmodel.ForgotPasswordViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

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
        flag 1 (0x2L): forgotPwdSendModel
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): viewmodel.isloading.getValue() ? View.GONE : View.VISIBLE
        flag 5 (0x20L): viewmodel.isloading.getValue() ? View.GONE : View.VISIBLE
    */
}

package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the reminder settings: each toggle is on while its setting (model[0] date of availability,
 * [1] documents, [2] trainings, [4] plan) has IsConfigured "Y" and hands that value to the
 * handler's onToggleChangeListner; the time field calls timePicker and Save fetchRemainderList.
 */
public class FragmentNotificaionSettingBindingImpl extends FragmentNotificaionSettingBinding implements com.melnelio.rio.seafarerportalandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melnelio.rio.seafarerportalandroid.R.id.toolbar, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ToggleButton mboundView1;
    @NonNull
    private final android.widget.ToggleButton mboundView2;
    @NonNull
    private final android.widget.ToggleButton mboundView3;
    @NonNull
    private final android.widget.ToggleButton mboundView4;
    @NonNull
    private final android.widget.Button mboundView6;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentNotificaionSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentNotificaionSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomEditText) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.etNotifyMe.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ToggleButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ToggleButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ToggleButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ToggleButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.melnelio.rio.seafarerportalandroid.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.melnelio.rio.seafarerportalandroid.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.melnelio.rio.seafarerportalandroid.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.melnelio.rio.seafarerportalandroid.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.melnelio.rio.seafarerportalandroid.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.melnelio.rio.seafarerportalandroid.generated.callback.OnClickListener(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (3 == variableId) {
            setViewmodel((com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.NotificationSettingViewModel) variable);
        }
        else if (15 == variableId) {
            setModel((java.util.List<com.melnelio.rio.seafarerportalandroid.ui.profile.model.NotificationSetting>) variable);
        }
        else if (2 == variableId) {
            setHandler((com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.NotificationSettingFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.NotificationSettingViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }
    @Override
    public void setModel(@Nullable java.util.List<com.melnelio.rio.seafarerportalandroid.ui.profile.model.NotificationSetting> Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.NotificationSettingFragment Handler) {
        this.mHandler = Handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.melnelio.rio.seafarerportalandroid.ui.profile.model.NotificationSetting> model = mModel;
        boolean modelGet0IsConfiguredEqualsY = false;
        boolean modelGet1IsConfiguredEqualsY = false;
        boolean modelGet2IsConfiguredEqualsY = false;
        boolean modelGet4IsConfiguredEqualsY = false;

        if ((dirtyFlags & 0x3L) != 0) {

            if (model != null) {
                if (model.size() > 0) {
                    // read model[0].IsConfigured.equals("Y")
                    modelGet0IsConfiguredEqualsY = "Y".equals(model.get(0).getIsConfigured());
                }
                if (model.size() > 1) {
                    // read model[1].IsConfigured.equals("Y")
                    modelGet1IsConfiguredEqualsY = "Y".equals(model.get(1).getIsConfigured());
                }
                if (model.size() > 2) {
                    // read model[2].IsConfigured.equals("Y")
                    modelGet2IsConfiguredEqualsY = "Y".equals(model.get(2).getIsConfigured());
                }
                if (model.size() > 4) {
                    // read model[4].IsConfigured.equals("Y")
                    modelGet4IsConfiguredEqualsY = "Y".equals(model.get(4).getIsConfigured());
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, modelGet0IsConfiguredEqualsY);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, modelGet1IsConfiguredEqualsY);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, modelGet2IsConfiguredEqualsY);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, modelGet4IsConfiguredEqualsY);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.etNotifyMe.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.NotificationSettingFragment handler = mHandler;
                // model
                java.util.List<com.melnelio.rio.seafarerportalandroid.ui.profile.model.NotificationSetting> model = mModel;
                // model[0].IsConfigured
                java.lang.String modelGet0IsConfigured = null;

                if ((handler) != (null)) {

                    if ((model) != (null) && model.size() > 0) {

                        modelGet0IsConfigured = model.get(0).getIsConfigured();
                    }
                    handler.onToggleChangeListner(callbackArg_0, modelGet0IsConfigured);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.NotificationSettingFragment handler = mHandler;
                // model
                java.util.List<com.melnelio.rio.seafarerportalandroid.ui.profile.model.NotificationSetting> model = mModel;
                // model[1].IsConfigured
                java.lang.String modelGet1IsConfigured = null;

                if ((handler) != (null)) {

                    if ((model) != (null) && model.size() > 1) {

                        modelGet1IsConfigured = model.get(1).getIsConfigured();
                    }
                    handler.onToggleChangeListner(callbackArg_0, modelGet1IsConfigured);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler
                com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.NotificationSettingFragment handler = mHandler;
                // model
                java.util.List<com.melnelio.rio.seafarerportalandroid.ui.profile.model.NotificationSetting> model = mModel;
                // model[2].IsConfigured
                java.lang.String modelGet2IsConfigured = null;

                if ((handler) != (null)) {

                    if ((model) != (null) && model.size() > 2) {

                        modelGet2IsConfigured = model.get(2).getIsConfigured();
                    }
                    handler.onToggleChangeListner(callbackArg_0, modelGet2IsConfigured);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // handler
                com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.NotificationSettingFragment handler = mHandler;
                // model
                java.util.List<com.melnelio.rio.seafarerportalandroid.ui.profile.model.NotificationSetting> model = mModel;
                // model[4].IsConfigured
                java.lang.String modelGet4IsConfigured = null;

                if ((handler) != (null)) {

                    if ((model) != (null) && model.size() > 4) {

                        modelGet4IsConfigured = model.get(4).getIsConfigured();
                    }
                    handler.onToggleChangeListner(callbackArg_0, modelGet4IsConfigured);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // handler
                com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.NotificationSettingFragment handler = mHandler;

                if ((handler) != (null)) {

                    handler.timePicker();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // handler
                com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.NotificationSettingFragment handler = mHandler;
                // model
                java.util.List<com.melnelio.rio.seafarerportalandroid.ui.profile.model.NotificationSetting> model = mModel;

                if ((handler) != (null)) {

                    handler.fetchRemainderList(model);
                }
                break;
            }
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

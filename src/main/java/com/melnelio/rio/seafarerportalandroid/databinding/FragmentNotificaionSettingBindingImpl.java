/*
 * Connects the notification settings screen to its handler fragment and settings list. Each of six
 * views gets a click callback numbered 1 to 6. Those callbacks all funnel into
 * _internalCallbackOnClick, which reads the current handler and list at click time and calls the
 * matching handler method. executeBindings attaches the listeners only on the invalidate pass. It
 * recomputes the four toggles' checked states whenever the list changes, from whether the chosen
 * entries report IsConfigured as "Y". No LiveData is observed, so a change inside the list shows
 * only after setModel or invalidateAll is called again.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblelin.seafarerportal.hurtigruten.R;

/** Binds fragment_notificaion_setting: each toggle shows whether its setting is configured and flips it through the handler; save schedules the reminders. */
public class FragmentNotificaionSettingBindingImpl extends FragmentNotificaionSettingBinding  implements com.melnelio.rio.seafarerportalandroid.generated.callback.OnClickListener.Listener{

    /**
     * The toolbar has no binding expression and is located through sViewsWithIds instead of a tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Places the toolbar at index 7 of the mapped view array, after the tagged views 0 to 6.
        sViewsWithIds.put(R.id.toolbar, 7);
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
    // values
    // listeners
    // Inverse Binding Event Handlers
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each callback carries its own source id, which _internalCallbackOnClick switches on to know
     * which view was clicked.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;

    public FragmentNotificaionSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Index 0 is the root, 1 to 4 are toggles, 5 is the time field, 6 is the button and 7 is
        // the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentNotificaionSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, because nothing here is observed.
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
                // Only the invalidate bit 0x8 attaches click listeners, so they are set on the
                // first pass after construction and whenever invalidateAll is called.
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
        // Variable ids map to the handler (2), view model (3) and model list (15); any other id
        // returns false.
        if (2 == variableId) {
            setHandler((com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.NotificationSettingFragment) variable);
        }
        else if (3 == variableId) {
            setViewmodel((com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.NotificationSettingViewModel) variable);
        }
        else if (15 == variableId) {
            setModel((java.util.List<com.melnelio.rio.seafarerportalandroid.ui.profile.model.NotificationSetting>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.NotificationSettingFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 for the handler is not part of either mask in executeBindings; the click
            // callbacks read mHandler directly at click time instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.NotificationSettingViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable java.util.List<com.melnelio.rio.seafarerportalandroid.ui.profile.model.NotificationSetting> Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 is inside mask 0xc, so a new list recomputes the checked states on the next
            // pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification can arrive, so nothing is ever marked
        // dirty here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.NotificationSettingFragment handler = mHandler;
        com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.NotificationSettingViewModel viewmodel = mViewmodel;
        java.util.List<com.melnelio.rio.seafarerportalandroid.ui.profile.model.NotificationSetting> model = mModel;
        boolean modelConfigured0 = false;
        boolean modelConfigured1 = false;
        boolean modelConfigured2 = false;
        boolean modelConfigured4 = false;

        // Mask 0xc is list or invalidate. Each toggle is checked only if the list is long enough
        // and the entry's IsConfigured equals "Y" exactly. Example: a list whose entries read "Y",
        // "N", null, "Y", "y" checks toggle 1 only; toggle 3 gets index 2 (null, so false) and
        // toggle 4 gets index 4 ("y" fails the case-sensitive test); index 3 is never read. A list
        // of 3 entries leaves toggle 4 unchecked without an index error.
        if ((dirtyFlags & 0xcL) != 0) {

                if (model != null) {
                }
                // read modelConfigured0
                modelConfigured0 = (model != null && model.size() > 0) && "Y".equals(model.get(0).getIsConfigured());
                // read modelConfigured1
                modelConfigured1 = (model != null && model.size() > 1) && "Y".equals(model.get(1).getIsConfigured());
                // read modelConfigured2
                modelConfigured2 = (model != null && model.size() > 2) && "Y".equals(model.get(2).getIsConfigured());
                // read modelConfigured4
                modelConfigured4 = (model != null && model.size() > 4) && "Y".equals(model.get(4).getIsConfigured());
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
            // The remaining listeners follow the same once-per-invalidate rule as the first
            // toggle.
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.etNotifyMe.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
        }
        // CompoundButtonBindingAdapter.setChecked skips views whose state already matches.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, modelConfigured0);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, modelConfigured1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, modelConfigured2);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, modelConfigured4);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each callback was built with: 1 to 4 are the toggles, 5 is the
        // time field and 6 is the save button.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.NotificationSettingFragment handler = mHandler;
                java.util.List<com.melnelio.rio.seafarerportalandroid.ui.profile.model.NotificationSetting> model = mModel;

                // With no handler set, the click does nothing.
                if (((handler) != (null))) {

                    // Passes the clicked view and the current IsConfigured string of entry 0, or
                    // null when the list is missing or empty; the value comes from the list as it
                    // is now, not from the last bind.
                    handler.onToggleChangeListner(callbackArg_0, (model != null && model.size() > 0) ? model.get(0).getIsConfigured() : null);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.NotificationSettingFragment handler = mHandler;
                java.util.List<com.melnelio.rio.seafarerportalandroid.ui.profile.model.NotificationSetting> model = mModel;

                if (((handler) != (null))) {

                    // Same as the first toggle, using entry 1; null if the list has fewer than 2
                    // entries.
                    handler.onToggleChangeListner(callbackArg_0, (model != null && model.size() > 1) ? model.get(1).getIsConfigured() : null);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.NotificationSettingFragment handler = mHandler;
                java.util.List<com.melnelio.rio.seafarerportalandroid.ui.profile.model.NotificationSetting> model = mModel;

                if (((handler) != (null))) {

                    // Uses entry 2; null if the list has fewer than 3 entries.
                    handler.onToggleChangeListner(callbackArg_0, (model != null && model.size() > 2) ? model.get(2).getIsConfigured() : null);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.NotificationSettingFragment handler = mHandler;
                java.util.List<com.melnelio.rio.seafarerportalandroid.ui.profile.model.NotificationSetting> model = mModel;

                if (((handler) != (null))) {

                    // The fourth toggle reads entry 4, the same index its checked state is bound
                    // from, and gets null if the list has fewer than 5 entries.
                    handler.onToggleChangeListner(callbackArg_0, (model != null && model.size() > 4) ? model.get(4).getIsConfigured() : null);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.NotificationSettingFragment handler = mHandler;

                if (((handler) != (null))) {

                    // The time field does not depend on the list; it only asks the handler to show
                    // its picker.
                    handler.timePicker();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.NotificationSettingFragment handler = mHandler;
                java.util.List<com.melnelio.rio.seafarerportalandroid.ui.profile.model.NotificationSetting> model = mModel;

                if (((handler) != (null))) {

                    // Hands over the whole current list as is, which may be null if setModel was
                    // never called.
                    handler.fetchRemainderList(model);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): model
        flag 3 (0x8L): invalidate all
    flag mapping end*/
    //end
}

/*
 * Wires the settings layout's two toggles and four rows to methods of a SettingFragment handler.
 * The constructor collects nine views from mapBindings, creates six click callbacks numbered 1 to
 * 6 and calls invalidateAll; executeBindings attaches those callbacks only on the full-invalidate
 * pass. A click then reaches _internalCallbackOnClick with its number, which reads mHandler at
 * that moment and calls the matching method. This is why the handler can be set or replaced
 * without re-attaching listeners.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblelin.seafarerportal.hurtigruten.R;

/** Binds fragment_settings: each row calls its handler method. */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding  implements com.melnelio.rio.seafarerportalandroid.generated.callback.OnClickListener.Listener{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two views with no binding are found by id, in slots 7 and 8. Slots 0 to 6 hold
        // the root, the toggles and the rows found by tag, so the array needs 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout3, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields: nothing is registered, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ToggleButton) bindings[1]
            , (android.widget.ToggleButton) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            );
        // The toggles get their tags cleared here because the parent constructor only stores them.
        this.toggleEvent.setTag(null);
        this.toggleTheme.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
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
                // Only bit 0x4 attaches the listeners, so this assignment is what makes the first
                // executeBindings wire them up.
                mDirtyFlags = 0x4L;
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
        // Two variable ids are accepted, one per setter; any other id returns false.
        if (2 == variableId) {
            setHandler((com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.SettingFragment) variable);
        }
        else if (3 == variableId) {
            setViewmodel((com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.SettingsFragmentViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.SettingFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 alone re-attaches nothing, because executeBindings only tests 0x4. A new
            // handler takes effect through the field read at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.SettingsFragmentViewmodel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 likewise leaves the listeners as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setter called during this pass raise its own rebind.
            mDirtyFlags = 0;
        }
        // E.g. after invalidateAll the flags are 0x4, the test below passes and all six listeners
        // are set. A later setHandler leaves only 0x1, so the test fails and the views keep the
        // listeners they have.
        com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.SettingFragment handler = mHandler;
        com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.SettingsFragmentViewmodel viewmodel = mViewmodel;

        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.toggleEvent.setOnClickListener(mCallback1);
            this.toggleTheme.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids 1 and 2 are the event and theme toggles, and 3 to 6 are the rows bound in
        // executeBindings; an id outside 1 to 6 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.SettingFragment handler = mHandler;

                // With no handler set, the click is ignored.
                if (((handler) != (null))) {

                    handler.onClik();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.SettingFragment handler = mHandler;

                if (((handler) != (null))) {

                    handler.setTheme();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.SettingFragment handler = mHandler;

                if (((handler) != (null))) {

                    handler.changeLanguage();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.SettingFragment handler = mHandler;

                if (((handler) != (null))) {

                    handler.changePassword();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.SettingFragment handler = mHandler;

                if (((handler) != (null))) {

                    handler.privacyPolicy();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.SettingFragment handler = mHandler;

                if (((handler) != (null))) {

                    // Reached only through the sixth callback, attached to mboundView6.
                    handler.logout();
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
        flag 2 (0x4L): invalidate all
    flag mapping end*/
    //end
}

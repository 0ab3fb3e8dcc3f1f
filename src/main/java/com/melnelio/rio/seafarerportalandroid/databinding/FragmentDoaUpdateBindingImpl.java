/*
 * Connects the availability form to three variables: the request model fills the date and remark
 * fields, the viewmodel's isloading SingleLiveEvent drives the progress bar, and the fragment
 * receives date field clicks. Each setter and the event observer set a bit in mDirtyFlags and ask
 * for a rebind. executeBindings takes the bits, recomputes only what they cover and, on the full
 * pass, attaches the click listener and the remark text watcher. Typing in the remark field runs
 * the inverse listener, which copies the text into the model without waiting for a rebind.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblelin.seafarerportal.hurtigruten.R;

/** Binds fragment_doa_update: the date opens the handler's picker; the remark is written back into the request model. */
public class FragmentDoaUpdateBindingImpl extends FragmentDoaUpdateBinding  implements com.melnelio.rio.seafarerportalandroid.generated.callback.OnClickListener.Listener{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar is found by id, in slot 4; slots 0 to 3 hold the root and the three
        // bound views.
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Date field: shows model.getDOADate and, when clicked, calls the handler's datePicker.
     */
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomEditText mboundView1;
    /**
     * Remark field, bound both ways to model remarks.
     */
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomEditText mboundView2;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomProgressBar mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in the remark field; it reads the text and calls setRemarks
        // only when a model is set, so edits made with no model are dropped.
        @Override
        public void onChange() {
            // Inverse of model.remarks
            //         is model.setRemarks((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // model
            com.melnelio.rio.seafarerportalandroid.ui.profile.model.DoaUpdateReqModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                model.setRemarks(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * One shared listener object; its id 1 routes clicks to the case 1 branch of
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback1;

    public FragmentDoaUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root, the three bound views and the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDoaUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field, the isloading event observed as field 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.melnelio.rio.seafarerportalandroid.custom.CustomEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.melnelio.rio.seafarerportalandroid.custom.CustomEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.melnelio.rio.seafarerportalandroid.custom.CustomProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.melnelio.rio.seafarerportalandroid.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 exists, so the first pass attaches a real listener rather than
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 alone; every view branch in executeBindings includes 0x10, so this
                // refreshes all of them and is the only path that installs the listeners.
                mDirtyFlags = 0x10L;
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
        // Variable ids: 3 viewmodel, 2 handler, 15 model; others return false.
        if (3 == variableId) {
            setViewmodel((com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.DoaUpdateViewModel) variable);
        }
        else if (2 == variableId) {
            setHandler((com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.DoaUpdateFragment) variable);
        }
        else if (15 == variableId) {
            setModel((com.melnelio.rio.seafarerportalandroid.ui.profile.model.DoaUpdateReqModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.DoaUpdateViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.DoaUpdateFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Flag 2 appears in no mask in executeBindings, so a new handler redraws nothing;
            // clicks read mHandler when they happen.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.profile.model.DoaUpdateReqModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Flag 3 leads to both texts being read again from the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsloading((com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsloading(com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent<java.lang.Boolean> ViewmodelIsloading, int fieldId) {
        // Field id 0 is a new value of the whole event; it sets flag 0 and returns true to request
        // a rebind.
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
        // The flags are copied and zeroed together under the lock, so bits set during this pass
        // start another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.DoaUpdateViewModel viewmodel = mViewmodel;
        com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.DoaUpdateFragment handler = mHandler;
        com.melnelio.rio.seafarerportalandroid.ui.profile.model.DoaUpdateReqModel model = mModel;
        java.lang.String modelDOADate = null;
        java.lang.String modelRemarks = null;
        com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent<java.lang.Boolean> viewmodelIsloading = null;
        boolean viewmodelIsloadingGetValue = false;

        // 0x18 is flag 3 or 4: a new model or invalidate all. With a null model both texts stay
        // null.
        if ((dirtyFlags & 0x18L) != 0) {

                if (model != null) {
                    // read model.dOADate
                    modelDOADate = model.getDOADate();
                    // read model.remarks
                    modelRemarks = model.getRemarks();
                }
        }
        // 0x13 is flags 0, 1 or 4: a new isloading value, a new viewmodel or invalidate all.
        if ((dirtyFlags & 0x13L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isloading
                    viewmodelIsloading = viewmodel.getIsloading();
                }
                // Passing null removes the observer from a previous viewmodel's event.
                updateLiveDataRegistration(0, viewmodelIsloading);

                // safeUnbox maps a null value to false, so the bar shows only when isloading holds
                // true.
                if (viewmodelIsloading != null) {
                    // read viewmodel.isloading.getValue()
                    viewmodelIsloadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsloading.getValue());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
            // Only a pass that includes invalidate all attaches the click listener and the remark
            // watcher; other passes leave them in place.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelDOADate);
            // A null model clears both fields, since both values stay null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelRemarks);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // api target 1

            this.mboundView3.setVisibility(((viewmodelIsloadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Only source id 1, the date field, is handled; other ids do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.DoaUpdateFragment handler = mHandler;

                // Reads mHandler at click time, so a handler set after binding is still used; with
                // none set, the click is ignored.
                if (((handler) != (null))) {

                    handler.datePicker();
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

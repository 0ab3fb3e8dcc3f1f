/*
 * Maps four views, creates click callback 1 and marks everything dirty. Five bits track isloading
 * (0x1), view model (0x2), model (0x4), handler (0x8) and full invalidation (0x10).
 * executeBindings recomputes the acknowledgement panel from the model when 0x4 or 0x10 is set, and
 * the progress bar from isloading when 0x1, 0x2 or 0x10 is set. It attaches the button listener
 * only on full invalidation. Clicks reach _internalCallbackOnClick, which reads mHandler at click
 * time.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblelin.seafarerportal.hurtigruten.R;

/**
 * Binds an HTML pre-joining document: the acknowledgement panel shows while the document is unread
 * (IsRead "N"), its submit button calls the handler's readDocumentConfirm, and the progress bar
 * follows the view model's isloading.
 */
public class FragmentPrejoiningHtmlBindingImpl extends FragmentPrejoiningHtmlBinding implements com.melnelio.rio.seafarerportalandroid.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The button is found by its id rather than by a binding tag; this table places it at
        // index 3 of the mapped array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnSubmit, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The acknowledgement panel at index 1, shown only while IsRead equals "N".
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The progress bar at index 2, driven by isloading.
     */
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomProgressBar mboundView2;
    // variables
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentPrejoiningHtmlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 entries: root, panel, progress bar and the button placed at index 3 by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPrejoiningHtmlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot; the button is handed to the base class, which stores it in
        // btnSubmit.
        super(bindingComponent, root, 1
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomButton) bindings[3]
            );
        // Reached through the field the base constructor has just set.
        this.btnSubmit.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.melnelio.rio.seafarerportalandroid.custom.CustomProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        // Lets a later bind call on this root find this binding.
        setRootTag(root);
        // listeners
        mCallback1 = new com.melnelio.rio.seafarerportalandroid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask in executeBindings, so the first pass sets the
                // listener, the panel and the bar.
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
        // Id 3 goes to setViewmodel, 15 to setModel and 2 to setHandler; other ids return false.
        boolean variableSet = true;
        if (3 == variableId) {
            setViewmodel((com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.viewmodel.PreJoiningDocumentViewModel) variable);
        }
        else if (15 == variableId) {
            setModel((com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model.PrejoiningCheckEntity) variable);
        }
        else if (2 == variableId) {
            setHandler((com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.view.fragment.PrejoiningHtmlViewFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.viewmodel.PreJoiningDocumentViewModel Viewmodel) {
        // Sets 0x2, which is in the 0x13 mask, so isloading is re-read from the new view model.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model.PrejoiningCheckEntity Model) {
        // Sets 0x4, which is in the 0x14 mask, so the panel's visibility is recomputed from the
        // new entity.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.view.fragment.PrejoiningHtmlViewFragment Handler) {
        // Sets 0x8, which no mask in executeBindings includes; the new handler takes effect at the
        // next click.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot; true asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsloading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsloading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsloading, int fieldId) {
        // Only field id 0 sets 0x1; other ids return false.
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
        // Copy and clear together so bits set during the pass are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model.PrejoiningCheckEntity model = mModel;
        com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.viewmodel.PreJoiningDocumentViewModel viewmodel = mViewmodel;
        java.lang.String modelIsRead = null;
        boolean modelIsReadEqualsN = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelIsloading = null;
        boolean viewmodelIsloadingGetValue = false;

        // 0x14 is 0x4 | 0x10; after setModel alone the flags are 0x4, and 0x4 & 0x14 = 4, so
        // IsRead is read again.
        if ((dirtyFlags & 0x14L) != 0) {

            if (model != null) {
                // read model.IsRead
                modelIsRead = model.getIsRead();
            }

            // A null model or null IsRead leaves false; the match is exact and case-sensitive, so
            // "n" or "Y" also hides the panel.
            if (modelIsRead != null) {
                // read model.IsRead.equals("N")
                modelIsReadEqualsN = modelIsRead.equals("N");
            }
        }
        // 0x13 is 0x1 | 0x2 | 0x10; a model or handler change alone skips this block.
        if ((dirtyFlags & 0x13L) != 0) {

            if (viewmodel != null) {
                // read viewmodel.isloading
                viewmodelIsloading = viewmodel.getIsloading();
            }
            // Re-registering moves the observer to the current LiveData; null unobserves.
            updateLiveDataRegistration(0, viewmodelIsloading);

            // A null LiveData or a null value leaves false, which hides the bar.
            if (viewmodelIsloading != null) {
                // read viewmodel.isloading.getValue()
                viewmodelIsloadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsloading.getValue());
            }
        }
        // mCallback1 never changes, so the listener is attached only on full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.btnSubmit.setOnClickListener(mCallback1);
        }
        // GONE when the document is not marked "N", so the panel takes no space.
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(((modelIsReadEqualsN) ? android.view.View.VISIBLE : android.view.View.GONE));
        }
        // Same 0x13 mask as the read, so the bar is only set from a freshly read value.
        if ((dirtyFlags & 0x13L) != 0) {
            // api target 1

            this.mboundView2.setVisibility(((viewmodelIsloadingGetValue) ? android.view.View.VISIBLE : android.view.View.GONE));
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is mCallback1's id; other ids do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.view.fragment.PrejoiningHtmlViewFragment handler = mHandler;

                // With no handler set, a click does nothing.
                if ((handler) != (null)) {

                    handler.readDocumentConfirm();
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
        flag 2 (0x4L): model
        flag 3 (0x8L): handler
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}

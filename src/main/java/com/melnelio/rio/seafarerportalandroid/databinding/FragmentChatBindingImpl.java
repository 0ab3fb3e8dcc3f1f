/*
 * Drives the visibility of the contact screen's progress bar from ChatViewModel.isloading.
 * setViewModel, a LiveData change seen through onFieldChange, and invalidateAll each OR a bit into
 * mDirtyFlags under the lock and request a rebind. executeBindings copies and clears the bits,
 * resolves the LiveData from the current view model, re-registers the observer, and turns the
 * Boolean into VISIBLE or GONE. The constructor's final invalidateAll marks everything dirty, so
 * the first pass sets the bar even if no variable is ever set.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the contact list screen to a ChatViewModel: the loader in slot 1 is shown while the
 * view model's isloading holds true.
 */
public class FragmentChatBindingImpl extends FragmentChatBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomProgressBar mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: the RelativeLayout root in slot 0 and the progress
        // bar in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: viewModel.isloading.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each setTag(null) removes the marker tag that mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.melnelio.rio.seafarerportalandroid.custom.CustomProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every earlier bit with 0x4 alone, discarding the all-ones start value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; only a pass of executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 13, matching the id setViewModel reports through notifyPropertyChanged;
        // a non-null object of another type for that id fails the cast.
        if (13 == variableId) {
            setViewModel((com.melnelio.rio.seafarerportalandroid.ui.chat.viewModel.ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.chat.viewModel.ChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks only the view-model bit 0x2; the next pass still re-reads isloading because
            // its mask is 0x7.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot under which executeBindings registers isloading; no other slot
        // exists, so every other id yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsloading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsloading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsloading, int fieldId) {
        // Only fieldId 0 dirties bit 0x1 and returns true, reporting the change as relevant; other
        // field ids are ignored.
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
            mDirtyFlags = 0;
        }
        // The locals start as null or false, so with no view model the pass still runs and ends
        // with the bar GONE.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsloading = null;
        com.melnelio.rio.seafarerportalandroid.ui.chat.viewModel.ChatViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsloadingGetValue = false;
        java.lang.Boolean viewModelIsloadingGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsloadingGetValueViewVISIBLEViewGONE = 0;

        // Example: a new view model alone leaves dirtyFlags at 0x2; 0x2 & 0x7 is non-zero, so
        // isloading is fetched from it and the visibility is recomputed.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isloading
                    viewModelIsloading = viewModel.getIsloading();
                }
                // A new view model moves the observer to its isloading; none stops observing.
                updateLiveDataRegistration(0, viewModelIsloading);


                // Reads the current value directly; a LiveData that has never been set yields null
                // here, which safeUnbox then turns into false, hiding the bar.
                if (viewModelIsloading != null) {
                    // read viewModel.isloading.getValue()
                    viewModelIsloadingGetValue = viewModelIsloading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isloading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsloadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsloadingGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsloadingGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isloading.getValue()) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsloadingGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsloadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsloadingGetValueViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isloading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isloading.getValue()) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isloading.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}

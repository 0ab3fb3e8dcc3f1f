/*
 * Shows or hides the comment sheet's progress bar according to a SingleLiveEvent held by the view
 * model. A new view model, a change event from that LiveData, or invalidateAll sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings swaps the bits out under the lock, fetches
 * isloading from the current view model, re-registers the observer on it and writes VISIBLE or
 * GONE to the bar. invalidateAll at the end of the constructor marks everything dirty for the
 * first pass.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binds the comment sheet to its CommentBottomSheetViewModel: the loader follows isloading. */
public class FragmentCommentBottomSheetBindingImpl extends FragmentCommentBottomSheetBinding  {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomProgressBar mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentCommentBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 receives the ConstraintLayout root and slot 1 the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentCommentBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observed slot, later filled with the isloading LiveData.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
                // Starting from the all-ones field value, this narrows the flags to the
                // invalidate-all bit 0x4.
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
        // Id 13 is the only one handled; it is the id setViewModel itself passes to
        // notifyPropertyChanged, and other ids return false.
        if (13 == variableId) {
            setViewModel((com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.viewmodel.CommentBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.viewmodel.CommentBottomSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast expects the SingleLiveEvent type that executeBindings registered in
                // slot 0.
                return onChangeViewModelIsloading((com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsloading(com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent<java.lang.Boolean> ViewModelIsloading, int fieldId) {
        // Only fieldId 0 sets the isloading bit 0x1; any other value is reported as not relevant.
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
        com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.viewmodel.CommentBottomSheetViewModel viewModel = mViewModel;
        com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent<java.lang.Boolean> viewModelIsloading = null;
        boolean viewModelIsloadingGetValue = false;

        // 0x7 is the union of the three flags, so a view-model swap (0x2), a loading change (0x1)
        // or invalidate-all (0x4) each rerun the whole chain.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isloading
                    viewModelIsloading = viewModel.getIsloading();
                }
                // When there is no view model, this passes null and removes the observer from any
                // LiveData registered before.
                updateLiveDataRegistration(0, viewModelIsloading);
                // No LiveData or a null value both leave false, since safeUnbox turns null into
                // false; the bar then becomes GONE and takes no layout space.
                if (viewModelIsloading != null) {
                    // read viewModel.isloading.getValue()
                    viewModelIsloadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsloading.getValue());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(((viewModelIsloadingGetValue) ? android.view.View.VISIBLE : android.view.View.GONE));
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
    flag mapping end*/
    //end
}

/*
 * Keeps the home screen's progress bar in step with the view model's loading flag. setViewModel
 * and a change of the observed loading event each set a bit in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits under the lock, reads the flag, and shows the
 * bar when it is true or hides it with GONE otherwise. The view model's event is registered again
 * on local field slot 0 on every pass, so a later change of its value comes back through
 * onFieldChange as bit 0x1.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binds the home screen to its HomeViewModel: the loader follows isloading (while the news is fetched). */
public class HomeFragmentBindingImpl extends HomeFragmentBinding  {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the badge, list and pager indicator ids to slots 2, 3 and 4 of the bindings array,
        // so mapBindings can place views found by id. Slots 0 and 1 hold the tagged root and
        // progress bar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melnelio.rio.seafarerportalandroid.R.id.badge, 2);
        sViewsWithIds.put(com.melnelio.rio.seafarerportalandroid.R.id.recycleView, 3);
        sViewsWithIds.put(com.melnelio.rio.seafarerportalandroid.R.id.view_pager_indicator, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.motion.widget.MotionLayout mboundView0;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomProgressBar mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public HomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the indexes 0 to 4 read by the private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching slot 0, which executeBindings uses
        // for the loading event.
        super(bindingComponent, root, 1
            , (com.melnelio.rio.seafarerportalandroid.custom.BadgeView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.chahinem.pageindicator.PageIndicator) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0];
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
                // Only bit 0x4 is set, but executeBindings masks with 0x7, so this bit alone makes
                // it read the view model again and redraw the bar.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left by a setter, a field change or invalidateAll counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 13 is handled, the same id setViewModel reports to notifyPropertyChanged. Any
        // other id returns false, so the caller learns the variable does not belong to this
        // layout.
        if (13 == variableId) {
            setViewModel((com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.viewModel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.viewModel.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is set under the lock before requestRebind, so the next executeBindings sees
            // the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the loading event registered in executeBindings; any other slot
                // returns false.
                return onChangeViewModelIsloading((com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsloading(com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent<java.lang.Boolean> ViewModelIsloading, int fieldId) {
        // Only a fieldId of 0 marks bit 0x1 and returns true to ask for a rebind; other property
        // ids reported by the event are ignored.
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
            // Reading and zeroing the flags in one locked step means a setter running during the
            // rest of this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.viewModel.HomeViewModel viewModel = mViewModel;
        com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent<java.lang.Boolean> viewModelIsloading = null;
        boolean viewModelIsloadingGetValue = false;

        // Mask 0x7 covers all three bits, so the flag is read again whether the event changed, the
        // view model was replaced or everything was invalidated.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isloading
                    viewModelIsloading = viewModel.getIsloading();
                }
                // Registration runs even when the event is null, so slot 0 follows whatever the
                // current view model provides.
                updateLiveDataRegistration(0, viewModelIsloading);
                // safeUnbox turns a missing value into false. Example: an event whose getValue()
                // is null gives false, and the bar is set to GONE.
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

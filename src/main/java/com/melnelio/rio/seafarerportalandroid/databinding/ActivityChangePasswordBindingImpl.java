/*
 * Keeps the change-password layout's progress bar in step with the view model's isLoading
 * LiveData. Changes are recorded as bits in mDirtyFlags: setViewModel sets one, a LiveData change
 * reported through onFieldChange sets another, and invalidateAll sets a third. Each of them then
 * requests a rebind. executeBindings takes and clears the bits under the lock and rewrites the
 * progress bar's visibility. Each pass re-reads isLoading from the current model and re-registers
 * it as local field 0, so switching models moves the observation to the new LiveData.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblelin.seafarerportal.hurtigruten.R;

/**
 * Binds the change-password form to its ChangePasswordViewModel: the progress bar follows isLoading.
 */
public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 and 1, the root and the
        // progress bar, have no entry here because they are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include, 2);
        sViewsWithIds.put(R.id.tiOldPsw, 3);
        sViewsWithIds.put(R.id.oldPsw, 4);
        sViewsWithIds.put(R.id.tiNewPsw, 5);
        sViewsWithIds.put(R.id.newPsw, 6);
        sViewsWithIds.put(R.id.tiConfirmPsw, 7);
        sViewsWithIds.put(R.id.confirmPsw, 8);
        sViewsWithIds.put(R.id.updatePassword, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomProgressBar mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length: slots 0 through 9, which hold the two tagged views and the eight
        // ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves a single observed local field, index 0, for isLoading; the array slots are
        // cast to the parent's view fields in constructor order.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.view.View) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomButton) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag used to find the view leaves its tag free for other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.melnelio.rio.seafarerportalandroid.custom.CustomProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        // Marks the root as belonging to this binding, so a later DataBindingUtil.getBinding on it
        // finds this object.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag for everything; executeBindings tests 0x7, so this flag alone
                // forces a full pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and after any setter or LiveData change
            // until the next pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is BR.viewModel; any other id leaves the binding unchanged and returns false, so a
        // caller can tell the variable is not in this layout.
        if (13 == variableId) {
            setViewModel((com.melnelio.rio.seafarerportalandroid.ui.change_password.viewModel.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.change_password.viewModel.ChangePasswordViewModel ViewModel) {
        // The model is stored before its flag is raised, so a pass started by the rebind request
        // reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that property 13 changed; requestRebind then schedules
        // the pass instead of running it now.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the isLoading LiveData registered in executeBindings; no other
            // index is registered, so any other index returns false.
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // A LiveData change arrives with field id 0, BR._all; returning true makes the base class
        // request a rebind.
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
            // Copying and zeroing the flags under the lock means a change that lands during the
            // pass sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnelio.rio.seafarerportalandroid.ui.change_password.viewModel.ChangePasswordViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        boolean viewModelIsLoadingGetValue = false;
        // 0x7 covers all three flags, so a new model, a new isLoading value or a full invalidation
        // each cause the value to be read again.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.isLoading
                viewModelIsLoading = viewModel.isLoading();
            }
            // Registering null when there is no model drops any observer left on an old model's
            // LiveData.
            updateLiveDataRegistration(0, viewModelIsLoading);

            // safeUnbox turns a null value into false, so a LiveData with no value yet hides the
            // progress bar.
            if (viewModelIsLoading != null) {
                // read viewModel.isLoading.getValue()
                viewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading.getValue());
            }
        }
        // Example: a model whose isLoading holds true shows the bar as VISIBLE; when it posts
        // false, onChangeViewModelIsLoading sets 0x1 and the next pass sets GONE, which also frees
        // the bar's space in the LinearLayout.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(((viewModelIsLoadingGetValue) ? android.view.View.VISIBLE : android.view.View.GONE));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}

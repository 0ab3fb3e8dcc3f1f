/*
 * Joins the bank search layout to a BankSearchViewModel in both directions. Typing in edsearch
 * runs edsearchandroidTextAttrChanged, which writes the text into searchkey. A searchkey change
 * flags bit 0x2, and the next executeBindings writes the value back into the box. An isloading
 * change flags 0x1 and only toggles the progress bar. setViewmodel (0x4) and invalidateAll (0x8)
 * make executeBindings re-read both LiveData and move their observers, but only 0x8 attaches the
 * text watcher.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblelin.seafarerportal.hurtigruten.R;

/**
 * Binds the bank search to its BankSearchViewModel: the search text goes to searchkey, which the
 * request reads, and the progress bar follows isloading.
 */
public class BankSearchFragmentBindingImpl extends BankSearchFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // searchbar, close, brv and no_data_image are found by id into slots 3 to 6; the root,
        // edsearch and the progress bar come from layout tags into slots 0 to 2.
        sViewsWithIds.put(R.id.searchbar, 3);
        sViewsWithIds.put(R.id.close, 4);
        sViewsWithIds.put(R.id.brv, 5);
        sViewsWithIds.put(R.id.no_data_image, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomProgressBar mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edsearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each text change. The text is read from the box first and is passed on only
        // if both the view model and searchkey exist; otherwise it is dropped.
        @Override
        public void onChange() {
            // Inverse of viewmodel.searchkey.getValue()
            //         is viewmodel.searchkey.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edsearch);
            // localize variables for thread safety
            // viewmodel
            com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.viewmodel.BankSearchViewModel viewmodel = mViewmodel;
            // viewmodel.searchkey
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSearchkey = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.searchkey != null
            boolean viewmodelSearchkeyJavaLangObjectNull = false;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelSearchkey = viewmodel.getSearchkey();

                viewmodelSearchkeyJavaLangObjectNull = (viewmodelSearchkey) != (null);
                if (viewmodelSearchkeyJavaLangObjectNull) {

                    // LiveData.setValue must be called on the main thread, which is where text
                    // watcher callbacks run.
                    viewmodelSearchkey.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public BankSearchFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, edsearch, the progress bar and the four views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BankSearchFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed slots: 0 for isloading and 1 for searchkey.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.edsearch.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.melnelio.rio.seafarerportalandroid.custom.CustomProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * 0x8 alone reaches all three checks in executeBindings, including the one that attaches the
     * text watcher.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (3 == variableId) {
            setViewmodel((com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.viewmodel.BankSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x4 is in both the 0xe and 0xd masks, so both LiveData are re-read from the new view model,
     * but the watcher is not attached again.
     */
    @Override
    public void setViewmodel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.viewmodel.BankSearchViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Reports the new view model to listeners of this binding as property 3.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match updateLiveDataRegistration in executeBindings: 0 is isloading and 1
        // is searchkey.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsloading((com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelSearchkey((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsloading(com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent<java.lang.Boolean> ViewmodelIsloading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSearchkey(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSearchkey, int fieldId) {
        // fieldId 0 is the LiveData's own change; returning true makes the base class request a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Flags are copied and zeroed under the lock, so a keystroke during the pass sets bits
            // for another pass.
            mDirtyFlags = 0;
        }
        com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.viewmodel.BankSearchViewModel viewmodel = mViewmodel;
        com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent<java.lang.Boolean> viewmodelIsloading = null;
        boolean viewmodelIsloadingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSearchkey = null;
        java.lang.String viewmodelSearchkeyGetValue = null;

        // 0xe covers searchkey, the view model or all. An isloading change alone (0x1) gives 0x1 &
        // 0xe = 0, so the search text is not rewritten when loading toggles.
        if ((dirtyFlags & 0xeL) != 0) {

            if (viewmodel != null) {
                // read viewmodel.searchkey
                viewmodelSearchkey = viewmodel.getSearchkey();
            }
            // With no view model this registers null, which drops the old observer, and the text
            // set later is null, which clears the box.
            updateLiveDataRegistration(1, viewmodelSearchkey);

            if (viewmodelSearchkey != null) {
                // read viewmodel.searchkey.getValue()
                viewmodelSearchkeyGetValue = viewmodelSearchkey.getValue();
            }
        }

        // 0xd covers isloading, the view model or all. A typed key (0x2) gives 0x2 & 0xd = 0, so
        // the bar is left alone.
        if ((dirtyFlags & 0xdL) != 0) {

            if (viewmodel != null) {
                // read viewmodel.isloading
                viewmodelIsloading = viewmodel.getIsloading();
            }
            updateLiveDataRegistration(0, viewmodelIsloading);

            // safeUnbox maps a null value to false, which hides the bar.
            if (viewmodelIsloading != null) {
                // read viewmodel.isloading.getValue()
                viewmodelIsloadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsloading.getValue());
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edsearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edsearchandroidTextAttrChanged);
        }
        // The adapter skips a value the box already shows, so the round trip that starts with
        // typing ends here.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edsearch, viewmodelSearchkeyGetValue);
        }
        // true gives VISIBLE; false, null or no view model gives GONE.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            this.mboundView2.setVisibility(((viewmodelIsloadingGetValue) ? android.view.View.VISIBLE : android.view.View.GONE));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.isloading
        flag 1 (0x2L): viewmodel.searchkey
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}

/*
 * Connects the temperature form's views to its variables and keeps them current through a bit set
 * of dirty flags. The setters and the isloading LiveData observer set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock,
 * re-reads isloading when the view model or its value changed, and attaches listeners only on the
 * full-invalidate bit. Clicks on the card and the button reach _internalCallbackOnClick through
 * two OnClickListener objects, and their source ids 1 and 2 choose the handler method.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the temperature reading form: the photo card calls the handler's openCamera, the submit
 * button its saveData, and the progress bar follows the view model's isloading.
 */
public class FragmentTempDetailBindingImpl extends FragmentTempDetailBinding implements com.melnelio.rio.seafarerportalandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id'd view to its slot in the bindings array. Slots 0 to 3 are the root, card,
        // button and progress bar, found by tag, and slots 4 to 7 hold these four, which makes the
        // eight slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melnelio.rio.seafarerportalandroid.R.id.toolbar, 4);
        sViewsWithIds.put(com.melnelio.rio.seafarerportalandroid.R.id.etTemperature, 5);
        sViewsWithIds.put(com.melnelio.rio.seafarerportalandroid.R.id.ivDelete, 6);
        sViewsWithIds.put(com.melnelio.rio.seafarerportalandroid.R.id.etRemarks, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomProgressBar mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * mCallback1 and this listener carry source ids 1 and 2, which _internalCallbackOnClick maps
     * to openCamera and saveData.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentTempDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an array of eight slots, one more than the
        // highest index, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTempDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the observed local fields: only viewmodel.isloading, tracked as local field
        // 0. The four public views come from slots 7, 5, 6 and 4, in the order the parent
        // constructor takes them.
        super(bindingComponent, root, 1
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomEditText) bindings[7]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag served only to locate this view during mapBindings, and it is cleared once the
        // view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.melnelio.rio.seafarerportalandroid.custom.CustomProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        // Tags the root with this binding, so that a later bind or getBinding on the same view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.melnelio.rio.seafarerportalandroid.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.melnelio.rio.seafarerportalandroid.generated.callback.OnClickListener(this, 2);
        // Ending with invalidateAll sets bit 0x8, so the first executeBindings attaches both click
        // listeners and sets the progress bar's visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 alone is enough because executeBindings tests 0x8 for the
                // listeners, and the mask 0xb it tests for isloading also contains 0x8.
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
        // Ids 3 and 2 match the ids the two setters pass to notifyPropertyChanged. Any other id
        // leaves everything unchanged and returns false.
        if (3 == variableId) {
            setViewmodel((com.melnelio.rio.seafarerportalandroid.ui.covid.viewmodel.TemperatureFragmentViewModel) variable);
        }
        else if (2 == variableId) {
            setHandler((com.melnelio.rio.seafarerportalandroid.ui.covid.view.TemperatureDetailFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.covid.viewmodel.TemperatureFragmentViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 lies inside mask 0xb, so the next pass reads isloading from the new view
            // model and re-registers the observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.melnelio.rio.seafarerportalandroid.ui.covid.view.TemperatureDetailFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x4 lies in neither mask that executeBindings tests, so a new handler changes no
            // view; it is read only at click time from mHandler.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the isloading LiveData registered in executeBindings. Any other
                // local field id is ignored.
                return onChangeViewmodelIsloading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsloading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsloading, int fieldId) {
        // Only fieldId 0, a change to the whole value, sets bit 0x1. Returning true tells the
        // caller that a rebind is needed.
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
            // Copying and clearing the flags under the lock means that a change arriving during
            // this pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnelio.rio.seafarerportalandroid.ui.covid.viewmodel.TemperatureFragmentViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelIsloading = null;
        // Stays false when the view model or its LiveData is null, which keeps the progress bar
        // GONE.
        boolean viewmodelIsloadingGetValue = false;

        // Mask 0xb covers an isloading change (0x1), a new view model (0x2) and full invalidation
        // (0x8). A new handler alone (0x4) skips this block.
        if ((dirtyFlags & 0xbL) != 0) {

            if (viewmodel != null) {
                // read viewmodel.isloading
                viewmodelIsloading = viewmodel.getIsloading();
            }
            // Called even with null, so that the LiveData of a replaced view model stops being
            // observed under local field 0.
            updateLiveDataRegistration(0, viewmodelIsloading);

            // safeUnbox turns a null Boolean into false; for example, a LiveData that has no value
            // yet leaves the bar GONE.
            if (viewmodelIsloading != null) {
                // read viewmodel.isloading.getValue()
                viewmodelIsloadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsloading.getValue());
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
            // Listeners are set only on full invalidation because they read mHandler at click
            // time, so a new handler needs no rebinding.
            this.mboundView2.setOnClickListener(mCallback2);
        }
        // true makes the progress bar VISIBLE, while false or a missing value makes it GONE, which
        // removes it from layout.
        if ((dirtyFlags & 0xbL) != 0) {
            // api target 1

            this.mboundView3.setVisibility(((viewmodelIsloadingGetValue) ? android.view.View.VISIBLE : android.view.View.GONE));
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                com.melnelio.rio.seafarerportalandroid.ui.covid.view.TemperatureDetailFragment handler = mHandler;

                // A card click that comes before setHandler, or after setHandler(null), does
                // nothing.
                if ((handler) != (null)) {

                    handler.openCamera();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                com.melnelio.rio.seafarerportalandroid.ui.covid.view.TemperatureDetailFragment handler = mHandler;

                // Source id 2 belongs to mCallback2, the listener on the submit button; with no
                // handler set, the click is dropped.
                if ((handler) != (null)) {

                    handler.saveData();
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
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}

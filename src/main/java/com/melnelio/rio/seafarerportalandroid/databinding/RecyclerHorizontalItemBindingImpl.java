/*
 * Concrete binding for recycler_horizontal_item. Construction finds the root FrameLayout and, by
 * id, the RecyclerView that is handed to the base class as gridRV, then forces one bind pass.
 * setModel stores the HorizontalObj, marks dirty bit 0x1, notifies property 15 and requests a
 * rebind, but executeBindings only takes and clears the flags.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binds one page of home tiles; the page's tiles go into gridRV through its own adapter, so the HorizontalObj fills no view here. */
public class RecyclerHorizontalItemBindingImpl extends RecyclerHorizontalItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Mapping gridRV's id to slot 1 places the RecyclerView in bindings[1] for the base
        // constructor.
        sViewsWithIds.put(com.melnelio.rio.seafarerportalandroid.R.id.gridRV, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public RecyclerHorizontalItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are gathered: the FrameLayout root at 0 and gridRV at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RecyclerHorizontalItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 15 is the only id accepted; the value must be a HorizontalObj or null, otherwise the
        // cast throws ClassCastException.
        if (15 == variableId) {
            setModel((com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.HorizontalObj) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.HorizontalObj Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        // The rebind requested here does no view work, so it only clears the flags and ends
        // hasPendingBindings.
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
            // Reading and zeroing happen under one lock; nothing reads the copy afterwards, since
            // no view depends on the model.
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

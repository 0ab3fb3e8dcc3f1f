/*
 * Connects a SeaServiceViewModel to the rank-experience layout using two dirty bits, one set by
 * setViewModel and one by invalidateAll. setViewModel stores the model, raises its bit, notifies
 * listeners on the binding and requests a rebind. executeBindings then takes and clears the bits;
 * no view in this binding depends on the model. The five views are located through the id table
 * built in the static block.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblelin.seafarerportal.hurtigruten.R;

/** Binds fragment_experience_by_rank: nothing is bound. */
public class FragmentExperienceByRankBindingImpl extends FragmentExperienceByRankBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices run from 1 in the same order in which the constructor casts bindings[1] to
        // bindings[5]; changing one side means changing the other.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.graphView, 1);
        sViewsWithIds.put(R.id.ivGraph, 2);
        sViewsWithIds.put(R.id.rankRecycler, 3);
        sViewsWithIds.put(R.id.viewGraph, 4);
        sViewsWithIds.put(R.id.viewSwitcher, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentExperienceByRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentExperienceByRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.highsoft.highcharts.core.HIChartView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ViewSwitcher) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending viewModel bit is dropped; a full pass
                // reads the model anyway.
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
        // 13 is the id accepted for viewModel; a value of another type under that id throws
        // ClassCastException on the cast.
        if (13 == variableId) {
            setViewModel((com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.SeaServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.SeaServiceViewModel ViewModel) {
        // Stored before the bit is raised, so the rebind requested below sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding of property 13; the view rebind is requested
        // separately on the next line.
        notifyPropertyChanged(13);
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
            // Snapshot and clear under the lock; a setViewModel call after this point schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.SeaServiceViewModel viewModel = mViewModel;

        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
    //end
}

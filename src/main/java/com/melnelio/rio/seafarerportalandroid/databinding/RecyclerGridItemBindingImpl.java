/*
 * Binds a GridItemObj into the default form of the home tile and matches
 * RecyclerGridItemBindingHdpiImpl step for step, so both must change together. A model arrives
 * through setModel or setVariable id 15, which set dirty bit 0x1 and request a rebind. The bind
 * pass then passes the tile name to set_icon for the icon view and the count to the badge. The
 * constructor's invalidateAll sets bit 0x2, so the first pass runs the same path.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melnelio.rio.seafarerportalandroid.utils.CustomBindingAdapters;

/** Binds one GridItemObj into a home tile (default layout): the icon lit by its name, the badge showing its count. */
public class RecyclerGridItemBindingImpl extends RecyclerGridItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // customTextView4 is the only view reached by id, landing in slot 3; the icon and badge
        // come from binding tags at slots 1 and 2.
        sViewsWithIds.put(com.melnelio.rio.seafarerportalandroid.R.id.customTextView4, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public RecyclerGridItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RecyclerGridItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.melnelio.rio.seafarerportalandroid.custom.BadgeView) bindings[2]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.badge.setTag(null);
        // customTextView4 gets no tag reset because it was not marked for binding.
        this.icons.setTag(null);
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
        // Id 15 is the only variable; anything that is neither a GridItemObj nor null fails the
        // cast with ClassCastException.
        if (15 == variableId) {
            setModel((com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.GridItemObj) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.GridItemObj Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of id 15 hear of the change before the requested rebind updates the views.
        notifyPropertyChanged(15);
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
            // The flags are copied and reset together under the lock, so a model set during this
            // pass is picked up by a later pass.
            mDirtyFlags = 0;
        }
        com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.GridItemObj model = mModel;
        java.lang.String modelTileName = null;
        int modelCount = 0;

        // A new model and an invalidate-all both qualify; a model with a count of 12, for
        // instance, ends with setBadgeValue(12).
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.tileName
                    modelTileName = model.getTileName();
                    // read model.count
                    modelCount = model.getCount();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            // set_icon takes a non-null name: without a tile there is nothing to dim or light.
            if (modelTileName != null) {
                // A null name skips this call, so the icon stays as the previous binding left it.
                CustomBindingAdapters.set_icon(this.icons, modelTileName);
            }
            // The badge is written on every pass, with 0 when no model is set.
            this.badge.setBadgeValue(modelCount);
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

/*
 * Concrete binding for a temperature row: mapBindings places the ConstraintLayout root in slot 0,
 * the bound text view in slot 1 and nine id-backed views in slots 2 to 10. Only the model is
 * bound, and only its SeafarerRemarks reaches the screen, written into the slot 1 text view.
 * setModel sets bit 0x1, invalidateAll bit 0x2, and executeBindings copies and clears both, then
 * sets the text when either is present; nothing is observed, so a later change inside the model
 * stays hidden until setModel or invalidateAll runs again.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binds one TemperatureDetails into a log time row: the seafarer's remarks. */
public class TemperatureDetailsRowBindingImpl extends TemperatureDetailsRowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 2 because 0 and 1 are the root and the remarks view, which are found
        // without an id.
        sViewsWithIds.put(com.melnelio.rio.seafarerportalandroid.R.id.cardView, 2);
        sViewsWithIds.put(com.melnelio.rio.seafarerportalandroid.R.id.imgInfo, 3);
        sViewsWithIds.put(com.melnelio.rio.seafarerportalandroid.R.id.imgNext, 4);
        sViewsWithIds.put(com.melnelio.rio.seafarerportalandroid.R.id.tempDetails, 5);
        sViewsWithIds.put(com.melnelio.rio.seafarerportalandroid.R.id.txtDateTime, 6);
        sViewsWithIds.put(com.melnelio.rio.seafarerportalandroid.R.id.txtImageName, 7);
        sViewsWithIds.put(com.melnelio.rio.seafarerportalandroid.R.id.txtLocation, 8);
        sViewsWithIds.put(com.melnelio.rio.seafarerportalandroid.R.id.txtTemperature, 9);
        sViewsWithIds.put(com.melnelio.rio.seafarerportalandroid.R.id.txtTime, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Holds the remarks text; it has no public field, so callers cannot reach it through the
     * binding.
     */
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public TemperatureDetailsRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 11 covers slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TemperatureDetailsRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no LiveData or observable is registered, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[6]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[7]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[8]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[9]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewMedium) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; it falls in mask 0x3, so the remarks are rewritten
                // even if no model was ever set, giving empty text.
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
        // 15 matches the id setModel reports through notifyPropertyChanged; any other id returns
        // false and leaves the binding untouched.
        if (15 == variableId) {
            setModel((com.melnelio.rio.seafarerportalandroid.ui.home.fragments.temperaturecalendar.model.TemperatureDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.temperaturecalendar.model.TemperatureDetails Model) {
        // Writing the field before the flag means the scheduled pass sees this model.
        this.mModel = Model;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll; either bit alone is enough for the
            // remarks to be rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can reach here with work to
        // do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnelio.rio.seafarerportalandroid.ui.home.fragments.temperaturecalendar.model.TemperatureDetails model = mModel;
        java.lang.String modelSeafarerRemarks = null;

        // Worked case: after construction the flags hold 0x2, and if setModel runs before the
        // first pass they become 0x3; 0x3 & 0x3 is nonzero, so the remarks are read once for both.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model modelSeafarerRemarks stays null and setText leaves the view
                // empty.
                if (model != null) {
                    // read model.SeafarerRemarks
                    modelSeafarerRemarks = model.getSeafarerRemarks();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelSeafarerRemarks);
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

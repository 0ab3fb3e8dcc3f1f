/*
 * Maps a notification onto an inbox row: one icon view and three text views for the header, age
 * and content. The constructor collects five views, clears their tags and forces a first pass.
 * setModel sets dirty bit 0x1 and requests a rebind. executeBindings then takes the bits under the
 * instance lock, reads the three strings and passes the whole entity to
 * CustomBindingAdapters.setNotificationIcons. Nothing inside the entity is observed, so a changed
 * field of the same object shows only after setModel or invalidateAll runs again.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melnelio.rio.seafarerportalandroid.utils.CustomBindingAdapters;

/** Binds one NotificationEntity into an inbox row: its type icon (read, unread or selected), header, age and text. */
public class NotificationViewBindingImpl extends NotificationViewBinding  {

    /**
     * There are no included layouts and no views kept only for ids, so mapBindings returns just
     * the five bound views.
     */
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
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewSemiBold mboundView2;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView mboundView3;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public NotificationViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 4 hold, in order, the root, the icon, and the header, age and content texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NotificationViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable fields: the entity is read once per pass and not watched.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the mapping tags frees them for other code once the views are found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewSemiBold) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces pending bits with the full-refresh bit, which lies inside
                // the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones start value also counts as pending until the first pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 15 matches what setModel announces. Other ids return false and change nothing, and a
        // value of the wrong type under 15 fails the cast.
        if (15 == variableId) {
            setModel((com.melnelio.rio.seafarerportalandroid.ui.notifications.model.NotificationEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.notifications.model.NotificationEntity Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear of the new model before the rebind runs.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields there is nothing to track, so no change ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock makes a setModel during the pass set bits for a later pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnelio.rio.seafarerportalandroid.ui.notifications.model.NotificationEntity model = mModel;
        java.lang.String modelMSGHEADER = null;
        java.lang.String modelDURATION = null;
        java.lang.String modelMSGCONTENT = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: setModel(null) sets 0x1, the three strings stay null and the texts are
                // cleared, but the icon call below is skipped, so the icon keeps whatever the
                // previous model set.
                if (model != null) {
                    // read model.MSG_HEADER
                    modelMSGHEADER = model.getMSG_HEADER();
                    // read model.DURATION
                    modelDURATION = model.getDURATION();
                    // read model.MSG_CONTENT
                    modelMSGCONTENT = model.getMSG_CONTENT();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            // setNotificationIcons takes a non-null notification: the icon and its read or
            // selected state come from the whole row.
            if (model != null) {
                CustomBindingAdapters.setNotificationIcons(this.mboundView1, model);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelMSGHEADER);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelDURATION);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelMSGCONTENT);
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

/*
 * Binds one checklist entity to a card that holds a name label, the issue-date view and a
 * read-mark image. setModel and invalidateAll set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the object lock, reads the entity's
 * name, date and read flag, and writes them to the three views. The constructor maps four views
 * from the layout, clears their tags and ends with a full invalidation, so the first pass always
 * runs even before any model is set.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblelin.seafarerportal.hurtigruten.R;

/**
 * One row of the pre-joining checklist: the document's name and issue date, and a mark once it is read.
 */
public class PreJoiningViewBindingImpl extends PreJoiningViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 3 of the bindings array is the issue-date view, found by its id; the card and the
        // other two views fill indices 0 to 2.
        sViewsWithIds.put(R.id.tvIssueDate, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public PreJoiningViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root with room for four views and returns them in an array whose
        // order the private constructor relies on when it casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PreJoiningViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewRegular) bindings[3]
            );
        // Clearing each tag after the view is held in a field leaves the tags free for other code;
        // the same is done for the remaining three views.
        this.tvIssueDate.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing: bit 0x2 forces a full pass that rewrites every
                // view, so a pending model bit need not be kept.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between a setModel or invalidateAll call and the next executeBindings, which is
            // the only place the flags return to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 15 is accepted; any other id returns false and changes nothing, and a
        // value of another type fails on the cast.
        if (15 == variableId) {
            setModel((com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model.PrejoiningCheckEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model.PrejoiningCheckEntity Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORing bit 0x1 keeps a pending full-refresh bit; the lock pairs with the one in
            // executeBindings that takes and clears the flags.
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under the same id 15 that setVariable accepts, then schedules a
        // rebind, so the views are not updated within this call.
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
            // Copy and clear in one locked step, so a setModel that lands during this pass sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model.PrejoiningCheckEntity model = mModel;
        java.lang.String modelDocumentName = null;
        java.lang.String modelIssueDate = null;
        java.lang.String modelIsRead = null;
        boolean modelIsReadEqualsY = false;

        // Mask 0x3 covers both the model bit and the full-refresh bit; after setModel alone the
        // flags are 0x1, and 0x1 & 0x3 is nonzero, so the fields are read.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null model leaves all three strings null, which clears both texts and hides the
            // read mark.
            if (model != null) {
                // read model.documentName
                modelDocumentName = model.getDocumentName();
                // read model.issueDate
                modelIssueDate = model.getIssueDate();
                // read model.IsRead
                modelIsRead = model.getIsRead();
            }

            // Guards the equals call; a null read flag keeps the mark hidden.
            if (modelIsRead != null) {
                // read model.IsRead.equals("Y")
                modelIsReadEqualsY = modelIsRead.equals("Y");
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelDocumentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIssueDate, modelIssueDate);
            // GONE rather than INVISIBLE, so an unread row gives the image no space at all.
            this.mboundView2.setVisibility(((modelIsReadEqualsY) ? android.view.View.VISIBLE : android.view.View.GONE));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

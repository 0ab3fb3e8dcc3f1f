/*
 * Fills six text views of a news card from a NewsAnnouncement, in slots 1 to 6: subject, date,
 * read count, like count, dislike count and comment count. setModel sets dirty bit 0x1 and
 * invalidateAll sets 0x2. executeBindings takes and clears the bits under the lock, and if either
 * is set it calls all six getters and writes all six texts. The model is a plain object, so
 * changes inside it only show after setModel or invalidateAll is called again.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binds one NewsAnnouncement into a news card: subject, date and its view, like, unlike and comment counts. */
public class FeaturedNewsItemBindingImpl extends FeaturedNewsItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The id-only views come after the six bound views, constrat at index 7 and like at 8, and
        // both are passed up to the base constructor.
        sViewsWithIds.put(com.melnelio.rio.seafarerportalandroid.R.id.constrat, 7);
        sViewsWithIds.put(com.melnelio.rio.seafarerportalandroid.R.id.like, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewMedium mboundView1;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView mboundView2;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView mboundView3;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView mboundView4;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView mboundView5;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView mboundView6;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FeaturedNewsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 9 slots: the root at 0, the six text views at 1 to 6, and the two
        // id-only views at 7 and 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FeaturedNewsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local fields, since nothing inside the model is observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewMedium) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags with 0x2, so the next pass rewrites every text even if
                // setModel was never called.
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
        // Id 15 is the model, and a value of another type fails the cast with ClassCastException.
        // Other ids return false.
        if (15 == variableId) {
            setModel((com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.NewsAnnouncement) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.NewsAnnouncement Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORing keeps any invalidate-all bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are snapshotted and reset under the lock, so bits set after this point
            // trigger a later pass rather than being lost.
            mDirtyFlags = 0;
        }
        com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.NewsAnnouncement model = mModel;
        java.lang.String modelSUB = null;
        java.lang.String modelDATE = null;
        java.lang.String modelREADCOUNT = null;
        java.lang.String modelLIKECOUNT = null;
        java.lang.String modelDISLIKECOUNT = null;
        java.lang.String modelCOMMENTCOUNT = null;

        // The 0x3 mask covers both flags. For example, after the constructor's invalidateAll the
        // flags are 0x2, and 0x2 & 0x3 = 2, so all texts are written even while the model is still
        // null.
        if ((dirtyFlags & 0x3L) != 0) {

                // Each getter has its own null check. With a null model all six locals stay null,
                // and every text view is set to null.
                if (model != null) {
                    // read model.SUB
                    modelSUB = model.getSUB();
                }
                if (model != null) {
                    // read model.DATE
                    modelDATE = model.getDATE();
                }
                if (model != null) {
                    // read model.READ_COUNT
                    modelREADCOUNT = model.getREAD_COUNT();
                }
                if (model != null) {
                    // read model.LIKE_COUNT
                    modelLIKECOUNT = model.getLIKE_COUNT();
                }
                if (model != null) {
                    // read model.DISLIKE_COUNT
                    modelDISLIKECOUNT = model.getDISLIKE_COUNT();
                }
                if (model != null) {
                    // read model.COMMENT_COUNT
                    modelCOMMENTCOUNT = model.getCOMMENT_COUNT();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelSUB);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelDATE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelREADCOUNT);
            // The counts arrive as strings and are shown exactly as given. No number formatting is
            // applied, and no default replaces null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelLIKECOUNT);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelDISLIKECOUNT);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelCOMMENTCOUNT);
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

/*
 * Fills an adapter_tour_feedback row from a FeedbackCategoryDetails. setModel stores the model,
 * sets a dirty bit and requests a rebind. executeBindings later copies the title name, title
 * value, subtitle name and subtitle value into four text views. All state moves through the
 * mDirtyFlags bit set, which is read and cleared under the object's lock, so a change made during
 * a rebind is kept for the next pass. A null model sets all four texts to null.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblelin.seafarerportal.hurtigruten.R;

public class AdapterTourFeedbackBindingImpl extends AdapterTourFeedbackBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 and 4 of the mapBindings array hold the two views found by id. Slots 0 to 2 are
        // the tagged views bound below, which gives the array size of 5 passed in the constructor.
        sViewsWithIds.put(R.id.titleValue, 3);
        sViewsWithIds.put(R.id.subTitleValue, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewRegular mboundView1;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewRegular mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AdapterTourFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterTourFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing inside the model is observed, so edits to its fields
        // appear only after setModel is called again.
        super(bindingComponent, root, 0
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewBold) bindings[3]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewRegular) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewRegular) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewRegular) bindings[2];
        this.mboundView2.setTag(null);
        // Ties this binding to the root view, so a later bind or lookup on that view returns this
        // instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than ORing them, which replaces the all-ones start
                // value the field initializer gave before this constructor body ran. Bit 0x2 alone
                // still falls inside the 0x3 mask, so the first pass reads the model.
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
        // Id 15 is the only variable this layout takes. Any other id returns false, so the caller
        // can tell that nothing was set.
        if (15 == variableId) {
            setModel((com.melnelio.rio.seafarerportalandroid.ui.feedback.model.FeedbackCategoryDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.feedback.model.FeedbackCategoryDetails Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            mDirtyFlags = 0;
        }
        com.melnelio.rio.seafarerportalandroid.ui.feedback.model.FeedbackCategoryDetails model = mModel;
        java.lang.String modelTitleName = null;
        java.lang.String modelTitleValue = null;
        java.lang.String modelSubtitleName = null;
        java.lang.String modelSubtitleValue = null;

        // Mask 0x3 covers the model bit 0x1 and the invalidate bit 0x2. For example, flags 0x1
        // after setModel give 0x1 & 0x3 = 1, so all four values are read and then all four texts
        // are written.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.titleName
                    modelTitleName = model.getTitleName();
                    // read model.titleValue
                    modelTitleValue = model.getTitleValue();
                    // read model.subtitleName
                    modelSubtitleName = model.getSubtitleName();
                    // read model.subtitleValue
                    modelSubtitleValue = model.getSubtitleValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelTitleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleValue, modelTitleValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelSubtitleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleValue, modelSubtitleValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): invalidate all
    flag mapping end*/
    //end
}

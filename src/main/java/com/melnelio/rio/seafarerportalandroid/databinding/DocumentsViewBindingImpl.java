/*
 * Shows a document group in three text views. The Count's type goes to mboundView1, its size with
 * a leading plus goes to mboundView3, and the DocumentEntity's name goes to mboundView2. Each
 * setter stores its input, sets its own dirty bit and schedules a bind. executeBindings then uses
 * two masks, so a change to one input rewrites only the views that depend on it, while a full
 * invalidate rewrites all three.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblelin.seafarerportal.hurtigruten.R;

/** Binds documents_view: the count's type and size and the first document's name. */
public class DocumentsViewBindingImpl extends DocumentsViewBinding {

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
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewBold mboundView1;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView mboundView2;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DocumentsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root FrameLayout and the three text views, all found by their layout
        // tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DocumentsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each tag is cleared once the view is held in a field, leaving the tag free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewBold) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks, 0x6 and 0x5, so a full refresh rewrites all three texts.
                mDirtyFlags = 0x4L;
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
        // Two ids are accepted, matching what setModel and setCount report through
        // notifyPropertyChanged. The object is cast without a check, so a wrong type for a
        // matching id throws ClassCastException.
        if (15 == variableId) {
            setModel((com.melnelio.rio.seafarerportalandroid.ui.profile.model.DocumentEntity) variable);
        }
        else if (6 == variableId) {
            setCount((com.melnelio.rio.seafarerportalandroid.ui.profile.model.Count) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.profile.model.DocumentEntity Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 drives only the name view; the count views keep their text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setCount(@Nullable com.melnelio.rio.seafarerportalandroid.ui.profile.model.Count Count) {
        this.mCount = Count;
        synchronized(this) {
            // Bit 0x2 drives only the type and size views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed under the same lock the setters use, so a bit set during this
        // pass survives into the next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnelio.rio.seafarerportalandroid.ui.profile.model.DocumentEntity model = mModel;
        com.melnelio.rio.seafarerportalandroid.ui.profile.model.Count count = mCount;
        java.lang.String countDocType = null;
        java.lang.String countSize = null;
        java.lang.String modelName = null;

        // Example: setCount alone leaves the flags at 0x2. Since 0x2 & 0x6 = 0x2, type and size
        // are read; since 0x2 & 0x5 = 0, the name is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

                if (count != null) {
                    // read count.docType
                    countDocType = count.getDocType();
                    // read count.size
                    countSize = count.getSize();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                if (model != null) {
                    // read model.Name
                    modelName = model.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, countDocType);
            // A null count leaves countSize null, which string concatenation turns into "+null". A
            // size of "3" shows as "+3".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, "+" + countSize);
        }
        // Example: after setModel, 0x1 & 0x5 = 0x1, so only the name view changes; a null model
        // writes null into it.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): count
        flag 2 (0x4L): invalidate all
    flag mapping end*/
    //end
}

/*
 * Pushes the two image inputs into the row's single image view. Each setter stores its value, sets
 * its own bit in mDirtyFlags and asks for a rebind. executeBindings then clears the bits and calls
 * set_bitmap when the bitmap bit or the full-refresh bit is set, and load_image when the path bit
 * or the full-refresh bit is set. No field is observed, so only the setters or invalidateAll lead
 * to a redraw.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblelin.seafarerportal.hurtigruten.R;

/**
 * Binds one photo of a claim: a picked image arrives as imagebitmap, one already on the server as
 * imagepath, its address.
 */
public class ImageItemBindingImpl extends ImageItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the delete icon is found by id and lands in slot 2; slots 0 and 1 hold the tagged
        // root and image view.
        sViewsWithIds.put(R.id.delete, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ImageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover the indexes 0 to 2 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ImageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside both masks 0x5 and 0x6, so a full refresh runs both image
                // adapters.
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
        // Ids 7 and 11 are the ids the two setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (7 == variableId) {
            setImagebitmap((android.graphics.Bitmap) variable);
        }
        else if (11 == variableId) {
            setImagepath((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImagebitmap(@Nullable android.graphics.Bitmap Imagebitmap) {
        this.mImagebitmap = Imagebitmap;
        synchronized(this) {
            // Bit 0x1 selects only the bitmap adapter on the next pass; the path adapter is
            // skipped unless its own bit is also set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setImagepath(@Nullable java.lang.String Imagepath) {
        this.mImagepath = Imagepath;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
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
            // Flags are taken and cleared in one locked step, so a setter called while the views
            // are being set leaves its bit for the following pass.
            mDirtyFlags = 0;
        }
        android.graphics.Bitmap imagebitmap = mImagebitmap;
        java.lang.String imagepath = mImagepath;
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            com.melnelio.rio.seafarerportalandroid.utils.CustomBindingAdapters.set_bitmap(this.mboundView1, imagebitmap);
        }
        // Example: after setImagepath alone the flags are 0x2. 0x2 & 0x5 is 0, so set_bitmap is
        // skipped; 0x2 & 0x6 is 2, so load_image runs. When both bits are set, set_bitmap runs
        // first and load_image second on the same view.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            com.melnelio.rio.seafarerportalandroid.utils.CustomBindingAdapters.load_image(this.mboundView1, imagepath);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imagebitmap
        flag 1 (0x2L): imagepath
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}

/*
 * Fills the tile's subject from a NewsAnnouncement. setModel stores the model and sets bit 0x1,
 * invalidateAll sets bit 0x2, and the rebind each one requests ends in executeBindings. That
 * method takes and clears the bits under the object's lock and, if either was set, copies getSUB
 * into textView5. The ViewAll label and the image view are located and handed to the base class,
 * but this class never writes to them.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binds one NewsAnnouncement into a tile of the home news strip: its subject. */
public class AdapterNewsAndAnnouncementBindingImpl extends AdapterNewsAndAnnouncementBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ViewAll and imageView are not written by executeBindings, so they are found by their ids
        // rather than by layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melnelio.rio.seafarerportalandroid.R.id.ViewAll, 2);
        sViewsWithIds.put(com.melnelio.rio.seafarerportalandroid.R.id.imageView, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AdapterNewsAndAnnouncementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 holds the root CardView, 1 the subject view textView5, 2 ViewAll and 3
        // imageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterNewsAndAnnouncementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewMedium) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and textView5 were found by tag; ViewAll and imageView were found by id
        // and are left as they are.
        this.textView5.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops a pending 0x1, but the 0x3 test in executeBindings still
                // passes, and the pass reads mModel afresh.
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
        // Any other variable id is ignored and reported with false.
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
            // The bit must be set before the rebind request, so that the pass that follows sees
            // the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the local field count passed to the base is 0: editing a
        // NewsAnnouncement after it is set does not refresh the tile until setModel or
        // invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Example: a new binding holds 0x2; a setModel before the pass makes it 0x3; this
            // takes 0x3, leaves 0 and writes the subject. A setModel arriving later sets 0x1 again
            // and brings another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the null check and getSUB see the same model even if setModel runs
        // meanwhile.
        com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.NewsAnnouncement model = mModel;
        java.lang.String modelSUB = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model modelSUB stays null and textView5 is given null, so an earlier
                // subject does not remain.
                if (model != null) {
                    // read model.SUB
                    modelSUB = model.getSUB();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, modelSUB);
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

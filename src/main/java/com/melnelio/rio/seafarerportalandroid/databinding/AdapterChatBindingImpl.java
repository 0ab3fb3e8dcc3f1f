/*
 * Writes a Contact's name, message, modified-on time and unread count into four text views, and
 * hides the count when it is exactly "0". setModel and invalidateAll raise bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears them under the lock, reads all four strings
 * from the current model in one pass and applies them together. Nothing inside the Contact is
 * observed, so edits to the same object appear only after setModel or invalidateAll is called
 * again.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblelin.seafarerportal.hurtigruten.R;

/**
 * Binds one Contact into a chat list row: name, last message, time and unread count. Slots 1–4
 * hold the views filled from the model; slot 5 the first-letter badge that the adapter fills.
 */
public class AdapterChatBindingImpl extends AdapterChatBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the badge is looked up by id and lands in slot 5; the four text views and the root
        // are found by tag.
        sViewsWithIds.put(R.id.userNameFirstLetter, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewMedium mboundView1;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView mboundView2;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView mboundView3;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AdapterChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 row, 1 name, 2 message, 3 time, 4 unread count, 5 badge.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewMedium) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewMedium) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[2];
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
                // Bit 0x2 forces the whole row to be rewritten even when the model reference did
                // not change.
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
        // Id 15 selects the Contact; any other id is rejected with false and leaves the row as it
        // is.
        if (15 == variableId) {
            setModel((com.melnelio.rio.seafarerportalandroid.ui.chat.model.ContactListResponse.Contact) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.chat.model.ContactListResponse.Contact Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks a new model; requestRebind then schedules executeBindings to rewrite
            // all four text views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no local field (count 0), so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits set by another thread after this clear are kept for the next pass rather than
            // lost.
            mDirtyFlags = 0;
        }
        com.melnelio.rio.seafarerportalandroid.ui.chat.model.ContactListResponse.Contact model = mModel;
        java.lang.String modelNAME = null;
        java.lang.String modelMESSAGE = null;
        java.lang.String modelMODIFIEDON = null;
        java.lang.String modelUNREAD = null;
        boolean modelUNREADEqualsJavaLangString0 = false;
        int modelUNREADEqualsJavaLangString0ViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all four strings null, which also makes the unread test
                // below false.
                if (model != null) {
                    // read model.NAME
                    modelNAME = model.getNAME();
                    // read model.MESSAGE
                    modelMESSAGE = model.getMESSAGE();
                    // read model.MODIFIED_ON
                    modelMODIFIEDON = model.getMODIFIED_ON();
                    // read model.UNREAD
                    modelUNREAD = model.getUNREAD();
                }


                // The count shows unless it is "0".
                if (modelUNREAD != null) {
                    // read model.UNREAD.equals("0")
                    modelUNREADEqualsJavaLangString0 = modelUNREAD.equals("0");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelUNREADEqualsJavaLangString0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read model.UNREAD.equals("0") ? View.GONE : View.VISIBLE
                modelUNREADEqualsJavaLangString0ViewGONEViewVISIBLE = ((modelUNREADEqualsJavaLangString0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelNAME);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelMESSAGE);
            // The time is shown as the raw MODIFIED_ON string; no date formatting happens here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelMODIFIEDON);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelUNREAD);
            // Examples: UNREAD "3" shows "3"; "0" hides the view; null, or no model, leaves it
            // visible with null text; "00" or " 0" stay visible because the test is an exact
            // string match.
            this.mboundView4.setVisibility(modelUNREADEqualsJavaLangString0ViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.UNREAD.equals("0") ? View.GONE : View.VISIBLE
        flag 3 (0x8L): model.UNREAD.equals("0") ? View.GONE : View.VISIBLE
    flag mapping end*/
    //end
}

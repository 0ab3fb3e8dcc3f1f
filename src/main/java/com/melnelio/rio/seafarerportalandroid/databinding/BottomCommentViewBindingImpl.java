/*
 * Fills the comment row views from a Comment. The constructor gets seven slots from mapBindings:
 * tagged views 0 to 4 stay in this class, while the id'd constraint layout and profile image in
 * slots 5 and 6 go to the base class fields. setModel marks dirty bit 0x1 and asks for a rebind.
 * executeBindings takes and clears the bits and, if the model or invalidate-all bit is set, copies
 * the user name, comment text, created date and reply count into the four text views.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binds one Comment into a row: author, text, date and the number of replies. */
public class BottomCommentViewBindingImpl extends BottomCommentViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 and 6 come after the five tagged views and must match the indexes cast in the
        // private constructor.
        sViewsWithIds.put(com.melnelio.rio.seafarerportalandroid.R.id.commentConstraint, 5);
        sViewsWithIds.put(com.melnelio.rio.seafarerportalandroid.R.id.ivProfile, 6);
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
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public BottomCommentViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomCommentViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: the Comment is read once per pass, so changes made inside it show
        // only after setModel or invalidateAll.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each tag is cleared after mapBindings has used it to find the view.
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
                // Sets only the invalidate-all bit; since executeBindings tests the 0x3 mask, this
                // re-reads the model just as a model change would.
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
        // Any other id is refused with false, and the model is left unchanged.
        if (15 == variableId) {
            setModel((com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.Comment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.Comment Model) {
        this.mModel = Model;
        // Bit 0x1 is ORed in so that an invalidate-all already pending is kept.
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
        // Taking and clearing the flags together under the lock lets a setModel during this pass
        // queue another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.Comment model = mModel;
        java.lang.String modelCommentCreatedUserName = null;
        java.lang.String modelComment = null;
        java.lang.String modelCommentCreatedDate = null;
        java.lang.String modelReplyCommentCount = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Each getter has its own null check; with no model all four strings stay null and
                // every text view is given null text, clearing what a reused row showed before.
                if (model != null) {
                    // read model.Comment_Created_UserName
                    modelCommentCreatedUserName = model.getComment_Created_UserName();
                }
                if (model != null) {
                    // read model.Comment
                    modelComment = model.getComment();
                }
                if (model != null) {
                    // read model.Comment_Created_Date
                    modelCommentCreatedDate = model.getComment_Created_Date();
                }
                if (model != null) {
                    // read model.ReplyCommentCount
                    modelReplyCommentCount = model.getReplyCommentCount();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelCommentCreatedUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelCommentCreatedDate);
            // ReplyCommentCount is already a String, so it is shown as given, with no number
            // formatting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelReplyCommentCount);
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

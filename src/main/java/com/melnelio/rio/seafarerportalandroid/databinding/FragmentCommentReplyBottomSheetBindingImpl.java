/*
 * Fills the reply sheet from two independent inputs. The Comment in mModel gives the author name,
 * text and date for three text views, and the view model's isloading event decides the progress
 * bar. Each input has its own dirty bit (0x4 for the model, 0x2 for the view model, 0x1 for
 * isloading) plus the invalidate-all bit 0x8, and executeBindings tests two masks so that only the
 * views tied to a changed input are written.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binds the reply sheet: the Comment answered (author, text, date) and the loader of its CommentReplyBottomSheetViewModel. */
public class FragmentCommentReplyBottomSheetBindingImpl extends FragmentCommentReplyBottomSheetBinding  {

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
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewMedium mboundView1;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView mboundView2;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView mboundView3;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomProgressBar mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentCommentReplyBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged views map to slots 0 to 4: the root, the medium text view, two text views
        // and the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCommentReplyBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot; the Comment is not registered for changes, so edits made inside it
        // show only after setModel or invalidateAll.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewMedium) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.melnelio.rio.seafarerportalandroid.custom.CustomProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit here, since the three lower bits are taken by the
                // inputs; it sits in both masks 0xc and 0xb.
                mDirtyFlags = 0x8L;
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
        // Id 13 goes to setViewModel and id 15 to setModel, the same ids each setter passes to
        // notifyPropertyChanged; any other id returns false.
        if (13 == variableId) {
            setViewModel((com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.viewmodel.CommentReplyBottomSheetViewModel) variable);
        }
        else if (15 == variableId) {
            setModel((com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.Comment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.viewmodel.CommentReplyBottomSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets 0x2, which lies in mask 0xb but not in 0xc, so the texts are left as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.Comment Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets only the model bit, so the next pass rewrites the three texts but skips the
            // progress bar, because 0x4 & 0xb is zero.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsloading((com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsloading(com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent<java.lang.Boolean> ViewModelIsloading, int fieldId) {
        // Only fieldId 0 marks bit 0x1; that bit is in 0xb alone, so a loading change never
        // rewrites the texts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.viewmodel.CommentReplyBottomSheetViewModel viewModel = mViewModel;
        com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.Comment model = mModel;
        com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent<java.lang.Boolean> viewModelIsloading = null;
        java.lang.String modelCommentCreatedUserName = null;
        java.lang.String modelComment = null;
        java.lang.String modelCommentCreatedDate = null;
        boolean viewModelIsloadingGetValue = false;

        // 0xc is the model bit (0x4) plus invalidate-all (0x8). For example, after setModel alone
        // dirtyFlags is 0x4, and 0x4 & 0xc is 0x4, so the getters run; a null model leaves all
        // three strings null.
        if ((dirtyFlags & 0xcL) != 0) {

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
        }
        // 0xb is invalidate-all (0x8), the view model (0x2) and isloading (0x1); after
        // setViewModel alone, 0x2 & 0xb is 0x2, so isloading is fetched and re-registered.
        if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isloading
                    viewModelIsloading = viewModel.getIsloading();
                }
                // With no view model this passes null and stops observing the previous LiveData.
                updateLiveDataRegistration(0, viewModelIsloading);
                // A missing LiveData or a null value gives false through safeUnbox, which hides
                // the bar.
                if (viewModelIsloading != null) {
                    // read viewModel.isloading.getValue()
                    viewModelIsloadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsloading.getValue());
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelCommentCreatedUserName);
            // Like the author name just above, the comment text and date go through the adapter,
            // which leaves a view untouched when its text already matches; a null field ends as
            // empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelCommentCreatedDate);
        }
        // Uses the same mask as the read above, so the bar changes only when invalidate-all, the
        // view model or isloading is dirty.
        if ((dirtyFlags & 0xbL) != 0) {
            // api target 1

            this.mboundView4.setVisibility(((viewModelIsloadingGetValue) ? android.view.View.VISIBLE : android.view.View.GONE));
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isloading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}

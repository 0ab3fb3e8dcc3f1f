/*
 * Keeps the profile screen's name text, rank text and progress bar in step with a ProfileEntity
 * and a ProfileFragmentViewModel. Setters and the observer on the view model's isloading LiveData
 * set bits in mDirtyFlags and request a rebind. executeBindings then takes the bits, updating the
 * texts under mask 0xc and the progress bar under mask 0xb. The tab, pager and image views are
 * only located by id and exposed as fields; no binding expression touches them.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblelin.seafarerportal.hurtigruten.R;

/** Binds fragment_profile: name and rank of the profile entity; the loader follows viewmodel.isloading. */
public class FragmentProfileBindingImpl extends FragmentProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 4 to 12 of the bindings array hold views found by id. Indices 0 to 3 hold the
        // root, the name text, the rank text and the progress bar, which are found through their
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.doa, 4);
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.ivProfileEdit, 6);
        sViewsWithIds.put(R.id.ivSetting, 7);
        sViewsWithIds.put(R.id.ivTop, 8);
        sViewsWithIds.put(R.id.linearLayout, 9);
        sViewsWithIds.put(R.id.profile, 10);
        sViewsWithIds.put(R.id.tabLayout, 11);
        sViewsWithIds.put(R.id.viewPager, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomProgressBar mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, slot 0, the view model's isloading. bindings[1] and bindings[2] land
        // in the tvName and tvRank positions.
        super(bindingComponent, root, 1
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewBold) bindings[1]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.tvName.setTag(null);
        this.tvRank.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.melnelio.rio.seafarerportalandroid.custom.CustomProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate bit and is part of both masks, so the next pass rewrites
                // both texts and the progress bar.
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
        // Ids other than 3 and 8 return false and change nothing.
        if (3 == variableId) {
            setViewmodel((com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.ProfileFragmentViewModel) variable);
        }
        else if (8 == variableId) {
            setProfileEntity((com.melnelio.rio.seafarerportalandroid.ui.profile.model.ProfileEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.ProfileFragmentViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x2 is only in mask 0xb. A new view model moves the isloading observation and
            // re-reads its value, while the texts are left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setProfileEntity(@Nullable com.melnelio.rio.seafarerportalandroid.ui.profile.model.ProfileEntity ProfileEntity) {
        this.mProfileEntity = ProfileEntity;
        synchronized(this) {
            // 0x4 is only in mask 0xc. Since 0x4 & 0xc is non-zero and 0x4 & 0xb is zero, a new
            // entity rewrites just the two texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; other ids return false and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsloading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsloading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsloading, int fieldId) {
        // Only field id 0 marks bit 0x1. Returning true makes the base class request a rebind.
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
            // Copying and clearing under the lock means a change during the pass sets fresh bits
            // and schedules another pass, instead of being lost.
            mDirtyFlags = 0;
        }
        com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.ProfileFragmentViewModel viewmodel = mViewmodel;
        com.melnelio.rio.seafarerportalandroid.ui.profile.model.ProfileEntity profileEntity = mProfileEntity;
        java.lang.String profileEntityName = null;
        java.lang.String profileEntityCurrentRankName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelIsloading = null;
        boolean viewmodelIsloadingGetValue = false;

        // Mask 0xc is profileEntity (0x4) or invalidate (0x8). A null entity leaves both strings
        // null, so both views show no text.
        if ((dirtyFlags & 0xcL) != 0) {

                if (profileEntity != null) {
                    // read profileEntity.name
                    profileEntityName = profileEntity.getName();
                    // read profileEntity.currentRankName
                    profileEntityCurrentRankName = profileEntity.getCurrentRankName();
                }
        }
        // Mask 0xb is isloading (0x1), viewmodel (0x2) or invalidate (0x8).
        if ((dirtyFlags & 0xbL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isloading
                    viewmodelIsloading = viewmodel.getIsloading();
                }
                // Runs even for a null view model, so the observer on a previous LiveData is
                // dropped. LiveData changes arrive only while the binding has a lifecycle owner.
                updateLiveDataRegistration(0, viewmodelIsloading);

                // safeUnbox maps a null value to false, hiding the bar.
                if (viewmodelIsloading != null) {
                    // read viewmodel.isloading.getValue()
                    viewmodelIsloadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsloading.getValue());
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, profileEntityName);
            // The adapter skips setting the text when it matches what the view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRank, profileEntityCurrentRankName);
        }
        // For example, isloading turning true marks 0x1. Since 0x1 & 0xb is non-zero, the bar
        // becomes VISIBLE; false or null makes it GONE.
        if ((dirtyFlags & 0xbL) != 0) {
            // api target 1

            this.mboundView3.setVisibility(((viewmodelIsloadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.isloading
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): profileEntity
        flag 3 (0x8L): invalidate all
    flag mapping end*/
    //end
}

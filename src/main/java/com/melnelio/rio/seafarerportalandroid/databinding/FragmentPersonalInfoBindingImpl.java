/*
 * Fills sixteen text rows from a ProfileEntity and shows a progress bar while the view model's
 * isloading holds true. Each setter ORs its own bit into mDirtyFlags under the object lock,
 * notifies its property and requests a rebind, and a change in the observed isloading sets bit
 * 0x1. executeBindings takes and clears the bits, then uses two masks so that profile changes
 * rewrite only the texts and loader changes touch only the progress bar. The full-refresh bit 0x8
 * from invalidateAll drives both.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblelin.seafarerportal.hurtigruten.R;

/** Binds fragment_personal_info: each row shows a field of the profile entity; the loader follows viewmodel.isloading. */
public class FragmentPersonalInfoBindingImpl extends FragmentPersonalInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because no view is kept by id alone; the 18 slots hold only bound views, which
        // mapBindings finds by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slots 1 to 16 are the text rows. In slot order, each is paired in executeBindings with one
     * ProfileEntity getter: 1 name, 2 Code, 3 DOB, and so on through 16 NearestDOMAirPort.
     */
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView mboundView1;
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
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView mboundView7;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView mboundView8;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView mboundView9;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView mboundView10;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView mboundView11;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView mboundView12;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView mboundView13;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView mboundView14;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView mboundView15;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView mboundView16;
    /**
     * Slot 17: the loader, driven by viewmodel.isloading.
     */
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomProgressBar mboundView17;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentPersonalInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the FrameLayout root at 0, rows at 1 to 16 and the loader at 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, index 0 for isloading; the base constructor takes no views.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each setTag(null) clears the binding tag that mapBindings matched, leaving the view with
        // no tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[1];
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
        this.mboundView7 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.melnelio.rio.seafarerportalandroid.custom.CustomProgressBar) bindings[17];
        this.mboundView17.setTag(null);
        // Attaches this binding to the root view so DataBindingUtil can find it from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It lies in both masks, 0xc and 0xb, so the first
                // pass sets the texts and the loader alike.
                mDirtyFlags = 0x8L;
        }
        // Schedules the pass rather than running it, so several setter calls made before it runs
        // are handled together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is waiting, which includes the time from construction until the
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 and 8 are the binding variable ids of viewmodel and profileEntity. An unknown id
        // returns false and changes nothing, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (3 == variableId) {
            setViewmodel((com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.PersonalInfoViewModel) variable);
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
    public void setViewmodel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.PersonalInfoViewModel Viewmodel) {
        // Stored before the bit is set so that the pass the bit triggers reads this model.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x2 belongs only to mask 0xb, so a new view model makes the pass reread isloading
            // but leaves the text rows alone.
            mDirtyFlags |= 0x2L;
        }
        // 3 is the same id that setVariable accepts for viewmodel.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setProfileEntity(@Nullable com.melnelio.rio.seafarerportalandroid.ui.profile.model.ProfileEntity ProfileEntity) {
        // Stored before the bit is set so that the next pass reads this entity.
        this.mProfileEntity = ProfileEntity;
        synchronized(this) {
            // 0x4 belongs only to mask 0xc, so a new profile rewrites the sixteen rows without
            // rereading isloading.
            mDirtyFlags |= 0x4L;
        }
        // 8 matches the id that setVariable accepts for profileEntity.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other index returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                // The cast matches the SingleLiveEvent type that getIsloading returns.
                return onChangeViewmodelIsloading((com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsloading(com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent<java.lang.Boolean> ViewmodelIsloading, int fieldId) {
        // Only a value change (field id 0) sets 0x1; returning true asks the base class to
        // schedule a rebind.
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
            // Taken and cleared in one locked step, so bits set during the pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each input is read once into a local, so the whole pass works on one snapshot of it.
        com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.PersonalInfoViewModel viewmodel = mViewmodel;
        com.melnelio.rio.seafarerportalandroid.ui.profile.model.ProfileEntity profileEntity = mProfileEntity;
        // Every string starts null, so a null profileEntity sends null to every row.
        java.lang.String profileEntityName = null;
        java.lang.String profileEntityCode = null;
        java.lang.String profileEntityDOB = null;
        java.lang.String profileEntityBirthPlace = null;
        java.lang.String profileEntityNationality = null;
        java.lang.String profileEntityMaritalStatus = null;
        java.lang.String profileEntityEmail = null;
        java.lang.String profileEntityLocalAddress1 = null;
        java.lang.String profileEntityLocalcity = null;
        java.lang.String profileEntityLocalState = null;
        java.lang.String profileEntityLocalCountry = null;
        java.lang.String profileEntityLocalPIN = null;
        java.lang.String profileEntityLocalMobile = null;
        java.lang.String profileEntityLocalPhone1 = null;
        java.lang.String profileEntitySkypeId = null;
        java.lang.String profileEntityNearestDOMAirPort = null;
        com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent<java.lang.Boolean> viewmodelIsloading = null;
        // False by default, so with no model or no value the loader stays hidden.
        boolean viewmodelIsloadingGetValue = false;

        // For example, after setProfileEntity alone the flags are 0x4. Since 0x4 & 0xc = 0x4 the
        // getters run, and since 0x4 & 0xb = 0 the loader is skipped.
        if ((dirtyFlags & 0xcL) != 0) {

                // The getters are called only when the entity is non-null; a null entity leaves
                // all sixteen values null.
                if (profileEntity != null) {
                    // read profileEntity.name
                    profileEntityName = profileEntity.getName();
                    // read profileEntity.Code
                    profileEntityCode = profileEntity.getCode();
                    // read profileEntity.DOB
                    profileEntityDOB = profileEntity.getDOB();
                    // read profileEntity.BirthPlace
                    profileEntityBirthPlace = profileEntity.getBirthPlace();
                    // read profileEntity.Nationality
                    profileEntityNationality = profileEntity.getNationality();
                    // read profileEntity.MaritalStatus
                    profileEntityMaritalStatus = profileEntity.getMaritalStatus();
                    // read profileEntity.Email
                    profileEntityEmail = profileEntity.getEmail();
                    // read profileEntity.localAddress1
                    profileEntityLocalAddress1 = profileEntity.getLocalAddress1();
                    // read profileEntity.localcity
                    profileEntityLocalcity = profileEntity.getLocalcity();
                    // read profileEntity.LocalState
                    profileEntityLocalState = profileEntity.getLocalState();
                    // read profileEntity.LocalCountry
                    profileEntityLocalCountry = profileEntity.getLocalCountry();
                    // read profileEntity.localPIN
                    profileEntityLocalPIN = profileEntity.getLocalPIN();
                    // read profileEntity.localMobile
                    profileEntityLocalMobile = profileEntity.getLocalMobile();
                    // read profileEntity.localPhone1
                    profileEntityLocalPhone1 = profileEntity.getLocalPhone1();
                    // read profileEntity.skypeId
                    profileEntitySkypeId = profileEntity.getSkypeId();
                    // read profileEntity.NearestDOMAirPort
                    profileEntityNearestDOMAirPort = profileEntity.getNearestDOMAirPort();
                }
        }
        // For example, an isloading change sets 0x1. Then 0x1 & 0xb = 1 runs this block, while 0x1
        // & 0xc = 0 skips the rows.
        if ((dirtyFlags & 0xbL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isloading
                    viewmodelIsloading = viewmodel.getIsloading();
                }
                // Moves the observer to the current isloading, or drops it when that is null, so a
                // replaced view model stops driving the loader.
                updateLiveDataRegistration(0, viewmodelIsloading);

                // safeUnbox maps a null value to false.
                if (viewmodelIsloading != null) {
                    // read viewmodel.isloading.getValue()
                    viewmodelIsloadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsloading.getValue());
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, profileEntityName);
            // Uses the same mask as the read block above, so these calls only write values read in
            // this pass; each row gets the getter at its own slot number.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, profileEntityCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, profileEntityDOB);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, profileEntityBirthPlace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, profileEntityNationality);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, profileEntityMaritalStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, profileEntityEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, profileEntityLocalAddress1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, profileEntityLocalcity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, profileEntityLocalState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, profileEntityLocalCountry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, profileEntityLocalPIN);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, profileEntityLocalMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, profileEntityLocalPhone1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, profileEntitySkypeId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, profileEntityNearestDOMAirPort);
        }
        // For example, an isloading value of true gives View.VISIBLE, while false or null gives
        // View.GONE.
        if ((dirtyFlags & 0xbL) != 0) {
            // api target 1

            this.mboundView17.setVisibility(((viewmodelIsloadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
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

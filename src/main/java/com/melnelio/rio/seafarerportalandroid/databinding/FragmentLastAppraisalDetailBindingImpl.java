/*
 * Concrete binding that fills six text views and the remarks field from the appraisal record. It
 * shows the remarks section only when AccessForRemarks equals "Y" and shows the progress bar while
 * isdownloading is true. Each of the four setters ORs its own dirty bit and schedules a rebind.
 * executeBindings takes and clears the flags under the lock, then refreshes only the groups whose
 * masks intersect them. Remarks edits flow back into the record through an inverse listener. Two
 * click callbacks route the view button to the handler's download and the submit button to the
 * view model's update.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblelin.seafarerportal.hurtigruten.R;

/**
 * Binds one appraisal: its details; "view" downloads and opens its PDF through the handler; where the
 * appraisal takes remarks (AccessForRemarks "Y") the remarks field edits model.remarks and submit
 * sends them with updateModel through the view model; the progress bar follows isdownloading.
 */
public class FragmentLastAppraisalDetailBindingImpl extends FragmentLastAppraisalDetailBinding implements com.melnelio.rio.seafarerportalandroid.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts and no id-only views, mapBindings fills the twelve slots from the
     * layout's binding tags alone.
     */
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
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slots 1 to 6 show occasion, date, vessel, rank, period and score, in that order. Slot 7 is
     * the view button, 8 the remarks section, 9 the remarks field, 10 submit and 11 the progress
     * bar.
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
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomButton mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomEditText mboundView9;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomButton mboundView10;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomProgressBar mboundView11;
    // variables
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Callback 1 carries source id 1 and this one carries id 2; both forward clicks to
     * _internalCallbackOnClick, which dispatches on that id.
     */
    private final android.view.View.OnClickListener mCallback2;
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView9androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the remarks text changes and writes the text into the current record; with no
        // record set, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of model.remarks
            //         is model.setRemarks((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // model
            com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.model.LastAppraisals model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            // Tests a local copy of mModel, so a setModel running meanwhile cannot swap the record
            // between this check and the write.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                model.setRemarks(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public FragmentLastAppraisalDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, 0 to 11, one per tracked view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentLastAppraisalDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the isdownloading event, tracked in slot 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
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
        this.mboundView7 = (com.melnelio.rio.seafarerportalandroid.custom.CustomButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.melnelio.rio.seafarerportalandroid.custom.CustomEditText) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (com.melnelio.rio.seafarerportalandroid.custom.CustomButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.melnelio.rio.seafarerportalandroid.custom.CustomProgressBar) bindings[11];
        this.mboundView11.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.melnelio.rio.seafarerportalandroid.generated.callback.OnClickListener(this, 1);
        // Both callbacks are built once here and attached in the first full binding pass, under
        // bit 0x20.
        mCallback2 = new com.melnelio.rio.seafarerportalandroid.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 replaces the all-ones start value. That bit is in every mask
                // executeBindings tests, so all groups refresh and the listeners get attached.
                mDirtyFlags = 0x20L;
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
        // Ids 2, 3, 10 and 15 map to handler, viewmodel, updateModel and model; an unknown id
        // returns false and changes nothing.
        if (2 == variableId) {
            setHandler((com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.view.fragment.LastAppraisalDetailFragment) variable);
        }
        else if (3 == variableId) {
            setViewmodel((com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.viewmodel.LastAppraisalDetailViewModel) variable);
        }
        else if (10 == variableId) {
            setUpdateModel((com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.model.LastAppraisalUpdateReqModel) variable);
        }
        else if (15 == variableId) {
            setModel((com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.model.LastAppraisals) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.view.fragment.LastAppraisalDetailFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 is in none of the masks executeBindings tests, so a new handler refreshes no
            // view and is picked up at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.viewmodel.LastAppraisalDetailViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 falls under mask 0x25, so a new view model makes isdownloading be read and
            // registered again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setUpdateModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.model.LastAppraisalUpdateReqModel UpdateModel) {
        this.mUpdateModel = UpdateModel;
        synchronized(this) {
            // Bit 0x8 also triggers no refresh; the update model matters only when submit is
            // clicked.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.model.LastAppraisals Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x10 falls under mask 0x30, so a new record refreshes all texts, the remarks
            // field and the section's visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast expects slot 0 to hold the isdownloading SingleLiveEvent registered in
                // executeBindings.
                return onChangeViewmodelIsdownloading((com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsdownloading(com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent<java.lang.Boolean> ViewmodelIsdownloading, int fieldId) {
        // Field id 0 means the event's value changed; raising 0x1 makes only the progress-bar
        // group refresh.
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
            // Copying and zeroing under the lock means changes that arrive during this pass set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.model.LastAppraisals model = mModel;
        com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.viewmodel.LastAppraisalDetailViewModel viewmodel = mViewmodel;
        java.lang.String modelOccasionName = null;
        java.lang.String modelAppraisalsDate = null;
        java.lang.String modelVesselName = null;
        java.lang.String modelRankName = null;
        java.lang.String modelPeriod = null;
        java.lang.String modelScore = null;
        java.lang.String modelAccessForRemarks = null;
        java.lang.String modelRemarks = null;
        boolean modelAccessForRemarksEqualsY = false;
        com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent<java.lang.Boolean> viewmodelIsdownloading = null;
        boolean viewmodelIsdownloadingGetValue = false;

        // Mask 0x30 covers a new record or a full invalidation. A null record leaves all eight
        // strings null and the remarks section hidden.
        if ((dirtyFlags & 0x30L) != 0) {

            if (model != null) {
                // read model.occasionName
                modelOccasionName = model.getOccasionName();
                // read model.AppraisalsDate
                modelAppraisalsDate = model.getAppraisalsDate();
                // read model.VesselName
                modelVesselName = model.getVesselName();
                // read model.RankName
                modelRankName = model.getRankName();
                // read model.Period
                modelPeriod = model.getPeriod();
                // read model.Score
                modelScore = model.getScore();
                // read model.AccessForRemarks
                modelAccessForRemarks = model.getAccessForRemarks();
                // read model.remarks
                modelRemarks = model.getRemarks();
            }

            // A null AccessForRemarks counts as not "Y", and the match is exact and
            // case-sensitive, so "y" also hides the section.
            if (modelAccessForRemarks != null) {
                // read model.AccessForRemarks.equals("Y")
                modelAccessForRemarksEqualsY = modelAccessForRemarks.equals("Y");
            }
        }
        // Mask 0x25 covers a changed observed value, a new view model or a full invalidation.
        if ((dirtyFlags & 0x25L) != 0) {

            if (viewmodel != null) {
                // read viewmodel.isdownloading
                viewmodelIsdownloading = viewmodel.getIsdownloading();
            }
            // Registering null when there is no view model detaches the observer from any earlier
            // event object.
            updateLiveDataRegistration(0, viewmodelIsdownloading);

            // safeUnbox maps a null value to false, so with no view model or no value yet, the
            // progress bar is GONE.
            if (viewmodelIsdownloading != null) {
                // read viewmodel.isdownloading.getValue()
                viewmodelIsdownloadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsdownloading.getValue());
            }
        }
        // Only a full invalidation attaches the click listeners and the text watcher; they stay in
        // place for later passes.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.mboundView7.setOnClickListener(mCallback1);
            // The three other hooks are passed as null, so the watcher's only effect is the
            // inverse listener, which pushes each edit into model.remarks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
            this.mboundView10.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelOccasionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelAppraisalsDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelVesselName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelRankName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelPeriod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelScore);
            // Example: AccessForRemarks "Y" gives VISIBLE, while "N" or null gives GONE and
            // removes the section from the layout.
            this.mboundView8.setVisibility(((modelAccessForRemarksEqualsY) ? android.view.View.VISIBLE : android.view.View.GONE));
            // When the new text differs from what is shown, setting it fires the watcher, so the
            // inverse listener writes the same value back into the record.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, modelRemarks);
        }
        // Example: isdownloading set to true raises only 0x1, so this group alone runs and shows
        // the bar; false hides it again.
        if ((dirtyFlags & 0x25L) != 0) {
            // api target 1

            this.mboundView11.setVisibility(((viewmodelIsdownloadingGetValue) ? android.view.View.VISIBLE : android.view.View.GONE));
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the numbers given to mCallback1 and mCallback2 in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.view.fragment.LastAppraisalDetailFragment handler = mHandler;
                // localize variables for thread safety
                // model
                com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.model.LastAppraisals model = mModel;

                // Both the handler and the record must be set, or the click does nothing.
                if ((handler) != (null) && (model) != (null)) {

                    // The handler gets the occasion name, date, file URL and id, read from the
                    // record at click time.
                    handler.downloadfile(model.getOccasionName(), model.getAppraisalsDate(), model.getFileUrl(), model.getId());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewmodel
                com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.viewmodel.LastAppraisalDetailViewModel viewmodel = mViewmodel;
                // localize variables for thread safety
                // model
                com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.model.LastAppraisals model = mModel;
                // localize variables for thread safety
                // updateModel
                com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.model.LastAppraisalUpdateReqModel updateModel = mUpdateModel;

                // The view model, the record and the update model must all be set, or the click is
                // ignored. Remarks typed so far are already in the record through the inverse
                // listener.
                if ((viewmodel) != (null) && (model) != (null) && (updateModel) != (null)) {

                    viewmodel.updateLastAppraisal(model, updateModel);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.isdownloading
        flag 1 (0x2L): handler
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): updateModel
        flag 4 (0x10L): model
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
